/*
 * Lists the values of one property for selection. search loads every PropertiesInfo row for
 * propertiesId ordered by value id, keeps the linked values whose To_hide is 1, and then filters
 * them in memory against the keyword using their localized names. The title comes from the
 * constructor, the hint is empty and inserting is always allowed. Results are not paged.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.PropertiesInfoDao;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性值
 */
public class PropertiesValueSource implements SearchProvider {
    private String title;
    /**
     * Property whose values are listed; fixed at construction and used as the only query
     * condition.
     */
    private long propertiesId = 0;//属性id

    public PropertiesValueSource(String title, long propertiesId) {
        this.title = title;
        this.propertiesId = propertiesId;
    }

    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();

        //属性值
        List<PropertiesInfo> propertiesInfos = DaoUtils.getPropertiesInfoManager().getQueryBuilder()
                .where(PropertiesInfoDao.Properties.Properties_id.eq(propertiesId))
                .orderAsc(PropertiesInfoDao.Properties.Properties_value_id)
                .list();
        List<PropertiesValue> propertiesValues = new ArrayList<PropertiesValue>();
        for (PropertiesInfo propertiesInfo : propertiesInfos) {
            // Visibility is checked on the linked PropertiesValue rather than in the query, so
            // every info row for the property is loaded first.
            if (propertiesInfo.getPropertiesValue().getTo_hide() == 1) {
                propertiesValues.add(propertiesInfo.getPropertiesValue());
            }
        }
        for (PropertiesValue values : propertiesValues) {
            KeyValueItem item = new KeyValueItem();
            String itemName = NameLookup.getPropertiesValueName(values);
            // Upper-casing both sides makes the substring test case-insensitive; for example,
            // keyword "re" matches "Red". An empty keyword passes every value, because indexOf("")
            // returns 0. Unlike the other sources, the keyword is not run through formatKeyword
            // here.
            if (itemName.toUpperCase().indexOf(keyword.toUpperCase()) != -1) {
                item.setText(itemName);
                item.setSerial(values.getId());
                items.add(item);
            }
        }

        return items;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public boolean hasInsertPermission() {
        return true;
    }

    @Override
    public int getType() {
        return 24;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
