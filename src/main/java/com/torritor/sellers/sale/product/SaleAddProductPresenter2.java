/*
 * Runs the screen for adding products to a sale: a paged product search against the local
 * database, a barcode lookup on the server, and editing of the picked items. The picked items live
 * in stickyEntries, a flat list of title entries (type 2) and content entries (type 1) taken from
 * SaleInfoCache in bind. Quantity edits from the activity's listener go through
 * checkAndSetQuantity, which validates them and then calls applyQuantity. applyQuantity moves the
 * amount between a detail's remaining quantity and its chosen sum_qua. It then marks the next row
 * for "ditto", or removes the row when the amount is zero. Each change is pushed back to the
 * activity through notifyAddAdapter and setAddNumText.
 */
package com.torritor.sellers.sale.product;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.AppConfigHolder;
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
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2.ProductQuantityListener;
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

public class SaleAddProductPresenter2 extends BaseBinder {
    private SaleAddProductActivity2 activity;
    /**
     * Zero-based number of the next page that searchProducts will read, with 20 rows per page;
     * resetSearch sets it back to 0.
     */
    private int pageIndex = 0;
    /**
     * Search results from every page read so far, in order; each non-empty page is appended to it.
     */
    private List<Product> products;
    private List<StickyHeadEntity<List<SaleDetail>>> stickyEntries;
    /**
     * The sum_qua of the row edited most recently, recorded by markNextDitto; onQuantityCleared
     * applies it to a row.
     */
    private float dittoValue = 0f;

    public SaleAddProductPresenter2(Object o) {
        super(o);
    }

    @Override
    protected void bind(Object o) {
        activity = (SaleAddProductActivity2) o;
        products = new ArrayList<>();
        // The title and content entries are read from the cache once, and every later edit in this
        // class works on this list.
        stickyEntries = SaleInfoCache.getInstance().getStickyDetails();
        // Group prices are filled in before the first refreshStickyList, so the titles already
        // carry them when the list is first shown.
        updateMaxPrices();
        activity.refreshStickyList(stickyEntries);
        activity.setAddNumText(SaleDetailHelper.formatGroupQuantity(stickyEntries));
        activity.setQuantityListener(new ProductQuantityListener() {

            @Override
            public void onQuantityChanged(int groupPosition, int childPosition, float value) {
                SaleDetail saleDetail = stickyEntries.get(groupPosition).getData().get(childPosition);
                // The entered value is a change added to the current chosen amount, not a new
                // amount; for example sum 2 and value -1 give 1. If the result is zero or less,
                // such as sum 1 and value -1, the delete dialog opens instead.
                String checkSumString = DecimalUtils.add2(saleDetail.getSum_qua() + "", value + "");
                if (ParseUtils.parseFloat(checkSumString) > 0) {
                    checkAndSetQuantity(ParseUtils.parseFloat(checkSumString), groupPosition, childPosition);
                } else {
                    onDittoSelected(groupPosition, childPosition);
                }

            }

            @Override
            public void onQuantityCleared(int groupPosition, int childPosition) {
                checkAndSetQuantity(dittoValue, groupPosition, childPosition);
            }

            @Override
            public void onDittoSelected(int groupPosition, int childPosition) {
                activity.showDeleteSizeDialog(groupPosition, childPosition);
            }

            @Override
            public void onQuantityClick(final TextView textView, final int groupPosition, final int childPosition) {
                // The bound passed to the keypad popup is parsed from StringUtils.maxValueByLength
                // of the configured quantity length.
                double decimalPlace = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(activity, textView, false, decimalPlace, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // When the value is rejected, the field is reset to the stored sum_qua.
                        // After a stock rejection that is the clamped amount set by
                        // checkAndSetQuantity.
                        if (!checkAndSetQuantity(value, groupPosition, childPosition)) {
                            textView.setText(StringUtils.formatFloat(stickyEntries.get(groupPosition).getData().get(childPosition).getSum_qua()));
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns true only when the value was applied exactly as given. Values above 99999.99999 and
     * values that break the box rule are rejected with no change. A value over the available stock
     * is clamped to quantity plus sum_qua and still returns false.
     */
    private boolean checkAndSetQuantity(float value, int groupPosition, int childPosition) {
        SaleDetail saleDetail = stickyEntries.get(groupPosition).getData().get(childPosition);
        // quantity plus sum_qua is the total available for this row; applyQuantity keeps that sum
        // constant.
        float preSum = ParseUtils.parseFloat(DecimalUtils.add2(saleDetail.getSum_qua() + "", saleDetail.getQuantity() + ""));
        if (value > 99999.99999) {
            return false;
        }
        // A box quantity times its capability must be a whole number of pieces. For example 1.5 ×
        // 4 = 6 passes, but 1.5 × 3 = 4.5 is rejected with a toast.
        if (ProductRules.isQuantityFormatCustom() && ProductRules.isInstockStorageFormatMulti()) {// 箱兑件商品：数量×规格必须为整数
            String xc = DecimalUtils.multiply2(value + "", saleDetail.getCapability() + "");
            // Trailing zeros are stripped so that a result like "6.00" counts as whole and does
            // not trip the decimal-point check.
            xc = StringUtils.stripTrailingZeros(xc);
            if (xc.contains(".")) {
                ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                return false;
            }
        }
        if (isQuantityAllowed(value, saleDetail)) {
            applyQuantity(value, groupPosition, childPosition);
            return true;
        }
        // The rejected value is replaced by the whole available amount, so the row ends at its
        // maximum rather than keeping the old value.
        applyQuantity(preSum, groupPosition, childPosition);
        return false;
    }

    private void applyQuantity(float value, int groupPosition, int childPosition) {
        SaleDetail saleDetail = stickyEntries.get(groupPosition).getData().get(childPosition);
        // The new remaining quantity is (quantity + sum_qua) - value. For example, quantity 3 and
        // sum 2 set to 4 give 1 remaining. If overselling is allowed this can go below zero.
        float quantity = Float.parseFloat(DecimalUtils.subtract2(DecimalUtils.add2(saleDetail.getQuantity() + "", saleDetail.getSum_qua() + ""), value + ""));
        // A zero amount removes the row and does not store zero. The ditto marker and counters are
        // refreshed only on the non-zero path.
        if (value != 0) {
            saleDetail.setQuantity(quantity);
            saleDetail.setSum_qua(value);
            markNextDitto(groupPosition, childPosition);
            recalcTotal();
            activity.notifyAddAdapter();
            activity.setAddNumText(SaleDetailHelper.formatGroupQuantity(stickyEntries));
        } else {
            removeDetail(groupPosition, childPosition);
        }
    }

    /**
     * Turns off the ditto marker on every detail in every group and refreshes the adapter.
     */
    public void clearDittoFlags() {
        for (StickyHeadEntity<List<SaleDetail>> entry : stickyEntries) {
            if (entry.getData() != null) {
                for (SaleDetail detail : entry.getData()) {
                    detail.setShow_ditto(false);
                }
            }
        }
        activity.notifyAddAdapter();
    }

    /**
     * 标记下一个产品的ditto图标
     *
     * @param groupPosition 组标签位置
     * @param clickCellPos  被点击的子项位置
     */
    private void markNextDitto(int groupPosition, int clickCellPos) {
        // Exactly one row carries the ditto marker at a time, so every flag is cleared before the
        // next row is marked.
        for (StickyHeadEntity<List<SaleDetail>> entry : stickyEntries) {
            if (entry.getData() != null) {
                for (SaleDetail detail : entry.getData()) {
                    detail.setShow_ditto(false);
                }
            }
        }
        dittoValue = stickyEntries.get(groupPosition).getData().get(clickCellPos).getSum_qua();
        //根据clickCellPos判断是组内子项还是组与组交汇位置
        //是组内位置直接子项标记下一个
        if (clickCellPos != stickyEntries.get(groupPosition).getData().size() - 1) {
            clickCellPos++;
        } else { //在组末尾，标记下一组的第一个
            clickCellPos = 0;
            groupPosition++;
        }
        // Editing the last row of the last group leaves no row marked, but dittoValue is still
        // updated.
        if (groupPosition == stickyEntries.size()) {//groupPosition为最后一个，不标记
            return;
        }
        if (stickyEntries.get(groupPosition).getData() != null) { //标记下一个子项
            stickyEntries.get(groupPosition).getData().get(clickCellPos).setShow_ditto(true);
        } else { //标记下一组的第一个
            stickyEntries.get(groupPosition + 1).getData().get(clickCellPos).setShow_ditto(true);

        }

    }

    private void recalcTotal() {
        String totalMoney = "0";
        if (stickyEntries != null && !stickyEntries.isEmpty()) {
            for (StickyHeadEntity<List<SaleDetail>> stickyEntry : stickyEntries) {
                if (stickyEntry.getData() != null) {
                    for (SaleDetail saleDetail : stickyEntry.getData()) {
                        float quantity = saleDetail.getSum_qua();
                        if (ProductRules.isInstockStorageFormatMulti()) {
                            String money = DecimalUtils.multiplyThree(saleDetail.getSum_qua() + "", saleDetail.getPrice(), saleDetail.getCapability() + "");
                            totalMoney = DecimalUtils.add2(money, totalMoney);
                        } else {
                            String money = DecimalUtils.multiply2(saleDetail.getSum_qua() + "", saleDetail.getPrice());
                            totalMoney = DecimalUtils.add2(money, totalMoney);
                        }
                    }
                }

            }
        }
    }

    /**
     * Any value passes when overselling is allowed. Otherwise the value must lie between 0 and
     * quantity + sum_qua, and going over that shows the maximum as a toast. The unit word shown
     * depends on the storage format.
     */
    private boolean isQuantityAllowed(float sum, SaleDetail saleDetail) {
        if (ProductRules.isOversellAllowed()) {
            return true;
        }
        //超出可售数量
        if (saleDetail.getQuantity() + saleDetail.getSum_qua() < sum) {
            String show_qua = DecimalUtils.add2(saleDetail.getQuantity() + "", saleDetail.getSum_qua() + "");
            if (ProductRules.isInstockStorageFormatMulti()) {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatQuantity(show_qua) + NameLookup.getLangValue("boxs"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatQuantity(show_qua) + NameLookup.getLangValue("pice"));
            }

            return false;
        } else if (sum < 0) {
            return false;
        }
        return true;
    }

    public void searchProducts(String keyword) {
        String quanty = "";
        // When overselling is not allowed, only storage rows with a positive quantity are summed.
        // A product with no such rows then drops out of the inner-joined filter result.
        if (!ProductRules.isOversellAllowed()) {
            quanty = "and ss.quantity >0  ";
        }
        // Page offset; for example the third call (pageIndex 2) reads rows 40 to 59 through "limit
        // 40,20".
        int from = pageIndex * 20;

        String sql = "select p.id, p.product_no, retail_price," +
                "sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity from product as p" +
                " left join product_class_info as pci on p.id=pci.product_id" +
                " left join product_class as b on p.product_class_id=b.id" +
                " left join product_sales as s on p.id=s.product_id" +
                " left join storage ss on p.id=ss.product_id " +
                " WHERE (p.product_no like ? or p.product_name like ?) " +
                quanty +
                "and p.to_hide=1 " +
                "group by p.id " +
                "order by p.product_no COLLATE NOCASE ASC limit " + from + "," + 20;
        // The keyword is bound twice, to the product_no and product_name LIKE placeholders, rather
        // than being joined into the SQL text.
        String likeKeyword = "%" + StringUtils.toSearchKeyword(keyword) + "%";
        List<Product> productS = queryProducts(sql, new String[]{likeKeyword, likeKeyword});
        // The page counter moves forward even when the page is empty. Only an empty first page
        // clears the shown list; later empty pages just show a toast.
        pageIndex++;
        if (productS.isEmpty()) {
            if (pageIndex == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                products.clear();
                activity.showProducts(products);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));

            }
        } else {
            products.addAll(productS);
            activity.showProducts(products);
        }
    }

    /**
     * 联合查询
     *
     * @param sql
     */
    public List<Product> queryProducts(String sql) {
        return queryProducts(sql, new String[]{});
    }

    /**
     * The column order in the SELECT must match the indexes read here: 0 id, 1 product_no, 2
     * retail, 3 sale, 4 wholesale, 5 summed quantity. If a row fails, the rows read before it are
     * returned, and the cursor is closed either way.
     */
    private List<Product> queryProducts(String sql, String[] selectionArgs) {
        List<Product> products = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, selectionArgs);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Product productInfo = new Product();
                    productInfo.setId(Long.parseLong(cursor.getString(0)));
                    productInfo.setProduct_no(cursor.getString(1));
                    productInfo.setRetail_price(cursor.getString(2));
                    productInfo.setSale_price(cursor.getString(3));
                    productInfo.setWholesale_price(cursor.getString(4));
                    productInfo.setQuantity(cursor.getString(5));
                    products.add(productInfo);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // 读取出错时返回已读取的数据
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return products;
    }

    /**
     * 重置搜索条件
     */
    public void resetSearch() {
        pageIndex = 0;
        // A new list is handed to the activity instead of clearing the old one, and the next
        // search starts again from offset 0.
        products = new ArrayList<>();
        activity.showProducts(products);
    }

    public void refreshList() {

        activity.setAddNumText(SaleDetailHelper.formatGroupQuantity(stickyEntries));
    }

    /**
     * Removes a content entry, together with its title when it is the only content under that
     * title, or a title with every following entry that shares its head name.
     */
    public void removeStickyGroup(int position) {
        StickyHeadEntity<List<SaleDetail>> stickyHeadEntity = stickyEntries.get(position);
        //删除的是商品组内容项
        if (stickyHeadEntity.getItemType() == 1) {
            if (position - 1 >= 0 && position + 1 < stickyEntries.size()) {
                StickyHeadEntity<List<SaleDetail>> nextHeadEntity = stickyEntries.get(position + 1);
                StickyHeadEntity<List<SaleDetail>> previousHeadEntity = stickyEntries.get(position - 1);
                // The content is alone in its group when the previous entry is its title and the
                // next entry has a different head name. Both removals use position - 1 because the
                // list shifts left after the first removal.
                if (previousHeadEntity.getItemType() == 2 && !(previousHeadEntity.getStickyHeadName().equals(nextHeadEntity.getStickyHeadName()))) {
                    //删除标题和该项
                    stickyEntries.remove(position - 1);
                    stickyEntries.remove(position - 1);
                } else {
                    stickyEntries.remove(position);

                }
            } else if (position - 1 >= 0 && position == stickyEntries.size() - 1) {
                StickyHeadEntity<List<SaleDetail>> previousEntity = stickyEntries.get(position - 1);
                if (previousEntity.getItemType() == 2) {
                    stickyEntries.remove(position - 1);
                    stickyEntries.remove(position - 1);
                } else {
                    stickyEntries.remove(position);

                }
            }
        } else if (stickyHeadEntity.getItemType() == 2) {
            List<StickyHeadEntity<List<SaleDetail>>> indexList = new ArrayList<>();
            // The entries to drop are collected first, and each is then removed at the same index
            // as the list closes up. For example, a title at 4 with two members gives three
            // removals at index 4.
            for (int i1 = position + 1; i1 < stickyEntries.size() && stickyEntries.get(i1).getStickyHeadName().equals(stickyHeadEntity.getStickyHeadName()); i1++) {
                indexList.add(stickyEntries.get(i1));
            }
            //删除标题
            stickyEntries.remove(position);
            //删除组
            for (int i = 0; i < indexList.size(); i++) {
                stickyEntries.remove(position);
            }
        }
        activity.setAddNumText(SaleDetailHelper.formatGroupQuantity(stickyEntries));
        activity.checkEmptyStickyHead();
    }

    /**
     * 删除子项
     *
     * @param groupPosition 组位置
     * @param childPosition 子项位置
     */
    public void removeDetail(int groupPosition, int childPosition) {
        // Removing the only child would leave an empty group, so the entry at groupPosition is
        // passed to removeStickyGroup instead.
        if (stickyEntries.get(groupPosition).getData().size() == 1) { //只有一个子项，直接删除组标题
            removeStickyGroup(groupPosition);
        } else {
            stickyEntries.get(groupPosition).getData().remove(childPosition);
        }
        activity.setAddNumText(SaleDetailHelper.formatGroupQuantity(stickyEntries));
        activity.checkEmptyStickyHead();
        activity.notifyAddAdapter();

    }

    public void scanBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        String url = ApiUrls.getInfoByBarcodeUrl();
        activity.showLoading();
        // The loading indicator is shown before the request and dismissed first in both callbacks.
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String success) {
                activity.dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(success, FixedRequest.class);
                // A response with status 999 ends the handling silently, with no toast.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                // The response is read first as a Barcode result and then as a Barcode2 result.
                // Only when neither yields an rs does the barcode error toast appear.
                BaseRS<Barcode> obj = JsonUtils.fromJson(success, Barcode.class);
                if (obj != null && obj.getRs() != null) {
                    if (TextUtils.isEmpty(obj.getRs().getSale_storage())) {
                        ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                    } else {
                        activity.openProductInfo(obj.getRs().getProduct_id());
                    }
                } else {
                    BaseRS<Barcode2> obj2 = JsonUtils.fromJson(success, Barcode2.class);
                    if (obj2 != null && obj2.getRs() != null) {
                        // Out of stock is reported when the sale-storage list is null or empty;
                        // otherwise the product page opens.
                        if (obj2.getRs().getSale_storage() == null || obj2.getRs().getSale_storage().isEmpty()) {
                            ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                        } else {
                            activity.openProductInfo(obj2.getRs().getProduct_id());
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

    /**
     * clickIndex is a title's index. The price is set on every detail of the following entries
     * until the next title or the end of the list. For example, with a title at 3, content at 4
     * and 5, and a title at 6, only entries 4 and 5 change.
     */
    public void applyPriceToGroup(int clickIndex, String price) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        for (int i = 1; i + clickIndex < stickyEntries.size(); i++) {
            if (stickyEntries.get(i + clickIndex).getItemType() == 2) {
                break;
            }
            for (SaleDetail detail : stickyEntries.get(i + clickIndex).getData()) {
                detail.setPrice(price);
            }
        }
        updateMaxPrices();
        activity.notifyAddAdapter();
        activity.setAddNumText(SaleDetailHelper.formatGroupQuantity(stickyEntries));

    }

    /**
     * Each title at index i stores SaleDetailHelper.mostCommonPriceInGroup(stickyEntries, i + 1),
     * computed from the entries that follow it.
     */
    private void updateMaxPrices() {
        for (int i = 0; i < stickyEntries.size(); i++) {
            if (stickyEntries.get(i).getItemType() == 2) {
                String maxPrice = SaleDetailHelper.mostCommonPriceInGroup(stickyEntries, i + 1);
                stickyEntries.get(i).setMax_price(maxPrice);
            }
        }
    }


}
