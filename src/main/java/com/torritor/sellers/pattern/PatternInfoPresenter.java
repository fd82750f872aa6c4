/*
 * Shows a saved pattern and lets the user print or share it. refreshView takes the model from
 * PatternDetailCache, prints first if the activity asks for it, then fillView pushes the product
 * number, material and cost lists, money figures, material totals, photos and comments to the
 * activity. Cloth and accessory totals are summed over every item in every group. printPattern and
 * sharePattern build the same cloud view path from the pattern id. Every method after refreshView
 * reads detailData, so refreshView must have run first; detachView clears the activity, and only
 * the share callbacks check for that.
 */
package com.torritor.sellers.pattern;

import android.content.Intent;

import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.pattern.PatternInfoActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.pattern.PatternDetail;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.cache.PatternDetailCache;
import com.torritor.sellers.model.PatternForm;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

public class PatternInfoPresenter extends BaseBinder {
    private PatternForm detailData;
    private PatternInfoActivity activity;
    String shareImageUrl = "";

    public PatternInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (PatternInfoActivity) target;
    }

    public void refreshView() {
        // Each call replaces detailData with the cache's current model.
        detailData = PatternDetailCache.getInstance().getModel();
        if (activity.isPrint()) {
            activity.print();
        }
        fillView();
    }

    private void fillView() {
        String productNo = detailData.getProductNo();
        // When the pattern has no product number, it is looked up in the local Product table by
        // product id. If neither gives one, the blank value is shown as is.
        if (StringUtils.isBlank(productNo)) {
            String productId = detailData.getProductId();
            if (!StringUtils.isBlank(productId)) {
                Product product = (Product) DaoUtils.getProductManager()
                        .getQueryBuilder()
                        .where(ProductDao.Properties.Id.eq(productId))
                        .unique();
                if (product != null) {
                    productNo = product.getProduct_no();
                }
            }
        }
        activity.setProductText(productNo);
        activity.setClothList(detailData.getClothList());
        activity.setAccessoryList(detailData.getAccessoryList());
        activity.setOtherCostList(detailData.getCostSettingList());
        activity.setOtherCostList(detailData.getCostSettingList());
        activity.setProcessList(detailData.getCostClassList());
        activity.setTotalCostText(StringUtils.formatMoney(detailData.getTotalCost()));
        activity.setProfitRateText(StringUtils.formatPercent(detailData.getPatternRate()));
        activity.setConsultOfferMoneyText(StringUtils.formatMoney(detailData.getConsultOfferMoney()));
        activity.setActualQuotationText(StringUtils.formatMoney(detailData.getActualQuotation()));
        // Totals come after the lists so the total rows match what was just shown.
        refreshClothTotals();
        refreshAccessoryTotals();
        List<String> photoUrls = new ArrayList<>();
        // Local picture paths come first, then a built URL for each server gallery image.
        photoUrls.addAll(detailData.getPicPaths());
        for (Gallery gallery : detailData.getPics()) {
            photoUrls.add(UrlBuilder.patternImageUrl(gallery.getFile_url(), 1));
        }
        activity.setPhotoList(photoUrls);
        activity.setPatternComment(StringUtils.nullToEmpty(detailData.getComments()));
    }

    public void refreshClothTotals() {
        // An empty list hides the total row instead of showing zeros.
        if (!detailData.getClothList().isEmpty()) {
            List<String> totals = computeClothTotals();
            activity.setClothTotal(StringUtils.formatQuantity(totals.get(0)),
                    StringUtils.formatMoney(totals.get(1)));
        } else {
            activity.setClothTotalVisible(false);
        }
    }

    // Returns [total quantity, total amount]
    private List<String> computeClothTotals() {
        // Quantity goes at index 0 and amount at index 1, the order refreshClothTotals reads. For
        // each item, amount adds multiply2 of price and quantity and quantity adds the item
        // quantity. So items 2.5 × 4 and 10 × 1 give quantity 5 and amount 20.
        List<String> result = new ArrayList<>();
        String totalAmount = "0";
        String totalQuantity = "0";
        List<PatternClothList> clothList = detailData.getClothList();
        if (!clothList.isEmpty()) {
            for (PatternClothList cloth : clothList) {
                for (PatternClothListItem item : cloth.getItemList()) {
                    totalAmount = DecimalUtils.add2(DecimalUtils.multiply2(item.getDml_price(),
                            item.getDml_pattern_quantity()), totalAmount);
                    totalQuantity = DecimalUtils.add2(totalQuantity, item.getDml_pattern_quantity());
                }
            }
        }
        result.add(totalQuantity);
        result.add(totalAmount);
        return result;
    }

    public void refreshAccessoryTotals() {
        if (!detailData.getAccessoryList().isEmpty()) {
            List<String> totals = computeAccessoryTotals();
            activity.setAccessoryTotal(StringUtils.formatQuantity(totals.get(0)),
                    StringUtils.formatMoney(totals.get(1)));
        } else {
            activity.setAccessoryTotalVisible(false);
        }
    }

    // Returns [total quantity, total amount]
    private List<String> computeAccessoryTotals() {
        // Same scheme as computeClothTotals, summed over accessory items: quantity at index 0,
        // amount at index 1.
        List<String> result = new ArrayList<>();
        String totalAmount = "0";
        String totalQuantity = "0";
        List<PatternAccessoryList> accessoryList = detailData.getAccessoryList();
        if (!accessoryList.isEmpty()) {
            for (PatternAccessoryList accessory : accessoryList) {
                for (PatternAccessoryListItem item : accessory.getItemList()) {
                    totalAmount = DecimalUtils.add2(DecimalUtils.multiply2(item.getDml_price(),
                            item.getDml_pattern_quantity()), totalAmount);
                    totalQuantity = DecimalUtils.add2(totalQuantity, item.getDml_pattern_quantity());
                }
            }
        }
        result.add(totalQuantity);
        result.add(totalAmount);
        return result;
    }

    /**
     * Type "pattern" prints the pattern view and "patternQuote" the quotation view. Any other type
     * leaves the path empty.
     */
    public void printPattern(String type) {
        String urlPath = "";
        if ("pattern".equals(type)) {
            urlPath = "Pattern/view/id/" + detailData.getPatternId();
        } else if ("patternQuote".equals(type)) {
            urlPath = "PatternOffer/view/id/" + detailData.getPatternId();
        }
        PrintUtils.printDocument(activity, ApiUrls.getCloudOnlyPrintUrl(urlPath), "pattern", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                // With no printer available, PrintActivity is opened for a result.
                Intent intent = new Intent(activity, PrintActivity.class);
                activity.startActivityForResult(intent, 42);
            }

            @Override
            public void onStart() {
                // The loading dialog is shown when printing starts and is closed on both success
                // and error.
                activity.showLoading();
                activity.updateLoadingMessage(NameLookup.getLangValue("Printing"));
            }

            @Override
            public void onSuccess() {
                activity.dismissLoading();
            }

            @Override
            public void onError() {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Fetches share data for the chosen view, then builds the share title and description before
     * handing off to WxShareUtils. The product number is resolved from the local Product table
     * using the product id in the reply.
     */
    public void sharePattern(final String type) {
        String urlPath = "";
        if ("pattern".equals(type)) {
            urlPath = "Pattern/view/id/" + detailData.getPatternId();
        } else if ("patternQuote".equals(type)) {
            urlPath = "PatternOffer/view/id/" + detailData.getPatternId();
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(ApiUrls.getCloudOnlyPrintSharedUrl(urlPath), new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                // The reply can arrive after detachView, so a null activity ends the callback
                // before any UI call.
                if (activity == null) {
                    return;
                }
                PatternDetail detail = JsonUtils.fromJson(response, PatternDetail.class);
                activity.dismissLoading();
                String currencyText = StringUtils.currencySymbol(SalesRules.getClientCurrency());
                String title = "";
                String desc = "";
                String productNo = "";
                String productId = detail.getRs().getProduct_id();
                if (!StringUtils.isBlank(productId)) {
                    Product product = (Product) DaoUtils.getProductManager()
                            .getQueryBuilder()
                            .where(ProductDao.Properties.Id.eq(productId))
                            .unique();
                    if (product != null) {
                        productNo = product.getProduct_no();
                    }
                }
                if ("pattern".equals(type)) {
                    title = "样板单";
                    desc = productNo;
                } else if ("patternQuote".equals(type)) {
                    title = "样板报价单";
                    // The quotation description has three lines: product number, total cost and
                    // actual quotation, each amount followed by the client currency symbol.
                    desc = productNo + "\n" + detail.getRs().getDml_total_cost() + currencyText + "\n" + detail.getRs().getDml_actual_quotation() + currencyText;
                }
                // Only the first server gallery image is used; local picture paths are not shared.
                // With no gallery image, shareImageUrl keeps its earlier value, which starts as
                // "".
                if (detailData.getPics().size() > 0) {
                    shareImageUrl = UrlBuilder.patternImageUrl(detailData.getPics().get(0).getFile_url(), 1);
                }
                // The shared title is the document title, a colon and the pattern number from the
                // reply.
                WxShareUtils.share(activity, detail.getShare_url(), title + ":" + detail.getRs().getPattern_no(), desc, shareImageUrl);
            }

            @Override
            public void onFailure(Throwable error) {
                if (activity == null) {
                    return;
                }
                activity.dismissLoading();
            }
        });
    }

    public void detachView() {
        activity = null;
    }
}
