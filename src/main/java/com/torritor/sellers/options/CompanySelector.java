/*
 * Lists companies linked through factory_class_info to one factory class, for a manufacturer
 * picker. The class is chosen at construction from the app config according to type. getItems and
 * searchItems run raw SQL on the DAO session's database, turn each cursor row into a ViewState
 * holding the company id and name, and mark rows whose id is in selectedIds. Unlike the color
 * selector, this matching leaves selectedIds unchanged. findItem loads one company through the
 * DAO.
 */
package com.torritor.sellers.options;

import android.database.Cursor;
import android.text.TextUtils;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanySelector implements SelectorSource {
    /**
     * Set once in the constructor: the cloth factory class id when type is "cloth", otherwise the
     * accessory factory class id.
     */
    private int factoryClassId;
    private ArrayList<Long> selectedIds;
    private String type;

    public CompanySelector(ArrayList<Long> ids, String type) {
        this.selectedIds = ids;
        this.type = type;
        // type must be non-null, since equals is called on it. Any value other than "cloth" takes
        // the accessory id.
        if (type.equals("cloth")) {
            factoryClassId = AppConfigHolder.getConfig().getCloth_factory_class_id();
        } else {
            factoryClassId = AppConfigHolder.getConfig().getAccessory_factory_class_id();
        }
    }

    @Override
    public List<ViewState> getItems() {
        // The class id is an int placed straight into the SQL text. Grouping by comp_name returns
        // one row per distinct name, so companies sharing a name appear once, with one of their
        // ids.
        String sql = "SELECT c.id,c.comp_name \n" +
                "FROM company AS c\n" +
                "LEFT JOIN factory_class_info AS fci ON c.id = fci.factory_id\n" +
                "WHERE (\n" +
                "fci.factory_class_id =" + factoryClassId + "\n" +
                "AND c.to_hide =1 )\n" +
                "group by c.comp_name";
        List<ViewState> items = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        try {
            // moveToFirst is false for an empty result, which gives an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ViewState item = new ViewState();
                    item.setTitle(cursor.getString(1));
                    // Column 0 is c.id, read as text and parsed to a long; column 1 is comp_name.
                    item.setTimestamp(Long.parseLong(cursor.getString(0)));
                    item.setIndex(1099);
                    // This only marks the row; the id stays in selectedIds.
                    if (selectedIds.contains(item.getTimestamp())) {
                        item.setEnabled(true);
                    } else {
                        item.setEnabled(false);
                    }
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // a failed read returns the rows collected so far
        } finally {
            if (cursor != null) {
                // Closed in finally, whether the loop finished or threw.
                cursor.close();
            }
        }
        return items;
    }

    public List<ViewState> searchItems(String input) {
        String nameFilter = input;
        String[] args = new String[]{};
        // An empty input leaves nameFilter empty, so the query is the same as in getItems.
        // Otherwise the condition uses a ? placeholder bound to %key%, so the search text goes in
        // as an argument rather than as SQL text.
        if (!TextUtils.isEmpty(input)) {
            nameFilter = " AND c.comp_name like ?";
            args = new String[]{"%" + StringUtils.formatSearchKey(input) + "%"};
        }
        String sql = "SELECT c.id,c.comp_name \n" +
                "FROM company AS c\n" +
                "LEFT JOIN factory_class_info AS fci ON c.id = fci.factory_id\n" +
                "WHERE (\n" +
                "fci.factory_class_id =" + factoryClassId + "\n" +
                "AND c.to_hide =1\n" + nameFilter + ")\n" +
                "group by c.comp_name";
        List<ViewState> items = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ViewState item = new ViewState();
                    item.setTitle(cursor.getString(1));
                    item.setTimestamp(Long.parseLong(cursor.getString(0)));
                    item.setIndex(1099);
                    if (selectedIds.contains(item.getTimestamp())) {
                        item.setEnabled(true);
                    } else {
                        item.setEnabled(false);
                    }
                    items.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // a failed read returns the rows collected so far
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    @Override
    public boolean canInsert() {
        List<String> facPurview = AppConfigHolder.getPurview().getFactory();
        return facPurview != null && !facPurview.isEmpty() && facPurview.contains("insert");
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Select manufacturer");
    }

    @Override
    public ViewState findItem(long id) {
        ViewState item = new ViewState();
        // unique() returns the single company with this id, and its fields are read below without
        // a check, so the id must exist.
        Company company = (Company) DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(id))
                .unique();
        item.setTimestamp(company.getId());
        item.setTitle(company.getComp_name());
        // Editability comes from the company's is_default value: a default company (1) stays
        // selected.
        item.setEditable(company.getIs_default() != 1);
        item.setEnabled(true);
        return item;
    }

    public ArrayList<Long> getSelectedIds() {
        // Returns a new empty list when none was set; otherwise it returns the stored list, which
        // listing does not change.
        if (selectedIds == null) return new ArrayList<>();
        return selectedIds;
    }

    public void setSelectedIds(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }
}
