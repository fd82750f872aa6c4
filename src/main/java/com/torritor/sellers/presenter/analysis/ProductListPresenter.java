/*
 * Keeps the product list screen's filter and paging state, builds local SQLite queries from it,
 * and appends each 20-row page to one shared list that is passed to ProductActivity.showProducts.
 * search reads the filter fields (zero stock, class, quarter, low stock and sort type) and
 * advances pageNo, so setters must run before search, and resetList or one of the
 * searchIncluding/Excluding methods must run before a fresh first page. loadNextPage separately
 * pulls sales statistics from the server 500 rows at a time, hands each raw response to
 * ProductSaleService and calls itself until the last page. refreshProduct replaces one loaded row
 * in place, and scanBarcode resolves a barcode over the network and opens that product.
 */
package com.torritor.sellers.presenter.analysis;

import android.content.Intent;
import android.database.Cursor;

import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.service.ProductSaleService;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品列表数据控制器
 *
 * <p>管理产品列表的本地 DB 查询、筛选、排序、局部刷新以及条码查询。</p>
 */
public class ProductListPresenter extends BaseBinder {

    /**
     * Cast from the bound view in bind; every UI update and service start goes through it.
     */
    private ProductActivity activity;

    /**
     * Rows shown so far; search appends to it and refreshProduct replaces entries in place, and
     * the same instance is passed to showProducts each time.
     */
    private List<Product> products;

    /**
     * When false, search adds a filter that keeps only storage rows with a quantity above zero.
     */
    private boolean includeZeroStock = false;
    /**
     * 0 means no class filter; otherwise it is combined with classLevel to choose the column
     * pci.class_<level>.
     */
    private long classId = 0L;
    private int classLevel = 0;
    /**
     * Index of the next 20-row page; search uses it for the LIMIT offset and then increments it,
     * so it reads 1 right after the first page.
     */
    private int pageNo = 0;
    /**
     * Selects one of the seven ORDER BY variants in search, 0 to 6.
     */
    private int sortType = 0;
    /**
     * Server page to request in loadNextPage; starts at 1 and is advanced from the response's
     * nowPage.
     */
    private int nextPage = 1;
    /**
     * 0 means no quarter filter.
     */
    private long quarterId = 0;
    /**
     * When true, search wraps its query so that only rows whose summed quantity is below the
     * configured storage reminder value remain.
     */
    private boolean lowStockOnly = false;

    public ProductListPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        // Throws ClassCastException if the bound view is not a ProductActivity.
        activity = (ProductActivity) view;
        products = new ArrayList<>();
    }

    /**
     * 重置加载状态
     */
    public void resetList() {
        // Only the page index and the list are reset, and filters and sortType are kept. A new
        // list instance is assigned rather than clearing the old one, so the list last passed to
        // the activity is no longer changed by this presenter.
        pageNo = 0;
        products = new ArrayList<>();
    }

    /**
     * 从服务端分页拉取产品销售数据，并交给 ProductSaleService 处理
     */
    public void loadNextPage() {
        // Requests 500 rows per page starting at nextPage; nextPage is never reset here, so a
        // later call continues from the last page reached.
        Map<String, String> params = new HashMap<>();
        params.put("listRows", "500");
        params.put("nextPage", nextPage + "");
        NetManager.doPost(ApiUrls.getAppProductStatUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                ProductSaleResp data = JsonUtils.fromJson(result, ProductSaleResp.class);
                if (data != null) {
                    if (data.getData() != null) {
                        Intent intent = new Intent(activity.getApplicationContext(), ProductSaleService.class);
                        intent.putExtra("data", result);
                        // isLastPage is added only when totalPages equals nowPage, which marks the
                        // final chunk for the service.
                        if (data.getTotalPages() == data.getNowPage()) {
                            intent.putExtra("isLastPage", true);
                        }
                        intent.putExtra("data", result);
                        activity.startService(intent);
                    }
                    // Calls itself for the next page until nowPage reaches totalPages; with
                    // totalPages 3 this requests pages 1, 2 and 3 in turn. A response that fails
                    // to parse stops the chain.
                    if (data.getTotalPages() != data.getNowPage()) {
                        nextPage = data.getNowPage() + 1;
                        loadNextPage();
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // Only the loading indicator is dismissed; nextPage keeps its value and no retry
                // is made.
                activity.dismissLoading();
            }
        });
    }

    /**
     * 执行关键词搜索，根据当前排序方式和分类筛选查询本地 DB
     *
     * @param key 搜索关键词
     */
    public void search(String key) {
        // Each filter is built as a SQL fragment that stays empty while the filter is off, and the
        // fragments are joined into the WHERE clause.
        String zeroStockWhere = "";
        String recordType = "";
        if (classId != 0) {
            // classLevel and classId are written into the SQL text directly; level 2 and id 15
            // give "and pci.class_2=15".
            recordType = "and pci.class_" + classLevel + "=" + classId;
        }
        if (!includeZeroStock) {
            zeroStockWhere = " and ss.quantity >0 ";
        }
        List<Product> newProducts = new ArrayList<>();
        String seasonWhere = "";
        if (quarterId != 0) {
            seasonWhere = "and p.quarter_id=" + quarterId;
        }
        String lowerSql = "";
        String lowerTail = "";
        // Low stock mode turns the grouped query into a subquery, select * from (...) where
        // sumQuantity < reminder value, and the LIMIT then applies to the outer query.
        if (lowStockOnly) {
            lowerSql += "select * from (";
            lowerTail = ") where sumQuantity< " + AppConfigHolder.getConfig().getRemind_value_storage();
        }
        String queryString = "";
        // A null key becomes an empty string, so the pattern %% matches every product number and
        // name; the same pattern is bound to both placeholders.
        String likeKey = "%" + (key == null ? "" : key) + "%";

        // All cases share the select and joins and differ only in ORDER BY: 0 product number A to
        // Z ignoring case, 1 and 2 summed stock descending and ascending, 3 and 4 last month's
        // sales as an integer descending and ascending, 5 and 6 last stock-in date descending and
        // ascending. Each case reads pageNo for the offset and then increments it; pageNo 2 gives
        // "limit 40,20" and leaves pageNo at 3.
        switch (sortType) {
            case 0:
                queryString = lowerSql + "select p.id, p.product_no, retail_price,sale_price,"
                        + " ifnull(sum(ss.quantity),0) as sumQuantity"
                        + " from product as p"
                        + " left join product_class_info as pci on p.id=pci.product_id"
                        + " left join product_class as b on p.product_class_id=b.id"
                        + " left join product_sales as s on p.id=s.product_id"
                        + " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like ?"
                        + " or p.product_name like ?) " + zeroStockWhere + recordType
                        + " and p.to_hide=1 " + seasonWhere + " group by p.id order by p.product_no COLLATE NOCASE ASC "
                        + lowerTail + " limit " + 20 * pageNo++ + ",20";
                break;
            case 1:
                queryString = lowerSql + "select p.id, p.product_no, retail_price,sale_price,"
                        + " ifnull(sum(ss.quantity),0) as sumQuantity"
                        + " from product as p"
                        + " left join product_class_info as pci on p.id=pci.product_id"
                        + " left join product_class as b on p.product_class_id=b.id"
                        + " left join product_sales as s on p.id=s.product_id"
                        + " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like ?"
                        + " or p.product_name like ?)  " + zeroStockWhere + recordType
                        + " and p.to_hide=1 " + seasonWhere + " group by p.id order by sumQuantity DESC "
                        + lowerTail + " limit " + 20 * pageNo++ + ",20";
                break;
            case 2:
                queryString = lowerSql + "select p.id, p.product_no, retail_price,sale_price,"
                        + "  ifnull(sum(ss.quantity),0) as sumQuantity"
                        + " from product as p"
                        + " left join product_class_info as pci on p.id=pci.product_id"
                        + " left join product_class as b on p.product_class_id=b.id"
                        + " left join product_sales as s on p.id=s.product_id"
                        + " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like ?"
                        + " or p.product_name like ?)  " + zeroStockWhere + recordType
                        + " and p.to_hide=1 " + seasonWhere + " group by p.id order by sumQuantity ASC"
                        + lowerTail + "  limit " + 20 * pageNo++ + ",20";
                break;
            case 3:
                queryString = lowerSql + "select p.id, p.product_no, retail_price,sale_price,"
                        + "  ifnull(sum(ss.quantity),0) as sumQuantity"
                        + "  from product as p"
                        + " left join product_class_info as pci on p.id=pci.product_id"
                        + " left join product_class as b on p.product_class_id=b.id"
                        + " left join product_sales as s on p.id=s.product_id"
                        + " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like ?"
                        + " or p.product_name like ?)  " + zeroStockWhere + recordType
                        + " and p.to_hide=1 " + seasonWhere
                        + " group by p.id order by cast(s.last_month_sales as int) DESC "
                        + lowerTail + " limit " + 20 * pageNo++ + ",20";
                break;
            case 4:
                queryString = lowerSql + "select p.id, p.product_no, retail_price,sale_price,"
                        + "  ifnull(sum(ss.quantity),0) as sumQuantity"
                        + "  from product as p"
                        + " left join product_class_info as pci on p.id=pci.product_id"
                        + " left join product_class as b on p.product_class_id=b.id"
                        + " left join product_sales as s on p.id=s.product_id"
                        + " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like ?"
                        + " or p.product_name like ?)  " + zeroStockWhere + recordType
                        + " and p.to_hide=1 " + seasonWhere
                        + " group by p.id order by cast(s.last_month_sales as int) ASC "
                        + lowerTail + " limit " + 20 * pageNo++ + ",20";
                break;
            case 5:
                queryString = lowerSql + "select p.id, p.product_no, retail_price,sale_price,"
                        + "  ifnull(sum(ss.quantity),0) as sumQuantity"
                        + " from product as p"
                        + " left join product_class_info as pci on p.id=pci.product_id"
                        + " left join product_class as b on p.product_class_id=b.id"
                        + " left join product_sales as s on p.id=s.product_id"
                        + " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like ?"
                        + " or p.product_name like ?)  " + zeroStockWhere + recordType
                        + " and p.to_hide=1 " + seasonWhere
                        + " group by p.id order by s.last_instock_date DESC "
                        + lowerTail + " limit  " + 20 * pageNo++ + ",20";
                break;
            case 6:
                queryString = lowerSql + "select p.id, p.product_no, retail_price,sale_price,"
                        + "  ifnull(sum(ss.quantity),0) as sumQuantity"
                        + " from product as p"
                        + " left join product_class_info as pci on p.id=pci.product_id"
                        + " left join product_class as b on p.product_class_id=b.id"
                        + " left join product_sales as s on p.id=s.product_id"
                        + " left join storage ss on p.id=ss.product_id "
                        + " WHERE (p.product_no like ?"
                        + " or p.product_name like ?)  " + zeroStockWhere + recordType
                        + " and p.to_hide=1 " + seasonWhere
                        + " group by p.id order by s.last_instock_date ASC "
                        + lowerTail + " limit  " + 20 * pageNo++ + ",20";
                break;
        }
        newProducts = queryProducts(queryString, new String[]{likeKey, likeKey});
        // After the increment, pageNo 1 means the first page was just read: an empty first page
        // clears and shows the list, while an empty later page only shows a toast and keeps the
        // rows already loaded.
        if (newProducts.isEmpty()) {
            if (pageNo == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                products.clear();
                activity.showProducts(products, false, false);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
            return;
        } else {
            // A non-empty first page clears the old rows and shows the empty list before the new
            // rows are added.
            if (pageNo == 1) {
                products.clear();
                activity.showProducts(products, true, false);
            }
        }
        products.addAll(newProducts);

        // The third showProducts argument is true only after a non-empty first page and false for
        // appended pages.
        if (pageNo == 1 && products.size() > 0) {
            activity.showProducts(products, true, true);
        } else {
            activity.showProducts(products, true, false);
        }
    }

    /**
     * 执行原始 SQL 查询并解析结果集
     *
     * @param sql 查询语句
     * @return Product 列表
     */
    public List<Product> queryProducts(String sql) {
        // Form for callers passing a complete SQL string with no bound arguments.
        return queryProducts(sql, new String[]{});
    }

    /**
     * Maps columns by position (0 id, 1 product number, 2 retail price, 3 sale price, 4 summed
     * quantity), so any query passed here must select them in that order.
     */
    private List<Product> queryProducts(String sql, String[] args) {
        List<Product> products = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Product product = new Product();
                        // The id column is read as a string and parsed; a null or non-numeric
                        // value throws and is handled by the catch below.
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setRetail_price(cursor.getString(2));
                        product.setSale_price(cursor.getString(3));
                        product.setQuantity(cursor.getString(4));
                        products.add(product);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Throwable throwable) {
            // Any failure while reading ends the loop, closes the cursor and returns the rows read
            // so far, which may be an empty list.
            if (cursor != null) {
                cursor.close();
            }
            return products;
        }
        if (cursor != null) {
            cursor.close();
        }
        return products;
    }

    /**
     * 获取是否包含零库存标记
     */
    public boolean isIncludeZeroStock() {
        return includeZeroStock;
    }

    /**
     * 设置是否包含零库存
     *
     * @param includeZeroStock 是否包含零库存
     */
    public void setIncludeZeroStock(boolean includeZeroStock) {
        this.includeZeroStock = includeZeroStock;
    }

    /**
     * 设置分类 ID 筛选条件
     *
     * @param classId 分类 ID
     */
    public void setClassId(long classId) {
        this.classId = classId;
    }

    /**
     * 设置分类层级筛选条件
     *
     * @param classLevel 分类层级
     */
    public void setClassLevel(int classLevel) {
        this.classLevel = classLevel;
    }

    /**
     * 以包含零库存产品的方式执行搜索
     */
    public void searchIncludingZeroStock() {
        // Both search shortcuts drop the class filter and restart at page 0 with an empty key;
        // quarter, low stock and sort type stay as they were.
        includeZeroStock = true;
        classId = 0;
        pageNo = 0;
        search("");
    }

    /**
     * 以排除零库存产品的方式执行搜索
     */
    public void searchExcludingZeroStock() {
        includeZeroStock = false;
        classId = 0;
        pageNo = 0;
        search("");
    }

    /**
     * 获取当前分类 ID
     */
    public long getClassId() {
        return classId;
    }

    /**
     * 获取当前分类层级
     */
    public int getClassLevel() {
        return classLevel;
    }

    /**
     * 局部刷新某个产品在列表中的展示
     *
     * @param productId 产品 ID
     */
    public void refreshProduct(String productId) {
        // Same columns as search but matched on one id, with no zero-stock, class, quarter or sort
        // filters and no group by. Without group by the aggregate yields a single row; if no
        // product matches, its null id fails to parse and queryProducts returns an empty list, so
        // nothing changes.
        String queryString = "select p.id, p.product_no, retail_price,sale_price,"
                + " ifnull(sum(ss.quantity),0) as sumQuantity"
                + " from product as p"
                + " left join product_class_info as pci on p.id=pci.product_id"
                + " left join product_class as b on p.product_class_id=b.id"
                + " left join product_sales as s on p.id=s.product_id"
                + " left join storage ss on p.id=ss.product_id "
                + " WHERE (p.id = ?) and p.to_hide=1 ";
        // A null id is bound as an empty string.
        List<Product> rows = queryProducts(queryString, new String[]{productId == null ? "" : productId});
        if (rows != null && rows.size() > 0) {
            Product product = rows.get(0);
            // Only a product already in the loaded list is replaced, at the same index, followed
            // by one showProducts call; a product that is not loaded is ignored.
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getId().equals(product.getId())) {
                    products.remove(i);
                    products.add(i, product);
                    activity.showProducts(products, false, false);
                    return;
                }
            }
        }
    }

    /**
     * 通过条码查询对应产品信息
     *
     * @param code 条码字符串
     */
    public void scanBarcode(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("barcode", code);
        String url = ApiUrls.getInfoByBarcodeUrl();
        // The loading indicator is dismissed first in both callbacks.
        activity.showLoading();
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                activity.dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
                if (fixedRequest != null) {
                    // Status 999 ends handling silently, with no toast and no navigation.
                    if (fixedRequest.getStatus() == 999) {
                        return;
                    }
                }
                // The same body is parsed first as Barcode and then as Barcode2; the first one
                // with a non-null rs opens the product, and the error toast appears only when
                // neither has one.
                BaseRS barcode = JsonUtils.fromJson(result, Barcode.class);
                if (barcode != null) {
                    if (barcode.getRs() != null) {
                        activity.openProductInfo(((Barcode) barcode.getRs()).getProduct_id());
                        return;
                    }
                }
                BaseRS barcode2 = JsonUtils.fromJson(result, Barcode2.class);
                if (barcode2 != null) {
                    if (barcode2.getRs() != null) {
                        activity.openProductInfo(((Barcode2) barcode2.getRs()).getProduct_id());
                    } else {
                        ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                    }
                } else {
                    ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 获取当前排序方式标记
     */
    public int getSortType() {
        return sortType;
    }

    /**
     * 设置排序方式标记，切换排序时重置页码
     *
     * @param sortType 排序标记
     */
    public void setSortType(int sortType) {
        // pageNo is reset only when the sort really changes, so setting the same value keeps the
        // paging position.
        if (this.sortType != sortType) {
            pageNo = 0;
        }
        this.sortType = sortType;
    }

    /**
     * 获取季度筛选 ID
     */
    public long getQuarterId() {
        return quarterId;
    }

    /**
     * 设置季度筛选条件
     *
     * @param quarterId 季度 ID
     */
    public void setQuarterId(long quarterId) {
        // Unlike setSortType, this does not reset pageNo.
        this.quarterId = quarterId;
    }

    /**
     * 获取是否只看低于库存提醒值的产品
     */
    public boolean isLowStockOnly() {
        return lowStockOnly;
    }

    /**
     * 设置是否只看低于库存提醒值的产品
     *
     * @param isLower 是否只看低库存
     */
    public void setLowStockOnly(boolean isLower) {
        // Does not reset pageNo; the wrapping query takes effect on the next search call.
        lowStockOnly = isLower;
    }
}
