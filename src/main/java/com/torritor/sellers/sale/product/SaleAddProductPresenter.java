/*
 * Drives the sale screen for adding products: it runs a paged local search for products with
 * summed stock, edits the quantities of the sale details selected in SaleInfoCache, and resolves
 * scanned barcodes through the server. bind must run first, because it creates productList, takes
 * the sale-detail list from the cache and shows the current total. Each quantity change ends by
 * sending the new formatted sum to the activity. Search pages advance through pageIndex until
 * resetSearch sets it back to zero.
 */
package com.torritor.sellers.sale.product;

import android.database.Cursor;
import android.text.TextUtils;

import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleAddProductPresenter extends BaseBinder {
    private SaleAddProductActivity activity;
    private List<Product> productList;
    private List<SaleDetail> saleDetails;
    /**
     * Zero-based index of the next search page of 20 rows; it is incremented on each
     * searchProducts call.
     */
    private int pageIndex = 0;

    public SaleAddProductPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void bind(Object o) {
        activity = (SaleAddProductActivity) o;
        productList = new ArrayList<>();
        saleDetails = SaleInfoCache.getInstance().getSaleDetails();
        activity.showSelectedProducts(saleDetails);
        activity.setAddNum(SaleDetailHelper.formatSumQuantity(saleDetails));
    }


    /**
     * When overselling is off, only storage rows with positive quantity join, so products without
     * such stock drop out. The offset uses pageIndex before it is incremented: the first call
     * reads rows 0 to 19 and leaves pageIndex at 1. That is why pageIndex == 1 below marks an
     * empty first page, which clears the list.
     */
    public void searchProducts(String basicWhere) {
        String zeroQuery = "";
        if (!ProductRules.isOversellAllowed()) {
            zeroQuery = " and ss.quantity >0";
        }
        List<Product> products = queryProducts("select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity from product as p " +
                "left join product_class_info as pci on p.id=pci.product_id " +
                "left join product_class as b on p.product_class_id=b.id " +
                "left join product_sales as s on p.id=s.product_id " +
                "left join storage ss on p.id=ss.product_id" +
                "  WHERE (p.product_no like '%" + StringUtils.escapeSql(basicWhere)
                + "%' or p.product_name like '%" + StringUtils.escapeSql(basicWhere)
                + "%') " + zeroQuery + " and p.to_hide=1 "
                + "group by p.id order by p.product_no COLLATE NOCASE ASC limit " + pageIndex++ * 20 + ",20");

        if (products.isEmpty()) {
            if (pageIndex == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                productList.clear();
                activity.loadProducts(productList);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
            return;
        }

        // Results are appended to the earlier pages, so the activity always receives the whole
        // list loaded so far.
        productList.addAll(products);
        activity.loadProducts(productList);
    }

    /**
     * Columns are read by position, so the select list must keep the order id, product_no, retail,
     * sale, wholesale, summed quantity. On any error the cursor is closed and the rows read so far
     * are returned.
     */
    public List<Product> queryProducts(String sql) {
        List<Product> products = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) { // 存在数据才返回true
                    do {
                        Product product = new Product();
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setRetail_price(cursor.getString(2));//零售价
                        product.setSale_price(cursor.getString(3));//销售价
                        product.setWholesale_price(cursor.getString(4));//批发价
                        product.setQuantity(cursor.getString(5)); //库存
                        products.add(product);
                    } while (cursor.moveToNext()); // 判断是否到达尽头
                }
            } catch (Throwable e) {
                cursor.close();
                return products;
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return products;
    }

    /**
     * A new list is created rather than cleared, so the list handed to the activity earlier is
     * left as it was.
     */
    public void resetSearch() {
        pageIndex = 0;
        productList = new ArrayList<>();
        activity.loadProducts(productList);
    }

    public void refreshList() {
        activity.setAddNum(SaleDetailHelper.formatSumQuantity(saleDetails));
    }

    /**
     * sum_qua is the selected amount and quantity is the remaining stock, and amount may be
     * negative. Example with oversell off: quantity 2, sum_qua 3, amount 5 gives value 8; since
     * 2-5<0, sum_qua is capped at 5 and quantity becomes 0. A total of 0 or less removes the item.
     */
    public void updateQuantity(int amount, int position) {
        float value = Float.parseFloat(DecimalUtils.add2("" + saleDetails.get(position).getSum_qua(), "" + amount));

        if (value <= 0) {
            saleDetails.remove(position);
        } else {
            if (!ProductRules.isOversellAllowed() && saleDetails.get(position).getQuantity() - amount < 0) {//不允许超卖出库
                float availableStock = Float.parseFloat(DecimalUtils.add2("" + saleDetails.get(position).getQuantity(), "" + saleDetails.get(position).getSum_qua()));
                saleDetails.get(position).setSum_qua(availableStock);
                saleDetails.get(position).setQuantity(0);
                if (ProductRules.isInstockStorageFormatMulti()) {
                    ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatQuantity(availableStock) + NameLookup.getLangValue("boxs"));
                } else {
                    ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatQuantity(availableStock) + NameLookup.getLangValue("pice"));
                }
                if (availableStock <= 0) {
                    saleDetails.remove(position);
                }
            } else {
                // At or above the cap, one unit is taken back from both the total and the amount.
                // For example, sum 99999 plus 1 stays 99999 and the stock is unchanged.
                if (value >= 99999.99999) {
                    value--;
                    amount--;
                }
                saleDetails.get(position).setSum_qua(value);
                float quantity = Float.parseFloat(DecimalUtils.subtract2("" + saleDetails.get(position).getQuantity(), "" + amount));
                saleDetails.get(position).setQuantity(quantity);
            }
        }

        activity.setAddNum(SaleDetailHelper.formatSumQuantity(saleDetails));
    }

    public void removeItem(int position) {
        saleDetails.remove(position);
        activity.setAddNum(SaleDetailHelper.formatSumQuantity(saleDetails));
    }

    /**
     * Field names are kept as the server expects; currency comes from getCurrencyId and client from
     * getClientId. The loading view is dismissed on every outcome.
     */
    public void scanBarcode(String result) {
        Map<String, String> map = new HashMap<>();
        map.put("barcode", result);
        map.put("currency_id", SaleInfoCache.getInstance().getCurrencyId());
        map.put("client_id", SaleInfoCache.getInstance().getClientId());
        String url = ApiUrls.getInfoByBarcodeUrl();
        activity.showLoading();
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String data) {
                activity.dismissLoading();
                FixedRequest request = JsonUtils.fromJson(data, FixedRequest.class);
                // Status 999 ends handling silently, with no toast.
                if (request != null && request.getStatus() == 999) {
                    return;
                }

                // The reply is first read as Barcode, whose sale storage is a string. If that
                // gives no payload, it is read as Barcode2, whose sale storage is a list. Either
                // form adds the product only when storage is non-empty.
                BaseRS mBarcode = JsonUtils.fromJson(data, Barcode.class);
                if (mBarcode != null && mBarcode.getRs() != null) {
                    if (!TextUtils.isEmpty(((Barcode) mBarcode.getRs()).getSale_storage())) {
                        activity.addSaleProduct(
                                ((Barcode) mBarcode.getRs()).getProduct_id(),
                                ((Barcode) mBarcode.getRs()).getColor_id(),
                                ((Barcode) mBarcode.getRs()).getSize_id(),
                                ((Barcode) mBarcode.getRs()).getDiscount(),
                                ((Barcode) mBarcode.getRs()).getSale_price());
                    } else {
                        ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                    }
                } else {
                    BaseRS mBarcode2 = JsonUtils.fromJson(data, Barcode2.class);
                    if (mBarcode2 != null && mBarcode2.getRs() != null) {
                        if (((Barcode2) mBarcode2.getRs()).getSale_storage() != null && ((Barcode2) mBarcode2.getRs()).getSale_storage().size() > 0) {
                            activity.addSaleProduct(
                                    ((Barcode2) mBarcode2.getRs()).getProduct_id(),
                                    ((Barcode2) mBarcode2.getRs()).getColor_id(),
                                    ((Barcode2) mBarcode2.getRs()).getSize_id(),
                                    ((Barcode2) mBarcode2.getRs()).getDiscount(),
                                    ((Barcode2) mBarcode2.getRs()).getSale_price());
                        } else {
                            ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                        }
                    } else {
                        ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Turns off the ditto flag on every selected detail, then refreshes the list.
     */
    public void clearDittoFlags() {
        for (SaleDetail saleDetail : saleDetails) {
            saleDetail.setShow_ditto(false);
        }
        activity.refreshAddList();
    }
}
