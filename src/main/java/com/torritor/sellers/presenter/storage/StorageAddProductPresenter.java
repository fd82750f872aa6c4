/*
 * Backs the screen for adding products to a stock-in record with two data sets: a paged product
 * search over the local database, and the tree of products already added (product, then colors,
 * then sizes) held in productGroups. Quantity edits, removals, ditto taps and price changes go
 * through the listener registered in loadStorageList and change nodes of that tree. Each change
 * then ends in saveAndReload, which writes the tree back into the StorageDetailCache model and
 * calls loadStorageList again. That call rebuilds productGroups, the totals and the listener, so
 * indexes passed by the view always refer to the latest rebuilt list.
 */
package com.torritor.sellers.presenter.storage;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.NumericKeyboardPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入库添加产品界面的 Presenter。
 *
 * <p>管理两组数据：
 * <ul>
 *   <li>productGroups：当前入库单已添加的商品（树形结构），支持编辑/删除/ditto</li>
 *   <li>productList：产品搜索的分页结果</li>
 * </ul>
 */
public class StorageAddProductPresenter extends BaseBinder {

    private StorageAddProductActivity activity;
    private List<StorageProductList> productGroups;
    /**
     * Quantities last committed at each level of the tree. A ditto tap copies the matching value
     * onto another row as an absolute amount. Each is set only by its mark*Ditto method, so it
     * stays null until a quantity has been set at that level.
     */
    private String lastProductQuantity;
    private String lastSizeQuantity;
    private String lastColorQuantity;
    /**
     * Zero-based number of the next search page to fetch, 20 rows per page. searchProducts
     * advances it on every call, including calls that return nothing; only resetProducts sets it
     * back to 0.
     */
    private int pageIndex = 0;
    /**
     * Accumulated search results across pages. Later pages are appended to this list, and the same
     * list is handed to the view again after each page.
     */
    private List<Product> productList;

    public StorageAddProductPresenter(Object binder) {
        super(binder);
    }

    @Override
    protected void bind(Object target) {
        // The binder target must be a StorageAddProductActivity, otherwise the cast throws
        // ClassCastException.
        activity = (StorageAddProductActivity) target;
        productList = new ArrayList<>();
        // Loads the added-product tree at once, so productGroups is filled before any listener
        // callback can run.
        loadStorageList();
    }

    public void searchProducts(String keyword) {
        // The offset uses pageIndex before the increment. The first call reads rows 0–19 and
        // leaves pageIndex at 1; the second reads rows 20–39 and leaves it at 2. ifnull makes a
        // product with no storage rows report a sum of 0, and only rows with to_hide=1 are
        // returned.
        String sql = "select p.id, p.product_no, retail_price, ifnull(sum(ss.quantity),0) as sumQuantity, p.instock_price from product as p " +
                "left join product_class_info as pci on p.id=pci.product_id " +
                "left join product_class as b on p.product_class_id=b.id " +
                "left join product_sales as s on p.id=s.product_id " +
                "left join storage ss on p.id=ss.product_id " +
                " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " +
                "and p.to_hide=1 group by p.id order by p.product_no COLLATE NOCASE ASC limit " + 20 * (pageIndex++) + ",20";
        List<Product> result = queryProducts(sql);
        if (result.isEmpty()) {
            // pageIndex has already been advanced, so a value of 1 means the first page came back
            // empty. Only in that case is the shown list cleared; an empty later page just shows a
            // toast and keeps earlier results.
            if (pageIndex == 1) {
                ToastUtils.toast(NameLookup.getLangValue("No record exists"));
                productList.clear();
                activity.onProductsLoaded(productList);
            } else {
                ToastUtils.toast(NameLookup.getLangValue("No more data"));
            }
            return;
        }
        productList.addAll(result);
        activity.onProductsLoaded(productList);
    }

    public List<Product> queryProducts(String sql) {
        List<Product> products = new ArrayList<>();
        // Columns are read by position, so the read order below must match the select list: id,
        // product_no, retail_price, sumQuantity, instock_price.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (null != cursor) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Product product = new Product();
                        // The id is read as a string and parsed. A null or non-numeric id column
                        // would throw here, and the finally block still closes the cursor.
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setRetail_price(cursor.getString(2));
                        product.setQuantity(cursor.getString(3));
                        product.setInstock_price(cursor.getString(4));
                        products.add(product);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
        }
        return products;
    }

    public void resetProducts() {
        // A new list replaces the old one rather than clearing it, so a list the view got earlier
        // keeps its old contents. Call this before searching with a new keyword, otherwise the
        // next search continues from the old page offset.
        pageIndex = 0;
        productList = new ArrayList<>();
        activity.onProductsLoaded(productList);
    }

    /**
     * 根据条码查询商品，有库存时交给界面打开该商品。
     */
    public void onBarcodeScanned(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        String url = ApiUrls.getInfoByBarcodeUrl();
        activity.showLoading();
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String responseJson) {
                activity.dismissLoading();
                FixedRequest resp = JsonUtils.fromJson(responseJson, FixedRequest.class);
                // A status of 999 ends handling with no toast and no navigation; the loading
                // dialog has already been dismissed above.
                if (resp != null && resp.getStatus() == 999) {
                    return;
                }
                // The same body is parsed twice. First it is tried as Barcode, whose sale_storage
                // is text: non-empty text opens the product. If that yields no rs, it is tried as
                // Barcode2, whose sale_storage is a list: a non-empty list opens the product.
                BaseRS barcodeResp = JsonUtils.fromJson(responseJson, Barcode.class);
                if (barcodeResp != null && barcodeResp.getRs() != null) {
                    if (!TextUtils.isEmpty(((Barcode) barcodeResp.getRs()).getSale_storage())) {
                        // 有库存才打开商品
                        activity.showProductInfo(((Barcode) barcodeResp.getRs()).getProduct_id());
                    } else {
                        ToastUtils.toast(NameLookup.getLangValue("Out of stock"));
                    }
                } else {
                    BaseRS barcode2Resp = JsonUtils.fromJson(responseJson, Barcode2.class);
                    if (barcode2Resp != null && barcode2Resp.getRs() != null) {
                        if (((Barcode2) barcode2Resp.getRs()).getSale_storage() != null && ((Barcode2) barcode2Resp.getRs()).getSale_storage().size() > 0) {
                            activity.showProductInfo(((Barcode2) barcode2Resp.getRs()).getProduct_id());
                        } else {
                            ToastUtils.toast(NameLookup.getLangValue("Out of stock"));
                        }
                    } else {
                        ToastUtils.toast(NameLookup.getLangValue("Bar code error"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A network failure only removes the loading dialog; the user gets no toast.
                activity.dismissLoading();
            }
        });
    }

    /**
     * Called from bind and at the end of every saveAndReload. It replaces productGroups, the
     * totals and the listener on each call.
     */
    public void loadStorageList() {
        // The supplier id comes from getSupplierId(). In carton-color mode the groups are
        // flattened and rebuilt into a product/color/capability tree before display.
        productGroups = StorageListBuilder.loadProductsBySupplier(activity.getSupplierId());
        String mode = StorageListBuilder.getCurrentMode();
        if (mode.equals(StorageListBuilder.modeCartonColor)) {
            productGroups = StorageListBuilder.buildProductColorCapabilityTree(StorageListBuilder.flattenProducts(productGroups));
        }
        activity.setAddListData(productGroups);

        // Totals are built as decimal strings through DecimalUtils.add2, starting from "0". In
        // format mode each product's own dml_quantity is added. In other modes element 0 of
        // calcProductTotals is added for each product.
        String totalQuantity = "0";
        if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)) {
            for (int i = 0; i < productGroups.size(); i++) {
                totalQuantity = DecimalUtils.add2(productGroups.get(i).getProduct().getDml_quantity(), totalQuantity);
            }
        } else {
            for (int i = 0; i < productGroups.size(); i++) {
                totalQuantity = DecimalUtils.add2(StorageListBuilder.calcProductTotals(productGroups.get(i)).get(0), totalQuantity);
            }
        }
        // A total still equal to the string "0" hides the sticky summary bar. Any other result,
        // including one formatted as "0.00", shows it.
        if (totalQuantity.equals("0")) {
            activity.hideStickySummary();
        } else {
            activity.updateStickySummary();
        }
        activity.setAddNumText(totalQuantity);
        // A new listener object is registered on every reload. Its callbacks read productGroups
        // when they run, so they always see the latest tree.
        activity.setAddListListener(new StorageAddProductListener() {
            @Override
            public void onProductRowTap(int productIndex) {
                activity.editUnitPrice(productIndex);
            }

            @Override
            public void onProductQuantityEdit(int productIndex, String quantity) {
                // Edits typed into the field pass true: the typed amount is added to the current
                // quantity instead of replacing it. For example, current 3 and typed 2 give 5, and
                // typed -3 with current 3 gives 0, which removes the product.
                updateProductQuantity(productIndex, quantity, true);
            }

            @Override
            public void onProductDittoTap(int productIndex) {
                // Ditto passes false, so the last committed product quantity replaces this
                // product's quantity outright.
                updateProductQuantity(productIndex, lastProductQuantity, false);
            }

            @Override
            public void onProductQuantityClick(TextView quantityText, int productIndex) {
                // The keypad's upper limit comes from the configured quantity length through
                // maxValueByLength. Unlike the color and size popups, this one has no
                // carton-multiple check.
                double maxQuantity = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(activity, quantityText, false, maxQuantity, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        updateProductQuantity(productIndex, "" + value, false);
                    }
                });
            }

            @Override
            public void onRemoveProduct(int productIndex) {
                removeProduct(productIndex);
            }

            @Override
            public void onRemoveColor(int productIndex, int colorIndex) {
                removeColor(productIndex, colorIndex);
            }

            @Override
            public void onColorQuantityEdit(int productIndex, int colorIndex, String quantity) {
                updateColorQuantity(productIndex, colorIndex, quantity, true);
            }

            @Override
            public void onColorQuantityClick(TextView quantityText, int productIndex, int colorIndex) {
                double maxQuantity = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(activity, quantityText, false, maxQuantity, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // When the multiple-of-capability rule is on, the value times the color's
                        // capability must be a whole number after normalizeNumber. For example,
                        // capability 5 and value 0.3 give 1.5, which contains a dot, so the toast
                        // is shown and the color's current quantity is used instead.
                        String valueStr = StringUtils.formatDecimal("" + value);
                        StorageDetailProduct color = productGroups.get(productIndex).getColors().get(colorIndex).getColor();
                        String cartonQty = StringUtils.normalizeNumber(DecimalUtils.multiply2(color.getDml_capability(), valueStr));
                        if (InstockRules.isInstockStorageFormatMultiple() && cartonQty.contains(".")) {
                            ToastUtils.toast(NameLookup.getLangValue("Box Amount Specs Error"));
                            valueStr = color.getDml_quantity();
                        }
                        // The popup value is absolute (false), so it replaces the quantity rather
                        // than adding to it.
                        updateColorQuantity(productIndex, colorIndex, valueStr, false);
                    }
                });
            }

            @Override
            public void onColorDittoTap(int productIndex, int colorIndex) {
                updateColorQuantity(productIndex, colorIndex, lastColorQuantity, false);
            }

            @Override
            public void onSizeQuantityEdit(int productIndex, int colorIndex, int sizeIndex, String quantity) {
                updateSizeQuantity(productIndex, colorIndex, sizeIndex, quantity, true);
            }

            @Override
            public void onSizeQuantityClick(TextView quantityText, int productIndex, int colorIndex, int sizeIndex) {
                double maxQuantity = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(activity, quantityText, false, maxQuantity, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // Same carton check as for colors, but against the size node's own
                        // capability. A rejected value falls back to the size's current quantity.
                        String valueStr = StringUtils.formatDecimal("" + value);
                        StorageDetailProduct size = productGroups.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes();
                        String cartonQty = StringUtils.normalizeNumber(DecimalUtils.multiply2(size.getDml_capability(), valueStr));
                        if (InstockRules.isInstockStorageFormatMultiple() && cartonQty.contains(".")) {
                            ToastUtils.toast(NameLookup.getLangValue("Box Amount Specs Error"));
                            valueStr = size.getDml_quantity();
                        }
                        updateSizeQuantity(productIndex, colorIndex, sizeIndex, valueStr, false);
                    }
                });
            }

            @Override
            public void onSizeDittoTap(int productIndex, int colorIndex, int sizeIndex) {
                updateSizeQuantity(productIndex, colorIndex, sizeIndex, lastSizeQuantity, false);
            }

            @Override
            public void onRemoveSize(int productIndex, int colorIndex, int sizeIndex) {
                removeSize(productIndex, colorIndex, sizeIndex);
            }

            @Override
            public void onProductImageTap(int productIndex, int colorIndex) {
                StorageDetailProduct product;
                // A negative colorIndex means the product row itself was tapped; otherwise the
                // color node at that index supplies the picture.
                if (colorIndex < 0) {
                    product = productGroups.get(productIndex).getProduct();
                } else {
                    product = productGroups.get(productIndex).getColors().get(colorIndex).getColor();
                }
                // The picture object's file_url is used when present; otherwise pics_path is used,
                // even if it is empty.
                if (null != product.getPics()) {
                    String imageUrl = UrlBuilder.productImageUrl(product.getPics().getFile_url(), 3);
                    ViewUtils.showProductPicDialog(activity, imageUrl);
                } else {
                    String imageUrl = UrlBuilder.productImageUrl(product.getPics_path(), 3);
                    ViewUtils.showProductPicDialog(activity, imageUrl);
                }
            }
        });
    }

    /**
     * One price is pushed down to the product, every color and every size under it, then saved.
     * Per-color or per-size prices set earlier are overwritten.
     */
    public void setProductPrice(int productIndex, String price) {
        productGroups.get(productIndex).getProduct().setDml_price(price);
        for (StorageColorList colorList : productGroups.get(productIndex).getColors()) {
            colorList.getColor().setDml_price(price);
            for (StorageSizeList sizeList : colorList.getSizes()) {
                sizeList.getSizes().setDml_price(price);
            }
        }
        saveAndReload();
    }

    /**
     * isBox true adds the incoming amount to the current quantity; false sets it directly. After
     * normalizeNumber the string must parse as a float, otherwise Float.parseFloat throws
     * NumberFormatException.
     */
    private void updateProductQuantity(int productIndex, String quantity, boolean isBox) {
        StorageDetailProduct product = productGroups.get(productIndex).getProduct();
        quantity = StringUtils.normalizeNumber(quantity);
        if (isBox) {
            quantity = DecimalUtils.add2(quantity, product.getDml_quantity());
        }
        float quantityFloat = Float.parseFloat(quantity);
        // Negative results clamp to "0". Results of 100000 or more go through subtract2 with "1",
        // for example 100000 becomes 99999.
        if (quantityFloat < 0) {
            quantity = "0";
        } else if (quantityFloat >= 100000) {
            quantity = DecimalUtils.subtract2(quantity, "1");
        }
        // Exactly "0" removes the whole product, including its colors and sizes. Any other value
        // is stored, and the ditto mark moves to the next product. Both paths end in
        // saveAndReload.
        if (quantity.equals("0")) {
            removeProduct(productIndex);
        } else {
            product.setDml_quantity(quantity);
            markProductDitto(productIndex);
        }
    }

    private void updateColorQuantity(int productIndex, int colorIndex, String quantity, boolean isBox) {
        StorageDetailProduct color = productGroups.get(productIndex).getColors().get(colorIndex).getColor();
        quantity = StringUtils.normalizeNumber(quantity);
        if (isBox) {
            quantity = DecimalUtils.add2(quantity, color.getDml_quantity());
        }
        float quantityFloat = Float.parseFloat(quantity);
        if (quantityFloat < 0) {
            quantity = "0";
        } else if (quantityFloat >= 100000) {
            quantity = DecimalUtils.subtract2(quantity, "1");
        }
        // A zero color quantity removes that color, and removeColor also drops the product if it
        // was its last color.
        if (quantity.equals("0")) {
            removeColor(productIndex, colorIndex);
        } else {
            color.setDml_quantity(quantity);
            markColorDitto(productIndex, colorIndex);
        }
    }

    private void updateSizeQuantity(int productIndex, int colorIndex, int sizeIndex, String quantity, boolean isBox) {
        StorageDetailProduct size = productGroups.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes();
        quantity = StringUtils.normalizeNumber(quantity);
        if (isBox) {
            quantity = DecimalUtils.add2(quantity, size.getDml_quantity());
        }
        float quantityFloat = Float.parseFloat(quantity);
        if (quantityFloat < 0) {
            quantity = "0";
        } else if (quantityFloat >= 100000) {
            quantity = DecimalUtils.subtract2(quantity, "1");
        }
        // A zero size quantity removes that size, and removeSize cascades upward through empty
        // colors and products.
        if (quantity.equals("0")) {
            removeSize(productIndex, colorIndex, sizeIndex);
        } else {
            size.setDml_quantity(quantity);
            markSizeDitto(productIndex, colorIndex, sizeIndex);
        }
    }

    public void removeProduct(int productIndex) {
        // Ditto marks are cleared before the removal so that no mark points at a row that has
        // shifted. The last*Quantity values are kept, so a later ditto tap still applies them.
        clearDitto(false);
        productGroups.remove(productIndex);
        saveAndReload();
    }

    private void removeColor(int productIndex, int colorIndex) {
        List<StorageColorList> colors = productGroups.get(productIndex).getColors();
        clearDitto(false);
        colors.remove(colorIndex);
        // A product left with no colors is removed as well, so the tree never holds an empty color
        // list.
        if (colors.size() == 0) {
            productGroups.remove(productIndex);
        }
        saveAndReload();
    }

    private void removeSize(int productIndex, int colorIndex, int sizeIndex) {
        List<StorageColorList> colors = productGroups.get(productIndex).getColors();
        List<StorageSizeList> sizes = colors.get(colorIndex).getSizes();
        clearDitto(false);
        sizes.remove(sizeIndex);
        // The removal cascades: an empty size list removes its color, and an empty color list then
        // removes the product. Removing the only size of the only color of a product therefore
        // removes the product.
        if (sizes.size() == 0) {
            colors.remove(colorIndex);
        }
        if (colors.size() == 0) {
            productGroups.remove(productIndex);
        }
        saveAndReload();
    }

    /**
     * Ditto 标记：记录当前数量作为 ditto 值，并在下一个节点显示 ditto 标记。
     */
    private void markProductDitto(int productIndex) {
        StorageDetailProduct product = productGroups.get(productIndex).getProduct();
        clearDitto(false);
        // Only the product just edited records its quantity. The mark goes to the next product in
        // list order; for the last product nothing is marked, because clearDitto already reset
        // every flag.
        lastProductQuantity = product.getDml_quantity();
        if (productIndex == productGroups.size() - 1) {
            product.setShow_ditto(false);
        } else {
            productGroups.get(productIndex + 1).getProduct().setShow_ditto(true);
        }
        saveAndReload();
    }

    private void markColorDitto(int productIndex, int colorIndex) {
        List<StorageColorList> colors = productGroups.get(productIndex).getColors();
        clearDitto(false);
        lastColorQuantity = colors.get(colorIndex).getColor().getDml_quantity();
        // The next color in traversal order gets the mark. The last color of a product moves to
        // color 0 of the next product. The last color of the last product gets no mark. For
        // example, with 2 products of 3 colors each, editing color 2 of product 0 marks color 0 of
        // product 1.
        if (productIndex == productGroups.size() - 1 && colorIndex == colors.size() - 1) {
            productGroups.get(productIndex).getColors().get(colorIndex).getColor().setShow_ditto(false);
        } else if (colorIndex == colors.size() - 1) {
            productGroups.get(productIndex + 1).getColors().get(0).getColor().setShow_ditto(true);
        } else {
            productGroups.get(productIndex).getColors().get(colorIndex + 1).getColor().setShow_ditto(true);
        }
        saveAndReload();
    }

    private void markSizeDitto(int productIndex, int colorIndex, int sizeIndex) {
        List<StorageSizeList> sizes = productGroups.get(productIndex).getColors().get(colorIndex).getSizes();
        List<StorageColorList> colors = productGroups.get(productIndex).getColors();
        clearDitto(false);
        lastSizeQuantity = sizes.get(sizeIndex).getSizes().getDml_quantity();
        // The order is size, then color, then product. The last size of a color moves to size 0 of
        // the next color, or to size 0 of color 0 of the next product. The very last size in the
        // tree gets no mark.
        if (productIndex == productGroups.size() - 1 && colorIndex == colors.size() - 1 && sizeIndex == sizes.size() - 1) {
            productGroups.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes().setShow_ditto(false);
        } else if (colorIndex == colors.size() - 1 && sizeIndex == sizes.size() - 1) {
            productGroups.get(productIndex + 1).getColors().get(0).getSizes().get(0).getSizes().setShow_ditto(true);
        } else if (sizeIndex == sizes.size() - 1) {
            productGroups.get(productIndex).getColors().get(colorIndex + 1).getSizes().get(0).getSizes().setShow_ditto(true);
        } else {
            productGroups.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex + 1).getSizes().setShow_ditto(true);
        }
        saveAndReload();
    }

    /**
     * 清除所有 ditto 标记：遍历树形结构把所有 show_ditto 置为 false；refresh 为 true 时保存并刷新。
     */
    public void clearDitto(boolean refresh) {
        // Resets every flag in the tree, including the supplier node. Passing false lets the
        // mark*Ditto and remove* callers save only once after they have set their own changes.
        if (productGroups.size() > 0) {
            for (StorageProductList group : productGroups) {
                group.getProduct().setShow_ditto(false);
                group.getSupplier().setShow_ditto(false);
                for (StorageColorList color : group.getColors()) {
                    color.getColor().setShow_ditto(false);
                    for (StorageSizeList size : color.getSizes()) {
                        size.getSizes().setShow_ditto(false);
                    }
                }
            }
        }
        if (refresh) {
            saveAndReload();
        }
    }

    /**
     * 把 productGroups 写回 StorageDetailCache 并刷新列表。
     * 指定了供应商时，只替换该供应商的分组，其他供应商的分组保留。
     */
    public void saveAndReload() {
        // An empty supplier id means productGroups is the whole list and replaces the cache
        // contents as is. The supplier id must not be null, because equals is called on it.
        String supplierId = activity.getSupplierId();
        StorageDetailCache cache = StorageDetailCache.getInstance();
        if (supplierId.equals("")) {
            cache.getModel().setProducts(productGroups);
        } else {
            List<Integer> break_index = new ArrayList<>();
            List<StorageProductList> productChildList = cache.getModel().getProducts();
            // Groups of this supplier are removed in place, and i-- re-checks the index that the
            // removal shifted. Each recorded index is the position after the earlier removals, so
            // element 0 is where the first match originally stood.
            for (int i = 0; i < productChildList.size(); i++) {
                if (productChildList.get(i).getSupplier().getFactory_id().equals(supplierId)) {
                    productChildList.remove(i);
                    break_index.add(i);
                    i--;
                }
            }
            // The edited groups are inserted where the supplier's first group was, so other
            // suppliers keep their order. For example, [A, B1, B2, C] for supplier B becomes [A,
            // C], then [A, <edited B groups>, C].
            productChildList.addAll(break_index.get(0), productGroups);
            cache.getModel().setProducts(productChildList);
        }
        // Reloading rebuilds productGroups and the view from StorageListBuilder.
        loadStorageList();
    }

    /**
     * Row callbacks from the added-product list, indexed by product, then color, then size
     * position within the current productGroups.
     */
    public interface StorageAddProductListener {
        void onRemoveProduct(int productIndex);

        void onRemoveColor(int productIndex, int colorIndex);

        void onRemoveSize(int productIndex, int colorIndex, int sizeIndex);

        void onSizeQuantityEdit(int productIndex, int colorIndex, int sizeIndex, String quantity);

        void onColorQuantityEdit(int productIndex, int colorIndex, String quantity);

        void onProductQuantityEdit(int productIndex, String quantity);

        void onProductQuantityClick(TextView quantityText, int productIndex);

        void onColorQuantityClick(TextView quantityText, int productIndex, int colorIndex);

        void onSizeQuantityClick(TextView quantityText, int productIndex, int colorIndex, int sizeIndex);

        void onProductDittoTap(int productIndex);

        void onColorDittoTap(int productIndex, int colorIndex);

        void onSizeDittoTap(int productIndex, int colorIndex, int sizeIndex);

        void onProductRowTap(int productIndex);

        void onProductImageTap(int productIndex, int colorIndex);
    }
}
