/*
 * Drives a process-order detail screen that shows one order, prints it and shares it.
 * initFromBundle takes the order model and its view data from ProcessViewCache and reads the
 * screen flags from the Bundle. It then fills the activity through showDetails and
 * showStatusParts, and asks the activity to print when the isPrint flag is set. print and share
 * build the same relative page path from processMode, isPageCut and the order record id. print
 * sends the cloud print URL for that path to PrintUtils. share fetches share data from the cloud
 * print share URL and builds a title and description for WxShareUtils.share. detachView clears the
 * activity reference, and the share callbacks check for this before touching it.
 */
package com.torritor.sellers.process;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.process.ProcessInfoActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.process.ProcessInfoRsShare;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.model.ProcessOrderInfo;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.WxShareUtils;

import java.util.List;

public class ProcessInfoPresenter extends BaseBinder {

    /**
     * Set in bind and nulled by detachView, so the network callbacks in share test it before use.
     */
    private ProcessInfoActivity view;
    private ProcessOrderInfo processInfo;
    private ProcessViewRs viewData;
    /**
     * Picks the "view" page path over "retrieveView" in print and share, and the order date over
     * the retrieve date in showDetails.
     */
    private boolean isPageCut;
    /**
     * Copied from the "isPrint" argument; when true, showDetails finishes by calling the
     * activity's print.
     */
    private boolean printRequested = false;
    /**
     * Expected to be one of cut, machining, dyed, stamp or hot, which picks the path prefix; any
     * other value leaves the print and share path empty.
     */
    private String processMode = "";
    /**
     * Chooses the share branch (view, edit, add and RetrieveAdd use outside data, everything else
     * uses retrieve data) and which summary totals showStatusParts shows.
     */
    private String mode = "";

    public ProcessInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        this.view = (ProcessInfoActivity) target;
    }

    /**
     * The cache must already hold the view data and model, because showDetails reads both straight
     * away. The view must already be bound.
     */
    public void initFromBundle(Bundle arguments) {
        viewData = ProcessViewCache.getInstance().getProcessView();
        processInfo = ProcessViewCache.getInstance().getModel();
        processMode = arguments.getString("processMode");
        isPageCut = arguments.getBoolean("isPageCut");
        mode = arguments.getString("mode");
        if (arguments != null) {
            printRequested = arguments.getBoolean("isPrint");
            showDetails();
        }
    }

    /**
     * Example: processMode "dyed", isPageCut false and record id 57 give
     * "Dyed/retrieveView/id/57", which is then wrapped by ApiUrls.getCloudOnlyPrintUrl.
     */
    public void print() {
        String url = "";
        if ("cut".equals(processMode)) {
            url = isPageCut ? "Cut/view/id/" + processInfo.getOrderRecordId() : "Cut/retrieveView/id/" + processInfo.getOrderRecordId();
        } else if ("machining".equals(processMode)) {
            url = isPageCut ? "Machining/view/id/" + processInfo.getOrderRecordId() : "Machining/retrieveView/id/" + processInfo.getOrderRecordId();
        } else if ("dyed".equals(processMode)) {
            url = isPageCut ? "Dyed/view/id/" + processInfo.getOrderRecordId() : "Dyed/retrieveView/id/" + processInfo.getOrderRecordId();
        } else if ("stamp".equals(processMode)) {
            url = isPageCut ? "Stamp/view/id/" + processInfo.getOrderRecordId() : "Stamp/retrieveView/id/" + processInfo.getOrderRecordId();
        } else if ("hot".equals(processMode)) {
            url = isPageCut ? "Hot/view/id/" + processInfo.getOrderRecordId() : "Hot/retrieveView/id/" + processInfo.getOrderRecordId();
        }

        // With no printer, the callback opens PrintActivity for a result with request code 42.
        // Otherwise the loading dialog, showing the localized "Printing" text, stays up until
        // success or error dismisses it.
        PrintUtils.printDocument(view, ApiUrls.getCloudOnlyPrintUrl(url), "process", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                Intent intent = new Intent(view, PrintActivity.class);
                view.startActivityForResult(intent, 42);
            }

            @Override
            public void onStart() {
                view.showLoading();
                view.updateLoadingMessage(NameLookup.getLangValue("Printing"));
            }

            @Override
            public void onSuccess() {
                view.dismissLoading();
            }

            @Override
            public void onError() {
                view.dismissLoading();
            }
        });
    }

    /**
     * Builds the same page path as print, but asks the share endpoint for it and shows loading
     * until the reply arrives.
     */
    public void share() {
        String url = "";
        if ("cut".equals(processMode)) {
            url = isPageCut ? "Cut/view/id/" + processInfo.getOrderRecordId() : "Cut/retrieveView/id/" + processInfo.getOrderRecordId();
        } else if ("machining".equals(processMode)) {
            url = isPageCut ? "Machining/view/id/" + processInfo.getOrderRecordId() : "Machining/retrieveView/id/" + processInfo.getOrderRecordId();
        } else if ("dyed".equals(processMode)) {
            url = isPageCut ? "Dyed/view/id/" + processInfo.getOrderRecordId() : "Dyed/retrieveView/id/" + processInfo.getOrderRecordId();
        } else if ("stamp".equals(processMode)) {
            url = isPageCut ? "Stamp/view/id/" + processInfo.getOrderRecordId() : "Stamp/retrieveView/id/" + processInfo.getOrderRecordId();
        } else if ("hot".equals(processMode)) {
            url = isPageCut ? "Hot/view/id/" + processInfo.getOrderRecordId() : "Hot/retrieveView/id/" + processInfo.getOrderRecordId();
        }

        view.showLoading();
        view.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(ApiUrls.getCloudOnlyPrintSharedUrl(url), new ApiCallback2() {
            @Override
            public void onSuccess(String rs) {
                // The activity may have been detached while the request was running, so the reply
                // is dropped.
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                ProcessInfoRsShare processInfoRsShare = JsonUtils.fromJson(rs, ProcessInfoRsShare.class);

                String factory_currency = StringUtils.getCurrencySymbol(ConfigFlags.getFactoryCurrency());

                // 回收单按回收数据分享，其余按外发数据分享
                if (!"view".equals(mode) && !"edit".equals(mode) && !"add".equals(mode) && !"RetrieveAdd".equals(mode)) {
                    List<ProcessInfoRsShare.DetailBean> details = processInfoRsShare.getRs().getDetail();
                    String img_url = "";
                    // The share image comes only from the first picture of the first detail row;
                    // with no pictures the image URL stays empty.
                    if (details.get(0).getPics() != null && details.get(0).getPics().size() > 0) {
                        img_url = UrlBuilder.productImageUrl(details.get(0).getPics().get(0).getFile_url(), 1);
                    }
                    String product_desc = "";
                    // Up to two products go into the description, each as product number, quantity
                    // and money plus currency symbol, with the second on a new line. Example: one
                    // detail "A" with retrieve quantity 5 and money 100 under symbol X gives
                    // "A，5，100X". A row whose retrieve block is null adds nothing.
                    if (details.size() == 1) {
                        if (details.get(0).getRetrieve() != null) {
                            product_desc = details.get(0).getProduct_no() + "，" + details.get(0).getRetrieve().getDml_sum_quantity() + "，" + details.get(0).getRetrieve().getDml_money() + factory_currency;
                        }
                    } else if (details.size() > 1) {
                        if (details.get(0).getRetrieve() != null) {
                            product_desc = details.get(0).getProduct_no() + "，" + details.get(0).getRetrieve().getDml_sum_quantity() + "，" + details.get(0).getRetrieve().getDml_money() + factory_currency;
                        }
                        if (details.get(1).getRetrieve() != null) {
                            product_desc = product_desc + "\n" + details.get(1).getProduct_no() + "，" + details.get(1).getRetrieve().getDml_sum_quantity() + "，" + details.get(1).getRetrieve().getDml_money() + factory_currency;
                        }
                    }
                    // The totals default to "0" when the response has no retrieve block.
                    String dml_sum_quantity = "0";
                    String dml_money = "0";

                    if (processInfoRsShare.getRs().getRetrieve() != null) {
                        dml_sum_quantity = processInfoRsShare.getRs().getRetrieve().getDetail_total().getDml_sum_quantity();
                        dml_money = processInfoRsShare.getRs().getRetrieve().getDetail_total().getDml_money();
                    }
                    // The title is the localized retrieve-order label and the retrieve number. The
                    // description is the factory name, then the totals, then the product lines.
                    WxShareUtils.share(view, processInfoRsShare.getShare_url(),
                            NameLookup.getLangValue("Retrieve the order No.") + ":" + processInfoRsShare.getRs().getProcess_order_retrieve_no(),
                            processInfoRsShare.getRs().getFactory_name() + "，" + dml_sum_quantity + "，" + dml_money + factory_currency + "\n" + product_desc, img_url);

                } else {
                    List<ProcessInfoRsShare.DetailBean> details = processInfoRsShare.getRs().getDetail();
                    String img_url = "";
                    if (details.get(0).getPics() != null && details.get(0).getPics().size() > 0) {
                        img_url = UrlBuilder.productImageUrl(details.get(0).getPics().get(0).getFile_url(), 1);
                    }
                    String product_desc = "";
                    // A single product is described only from its outside block. With two or more,
                    // each of the first two falls back to its retrieve block when outside is null.
                    if (details.size() == 1) {
                        if (details.get(0).getOutside() != null) {
                            product_desc = details.get(0).getProduct_no() + "，" + details.get(0).getOutside().getDml_sum_quantity() + "，" + details.get(0).getOutside().getDml_money() + factory_currency;
                        }
                    } else if (details.size() > 1) {
                        if (details.get(0).getOutside() != null) {
                            product_desc = details.get(0).getProduct_no() + "，" + details.get(0).getOutside().getDml_sum_quantity() + "，" + details.get(0).getOutside().getDml_money() + factory_currency;
                        } else {
                            if (details.get(0).getRetrieve() != null) {
                                product_desc = details.get(0).getProduct_no() + "，" + details.get(0).getRetrieve().getDml_sum_quantity() + "，" + details.get(0).getRetrieve().getDml_money() + factory_currency;
                            }
                        }
                        if (details.get(1).getOutside() != null) {
                            product_desc = product_desc + "\n" + details.get(1).getProduct_no() + "，" + details.get(1).getOutside().getDml_sum_quantity() + "，" + details.get(1).getOutside().getDml_money() + factory_currency;
                        } else {
                            if (details.get(1).getRetrieve() != null) {
                                product_desc = product_desc + "\n" + details.get(1).getProduct_no() + "，" + details.get(1).getRetrieve().getDml_sum_quantity() + "，" + details.get(1).getRetrieve().getDml_money() + factory_currency;
                            }
                        }
                    }
                    String dml_sum_quantity = "0";
                    String dml_money = "0";
                    // The order totals also prefer the outside block and fall back to retrieve;
                    // with neither, both stay "0".
                    if (processInfoRsShare.getRs().getOutside() != null) {
                        dml_sum_quantity = processInfoRsShare.getRs().getOutside().getDetail_total().getDml_sum_quantity();
                        dml_money = processInfoRsShare.getRs().getOutside().getDetail_total().getDml_money();
                    } else if (processInfoRsShare.getRs().getRetrieve() != null) {
                        dml_sum_quantity = processInfoRsShare.getRs().getRetrieve().getDetail_total().getDml_sum_quantity();
                        dml_money = processInfoRsShare.getRs().getRetrieve().getDetail_total().getDml_money();
                    }
                    // The outside-share title uses the activity's own order-number label with
                    // process_order_no.
                    WxShareUtils.share(view, processInfoRsShare.getShare_url(),
                            view.getOrderNoLabel() + ":" + processInfoRsShare.getRs().getProcess_order_no(),
                            processInfoRsShare.getRs().getFactory_name() + "，" + dml_sum_quantity + "，" + dml_money + factory_currency + "\n" + product_desc, img_url);
                }
            }

            @Override
            public void onFailure(Throwable exception) {
                if (view == null) {
                    return;
                }
                // A failed request only closes the loading dialog; nothing is shared.
                view.dismissLoading();
            }
        });
    }

    private void showDetails() {

        // The default number comes from the view data's retrieve quantity total. The header fields
        // come from the cached model.
        view.setDefaultNum(viewData.getProduct_total().getDml_retrieve_quantity());
        view.setFactoryName(processInfo.getFactoryId());
        view.setOrderNo(processInfo.getProcessOrderNo());
        // Orders on the page-cut path show their order date; the others show their retrieve date.
        if (isPageCut) {
            view.setOrderDate(processInfo.getProcessOrderDate());
        } else {
            view.setOrderDate(processInfo.getProcessOrderRetrieveDate());
        }
        view.setExpectRetrieveDate(processInfo.getExpectRetrieveDate());
        view.setComments(processInfo.getComments());
        view.setBillingDate(viewData.getFmd_create_time());
        view.setBillingPerson(viewData.getAdd_real_name());

        List<ProcessProductList> products = processInfo.getProducts();
        view.setProductList(products);
        // The adapter listener is attached after the product list is set on the view.
        view.setAdapterListener();
        showStatusParts();
        // Print is triggered last, once the product list and totals are already on screen.
        if (printRequested) {
            view.print();
        }
    }

    private void showStatusParts() {
        // The list must hold at least three entries: index 0 is the box total, 1 the quantity and
        // 2 the money, each formatted before display.
        List<String> totals = ProcessDataHelper.getSummaryTotals(mode);

        view.setTotalBox(totals.get(0));
        view.setTotalQuantity(StringUtils.formatQuantity(totals.get(1)));
        view.setTotalMoney(StringUtils.formatMoney(totals.get(2)));
    }

    /**
     * After this, the share callbacks return without acting. The print callbacks do not check for
     * a detached view.
     */
    public void detachView() {
        view = null;
    }
}
