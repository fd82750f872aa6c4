/*
 * Runs the stock-in editing screen for both new and existing bills, moving data between a shared
 * StorageDetailCache, the StorageEditActivity views and the server. loadData takes the edit path
 * when the cache holds a bill detail and the add path otherwise; both paths end in
 * refreshProducts, which re-reads the product tree from the cache model and re-renders it. Every
 * product edit (price, quantity, deletion) changes productList in place, writes it back to the
 * cache through notifyProductsChanged, and redraws the list. save checks the form, builds a sorted
 * parameter map from the model and the cached products, and posts to the insert or update endpoint
 * chosen by mode. A success dialog then offers print, share, detail or continue-add, and
 * continue-add clears the cache and the form for a new bill.
 */
package com.torritor.sellers.presenter.storage;

import android.os.Handler;
import android.view.View;

import io.reactivex.functions.Function;
import io.reactivex.Observer;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.StorageDetailRate;
import com.torritor.sellers.bean.storage.StorageDetailRs;
import com.torritor.sellers.bean.storage.StorageEdit;
import com.torritor.sellers.bean.storage.StorageExchangeRate;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.model.StorageDetailModel;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.util.WxShareUtils;
import com.torritor.sellers.widget.ChangeSizePriceDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;
import com.torritor.sellers.widget.DialogWidgets.DialogBuilder;
import com.torritor.sellers.widget.DialogWidgets.OnInputClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 入库编辑页 Presenter。
 * 管理入库主流程：新增、编辑、保存、打印、分享。
 */
public class StorageEditPresenter extends BaseBinder {
    /**
     * Assigned in bind, and every view update in this class goes through it, so bind must have run
     * before any other method is called.
     */
    private StorageEditActivity activity;

    /** 当前操作模式：add / edit */
    private String mode = "";

    /** 入库单号 */
    private String instockNo;

    /** 收货单号 */
    private String containerNo = "";

    /** 是否允许编辑货号 */
    private boolean canEditProduct = true;

    /** 是否允许编辑价格 */
    private boolean canEditPrice = true;

    /** 入库详情数据 */
    private StorageDetailRs storageDetail;

    /** 当前表单模型 */
    private StorageDetailModel formData;

    /** 新增的货号列表 */
    private ArrayList<String> pendingProductIds = new ArrayList<>();

    /** 货号列表 */
    private List<StorageProductList> productList;

    /** 当前入库单 ID */
    private String storageId;

    /** 当前日期（用于汇率查询） */
    private String currentDate = DateUtils.getCurrentDate();

    /** 汇率 */
    private String exchangeRate;

    /**
     * Replaces the list reference outright. refreshProducts reads it only in "add" and "newAdd"
     * mode to order the products, and it accepts null or empty as "no ordering hint".
     */
    public void setPendingProductIds(ArrayList<String> pendingProductIds) {
        this.pendingProductIds = pendingProductIds;
    }

    /**
     * Set to true once the save-success dialog has been shown.
     */
    private boolean saveDialogShown = false;

    public StorageEditPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void bind(Object o) {
        // The cast means the object handed to the constructor must be a StorageEditActivity, or a
        // ClassCastException is thrown here.
        activity = (StorageEditActivity) o;
    }

    /**
     * The cache decides the path. A non-null detail means an existing bill: its number, container
     * number and id are copied into fields and the form is filled. A null detail means a new bill:
     * the rate is fetched or hidden, and the default warehouse is chosen. formData comes from the
     * cache in both cases, so the cache must already hold a model.
     */
    public void loadData() {
        storageDetail = StorageDetailCache.getInstance().getStorageDetail();
        formData = StorageDetailCache.getInstance().getModel();
        if (storageDetail != null) {
            storageId = storageDetail.getId();
            instockNo = storageDetail.getInstock_no();
            containerNo = storageDetail.getContainer_no();
            fillForm();
            // "edit" mode re-reads the cached products without reordering them, so the saved order
            // of an existing bill is kept.
            refreshProducts("edit"); //刷新货号列表
            // fillForm does not touch the warehouse, so its name is looked up here from the id
            // already stored in the cached model.
            activity.setWarehouse(NameLookup.getWarehouseName(formData.getWarehouseId()));
        } else {
            // For a new bill the rate is requested only when rates are editable. Otherwise the
            // rate row is hidden, and buildSaveParams then leaves flow_rate out as well.
            if (InstockRules.isInstockRateEditable()) {
                fetchExchangeRate();
            } else {
                activity.hideExchangeRate();
            }
            // "add" mode sorts the cached products by pendingProductIds when any are set, and
            // rebuilds the tree in carton-colour mode.
            refreshProducts("add"); //刷新货号列表
            loadDefaultWarehouse(); //加载默认仓库
        }


    }


    /**
     * 加载默认仓库
     */
    private void loadDefaultWarehouse() {
        // Looks in the local warehouse table for the row whose Is_default flag is 1. unique()
        // yields null when no row matches.
        Warehouse warehouse = DaoUtils.getWarehouseManager()
                .getQueryBuilder()
                .where(WarehouseDao.Properties.Is_default.eq(1))
                .unique();
        if (warehouse != null) {
            // The numeric id becomes a String by concatenation, because the model keeps every id
            // as text.
            formData.setWarehouseId(warehouse.getId() + "");
            activity.setWarehouse(warehouse.getW_name());
        } else
            activity.setWarehouse("");
    }

    /**
     * Keeps the model and the displayed name in step. The name is resolved from the id, so the
     * caller needs to pass only the id.
     */
    public void setWarehouseId(String warehouseId) {
        formData.setWarehouseId(warehouseId);
        activity.setWarehouse(NameLookup.getWarehouseName(warehouseId));
    }

    //获取汇率
    private void fetchExchangeRate() {
        // The date is appended straight to the path, so currentDate must already be in the form
        // the endpoint expects. setArriveDate converts it with toDashDate first.
        String url = ApiUrls.getFlowRateInstockUrl() + currentDate;
        // On an empty or unparsable result nothing changes, but loading is still dismissed.
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String data) {
                // The loader is dismissed whatever the response holds, because setArriveDate shows
                // it just before calling here. On the loadData path no loader was shown, and the
                // dismiss has no visible effect.
                StorageExchangeRate rate = JsonUtils.fromJson(data, StorageExchangeRate.class);
                activity.dismissLoading();
                // rs is a sorted map (firstKey is called on it). Its values() iterate in key
                // order, so list.get(0) is the rate stored under firstKey(), and the key and the
                // rate written to the model below belong to the same entry.
                if (rate != null && rate.getRs() != null && rate.getRs().size() > 0) {
                    List<StorageDetailRate> list = new ArrayList<>(rate.getRs().values());
                    activity.setExchangeRateOne(list.get(0).getFrom_currency_no());
                    activity.setExchangeRateTwo(list.get(0).getTo_currency_no());
                    // The last fetched rate is also kept in exchangeRate. The value that gets
                    // saved is the one in formData, which setExchangeRate can overwrite later.
                    exchangeRate = list.get(0).getRate() + "";
                    activity.setExchangeRate(exchangeRate);
                    // buildSaveParams sends this key back as the index of the flow_rate[...]
                    // parameter.
                    formData.setFlowKey(rate.getRs().firstKey());
                    formData.setRate(list.get(0).getRate() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
                ToastUtils.showToast(NameLookup.getLangValue("Acquisition failure"));
            }
        });
    }

    /**
     * 获取入库单详情
     *
     * @param storageId 入库单ID
     * @param isOpen    是否打开入库单详情页
     */
    public void loadDetail(final String storageId, final boolean isOpen) {
        // The id is appended as a path segment, giving a URL of the form <view
        // url>/id/<storageId>.
        final String url = ApiUrls.getInstockViewUrl() + "/id/" + storageId;

        // The loader stays up until loadDetailAsync either opens the info screen or hits a null
        // result or an error.
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        //请求服务器
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String data) {
                //解析主单数据、缓存处理
                new Runnable() {

                    @Override
                    public void run() {
                        // The anonymous Runnable is invoked with run() directly, so it executes at
                        // once on the callback's thread. The background work comes from
                        // subscribeOn(io) inside loadDetailAsync.
                        loadDetailAsync(data, isOpen);
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    private void loadDetailAsync(final String data, final boolean isOpen) {
        // Parses and caches on an RxJava io thread, then switches to the Android main thread for
        // every view call. Because the map function is given just(data), its use of data rather
        // than s reads the same string.
        io.reactivex.Observable.just(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<String, StorageDetail>() {
                    @Override
                    public StorageDetail apply(String s) throws Exception {
                        StorageDetail storageDetail = JsonUtils.fromJson(data, StorageDetail.class);
                        if (storageDetail != null && storageDetail.getRs() != null) {
                            //主单缓存
                            StorageDetailCache.getInstance().setStorageDetail(storageDetail.getRs());
                        }
                        // If parsing yields null, RxJava 2 rejects the null from map and delivers
                        // a NullPointerException to onError. In that case the failure toast
                        // appears instead of showDetail running.
                        return storageDetail;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // map emits exactly one StorageDetail, so the raw Observer can cast the
                        // object safely to that type.
                        showDetail((StorageDetail) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dismissLoading();
                        ToastUtils.showToast(NameLookup.getLangValue("Acquisition failure"));
                    }

                    @Override
                    public void onComplete() {

                    }

                    /**
                     * 显示主单数据
                     *
                     * @param storageDetail 主单数据
                     */
                    public void showDetail(StorageDetail storageDetail) {
                        // A response without rs ends quietly: the loader is dismissed and no toast
                        // is shown.
                        if (storageDetail == null || storageDetail.getRs() == null) {
                            activity.dismissLoading();
                            return;
                        }

                        // isOpen is passed on from loadDetail: print's no-printer path passes
                        // true, and the success dialog's detail button passes false.
                        activity.openStorageInfo(isOpen);
                    }
                });
    }

    //填充表单数据
    private void fillForm() {
        // Reads storageDetail directly, so it must only run after loadData has found a cached
        // detail, which is the only place it is called from.
        activity.setStorageNumber(instockNo);
        activity.setReceiptNumber(containerNo);
        activity.setStorageDate(storageDetail.getFmd_real_arrive_date());
        // ParseUtils tolerates non-numeric text here, and the logistics name is shown only when
        // the container id is positive.
        if (Integer.valueOf(ParseUtils.parseInt(storageDetail.getLoad_container_id())) > 0) {
            activity.setLogisticsCompany(storageDetail.getLogistics_name());
        } else {
            activity.hideLogisticsCompany();
        }
        if (InstockRules.isInstockLogisticsFunds()) {
            activity.setFare(storageDetail.getDml_delivery_fee());
        } else {
            activity.hideFare();
        }
        // Only the first flow rate is shown. The rate row is hidden when rates are not editable or
        // when the bill has no rate entries.
        List<StorageDetailRate> list = new ArrayList<>(storageDetail.getFlow_rate().values());
        if (InstockRules.isInstockRateEditable() && list != null && list.size() > 0) {
            activity.setExchangeRateOne(list.get(0).getFrom_currency_no());
            activity.setExchangeRateTwo(list.get(0).getTo_currency_no());
            activity.setExchangeRate(list.get(0).getRate() + "");
        } else {
            activity.hideExchangeRate();
        }
        activity.setComments(storageDetail.getEdit_comments());
        activity.setBillingDate(storageDetail.getFmd_create_time());
        activity.setBillingPerson(storageDetail.getAdd_real_name());

        // These three fields go through Integer.parseInt, so each must hold a numeric string, or a
        // NumberFormatException ends fillForm.
        int loadContainerId = Integer.parseInt(storageDetail.getLoad_container_id());
        int instockType = Integer.parseInt(storageDetail.getInstock_type());
        int relationId = Integer.parseInt(storageDetail.getRelation_id());
        // A positive container id hides the product section but leaves editing allowed. Otherwise,
        // a positive type together with a positive relation id hides the section and locks price
        // and product editing. Example: 0/2/15 hides and locks; 0/2/0 changes nothing; 5/0/0 only
        // hides. A negative id makes the outer test true but matches neither inner case.
        if (loadContainerId != 0 || instockType != 0 || relationId != 0) {
            if (loadContainerId > 0) {
                activity.hideProductSection();
            } else {
                if (instockType > 0 && relationId > 0) {
                    activity.hideProductSection();
                    canEditPrice = false;
                    canEditProduct = false;
                }
            }
        }


        activity.dismissLoading();
    }

    //填充底部汇总数据
    private void fillTotals() {
        // calcTotals returns three strings: box count, total quantity and total price, in that
        // order. Quantity and price are formatted for display here, and the box count is shown as
        // returned.
        List<String> list = StorageListBuilder.calcTotals(productList);
        // A box count of "0" hides the sticky header. Nothing in this class shows it again when
        // products are added later.
        if (list.get(0).equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setBottomTotalBox(list.get(0));
        activity.setBottomTotalQuantity(StringUtils.formatQuantity(list.get(1)));
        activity.setBottomPrice(StringUtils.formatPrice(list.get(2)));
    }

    //保存入库单
    public void save() {
        // validateForm stops at the first failing check and shows only that one toast.
        if (!validateForm()) {
            return;
        }
        Map<String, String> map = buildSaveParams();
        String url = "";
        // mode picks the endpoint. For "edit" the model's id and lock_version are added to the
        // request, so the server can tell which bill and which version is being replaced.
        if (mode.equals("add")) {
            url = ApiUrls.getInstockInsertUrl();
        } else if (mode.equals("edit")) {
            url = ApiUrls.getInstockUpdateUrl();
            map.put("id", formData.getId());
            map.put("lock_version", formData.getLockVersion());
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(final String data) {
                StorageEdit instockEdit = JsonUtils.fromJson(data, StorageEdit.class);
                // A missing body or any status other than 1 just dismisses the loader and shows no
                // message.
                if (instockEdit == null || instockEdit.getStatus() != 1) {
                    activity.dismissLoading();
                    return;
                }
                activity.dismissLoading();
                // Storing the returned id makes print, share and the detail view after saving use
                // this bill. The number is replaced only when the server returns a non-empty one,
                // so an edited bill keeps its existing number otherwise.
                storageId = instockEdit.getId() + "";
                if (!StringUtils.isEmpty(instockEdit.getInstock_no())) {
                    instockNo = instockEdit.getInstock_no();
                }
                showSaveSuccess(instockNo);
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }


    //构造保存参数
    private Map<String, String> buildSaveParams() {
        // A TreeMap sends the parameters in key order. Together with the 10000 offset on detail
        // rows, this keeps the rows in list order under string sorting.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("container_no", containerNo);
        params.put("real_arrive_date", formData.getArriveDate());
        if (InstockRules.isInstockLogisticsFunds()) {
            params.put("logistics_id", formData.getLogisticsId());
            params.put("delivery_fee", formData.getDmlDeliveryFee());
            params.put("currency_id", formData.getCurrencyId());
        }
        if (InstockRules.isInstockRateEditable()) {
            // Sent only when rates are editable. The key comes from fetchExchangeRate, and the
            // value comes from getRate.
            params.put("flow_rate[" + formData.getFlowKey() + "]", formData.getRate());
        }
        if (InstockRules.isMultiStorage()) {
            params.put("warehouse_id", formData.getWarehouseId());
        }

        params.put("comments", StringUtils.nullToEmpty(formData.getComments()));
        // Products are read from the cache model rather than productList. notifyProductsChanged
        // keeps the two the same after each edit.
        List<StorageDetailProduct> detail = StorageListBuilder.flattenProducts(StorageDetailCache.getInstance().getModel().getProducts()); //货号列表

        //货号信息
        for (int i = 0; i < detail.size(); i++) {
            // The offset gives every row index the same five digits, so the keys sort in numeric
            // order: detail[10002] comes before detail[10010], whereas without the offset
            // detail[10] would sort before detail[2]. Rows up to index 89999 stay five digits.
            int j = i + 10000;
            StorageDetailProduct product = detail.get(i);
            if (InstockRules.isInstockFundsWithoutDelivery()) {
                params.put("detail[" + j + "][delivery_fee_detail]", product.getDelivery_fee_detail());
            }
            params.put("detail[" + j + "][factory_id]", product.getFactory_id());
            // Every row is sent with the factory currency from the app config, whatever the
            // product itself holds.
            params.put("detail[" + j + "][currency_id]", AppConfigHolder.getConfig().getFactory_currency());
            params.put("detail[" + j + "][product_id]", product.getProduct_id());
            if (InstockRules.isInstockColorEnabled()) {
                params.put("detail[" + j + "][color_id]", product.getColor_id());
            }
            if (InstockRules.isInstockSizeEnabled()) {
                params.put("detail[" + j + "][size_id]", product.getSize_id());
            }
            // Quantity is reformatted. Price is converted to a decimal first and then formatted,
            // and it is sent only when prices are visible under the stock-in rules.
            params.put("detail[" + j + "][quantity]", StringUtils.formatQuantity(product.getDml_quantity()));
            if (InstockRules.isInstockPriceVisible()) {
                params.put("detail[" + j + "][price]", StringUtils.formatDecimal(StringUtils.toDecimal(product.getDml_price())));
            }
            if (InstockRules.isInstockStorageFormatMultiple()) {
                params.put("detail[" + j + "][capability]", product.getDml_capability());
            }
            if (InstockRules.isInstockStorageFormatAboveTwo()) {
                params.put("detail[" + j + "][dozen]", product.getDml_dozen());
            }
            if (InstockRules.isInstockMantissaEnabled()) {
                params.put("detail[" + j + "][mantissa]", product.getMantissa());
            }
            // Both per-size fields are sent together, and only under this delivery mode.
            if (InstockRules.isDeliveryModeTwo()) {
                params.put("detail[" + j + "][per_size]", product.getDml_per_size());
                params.put("detail[" + j + "][per_capability]", product.getDml_per_capability());
            }
        }
        return params;
    }

    private boolean validateForm() {
        // An empty id counts as 0 and fails the check. Non-empty text must be numeric for
        // parseInt.
        int logistics_id = StringUtils.isEmpty(formData.getLogisticsId()) ? 0 : Integer.parseInt(formData.getLogisticsId());
        if (InstockRules.isInstockLogisticsFunds() && logistics_id <= 0) {
            ToastUtils.showToast(NameLookup.getLangValue("Logistics company") + NameLookup.getLangValue("Can not be empty"));
            return false;
        }
        // The checks run in a fixed order: logistics company, freight, freight currency, exchange
        // rate, arrival date, products. The first failure wins.
        if (InstockRules.isInstockLogisticsFunds() && formData.getDmlDeliveryFee().equals("")) {
            ToastUtils.showToast(NameLookup.getLangValue("Freight") + NameLookup.getLangValue("Can not be empty"));
            return false;
        }
        // The currency id is normally filled in by setLogisticsId from the chosen company. A bill
        // with no company, or a company missing from the local table, leaves it empty, and the
        // check fails.
        int currencyId = StringUtils.isEmpty(formData.getCurrencyId()) ? 0 : Integer.parseInt(formData.getCurrencyId());
        if (InstockRules.isInstockLogisticsFunds() && currencyId <= 0) {
            ToastUtils.showToast(NameLookup.getLangValue("Freight currency") + NameLookup.getLangValue("Can not be empty"));
            return false;
        }
        if (InstockRules.isInstockRateEditable() && formData.getRate().equals("")) {
            ToastUtils.showToast(NameLookup.getLangValue("Exchange rate") + NameLookup.getLangValue("Can not be empty"));
            return false;
        }
        /*入库时间不可为空*/
        if (formData.getArriveDate().equals("")) {
            ToastUtils.showToast(NameLookup.getLangValue("Date of storage") + NameLookup.getLangValue("Can not be empty"));
            return false;
        }
        // An empty product list blocks saving, which keeps the saved request from having zero
        // detail rows.
        if (productList.size() == 0) {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
            return false;
        }
        return true;
    }

    public void print() {
        // Prints the server-rendered view of the bill whose id is held in storageId, which save
        // updates after a successful insert.
        String url = ApiUrls.getCloudOnlyPrintUrl("Instock/view/id/" + storageId);
        PrintUtils.printDocument(activity, url, "storage", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                // With no printer available, the bill detail is fetched and opened instead (isOpen
                // true).
                loadDetail(storageId, true);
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

    //保存成功对话框
    public void showSaveSuccess(String number) {
        // Auto-sync is started on every successful save, before the dialog appears.
        SyncScheduler.startAutoSync(activity);
        StorageSaveSuccessDialog dialog = new StorageSaveSuccessDialog(activity);
        dialog.setNumber(number)
                .setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    @Override
                    public void onPrint(View view) {
                        print();
                    }

                    @Override
                    public void onBackToList(View view) {
                        IntentUtils.startActivity(activity, StorageActivity.class);
                        activity.finish();
                    }

                    @Override
                    public void onShare(View view) {
                        share();
                    }

                    @Override
                    public void onContinueAdd(View view) {
                        // The cache is cleared before the form is reset, so that cache reads made
                        // by resetForm and later by buildSaveParams do not see the saved bill.
                        StorageDetailCache.getInstance().reset();
                        //重置表单
                        resetForm();
                    }

                    @Override
                    public void onDetail() {
                        // Loads the detail with isOpen false, and the detail is cached on the way
                        // (see loadDetailAsync).
                        loadDetail(storageId, false);
                    }
                }).show();
        saveDialogShown = true;
    }

    public void share() {
        // Uses the same view path as print, sent to the shared-link endpoint.
        String type = "Instock/view/id/" + storageId;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(ApiUrls.getCloudOnlyPrintSharedUrl(type), new ApiCallback2() {
            @Override
            public void onSuccess(String data) {
                StorageDetail detail = JsonUtils.fromJson(data, StorageDetail.class);
                // The share text is built from this list. list.get(0) is read below whatever its
                // size, so the response must contain at least one product total.
                List<ShareProductTotal.ListBean> list = detail.getRs().getProduct_total().getList();
                activity.dismissLoading();
                String str = NameLookup.getLangValue("Warehousing No.");
                String productSummary = "";
                String url = "";
                // One entry gives "P1，qty". With two or more, the second line is added only when
                // the first two share a factory. Example: [A(f1,10), B(f1,5), C(f2,3)] gives
                // "A，10\nB，5", and [A(f1,10), B(f2,5)] gives "A，10".
                if (list.size() == 1) {
                    productSummary = list.get(0).getProduct_no() + "，" + list.get(0).getDml_sum_quantity();
                } else if (list.size() > 1) {
                    if (list.get(0).getFactory_id().equals(list.get(1).getFactory_id())) {
                        productSummary = list.get(0).getProduct_no() + "，" + list.get(0).getDml_sum_quantity() + "\n" + list.get(1).getProduct_no() + "，" + list.get(1).getDml_sum_quantity();
                    } else {
                        productSummary = list.get(0).getProduct_no() + "，" + list.get(0).getDml_sum_quantity();
                    }
                }
                // The thumbnail comes from the first product's picture at image size 1. Without a
                // picture the URL stays empty.
                if (list.get(0).getPics() != null) {
                    url = UrlBuilder.productImageUrl(list.get(0).getPics().getFile_url(), 1);
                }
                // The title is the label plus the bill number. The body is the first product's
                // factory name, the bill's total quantity, and then the product summary on a new
                // line.
                WxShareUtils.share(activity, detail.getShare_url(), str + ":" + detail.getRs().getInstock_no(), NameLookup.getCompanyName(ParseUtils.parseLong(list.get(0).getFactory_id())) + "，" + StringUtils.formatQuantity(detail.getRs().getDetail_total().getDml_sum_quantity() + "") + "\n" + productSummary, url);
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 重置表单
     */
    private void resetForm() {
        // Returns the screen to a blank new bill. Mode changes to add, so the next save inserts
        // and isUnchanged compares against an empty model.
        setMode("add");
        if (InstockRules.isInstockRateEditable()) {
            // The rate date goes back to today, because setArriveDate may have moved it. The rate
            // shown is cleared until the new response arrives.
            currentDate = DateUtils.getCurrentDate();
            activity.setExchangeRate("");
            fetchExchangeRate();
        }
        // The list and the model are replaced with new empty objects rather than re-read from the
        // cache.
        productList = new ArrayList<>();
        formData = new StorageDetailModel();
        activity.showAddMode();
        activity.showProductSection();
        activity.setReceiptNumber("");
        activity.setComments("");
        loadDefaultWarehouse(); //加载默认仓库
        activity.setBottomTotalBox("0");
        activity.setBottomTotalQuantity("0");
        activity.setBottomPrice("0");
        // Both edit locks set by fillForm for linked bills are lifted, and the list is redrawn
        // with product editing allowed.
        canEditPrice = true;
        canEditProduct = true;
        activity.updateProductList(productList, canEditProduct);
        // Runs last, once the list is empty and editing is unlocked.
        activity.addProduct();

    }

    /**
     * Updates both copies: buildSaveParams sends the field, and isUnchanged compares the model.
     */
    public void setContainerNo(String containerNo) {
        formData.setContainerNo(containerNo);
        this.containerNo = containerNo;
    }

    //设置收货日期
    public void setArriveDate(String date) {
        // The date is stored and shown as given. Only the copy used in the rate URL is converted
        // with toDashDate.
        formData.setArriveDate(date);
        activity.setStorageDate(date);
        if (InstockRules.isInstockRateEditable()) {
            // Moving the arrival date refetches the rate for that date, with a loader that
            // fetchExchangeRate dismisses.
            currentDate = DateUtils.toDashDate(date);
            activity.showLoading();
            activity.updateLoadingMessage(NameLookup.getLangValue("Exchange rate is being acquired"));
            fetchExchangeRate();
        }
    }

    public String getArriveDate() {
        return formData.getArriveDate();
    }

    /** The freight is paid in the picked logistics company's currency. */
    public void setLogisticsId(String logisticsId) {
        // The freight currency follows the chosen company. If no company row has this id, the
        // earlier currency id stays in the model.
        formData.setLogisticsId(logisticsId);
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(logisticsId)).unique();
        if (company != null) formData.setCurrencyId(company.getCurrency_id() + "");
        // A name that cannot be resolved is shown as an empty string.
        activity.setLogisticsCompany(StringUtils.emptyIfNull(NameLookup.getCompanyNameByKey(logisticsId)));
    }

    public void setDeliveryFee(String dmlDeliveryFee) {
        formData.setDmlDeliveryFee((dmlDeliveryFee));
    }

    public void setExchangeRate(String rate) {
        // Only the model changes. The exchangeRate field keeps the last fetched value.
        formData.setRate(rate);
    }

    public String getComments() {
        return formData.getComments();
    }

    public List<StorageProductList> getProducts() {
        // A null list yields a new empty list, so items a caller adds to it do not reach the
        // presenter.
        return productList == null ? new ArrayList<>() : productList;
    }

    /**
     * 刷新货号列表。
     *
     * @param mode 刷新模式："add" 表示新增，"edit" 表示仅刷新，"newAdd" 表示合并新货号后排序。
     */
    public void refreshProducts(String mode) {
        // Every mode starts from the cached product list, so edits that have not been written to
        // the cache through notifyProductsChanged are dropped here.
        productList = StorageDetailCache.getInstance().getModel().getProducts();
        if (mode.equals("add")) { //新增
            if (pendingProductIds != null && !pendingProductIds.isEmpty()) {
                productList = StorageListBuilder.sortBySupplierOrder(pendingProductIds, productList);
            }
            if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeCartonColor)) {
                productList = StorageListBuilder.buildProductColorCapabilityTree(
                        StorageListBuilder.flattenProducts(productList));
            }
        } else if (mode.equals("newAdd")) { //合并新货号
            // Builds an order from the names already shown, then appends pending ids not yet
            // present. Example: shown [P1, P2] and pending [P2, P3] give [P1, P2, P3], and the
            // products are then sorted by that order.
            List<String> list = activity.getProductNames();
            if (pendingProductIds != null && !pendingProductIds.isEmpty()) {
                if (list.isEmpty()) {
                    list.addAll(pendingProductIds);
                } else {
                    for (int i = 0; i < pendingProductIds.size(); i++) {
                        String id = pendingProductIds.get(i);
                        if (!list.contains(id)) {
                            list.add(id);
                        }
                    }
                }
            }
            productList = StorageListBuilder.sortBySupplierOrder(list, productList);
            // In carton-colour mode the tree is flattened and rebuilt after sorting, so that its
            // rows are regrouped by product, colour and capability.
            if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeCartonColor)) {
                productList = StorageListBuilder.buildProductColorCapabilityTree(
                        StorageListBuilder.flattenProducts(productList));
            }

        }

        // The list, the selected row, the listener and the totals are all refreshed on every call,
        // so a single call after an edit brings the whole product section up to date.
        activity.updateProductList(productList, canEditProduct);
        activity.showItemAt(activity.getSelectedIndex());
        activity.setProductListener(new ProductListener() {
            @Override
            public void onProductClick(int position) {
                // In format mode a product tap opens the quantity dialog at product level; in
                // other modes it opens the product price dialog.
                if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)) {
                    showQuantityDialog(position, -1, -1);
                    return;
                }
                changeProductPrice(position);
            }

            @Override
            public void onProductDelete(int position) {
                confirmDeleteProduct(position);
            }

            @Override
            public void onColorClick(int productIndex, int colorIndex) {
                changeColorPrice(productIndex, colorIndex);
            }

            @Override
            public void onColorPriceEdit(int productIndex, int colorIndex) {
                showQuantityDialog(productIndex, colorIndex, -1);
            }


            @Override
            public void onSizeClick(int productIndex, int colorIndex, int size) {
                showQuantityDialog(productIndex, colorIndex, size);
            }

            @Override
            public void onSizeEdit(int productIndex, int colorIndex, int sizeIndex) {
                confirmDeleteSize(productIndex, colorIndex, sizeIndex);
            }

            @Override
            public void onColorEdit(int position, int colorIndex) {
                showQuantityDialog(position, colorIndex, -1);
            }

            @Override
            public void onColorDelete(int productIndex, int colorIndex) {
                confirmDeleteColor(productIndex, colorIndex);
            }

            @Override
            public void onImageClick(int position, int colorIndex) {
                StorageDetailProduct product;
                String url = null;
                // A negative colour index means the tap was on the product row itself. The image
                // uses the picture's file URL when present, and the product's pics_path otherwise,
                // both at image size 3.
                if (colorIndex < 0) {
                    product = productList.get(position).getProduct();
                } else {
                    product = productList.get(position).getColors().get(colorIndex).getColor();
                }
                if (product.getPics() != null) {
                    url = product.getPics().getFile_url();
                    url = UrlBuilder.productImageUrl(url, 3);
                    ViewUtils.showProductPicDialog(activity, url);
                } else {
                    url = UrlBuilder.productImageUrl(product.getPics_path(), 3);
                    ViewUtils.showProductPicDialog(activity, url);
                }
            }
        });
        // Totals are recomputed from the list just rendered.
        fillTotals();

    }

    /**
     * Writes the text to the model and echoes it back to the view.
     */
    public void setComments(String comments) {
        formData.setComments(comments);
        activity.setComments(comments);
    }


    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Compares JSON serialisations: against a blank model in add mode, and against a model rebuilt
     * from the loaded detail in edit mode. Any other mode counts as changed. The edit branch needs
     * storageDetail to be set.
     */
    public boolean isUnchanged() {
        if (mode.equals("add")) {
            String json = JsonUtils.toJson(formData);
            String addJson = JsonUtils.toJson(new StorageDetailModel());
            if (json.equals(addJson)) {
                return true;
            } else {
                return false;
            }
        } else if (mode.equals("edit")) {
            String json = JsonUtils.toJson(formData);
            String editJson = JsonUtils.toJson(new StorageDetailModel(storageDetail));
            if (json.equals(editJson)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * 确认是否删除整个货号
     *
     * @param i 当前货号的位置
     */
    public void confirmDeleteProduct(final int i) {
        // The index is captured when the dialog opens, and the deletion runs only on confirm.
        HintDialog dialog = new HintDialog(activity);
        dialog.setMessage(NameLookup.getLangValue("Delete the entire product?"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productList.remove(i);
                        notifyProductsChanged();
                    }
                }).show();
    }

    /**
     * 确认是否删除颜色
     *
     * @param productIndex 当前货号的位置
     * @param colorIndex 当前货号的颜色的位置
     */
    public void confirmDeleteColor(final int productIndex, final int colorIndex) {
        String hint;
        // Only the prompt text depends on the list mode. The same colour entry is removed in every
        // mode.
        String type = StorageListBuilder.getCurrentMode();
        if (type.equals(StorageListBuilder.modeCarton)) {
            hint = NameLookup.getLangValue("Delete this specification?");
        } else if (type.equals(StorageListBuilder.modeSizeFormat)) {
            hint = NameLookup.getLangValue("Delete this size?");
        } else {
            hint = NameLookup.getLangValue("Delete the entire colour?");
        }
        HintDialog dialog = new HintDialog(activity);
        dialog.setMessage(hint)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*删除颜色，如果剩余颜色为0，则删除该货号*/
                        productList.get(productIndex).getColors().remove(colorIndex);
                        // A product left with no colours is removed as well, so no product row
                        // stays empty.
                        if (productList.get(productIndex).getColors().size() == 0) {
                            /*删除当前货号*/
                            productList.remove(productIndex);
                        }
                        notifyProductsChanged();

                    }
                })
                .show();
    }


    /**
     * 确认是否删除尺码
     *
     * @param productIndex 被删除的产品的位置
     * @param colorIndex 被删除 颜色的位置
     * @param sizeIndex 被删除 颜色的 尺码
     */
    public void confirmDeleteSize(final int productIndex, final int colorIndex, final int sizeIndex) {
        String hint = "";
        // The prompt says "specification" when multiple storage formats are on, and "size"
        // otherwise.
        if (InstockRules.isInstockStorageFormatMultiple()) {
            hint = NameLookup.getLangValue("Delete this specification?");
        } else {
            hint = NameLookup.getLangValue("Delete this size?");
        }
        HintDialog dialog = new HintDialog(activity);
        dialog.setMessage(hint)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*删除尺码，如果剩余尺码为0，则删除该颜色，
                         * 如果剩余颜色为0，则删除当前产品*/
                        productList.get(productIndex).getColors().get(colorIndex).getSizes().remove(sizeIndex);
                        // Deletion cascades upward. Example: a product with one colour holding one
                        // size loses the size, then the colour, then the product itself.
                        if (productList.get(productIndex).getColors().get(colorIndex).getSizes().size() == 0) {
                            productList.get(productIndex).getColors().remove(colorIndex);
                        }
                        if (productList.get(productIndex).getColors().size() == 0) {
                            productList.remove(productIndex);
                        }
                        notifyProductsChanged();
                    }
                })
                .show();
    }

    //修改货号价格对话框
    public void changeProductPrice(final int index) {
        // Price dialogs are never opened for the third role type.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            return;
        }
        // The product entry is read when the dialog opens, and the confirm handler writes through
        // it.
        final StorageProductList cs = productList.get(index);
        new DialogBuilder(activity)
                .setContentView(R.layout.dialog_change_product_price)
                .setText(R.id.tv_dialog_product_no_tag, NameLookup.getLangValue("Product No."))
                .setText(R.id.tv_dialog_product_price_tag, NameLookup.getLangValue("Unit Price"))
                .setText(R.id.tv_dialog_sure, NameLookup.getLangValue("Confirm"))
                .setText(R.id.tv_dialog_product_no, cs.getProduct().getProduct_no())
                .setMaxValue(R.id.et_dialog_product_price, Float.MAX_VALUE)
                .setInputListener(R.id.et_dialog_product_price, R.id.tv_dialog_sure, new OnInputClickListener() {
                    @Override
                    public void onConfirm(View view, String str) {
                        if (!StringUtils.isEmpty(str)) {
                            // One price string is written to the product, its supplier entry, each
                            // colour and each size. The colour and size lists are rebuilt with the
                            // same objects. Empty input changes nothing.
                            productList.get(index).getProduct().setDml_price(str);
                            productList.get(index).getSupplier().setDml_price(str);
                            List<StorageColorList> colors = new ArrayList<>();
                            List<StorageSizeList> sizes;
                            for (StorageColorList csc : cs.getColors()) {
                                csc.getColor().setDml_price(str);
                                sizes = new ArrayList<>();
                                for (StorageSizeList css : csc.getSizes()) {
                                    css.getSizes().setDml_price(str);
                                    sizes.add(css);
                                }
                                csc.setSizes(sizes);
                                colors.add(csc);
                            }
                            productList.get(index).setColors(colors);
                            notifyProductsChanged();
                        }
                    }
                })
                .focusInput(R.id.et_dialog_product_price)
                .setWidthRatio(0.8f)
                .show();
    }

    //修改颜色价格对话框
    private void changeColorPrice(final int productIndex, final int colorIndex) {
        // Third-role users get no colour price dialog either.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            return;
        }
        final StorageColorList csc = productList.get(productIndex).getColors().get(colorIndex);
        final StorageDetailProduct c = csc.getColor();
        new DialogBuilder(activity)
                .setContentView(R.layout.dialog_change_color_price)
                .setText(R.id.tv_dialog_product_no_tag, NameLookup.getLangValue("Product No."))
                .setText(R.id.tv_dialog_product_no, c.getProduct_no())
                .setText(R.id.tv_dialog_color_name_tag, NameLookup.getLangValue("Colour"))
                .setText(R.id.tv_dialog_color_name, c.getColor_name())
                .setText(R.id.tv_dialog_product_price_tag, NameLookup.getLangValue("Unit Price"))
                .setText(R.id.tv_dialog_sure, NameLookup.getLangValue("Confirm"))
                .setMaxValue(R.id.et_dialog_product_price, Float.MAX_VALUE)
                .setInputListener(R.id.et_dialog_product_price, R.id.tv_dialog_sure, new OnInputClickListener() {
                    @Override
                    public void onConfirm(View view, String str) {
                        if (!StringUtils.isEmpty(str)) {
                            // The price is set on the colour and on each of its sizes. The
                            // product-level price stays as it was.
                            productList.get(productIndex).getColors().get(colorIndex).getColor().setDml_price(str);
                            for (StorageSizeList css : csc.getSizes()) {
                                css.getSizes().setDml_price(str);
                            }
                            notifyProductsChanged();
                        }

                    }
                })
                .setWidthRatio(0.8f)
                .focusInput(R.id.et_dialog_product_price)
                .show();
    }

    /**
     * 显示 输入数量，价格 对话框
     *
     * @param index 当前货号的位置
     * @param colorIndex 当前颜色的位置，如果值为-1，显示货号
     * @param sizeIndex 当前尺寸的位置，如果值为-1，显示颜色
     */
    private void showQuantityDialog(final int index, final int colorIndex, final int sizeIndex) {
        // The indices choose the level: a negative colour index means the product, a negative size
        // index means the colour, and otherwise the size.
        final StorageDetailProduct product;

        if (colorIndex < 0) {
            product = productList.get(index).getProduct();
        } else if (sizeIndex < 0) {
            product = productList.get(index).getColors().get(colorIndex).getColor();
        } else {
            product = productList.get(index).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes();
        }

        final ChangeSizePriceDialog dialog = new ChangeSizePriceDialog(activity)
                .setProductNo(product.getProduct_no())
                .setColorName(product.getColor_name())
                .setSizeName(product.getSize_name())
                .setQuantityPerBox(product.getDml_capability())
                .setQuantity(product.getDml_quantity())
                .setUseSizeNumLayout(canEditPrice)
                .setPrice(product.getDml_price())
                .setOnConfirmListener(new ChangeSizePriceDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View v, String quantity, String price) {
                        // Only the exact text "0" routes to the delete confirmation for the same
                        // level. Any other text is stored as the new quantity along with the
                        // price.
                        if (quantity.equals("0")) {
                            if (colorIndex < 0) {
                                confirmDeleteProduct(index);
                            } else if (sizeIndex < 0) {
                                confirmDeleteColor(index, colorIndex);
                            } else {
                                confirmDeleteSize(index, colorIndex, sizeIndex);
                            }
                        } else {
                            StorageDetailProduct p;
                            if (colorIndex < 0) {
                                p = productList.get(index).getProduct();
                                p.setDml_price(price);
                                p.setDml_quantity(quantity);
                            } else if (sizeIndex < 0) {
                                p = productList.get(index).getColors().get(colorIndex).getColor();
                                p.setDml_price(price);
                                p.setDml_quantity(quantity);
                            } else {
                                p = productList.get(index).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes();
                                p.setDml_price(price);
                                p.setDml_quantity(quantity);
                            }
                            notifyProductsChanged();
                        }
                    }
                });
        // Third-role users see the dialog without the price field.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            dialog.setPriceVisible(false);
        } else {
            dialog.setPriceVisible(true);
        }
        // Colour and size fields are shown by level first. The list mode can then hide size
        // (carton-colour) or colour (carton), and carton capacity is hidden unless multiple
        // formats are on.
        if (colorIndex < 0) {
            dialog.setColorVisible(false);
            dialog.setSizeVisible(false);
        } else if (sizeIndex < 0) {
            dialog.setColorVisible(true);
            dialog.setSizeVisible(false);
        } else {
            dialog.setColorVisible(true);
            dialog.setSizeVisible(true);
        }
        if (!InstockRules.isInstockStorageFormatMultiple()) {
            dialog.setCartonVisible(false);
        }

        String type = StorageListBuilder.getCurrentMode();
        if (type.equals(StorageListBuilder.modeCartonColor)) {
            dialog.setSizeVisible(false);
        }
        if (type.equals(StorageListBuilder.modeCarton)) {
            dialog.setColorVisible(false);
        }
        dialog.show();
        // The keyboard request is posted 200 ms after show() on a Handler bound to the current
        // thread's looper, so that it arrives once the dialog is on screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.showKeyboard();
            }
        }, 200);
    }
    /**
     * 刷新列表并更新置顶行的公共方法
     */
    private void notifyProductsChanged() {
        // 更新缓存
        StorageDetailCache.getInstance().getModel().setProducts(productList);
        // 刷新界面
        refreshProducts("edit");
        // 刷新置顶的供应商/货号行
        activity.showItemAt(activity.getSelectedIndex());
    }

    /**
     * Row callbacks from the product list. refreshProducts installs the handler: colour-edit and
     * colour-price-edit both open the colour-level quantity dialog, and size-edit asks to delete
     * that size.
     */
    public interface ProductListener {
        void onProductClick(int position);

        void onColorClick(int position, int colorPosition);


        void onSizeClick(int position, int colorPosition, int sizePosition);

        void onProductDelete(int position);

        void onColorPriceEdit(int position, int colorPosition);

        void onSizeEdit(int position, int colorPosition, int sizePosition);

        void onColorEdit(int position, int colorPosition);

        void onColorDelete(int position, int colorPosition);

        void onImageClick(int position, int colorPosition);

    }
}
