/*
 * Suggests manufacturers, meaning companies with To_hide 1 and Comp_type 2 whose name contains the
 * keyword, capped at 100 results. The source is not paged, so one call returns everything it will
 * show. Insert permission uses the same factory purview check as FactoryCompanySource, so the two
 * sources grant or refuse it together.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产商
 */
public class ManufacturerSource implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();

        // limit(100) is applied with no orderAsc, so for a broad keyword the database decides
        // which 100 rows come back and in what order.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .limit(100)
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
        return NameLookup.getLangValue("manufacturer");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("manufacturer");
    }

    @Override
    public boolean hasInsertPermission() {
        // A null or empty factory purview gives false; otherwise the result is true only if the
        // list contains "insert".
        List<String> factoryPurview = AppConfigHolder.getPurview().getFactory();
        return factoryPurview != null && !factoryPurview.isEmpty() && factoryPurview.contains("insert");
    }

    @Override
    public int getType() {
        return 43;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
