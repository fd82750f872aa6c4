/*
 * Supplies currency suggestions for the factory side. A currency is returned only if its name or
 * code contains the keyword, its To_hide column equals 1, and its id appears in the
 * factory_currency config value. Each result has the currency code as text and the currency id as
 * serial. Unlike the client and company currency providers, which report type 10, this one reports
 * type 29; it is not paged and denies insert.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FactoryCurrencyProvider implements SearchProvider{
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList=new ArrayList<>();
        List<Currency> currencyList=DaoUtils.getCurrencyManager().getQueryBuilder()
                .whereOr(
                        CurrencyDao.Properties.Currency_name.like("%"+StringUtils.escapeLike(keyword)+"%")
                        ,CurrencyDao.Properties.Currency_no.like("%"+StringUtils.escapeLike(keyword)+"%")
                )
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .list();
        // Factory_currency is a comma-separated id list matched against the id's decimal string,
        // spaces around an entry ignored. For example, "5, 8" keeps ids 5 and 8 only.
        List<String> purview= Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().trim().split("\\s*,\\s*"));
        // An empty Factory_currency value splits into one empty entry, which matches no id, so
        // nothing is returned.
        for (Currency currency:currencyList){
            if(purview.contains(""+currency.getId())){
                KeyValueItem item=new KeyValueItem();
                item.setText(currency.getCurrency_no());
                item.setSerial(currency.getId());
                keyValueItemList.add(item);
            }
        }
        return keyValueItemList;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Currency name");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Currency name");
    }

    @Override
    public int getType() {
        return 29;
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
