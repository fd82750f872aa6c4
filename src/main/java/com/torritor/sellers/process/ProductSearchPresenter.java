/*
 * Searches the local product database by keyword for the process-order product picker, twenty rows
 * at a time, and adds each page to one list that is pushed to the fragment. For cut, every product
 * with to_hide = 1 is listed, joined to its cut progress, so products without progress show 0.
 * Other process types list only products whose summed progress quantity for that type is above
 * zero. The page counter moves forward on each search; reset starts again from the first page.
 */
package com.torritor.sellers.process;

import android.database.Cursor;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.process.ProcessAddProductFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchPresenter extends BaseBinder {

    private ProcessAddProductFragment view;
    /**
     * The page the next search will fetch. It is post-incremented inside the SQL string, so after
     * the first search it is 1.
     */
    private int page = 0;
    /**
     * Holds every page fetched since the last reset; it is the list handed to the fragment.
     */
    private List<Product> products;

    public ProductSearchPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        this.view = (ProcessAddProductFragment) target;
        products = new ArrayList<>();
    }

    /**
     * Maps the process type to its progress code 11 to 15. The cut query writes 11 directly, so
     * the code is used only in the other branch.
     */
    public void searchProducts(String keyword, String mProcessType) {
        String mProcessTypeCode = "";
        if ("cut".equals(mProcessType)) {
            mProcessTypeCode = "11";
        } else if ("machining".equals(mProcessType)) {
            mProcessTypeCode = "12";
        } else if ("dyed".equals(mProcessType)) {
            mProcessTypeCode = "13";
        } else if ("stamp".equals(mProcessType)) {
            mProcessTypeCode = "14";
        } else if ("hot".equals(mProcessType)) {
            mProcessTypeCode = "15";
        }
        String sql = "";
        if ("cut".equals(mProcessType)) {
            // The keyword is passed through StringUtils.escapeSql before being spliced into both
            // LIKE patterns. Example: with page 2 the tail becomes "limit 40,20" and page moves to
            // 3.
            sql = "SELECT\n" +
                    "p.id,\n" +
                    "p.product_no,\n" +
                    "p.product_name,\n" +
                    "ifnull( sum( a.quantity ), 0 ) AS sumQuantity ,\n" +
                    "a.process_type\n" +
                    "FROM\n" +
                    "product AS p\n" +
                    "LEFT JOIN production_progress AS a ON p.id = a.product_id AND a.process_type = 11\n" +
                    "WHERE\n" +
                    " (p.product_no like '%" + StringUtils.escapeSql(keyword) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') AND p.to_hide = 1 \n" +
                    "GROUP BY\n" +
                    "p.id \n" +
                    "ORDER BY p.product_no COLLATE NOCASE ASC limit " + page++ * 20 + ",20";
        } else {
            String typeStr = "AND process_type =" + mProcessTypeCode + " ";
            // The join starts from production_progress, and HAVING keeps only products whose
            // summed quantity for this type is positive.
            sql = "SELECT a.product_id,p.product_no,p.product_name,ifnull( sum( a.quantity ), 0 ) AS sumQuantity FROM production_progress a " +
                    "LEFT JOIN product AS p ON a.product_id = p.id " +
                    "WHERE  (p.product_no like '%" + StringUtils.escapeSql(keyword) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " +
                    typeStr +
                    "GROUP BY a.product_id HAVING sum( a.quantity ) > 0 ORDER BY p.product_no COLLATE NOCASE ASC limit " + page++ * 20 + ",20";
        }

        List<Product> pageProducts = queryProducts(sql);
        if (pageProducts.isEmpty()) {
            // 第一页即无数据时清空列表
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                products.clear();
                view.updateProducts(products);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        } else {
            products.addAll(pageProducts);
            view.updateProducts(products);
        }
    }

    /**
     * Columns are read by position: 0 is the id, parsed to long from its string form, 1 the
     * product number, 2 the name and 3 the summed quantity, so both queries must select in that
     * order.
     */
    public List<Product> queryProducts(String sql) {
        List<Product> products = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Product product = new Product();
                    product.setId(Long.parseLong(cursor.getString(0)));
                    product.setProduct_no(cursor.getString(1));
                    product.setProduct_name(cursor.getString(2));
                    product.setQuantity(cursor.getString(3));
                    products.add(product);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // 读取出错时返回已读到的数据
        } finally {
            // The cursor is closed in finally, whether the read finished or failed part way.
            if (cursor != null) {
                cursor.close();
            }
        }
        return products;
    }

    /**
     * A new list is created instead of clearing the old one, so a list handed earlier to the
     * fragment is not changed by later searches.
     */
    public void reset() {
        page = 0;
        products = new ArrayList<>();
        view.updateProducts(products);
    }

    public void detachView() {
        view = null;
    }
}
