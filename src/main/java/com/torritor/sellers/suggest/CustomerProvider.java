/*
 * Pages through customer companies 20 at a time: Company rows with Comp_type 1 and To_hide 1 whose
 * name or number contains the keyword, sorted by name. pageIndex is the only state; search never
 * changes it, so callers call resetPage for a new keyword and nextPage before the search that
 * should return the next block. Each result has the company name as text and the id as serial.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerProvider implements SearchProvider {

    /**
     * Zero-based page number used as the offset multiplier in search.
     */
    private int pageIndex = 0;

    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList = new ArrayList<>();
        // With pageIndex 2 the query skips 40 rows and returns rows 41 to 60 of the name-sorted
        // matches.
        List<Company> companyList = DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(
                        CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(keyword) + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(keyword) + "%")
                )
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .orderAsc(CompanyDao.Properties.Comp_name)
                .offset(pageIndex * 20)
                .limit(20)
                .list();
        for (Company company : companyList) {
            KeyValueItem keyValueItem = new KeyValueItem();
            keyValueItem.setText(company.getComp_name());
            keyValueItem.setSerial(company.getId());
            keyValueItemList.add(keyValueItem);
        }
        return keyValueItemList;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Customer name") + "/" + NameLookup.getLangValue("Customer number");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Customer name");
    }

    @Override
    public boolean hasInsertPermission() {
        // Insert needs "insert" in the client permission list; a null or empty list gives false.
        List<String> client = AppConfigHolder.getPurview().getClient();
        if (client != null && !client.isEmpty()) {
            return client.contains("insert");
        } else {
            return false;
        }
    }

    public void nextPage() {
        pageIndex += 1;
    }

    public void resetPage() {
        pageIndex = 0;
    }

    @Override
    public int getType() {
        return 14;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

}
