/*
 * Suggests manufacturers using two queries. The first collects the factory ids of FactoryClassInfo
 * rows with Factory_class_id 1. The second lists up to 100 Company rows with Comp_type 2 and
 * To_hide 1 whose id is among those ids and whose name or number contains the keyword. Each result
 * has the company name passed through StringUtils.formatName as text and the company id as serial;
 * insert depends on the factory permission list.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.FactoryClassInfoDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.FactoryClassInfo;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ManufacturerProvider implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList=new ArrayList<>();
        List<FactoryClassInfo> classInfoList=DaoUtils.getFactoryClassInfoManager().getQueryBuilder()
                .where(FactoryClassInfoDao.Properties.Factory_class_id.eq(1))
                .list();
        List<Long> classIds=new ArrayList<>();
        for (FactoryClassInfo factoryClassInfo : classInfoList) {
            // Each factory id goes through Long.valueOf so classIds holds Long values for the
            // Id.in condition.
            classIds.add(Long.valueOf(factoryClassInfo.getFactory_id()));
        }
        // The whereOr keyword test, the three where conditions and the id set all apply together;
        // there is no sort clause, and the limit caps the result at 100 rows.
        List<Company> companyList= DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(
                        CompanyDao.Properties.Comp_name.like("%"+StringUtils.escapeLike(keyword)+"%"),
                        CompanyDao.Properties.Comp_no.like("%"+StringUtils.escapeLike(keyword)+"%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .where(CompanyDao.Properties.Id.in(classIds))
                .limit(100)
                .list();
        for (Company company:companyList){
            KeyValueItem item=new KeyValueItem();
            item.setText(StringUtils.formatName(company.getComp_name()));
            item.setSerial(company.getId());
            keyValueItemList.add(item);
        }
        return keyValueItemList;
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
        // Insert needs "insert" in the factory permission list; a null or empty list gives false.
        List<String> factory= AppConfigHolder.getPurview().getFactory();
        if (factory != null && !factory.isEmpty()) {
            return factory.contains("insert");
        } else {
            return false;
        }
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
