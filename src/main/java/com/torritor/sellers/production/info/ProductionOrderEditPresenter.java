/*
 * Drives the production order edit screen, working in "add" or "edit" mode on an order model and
 * product tree held in the ProductionInfoCache singleton. setMode, and setSource if needed, have
 * to come before init, because init fills the activity's fields according to mode and then loads,
 * sorts and shows the product list. Quantity edits, next-process picks and deletions change that
 * product → color → size tree in place, and saveAndRefresh writes it back to the cache and
 * redraws. saveOrder validates, flattens the tree into form parameters and posts them. After a
 * successful save, a dialog offers print, detail, share, back to list or a fresh add.
 */
package com.torritor.sellers.production.info;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionEditActivity2;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.order.OrderEdit;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.ProductionInfoRsShare;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.cache.ProductionInfoCache;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model.ProductionOrderInfo;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.NextProcessAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.util.WxShareUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.QuantityDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 生产单编辑页Presenter
 */
public class ProductionOrderEditPresenter extends BaseBinder {

    /**
     * The view passed to bind; every UI update in this class goes through it.
     */
    private ProductionEditActivity2 activity;

    /**
     * Compared with "add" and "edit" in fillOrderFields, saveOrder and isUnchanged; any other
     * value, including this empty default, matches neither branch.
     */
    private String mode = "";
    /**
     * When "turnProduction", saveOrder adds relation fields and buildSaveParams may force the next
     * process.
     */
    private String source = "";
    /**
     * Server id of the order; set in init when cached production info exists and again after a
     * successful save, then used by print and detail.
     */
    private String orderId;
    /**
     * Cached server copy of the order, which isUnchanged compares against in edit mode.
     */
    private ProductionInfoRs originalInfo;
    private ProductionOrderInfo orderData;
    /**
     * After refreshProductList this is the very list held by the cached model, so its edits are
     * what saveAndRefresh writes back.
     */
    private List<ProductionProductList> productList;

    /**
     * Built on the first showProcessPopup call and reused afterwards.
     */
    private BottomPopup popup;

    /**
     * Kept as fields so a reused popup can reset its selected process.
     */
    NextProcessAdapter processAdapter;
    RecyclerView processList;

    public ProductionOrderEditPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        activity = (ProductionEditActivity2) view;
    }

    // ==================== 初始化 ====================

    public void init() {
        // Both values come from the cache; the two branches differ only in taking orderId from the
        // model when production info is present.
        originalInfo = ProductionInfoCache.getInstance().getProductionInfo();
        orderData = ProductionInfoCache.getInstance().getModel();
        if (originalInfo != null) {
            orderId = orderData.getOrderRecordId();
            fillOrderFields();
            refreshProductList();
        } else {
            fillOrderFields();
            refreshProductList();
        }
    }

    // ==================== 订单数据加载 ====================

    public void fetchOrderDetail(String pdOrderId, final boolean isPrint) {
        // Loads the full order from the server; isPrint is passed through so the info screen
        // opened later knows it was asked for printing.
        final String orderUrl = ApiUrls.getProductionOrderViewUrl() + "/id/" + pdOrderId;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(orderUrl, new ApiCallback2() {
            @Override
            public void onSuccess(final String response) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        parseAndShowOrder(response, isPrint);
                    }
                };
                // The runnable runs at once on the callback's thread; parseAndShowOrder moves the
                // parsing to the io scheduler.
                runnable.run();
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    private void parseAndShowOrder(final String json, final boolean isPrint) {
        // The parsed rs is stored in the cache inside map, before onNext, so the info activity
        // opened in onNext can read it from there. onNext is also observed on io, not on the main
        // thread.
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ProductionInfoRs>() {
                    @Override
                    public ProductionInfoRs apply(String s) throws Exception {
                        ProductionInfoRs body = JsonUtils.fromJson(json, ProductionInfoRs.class);
                        if (body != null && body.getRs() != null) {
                            ProductionInfoCache.getInstance().setProductionInfo(body.getRs());
                        }
                        return body;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ProductionInfoRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProductionInfoRs body) {
                        // A response without rs keeps the user on this screen and only hides the
                        // loading indicator.
                        if (body != null && body.getRs() != null) {
                            activity.openInfoActivity(isPrint);
                        } else {
                            activity.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // ==================== 订单数据填充 ====================

    private void fillOrderFields() {
        // In add mode client and brand go through this class's setters, so the model and the view
        // both update, and a missing client (null or "0") opens client selection at once. Edit
        // mode only copies model values into the view.
        if (mode.equals("add")) {
            setClientId(orderData.getClientId());
            if (orderData.getClientId() == null || "0".equals(orderData.getClientId())) {
                activity.selectClient();
            }
            setBrandName(orderData.getBrandName());
            activity.setComments(orderData.getComments());
        } else if (mode.equals("edit")) {
            activity.setEditId(orderData.getProductionOrderNo());
            activity.setBrandName(orderData.getBrandName());
            activity.setEditDate(orderData.getProductionOrderDate());
            activity.setClientName(orderData.getClientId());
            activity.setComments(orderData.getComments());
            activity.setBillingDate(orderData.getCreateTime());
            activity.setBillingPerson(orderData.getAddRealName());
        }
        fillCurrency();
    }

    private void fillCurrency() {
        // Index 0 is the box total and index 1 the quantity total; a box total of "0" hides the
        // sticky title.
        List<String> totals = ProductionHelper.getSummaryTotals();
        if (totals.get(0).equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setBottomTotalBox(totals.get(0));
        activity.setBottomTotalQuantity(StringUtils.formatQuantity(totals.get(1)));
    }

    // ==================== 保存订单 ====================

    public void saveOrder() {
        // Validation failure shows a toast and sends nothing.
        if (!validateInput()) {
            return;
        }
        Map<String, String> map = buildSaveParams();
        String uploadUrl = "";
        if (mode.equals("add")) {
            uploadUrl = ApiUrls.getProductionOrderInsertUrl();
            // A new order is stamped with the current time in the sale timezone, while an edit
            // sends the record id and keeps the order's original date.
            map.put("production_order_date", DateUtils.getCurrentDateTimeInSaleTimezone());
        } else if (mode.equals("edit")) {
            uploadUrl = ApiUrls.getProductionOrderUpdateUrl();
            map.put("id", orderData.getOrderRecordId());
            map.put("production_order_date", orderData.getProductionOrderDate());
        }
        // Relation type "3" is sent with the model's record id and order number as the related
        // order.
        if ("turnProduction".equals(source)) {
            map.put("relation_id", orderData.getOrderRecordId());
            map.put("relation_no", orderData.getProductionOrderNo());
            map.put("relation_type", "3");
        }
        LogUtils.logError("=====getAppsaleorderInsert===" + map);

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        // The third argument is true here; its meaning lies in NetManager.
        NetManager.doPostQuietly(uploadUrl, map, true, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                OrderEdit orderEdit = JsonUtils.fromJson(response, OrderEdit.class);
                activity.dismissLoading();
                if (orderEdit != null && orderEdit.getStatus() == 1) {
                    orderId = orderEdit.getId() + "";
                    // The returned id is stored both here and in the model so later print, share
                    // and detail calls use the saved record; the order number is replaced only
                    // when the server returns a non-empty one.
                    orderData.setOrderRecordId(orderId);
                    if (!StringUtils.isEmpty(orderEdit.getProduction_order_no())) {
                        orderData.setProductionOrderNo(orderEdit.getProduction_order_no());
                    }
                    showSaveSuccess(orderData.getProductionOrderNo());
                } else if (orderEdit != null && orderEdit.getStatus() == 0) {
                    new HintDialog(activity)
                            .setCancelable()
                            .setMessage(orderEdit.getInfo())
                            .show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
                LogUtils.logObject("===error==" + t.toString());
            }
        });
    }

    private Map<String, String> buildSaveParams() {
        // A TreeMap orders keys as strings, and starting indexes at 10000 keeps them all five
        // digits, so key order matches row order. For example i=2 gives detail[10002] and i=10
        // gives detail[10010], which sort correctly, whereas detail[10] would sort before
        // detail[2].
        Map<String, String> map = new TreeMap<>();
        map.put("client_id", orderData.getClientId());
        map.put("brand_name", orderData.getBrandName());
        map.put("comments", StringUtils.nullToEmpty(orderData.getComments()));
        // Reads from the cached model rather than productList; after refreshProductList or
        // saveAndRefresh the two hold the same list.
        List<ProductionDetailProduct> products = ProductionHelper.flattenToDetails(ProductionInfoCache.getInstance().getModel().getProductionProducts());
        for (int i = 0; i < products.size(); i++) {
            int index = 10000 + i;
            ProductionDetailProduct product = products.get(i);
            if ("turnProduction".equals(source)) {
                // For a turned order, order mode "0" forces next_process to "1" on every row;
                // otherwise each row sends its own value.
                if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                    map.put("detail[" + index + "][next_process]", "1");
                } else {
                    map.put("detail[" + index + "][next_process]", product.getNext_process());
                }
            } else {
                map.put("detail[" + index + "][next_process]", product.getNext_process());
            }
            map.put("detail[" + index + "][product_id]", product.getProduct_id());
            // Only rows that already have an id send one, so rows added in this session go without
            // it.
            if (!StringUtils.isEmpty(product.getId())) {
                map.put("detail[" + index + "][id]", product.getId());
            }
            // Color and size ids are included only when the matching sale feature is switched on.
            if (SaleFeatures.isColorEnabled()) {
                map.put("detail[" + index + "][color_id]", product.getColor_id());
            }
            if (SaleFeatures.isSizeEnabled()) {
                map.put("detail[" + index + "][size_id]", product.getSize_id());
            }
            map.put("detail[" + index + "][quantity]", StringUtils.formatQuantity(product.getDml_quantity()));
        }
        return map;
    }

    /**
     * Collects every failing message and shows them together in one toast. productList has to be
     * set first, by refreshProductList or resetForNewOrder.
     */
    private boolean validateInput() {
        String text = "";
        if (orderData.getClientId() == null || "0".equals(orderData.getClientId())) {
            text += NameLookup.getLangValue("The customer name cannot be empty") + "\n";
        }
        if (productList.size() == 0) {
            text += NameLookup.getLangValue("Please add product first") + "\n";
        }
        if (TextUtils.isEmpty(text)) {
            return true;
        } else {
            ToastUtils.showToast(text.trim());
            return false;
        }
    }

    public void printOrder() {
        // Printing asks for a cloud print of the saved order; with no printer available it falls
        // back to loading the order detail with isPrint true.
        String pdOrderId = "ProductionOrder/view/id/" + orderId;
        String printUrl = ApiUrls.getCloudOnlyPrintUrl(pdOrderId);
        PrintUtils.printDocument(activity, printUrl, "production", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                fetchOrderDetail(orderId, true);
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

    public void showSaveSuccess(String no) {
        // Auto sync is started before the dialog appears, whichever option is then chosen.
        SyncScheduler.startAutoSync(activity);
        new StorageSaveSuccessDialog(activity)
                .setMessage(no)
                .setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    @Override
                    public void onPrint(View v) {
                        printOrder();
                    }

                    @Override
                    public void onDetail() {
                        fetchOrderDetail(orderId, false);
                    }

                    @Override
                    public void onBackToList(View v) {
                        IntentUtils.startActivity(activity, ProductionListActivity.class);
                        activity.finish();
                    }

                    @Override
                    public void onShare(View v) {
                        shareOrder();
                    }

                    @Override
                    public void onContinueAdd(View v) {
                        // The cache is reset first, so resetForNewOrder reads a fresh, empty
                        // model.
                        ProductionInfoCache.getInstance().reset();
                        resetForNewOrder();
                    }
                })
                .show();
    }

    public void shareOrder() {
        // The share text is the order-number label plus the order number as title, and the client
        // company name with the total quantity, then up to two lines of "product number，quantity",
        // as description. The icon is the first product's picture at size 1, and sharing happens
        // only when detail_total is present.
        String pdOrderId = "ProductionOrder/view/id/" + orderData.getOrderRecordId();
        String url = ApiUrls.getCloudOnlyPrintSharedUrl(pdOrderId);
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                ProductionInfoRsShare infoShare = JsonUtils.fromJson(response, ProductionInfoRsShare.class);
                List<ShareProductTotal.ListBean> list = infoShare.getRs().getProduct_total().getList();
                activity.dismissLoading();
                String shareTitle = NameLookup.getLangValue("Production order NO.");
                String shareContent = "";
                String iconUrl = "";
                if (list.size() == 1) {
                    shareContent = list.get(0).getProduct_no() + "，"
                            + list.get(0).getDml_sum_quantity();
                } else if (list.size() > 1) {
                    shareContent = list.get(0).getProduct_no() + "，"
                            + list.get(0).getDml_sum_quantity() + "\n" +
                            list.get(1).getProduct_no() + "，"
                            + list.get(1).getDml_sum_quantity();
                }
                if (list.get(0).getPics() != null) {
                    iconUrl = UrlBuilder.productImageUrl(list.get(0).getPics().getFile_url(), 1);
                }
                if (infoShare.getRs().getDetail_total() != null) {
                    WxShareUtils.share(activity, infoShare.getShare_url(), shareTitle + ":" + infoShare.getRs().getProduction_order_no(), StringUtils.toDisplayText(NameLookup.getCompanyNameById(infoShare.getRs().getClient_id())) + "，" +
                            infoShare.getRs().getDetail_total().getDml_sum_quantity() + "\n" + shareContent, iconUrl);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    private void resetForNewOrder() {
        // Switches to add mode with an empty list that is not yet the cache's list; the first
        // saveAndRefresh stores it into the model. Both editable flags are turned back on.
        setMode("add");
        productList = new ArrayList<>();
        orderData = ProductionInfoCache.getInstance().getModel();
        fillOrderFields();
        activity.showAddMode();
        activity.showProductSection();
        quantityEditable = true;
        detailsEditable = true;
        activity.setProductList(productList, detailsEditable);
    }

    // ==================== 字段更新 ====================

    public void setClientId(String clientId) {
        // Each setter updates the model and the view together so they stay in step.
        orderData.setClientId(clientId);
        activity.setClientName(clientId);
    }

    public void setBrandName(String brandName) {
        orderData.setBrandName(brandName);
        activity.setBrandName(brandName);
    }

    public void setComments(String comments) {
        orderData.setComments(comments);
        activity.setComments(comments);
    }

    public String getClientId() {
        return orderData.getClientId();
    }

    public String getComments() {
        return orderData.getComments();
    }

    // ==================== 产品列表 ====================

    public List<ProductionProductList> getProductList() {
        return productList;
    }

    /**
     * Passed to QuantityDialog.setEditable to allow or block quantity entry.
     */
    private boolean quantityEditable = true;

    public void refreshProductList() {
        // The cached list is sorted in place, so every position given to the listener below refers
        // to this sorted order. The listener is rebuilt on each refresh so it captures the current
        // list.
        productList = ProductionInfoCache.getInstance().getModel().getProductionProducts();
        Collections.sort(productList);
        activity.setProductList(productList, detailsEditable);
        activity.showProductItem(activity.getCurrentPosition());
        activity.setProductListener(new ProductActionListener() {
            @Override
            public void onProductClick(int position) {
                if (!ClickThrottle.isFastClick()) {
                    activity.showAddProductFragment(productList.get(position).getProduct().getProduct_id());
                }
            }

            @Override
            public void onDeleteProduct(int position) {
                confirmDeleteProduct(position);
            }

            @Override
            public void onDeleteColor(int productPosition, int colorPosition) {
                confirmDeleteColor(productPosition, colorPosition);
            }

            @Override
            public void onDeleteSize(int productPosition, int colorPositon, int sizePosition) {
                confirmDeleteSize(productPosition, colorPositon, sizePosition);
            }

            @Override
            public void onSizeClick(int productPosition, int colorPositon, int sizePosition) {
                showQuantityDialog(productPosition, colorPositon, sizePosition);
            }

            @Override
            public void onColorClick(int productPosition, int colorPositon) {
                LogUtils.logObject("===pcsColorItemClick");
            }

            @Override
            public void onProcessClick(int position, View view) {
                showProcessPopup(position, view);
            }

            @Override
            public void onColorLongClick(int productPosition, int colorPosition) {
                // A negative colorPosition means the long press was on the product row, so the
                // product's own image is shown instead of a color's.
                String productFileUrl = ProductionHelper.getProductImageUri(colorPosition < 0 ? productList.get(productPosition).getProduct() : productList.get(productPosition).getColors().get(colorPosition).getColor(), 3).toString();
                ViewUtils.showProductPicDialog(activity, productFileUrl);
            }
        });
        fillCurrency();
    }

    /**
     * Passed to the activity with the list to say whether product rows may be edited.
     */
    private boolean detailsEditable = true;

    /**
     * Positions address the product → color → size tree; in the quantity and image callbacks a
     * negative color position means the product row and a negative size position means a color
     * row.
     */
    public interface ProductActionListener {
        void onProductClick(int position);

        void onProcessClick(int position, View view);

        void onColorClick(int productPosition, int colorPositon);

        void onSizeClick(int productPosition, int colorPositon, int sizePosition);

        void onDeleteProduct(int position);

        void onDeleteColor(int productPosition, int colorPositon);

        void onDeleteSize(int productPosition, int colorPositon, int sizePosition);

        void onColorLongClick(int productPosition, int colorPositon);
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Compares JSON serializations: in add mode against a blank model, in edit mode against a
     * model built from the cached server copy. Any other mode returns false, so the order counts
     * as changed.
     */
    public boolean isUnchanged() {
        if (mode.equals("add")) {
            return JsonUtils.toJson(orderData).equals(JsonUtils.toJson(new ProductionOrderInfo()));
        } else if (mode.equals("edit")) {
            return JsonUtils.toJson(orderData).equals(JsonUtils.toJson(new ProductionOrderInfo(originalInfo)));
        }
        return false;
    }

    public void showProcessPopup(final int position, View view) {

        // The first call inflates the layout and builds the popup; later calls only reset the
        // selected process to this product's current one and show the popup again.
        if (popup == null) {
            View customView = LayoutInflater.from(activity).inflate(R.layout.pop_process, null);
            processList = (RecyclerView) customView.findViewById(R.id.recyclerView);
            processList.setLayoutManager(LayoutManagerFactory.create(activity));
            processAdapter = new NextProcessAdapter(activity);
            processAdapter.setItems(ProductionHelper.getNextProcessList());
            processAdapter.setSelectedKey(productList.get(position).getProduct().getNext_process());
            processList.setAdapter(processAdapter);
            popup = new BottomPopup.PopupBuilder(activity)
                    .setContentView(customView)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .build()
                    .showAtLocation(view, Gravity.NO_GRAVITY, 0);
        } else {
            processAdapter.setSelectedKey(productList.get(position).getProduct().getNext_process());
            processList.setAdapter(processAdapter);
            popup.showAtLocation(view, Gravity.NO_GRAVITY, 0);
        }
        // The listener is replaced on every call so it captures this call's position.
        processAdapter.setOnProcessClickListener(new NextProcessAdapter.OnProcessClickListener() {
            @Override
            public void onProcessClick(final int processPosition) {
                popup.dismiss();
                // The chosen process serial and text go to the product and all its colors, and to
                // sizes only when the process type contains "size", then everything is saved and
                // redrawn.
                productList.get(position).getProduct().setNext_process("" + processAdapter.getItems().get(processPosition).getSerial());
                productList.get(position).getProduct().setDd_next_process(processAdapter.getItems().get(processPosition).getText());
                for (ProductionColorList colorList : productList.get(position).getColors()) {
                    colorList.getColor().setNext_process("" + processAdapter.getItems().get(processPosition).getSerial());
                    colorList.getColor().setDd_next_process(processAdapter.getItems().get(processPosition).getText());
                    if (ProductionHelper.getProcessType().contains("size")) {
                        for (ProductionSizeList sizeList : colorList.getSizes()) {
                            sizeList.getSizes().setNext_process("" + processAdapter.getItems().get(processPosition).getSerial());
                            sizeList.getSizes().setDd_next_process(processAdapter.getItems().get(processPosition).getText());
                        }
                    }
                }
                saveAndRefresh();
            }
        });
    }

    public void confirmDeleteProduct(final int position) {
        new HintDialog(activity).setMessage(NameLookup.getLangValue("Delete the entire product?")).setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product is removed only after the user confirms.
                productList.remove(position);
                saveAndRefresh();
            }
        }).show();
    }

    public void confirmDeleteColor(final int position, final int colorPosition) {
        String text = "";
        String processType = ProductionHelper.getProcessType();
        // The prompt depends on the process type: carton asks about a specification, size format
        // about a size, and any other type about the whole colour.
        if (processType.equals(ProductionHelper.CARTON_TYPE)) {
            text = NameLookup.getLangValue("Delete this specification?");
        } else if (processType.equals(ProductionHelper.SIZE_FORMAT_TYPE)) {
            text = NameLookup.getLangValue("Delete this size?");
        } else {
            text = NameLookup.getLangValue("Delete the entire colour?");
        }
        new HintDialog(activity).setMessage(text).setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a product's last color removes the product too, so no product is left
                // without colors.
                productList.get(position).getColors().remove(colorPosition);
                if (productList.get(position).getColors().size() == 0) {
                    productList.remove(position);
                }
                saveAndRefresh();
            }
        }).show();
    }

    public void confirmDeleteSize(final int position, final int colorPositon, final int sizePosition) {
        String text = "";
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            text = NameLookup.getLangValue("Delete this specification?");
        } else {
            text = NameLookup.getLangValue("Delete this size?");
        }
        new HintDialog(activity).setMessage(text).setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion cascades upward: if a product has one color holding one size, deleting
                // that size empties the color, which is removed, and that leaves the product with
                // no colors, so it is removed as well.
                productList.get(position).getColors().get(colorPositon).getSizes().remove(sizePosition);
                if (productList.get(position).getColors().get(colorPositon).getSizes().size() == 0) {
                    productList.get(position).getColors().remove(colorPositon);
                }
                if (productList.get(position).getColors().size() == 0) {
                    productList.remove(position);
                }
                saveAndRefresh();
            }
        }).show();
    }

    private void showQuantityDialog(final int productPosition, final int colorPositon, final int sizePosition) {
        ProductionDetailProduct detailProduct = null;
        // Negative positions pick the level: (2,-1,-1) edits product 2 itself, (2,0,-1) its first
        // color, and (2,0,1) that color's second size.
        if (colorPositon < 0) {
            detailProduct = productList.get(productPosition).getProduct();
        } else if (sizePosition < 0) {
            detailProduct = productList.get(productPosition).getColors().get(colorPositon).getColor();
        } else {
            detailProduct = productList.get(productPosition).getColors().get(colorPositon).getSizes().get(sizePosition).getSizes();
        }
        final QuantityDialog dialog = new QuantityDialog(activity)
                .setProductNo(detailProduct.getProduct_no())
                .setColorName(detailProduct.getColor_name())
                .setSizeName(detailProduct.getSize_name())
                .setQuantity(detailProduct.getDml_quantity())
                .setEditable(quantityEditable)
                .setQuantityListener(new QuantityDialog.QuantityListener() {
                    @Override
                    public void onConfirm(View view, String quantity) {
                        // Exactly "0" becomes a delete confirmation at the same level instead of a
                        // stored zero; any other text is saved as the new quantity.
                        if (quantity.equals("0")) {
                            if (colorPositon < 0) {
                                confirmDeleteProduct(productPosition);
                            } else if (sizePosition < 0) {
                                confirmDeleteColor(productPosition, colorPositon);
                            } else {
                                confirmDeleteSize(productPosition, colorPositon, sizePosition);
                            }
                        } else {
                            if (colorPositon < 0) {
                                productList.get(productPosition).getProduct().setDml_quantity(quantity);
                            } else if (sizePosition < 0) {
                                productList.get(productPosition).getColors().get(colorPositon).getColor().setDml_quantity(quantity);
                            } else {
                                productList.get(productPosition).getColors().get(colorPositon).getSizes().get(sizePosition).getSizes().setDml_quantity(quantity);
                            }
                            saveAndRefresh();
                        }
                    }
                });
        // Visibility follows the level first; carton-color types then hide size and carton types
        // hide color, whatever the level.
        if (colorPositon < 0) {
            dialog.setColorVisible(false);
            dialog.setSizeVisible(false);
        } else if (sizePosition < 0) {
            dialog.setColorVisible(true);
            dialog.setSizeVisible(false);
        } else {
            dialog.setColorVisible(true);
            dialog.setSizeVisible(true);
        }
        if (ProductionHelper.getProcessType().equals(ProductionHelper.CARTON_COLOR_TYPE)) {
            dialog.setSizeVisible(false);
        }
        if (ProductionHelper.getProcessType().equals(ProductionHelper.CARTON_TYPE)) {
            dialog.setColorVisible(false);
        }
        dialog.show();
        // Input focus is requested 200 ms after show, on a Handler posting to the thread that
        // created it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.focusInput();
            }
        }, 200);
    }

    private void saveAndRefresh() {
        // The edited list is written back to the cached model first, because buildSaveParams and
        // the totals read from the cache, and refreshProductList reloads and re-sorts it from
        // there.
        ProductionInfoCache.getInstance().getModel().setProductionProducts(productList);
        refreshProductList();
        activity.showProductItem(activity.getCurrentPosition());
    }

}
