/*
 * Pages through a local product search for the add-product fragment, twenty rows at a time, by
 * running raw SQL on the DAO session database and mapping each row into a Product. searchProducts
 * builds the query from the keyword and a page counter, passes it to queryProducts, and appends
 * the rows to an accumulated list that is pushed whole to the fragment. reset zeroes the counter
 * and swaps in a new list before a new keyword is searched. bind must have run before any of
 * these, because it supplies both the fragment and the list.
 */
package com.torritor.sellers.production.info;

import android.database.Cursor;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchPresenter extends BaseBinder {

    /**
     * Zero-based page index that the next searchProducts call will load; it advances on every
     * call, including calls that find nothing.
     */
    private int page = 0;
    /**
     * Every row loaded since the last reset; the fragment always receives this whole list, not
     * just the newest page.
     */
    private List<Product> products;

    private ProductionAddProductFragment fragment;

    public ProductSearchPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        fragment = (ProductionAddProductFragment) view;
        products = new ArrayList<>();
    }

    /**
     * Search for products matching keyword. Loads next page of results.
     * Uses queryProducts for raw SQL query.
     */
    public void searchProducts(String keyword) {
        // Only products with to_hide=1 whose number or name contains the keyword are matched,
        // sorted by number ignoring case. page++ is post-increment: the first call uses offset
        // 0*20=0 and leaves page at 1, the second uses offset 20 and leaves page at 2.
        String sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity" +
                " from product as p" +
                " left join product_class_info as pci on p.id=pci.product_id" +
                " left join product_class as b on p.product_class_id=b.id" +
                " left join product_sales as s on p.id=s.product_id" +
                " left join storage ss on p.id=ss.product_id " +
                " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') and p.to_hide=1" +
                " group by p.id order by p.product_no COLLATE NOCASE ASC limit " + page++ * 20 + ",20";

        List<Product> list = queryProducts(sql);
        if (list.isEmpty()) {
            // page is already incremented here, so 1 means the first page came back empty; the
            // accumulated list is then cleared so the fragment shows no rows.
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                products.clear();
                fragment.addProducts(products);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
            return;
        }
        products.addAll(list);
        fragment.addProducts(products);
    }

    /**
     * Runs the given SQL and maps each row to a Product.
     */
    public List<Product> queryProducts(String sql) {
        List<Product> list = new ArrayList<>();
        Cursor rawQuery = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (rawQuery != null) {
            try {
                if (rawQuery.moveToFirst()) {
                    do {
                        Product products = new Product();
                        // The id column is read as text and parsed to a long.
                        products.setId(Long.parseLong(rawQuery.getString(0)));
                        products.setProduct_no(rawQuery.getString(1));
                        products.setRetail_price(rawQuery.getString(2));
                        products.setSale_price(rawQuery.getString(3));
                        products.setWholesale_price(rawQuery.getString(4));
                        // sumQuantity is wrapped in ifnull(...,0) in the search query, so a
                        // product with no storage rows gets "0" rather than null.
                        products.setQuantity(rawQuery.getString(5));
                        list.add(products);
                    } while (rawQuery.moveToNext());
                }
            } catch (Throwable th) {
                // Any error while reading closes the cursor and returns the rows already mapped,
                // so the caller gets a partial list instead of an exception.
                if (rawQuery != null) {
                    rawQuery.close();
                }
                return list;
            }
        }

        if (rawQuery != null) {
            rawQuery.close();
        }
        return list;
    }

    /** Reset search state for a new keyword search. */
    public void reset() {
        page = 0;
        // A new list instance replaces the old one rather than clearing it, and the fragment is
        // given that empty list at once.
        products = new ArrayList<>();
        fragment.addProducts(products);
    }
}
