/*
 * Suggests customers from the local company table, matching the keyword against either the company
 * name or number, twenty rows per page, sorted by name. Each hit becomes a KeyValueItem whose text
 * is the company name and whose serial is its id. The page position lives in pageIndex. search
 * only reads it, so callers call resetPage before a new keyword and nextPage to fetch the
 * following block.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户
 */
public class CustomerSource implements SearchProvider {
    /**
     * Zero-based page number, read by search as offset pageIndex * 20. For example, pageIndex 2
     * skips 40 rows and returns rows 41 to 60.
     */
    private int pageIndex = 0;

    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();
        // whereOr lets either the name or the number match, while the separate where clauses add
        // To_hide 1 and Comp_type 1 as conditions every row must also meet.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.formatKeyword(keyword) + "%"), CompanyDao.Properties.Comp_no.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .orderAsc(CompanyDao.Properties.Comp_name)
                .offset(pageIndex * 20)
                .limit(20)
                .list();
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
        // Title and hint are the same two localized labels joined by a slash, matching the two
        // fields the query searches.
        return NameLookup.getLangValue("Customer name") + "/" + NameLookup.getLangValue("Customer number");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Customer name") + "/" + NameLookup.getLangValue("Customer number");
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
    }

    public void nextPage() {
        pageIndex++;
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
