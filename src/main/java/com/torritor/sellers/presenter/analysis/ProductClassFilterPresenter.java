/*
 * Builds the product class tree for a filter screen from the local database. bind stores the
 * activity and loads the tree at once. loadProductClasses runs a query that joins product_class to
 * itself three times, so that each row is a path from a root class down to four levels.
 * queryProductClasses flattens those rows into distinct classes within the configured depth, and
 * the result goes to the activity as tree nodes linked by id and parent id.
 */
package com.torritor.sellers.presenter.analysis;

import android.database.Cursor;

import com.torritor.sellers.activity.product.ProductFilterActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductClassFilterPresenter extends BaseBinder {
    private ProductFilterActivity activity;
    /**
     * When true, classes whose level equals the configured maximum are dropped as well, so a
     * maximum of 3 would keep only levels 1 and 2.
     */
    private boolean excludeLevel = false;

    public ProductClassFilterPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        this.activity = (ProductFilterActivity) target;
        // Loading runs as soon as the activity is bound, so the activity must be ready to receive
        // loadClassTree at that point.
        loadProductClasses();
    }

    public void loadProductClasses() {
        List<Node> productList = new ArrayList<>();
        String searchKey = "";
        // Each LEFT JOIN goes one level down through parent_id, so a root gives one row per path
        // below it, and shorter branches leave the later column groups null. Only rows whose first
        // class has parent_id 0 are kept, ordered by root id. The search key is escaped before it
        // is placed inside each LIKE pattern.
        String sql = "SELECT t1.class_level AS level1,t1.class_name AS name1\n" +
                ",t1.id AS id1,t1.parent_id as pid1\n" +
                "\n" +
                ",t2.class_level AS level2,t2.class_name AS name2\n" +
                ",t2.id AS id2,t2.parent_id as pid2\n" +
                "\n" +
                ",t3.class_level AS level3,t3.class_name AS name3\n" +
                ",t3.id AS id3,t3.parent_id as pid3\n" +
                "\n" +
                ",t4.class_level AS level4,t4.class_name AS name4\n" +
                ",t4.id AS id4,t4.parent_id as pid4\n" +
                "FROM product_class AS t1\n" +
                "LEFT JOIN product_class AS t2 ON t2.parent_id = t1.id\n" +
                "LEFT JOIN product_class AS t3 ON t3.parent_id = t2.id\n" +
                "LEFT JOIN product_class AS t4 ON t4.parent_id = t3.id\n" +
                "WHERE \n" +
                "(t1.class_name LIKE '%" + StringUtils.escapeSql(searchKey) + "%'" +
                " or t2.class_name LIKE '%" + StringUtils.escapeSql(searchKey) + "%'" +
                " or t3.class_name LIKE '%" + StringUtils.escapeSql(searchKey) + "%'" +
                "or t4.class_name LIKE '%" + StringUtils.escapeSql(searchKey) + "%')" +
                " and t1.parent_id=0\n" +
                "ORDER BY t1.id;";
        ArrayList<ProductClass> dataList = queryProductClasses(sql);
        for (ProductClass item : dataList) {
            // Each node carries the class id, its parent id as a Long and its name, with the
            // ProductClass attached, so the tree can nest children under their parents.
            Node node = new Node(item.getId(), Long.valueOf(item.getParent_id()), item.getClass_name(),  item);
            productList.add(node);
        }
        activity.loadClassTree(productList);
    }
    // Each row carries up to four tree levels; every distinct class within the allowed depth is collected once
    private ArrayList<ProductClass> queryProductClasses(String sql) {
        // The configured depth, parsed to int, caps the stored class_level that is included; with
        // a maximum of 2, a row's level-3 and level-4 classes are skipped.
        int maxLevel = ParseUtils.parseInt(AppConfigHolder.getConfig().getProduct_class_level());
        ArrayList<ProductClass> resultList = new ArrayList<>();
        // A root and its middle levels repeat on every row beneath them, so ids already added are
        // skipped. For example, if root 1 has children 2 and 3, rows 1-2 and 1-3 add 1 once, then
        // 2, then 3.
        Set<Long> addedIds = new HashSet<>();

        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        // A null cursor gives an empty list, so the activity receives no tree entries.
        if (cursor == null) {
            return resultList;
        }
        try {
            // Columns are read in four fixed groups of level, name, id and parent id, matching the
            // aliases in the query.
            if (cursor.moveToFirst()) {
                do {
                    ProductClass productClass1 = new ProductClass();
                    productClass1.setClass_level(cursor.getInt(0));
                    productClass1.setClass_name(cursor.getString(1));
                    productClass1.setId(cursor.getLong(2));
                    productClass1.setParent_id(cursor.getLong(3));
                    // A class is added only if its id is non-zero and not yet seen, its level is
                    // not excluded, and its level is at most the maximum.
                    if (productClass1.getId() != 0 && !addedIds.contains(productClass1.getId())) {
                        if (!excludeLevel || maxLevel != productClass1.getClass_level()) {
                            if (maxLevel >= productClass1.getClass_level()) {
                                resultList.add(productClass1);
                                addedIds.add(productClass1.getId());
                            }
                        }
                    }

                    // The second, third and fourth groups repeat the same checks on their own
                    // columns, so the list order follows first appearance, walking each row from
                    // the root downward.
                    ProductClass productClass2 = new ProductClass();
                    productClass2.setClass_level(cursor.getInt(4));
                    productClass2.setClass_name(cursor.getString(5));
                    productClass2.setId(cursor.getLong(6));
                    productClass2.setParent_id(cursor.getLong(7));
                    if (productClass2.getId() != 0 && !addedIds.contains(productClass2.getId())) {
                        if (!excludeLevel || maxLevel != productClass2.getClass_level()) {
                            if (maxLevel >= productClass2.getClass_level()) {
                                resultList.add(productClass2);
                                addedIds.add(productClass2.getId());
                            }
                        }
                    }

                    ProductClass productClass3 = new ProductClass();
                    productClass3.setClass_level(cursor.getInt(8));
                    productClass3.setClass_name(cursor.getString(9));
                    productClass3.setId(cursor.getLong(10));
                    productClass3.setParent_id(cursor.getLong(11));
                    if (productClass3.getId() != 0 && !addedIds.contains(productClass3.getId())) {
                        if (!excludeLevel || maxLevel != productClass3.getClass_level()) {
                            if (maxLevel >= productClass3.getClass_level()) {
                                resultList.add(productClass3);
                                addedIds.add(productClass3.getId());
                            }
                        }
                    }

                    ProductClass productClass4 = new ProductClass();
                    productClass4.setClass_level(cursor.getInt(12));
                    productClass4.setClass_name(cursor.getString(13));
                    productClass4.setId(cursor.getLong(14));
                    productClass4.setParent_id(cursor.getLong(15));
                    if (productClass4.getId() != 0 && !addedIds.contains(productClass4.getId())) {
                        if (!excludeLevel || maxLevel != productClass4.getClass_level()) {
                            if (maxLevel >= productClass4.getClass_level()) {
                                resultList.add(productClass4);
                                addedIds.add(productClass4.getId());
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // An error while reading is printed, and the classes collected up to that point are
            // still returned.
            e.printStackTrace();
        } finally {
            // The cursor is closed whether reading finished or failed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return resultList;
    }
}
