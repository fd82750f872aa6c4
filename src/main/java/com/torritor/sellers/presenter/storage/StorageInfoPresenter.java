/*
 * Shows one stock-in record as read-only detail, then offers printing, sharing and picture
 * preview. initFromArguments picks the source: an id greater than 0 fetches the record from the
 * server and stores it in StorageDetailCache, while any other id reads what that cache already
 * holds. Both paths end in fillViews. fillViews fills the header fields, builds the product tree
 * (rebuilt in carton-color mode), registers the image listener and computes totals. printRecord
 * and shareRecord read instockRecord, so they need fillViews to have run first.
 */
package com.torritor.sellers.presenter.storage;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.StorageDetailRate;
import com.torritor.sellers.bean.storage.StorageDetailRs;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.model.StorageDetailModel;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.util.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库单详情 Presenter。
 *
 * <p>负责加载入库单详情并填充界面，支持打印、分享和产品图片预览。
 */
public class StorageInfoPresenter extends BaseBinder {

    private StorageInfoActivity activity;
    private List<StorageProductList> productGroups;
    /**
     * Header data of the record, taken from the cache after either load path.
     */
    private StorageDetailRs instockRecord;
    /**
     * Cache model whose product groups feed the product list in fillViews.
     */
    private StorageDetailModel productCache;
    /**
     * Taken from the "isPrint" argument; when true, fillViews starts printing once the views hold
     * data.
     */
    private boolean printOnLoad = false;

    public StorageInfoPresenter(Object binder) {
        super(binder);
    }

    @Override
    protected void bind(Object target) {
        activity = (StorageInfoActivity) target;
    }

    public void initFromArguments(Bundle args) {
        // A null bundle leaves the screen empty: nothing is loaded and printOnLoad stays false.
        if (args == null) return;
        printOnLoad = args.getBoolean("isPrint");
        long id = args.getLong("id");
        // Only a positive id triggers a server fetch. A missing id reads as 0 and falls back to
        // the record already placed in StorageDetailCache.
        if (id > 0) {
            loadDetail(id);
        } else {
            instockRecord = StorageDetailCache.getInstance().getStorageDetail();
            productCache = StorageDetailCache.getInstance().getModel();
            fillViews();
        }
    }

    private void loadDetail(long id) {
        String url = ApiUrls.getInstockViewUrl() + "/id/" + id;
        activity.showLoading();
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String body) {
                activity.dismissLoading();
                StorageDetail resp = JsonUtils.fromJson(body, StorageDetail.class);
                if (resp == null || resp.getRs() == null) return;
                // The response is stored in the shared cache first and then read back, so this
                // screen and the cache show the same record. A response without rs leaves the
                // views unfilled.
                StorageDetailCache.getInstance().setStorageDetail(resp.getRs());
                instockRecord = StorageDetailCache.getInstance().getStorageDetail();
                productCache = StorageDetailCache.getInstance().getModel();
                fillViews();
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    public void printRecord() {
        String printPath = "Instock/view/id/" + instockRecord.getId();
        String printUrl = ApiUrls.getCloudOnlyPrintUrl(printPath);
        PrintUtils.printDocument(activity, printUrl, "storage", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                Intent intent = new Intent(activity, PrintActivity.class);
                // With no printer available the printer screen is opened for a result; request
                // code 42 identifies that result.
                activity.startActivityForResult(intent, 42);
            }

            @Override
            public void onStart() {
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

    public void shareRecord() {
        String path = "Instock/view/id/" + instockRecord.getId();
        String shareUrl = ApiUrls.getCloudOnlyPrintSharedUrl(path);
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(shareUrl, new ApiCallback2() {
            @Override
            public void onSuccess(String body) {
                activity.dismissLoading();
                StorageDetail resp = JsonUtils.fromJson(body, StorageDetail.class);
                if (resp == null || resp.getRs() == null) return;
                // Share text lists the first product with its quantity. A second line is added
                // only when the first two products have the same factory id.
                List<ShareProductTotal.ListBean> products = resp.getRs().getProduct_total().getList();

                String typeName = NameLookup.getLangValue("Warehousing No.");
                String productNumbers = "";
                String imageUrl = "";
                if (products.size() == 1) {
                    productNumbers = products.get(0).getProduct_no() + "，" + products.get(0).getDml_sum_quantity();
                } else if (products.size() > 1) {
                    if (products.get(0).getFactory_id().equals(products.get(1).getFactory_id())) {
                        productNumbers = products.get(0).getProduct_no() + "，" + products.get(0).getDml_sum_quantity()
                                + "\n" + products.get(1).getProduct_no() + "，" + products.get(1).getDml_sum_quantity();
                    } else {
                        productNumbers = products.get(0).getProduct_no() + "，" + products.get(0).getDml_sum_quantity();
                    }
                }
                // The thumbnail comes from the first product only; without a picture an empty
                // image URL is passed.
                if (products.get(0).getPics() != null) {
                    imageUrl = UrlBuilder.productImageUrl(products.get(0).getPics().getFile_url(), 1);
                }
                // The share title is the label plus the record number. The body is the first
                // product's company name, the record's total quantity and the product lines.
                WxShareUtils.share(activity, resp.getShare_url(),
                        typeName + ":" + resp.getRs().getInstock_no(),
                        NameLookup.getCompanyName(ParseUtils.parseInt(products.get(0).getFactory_id())) + "，"
                                + StringUtils.formatDecimal("" + resp.getRs().getDetail_total().getDml_sum_quantity()) + "\n"
                                + productNumbers,
                        imageUrl);
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    private void fillViews() {
        activity.setStorageNumber(instockRecord.getInstock_no());
        activity.setReceiptNumber(instockRecord.getContainer_no());
        activity.setStorageDate(instockRecord.getFmd_real_arrive_date());
        // The warehouse name is set only in multi-storage mode; otherwise this field is left
        // untouched.
        if (InstockRules.isMultiStorage()) {
            activity.setWarehouse(instockRecord.getW_name());
        }
        // A logistics id that parses above 0 shows the company name; otherwise that row is hidden.
        if (Integer.valueOf(ParseUtils.parseInt(instockRecord.getLogistics_id())) > 0) {
            activity.setLogisticsCompany(instockRecord.getLogistics_name());
        } else {
            activity.hideLogisticsCompany();
        }
        if (InstockRules.isInstockLogisticsFunds()) {
            activity.setFare(instockRecord.getDml_delivery_fee());
        } else {
            activity.hideFare();
        }
        // 汇率
        List<StorageDetailRate> lvDataRate = new ArrayList<>(instockRecord.getFlow_rate().values());
        // Only the first entry of the flow_rate values is shown, and only when the rate is
        // editable and at least one entry exists.
        if (InstockRules.isInstockRateEditable() && lvDataRate != null && lvDataRate.size() > 0) {
            activity.setExchangeRateOne(lvDataRate.get(0).getFrom_currency_no());
            activity.setExchangeRateTwo(lvDataRate.get(0).getTo_currency_no());
            activity.setExchangeRate("" + lvDataRate.get(0).getRate());
        } else {
            activity.hideExchangeRate();
        }
        activity.setComments(instockRecord.getEdit_comments());
        activity.setBillingDate(instockRecord.getFmd_create_time());
        activity.setBillingPerson(instockRecord.getAdd_real_name());
        // In carton-color mode the cached groups are flattened and rebuilt into a
        // product/color/capability tree, matching the add-product screen.
        productGroups = productCache.getProducts();
        String mode = StorageListBuilder.getCurrentMode();
        if (mode.equals(StorageListBuilder.modeCartonColor)) {
            productGroups = StorageListBuilder.buildProductColorCapabilityTree(StorageListBuilder.flattenProducts(productGroups));
        }
        activity.setProductList(productGroups);
        activity.setProductImageListener(new ProductImageListener() {
            @Override
            public void onImageClick(int productIndex, int cartonIndex) {
                StorageDetailProduct product;
                // A negative index means the product row itself was tapped; otherwise that color
                // node supplies the picture.
                if (cartonIndex < 0) {
                    product = productGroups.get(productIndex).getProduct();
                } else {
                    product = productGroups.get(productIndex).getColors().get(cartonIndex).getColor();
                }
                if (product.getPics() != null) {
                    String imageUrl = UrlBuilder.productImageUrl(product.getPics().getFile_url(), 3);
                    ViewUtils.showProductPicDialog(activity, imageUrl);
                } else if (!StringUtils.isEmpty(product.getPics_path())) {
                    String imageUrl = UrlBuilder.productImageUrl(product.getPics_path(), 3);
                    ViewUtils.showProductPicDialog(activity, imageUrl);
                }
            }
        });
        fillTotals();
        // Printing starts only after views and totals are filled, so the printed record matches
        // what is shown.
        if (printOnLoad) {
            activity.print();
        }
    }

    /**
     * [0]=boxTotal [1]=quantityTotal [2]=priceTotal，供底部数量 / 金额显示。
     */
    private void fillTotals() {
        List<String> totals = StorageListBuilder.calcTotals(productGroups);
        activity.setTotalBoxNum(totals.get(0));
        // Quantity and price totals pass through trimNumber before display; the box total is shown
        // unchanged.
        activity.setTotalQuantity(StringUtils.trimNumber(totals.get(1)));
        activity.setBottomPrice(StringUtils.trimNumber(totals.get(2)));
    }

    public void release() {
        // Drops the activity reference. A network callback that returns after this would find
        // activity null.
        activity = null;
    }

    /**
     * Image-tap callback; colorIndex below 0 means the product row rather than a color.
     */
    public interface ProductImageListener {
        void onImageClick(int productIndex, int colorIndex);
    }
}
