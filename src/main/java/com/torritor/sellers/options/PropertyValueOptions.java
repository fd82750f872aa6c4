/*
 * Supplies the values of one property for a selector. Both list methods load the PropertiesInfo
 * rows for propertiesId ordered by value id, then keep each linked PropertiesValue that exists and
 * has To_hide equal to 1. Each kept value becomes a ViewState titled with NameLookup's value name
 * and carrying the value id as its timestamp. Selected ids are held as strings and compared with
 * the id's decimal text; the lists never remove them, so repeated calls give the same marks.
 * getSelectedIds and setSelectedIds convert between that string array and Long lists.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.PropertiesInfoDao;
import com.torritor.sellers.database.dao.PropertiesValueDao;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.util.ParseUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PropertyValueOptions implements SelectorSource {
    private String title;
    /**
     * Ids kept as decimal strings; null means no row is marked and getSelectedIds returns an empty
     * list.
     */
    private String[] selectedIds;
    private long propertiesId = 0L;

    public PropertyValueOptions(String title, String[] selectedIds, long propertiesId) {
        this.title = title;
        this.selectedIds = selectedIds;
        this.propertiesId = propertiesId;
    }

    @Override
    public List<ViewState> getItems() {
        List<ViewState> list = new ArrayList<>();
        List<PropertiesInfo> propertiesInfoList = DaoUtils.getPropertiesInfoManager().getQueryBuilder().where(PropertiesInfoDao.Properties.Properties_id.eq(propertiesId)).orderAsc(PropertiesInfoDao.Properties.Properties_value_id).list();
        List<PropertiesValue> propertiesValueList = new ArrayList<>();
        for (PropertiesInfo propertiesInfo : propertiesInfoList) {
            if (propertiesInfo.getPropertiesValue() != null && propertiesInfo.getPropertiesValue().getTo_hide() == 1) {
                propertiesValueList.add(propertiesInfo.getPropertiesValue());
            }
        }

        for (PropertiesValue propertiesValue : propertiesValueList) {
            ViewState baseBean = new ViewState();
            baseBean.setTitle(NameLookup.getPropertiesValueName(propertiesValue));
            baseBean.setTimestamp(propertiesValue.getId());
            // With a null array the enabled flag is never set, so the row keeps ViewState's
            // default.
            if (selectedIds != null) {
                for (String id : selectedIds) {
                    // Compares as text, so "7" matches id 7 but "07" does not.
                    if (id.equals(propertiesValue.getId() + "")) {
                        baseBean.setEnabled(true);
                        break;
                    } else {
                        baseBean.setEnabled(false);
                    }
                }
            }
            list.add(baseBean);
        }
        return list;
    }

    public List<ViewState> searchPropertyValues(String keyword) {
        List<ViewState> list = new ArrayList<>();
        List<PropertiesInfo> propertiesInfoList = DaoUtils.getPropertiesInfoManager().getQueryBuilder().where(PropertiesInfoDao.Properties.Properties_id.eq(propertiesId)).orderAsc(PropertiesInfoDao.Properties.Properties_value_id).list();
        List<PropertiesValue> propertiesValueList = new ArrayList<>();
        for (PropertiesInfo propertiesInfo : propertiesInfoList) {
            if (propertiesInfo.getPropertiesValue() != null && propertiesInfo.getPropertiesValue().getTo_hide() == 1) {
                propertiesValueList.add(propertiesInfo.getPropertiesValue());
            }
        }

        for (PropertiesValue propertiesValue : propertiesValueList) {
            String name = NameLookup.getPropertiesValueName(propertiesValue);
            // Filtering happens in memory after loading every visible value, with a case-sensitive
            // contains on the looked-up name rather than a SQL LIKE; an empty keyword keeps all
            // rows.
            if (name.contains(keyword)) {
                ViewState baseBean = new ViewState();
                baseBean.setTitle(name);
                baseBean.setTimestamp(propertiesValue.getId());
                if (selectedIds != null) {
                    for (String id : selectedIds) {
                        if (id.equals(propertiesValue.getId() + "")) {
                            baseBean.setEnabled(true);
                            break;
                        } else {
                            baseBean.setEnabled(false);
                        }
                    }
                }
                list.add(baseBean);
            }
        }
        return list;
    }


    public ArrayList<Long> getSelectedIds() {
        if (selectedIds == null) {
            return new ArrayList<>();
        }

        ArrayList<Long> longs = new ArrayList<>();
        for (int i = 0; i < selectedIds.length; i++) {
            // Each string goes through ParseUtils.parseLong, and the array's order is kept.
            longs.add(ParseUtils.parseLong(selectedIds[i]));
        }

        return longs;
    }

    public void setSelectedIds(ArrayList<Long> ids) {
        // Duplicates collapse through the set: [5, 5, 9] becomes the two strings "5" and "9" in
        // the set's iteration order, so the caller's order is not kept.
        Set<Long> longHashSet = new HashSet<>();
        for (Long id : ids) {
            longHashSet.add(id);
        }
        if (longHashSet != null && longHashSet.size() > 0) {
            int i = 0;
            selectedIds = new String[longHashSet.size()];
            for (long id : longHashSet) {
                selectedIds[i] = id + "";
                i++;
            }
        } else {
            // An empty input list leaves an empty array, not null, so the lists still run their
            // comparison loop.
            selectedIds = new String[0];
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ViewState findItem(long id) {
        ViewState viewState = new ViewState();
        PropertiesValue propertiesValue = (PropertiesValue) DaoUtils.getPropertiesValueManager().getQueryBuilder()
                .where(PropertiesValueDao.Properties.Id.eq(id)).unique();
        viewState.setTimestamp(propertiesValue.getId());
        // The title here is the raw pv_name, while the lists title rows through
        // NameLookup.getPropertiesValueName.
        viewState.setTitle(propertiesValue.getPv_name());
        viewState.setEnabled(true);
        return viewState;
    }

    @Override
    public boolean canInsert() {
        // Always true, with no permission check, unlike the color and size selectors.
        return true;
    }


}
