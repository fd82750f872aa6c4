/*
 * Suggests logistics companies from the local company table whose name contains the keyword and
 * whose To_hide is "1" and Comp_type is "3". The query has no sort order, limit or paging. The
 * title and hint are a fixed Chinese label rather than a NameLookup value, and inserting is always
 * allowed.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司
 */
public class LogisticsCompanySource implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();
        // Without a limit, every matching row is loaded in one list. Each row becomes a
        // KeyValueItem of company name and id.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .where(CompanyDao.Properties.To_hide.eq("1"))
                .where(CompanyDao.Properties.Comp_type.eq("3")).list();
        for (Company company : companies) {
            KeyValueItem item = new KeyValueItem();
            item.setText(company.getComp_name());
            item.setSerial(company.getId());
            items.add(item);
        }
        return items;
    }

    @Override
    public String getTitle() {
        return "物流公司";
    }

    @Override
    public String getHint() {
        return "物流公司";
    }

    @Override
    public boolean hasInsertPermission() {
        return true;
    }

    @Override
    public int getType() {
        return 40;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
