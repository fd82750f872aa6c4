/*
 * Supplies color choices for a selector. Each list or search queries Color rows whose To_hide
 * column is 1, sorted by name, and filters out rows matched against excludedIds. Each remaining
 * row becomes a ViewState that carries the row id in its timestamp field. selectedIds starts as a
 * shallow copy of excludedIds and is consumed by searchOptions, which removes each id it marks
 * enabled, so a later call no longer sees it. canInsert reads the color permission list from the
 * app config, and findItem loads one row by id.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorOptions implements SelectorSource {
    /**
     * Ids kept out of both lists; the constructor needs it non-null because it clones it.
     */
    private final ArrayList<Long> excludedIds;
    private ArrayList<Long> selectedIds; // 已经选择的颜色 id 集

    public ColorOptions(ArrayList<Long> excludedIds) {
        this.excludedIds = excludedIds;
        // A shallow copy, so ids that searchOptions removes from selectedIds stay in excludedIds.
        this.selectedIds = (ArrayList<Long>) excludedIds.clone();
    }

    public ArrayList<Long> getExcludedIds() {
        if (excludedIds == null) {
            return new ArrayList<>();
        }

        return excludedIds;
    }

    public void setSelectedIds(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public ArrayList<Long> getSelectedIds() {
        if (selectedIds == null) {
            return new ArrayList<>();
        }

        return selectedIds;
    }

    @Override
    public List<ViewState> getItems() {
        List<ViewState> list = new ArrayList<>();
        List<Color> colorList = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1)).orderAsc(ColorDao.Properties.Color_name).list();
        // For each excluded id, scans the query result by index and removes a row whose id equals
        // it, comparing boxed ids with equals.
        for (Long id : excludedIds) {
            for (int i = 0; i < colorList.size(); i++) {
                Color color = colorList.get(i);
                if (color != null) {
                    if (color.getId().equals(id)) {
                        colorList.remove(i);
                    }
                }
            }
        }
        for (Color color : colorList) {
            ViewState baseBean = new ViewState();
            baseBean.setTitle(color.getColor_name());
            baseBean.setTimestamp(color.getId());
            // Rows from this method always come back unselected, whatever selectedIds holds.
            baseBean.setEnabled(false);
            list.add(baseBean);
        }

        return list;
    }


    public List<ViewState> searchOptions(String keyword) {
        List<ViewState> list = new ArrayList<>();
        // The keyword goes through StringUtils.escapeLike and is wrapped in % on both sides, so
        // the query matches names that contain it anywhere.
        List<Color> colorList = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1),
                ColorDao.Properties.Color_name.like("%" + StringUtils.escapeLike(keyword) + "%")).orderAsc(ColorDao.Properties.Color_name).list();
        for (Long id : excludedIds) {
            for (int i = 0; i < colorList.size(); i++) {
                Color c = colorList.get(i);
                if (c != null) {
                    if (c.getId().equals(id)) {
                        colorList.remove(i);
                    }
                }
            }

        }
        for (Color color : colorList) {
            ViewState baseBean = new ViewState();
            baseBean.setTitle(color.getColor_name());
            baseBean.setTimestamp(color.getId());
            // A matched id is removed so it enables one row only; since id is a Long this is
            // remove(Object), and the break right after it ends the for-each before its iterator
            // runs again, avoiding ConcurrentModificationException.
            for (Long id : selectedIds) {
                if (color.getId().equals(id)) {
                    baseBean.setEnabled(true);
                    selectedIds.remove(id);
                    break;
                } else {
                    baseBean.setEnabled(false);
                }
            }
            list.add(baseBean);
        }
        LogUtils.logObject("IDList====" + excludedIds + "======" + selectedIds);
        return list;
    }

    @Override
    public boolean canInsert() {
        // True only when the color permission list exists, is non-empty and contains "insert".
        List<String> colorPermission = AppConfigHolder.getPurview().getColor();
        if (colorPermission != null && !colorPermission.isEmpty()) {
            if (colorPermission.contains("insert")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Colour");
    }

    @Override
    public ViewState findItem(long id) {
        ViewState viewState = new ViewState();
        // unique() yields the single row with this id, and the state is built already enabled.
        Color color = (Color) DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.Id.eq(id)).unique();
        viewState.setTimestamp(color.getId());
        viewState.setTitle(color.getColor_name());
        viewState.setEnabled(true);
        return viewState;
    }


}
