/*
 * Shows one pattern's costing sheet in a fragment and runs its print and share actions. Data
 * reaches the screen by two paths. In the first, fetchPatternDetail downloads the detail and
 * stores it in PatternDetailCache, and loadPatternInfo then reads the cache model into
 * patternInfo. In both paths, showPatternInfo pushes the fields, the cloth and accessory totals
 * and the photo list to the fragment. openPrint and sharePattern build a server view path from the
 * loaded pattern id and the source given through setSource, and they do nothing until a pattern
 * has been loaded.
 */
package com.torritor.sellers.presenter.analysis;

import android.content.Intent;

import com.torritor.sellers.activity.other.PrintActivity;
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
import com.torritor.sellers.fragment.product.PatternInfoFragment;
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

    /**
     * Set in bind by casting the target, so the target must be a PatternInfoFragment or the cast
     * throws; every callback below writes to it.
     */
    private PatternInfoFragment fragment;

    /**
     * Null until loadPatternInfo runs; print and share check for null, while the display methods
     * assume it is set.
     */
    private PatternForm patternInfo;
    /**
     * Only the value patternQuote changes behaviour: it selects the offer view path and adds the
     * cost and quotation lines to shared content; null or any other value takes the plain pattern
     * path.
     */
    private String source;

    /**
     * Holds the last share image URL and is only overwritten when the loaded pattern has pictures,
     * so its value persists across share calls on this presenter.
     */
    String imageUrl = "";

    public PatternInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        this.fragment = (PatternInfoFragment) target;
    }

    /**
     * Reads whatever model the cache holds at this moment, so the cache must be filled first, as
     * fetchPatternDetail does before calling this.
     */
    public void loadPatternInfo() {
        patternInfo = PatternDetailCache.getInstance().getModel();
        showPatternInfo();
    }
    public void fetchPatternDetail(String patternId) {
        String url = ApiUrls.getProductPatternUrl() + "/product_id/" + patternId;
        fragment.showLoading();
        fragment.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        // Both callbacks dismiss the loading dialog; a failure leaves the screen as it was and
        // shows no message.
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String body) {
                fragment.dismissLoading();
                PatternDetail detail = JsonUtils.fromJson(body, PatternDetail.class);
                // A body that cannot be parsed, or one with no rs payload, shows the empty state
                // instead of the sheet.
                if (detail == null || detail.getRs() == null) {
                    fragment.showNoData(true);
                } else {
                    // The cache is written before loadPatternInfo because that method reads its
                    // data back from the cache, not from this response; the no-data view is
                    // cleared only after the sheet is filled.
                    PatternDetailCache.getInstance().setPatternWithMode(detail.getRs(), true);
                    loadPatternInfo();
                    fragment.showNoData(false);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                fragment.dismissLoading();
            }
        });
    }

    private void showPatternInfo() {
        String productNo = patternInfo.getProductNo();
        // Fall back to the product's number when the pattern has none of its own
        if (StringUtils.isEmpty(productNo)) {
            String productId = patternInfo.getProductId();
            if (!StringUtils.isEmpty(productId)) {
                // The lookup uses the local product table; when no row matches, product is null
                // and the number shown stays as the pattern had it.
                Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
                if (product != null) {
                    productNo = product.getProduct_no();
                }
            }
        }
        fragment.setProductName(productNo);
        fragment.setClothList(patternInfo.getClothList());
        fragment.setAccessoryList(patternInfo.getAccessoryList());
        fragment.setOtherCostList(patternInfo.getCostSettingList());
        fragment.setOtherCostList(patternInfo.getCostSettingList());
        fragment.setProcessList(patternInfo.getCostClassList());
        fragment.setTotalCost(StringUtils.formatMoney(patternInfo.getTotalCost()));
        fragment.setProfitRate(StringUtils.formatRate(patternInfo.getPatternRate()));
        fragment.setConsultOfferMoney(StringUtils.formatMoney(patternInfo.getConsultOfferMoney()));
        fragment.setActualQuotation(StringUtils.formatMoney(patternInfo.getActualQuotation()));
        showClothSummary();
        showAccessorySummary();
        // Local picture paths come first, then each stored gallery file turned into a full image
        // URL, so the fragment gets one combined list in that order.
        List<String> photoList = new ArrayList<>();
        photoList.addAll(patternInfo.getPicPaths());
        List<Gallery> originFiles = patternInfo.getPics();
        for (Gallery gallery : originFiles) {
            photoList.add(UrlBuilder.patternImageUrl(gallery.getFile_url(), 1));
        }
        fragment.setPhotoList(photoList);
        fragment.setPatternComment(StringUtils.toDisplayText(patternInfo.getComments()));
    }
    /**
     * An empty cloth list hides the total row instead of showing zeros; otherwise index 0 of the
     * sums is the quantity and index 1 the money.
     */
    public void showClothSummary() {
        if (!patternInfo.getClothList().isEmpty()) {
            List<String> sum = calcClothTotals();
            fragment.setClothTotal(StringUtils.formatQuantity(sum.get(0)), StringUtils.formatMoney(sum.get(1)));
        } else {
            fragment.setClothTotalVisible(false);
        }
    }

    // Returns [total quantity, total money]
    private List<String> calcClothTotals() {
        // Both sums start at the string 0, so groups without items still give 0 and 0. Each item
        // adds multiply2(price, pattern quantity) to the money and its pattern quantity to the
        // quantity; if add2 and multiply2 add and multiply their decimal strings, items priced 2.5
        // with quantity 4 and 10 with quantity 1 give quantity 5 and money 20.
        List<String> sums = new ArrayList<>();
        String clothMoney = "0";
        String clothTotalQuantity = "0";
        List<PatternClothList> clothList = this.patternInfo.getClothList();
        if (!clothList.isEmpty()) {
            for (PatternClothList lclItem : clothList) {
                List<PatternClothListItem> dlItems = lclItem.getItemList();
                for (PatternClothListItem dlItem : dlItems) {
                    clothMoney = DecimalUtils.add2(DecimalUtils.multiply2(dlItem.getDml_price(), dlItem.getDml_pattern_quantity()), clothMoney);
                    clothTotalQuantity = DecimalUtils.add2(clothTotalQuantity, dlItem.getDml_pattern_quantity());
                }
            }
        }
        sums.add(clothTotalQuantity);
        sums.add(clothMoney);
        return sums;
    }

    /**
     * Same rule as the cloth summary: no accessories hides the total row, otherwise quantity and
     * money from calcAccessoryTotals are shown.
     */
    public void showAccessorySummary() {
        if (!patternInfo.getAccessoryList().isEmpty()) {
            List<String> sum = calcAccessoryTotals();
            fragment.setAccessoryTotal(StringUtils.formatQuantity(sum.get(0)), StringUtils.formatMoney(sum.get(1)));
        } else {
            fragment.setAccessoryTotalVisible(false);
        }
    }

    // Returns [total quantity, total money]
    private List<String> calcAccessoryTotals() {
        // Mirrors calcClothTotals over accessory groups: money accumulates price times pattern
        // quantity per item and quantity accumulates item quantities, both starting from 0.
        List<String> sums = new ArrayList<>();
        String accessoryMoney = "0";
        String accessoryTotalQuantity = "0";
        List<PatternAccessoryList> accessoryList = this.patternInfo.getAccessoryList();
        if (!accessoryList.isEmpty()) {
            for (PatternAccessoryList lclItem : accessoryList) {
                List<PatternAccessoryListItem> dlItems = lclItem.getItemList();
                for (PatternAccessoryListItem dlItem : dlItems) {
                    accessoryMoney = DecimalUtils.add2(DecimalUtils.multiply2(dlItem.getDml_price(), dlItem.getDml_pattern_quantity()), accessoryMoney);
                    accessoryTotalQuantity = DecimalUtils.add2(accessoryTotalQuantity, dlItem.getDml_pattern_quantity());
                }
            }
        }
        sums.add(accessoryTotalQuantity);
        sums.add(accessoryMoney);
        return sums;
    }

    public void openPrint() {
        // Before any pattern is loaded the call returns without doing anything.
        if (this.patternInfo == null) {
            return;
        }
        
        String webPath;
        // The source picks the server page: for pattern id 15, a quote source prints
        // PatternOffer/view/id/15 and any other source prints Pattern/view/id/15.
        if ("patternQuote".equals(source)) {
            webPath = "PatternOffer/view/id/" + patternInfo.getPatternId();
        } else {
            webPath = "Pattern/view/id/" + patternInfo.getPatternId();
        }
        
        String printUrl = ApiUrls.getCloudOnlyPrintUrl(webPath);
        PrintUtils.printDocument(fragment.getActivity(), printUrl, "pattern", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                // With no printer available the printer setup screen opens, and its result comes
                // back to the fragment under request code 42.
                Intent intent = new Intent(fragment.getActivity(), PrintActivity.class);
                fragment.startActivityForResult(intent, 42);
            }

            @Override
            public void onStart() {
                // The loading dialog appears only once printing actually starts, and both the
                // success and error callbacks close it.
                fragment.showLoading();
                fragment.updateLoadingMessage(NameLookup.getLangValue("Printing"));
            }

            @Override
            public void onSuccess() {
                fragment.dismissLoading();
            }

            @Override
            public void onError() {
                fragment.dismissLoading();
            }
        });
    }

    public void sharePattern() {
        if (this.patternInfo == null) {
            return;
        }
        
        String webPath;
        if ("patternQuote".equals(source)) {
            webPath = "PatternOffer/view/id/" + patternInfo.getPatternId();
        } else {
            webPath = "Pattern/view/id/" + patternInfo.getPatternId();
        }
        
        String shareUrl = ApiUrls.getCloudOnlyPrintSharedUrl(webPath);
        // Both callbacks close this dialog; a response without rs then ends the share silently.
        fragment.showLoading();
        fragment.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(shareUrl, new ApiCallback2() {
            @Override
            public void onSuccess(String body) {
                PatternDetail detail = JsonUtils.fromJson(body, PatternDetail.class);
                fragment.dismissLoading();
                if (detail == null || detail.getRs() == null) {
                    return;
                }
                // Title, link, pattern number and costs come from this response, while the image
                // comes from the already loaded patternInfo. The product number is looked up
                // locally by the response's product id and stays empty when no product matches.
                String moneyStr = StringUtils.toCurrencySymbol(SalesRules.getClientCurrency());
                String content = "";
                String productId = detail.getRs().getProduct_id();
                if (!StringUtils.isEmpty(productId)) {
                    Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
                    if (product != null) {
                        content = product.getProduct_no();
                    }
                }
                String shareTitle = "样板单";
                // For quotes the content gains two lines, the total cost and then the actual
                // quotation, each followed by the client's currency symbol.
                if ("patternQuote".equals(source)) {
                    shareTitle = "样板报价单";
                    content = content + "\n" + detail.getRs().getDml_total_cost() + moneyStr + "\n" + detail.getRs().getDml_actual_quotation() + moneyStr;
                }
                if (patternInfo.getPics().size() > 0) {
                    imageUrl = UrlBuilder.patternImageUrl(patternInfo.getPics().get(0).getFile_url(), 1);
                }
                // The final title is the sheet title, a colon, then the pattern number from the
                // response.
                WxShareUtils.share(fragment.getActivity(), detail.getShare_url(), shareTitle + ":" + detail.getRs().getPattern_no(), content, imageUrl);
            }

            @Override
            public void onFailure(Throwable error) {
                fragment.dismissLoading();
            }
        });
    }

    /**
     * Read at the moment print or share runs, so it must be set before those calls to take effect.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
