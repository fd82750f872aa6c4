/*
 * Suggests quarters with To_hide 1 whose name contains the keyword, sorted by name and capped at
 * 100. The source is unpaged, so a keyword matching more than 100 quarters only ever shows the
 * first 100 alphabetically. Each item carries the quarter name and id, the title and hint are the
 * localized "Quarter", and inserting is always allowed.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 季度
 */
public class QuarterSource implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();

        // orderAsc comes before limit, so the cap keeps the first 100 names in sorted order rather
        // than an arbitrary 100.
        List<Quarter> quarters = DaoUtils.getQuarterManager().getQueryBuilder()
                .where(QuarterDao.Properties.To_hide.eq(1))
                .where(QuarterDao.Properties.Quarter_name.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .orderAsc(QuarterDao.Properties.Quarter_name)
                .limit(100)
                .list();
        for (Quarter quarter : quarters) {
            KeyValueItem item = new KeyValueItem();
            item.setText(quarter.getQuarter_name());
            item.setSerial(quarter.getId());
            items.add(item);
        }
        return items;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Quarter");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Quarter");
    }

    @Override
    public boolean hasInsertPermission() {
        return true;
    }

    @Override
    public int getType() {
        return 66;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
