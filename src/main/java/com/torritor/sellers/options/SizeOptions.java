/*
 * Supplies size choices for a selector. getItems and searchOptions query Size rows whose To_hide
 * column is 1, with no ordering set, and turn each row into a ViewState that carries the size id
 * as its timestamp. Rows whose id is in selectedIds are enabled, and each matched id is removed
 * from that list as it is used, so getSelectedIds afterwards returns only the ids no row matched.
 * When excludeSelected is set, enabled rows are left out, so it must be set before listing.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SizeOptions implements SelectorSource {
    private ArrayList<Long> selectedIds; // 已经选择的尺码 id 集
    /**
     * False unless setExcludeSelected is called; it is read on every getItems and searchOptions
     * call.
     */
    private boolean excludeSelected;

    public SizeOptions(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public List<ViewState> getItems() {
        List<ViewState> pickerOptions = new ArrayList<>();
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.To_hide.eq(1)).list();
        for (Size size : sizes) {
            ViewState viewState = new ViewState();
            viewState.setTitle(size.getSize_name());
            viewState.setTimestamp(size.getId());
            // An id is removed once it enables a row (remove(Object), since id is a Long), and the
            // break ends the for-each right after that removal so its iterator is not used again.
            for (Long id : selectedIds) {
                if (size.getId().equals(id)) {
                    selectedIds.remove(id);
                    viewState.setEnabled(true);
                    break;
                } else {
                    viewState.setEnabled(false);
                }
            }
            // Example: with selectedIds [4] and excludeSelected true, size 4 is left out of the
            // result and 4 is gone from selectedIds.
            if (excludeSelected) {
                if (!viewState.isEnabled()) {
                    pickerOptions.add(viewState);
                }
            } else {
                pickerOptions.add(viewState);
            }

        }

        return pickerOptions;
    }

    public List<ViewState> searchOptions(String keyword) {
        List<ViewState> pickerOptions = new ArrayList<>();
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.To_hide.eq(1),
                SizeDao.Properties.Size_name.like("%" + StringUtils.escapeLike(keyword) + "%")).list();
        for (Size size : sizes) {
            ViewState viewState = new ViewState();
            viewState.setTitle(size.getSize_name());
            viewState.setTimestamp(size.getId());
            for (Long id : selectedIds) {
                if (size.getId().equals(id)) {
                    selectedIds.remove(id);
                    viewState.setEnabled(true);
                    break;
                } else {
                    viewState.setEnabled(false);
                }
            }

            if (excludeSelected) {
                if (!viewState.isEnabled()) {
                    pickerOptions.add(viewState);
                }
            } else {
                pickerOptions.add(viewState);
            }
        }

        return pickerOptions;
    }

    @Override
    public boolean canInsert() {
        List<String> sizePermission = AppConfigHolder.getPurview().getSize();
        if (sizePermission != null && !sizePermission.isEmpty()) {
            // True only when the size permission list is present, non-empty and contains "insert".
            return sizePermission.contains("insert");

        } else {
            return false;
        }
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Size");
    }

    @Override
    public ViewState findItem(long id) {
        ViewState viewState = new ViewState();
        Size size = (Size) DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.Id.eq(id)).unique();
        viewState.setTimestamp(size.getId());
        viewState.setTitle(size.getSize_name());
        viewState.setEnabled(true);
        return viewState;
    }

    public ArrayList<Long> getSelectedIds() {
        if (selectedIds == null) {
            return new ArrayList<>();
        }

        return selectedIds;
    }

    public void setSelectedIds(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setExcludeSelected(boolean excludeSelected) {
        this.excludeSelected = excludeSelected;
    }


}
