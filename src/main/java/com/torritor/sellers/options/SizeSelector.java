/*
 * Offers size choices for a selector from the Size table, leaving out sizes whose ids were given
 * to the constructor. getItems lists the remaining sizes with every entry disabled. searchItems
 * filters by a name keyword, sorts by the Sort column and enables entries whose ids are in
 * currentIds, removing each matched id from that list. findItem builds one enabled entry for a
 * given id, and canInsert reads the size permission list from the app config.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SizeSelector implements SelectorSource {
    /**
     * Ids passed to the constructor; sizes with these ids are left out of both item lists.
     */
    private ArrayList<Long> originalIds;
    private ArrayList<Long> currentIds;

    public SizeSelector(ArrayList<Long> IDList) {
        this.originalIds = IDList;
        // The list is cloned so that removals made by searchItems on currentIds leave originalIds
        // unchanged; the Long elements themselves are shared.
        currentIds = (ArrayList<Long>) originalIds.clone();
    }

    public ArrayList<Long> getOriginalIds() {
        if (originalIds == null) {
            return new ArrayList<>();
        } else {
            return originalIds;
        }
    }

    public void setCurrentIds(ArrayList<Long> currentIds) {
        this.currentIds = currentIds;
    }

    public ArrayList<Long> getCurrentIds() {
        if (currentIds == null) {
            return new ArrayList<>();
        } else {
            return currentIds;
        }
    }

    @Override
    public List<ViewState> getItems() {
        List<ViewState> titleItemList = new ArrayList<>();

        // Only rows whose To_hide column equals 1 are read; unlike searchItems, this query asks
        // for no sort order.
        List<Size> sizeList = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.eq(1))
                .list();

        // Drops listed sizes whose id is in originalIds; for example, with ids [3] and sizes 1, 3
        // and 5, the entries built are 1 and 5.
        for (Long originalId : originalIds) {
            for (int j = 0; j < sizeList.size(); j++) {
                Size size = sizeList.get(j);
                if (size != null) {
                    if (size.getId().equals(originalId)) {
                        sizeList.remove(j);
                    }
                }
            }
        }
        for (Size size : sizeList) {
            ViewState titleItem = new ViewState();
            titleItem.setTitle(size.getSize_name());
            // The size id is carried through setTimestamp; searchItems and findItem store it the
            // same way.
            titleItem.setTimestamp(size.getId());
            titleItem.setEnabled(false);
            titleItemList.add(titleItem);
        }
        return titleItemList;
    }

    public List<ViewState> searchItems(String keywords) {
        List<ViewState> viewStateList = new ArrayList<>();
        List<Size> sizeList = DaoUtils.getSizeManager().getQueryBuilder()
                .where(
                        SizeDao.Properties.To_hide.eq(1),
                        SizeDao.Properties.Size_name.like("%" + StringUtils.escapeLike(keywords) + "%")
                )
                .orderAsc(SizeDao.Properties.Sort).list();

        for (Long originalId : originalIds) {
            for (int j = 0; j < sizeList.size(); j++) {
                Size size = sizeList.get(j);
                if (size != null) {
                    if (size.getId().equals(originalId)) {
                        sizeList.remove(j);
                    }
                }
            }
        }
        for (int i = 0, sizeSize = sizeList.size(); i < sizeSize; i++) {
            Size size = sizeList.get(i);
            ViewState viewState = new ViewState();
            viewState.setTitle(size.getSize_name());
            viewState.setTimestamp(size.getId());
            // A match enables the entry and removes that id from currentIds, so the id enables at
            // most one entry; break leaves the loop right after the removal. When currentIds is
            // empty, setEnabled is never called for the entry.
            for (Long id : currentIds) {
                if (size.getId().equals(id)) {
                    viewState.setEnabled(true);
                    currentIds.remove(id);
                    break;
                } else {
                    viewState.setEnabled(false);
                }
            }
            viewStateList.add(viewState);
        }

        LogUtils.logObject("IDList====" + originalIds + "======" + currentIds);

        return viewStateList;
    }

    @Override
    public boolean canInsert() {
        // Insert is allowed only when the size permission list contains "insert"; a null or empty
        // list gives false.
        List<String> size = AppConfigHolder.getPurview().getSize();
        if (size != null && !size.isEmpty()) {
            return size.contains("insert");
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

        // The entry built from the single row found by id is always marked enabled.
        Size size = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(id)).unique();
        viewState.setTimestamp(size.getId());
        viewState.setTitle(size.getSize_name());
        viewState.setEnabled(true);
        return viewState;
    }
}
