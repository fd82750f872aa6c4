/*
 * Suggests Basic rows under a corporate-name title. A row matches if its name contains the escaped
 * keyword and its To_hide column equals 1. Each result holds the basic name as text and the row id
 * as serial. The results are the same ones CompanyNameProvider returns for the same keyword; type
 * 16, not paged, no insert.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CorporateNameProvider implements SearchProvider{
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList=new ArrayList<>();
        // Both where conditions apply together; no limit is set, so every matching row is
        // returned.
        List<Basic> basicList= DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Basic_name.like("%"+ StringUtils.escapeLike(keyword)+"%"))
                .where(BasicDao.Properties.To_hide.eq(1))
                .list();
        for (Basic basic:basicList){
            KeyValueItem item=new KeyValueItem();
            item.setText(basic.getBasic_name());
            item.setSerial(basic.getId());
            keyValueItemList.add(item);
        }
        return keyValueItemList;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Corporate name");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Corporate name");
    }

    @Override
    public int getType() {
        return 16;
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
