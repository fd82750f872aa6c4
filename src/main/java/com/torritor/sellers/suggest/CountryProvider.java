/*
 * Suggests top-level District rows, those with Parent_id 0 and To_hide 1 whose name contains the
 * keyword. Each result shows the district name as text and the district id as serial.
 * DistrictByParentProvider lists the rows under a given parent id instead. Type 7, not paged,
 * insert denied.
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

public class CountryProvider implements SearchProvider{
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList=new ArrayList<>();
        // All three where conditions must hold; without the Parent_id condition, districts at
        // every level would match.
        List<District> districtList= DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%"+ StringUtils.escapeLike(keyword)+"%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .where(DistrictDao.Properties.Parent_id.eq(0))
                .list();
        for (District district:districtList){
            KeyValueItem item=new KeyValueItem();
            item.setText(district.getDistrict_name());
            item.setSerial(district.getId());
            keyValueItemList.add(item);
        }
        return keyValueItemList;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Country");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Country");
    }

    @Override
    public int getType() {
        return 7;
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
