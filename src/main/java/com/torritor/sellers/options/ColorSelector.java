/*
 * Builds selectable color rows from the local color table for a picker and marks the rows whose
 * ids are in the selected-id list. getItems lists each color whose to_hide is 1, sorted by name.
 * searchItems narrows that list to names containing the formatted search key. Both methods share
 * the same marking loop and the excludeSelected switch. The selected list is used up as rows match
 * it, so set it through the constructor or setSelectedIds before each listing call.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorSelector implements SelectorSource {
    /**
     * Ids to show as selected. Each matched id is removed during listing, so after a call the list
     * holds only the ids that no listed row matched. It must be non-null before getItems or
     * searchItems, because both iterate over it.
     */
    private ArrayList<Long> selectedIds;
    /**
     * When true, rows that match a selected id are left out of the result instead of being shown
     * as enabled. It defaults to false.
     */
    private boolean excludeSelected;

    public ColorSelector(ArrayList<Long> ids) {
        this.selectedIds = ids;
    }

    @Override
    public List<ViewState> getItems() {
        List<ViewState> items = new ArrayList<>();
        List<Color> colors = DaoUtils.getColorManager()
                .getQueryBuilder()
                .where(ColorDao.Properties.To_hide.eq(1))
                .orderAsc(ColorDao.Properties.Color_name)
                .list();
        for (Color color : colors) {
            ViewState item = new ViewState();
            item.setTitle(color.getColor_name());
            item.setTimestamp(color.getId());
            // The row is marked enabled at the first equal id, and that id is removed; the break
            // right after the removal stops iterating the list that was just changed. With an
            // empty list the loop never runs, and enabled keeps ViewState's starting value.
            // Example: with ids [5, 9] and color 9, the row is set false at 5, then true at 9, and
            // the list is left as [5].
            for (Long id : selectedIds) {
                if (color.getId().equals(id)) {
                    selectedIds.remove(id);
                    item.setEnabled(true);
                    break;
                } else {
                    item.setEnabled(false);
                }
            }
            // A matched row is skipped here, but its id has still been removed from selectedIds
            // above.
            if (excludeSelected) {
                if (item.isEnabled()) continue;
                items.add(item);
            } else {
                items.add(item);
            }
        }
        return items;
    }

    public List<ViewState> searchItems(String input) {
        List<ViewState> items = new ArrayList<>();
        List<Color> colors = DaoUtils.getColorManager()
                .getQueryBuilder()
                .where(
                        ColorDao.Properties.To_hide.eq(1),
                        ColorDao.Properties.Color_name.like("%" + StringUtils.formatSearchKey(input) + "%"))
                .orderAsc(ColorDao.Properties.Color_name)
                .list();
        for (Color color : colors) {
            ViewState item = new ViewState();
            item.setTitle(color.getColor_name());
            item.setTimestamp(color.getId());
            for (Long id : selectedIds) {
                if (color.getId().equals(id)) {
                    selectedIds.remove(id);
                    item.setEnabled(true);
                    break;
                } else {
                    item.setEnabled(false);
                }
            }
            if (excludeSelected) {
                if (item.isEnabled()) continue;
                items.add(item);
            } else {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public boolean canInsert() {
        List<String> colorPurview = AppConfigHolder.getPurview().getColor();
        return colorPurview != null && !colorPurview.isEmpty() && colorPurview.contains("insert");
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Colour");
    }

    @Override
    public ViewState findItem(long id) {
        ViewState item = new ViewState();
        // unique() returns the single color with this id, and its fields are read below without a
        // check, so the id must exist.
        Color color = (Color) DaoUtils.getColorManager()
                .getQueryBuilder()
                .where(ColorDao.Properties.Id.eq(id))
                .unique();
        item.setTimestamp(color.getId());
        item.setTitle(color.getColor_name());
        item.setEnabled(true);
        return item;
    }

    public ArrayList<Long> getSelectedIds() {
        // Returns a new empty list when none was set, so callers never get null. Otherwise it
        // returns the same list object that the listing calls shrink.
        if (selectedIds == null) return new ArrayList<>();
        return selectedIds;
    }

    public void setSelectedIds(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setExcludeSelected(boolean excludeSelected) {
        this.excludeSelected = excludeSelected;
    }
}
