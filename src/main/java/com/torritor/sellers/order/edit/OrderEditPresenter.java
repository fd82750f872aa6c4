/*
 * Drives a sales-order edit screen: it fills the screen from the order model held in
 * OrderInfoCache, copies each field change into both the model and the view, edits the nested
 * product, colour and size lines, validates and posts the order to create or update it, and offers
 * detail, print, share or a fresh order after a save. The mode string must be set to add or edit
 * before loadOrderData, since form filling, validation, submission and isUnchanged all branch on
 * it. After refreshProductList, productList is the cached model's own list, and every line edit
 * changes it and then calls saveAndRefresh to write it back and redraw.
 */
package com.torritor.sellers.order.edit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderEdit;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model.OrderForm;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.util.WxShareUtils;
import com.torritor.sellers.widget.ChangeSizePriceDialog;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Binds to an OrderEditActivity through BaseBinder and uses it for every view update, dialog and
 * navigation; state between calls lives in the fields below and in OrderInfoCache.
 */
public class OrderEditPresenter extends BaseBinder {
    /**
     * Assigned in bind from the constructor's target; each method below dereferences it.
     */
    private OrderEditActivity activity;
    /**
     * Server order loaded from the cache in loadOrderData; isUnchanged builds the edit-mode
     * baseline form from it.
     */
    private OrderInfoRs orderInfo;
    /**
     * Product lines being edited; after refreshProductList this is the list object held by the
     * cached model, so index-based edits act on that model directly. resetNewOrder replaces it
     * with a new empty list.
     */
    private List<OrderProductList> productList;
    /**
     * Meant to be add or edit once setMode runs; the empty default matches neither branch in
     * fillFormFields, submitOrder or isUnchanged.
     */
    private String mode = "";
    /**
     * Server id of the order, taken from the model in loadOrderData and from the save response in
     * submitOrder, and used for print and detail lookups.
     */
    private String orderId;
    /**
     * Form model shared with OrderInfoCache; the setters below write to it and submit reads from
     * it.
     */
    private OrderForm orderData;
    /**
     * Passed to the quantity dialog's setUseSizeNumLayout; only resetNewOrder sets it, to true.
     */
    private boolean editable = true;
    /**
     * Expanded state handed to the activity together with the product list.
     */
    private boolean expanded = true;

    public OrderEditPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        // The target must be an OrderEditActivity, otherwise this cast throws ClassCastException.
        activity = (OrderEditActivity) target;
    }

    public void loadOrderData() {
        // Both values come from the shared cache, so whatever stores them there must run before
        // this.
        orderInfo = OrderInfoCache.getInstance().getOrderInfo();
        orderData = OrderInfoCache.getInstance().getModel();
        if (orderInfo != null) {
            orderId = orderData.getOrderId();
        }
        // Form fields are filled before the product list is read; both calls end in
        // fillFooterInfo, the second time after the list has been sorted and shown.
        fillFormFields();
        refreshProductList();
    }

    public void fetchOrderAndShow(String id, final boolean enableRefresh) {
        // The detail endpoint is the sale-order view URL followed by /id/ and the id, so an id of
        // 42 ends in /id/42.
        String url = ApiUrls.getAppSaleOrderViewUrl() + "/id/" + id;
        // The loading overlay stays up until a failure dismisses it or showFetchedOrder handles
        // the response.
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String responseBody) {
                    // The Runnable runs at once on the thread that delivered the callback;
                    // showFetchedOrder then moves the parsing onto the io scheduler.
                    new Runnable() {
                        @Override
                        public void run() {
                            showFetchedOrder(responseBody, enableRefresh);
                        }
                    }.run();

            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    private void showFetchedOrder(String json, final boolean enableRefresh) {
        // Parses the response on an io thread, caches the order, then switches to the main thread
        // to open the detail screen or dismiss the loading overlay.
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, OrderInfoRs>() {
                    @Override
                    public OrderInfoRs apply(String s) throws Exception {
                        // Parses the captured json argument, which is the same string emitted here
                        // as s.
                        OrderInfoRs orderInfo = JsonUtils.fromJson(json, OrderInfoRs.class);
                        // Only a response with a non-null rs body replaces the cached order info;
                        // a failed parse or empty rs leaves the cache as it was.
                        if (orderInfo != null && orderInfo.getRs() != null) {
                            OrderInfoCache.getInstance().setOrderInfo(orderInfo.getRs());
                        }
                        // If parsing yields null, RxJava 2 rejects the null value from map and
                        // onError runs, which dismisses the loading overlay.
                        return orderInfo;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Observer is raw, so the emitted value is cast back to OrderInfoRs
                        // here.
                        handleOrderInfo((OrderInfoRs) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleOrderInfo(OrderInfoRs orderInfo) {
                        if (orderInfo != null && orderInfo.getRs() != null) {
                            // enableRefresh is passed through unchanged: printOrder's no-printer
                            // path passes true and the save dialog's detail action passes false.
                            activity.openOrderInfo(enableRefresh);
                        } else {
                            activity.dismissLoading();
                        }
                    }
                });
    }

    public void setBasicId(String basicId) {
        // The model may be absent here, yet the company label is still refreshed from the id.
        if (orderData != null) {
            orderData.setBasicId(basicId);
        }
        activity.setCompany(NameLookup.getBasicNameByKey(basicId));
    }

    private void fillFormFields() {
        // Add mode prefers the default client from the local company table; edit mode shows the
        // stored order as it is.
        if (mode.equals("add")) {
            // Matches a company row with is_default, to_hide and comp_type all equal to 1;
            // unique() yields null when no row matches.
            Company defaultCompany = DaoUtils.getCompanyManager()
                    .getQueryBuilder()
                    .where(CompanyDao.Properties.Is_default.eq(1),
                            CompanyDao.Properties.To_hide.eq(1),
                            CompanyDao.Properties.Comp_type.eq(1))
                    .unique();

            // Without a default client the form shows whatever client, address and deposit ratio
            // the model already holds.
            if (defaultCompany == null) {
                activity.setClientName(orderData.getClientId());
                activity.setAddress(orderData.getAddress());
                activity.setDepositRatio(orderData.getDepositRatio());
            } else {
                // These setters write the default client's id, address and formatted deposit rate
                // into the model as well as the view.
                setClientId(defaultCompany.getId() + "");
                fillAddress(defaultCompany);
                setDepositRate(defaultCompany.getDeposit_rate());
            }

            activity.setCompany(NameLookup.getBasicNameByKey(orderData.getBasicId()));
            activity.setCurrency(orderData.getCurrencyId());
            activity.setBrandName(orderData.getBrandName());
            activity.setShippingDate(orderData.getExpectShippingDate());

            activity.setDiscountAmount(orderData.getPrMoney());
            activity.setRealMoney(orderData.getRealMoney());
            activity.setDepositPayable(orderData.getDepositPayable());
            activity.setNeedPaid(orderData.getNeedPaid());
            activity.setComments(orderData.getComments());

            // Salesman defaults: configs 1 and 2 both look up the employee id from the logged-in
            // user's real name, 3 uses the configured default salesman, and any other value keeps
            // 0.
            if (SalesRules.isSalesmanConfigEnabled()) {
                String employeeId = "0";

                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = NameLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }

                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = NameLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }

                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = AppConfigHolder.getConfig().getSalesman_config_default_salesman();
                }

                // Stored in the model too, so validateOrder sees 0 when no rule above applied.
                setEmployeeId(employeeId);
            }
        } else if (mode.equals("edit")) {
            activity.setOrderId(orderData.getOrderNo());
            activity.setClientName(orderData.getClientId());
            activity.setCompany(NameLookup.getBasicNameByKey(orderData.getBasicId()));

            // With several client currencies allowed the order's own currency is kept; otherwise
            // the single configured client currency replaces it in the model.
            if (SalesRules.hasClientCurrencyMultiple()) {
                setCurrencyId(orderData.getCurrencyId());
            } else {
                setCurrencyId(SalesRules.getClientCurrency());
            }

            activity.setOrderDate(orderData.getOrderDate());
            activity.setEmployee(orderData.getEmployeeId());
            activity.setShippingDate(orderData.getExpectShippingDate());
            activity.setAddress(orderData.getAddress());
            activity.setComments(orderData.getComments());

            // Billing date and person are taken from the model's creation time and real name.
            activity.setBillingDate(orderData.getCreateTime());
            activity.setBillingPerson(orderData.getRealName());

            activity.setBrandName(orderData.getBrandName());
            activity.setShippingDate(orderData.getExpectShippingDate());

            activity.setDiscountAmount(orderData.getPrMoney());
            activity.setRealMoney(orderData.getRealMoney());
            activity.setDepositRatio(orderData.getDepositRatio());
            activity.setDepositPayable(orderData.getDepositPayable());
            activity.setNeedPaid(orderData.getNeedPaid());
        }
        // Runs for every mode, including an unset one, so the totals row is refreshed on each
        // fill.
        fillFooterInfo();
    }

    private void fillFooterInfo() {
        // Totals come back as strings in the order boxes, quantity, price; the list must hold at
        // least three entries since indexes 0 to 2 are read.
        List<String> list = OrderProductHelper.getAllProductTotals();
        // A box total of exactly the string 0 hides the sticky product header.
        if (list.get(0).equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setTotalBoxes(list.get(0));
        activity.setTotalQuantity(StringUtils.formatQuantity(list.get(1)));
        activity.setTotalPrice(StringUtils.formatMoney(list.get(2)));
        // Money fields depend on the total price just set, so the recalculation comes last.
        activity.recalculateMoney();
    }

    public void submitOrder() {
        // Stops without a request when validation fails; validateOrder has already shown the
        // reason.
        if (!validateOrder()) {
            return;
        }
        // Shared fields come first, then each mode adds its own endpoint and keys.
        Map<String, String> map = buildOrderParams();
        String Url = "";
        if (mode.equals("add")) {
            Url = ApiUrls.getAppSaleOrderInsertUrl();
            // New orders are stamped with the current time in the sale timezone at submit time,
            // not with a date from the form.
            map.put("order_date", DateUtils.getCurrentDateTimeInSaleTimezone());
            // Each switch adds its flag only when on; an off switch sends no key at all.
            if (activity.isSaleSwitchOn()) {
                map.put("auto_transfer", "1");
            }
            if (activity.isProductionSwitchOn()) {
                map.put("automatic_transfer", "1");
            }
            if (activity.isProcureSwitchOn()) {
                map.put("automatic_procure", "1");
            }
        } else if (mode.equals("edit")) {
            Url = ApiUrls.getAppSaleOrderUpdateUrl();
            // Updates send the existing id and keep the stored order date.
            map.put("id", orderData.getOrderId());
            map.put("order_date", orderData.getOrderDate());
        }
        LogUtils.logError("=====getAppsaleorderInsert===" + map);

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(Url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String responseBody) {
                // Only status 1 counts as success; any other status or an unparsable body just
                // dismisses the overlay.
                OrderEdit orderEdit = JsonUtils.fromJson(responseBody, OrderEdit.class);
                if (orderEdit != null && orderEdit.getStatus() == 1) {
                    activity.dismissLoading();
                    // The returned id and, when non-empty, the new order number go into the model
                    // so detail, print and share use the saved order.
                    orderId = orderEdit.getId() + "";
                    orderData.setOrderId(orderId);
                    if (!StringUtils.isEmpty(orderEdit.getApp_sale_order_no())) {
                        orderData.setOrderNo(orderEdit.getApp_sale_order_no());
                    }
                    showSaveSuccess(orderData.getOrderNo());
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
                LogUtils.logObject("===error==" + error.toString());
            }
        });

    }

    private Map<String, String> buildOrderParams() {
        // TreeMap keeps the parameters sorted by key string, which is why the detail indexes below
        // have a fixed width.
        Map<String, String> map = new TreeMap<>();
        map.put("client_id", orderData.getClientId());
        // With multiple companies shown the chosen basic id is sent; otherwise the configured
        // default basic id is used.
        if (SalesRules.isShowManyBasic()) {
            map.put("basic_id", orderData.getBasicId());
        } else {
            map.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
        map.put("brand_id", orderData.getBrandId());
        map.put("currency_id", orderData.getCurrencyId());
        map.put("expect_shipping_date", orderData.getExpectShippingDate());
        // Discount, deposit ratio and deposit payable are read from the activity's inputs, not
        // from the model.
        map.put("pr_money", activity.getDiscountAmount());
        map.put("deposit_ratio", activity.getDepositRatio());
        map.put("deposit_payable", activity.getDepositPayable());

        if (SalesRules.isSalesmanConfigEnabled()) {
            map.put("employee_id", orderData.getEmployeeId());
        }
        map.put("comments", StringUtils.toCommentParam(orderData.getComments()));

        // The model must hold an address here; each part passes through toParamValue before being
        // sent under an addition key.
        Address address = orderData.getAddress();
        map.put("addition[contact]", StringUtils.toParamValue(address.getContact()));
        map.put("addition[street1]", StringUtils.toParamValue(address.getStreet1()));
        map.put("addition[street2]", StringUtils.toParamValue(address.getStreet2()));
        map.put("addition[city]", StringUtils.toParamValue(address.getCity()));
        map.put("addition[provinces]", StringUtils.toParamValue(address.getProvinces()));
        map.put("addition[country_id]", StringUtils.toParamValue(address.getCountry_id()));
        map.put("addition[post_code]", StringUtils.toParamValue(address.getPost_code()));
        map.put("addition[phone]", StringUtils.toParamValue(address.getPhone()));
        map.put("addition[mobile]", StringUtils.toParamValue(address.getMobile()));
        map.put("addition[email]", StringUtils.toParamValue(address.getEmail()));

        // Flattens the cached model's nested product, colour and size lines into one detail row
        // per entry.
        List<OrderDetailProduct> detailList = OrderProductHelper.flattenProductsToDetails(OrderInfoCache.getInstance().getModel().getProductList());
        for (int i = 0; i < detailList.size(); i++) {
            // detail keys are numbered from 10000
            int index = i + 10000;
            // A five-digit index keeps sorted key order equal to list order: 10002 sorts before
            // 10010 as text, while unpadded 2 and 10 would sort as 10 then 2. This holds for up to
            // 90000 rows.
            OrderDetailProduct product = detailList.get(i);
            map.put("detail[" + index + "][product_id]", product.getProduct_id());
            // The row id key is sent only when the product carries a non-empty id.
            if (!StringUtils.isEmpty(product.getId())) {
                map.put("detail[" + index + "][id]", product.getId());
            }
            // Colour, size, capability, dozen and mantissa keys follow the enabled sale features,
            // so a disabled feature leaves its key out entirely.
            if (SaleFeatures.isColorEnabled()) {
                map.put("detail[" + index + "][color_id]", product.getColor_id());
            }
            if (SaleFeatures.isSizeEnabled()) {
                map.put("detail[" + index + "][size_id]", product.getSize_id());
            }
            // Quantity is formatted as for display; price is formatted and then converted by
            // toPriceParam.
            map.put("detail[" + index + "][quantity]", StringUtils.formatQuantity(product.getDml_quantity()));
            map.put("detail[" + index + "][price]", StringUtils.toPriceParam(StringUtils.formatNumber(product.getDml_price())));
            if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                map.put("detail[" + index + "][capability]", StringUtils.formatNumber(product.getDml_capability()));
            }
            if (SaleFeatures.isStorageFormatAtLeastThree()) {
                map.put("detail[" + index + "][dozen]", StringUtils.formatNumber(product.getDml_dozen()));
            }
            if (SaleFeatures.isMantissaEnabled()) {
                map.put("detail[" + index + "][mantissa]", product.getMantissa());
            }
        }
        return map;
    }

    private boolean validateOrder() {
        // Messages are gathered into one newline-separated string so every missing field shows in
        // a single toast; for example a client of 0 and no products give a two-line toast.
        String error = "";
        // The string 0 is treated as no client chosen.
        if ("0".equals(orderData.getClientId())) {
            error += NameLookup.getLangValue("The customer name cannot be empty") + "\n";
        }
        // The sale date is required only in edit mode; add mode sets it at submit.
        if ("".equals(orderData.getOrderDate()) && mode.equals("edit")) {
            error += NameLookup.getLangValue("Sales Date") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if ("".equals(orderData.getExpectShippingDate())) {
            error += NameLookup.getLangValue("The expected delivery date cannot be empty") + "\n";
        }
        // A shipping date before the order date fails at once with its own toast, dropping any
        // messages gathered so far.
        if (DateUtils.isDateAfter(orderData.getOrderDate(), orderData.getExpectShippingDate())) {
            ToastUtils.showToast(NameLookup.getLangValue("Estimated shipment date must be greater"));
            return false;
        }
        // Company is required only when multiple companies are shown; empty and 0 both count as
        // missing.
        if (SalesRules.isShowManyBasic() && (TextUtils.isEmpty(orderData.getBasicId()) || "0".equals(orderData.getBasicId()))) {
            error += NameLookup.getLangValue("Companies") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if (SalesRules.isSalesmanRequired() && ("0".equals(orderData.getEmployeeId()) || TextUtils.isEmpty(orderData.getEmployeeId()))) {
            error += NameLookup.getLangValue("Salesman") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        // productList must be non-null here, which holds after refreshProductList or resetNewOrder
        // has run.
        if (productList.size() == 0) {
            error += NameLookup.getLangValue("Please add product first") + "\n";
        }
        // trim removes the trailing newline left by the last message.
        if (TextUtils.isEmpty(error)) return true;
        ToastUtils.showToast(error.trim());
        return false;
    }

    // ---- Print & Share ----

    public void printOrder() {
        // Uses the orderId field, set by loadOrderData or by a successful save.
        String path = "AppSaleOrder/view/id/" + orderId;
        PrintUtils.printDocument(activity, path, "order", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                // With no printer available it opens the order detail instead, with refresh
                // enabled.
                fetchOrderAndShow(orderId, true);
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

    public void showSaveSuccess(String orderNo) {
        // Auto sync starts as soon as the save succeeds, before the user picks an action.
        SyncScheduler.startAutoSync(activity);
        new StorageSaveSuccessDialog(activity)
                .setOrderNo(orderNo)
                .setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    @Override
                    public void onDetail() {
                        fetchOrderAndShow(orderId, false);
                    }

                    @Override
                    public void onPrint(View v) {
                        printOrder();
                    }

                    @Override
                    public void onBackToList(View v) {
                        // An empty bundle is passed; the list starts in a new task and this screen
                        // finishes.
                        Bundle bundle = new Bundle();
                        IntentUtils.startActivityNewTask(activity, OrderListActivity.class, bundle);
                        activity.finish();
                    }

                    @Override
                    public void onShare(View v) {
                        shareOrder();
                    }

                    @Override
                    public void onContinueAdd(View v) {
                        // The cache is reset before resetNewOrder so that it reads a fresh model
                        // from it.
                        OrderInfoCache.getInstance().reset();
                        resetNewOrder();
                    }
                })
                .show();
    }

    public void shareOrder() {
        // Share reads the order id from the model while print uses the orderId field; a successful
        // save sets both to the same value.
        String path = "AppSaleOrder/view/id/" + orderData.getOrderId();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        // The shared-page request carries login parameters; its response is parsed as OrderInfoRs
        // and must contain rs with a product total list.
        NetManager.doGetWithLoginParams(ApiUrls.getCloudPrintSharedUrl(path), new ApiCallback2() {
            @Override
            public void onSuccess(String responseBody) {
                OrderInfoRs info = JsonUtils.fromJson(responseBody, OrderInfoRs.class);
                List<ShareProductTotal.ListBean> list = info.getRs().getProduct_total().getList();
                activity.dismissLoading();

                String title = NameLookup.getLangValue("pre_order_id");
                String currency_symbol = info.getRs().getCurrency_symbol();
                String content = "";
                String imgUrl = "";
                // Content lists at most the first two products as product number, total quantity
                // and money with the currency symbol, joined by full-width commas; for example one
                // product gives A01，12，240$ and two products give two such lines.
                if (list.size() == 1) {
                    content = list.get(0).getProduct_no() + "，" +
                            list.get(0).getDml_sum_quantity() + "，" +
                            list.get(0).getDml_money() + currency_symbol;
                } else if (list.size() > 1) {
                    content = list.get(0).getProduct_no() + "，" +
                            list.get(0).getDml_sum_quantity() + "，" +
                            list.get(0).getDml_money() + currency_symbol + "\n" +
                            list.get(1).getProduct_no() + "，" +
                            list.get(1).getDml_sum_quantity() + "，" +
                            list.get(1).getDml_money() + currency_symbol;
                }

                // The thumbnail comes from the first product's picture when it has one; otherwise
                // the image URL stays empty.
                if (!list.isEmpty() && list.get(0).getPics() != null) {
                    String productImg = list.get(0).getPics().getFile_url();
                    imgUrl = UrlBuilder.productImageUrl(productImg, 1);
                }
                // The description starts with the client's company name, the order's total
                // quantity and total money, then the product lines.
                WxShareUtils.share(activity,
                        info.getShare_url(),
                        title + ":" + info.getRs().getApp_sale_order_no(),
                        StringUtils.formatName(NameLookup.getCompanyNameById(info.getRs().getClient_id())) + "，" +
                                info.getRs().getDetail_total().getDml_sum_quantity() + "，" +
                                info.getRs().getDetail_total().getDml_money() + currency_symbol + "\n" +
                                content, imgUrl);
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    private void resetNewOrder() {
        // Starts a new order: mode, product list and model are replaced before the form is
        // refilled, so fillFormFields takes its add branch.
        setMode("add");
        productList = new ArrayList<>();
        // Reads the model the cache holds after its reset in onContinueAdd.
        orderData = OrderInfoCache.getInstance().getModel();
        fillFormFields();
        activity.setupAddMode();
        activity.setupCompanyRow();

        activity.showProductViews();
        editable = true;
        expanded = true;

        // This empty list is not yet the cached model's list; saveAndRefresh writes it into the
        // model.
        activity.setProducts(productList, expanded);

        // Same default-client query as in fillFormFields, run again to decide the next step.
        Company defaultCompany = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1))
                .unique();
        // Without a default client the user is sent to pick one; the result comes back through the
        // activity.
        if (defaultCompany == null) {
            Intent intent = new Intent(activity, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            // 61: request code for picking a client
            activity.startActivityForResult(intent, 61);
        } else {
            setClientId(defaultCompany.getId() + "");
            fillAddress(defaultCompany);
            // With a default client the form goes straight to adding a product.
            activity.addProduct();
        }
    }

    public void setClientId(String id) {
        // The model and the view are updated together; the setters below follow the same pattern.
        orderData.setClientId(id);
        activity.setClientName(id);
    }

    public void setDepositRate(String rate) {
        // The rate is formatted for the model and again for the view, so both hold the same text.
        orderData.setDepositRatio(StringUtils.formatNumber(rate));
        activity.setDepositRatio(StringUtils.formatNumber(rate));
    }

    public void setCurrencyId(String currencyId) {
        orderData.setCurrencyId(currencyId);
        activity.setCurrency(currencyId);
    }

    public String getClientId() {
        return orderData.getClientId();
    }

    /**
     * Fills address and deposit rate from the local company row; the client id itself is set
     * separately through setClientId. An unknown id changes nothing.
     */
    public void selectCustomer(String customerId) {
        Company company = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(customerId))
                .unique();
        if (company != null) {
            fillAddress(company);
            setDepositRate(company.getDeposit_rate());
        }
    }

    private void fillAddress(Company company) {
        // A new Address replaces the model's address before its fields are copied, so no part of a
        // previous client's address is kept.
        Address address = new Address();
        orderData.setAddress(address);
        address.setContact(company.getContact());
        address.setStreet1(company.getAddress_street1());
        address.setStreet2(company.getAddress_street2());
        address.setCity(company.getAddress_city());
        address.setProvinces(company.getAddress_provinces());
        address.setCountry_id(company.getCountry_id());
        address.setPost_code(company.getPost_code());
        address.setPhone(company.getPhone());
        address.setMobile(company.getMobile());
        address.setEmail(company.getEmail());
        refreshAddress();
    }

    public void setEmployeeId(String employeeId) {
        orderData.setEmployeeId(employeeId);
        activity.setEmployee(employeeId);
    }

    /**
     * Pushes the model's current address to the view; fillAddress calls it after copying.
     */
    public void refreshAddress() {
        activity.setAddress(orderData.getAddress());
    }

    public void setComments(String comments) {
        orderData.setComments(comments);
        activity.setComments(comments);
    }

    public String getComments() {
        return orderData.getComments();
    }

    /**
     * The name is shown, while the id is what buildOrderParams sends as brand_id.
     */
    public void setBrand(String brandName, String brandId) {
        orderData.setBrandName(brandName);
        orderData.setBrandId(brandId);
        activity.setBrandName(brandName);
    }

    public void setOrderDate(String date) {
        orderData.setOrderDate(date);
        activity.setOrderDate(date);
    }

    public String getOrderDate() {
        return orderData.getOrderDate();
    }

    public void setExpectShippingDate(String date) {
        orderData.setExpectShippingDate(date);
        activity.setShippingDate(date);
    }

    public String getExpectShippingDate() {
        return orderData.getExpectShippingDate();
    }

    // ---- Product list refresh ----

    public void refreshProductList() {
        // Re-reads the list from the cached model and sorts it in place, so positions passed to
        // the listener below refer to the sorted order; the elements must be Comparable.
        productList = OrderInfoCache.getInstance().getModel().getProductList();
        Collections.sort(productList);
        activity.setProducts(productList, expanded);
        activity.updateStickyProduct(activity.getStickyPosition());

        // A new listener is set on each refresh; it maps row events to dialogs whose confirmed
        // edits end in saveAndRefresh.
        activity.setItemListener(new ItemActionListener() {
            @Override
            public void onProductClick(int productPosition) {
                // In format grouping a product tap edits the product-level quantity and price;
                // otherwise it opens the price dialog for the whole product.
                if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.formatType)) {
                    editItemQuantity(productPosition, -1, -1);
                } else {
                    changeProductPrice(productPosition);
                }
            }

            @Override
            public void onProductDelete(int productPosition) {
                deleteProduct(productPosition);
            }

            @Override
            public void onColorClick(int productPosition, int colorPosition) {
                changeColorPrice(productPosition, colorPosition);
            }

            @Override
            public void onColorEdit(int productPosition, int colorPosition) {
                // Edit and long press on a colour both open the quantity dialog at colour level.
                editItemQuantity(productPosition, colorPosition, -1);
            }

            @Override
            public void onColorLongClick(int productPosition, int colorPosition) {
                editItemQuantity(productPosition, colorPosition, -1);
            }

            @Override
            public void onColorDelete(int productPosition, int colorPosition) {
                deleteColor(productPosition, colorPosition);
            }

            @Override
            public void onSizeClick(int productPosition, int colorPosition, int sizePosition) {
                // A size tap opens the quantity dialog for that size.
                editItemQuantity(productPosition, colorPosition, sizePosition);
            }

            @Override
            public void onSizeDelete(int productPosition, int colorPosition, int sizePosition) {
                deleteSize(productPosition, colorPosition, sizePosition);
            }

            @Override
            public void onColorInfoShow(int productPosition, int colorPosition) {
                // A negative colour position shows the product's picture, otherwise the colour's;
                // the 3 is passed on to getProductImageUri.
                String img = OrderProductHelper.getProductImageUri(
                        colorPosition < 0 ? productList.get(productPosition).getProduct() : productList.get(productPosition).getColors().get(colorPosition).getColor(), 3).toString();
                ViewUtils.showProductPicDialog(activity, img);
            }
        });

        fillFooterInfo();
    }

    // ---- Mode ----

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        // Must be called before loadOrderData; it does not refill the form by itself.
        this.mode = mode;
    }

    public boolean isUnchanged() {
        // Compares JSON forms of the model and a baseline: a blank OrderForm for add, one built
        // from the loaded order for edit; any other mode counts as changed.
        if (mode.equals("add")) {
            return JsonUtils.toJson(orderData).equals(
                    JsonUtils.toJson(new OrderForm()));
        }
        if (mode.equals("edit")) {
            return JsonUtils.toJson(orderData).equals(
                    JsonUtils.toJson(new OrderForm(orderInfo)));
        }
        return false;
    }

    // ---- Interfaces ----

    public interface ItemActionListener {
        /**
         * Positions index productList after its sort; a negative colour or size position selects
         * the product or colour level.
         */
        void onProductClick(int productPosition);
        void onColorClick(int productPosition, int colorPosition);
        void onSizeClick(int productPosition, int colorPosition, int sizePosition);
        void onProductDelete(int productPosition);
        void onColorEdit(int productPosition, int colorPosition);
        void onSizeDelete(int productPosition, int colorPosition, int sizePosition);
        void onColorLongClick(int productPosition, int colorPosition);
        void onColorDelete(int productPosition, int colorPosition);
        void onColorInfoShow(int productPosition, int colorPosition);
    }

    public void deleteProduct(final int productPosition) {
        // The product is removed only when the user confirms.
        HintDialog hintDialog = new HintDialog(activity);
        hintDialog.setMessage(NameLookup.getLangValue("Delete the entire product?"));
        hintDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index was captured when the dialog opened, so the list must not have changed
                // in between.
                productList.remove(productPosition);
                saveAndRefresh();
            }
        });

        hintDialog.show();
    }

    public void deleteColor(int productPosition, int colorPosition) {
        // The prompt follows the group type: carton asks about a specification, size format about
        // a size, anything else about a colour.
        String groupType = OrderProductHelper.getAppsaleGroupType();
        String hint;
        if (groupType.equals(OrderProductHelper.cartonType)) {
            hint = NameLookup.getLangValue("Delete this specification?");
        } else if (groupType.equals(OrderProductHelper.sizeFormatType)) {
            hint = NameLookup.getLangValue("Delete this size?");
        } else {
            hint = NameLookup.getLangValue("Delete the entire colour?");
        }
        final int productPosition1 = productPosition;
        final int colorPosition1 = colorPosition;
        HintDialog hintDialog = new HintDialog(activity);
        hintDialog.setMessage(hint);
        hintDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the last colour also removes its product, so no product remains with an
                // empty colour list.
                productList.get(productPosition1).getColors().remove(colorPosition1);
                if (productList.get(productPosition1).getColors().size() == 0) {
                    productList.remove(productPosition1);
                }
                saveAndRefresh();
            }
        });
        hintDialog.show();
    }

    public void deleteSize(int productPosition, int colorPosition, int sizePosition) {
        String hint;
        // A storage format of two or more calls the line a specification, otherwise a size.
        hint = SaleFeatures.isStorageFormatAtLeastTwo() ? NameLookup.getLangValue("Delete this specification?") : NameLookup.getLangValue("Delete this size?");

        final int productPosition1 = productPosition;
        final int colorPosition1 = colorPosition;
        final int sizePosition1 = sizePosition;
        HintDialog hintDialog = new HintDialog(activity);
        hintDialog.setMessage(hint);
        hintDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying cascades upward: a colour with no sizes is removed, then a product with
                // no colours.
                productList.get(productPosition1).getColors().get(colorPosition1).getSizes().remove(sizePosition1);
                if (productList.get(productPosition1).getColors().get(colorPosition1).getSizes().size() == 0) {
                    productList.get(productPosition1).getColors().remove(colorPosition1);
                }
                if (productList.get(productPosition1).getColors().size() == 0) {
                    productList.remove(productPosition1);
                }
                saveAndRefresh();
            }
        });
        hintDialog.show();
    }

    public void changeProductPrice(int productPosition) {
        final int productPosition1 = productPosition;
        // product is the same object as the list entry, so the loops below edit it in place.
        final OrderProductList product = productList.get(productPosition);
        new DialogWidgets.DialogBuilder(activity)
                .setContentLayout(R.layout.dialog_change_product_price)
                .setText(R.id.tv_dialog_product_no_tag, NameLookup.getLangValue("Product No."))
                .setText(R.id.tv_dialog_product_price_tag, NameLookup.getLangValue("Unit Price"))
                .setText(R.id.tv_dialog_sure, NameLookup.getLangValue("Confirm"))
                .setText(R.id.tv_dialog_product_no, product.getProduct().getProduct_no())
                .setMaxPriceInput(R.id.et_dialog_product_price, Float.MAX_VALUE)
                .setConfirmInput(R.id.et_dialog_product_price, R.id.tv_dialog_sure,
                        new DialogWidgets.OnInputClickListener() {
                            @Override
                            public void onConfirm(View view, String input) {
                                // An empty input leaves every price unchanged.
                                if (!StringUtils.isEmpty(input)) {
                                    // One price is pushed to the product, every colour and every
                                    // size; entering 12.5 sets 12.5 on all of them.
                                    productList.get(productPosition1).getProduct().setDml_price(input);
                                    // The rebuilt colour and size lists hold the same objects in
                                    // the same order.
                                    List<OrderColorList> list = new ArrayList<>();
                                    for (OrderColorList color : product.getColors()) {
                                        color.getColor().setDml_price(input);
                                        List<OrderSizeList> sList = new ArrayList<>();
                                        for (OrderSizeList size : color.getSizes()) {
                                            size.getSizes().setDml_price(input);
                                            sList.add(size);
                                        }
                                        color.setSizes(sList);
                                        list.add(color);
                                    }
                                    productList.get(productPosition1).setColors(list);
                                    saveAndRefresh();
                                }
                            }
                        })
                .setFocusEditText(R.id.et_dialog_product_price)
                .setWidthRatio(0.8f)
                .show();
    }

    private void changeColorPrice(int productPosition, int colorPosition) {
        final int productPosition1 = productPosition;
        final int colorPosition1 = colorPosition;
        // Captured before the dialog opens; its sizes are the ones repriced on confirm.
        final OrderColorList orderColorList = productList.get(productPosition).getColors().get(colorPosition);
        OrderDetailProduct orderDetailProduct = orderColorList.getColor();
        new DialogWidgets.DialogBuilder(activity)
                .setContentLayout(R.layout.dialog_change_color_price)
                .setText(R.id.tv_dialog_product_no_tag, NameLookup.getLangValue("Product No."))
                .setText(R.id.tv_dialog_product_no, orderDetailProduct.getProduct_no())
                .setText(R.id.tv_dialog_color_name_tag, NameLookup.getLangValue("Colour"))
                .setText(R.id.tv_dialog_color_name, orderDetailProduct.getColor_name())
                .setText(R.id.tv_dialog_product_price_tag, NameLookup.getLangValue("Unit Price"))
                .setText(R.id.tv_dialog_sure, NameLookup.getLangValue("Confirm"))
                .setMaxPriceInput(R.id.et_dialog_product_price, Float.MAX_VALUE)
                .setConfirmInput(R.id.et_dialog_product_price, R.id.tv_dialog_sure,
                        new DialogWidgets.OnInputClickListener() {
                            @Override
                            public void onConfirm(View view, String input) {
                                if (!StringUtils.isEmpty(input)) {
                                    // Only this colour and its sizes change; the product-level
                                    // price stays as it was.
                                    productList.get(productPosition1).getColors().get(colorPosition1).getColor().setDml_price(input);
                                    for (OrderSizeList size : orderColorList.getSizes()) {
                                        size.getSizes().setDml_price(input);
                                    }
                                    saveAndRefresh();
                                }
                            }
                        })
                .setWidthRatio(0.8f)
                .setFocusEditText(R.id.et_dialog_product_price).show();
    }

    private void editItemQuantity(int productPosition, int colorPosition, int sizePosition) {
        final int productPosition1 = productPosition;
        final int colorPosition1 = colorPosition;
        final int sizePosition1 = sizePosition;
        OrderDetailProduct itemProduct;
        // Negative positions select the level: a colour below 0 edits the product line, a size
        // below 0 edits the colour line, otherwise the size line.
        if (colorPosition < 0) {
            itemProduct = productList.get(productPosition).getProduct();
        } else {
            if (sizePosition < 0) {
                itemProduct = productList.get(productPosition).getColors().get(colorPosition).getColor();
            } else {
                itemProduct = productList.get(productPosition).getColors().get(colorPosition).getSizes().get(sizePosition).getSizes();
            }
        }

        // The dialog opens on the selected line's current capability, quantity and price.
        final ChangeSizePriceDialog dialog = new ChangeSizePriceDialog(activity)
                .setProductNo(itemProduct.getProduct_no())
                .setColorName(itemProduct.getColor_name())
                .setSizeName(itemProduct.getSize_name())
                .setQuantityPerBox(itemProduct.getDml_capability())
                .setQuantity(itemProduct.getDml_quantity())
                .setUseSizeNumLayout(editable)
                .setPrice(itemProduct.getDml_price())
                .setOnConfirmListener(new ChangeSizePriceDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View view, String number, String price) {
                        // A quantity of exactly 0 becomes a delete at the same level, which still
                        // asks for confirmation; any other value sets price and quantity and
                        // saves.
                        if (number.equals("0")) {
                            if (colorPosition1 < 0) {
                                deleteProduct(productPosition1);
                            } else {
                                if (sizePosition1 < 0) {
                                    deleteColor(productPosition1, colorPosition1);
                                } else {
                                    deleteSize(productPosition1, colorPosition1, sizePosition1);
                                }
                            }

                        } else {
                            if (colorPosition1 < 0) {
                                OrderDetailProduct product = productList.get(productPosition1).getProduct();
                                product.setDml_price(price);
                                product.setDml_quantity(number);
                            } else if (sizePosition1 < 0) {
                                OrderDetailProduct product = productList.get(productPosition1).getColors().get(colorPosition1).getColor();
                                product.setDml_price(price);
                                product.setDml_quantity(number);
                            } else {
                                OrderDetailProduct product = productList.get(productPosition1).getColors().get(colorPosition1).getSizes().get(sizePosition1).getSizes();
                                product.setDml_price(price);
                                product.setDml_quantity(number);
                            }
                            saveAndRefresh();
                        }
                    }
                });
        // Visible fields follow the level, then the group type can hide more: carton-colour hides
        // size, carton hides colour, and a storage format below two hides the carton field.
        if (colorPosition < 0) {
            dialog.setColorVisible(false);
            dialog.setSizeVisible(false);
        } else if (sizePosition < 0) {
            dialog.setColorVisible(true);
            dialog.setSizeVisible(false);
        } else {
            dialog.setColorVisible(true);
            dialog.setSizeVisible(true);
        }
        if (!SaleFeatures.isStorageFormatAtLeastTwo()) {
            dialog.setCartonVisible(false);
        }
        if(OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.cartonColorType)){
            dialog.setSizeVisible(false);
        }
        if(OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.cartonType)){
            dialog.setColorVisible(false);
        }
        dialog.show();

        // The keyboard request is posted 200 ms later through a Handler on the calling thread's
        // Looper, after show has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.showKeyboard();
            }
        }, 200);
    }

    private void saveAndRefresh(){
        // Writes the edited list back into the cached model before refreshProductList reads it
        // again, so submit flattens the same lines the user sees.
        OrderInfoCache.getInstance().getModel().setProductList(productList);
        refreshProductList();
        activity.updateStickyProduct(activity.getStickyPosition());
    }
}
