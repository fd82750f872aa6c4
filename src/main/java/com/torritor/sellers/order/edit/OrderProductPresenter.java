/*
 * Drives the add-products screen of an order. It searches the local product table, resolves
 * scanned barcodes over the network, and edits the order's product, color and size quantities.
 * refreshList rebuilds orderProducts from OrderProductHelper and shows it with its total. It also
 * attaches a listener whose callbacks route to the update, remove and ditto methods. Every edit
 * ends in saveAndRefresh, which stores the list in OrderInfoCache and then rebuilds the view. A
 * ditto quantity remembers the last edited value and flags the following row, so one tap copies
 * that value down the list.
 */
package com.torritor.sellers.order.edit;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.NumericKeyboardPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderProductPresenter extends BaseBinder {

    private OrderAddProductActivity activity;

    /**
     * Search results accumulated across pages of searchProducts; resetList replaces the list with
     * a new one.
     */
    private List<Product> products;
    private List<OrderProductList> orderProducts;
    /**
     * Number of search pages already queried. searchProducts computes its offset from it and then
     * increments it.
     */
    private int page = 0;
    /**
     * Last quantity set at each level, applied by the matching ditto callback with add false.
     */
    private String dittoProductQty;
    private String dittoColorQty;
    private String dittoSizeQty;

    public OrderProductPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (OrderAddProductActivity) target;
        products = new ArrayList<>();
        // Builds the order list and attaches the listener as soon as the activity is bound.
        refreshList();
    }

    // region Product picking

    public void searchProducts(String keyword) {
        // The offset is taken before page increments: the first call reads rows 0–19 and leaves
        // page at 1, the second reads rows 20–39. The column order must match the positions
        // queryProducts reads: id, number, three prices, then the summed storage quantity. ifnull
        // turns that sum to 0 for products with no storage rows. Only products with to_hide=1
        // whose number or name contains the escaped keyword are returned, sorted by number
        // ignoring case.
        List<Product> newProducts = queryProducts("select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                "ifnull(sum(ss.quantity),0) as sumQuantity from product as p " +
                "left join product_class_info as pci on p.id=pci.product_id " +
                "left join product_class as b on p.product_class_id=b.id " +
                "left join product_sales as s on p.id=s.product_id " +
                "left join storage ss on p.id=ss.product_id " +
                " WHERE (p.product_no like '%" + StringUtils.escapeSql(keyword) + "%' or p.product_name like '%" + StringUtils.escapeSql(keyword) + "%') " +
                "and p.to_hide=1 " +
                "group by p.id order by " +
                "p.product_no COLLATE NOCASE ASC limit " + (page++ * 20) + ",20");

        if (newProducts.isEmpty()) {
            // page is 1 here only when the first query found nothing, so the list is emptied and
            // shown. An empty later page keeps the earlier results.
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                products.clear();
                activity.onProductsLoaded(products);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        } else {
            products.addAll(newProducts);
            activity.onProductsLoaded(products);
        }

    }

    /**
     * Reads columns by position into Product objects. Any exception while reading closes the
     * cursor and returns the rows built so far, so a bad row ends the list early instead of
     * failing the search.
     */
    public List<Product> queryProducts(String sql) {
        List<Product> array = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Product product = new Product();
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setRetail_price(cursor.getString(2));
                        product.setSale_price(cursor.getString(3));
                        product.setWholesale_price(cursor.getString(4));
                        product.setQuantity(cursor.getString(5));
                        array.add(product);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                return array;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return array;
    }

    /**
     * Gives the activity a new empty list and rewinds paging, so the next search starts at offset
     * 0.
     */
    public void resetList() {
        page = 0;
        products = new ArrayList<>();
        activity.onProductsLoaded(products);
    }

    public void onBarcodeScanned(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", code);
        String url = ApiUrls.getInfoByBarcodeUrl();
        activity.showLoading();

        NetManager.doPost(url, params, new ApiCallback2() {
            @Override

            public void onSuccess(String result) {
                activity.dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
                // A status 999 response ends handling silently once the loading dialog is closed.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) return;
                // The result is first parsed as a Barcode, whose sale storage is a string. If that
                // yields no rs, it is parsed again as a Barcode2, whose sale storage is a list.
                // Either form opens the product only when that storage is non-empty.
                BaseRS<Barcode> barcodeRS = JsonUtils.fromJson(result, Barcode.class);
                if (barcodeRS != null && barcodeRS.getRs() != null) {
                    if (!TextUtils.isEmpty(barcodeRS.getRs().getSale_storage())) {
                        activity.openProductInfo(barcodeRS.getRs().getProduct_id());
                    } else {
                        ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                    }
                } else {
                    BaseRS<Barcode2> barcode2RS = JsonUtils.fromJson(result, Barcode2.class);
                    if (barcode2RS != null && barcode2RS.getRs() != null) {
                        if (barcode2RS.getRs().getSale_storage() != null && barcode2RS.getRs().getSale_storage().size() > 0) {
                            activity.openProductInfo(barcode2RS.getRs().getProduct_id());
                        } else {
                            ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                        }
                    } else {
                        ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                activity.dismissLoading();
            }
        });
    }

    // endregion Product picking

    // region Product list

    public void refreshList() {
        // In carton-color grouping, the copied list is flattened into detail rows and regrouped by
        // product, color and size before display.
        orderProducts = OrderProductHelper.getProductListCopy();
        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.cartonColorType)) {
            List<OrderDetailProduct> details = OrderProductHelper.flattenProductsToDetails(orderProducts);
            orderProducts = OrderProductHelper.groupByProductColorSize(details);
        }

        activity.setAddList(orderProducts);

        // Quantities are summed as decimal strings starting from "0". Format grouping adds each
        // product's own quantity; the other modes add the first figure from getProductTotals.
        // Example: products of 2 and 3.5 give 5.5, while a total still equal to "0" hides the
        // sticky summary.
        String total = "0";
        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.formatType)) {
            for (OrderProductList product : orderProducts) {
                total = DecimalUtils.add2(product.getProduct().getDml_quantity(), total);
            }
        } else {
            for (OrderProductList product : orderProducts) {
                List<String> sums = OrderProductHelper.getProductTotals(product);
                total = DecimalUtils.add2(sums.get(0), total);
            }
        }

        if (total.equals("0")) {
            activity.hideStickySummary();
        } else {
            activity.updateStickyPrice();
        }

        activity.setAddNum(total);

        // A new listener is attached on every refresh. Its callbacks read the orderProducts field
        // when they fire, so they see the list from the latest refresh.
        activity.setAddListListener(new OrderProductListener() {
            @Override
            public void onProductDelete(int productIndex) {
                // This callback opens the price dialog for the product row rather than removing
                // anything.
                activity.showPriceDialog(productIndex);
            }

            @Override
            public void onProductDittoClick(int productIndex) {
                //删除某条记录
                removeProduct(productIndex);
            }

            @Override
            public void onColorDelete(int productIndex, int colorIndex) {
                //删除某条记录
                removeColor(productIndex, colorIndex);
            }

            @Override
            public void onSizeDelete(int productIndex, int colorIndex, int sizeIndex) {
                //删除某条记录
                removeSize(productIndex, colorIndex, sizeIndex);
            }

            // The three change callbacks pass add true, so the value is added to the current
            // quantity as a step rather than replacing it.
            @Override
            public void onProductQuantityChange(int productIndex, String quantity) {
                updateProductQuantity(productIndex, quantity, true);
            }

            @Override
            public void onColorQuantityChange(int productIndex, int colorIndex, String quantity) {
                updateColorQuantity(productIndex, colorIndex, quantity, true);
            }

            @Override
            public void onSizeQuantityChange(int productIndex, int colorIndex, int sizeIndex, String quantity) {
                updateSizeQuantity(productIndex, colorIndex, sizeIndex, quantity, true);
            }

            // The ditto callbacks set the remembered quantity outright. The update then flags the
            // following row, so repeated taps copy the value down the list.
            @Override
            public void onProductDittoApply(int productIndex) {
                updateProductQuantity(productIndex, dittoProductQty, false);
            }

            @Override
            public void onColorDittoClick(int productIndex, int colorIndex) {
                updateColorQuantity(productIndex, colorIndex, dittoColorQty, false);
            }

            @Override
            public void onSizeDittoClick(int productIndex, int colorIndex, int sizeIndex) {
                updateSizeQuantity(productIndex, colorIndex, sizeIndex, dittoSizeQty, false);
            }

            @Override
            public void onProductQuantityClick(TextView textView, int productIndex) {
                // The keypad limit is the largest value the configured quantity length allows,
                // parsed as a float. The keyed value replaces the product quantity.
                float lengths = Float.parseFloat(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(activity, textView, false, lengths, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        updateProductQuantity(productIndex, value + "", false);
                    }
                });
            }

            @Override
            public void onColorQuantityClick(TextView textView, int productIndex, int colorIndex) {
                float lengths = Float.parseFloat(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(activity, textView, false, lengths, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        String capsuleNumber = StringUtils.formatQuantity(value + "");

                        OrderColorList colorItem = orderProducts.get(productIndex).getColors().get(colorIndex);
                        OrderDetailProduct colorProduct = colorItem.getColor();
                        // The keyed count times the row's dml_capability gives the piece quantity.
                        // Example: capability 12 and 1.5 give 18, which is accepted. Capability 5
                        // and 1.5 give 7.5, which is rejected when the storage format setting is
                        // at least two, and the current quantity is kept instead.
                        String quantity = StringUtils.stripZeros(DecimalUtils.multiply2(colorProduct.getDml_capability(), capsuleNumber));
                        // 装箱数必须是整数
                        if (SaleFeatures.isStorageFormatAtLeastTwo() && quantity.contains(".")) {
                            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                            capsuleNumber = colorProduct.getDml_quantity();
                        }

                        updateColorQuantity(productIndex, colorIndex, capsuleNumber, false);
                    }
                });
            }

            @Override
            public void onSizeQuantityClick(TextView textView, int productIndex, int colorIndex, int sizeIndex) {
                float lengths = Float.parseFloat(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(activity, textView, false, lengths, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        String capsuleNumber = StringUtils.formatQuantity(value + "");
                        OrderSizeList sizeItem = orderProducts.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex);
                        OrderDetailProduct sizeProduct = sizeItem.getSizes();
                        String quantity = StringUtils.stripZeros(DecimalUtils.multiply2(sizeProduct.getDml_capability(), capsuleNumber));
                        // 装箱数必须是整数
                        if (SaleFeatures.isStorageFormatAtLeastTwo() && quantity.contains(".")) {
                            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                            capsuleNumber = sizeProduct.getDml_quantity();
                        }

                        updateSizeQuantity(productIndex, colorIndex, sizeIndex, capsuleNumber, false);
                    }
                });
            }

            @Override
            public void onShowDetail(int productIndex, int colorIndex) {
                String url;
                // A negative color index asks for the product-level image; otherwise the image of
                // that color row is shown.
                if (colorIndex < 0) {
                    OrderDetailProduct product = orderProducts.get(productIndex).getProduct();
                    url = OrderProductHelper.getProductImageUri(product, 3).toString();
                } else {
                    OrderColorList colorList = orderProducts.get(productIndex).getColors().get(colorIndex);
                    OrderDetailProduct product = colorList.getColor();
                    url = OrderProductHelper.getProductImageUri(product, 3).toString();
                }
                ViewUtils.showProductPicDialog(activity, url);
            }
        });
    }

    /**
     * The price is copied to the product and to every color and size under it, so all levels agree
     * before saving.
     */
    public void setProductPrice(int productIndex, String price) {
        OrderProductList orderProduct = orderProducts.get(productIndex);
        orderProduct.getProduct().setDml_price(price);

        List<OrderColorList> colorList = orderProduct.getColors();

        for (OrderColorList colorItem : colorList) {
            colorItem.getColor().setDml_price(price);
            List<OrderSizeList> sizeList = colorItem.getSizes();
            for (OrderSizeList sizeItem : sizeList) {
                sizeItem.getSizes().setDml_price(price);
            }
        }
        saveAndRefresh();
    }

    private void updateProductQuantity(int productIndex, String quantity, boolean add) {
        OrderProductList orderProduct = orderProducts.get(productIndex);
        OrderDetailProduct product = orderProduct.getProduct();
        // Example: current 3 in add mode with a step of -5 gives -2, which is clamped to 0 and
        // removes the product. Values of 100000 or more are lowered by one, so 100000 becomes
        // 99999. Non-numeric text makes Float.parseFloat throw.
        quantity = StringUtils.stripZeros(quantity);
        if (add) {
            quantity = DecimalUtils.add2(quantity, product.getDml_quantity());
        }
        float qty = Float.parseFloat(quantity);
        if (qty < 0) {
            quantity = "0";
        } else if (qty >= 100000) {
            quantity = DecimalUtils.subtract2(quantity, "1");
        }
        // Only the exact string "0" removes the row. Otherwise the quantity is stored, and
        // setProductDitto saves and refreshes.
        if (quantity.equals("0")) {
            removeProduct(productIndex);
        } else {
            product.setDml_quantity(quantity);
            setProductDitto(productIndex);
        }
    }

    /**
     * Same clamping and removal rules as updateProductQuantity, applied to one color row.
     */
    private void updateColorQuantity(int productIndex, int colorIndex, String quantity, boolean add) {
        OrderColorList orderColor = orderProducts.get(productIndex).getColors().get(colorIndex);
        OrderDetailProduct color = orderColor.getColor();
        quantity = StringUtils.stripZeros(quantity);
        if (add) {
            quantity = DecimalUtils.add2(quantity, color.getDml_quantity());
        }
        float qty = Float.parseFloat(quantity);
        if (qty < 0) {
            quantity = "0";
        } else if (qty >= 100000) {
            quantity = DecimalUtils.subtract2(quantity, "1");
        }

        if (quantity.equals("0")) {
            removeColor(productIndex, colorIndex);
        } else {
            color.setDml_quantity(quantity);
            setColorDitto(productIndex, colorIndex);
        }
    }

    /**
     * Same rules for one size row; reaching zero can cascade upward through removeSize.
     */
    private void updateSizeQuantity(int productIndex, int colorIndex, int sizeIndex, String quantity, boolean add) {
        OrderSizeList orderSize = orderProducts.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex);
        OrderDetailProduct size = orderSize.getSizes();
        quantity = StringUtils.stripZeros(quantity);
        if (add) {
            quantity = DecimalUtils.add2(quantity, size.getDml_quantity());
        }
        float qty = Float.parseFloat(quantity);
        if (qty < 0) {
            quantity = "0";
        } else if (qty >= 100000) {
            quantity = DecimalUtils.subtract2(quantity, "1");
        }

        if (quantity.equals("0")) {
            removeSize(productIndex, colorIndex, sizeIndex);
        } else {
            size.setDml_quantity(quantity);
            setSizeDitto(productIndex, colorIndex, sizeIndex);
        }
    }

    public void removeProduct(int productIndex) {
        // Ditto flags are cleared before the row goes, so no row still shows a ditto button after
        // the removal.
        clearDitto(false);
        orderProducts.remove(productIndex);
        saveAndRefresh();
    }

    private void removeColor(int productIndex, int colorIndex) {
        List<OrderColorList> colors = orderProducts.get(productIndex).getColors();
        clearDitto(false);
        colors.remove(colorIndex);
        if (colors.size() == 0) {
            orderProducts.remove(productIndex);
        }
        saveAndRefresh();
    }

    /**
     * Removing the last size removes its color, and removing the last color removes the product,
     * so no empty parent is left in the list.
     */
    private void removeSize(int productIndex, int colorIndex, int sizeIndex) {
        List<OrderColorList> colors = orderProducts.get(productIndex).getColors();
        List<OrderSizeList> sizes = colors.get(colorIndex).getSizes();
        clearDitto(false);
        sizes.remove(sizeIndex);
        if (sizes.size() == 0) {
            colors.remove(colorIndex);
        }
        if (colors.size() == 0) {
            orderProducts.remove(productIndex);
        }
        saveAndRefresh();
    }
    // endregion Product list

    private void setProductDitto(int productIndex) {
        // Clears all flags, remembers this product's quantity and flags the next product's ditto.
        // The last product gets no flag because nothing follows it.
        OrderProductList orderProduct = orderProducts.get(productIndex);
        OrderDetailProduct product = orderProduct.getProduct();
        clearDitto(false);

        dittoProductQty = product.getDml_quantity();
        if (productIndex == orderProducts.size() - 1) {
            product.setShow_ditto(false);
        } else {
            orderProducts.get(productIndex + 1).getProduct().setShow_ditto(true);
        }
        saveAndRefresh();
    }

    private void setColorDitto(int productIndex, int colorIndex) {
        List<OrderColorList> colorList = orderProducts.get(productIndex).getColors();
        clearDitto(false);

        OrderColorList orderColor = colorList.get(colorIndex);
        OrderDetailProduct color = orderColor.getColor();
        dittoColorQty = color.getDml_quantity();

        // The ditto moves to the next color of the same product, or to the first color of the next
        // product when this was its last color. The last color of the last product flags nothing.
        // Example: editing the second of three colors flags the third; editing the third flags the
        // next product's first color.
        if (productIndex == orderProducts.size() - 1 && colorIndex == colorList.size() - 1) {
            orderProducts.get(productIndex).getColors().get(colorIndex).getColor().setShow_ditto(false);
        } else {
            if (colorIndex == colorList.size() - 1) {
                orderProducts.get(productIndex + 1).getColors().get(0).getColor().setShow_ditto(true);
            } else {
                orderProducts.get(productIndex).getColors().get(colorIndex + 1).getColor().setShow_ditto(true);
            }
        }
        saveAndRefresh();
    }

    private void setSizeDitto(int productIndex, int colorIndex, int sizeIndex) {
        List<OrderSizeList> sizeList = orderProducts.get(productIndex).getColors().get(colorIndex).getSizes();
        List<OrderColorList> colorList = orderProducts.get(productIndex).getColors();
        clearDitto(false);

        OrderSizeList orderSize = sizeList.get(sizeIndex);
        OrderDetailProduct size = orderSize.getSizes();
        dittoSizeQty = size.getDml_quantity();

        // The next size is searched in this order: the next size in this color, then the first
        // size of the next color, then the first size of the first color of the next product. The
        // very last size flags nothing.
        if (productIndex == orderProducts.size() - 1 && colorIndex == colorList.size() - 1 && sizeIndex == sizeList.size() - 1) {

            orderProducts.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes().setShow_ditto(false);
        } else {
            if (colorIndex == colorList.size() - 1 && sizeIndex == sizeList.size() - 1) {
                orderProducts.get(productIndex + 1).getColors().get(0).getSizes().get(0).getSizes().setShow_ditto(true);
            } else {
                if (sizeIndex == sizeList.size() - 1) {
                    orderProducts.get(productIndex).getColors().get(colorIndex + 1).getSizes().get(0).getSizes().setShow_ditto(true);
                } else {
                    orderProducts.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex + 1).getSizes().setShow_ditto(true);
                }
            }
        }
        saveAndRefresh();
    }

    /**
     * With refresh false, this only resets the flags in memory, so the caller can set a new flag
     * and then save once.
     */
    public void clearDitto(boolean refresh) {
        if (orderProducts.size() > 0) {
            for (OrderProductList orderProduct : orderProducts) {
                orderProduct.getProduct().setShow_ditto(false);
                List<OrderColorList> colors = orderProduct.getColors();

                for (OrderColorList color : colors) {
                    color.getColor().setShow_ditto(false);
                    List<OrderSizeList> sizes = color.getSizes();
                    for (OrderSizeList size : sizes) {
                        size.getSizes().setShow_ditto(false);
                    }
                }
            }
        }
        if (refresh) saveAndRefresh();
    }

    /**
     * The edited list is written to the OrderInfoCache model before refreshList rebuilds the rows,
     * the total and the listener from OrderProductHelper.
     */
    public void saveAndRefresh() {
        OrderInfoCache.getInstance().getModel().setProductList(orderProducts);
        refreshList();
    }

    /**
     * Callbacks set through setAddListListener. The indexes address a product, a color within it
     * and a size within that color, as shown by the last refresh.
     */
    public interface OrderProductListener {
        void onProductDelete(int productIndex);

        void onColorDelete(int productIndex, int colorIndex);

        void onSizeDelete(int productIndex, int colorIndex, int sizeIndex);

        void onProductQuantityChange(int productIndex, String quantity);

        void onColorQuantityChange(int productIndex, int colorIndex, String quantity);

        void onSizeQuantityChange(int productIndex, int colorIndex, int sizeIndex, String quantity);

        void onProductQuantityClick(TextView textView, int productIndex);

        void onColorQuantityClick(TextView textView, int productIndex, int colorIndex);

        void onSizeQuantityClick(TextView textView, int productIndex, int colorIndex, int sizeIndex);

        void onProductDittoClick(int productIndex);

        void onColorDittoClick(int productIndex, int colorIndex);

        void onSizeDittoClick(int productIndex, int colorIndex, int sizeIndex);

        void onProductDittoApply(int productIndex);

        void onShowDetail(int productIndex, int colorIndex);
    }
}
