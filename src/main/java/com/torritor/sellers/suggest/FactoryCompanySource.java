/*
 * Suggests factory companies of one processing kind with a raw SQL query on the local database.
 * The constructor's mode picks both the factory class id used in the query and the localized title
 * and hint. search keeps companies with comp_type 2 and to_hide 1 that have a factory_class_info
 * row for that class, and filters them by name through a bound LIKE parameter. It returns twenty
 * rows per page, sorted by name ignoring case, at the position held in pageIndex, which the caller
 * moves with nextPage and resets with resetPage. Insert permission follows the factory purview
 * list.
 */
package com.torritor.sellers.suggest;

import android.database.Cursor;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工厂
 */
public class FactoryCompanySource implements SearchProvider {
    /**
     * Zero-based page number that search turns into the offset of the LIMIT clause.
     */
    private int pageIndex = 0;
    /**
     * Set from mode at the start of each search and pasted into the SQL text as the factory class
     * to require.
     */
    private String classId;
    private String mode;

    public FactoryCompanySource(String mode) {
        this.mode = mode;
    }

    @Override
    public List<KeyValueItem> search(String keyword) {

        // Mode to class id mapping: "cut" is 4, "machining" is 5, "dyed" is 6, "hot" is 7 and
        // "stamp" is 8. "hot" and "stamp" are checked in the opposite order to their ids.
        if ("cut".equals(mode)) {
            classId = "4";
        } else if ("machining".equals(mode)) {
            classId = "5";
        } else if ("dyed".equals(mode)) {
            classId = "6";
        } else if ("stamp".equals(mode)) {
            classId = "8";
        } else if ("hot".equals(mode)) {
            classId = "7";
        }

        List<KeyValueItem> items = new ArrayList<>();

        // The keyword pattern is the only bound argument and fills the single ? placeholder. The
        // class id and page offset are concatenated into the text. SQLite reads "limit a,b" as
        // offset a, count b, so pageIndex 2 gives "limit 40,20", which is rows 41 to 60.
        String sql = "select c.id ,c.comp_name from company AS c left outer join district AS d on d.id=c.country_id where  c.comp_type=2 and c.to_hide=1 and exists(select 1 from factory_class_info fc where fc.factory_id=c.id and fc.factory_class_id=" + classId + ")"
                + " and c.comp_name like ?"
                + " order by c.comp_name COLLATE NOCASE ASC" + " limit " + (pageIndex * 20) + ",20";

        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{"%" + StringUtils.formatKeyword(keyword) + "%"});
        try {
            // moveToFirst returns false on an empty result, so no matches yield an empty list.
            // Column 0 is the id, read as a string and parsed to a long; column 1 is the company
            // name.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    KeyValueItem item = new KeyValueItem();
                    item.setSerial(ParseUtils.parseLong(cursor.getString(0)));
                    item.setText(cursor.getString(1));
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return items;
    }

    @Override
    public String getTitle() {
        // An unrecognized mode gives an empty title. getHint below uses the same mapping.
        if ("cut".equals(mode)) {
            return NameLookup.getLangValue("Cutting company");
        } else if ("machining".equals(mode)) {
            return NameLookup.getLangValue("Processing company");
        } else if ("dyed".equals(mode)) {
            return NameLookup.getLangValue("Dyeing & Washing Company");
        } else if ("stamp".equals(mode)) {
            return NameLookup.getLangValue("Printing company");
        } else if ("hot".equals(mode)) {
            return NameLookup.getLangValue("Ironing company");
        } else return "";
    }

    @Override
    public String getHint() {
        if ("cut".equals(mode)) {
            return NameLookup.getLangValue("Cutting company");
        } else if ("machining".equals(mode)) {
            return NameLookup.getLangValue("Processing company");
        } else if ("dyed".equals(mode)) {
            return NameLookup.getLangValue("Dyeing & Washing Company");
        } else if ("stamp".equals(mode)) {
            return NameLookup.getLangValue("Printing company");
        } else if ("hot".equals(mode)) {
            return NameLookup.getLangValue("Ironing company");
        } else return "";
    }

    @Override
    public boolean hasInsertPermission() {
        // Inserting is allowed only when the factory purview list exists and contains "insert". A
        // null or empty list returns false.
        List<String> factoryPurview = AppConfigHolder.getPurview().getFactory();
        return factoryPurview != null && !factoryPurview.isEmpty() && factoryPurview.contains("insert");
    }

    public void nextPage() {
        pageIndex++;
    }

    public void resetPage() {
        pageIndex = 0;
    }

    @Override
    public int getType() {
        return 64;
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
