/*
 * Suggests District rows under the parent id given at construction, under a City title. A row is
 * returned if its name contains the keyword, its To_hide column equals 1, and its Parent_id equals
 * that id. A parent id of "0" returns an empty list without a query, so the top-level rows that
 * CountryProvider lists never appear here. Type 28.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DistrictByParentProvider implements SearchProvider{
    /**
     * Kept as a String and used unchanged in the Parent_id condition.
     */
    private String parentId;
    public DistrictByParentProvider(String parentId){
        this.parentId = parentId;
    }

    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList = new ArrayList<>();
        // Compared as text, so only the exact string "0" takes this early return; "00" still runs
        // the query.
        if (parentId.equals("0")){
            return keyValueItemList;
        }
        List<District> tempList = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(keyword) + "%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .where(DistrictDao.Properties.Parent_id.eq(parentId))
                .list();
        for (District district : tempList) {
            KeyValueItem item = new KeyValueItem();
            item.setText(district.getDistrict_name());
            item.setSerial(district.getId());
            keyValueItemList.add(item);
        }
        return keyValueItemList;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("City");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("City");
    }

    @Override
    public int getType() {
        return 28;
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
