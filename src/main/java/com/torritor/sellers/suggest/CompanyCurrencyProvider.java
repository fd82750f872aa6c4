/*
 * Supplies currency suggestions for the company side, filtered by the company_currency config list
 * of ids. Unlike the client and factory currency providers, it has no To_hide condition, so every
 * currency whose name or code contains the keyword is checked against that list. Each result shows
 * the currency code as its text and the currency id as its serial; the type is 10.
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

public class CompanyCurrencyProvider implements SearchProvider{
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList=new ArrayList<>();
        // The whereOr joins the two LIKE conditions, so a keyword found in either the name or the
        // code is enough; there is no sort clause.
        List<Currency> currencyList=DaoUtils.getCurrencyManager().getQueryBuilder()
                .whereOr(
                        CurrencyDao.Properties.Currency_name.like("%"+ StringUtils.escapeLike(keyword)+"%"),
                        CurrencyDao.Properties.Currency_no.like("%"+ StringUtils.escapeLike(keyword)+"%")
                )
                .list();
        // Company_currency is a comma-separated id list. An id is kept only when its decimal
        // string equals one entry, spaces aside, so "12" matches " 12" but not "1".
        List<String> purview= Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().trim().split("\\s*,\\s*"));
        // Currencies missing from the list are skipped; an empty Company_currency value gives one
        // empty entry, which matches no id.
        for (Currency currency:currencyList){
            if(!purview.contains(""+currency.getId())){
                continue;
            }
            KeyValueItem item=new KeyValueItem();
            item.setText(currency.getCurrency_no());
            item.setSerial(currency.getId());
            keyValueItemList.add(item);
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
        return 10;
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
