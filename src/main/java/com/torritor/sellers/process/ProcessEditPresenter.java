/*
 * Drives the screen that creates, edits, retrieves and views one processing order, for five
 * process types: cut, machining, dyed, stamp and hot. loadData reads the order and its products
 * from the shared ProcessViewCache singleton, fills the header and list on the bound
 * ProcessEditActivity, and sets up a listener that sends every product, color and size edit back
 * through refreshAfterChange into that cache. saveOrder checks the input, picks an endpoint from
 * processType and pageMode, flattens the cached model into bracketed form keys and posts them.
 * After a successful save, a dialog offers print, share, detail, back-to-list or continue-adding.
 * The cache, pageMode and processType are shared by nearly every method, so the setters and
 * loadData must run before any user action.
 */
package com.torritor.sellers.process;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.order.OrderEdit;
import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.bean.process.ProcessInfoRsShare;
import com.torritor.sellers.bean.process.ProcessMaterialProductList;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.model.ProcessOrderInfo;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.NextProcessAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.util.WxShareUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.torritor.sellers.widget.ChangeQuantityDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.NumericKeyboardPopup;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Presenter bound to a ProcessEditActivity. It keeps the page state in its own fields, while the
 * order data lives in ProcessViewCache, which it reads and writes through getModel and
 * getProcessView.
 */
public class ProcessEditPresenter extends BaseBinder {

    /**
     * View that every UI call goes through. It is assigned in bind and set to null by
     * releaseActivity.
     */
    private ProcessEditActivity activity;

    /** 页面模式: add, edit, view, RetrieveAdd, RetrieveEdit */
    private String pageMode = "";
    /** 加工类型: cut, machining, dyed , stamp , hot */
    private String processType = "";
    /** 暂存模式 */
    private String stayMode = "";
    /** 来源页面 */
    private String fromPage = "";
    /**
     * Show-only flag stored through setShowOnly. loadOrderById takes its own showOnly argument
     * instead of reading this field.
     */
    private boolean showOnly;

    /**
     * Editable order header. It comes from the cache's model in loadData and resetToAdd, and
     * setCompany, setComments, setDeliveryDate and setOrderDate mutate it directly.
     */
    private ProcessOrderInfo processOrderData;
    /**
     * Product rows taken from the cache model by refreshProductList. The listener callbacks index
     * into this list, and refreshAfterChange writes it back to the cache.
     */
    private List<ProcessProductList> productList;

    /**
     * Record id used by loadOrderById after a save or print. It is filled from the model in
     * loadData and replaced by the save response in saveOrder.
     */
    private String processOrderId;
    /**
     * Numeric order-type code sent as process_order_type. Only saveOrder sets it, from
     * processType, right before the parameters are built.
     */
    private String processOrderType = "";
    /**
     * Flow name such as "Cut" or "Dyed". saveOrder sets it, and only the retrieve modes send it,
     * as the "flow" parameter.
     */
    private String flowName = "";
    /**
     * Progress code sent with add and edit saves. saveOrder sets it per process type.
     */
    private String progressType = "";

    /** 接口初始数据 */
    private ProcessViewRs originalData;
    /**
     * Passed to each ChangeQuantityDialog as its large-quantity mode. resetToAdd sets it back to
     * true.
     */
    private boolean showQuantity = true;
    /**
     * Passed to activity.setProductList to control how much per-product detail the list shows.
     */
    private boolean showDetails = true;

    /** 下一工序选择弹窗 */
    private BottomPopup popupWindow;
    /**
     * List inside the next-process popup. It is created once in showNextProcessPopup and reused on
     * later openings.
     */
    RecyclerView pickerList;
    /**
     * Adapter for the next-process choices. Its items come from
     * ProcessDataHelper.getNextProcessList for the current processType.
     */
    NextProcessAdapter processAdapter;

    /** 根据工序类型获取公司列表用的 */
    private String factoryTypeId;
    /**
     * Whether the quantity dialog shows the package-number input. showQuantityDialog recomputes it
     * every time it opens.
     */
    boolean detailEditable;

    /**
     * Passes the target straight to BaseBinder. The activity reference is set up in bind.
     */
    public ProcessEditPresenter(Object target) {
        super(target);
    }

    /**
     * Casts the bound target to ProcessEditActivity. Any other target type throws
     * ClassCastException.
     */
    @Override
    protected void bind(Object target) {
        activity = (ProcessEditActivity) target;
    }

    /**
     * Starts the page from whatever ProcessViewCache holds. Page mode and process type must
     * already be set, because initPageData and every later call branch on them.
     */
    public void loadData() {
        originalData = ProcessViewCache.getInstance().getProcessView();
        processOrderData = ProcessViewCache.getInstance().getModel();
        // Both branches run initPageData and then refreshProductList. They differ only in copying
        // the record id when a server view is cached. That order matters: refreshProductList
        // assigns productList, which the listener callbacks and validateOrder read.
        if (originalData != null) {
            // Takes the record id from the model, not from originalData. Later reloads after a
            // print or a detail request use it.
            processOrderId = processOrderData.getOrderRecordId();
            initPageData();
            refreshProductList();
        } else {
            initPageData();
            refreshProductList();
        }
    }

    /**
     * Fetches one order from the server and opens its info screen. The endpoint depends on
     * processType and pageMode. The view, add, edit and RetrieveAdd modes use the plain view
     * endpoint, and any other mode, such as RetrieveEdit, uses the retrieve-view endpoint. An
     * unknown processType leaves the url empty.
     */
    public void loadOrderById(String orderId, final boolean showOnly) {
        String url = "";
        if ("cut".equals(processType)) {
            // Example: processType "dyed" in mode "RetrieveEdit" gives getDyedRetrieveViewUrl() +
            // "/id/" + orderId, while mode "edit" gives getDyedViewUrl() + "/id/" + orderId.
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getCutViewUrl() + "/id/" + orderId;
            } else {
                url = ApiUrls.getCutRetrieveViewUrl() + "/id/" + orderId;
            }
        } else if ("machining".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getMachiningViewUrl() + "/id/" + orderId;
            } else {
                url = ApiUrls.getMachiningRetrieveViewUrl() + "/id/" + orderId;
            }
        } else if ("dyed".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getDyedViewUrl() + "/id/" + orderId;
            } else {
                url = ApiUrls.getDyedRetrieveViewUrl() + "/id/" + orderId;
            }
        } else if ("stamp".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getStampViewUrl() + "/id/" + orderId;
            } else {
                url = ApiUrls.getStampRetrieveViewUrl() + "/id/" + orderId;
            }
        } else if ("hot".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getHotViewUrl() + "/id/" + orderId;
            } else {
                url = ApiUrls.getHotRetrieveViewUrl() + "/id/" + orderId;
            }
        }

        // The loading overlay shown here is dismissed on failure or on a bad response. On success,
        // openProcessInfo takes over.
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        // The id travels in the URL path, so the post body is an empty map.
        Map<String, String> map = new HashMap<>();
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(final String json) {
                // The Runnable is run directly on the callback's thread. Parsing moves off that
                // thread only inside fetchAndShow.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        fetchAndShow(json, showOnly);
                    }
                };
                task.run();
            }

            // Network failure only hides the overlay. No message is shown and the cache is left as
            // it was.
            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Parses the view response on the io scheduler, stores it in the cache, then opens the info
     * screen on the main thread. The cache must be written before openProcessInfo runs, because
     * the next screen reads from it.
     */
    private void fetchAndShow(final String json, final boolean showOnly) {
        // Single-item stream: subscribeOn moves the JSON parse and cache writes to an io thread,
        // and observeOn brings the result back to the Android main thread for the UI calls.
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ProcessViewRs>() {
                    @Override
                    public ProcessViewRs apply(String s) throws Exception {
                        // Parses the json captured by fetchAndShow. The stream item s holds the
                        // same string.
                        ProcessViewRs result = JsonUtils.fromJson(json, ProcessViewRs.class);
                        if (result != null && result.getRs() != null) {
                            // The cache is cleared before the new view is stored, so data from an
                            // earlier order does not mix with this one. Neither step runs when
                            // parsing fails or rs is missing.
                            ProcessViewCache.getInstance().reset();
                            ProcessViewCache.getInstance().setProcessView(result.getRs());
                        }
                        return result;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessViewRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProcessViewRs result) {
                        // A response that parsed but has no rs just hides the loading overlay and
                        // keeps the current screen.
                        if (result != null && result.getRs() != null) {
                            activity.openProcessInfo(showOnly);
                        } else {
                            activity.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A parse exception thrown inside map reaches onError here and only
                        // dismisses the overlay.
                        activity.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Lists the companies for the current process type from the local database. Each item's serial
     * is the parsed company id and its text is the company name. The result is never null: it is
     * empty when no rows match or when the query throws.
     */
    public List<KeyValueItem> getFactoryList() {
        // Each process type maps to a fixed factory_class id. That id is stored in factoryTypeId
        // and pasted into the SQL below.
        if ("cut".equals(processType)) {
            factoryTypeId = "4";
        } else if ("machining".equals(processType)) {
            factoryTypeId = "5";
        } else if ("dyed".equals(processType)) {
            factoryTypeId = "6";
        } else if ("stamp".equals(processType)) {
            factoryTypeId = "8";
        } else if ("hot".equals(processType)) {
            factoryTypeId = "7";
        }
        List<KeyValueItem> list = new ArrayList<>();
        // Keeps companies linked through factory_class to the chosen id, with comp_type 2 and
        // to_hide 1. The id is concatenated into the SQL, so the selection arguments are empty.
        String sql = "SELECT c.id, c.comp_name FROM company AS c LEFT JOIN factory_class AS fac ON " +
                "fac.id =" + factoryTypeId + " WHERE " +
                "c.id = fac.factory_id AND c.comp_type = 2 AND " +
                "c.to_hide = 1";
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        try {
            // moveToFirst returns false on an empty result, so the do/while loop only runs when at
            // least one row exists.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    KeyValueItem item = new KeyValueItem();
                    // Column 0 is c.id and column 1 is c.comp_name, matching the SELECT order.
                    item.setSerial(ParseUtils.parseLong(cursor.getString(0)));
                    item.setText(cursor.getString(1));
                    list.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any read error is printed and the rows collected so far are returned. The finally
            // block still closes the cursor.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Fills the header fields for the current pageMode and then refreshes the totals. Add mode
     * builds a new header. Edit and the two retrieve modes display the values already on
     * processOrderData. View mode only refreshes the totals.
     */
    private void initPageData() {
        // In add mode the first company from getFactoryList is preselected. With no company
        // available, the activity's company picker opens instead.
        if (pageMode.equals("add")) {
            List<KeyValueItem> factoryList = getFactoryList();
            if (factoryList == null || factoryList.size() == 0) {
                activity.selectCompany();
            } else {
                setCompany("" + factoryList.get(0).getSerial());
                // The add-product screen opens straight away unless stayMode is exactly "stay".
                if (!"stay".equals(stayMode)) {
                    activity.showAddProductFragment("");
                }
            }

            // Applies the model's factory id after the preselection above. The delivery date
            // defaults to today, and the comments come from the model.
            setCompany(processOrderData.getFactoryId());
            setDeliveryDate(DateUtils.getCurrentDateShort());
            activity.setCommentsText(processOrderData.getComments());
        } else if (pageMode.equals("edit") || pageMode.equals("RetrieveEdit") || pageMode.equals("RetrieveAdd")) {
            activity.setIdText(processOrderData.getProcessOrderNo());
            // Here only "edit" matches. The retrieve modes show the retrieve date in the date
            // field instead of the order date.
            if (pageMode.equals("add") || pageMode.equals("edit")) {
                activity.setDateText(processOrderData.getProcessOrderDate());
            } else {
                activity.setDateText(processOrderData.getProcessOrderRetrieveDate());
            }
            activity.setRetrieveDateText(processOrderData.getExpectRetrieveDate());
            activity.setFactoryName(processOrderData.getFactoryId());
            activity.setCommentsText(processOrderData.getComments());

            // For a new retrieve entry, the comments field is cleared through setComments.
            if (pageMode.equals("RetrieveAdd")) {
                setComments("");
            }

            // The billing date shows the original order date in every mode of this branch.
            activity.setBillingDateText(processOrderData.getProcessOrderDate());
            activity.setBillingPersonText(processOrderData.getAddRealName());
        }
        // Runs last, so the totals reflect the header that was just set up.
        initHeader();
    }

    /**
     * Shows the box, quantity and money totals for the page mode. Index 0 is the box count, 1 the
     * quantity and 2 the money. The sticky title is hidden only when the box total is exactly the
     * string "0".
     */
    private void initHeader() {
        List<String> totals = ProcessDataHelper.getSummaryTotals(pageMode);
        if (totals.get(0).equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setTotalBoxText(totals.get(0));
        activity.setTotalQuantityText(StringUtils.formatQuantityText(totals.get(1)));
        activity.setTotalMoneyText(StringUtils.formatMoneyText(totals.get(2)));
    }

    /**
     * Validates the order, sets the type codes, posts the order and handles the reply. flowName,
     * processOrderType and progressType are set before buildSaveParams because it reads them. A
     * pageMode outside the four editing modes, or an unknown processType, leaves the url empty.
     */
    public void saveOrder() {
        // Validation errors are shown as a toast inside validateOrder, and nothing is sent.
        if (!validateOrder()) {
            return;
        }

        String url = "";
        // Each type sets matching codes: for example, cut gives flow "Cut", order type "1" and
        // progress "11". The insert or update endpoint for add, edit, RetrieveAdd or RetrieveEdit
        // is picked afterwards.
        if ("cut".equals(processType)) {
            flowName = "Cut";
            processOrderType = "1";
            progressType = "11";
            if (pageMode.equals("add")) {
                url = ApiUrls.getCutInsertUrl();
            } else if (pageMode.equals("edit")) {
                url = ApiUrls.getCutUpdateUrl();
            } else if (pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getCutRetrieveInsertUrl();
            } else if (pageMode.equals("RetrieveEdit")) {
                url = ApiUrls.getCutRetrieveUpdateUrl();
            }
        } else if ("machining".equals(processType)) {
            flowName = "Machining";
            processOrderType = "2";
            progressType = "22";
            if (pageMode.equals("add")) {
                url = ApiUrls.getMachiningInsertUrl();
            } else if (pageMode.equals("edit")) {
                url = ApiUrls.getMachiningUpdateUrl();
            } else if (pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getMachiningRetrieveInsertUrl();
            } else if (pageMode.equals("RetrieveEdit")) {
                url = ApiUrls.getMachiningRetrieveUpdateUrl();
            }
        } else if ("dyed".equals(processType)) {
            flowName = "Dyed";
            processOrderType = "3";
            progressType = "33";
            if (pageMode.equals("add")) {
                url = ApiUrls.getDyedInsertUrl();
            } else if (pageMode.equals("edit")) {
                url = ApiUrls.getDyedUpdateUrl();
            } else if (pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getDyedRetrieveInsertUrl();
            } else if (pageMode.equals("RetrieveEdit")) {
                url = ApiUrls.getDyedRetrieveUpdateUrl();
            }
        } else if ("stamp".equals(processType)) {
            flowName = "Stamp";
            processOrderType = "4";
            progressType = "44";
            if (pageMode.equals("add")) {
                url = ApiUrls.getStampInsertUrl();
            } else if (pageMode.equals("edit")) {
                url = ApiUrls.getStampUpdateUrl();
            } else if (pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getStampRetrieveInsertUrl();
            } else if (pageMode.equals("RetrieveEdit")) {
                url = ApiUrls.getStampRetrieveUpdateUrl();
            }
        } else if ("hot".equals(processType)) {
            flowName = "Hot";
            processOrderType = "5";
            progressType = "55";
            if (pageMode.equals("add")) {
                url = ApiUrls.getHotInsertUrl();
            } else if (pageMode.equals("edit")) {
                url = ApiUrls.getHotUpdateUrl();
            } else if (pageMode.equals("RetrieveAdd")) {
                url = ApiUrls.getHotRetrieveInsertUrl();
            } else if (pageMode.equals("RetrieveEdit")) {
                url = ApiUrls.getHotRetrieveUpdateUrl();
            }
        }

        // Built after the type codes are set, so process_order_type and progress_type carry the
        // values chosen above.
        Map<String, String> map = buildSaveParams();
        // Logs the whole parameter map at error level before sending.
        LogUtils.logError("=====getAppsaleorderInsert===" + map);

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));

        // Posted through doPostQuietly with the flag set to true. The reply's status decides what
        // happens next.
        NetManager.doPostQuietly(url, map, true, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                OrderEdit orderEdit = JsonUtils.fromJson(json, OrderEdit.class);
                activity.dismissLoading();
                // Status 1 means saved, status 0 brings up the server's info message, and any
                // other reply only closes the loading overlay.
                if (orderEdit != null && orderEdit.getStatus() == 1) {
                    // In RetrieveAdd the model's record id is the order being retrieved; it was
                    // sent as process_order_id. The page keeps that id instead of the new retrieve
                    // record's id.
                    if (pageMode.equals("RetrieveAdd")) {
                        processOrderId = "" + processOrderData.getOrderRecordId();
                    } else {
                        // For add and edit, the id returned by the server becomes the record id.
                        // Later print, share and detail calls use it.
                        processOrderId = "" + orderEdit.getId();
                        processOrderData.setOrderRecordId(processOrderId);
                    }
                    // The order number is replaced only when the server returns a non-empty one,
                    // so an edit keeps its existing number.
                    if (!StringUtils.isEmptyText(orderEdit.getProcess_order_no())) {
                        processOrderData.setProcessOrderNo(orderEdit.getProcess_order_no());
                    }
                    // When opened from the retrieve info screen, the page returns RESULT_OK and
                    // closes instead of showing the success dialog.
                    if ("RetrieveInfo".equals(fromPage)) {
                        activity.setResult(android.app.Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        showSaveSuccess(processOrderData.getProcessOrderNo());
                    }
                } else if (orderEdit != null && orderEdit.getStatus() == 0) {
                    // A single-button hint dialog shows the server's reason.
                    new HintDialog(activity).setSingleButton().setMessage(orderEdit.getInfo()).show();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A network failure is logged and the loading overlay closes. No message is shown.
                activity.dismissLoading();
                LogUtils.logObject("===error==" + error.toString());
            }
        });
    }

    /**
     * Flattens the cached order into form fields using bracketed keys such as
     * detail[10000][price]. A TreeMap keeps the keys sorted. The header fields depend on pageMode,
     * and the product comments and materials are sent only outside the retrieve modes.
     */
    private Map<String, String> buildSaveParams() {
        Map<String, String> map = new TreeMap<>();

        // New orders are stamped with the current time in the sale timezone. Edits resend the
        // stored order date together with the record id.
        if (pageMode.equals("add")) {
            map.put("process_order_date", DateUtils.getCurrentDateTimeInSaleTimezone());
            map.put("process_order_type", processOrderType);
            map.put("progress_type", progressType);
        } else if (pageMode.equals("edit")) {
            map.put("id", processOrderData.getOrderRecordId());
            map.put("process_order_date", processOrderData.getProcessOrderDate());
            map.put("process_order_type", processOrderType);
            map.put("progress_type", progressType);
        } else if (pageMode.equals("RetrieveEdit")) {
            // RetrieveEdit sends both the retrieve record's id and the parent process order id,
            // plus the stored retrieve date.
            map.put("id", processOrderData.getOrderRecordId());
            map.put("flow", flowName);
            map.put("action", "retrieveUpdate");
            map.put("process_order_id", processOrderData.getProcessOrderId());
            map.put("process_order_type", processOrderType);
            map.put("process_order_retrieve_date", processOrderData.getProcessOrderRetrieveDate());
        } else if (pageMode.equals("RetrieveAdd")) {
            // RetrieveAdd sends no id. The parent order is the model's record id, and today's
            // short date is the retrieve date.
            map.put("flow", flowName);
            map.put("action", "retrieveInsert");
            map.put("process_order_id", processOrderData.getOrderRecordId());
            map.put("process_order_type", processOrderType);
            map.put("process_order_retrieve_date", DateUtils.getCurrentDateShort());
        }

        // The factory and comments are sent in every mode. Comments pass through toParamText
        // first.
        map.put("factory_id", processOrderData.getFactoryId());
        map.put("comments", StringUtils.toParamText(processOrderData.getComments()));

        // Only add and edit send the expected retrieve date. When the process type is not active,
        // they also force the order state to "2".
        if (pageMode.equals("add") || pageMode.equals("edit")) {
            map.put("expect_retrieve_date", processOrderData.getExpectRetrieveDate());
            if (!ProcessDataHelper.isProcessActive(processType)) {
                map.put("process_order_state", "2");
            }
        }

        // Dyed orders in retrieve modes also send each product's weight, keyed by product id:
        // extend[P1][kilogram] carries P1's formatted dml_kilogram.
        if ((pageMode.equals("RetrieveEdit") || pageMode.equals("RetrieveAdd")) && "dyed".equals(processType)) {
            // Reads the products from the cache model, not productList. refreshAfterChange keeps
            // the two in step.
            List<ProcessProductList> products = ProcessViewCache.getInstance().getModel().getProducts();
            for (int i = 0; i < products.size(); i++) {
                map.put("extend[" + products.get(i).getProduct().getProduct_id() + "][kilogram]",
                        StringUtils.formatDecimalText(products.get(i).getProduct().getDml_kilogram()));
            }
        }

        // One detail row per flattened product, color or size entry, as returned by
        // flattenProductDetails.
        List<ProcessViewRsDetail> dataList = ProcessDataHelper.flattenProductDetails(ProcessViewCache.getInstance().getModel().getProducts());
        for (int i = 0; i < dataList.size(); i++) {
            // Offsetting by 10000 keeps every index five digits wide, so the TreeMap's string
            // order matches row order for up to 90000 rows. Three rows get 10000, 10001 and 10002.
            // Without the offset, "detail[10]" would sort before "detail[2]".
            int index = i + 10000;
            ProcessViewRsDetail detail = dataList.get(i);

            // next_process is sent only where ProcessDataHelper enables next-process selection for
            // this mode and type. validateOrder checks the same condition.
            if (ProcessDataHelper.isProcessEnabledForMode(pageMode, processType)) {
                map.put("detail[" + index + "][next_process]", detail.getNext_process());
            }
            map.put("detail[" + index + "][product_id]", detail.getProduct_id());
            map.put("detail[" + index + "][color_id]", detail.getColor_id());
            map.put("detail[" + index + "][size_id]", detail.getSize_id());

            // Quantity and price are formatted as text before sending: quantity as a decimal,
            // price as a price.
            map.put("detail[" + index + "][quantity]", StringUtils.formatDecimalText(detail.getDml_quantity()));
            map.put("detail[" + index + "][price]", StringUtils.formatPriceText(detail.getDml_price()));

            // Both retrieve modes link each row to its parent order and send its detail state.
            // RetrieveEdit takes the parent from getProcessOrderId, while RetrieveAdd uses the
            // record id.
            if (pageMode.equals("RetrieveEdit")) {
                map.put("detail[" + index + "][process_order_id]", processOrderData.getProcessOrderId());
                map.put("detail[" + index + "][process_order_detail_state]", detail.getProcess_order_detail_state());
            }
            if (pageMode.equals("RetrieveAdd")) {
                map.put("detail[" + index + "][process_order_id]", processOrderData.getOrderRecordId());
                map.put("detail[" + index + "][process_order_detail_state]", detail.getProcess_order_detail_state());
            }
            // In edit mode with an inactive process type, every row's state is forced to "2". This
            // matches the header-level process_order_state.
            if (pageMode.equals("edit") && !ProcessDataHelper.isProcessActive(processType)) {
                map.put("detail[" + index + "][process_order_detail_state]", "2");
            }
        }

        // Product comments and material rows go out only with add, edit or view saves, not with
        // retrieve saves.
        if (!pageMode.equals("RetrieveEdit") && !pageMode.equals("RetrieveAdd")) {
            TreeMap<String, ProcessIndexListBeanComments> commentsMap = ProcessViewCache.getInstance().getModel().getProductComments();
            for (Map.Entry<String, ProcessIndexListBeanComments> entry : commentsMap.entrySet()) {
                ProcessIndexListBeanComments comments = entry.getValue();
                // Comment entries are keyed by product id. Each sends its text with fixed notifys
                // and comments_result values.
                map.put("product_comments[" + entry.getKey() + "][comments]", comments.getComments());
                map.put("product_comments[" + entry.getKey() + "][notifys]", "null");
                map.put("product_comments[" + entry.getKey() + "][comments_result]", "true");
                // Each linked production order becomes a choice entry indexed from 0, for example
                // product_comments[P1][choice][0].
                if (comments.getRelation().size() > 0) {
                    for (int i = 0; i < comments.getRelation().size(); i++) {
                        map.put("product_comments[" + entry.getKey() + "][choice][" + i + "]", comments.getRelation().get(i).getProduction_order_id());
                    }
                }
            }

            // Material rows are grouped per product, and their content depends on the process mode
            // returned for processType.
            List<ProcessMaterialProductList> materialProducts = ProcessViewCache.getInstance().getModel().getMaterialProducts();
            for (int i = 0; i < materialProducts.size(); i++) {
                String productId = materialProducts.get(i).getProduct_id();
                List<ProcessClothList> clothLists = materialProducts.get(i).getClothLists();
                List<ProcessAccessoryList> accessoryLists = materialProducts.get(i).getAccessoryLists();

                // Mode "0" sends no materials. Modes "1", "3", "4" and "6" send cloth rows, and
                // "2", "3", "5" and "6" send accessory rows, so "3" and "6" send both.
                if (!"0".equals(ProcessDataHelper.getProcessMode(processType))) {
                    if ("1".equals(ProcessDataHelper.getProcessMode(processType))
                            || "3".equals(ProcessDataHelper.getProcessMode(processType))
                            || "4".equals(ProcessDataHelper.getProcessMode(processType))
                            || "6".equals(ProcessDataHelper.getProcessMode(processType))) {
                        // The cloth index runs across all cloth groups of one product. Groups
                        // holding 2 and 1 items give indexes 0, 1 and 2.
                        int index = 0;
                        for (int k = 0; k < clothLists.size(); k++) {
                            for (int h = 0; h < clothLists.get(k).getItemList().size(); h++) {
                                // Only rows that already have a server id send it. New rows go
                                // without an id.
                                if (!TextUtils.isEmpty(clothLists.get(k).getItemList().get(h).getId())) {
                                    map.put("material[" + productId + "][cloth][" + index + "][id]", clothLists.get(k).getItemList().get(h).getId());
                                }
                                map.put("material[" + productId + "][cloth][" + index + "][product_id]", productId);
                                map.put("material[" + productId + "][cloth][" + index + "][material_type]", "1");
                                map.put("material[" + productId + "][cloth][" + index + "][cloth_id]", clothLists.get(k).getItemList().get(h).getCloth_id());
                                map.put("material[" + productId + "][cloth][" + index + "][color_id]", clothLists.get(k).getItemList().get(h).getColor_id());
                                map.put("material[" + productId + "][cloth][" + index + "][single_dosage]", clothLists.get(k).getItemList().get(h).getDml_single_dosage());
                                map.put("material[" + productId + "][cloth][" + index + "][plan_dosage]", clothLists.get(k).getItemList().get(h).getDml_plan_dosage());
                                map.put("material[" + productId + "][cloth][" + index + "][quantity]", clothLists.get(k).getItemList().get(h).getDml_pattern_quantity());
                                index++;
                            }
                        }
                    }
                    // Accessory rows follow the same layout as cloth rows, with material_type "2"
                    // and accessory_id instead of cloth_id.
                    if ("2".equals(ProcessDataHelper.getProcessMode(processType))
                            || "3".equals(ProcessDataHelper.getProcessMode(processType))
                            || "5".equals(ProcessDataHelper.getProcessMode(processType))
                            || "6".equals(ProcessDataHelper.getProcessMode(processType))) {
                        // Counted separately from the cloth index, so the accessory rows of each
                        // product also start at 0.
                        int index = 0;
                        for (int k = 0; k < accessoryLists.size(); k++) {
                            for (int h = 0; h < accessoryLists.get(k).getItemList().size(); h++) {
                                if (!TextUtils.isEmpty(accessoryLists.get(k).getItemList().get(h).getId())) {
                                    map.put("material[" + productId + "][accessory][" + index + "][id]", accessoryLists.get(k).getItemList().get(h).getId());
                                }
                                map.put("material[" + productId + "][accessory][" + index + "][product_id]", productId);
                                map.put("material[" + productId + "][accessory][" + index + "][material_type]", "2");
                                map.put("material[" + productId + "][accessory][" + index + "][accessory_id]", accessoryLists.get(k).getItemList().get(h).getAccessory_id());
                                map.put("material[" + productId + "][accessory][" + index + "][color_id]", accessoryLists.get(k).getItemList().get(h).getColor_id());
                                map.put("material[" + productId + "][accessory][" + index + "][single_dosage]", accessoryLists.get(k).getItemList().get(h).getDml_single_dosage());
                                map.put("material[" + productId + "][accessory][" + index + "][plan_dosage]", accessoryLists.get(k).getItemList().get(h).getDml_plan_dosage());
                                map.put("material[" + productId + "][accessory][" + index + "][quantity]", accessoryLists.get(k).getItemList().get(h).getDml_pattern_quantity());
                                index++;
                            }
                        }
                    }
                }
            }
        }

        // The map is passed to doPostQuietly in key order.
        return map;
    }

    /**
     * Collects every problem into one newline-separated message instead of stopping at the first.
     * It needs productList, so refreshProductList must have run before.
     */
    private boolean validateOrder() {
        String errorMsg = "";
        // An empty factory id, whether null or "", counts as no company selected.
        if (TextUtils.isEmpty(processOrderData.getFactoryId())) {
            errorMsg += NameLookup.getLangValue("Please select the company name") + "\n";
        }
        if (productList.size() == 0) {
            errorMsg += NameLookup.getLangValue("Please add product first") + "\n";
        }
        // When next-process selection applies, every product without a next-process display text
        // adds its own line, prefixed with its product number, for example "P001:Please select the
        // next procedure".
        if (ProcessDataHelper.isProcessEnabledForMode(pageMode, processType) && productList.size() > 0) {
            for (int i = 0; i < productList.size(); i++) {
                if (TextUtils.isEmpty(productList.get(i).getProduct().getDd_next_process())) {
                    errorMsg += productList.get(i).getProduct().getProduct_no() + ":" + NameLookup.getLangValue("Please select the next procedure") + "\n";
                }
            }
        }

        // No errors means the save may go ahead. Otherwise the trailing newline is trimmed and the
        // message is shown as a single toast.
        if (TextUtils.isEmpty(errorMsg)) {
            return true;
        } else {
            ToastUtils.showToast(errorMsg.trim());
            return false;
        }
    }

    /**
     * Prints the saved order through the cloud print service. The channel path is built from the
     * type name, a view or retrieveView segment and the record id, using the same mode rule as
     * loadOrderById.
     */
    public void printOrder() {
        // Example: machining in RetrieveEdit with record id 42 gives
        // "Machining/retrieveView/id/42". An unknown processType leaves the channel empty.
        String channel = "";
        if ("cut".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                channel = "Cut" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                channel = "Cut" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        } else if ("machining".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                channel = "Machining" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                channel = "Machining" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        } else if ("dyed".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                channel = "Dyed" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                channel = "Dyed" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        } else if ("stamp".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                channel = "Stamp" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                channel = "Stamp" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        } else if ("hot".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                channel = "Hot" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                channel = "Hot" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        }

        // PrintUtils reports start, success, error or the lack of a printer. The loading overlay
        // follows those callbacks.
        PrintUtils.printDocument(activity, ApiUrls.getCloudOnlyPrintUrl(channel), "process", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                // With no printer set up, the order is reloaded in show-only mode.
                loadOrderById(processOrderId, true);
            }

            // Shows the printing message while the job is being sent.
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

    /**
     * Notifies listeners through EventBus, starts auto sync, and shows the success dialog, whose
     * buttons lead to the next step.
     */
    public void showSaveSuccess(String orderNo) {
        // The plain string event is posted on the default EventBus for subscribers that refresh
        // pending lists.
        EventBus.getDefault().post("event_process_stay_refresh");
        SyncScheduler.startAutoSync(activity);
        new StorageSaveSuccessDialog(activity).setOrderNo(orderNo)
                .setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
                    @Override
                    public void onPrint(View view) {
                        // A saved retrieve entry is switched to view mode before printing, so
                        // later calls on this page treat the order as saved and read-only.
                        if (pageMode.equals("RetrieveAdd")) {
                            setModeView();
                        }
                        printOrder();
                    }

                    // Opens the process list for the same process type and closes this screen.
                    @Override
                    public void onBackToList(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("processMode", processType);
                        IntentUtils.startActivityWithBundle(activity, ProcessListActivity.class, bundle);
                        activity.finish();
                    }

                    @Override
                    public void onShare(View view) {
                        if (pageMode.equals("RetrieveAdd")) {
                            setModeView();
                        }
                        shareOrder();
                    }

                    @Override
                    public void onContinueAdd(View view) {
                        // After an add or edit, the cache is cleared and the page resets for a new
                        // order. After a retrieve save, it returns to the list instead.
                        if (pageMode.equals("edit") || pageMode.equals("add")) {
                            ProcessViewCache.getInstance().reset();
                            resetToAdd();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("processMode", processType);
                            IntentUtils.startActivityWithBundle(activity, ProcessListActivity.class, bundle);
                            activity.finish();
                        }
                    }

                    // Opens the saved order's detail page by reloading it with show-only off. For
                    // retrieve adds, processOrderId still holds the parent order.
                    @Override
                    public void onDetail() {
                        if (pageMode.equals("RetrieveAdd")) {
                            setModeView();
                        }
                        loadOrderById(processOrderId, false);
                    }
                })
                .show();
    }

    /**
     * Fetches the share payload for the saved order and sends a summary to WeChat. The share path
     * follows the same view or retrieveView rule as printOrder.
     */
    public void shareOrder() {
        String shareUrl = "";
        if ("cut".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                shareUrl = "Cut" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                shareUrl = "Cut" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        } else if ("machining".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                shareUrl = "Machining" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                shareUrl = "Machining" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        } else if ("dyed".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                shareUrl = "Dyed" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                shareUrl = "Dyed" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        } else if ("stamp".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                shareUrl = "Stamp" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                shareUrl = "Stamp" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        } else if ("hot".equals(processType)) {
            if (pageMode.equals("view") || pageMode.equals("add") || pageMode.equals("edit") || pageMode.equals("RetrieveAdd")) {
                shareUrl = "Hot" + "/view/id/" + processOrderData.getOrderRecordId();
            } else {
                shareUrl = "Hot" + "/retrieveView/id/" + processOrderData.getOrderRecordId();
            }
        }

        // The loading overlay covers the share request and closes as soon as the response arrives.
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(ApiUrls.getCloudOnlyPrintSharedUrl(shareUrl), new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                ProcessInfoRsShare share = JsonUtils.fromJson(json, ProcessInfoRsShare.class);

                // Currency text comes from the factory currency setting. It is appended to every
                // money figure in the summary.
                String currency = StringUtils.toCurrencyText(ConfigFlags.getFactoryCurrency());
                String sumQuantity = "0";
                String sumPrice = "0";
                String imageUrl = "";
                String body = "";

                // Any mode other than view, edit, add or RetrieveAdd builds the summary from the
                // retrieve figures. The other branch prefers the outside figures.
                if (!"view".equals(pageMode) && !"edit".equals(pageMode) && !"add".equals(pageMode) && !"RetrieveAdd".equals(pageMode)) {
                    List<ProcessInfoRsShare.DetailBean> listData = share.getRs().getDetail();
                    // The first detail row's first picture, if any, becomes the share thumbnail.
                    if (listData.get(0).getPics() != null && listData.get(0).getPics().size() > 0) {
                        imageUrl = UrlBuilder.productImageUrl(listData.get(0).getPics().get(0).getFile_url(), 1);
                    }
                    if (listData.size() == 1) {
                        if (listData.get(0).getRetrieve() != null) {
                            body = listData.get(0).getProduct_no() + "\uff0c" + listData.get(0).getRetrieve().getDml_sum_quantity() + "\uff0c" + listData.get(0).getRetrieve().getDml_money() + currency;
                        }
                    } else if (listData.size() > 1) {
                        if (listData.get(0).getRetrieve() != null) {
                            body = listData.get(0).getProduct_no() + "\uff0c" + listData.get(0).getRetrieve().getDml_sum_quantity() + "\uff0c" + listData.get(0).getRetrieve().getDml_money() + currency;
                        }
                        if (listData.get(1).getRetrieve() != null) {
                            body += "\n" + listData.get(1).getProduct_no() + "\uff0c" + listData.get(1).getRetrieve().getDml_sum_quantity() + "\uff0c" + listData.get(1).getRetrieve().getDml_money() + currency;
                        }
                    }

                    // Totals stay "0" when the response has no retrieve block.
                    if (share.getRs().getRetrieve() != null) {
                        sumQuantity = share.getRs().getRetrieve().getDetail_total().getDml_sum_quantity();
                        sumPrice = share.getRs().getRetrieve().getDetail_total().getDml_money();
                    }

                    // The title uses the retrieve order number.
                    String title = NameLookup.getLangValue("Retrieve the order No.") + ":" + share.getRs().getProcess_order_retrieve_no();
                    String content = share.getRs().getFactory_name() + "\uff0c" + sumQuantity + "\uff0c" + sumPrice + currency + "\n" + body;
                    WxShareUtils.share(activity, share.getShare_url(), title, content, imageUrl);
                } else {
                    // Non-retrieve branch: the title uses the page's id label and the process
                    // order number.
                    List<ProcessInfoRsShare.DetailBean> listData = share.getRs().getDetail();
                    if (listData.get(0).getPics() != null && listData.get(0).getPics().size() > 0) {
                        imageUrl = UrlBuilder.productImageUrl(listData.get(0).getPics().get(0).getFile_url(), 1);
                    }
                    // With a single row only the outside figures are used. With two or more rows,
                    // each line falls back to retrieve figures when outside is missing.
                    if (listData.size() == 1) {
                        if (listData.get(0).getOutside() != null) {
                            body = listData.get(0).getProduct_no() + "\uff0c" + listData.get(0).getOutside().getDml_sum_quantity() + "\uff0c" + listData.get(0).getOutside().getDml_money() + currency;
                        }
                    } else if (listData.size() > 1) {
                        if (listData.get(0).getOutside() != null) {
                            body = listData.get(0).getProduct_no() + "\uff0c" + listData.get(0).getOutside().getDml_sum_quantity() + "\uff0c" + listData.get(0).getOutside().getDml_money() + currency;
                        } else if (listData.get(0).getRetrieve() != null) {
                            body = listData.get(0).getProduct_no() + "\uff0c" + listData.get(0).getRetrieve().getDml_sum_quantity() + "\uff0c" + listData.get(0).getRetrieve().getDml_money() + currency;
                        }
                        if (listData.get(1).getOutside() != null) {
                            body += "\n" + listData.get(1).getProduct_no() + "\uff0c" + listData.get(1).getOutside().getDml_sum_quantity() + "\uff0c" + listData.get(1).getOutside().getDml_money() + currency;
                        } else if (listData.get(1).getRetrieve() != null) {
                            body += "\n" + listData.get(1).getProduct_no() + "\uff0c" + listData.get(1).getRetrieve().getDml_sum_quantity() + "\uff0c" + listData.get(1).getRetrieve().getDml_money() + currency;
                        }
                    }

                    // The header totals also prefer outside and fall back to retrieve. They stay
                    // "0" if neither block is present.
                    if (share.getRs().getOutside() != null) {
                        sumQuantity = share.getRs().getOutside().getDetail_total().getDml_sum_quantity();
                        sumPrice = share.getRs().getOutside().getDetail_total().getDml_money();
                    } else if (share.getRs().getRetrieve() != null) {
                        sumQuantity = share.getRs().getRetrieve().getDetail_total().getDml_sum_quantity();
                        sumPrice = share.getRs().getRetrieve().getDetail_total().getDml_money();
                    }

                    String title = activity.getIdTagText() + ":" + share.getRs().getProcess_order_no();
                    String content = share.getRs().getFactory_name() + "\uff0c" + sumQuantity + "\uff0c" + sumPrice + currency + "\n" + body;
                    WxShareUtils.share(activity, share.getShare_url(), title, content, imageUrl);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Sets pageMode to "view" directly, without touching the header or the list.
     */
    private void setModeView() {
        this.pageMode = "view";
    }

    /**
     * Turns the page into a new blank order after a successful save. The caller must already have
     * reset ProcessViewCache, because processOrderData is reloaded from its new model.
     */
    private void resetToAdd() {
        // pageMode is set before initPageData because that method branches on it; "add" makes it
        // preselect a company and default the delivery date.
        setPageMode("add");
        setStayMode("stayNoAdd");
        activity.setModeType("stayNoAdd");

        // A fresh empty list replaces the old products, which belonged to the saved order.
        productList = new ArrayList<>();
        processOrderData = ProcessViewCache.getInstance().getModel();
        initPageData();

        // The activity re-applies its layout for add mode and updates its add-product entries
        // before the empty list is shown.
        activity.applyPageMode();
        activity.updateAddProductEntries();
        // Display flags go back to their defaults for the new order.
        showQuantity = true;
        showDetails = true;
        activity.setProductList(productList, showDetails);
    }

    /**
     * Stores the company id on the order and shows its name. validateOrder later checks that this
     * id is not empty.
     */
    public void setCompany(String id) {
        processOrderData.setFactoryId(id);
        activity.setFactoryName(id);
    }

    /**
     * Changes the model's comments and the visible text together. saveOrder sends the model value.
     */
    public void setComments(String comments) {
        processOrderData.setComments(comments);
        activity.setCommentsText(comments);
    }

    /**
     * Returns the comments currently held on the order model.
     */
    public String getComments() {
        return processOrderData.getComments();
    }

    /**
     * Returns the live list, not a copy, so changes made by callers reach the cache on the next
     * refreshAfterChange.
     */
    public List<ProcessProductList> getProductList() {
        return productList;
    }

    /**
     * Sets the expected retrieve date. Only add and edit saves send it.
     */
    public void setDeliveryDate(String date) {
        processOrderData.setExpectRetrieveDate(date);
        activity.setRetrieveDateText(date);
    }

    /**
     * Add and edit keep the chosen date as the order date. The retrieve modes, and any other mode,
     * store it as the retrieve date instead.
     */
    public void setOrderDate(String date) {
        if (pageMode.equals("add") || pageMode.equals("edit")) {
            processOrderData.setProcessOrderDate(date);
        } else {
            processOrderData.setProcessOrderRetrieveDate(date);
        }
        activity.setDateText(date);
    }

    /**
     * Reloads the products from the cache, sorts them, redraws the list and re-registers every row
     * callback. It is called both at load time and after each change through refreshAfterChange.
     */
    public void refreshProductList() {
        // productList now points to the cache model's own list, so edits through the callbacks
        // change the cached data directly.
        productList = ProcessViewCache.getInstance().getModel().getProducts();

        // ProcessProductList is sorted by its own natural ordering, so the indexes used by the
        // callbacks refer to the sorted positions.
        Collections.sort(productList);

        // After the list is set, the activity scrolls back to its current product.
        activity.setProductList(productList, showDetails);
        activity.showProduct(activity.getCurrentPosition());

        // A new listener is created on each refresh. Its callbacks read the productList field, so
        // they always see the latest list.
        activity.setProductListener(new ProcessProductAdapter.ProcessListener() {

            @Override
            public void onProductClick(int productIndex) {
                // Fast repeat taps are ignored before the add-product screen opens for that
                // product's id.
                if (!ClickThrottle.isFastClick()) {
                    activity.showAddProductFragment(productList.get(productIndex).getProduct().getProduct_id());
                }
            }

            @Override
            public void onProcessClick(int productIndex, View view) {
                showNextProcessPopup(productIndex, view);
            }

            @Override
            public void onRetrieveClick(final int productIndex, TextView view) {
                // The keypad's upper limit comes from the configured quantity length, turned into
                // its largest value by maxValueByLength.
                double decimalLength = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(activity, view, false, decimalLength, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // The float from the keypad is formatted as decimal text and stored as the
                        // product's kilogram weight. For dyed retrieve saves it is sent as
                        // extend[...][kilogram].
                        String weight = StringUtils.formatDecimalText(value + "");
                        productList.get(productIndex).getProduct().setDml_kilogram(weight);
                        refreshAfterChange(false, "", "");
                    }
                });
            }

            // Checking a product marks it and every size under it with detail state "3".
            // Unchecking clears those states to "". The color-level entries keep their state.
            @Override
            public void onFinishChanged(int productIndex, boolean state) {
                ProcessProductList product = productList.get(productIndex);
                if (state) {
                    product.getProduct().setProcess_order_detail_state("3");
                } else {
                    product.getProduct().setProcess_order_detail_state("");
                }
                // Products without colors only change their own state.
                List<ProcessProductColorList> colors = product.getColors();
                if (colors != null && !colors.isEmpty()) {
                    for (ProcessProductColorList color : colors) {
                        for (ProcessProductSizeList size : color.getSizes()) {
                            if (state) {
                                size.getSizes().setProcess_order_detail_state("3");
                            } else {
                                size.getSizes().setProcess_order_detail_state("");
                            }
                        }
                    }
                }
                // The change is written back to the cache right away. This callback does not
                // redraw the list.
                ProcessViewCache.getInstance().getModel().setProducts(productList);
            }

            @Override
            public void onProductDelete(int productIndex) {
                confirmDeleteProduct(productIndex);
            }

            @Override
            public void onColorDelete(int productIndex, int colorIndex) {
                confirmDeleteColor(productIndex, colorIndex);
            }

            @Override
            public void onColorClick(int productIndex, int colorIndex) {
                showPriceDialog(productIndex, colorIndex, -1);
            }

            @Override
            public void onSizeClick(int productIndex, int colorIndex, int sizeIndex) {
                showQuantityDialog(productIndex, colorIndex, sizeIndex);
            }

            @Override
            public void onSizeDelete(int productIndex, int colorIndex, int sizeIndex) {
                confirmDeleteSize(productIndex, colorIndex, sizeIndex);
            }

            // A negative colorIndex opens the product's own picture. Otherwise the color's picture
            // opens, at image size 3.
            @Override
            public void onColorPictureClick(int productIndex, int colorIndex) {
                ProcessViewRsDetail detail = colorIndex < 0 ?
                        productList.get(productIndex).getProduct() :
                        productList.get(productIndex).getColors().get(colorIndex).getColor();
                String url = ProcessDataHelper.getProductImageUri(detail, 3).toString();
                ViewUtils.showProductPicDialog(activity, url);
            }
        });
        initHeader();
    }

    /**
     * Available quantity for one size: its entered quantity plus its remaining quantity. With 3
     * entered and 7 remaining it returns 10. This total becomes the dialog's maximum, and
     * confirming splits it again.
     */
    public String getQuantityText(int productIndex, int colorIndex, int sizeIndex) {
        return DecimalUtils.add2(productList.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes().getDml_quantity(), productList.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes().getQuantity());
    }

    public String getPageMode() {
        return pageMode;
    }

    /**
     * Plain setters and getter for the page state read by the rest of the presenter. Callers set
     * them before loadData.
     */
    public void setPageMode(String pageMode) {
        this.pageMode = pageMode;
    }

    public void setStayMode(String stayMode) {
        this.stayMode = stayMode;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setShowOnly(boolean showOnly) {
        this.showOnly = showOnly;
    }

    /**
     * Compares the current order with its starting point by comparing their JSON. Add modes
     * compare with an empty ProcessOrderInfo. Edit modes compare with one built from the cached
     * server view. View and any other mode return false.
     */
    public boolean isUnchanged() {
        if (pageMode.equals("add") || pageMode.equals("RetrieveAdd")) {
            return JsonUtils.toJson(processOrderData).equals(JsonUtils.toJson(new ProcessOrderInfo()));
        } else if (pageMode.equals("edit") || pageMode.equals("RetrieveEdit")) {
            // The order must serialize to exactly the same JSON as the one built from
            // originalData, so any changed field makes the result false.
            return JsonUtils.toJson(processOrderData).equals(JsonUtils.toJson(new ProcessOrderInfo(originalData)));
        }
        return false;
    }

    /**
     * Shows the next-process picker under the tapped row. Choosing an entry writes it to the
     * product, every color and, for size-based types, every size, then refreshes.
     */
    public void showNextProcessPopup(final int productIndex, View anchor) {
        // The popup and its adapter are built on first use and reused afterwards. Only the
        // selected key and the anchor change.
        if (popupWindow == null) {
            final View view = LayoutInflater.from(activity).inflate(R.layout.pop_process, null);

            pickerList = (RecyclerView) view.findViewById(R.id.recyclerView);
            pickerList.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
            processAdapter = new NextProcessAdapter(activity);
            processAdapter.setItems(ProcessDataHelper.getNextProcessList(processType));
            // Pre-selects the product's current next-process id.
            processAdapter.setSelectedKey(productList.get(productIndex).getProduct().getNext_process());
            pickerList.setAdapter(processAdapter);

            // Builds the popup with wrap-content size and shows it below the anchor.
            popupWindow = new BottomPopup.PopupBuilder(activity)
                    .setContentView(view)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create().showAsDropDown(anchor, 0, 0);
        } else {
            // Setting the adapter again makes the reused popup's list redraw the new selection.
            processAdapter.setSelectedKey(productList.get(productIndex).getProduct().getNext_process());
            pickerList.setAdapter(processAdapter);
            popupWindow.showAsDropDown(anchor, 0, 0);
        }
        // The click listener is replaced on every opening, so the choice goes to the product
        // tapped this time.
        processAdapter.setOnProcessClickListener(new NextProcessAdapter.OnProcessClickListener() {

            @Override
            public void onProcessClick(int position) {

                // The chosen entry's serial becomes the stored next_process id. Its text becomes
                // the display value checked by validateOrder.
                popupWindow.dismiss();
                productList.get(productIndex).getProduct().setNext_process(processAdapter.getItems().get(position).getSerial() + "");
                productList.get(productIndex).getProduct().setDd_next_process(processAdapter.getItems().get(position).getText());

                for (ProcessProductColorList color : productList.get(productIndex).getColors()) {
                    color.getColor().setNext_process(processAdapter.getItems().get(position).getSerial() + "");
                    color.getColor().setDd_next_process(processAdapter.getItems().get(position).getText());
                    // Sizes get the choice only when the helper's process type string contains
                    // "size". Otherwise next process is kept at product and color level.
                    if (ProcessDataHelper.getProcessType().contains("size")) {
                        for (ProcessProductSizeList size : color.getSizes()) {
                            size.getSizes().setNext_process(processAdapter.getItems().get(position).getSerial() + "");
                            size.getSizes().setDd_next_process(processAdapter.getItems().get(position).getText());
                        }
                    }
                }
                refreshAfterChange(false, "", "");
            }
        });
    }

    /**
     * Removes a product's comment entry and its material rows from the cache. This keeps deleted
     * products out of buildSaveParams.
     */
    private void removeProductMaterial(String productId) {
        TreeMap<String, ProcessIndexListBeanComments> comments = ProcessViewCache.getInstance().getModel().getProductComments();
        // The null and key checks let this run for products that never had comments.
        if (comments != null && comments.containsKey(productId)) {
            comments.remove(productId);
        }
        // Material rows are matched by product id and removed from the cache's material list.
        List<ProcessMaterialProductList> materialList = ProcessViewCache.getInstance().getModel().getMaterialProducts();
        if (materialList.size() > 0) {
            for (int i = 0; i < materialList.size(); i++) {
                if (productId.equals(materialList.get(i).getProduct_id())) {
                    materialList.remove(i);
                }
            }
        }
    }

    /**
     * Recomputes dosage for every cloth and accessory row of one product, after its total quantity
     * changes. Planned dosage is the single dosage times the new quantity.
     */
    private void recalcMaterialDosage(String productId, String quantity) {
        List<ProcessMaterialProductList> materialList = ProcessViewCache.getInstance().getModel().getMaterialProducts();
        if (materialList.size() > 0) {
            for (int i = 0; i < materialList.size(); i++) {
                if (productId.equals(materialList.get(i).getProduct_id())) {
                    List<ProcessClothList> clothList = materialList.get(i).getClothLists();
                    if (clothList.size() > 0) {
                        for (int j = 0; j < clothList.size(); j++) {
                            ProcessClothList item = clothList.get(j);
                            for (int k = 0; k < item.getItemList().size(); k++) {
                                ProcessClothListItem cloth = item.getItemList().get(k);
                                // Example: single dosage 1.5 and quantity 20 give a planned dosage
                                // of 30.
                                cloth.setDml_plan_dosage(DecimalUtils.multiply2(cloth.getDml_single_dosage(), quantity));
                                // When the current single dosage is zero or less, the pattern
                                // quantity equals the plan. Otherwise it is the current dosage
                                // times the quantity: 1.2 × 20 = 24.
                                if (ParseUtils.parseFloat(cloth.getDml_single_dosage_now()) <= 0) {
                                    cloth.setDml_pattern_quantity(cloth.getDml_plan_dosage());
                                } else {
                                    cloth.setDml_pattern_quantity(DecimalUtils.multiply2(cloth.getDml_single_dosage_now(), quantity));
                                }
                            }
                        }
                    }

                    // Accessories are updated with the same plan and pattern rules as cloth.
                    List<ProcessAccessoryList> accessoryList = materialList.get(i).getAccessoryLists();
                    if (accessoryList.size() > 0) {
                        for (int j = 0; j < accessoryList.size(); j++) {
                            ProcessAccessoryList item = accessoryList.get(j);
                            for (int k = 0; k < item.getItemList().size(); k++) {
                                ProcessAccessoryListItem accessory = item.getItemList().get(k);
                                accessory.setDml_plan_dosage(DecimalUtils.multiply2(accessory.getDml_single_dosage(), quantity));
                                if (ParseUtils.parseFloat(accessory.getDml_single_dosage_now()) <= 0) {
                                    accessory.setDml_pattern_quantity(accessory.getDml_plan_dosage());
                                } else {
                                    accessory.setDml_pattern_quantity(DecimalUtils.multiply2(accessory.getDml_single_dosage_now(), quantity));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation, then drops the product together with its comments and materials, and
     * refreshes. Nothing changes if the dialog is cancelled.
     */
    public void confirmDeleteProduct(final int productIndex) {
        new HintDialog(activity)
                .setMessage(NameLookup.getLangValue("Delete the entire product?"))
                .setConfirmListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // Materials are removed using the product id read before the row leaves
                        // the list.
                        removeProductMaterial(productList.get(productIndex).getProduct().getProduct_id());
                        productList.remove(productIndex);
                        refreshAfterChange(false, "", "");
                    }
                })
                .show();
    }

    /**
     * Deletes one color group after confirmation, and the product too when no colors remain. The
     * prompt says specification, size or colour, depending on how the helper's process type groups
     * rows.
     */
    public void confirmDeleteColor(final int productIndex, final int colorIndex) {
        String type = ProcessDataHelper.getProcessType();
        String msg = "";
        if (type.equals(ProcessDataHelper.cartonType)) {
            msg = NameLookup.getLangValue("Delete this specification?");
        } else if (type.equals(ProcessDataHelper.sizeFormatType)) {
            msg = NameLookup.getLangValue("Delete this size?");
        } else {
            msg = NameLookup.getLangValue("Delete the entire colour?");
        }
        new HintDialog(activity)
                .setMessage(msg)
                .setConfirmListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // The product id is kept before any removal, because the product row
                        // itself may be removed below.
                        String productId = productList.get(productIndex).getProduct().getProduct_id();
                        productList.get(productIndex).getColors().remove(colorIndex);
                        // The product total is computed after the color is removed, so material
                        // dosage is recalculated for the reduced quantity.
                        String quantity = ProcessDataHelper.getProductTotals(productList.get(productIndex), pageMode).get(0);
                        // A product left with no colors is removed along with its comments and
                        // materials.
                        if (productList.get(productIndex).getColors().size() == 0) {
                            removeProductMaterial(productList.get(productIndex).getProduct().getProduct_id());
                            productList.remove(productIndex);
                        }
                        refreshAfterChange(true, productId, quantity);
                    }
                })
                .show();
    }

    /**
     * Deletes one size after confirmation. Empty levels are removed in turn: a color with no
     * sizes, then a product with no colors.
     */
    public void confirmDeleteSize(final int productIndex, final int colorIndex, final int sizeIndex) {
        String msg = NameLookup.getLangValue("Delete this size?");
        new HintDialog(activity)
                .setMessage(msg)
                .setConfirmListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        String productId = productList.get(productIndex).getProduct().getProduct_id();
                        // The size goes first; the product total taken next feeds the material
                        // recalculation.
                        productList.get(productIndex).getColors().get(colorIndex).getSizes().remove(sizeIndex);
                        String quantity = ProcessDataHelper.getProductTotals(productList.get(productIndex), pageMode).get(0);
                        // Removing an emptied color can leave the product empty, and the next
                        // check removes that too.
                        if (productList.get(productIndex).getColors().get(colorIndex).getSizes().size() == 0) {
                            productList.get(productIndex).getColors().remove(colorIndex);
                        }
                        if (productList.get(productIndex).getColors().size() == 0) {
                            removeProductMaterial(productList.get(productIndex).getProduct().getProduct_id());
                            productList.remove(productIndex);
                        }
                        refreshAfterChange(true, productId, quantity);
                    }
                })
                .show();
    }

    /**
     * Opens the quantity and price editor for a product, color or size row, depending on which
     * indexes are negative. Entering zero deletes the row, except for a size row in a retrieve
     * mode, where it is kept with quantity zero.
     */
    private void showQuantityDialog(final int productIndex, final int colorIndex, final int sizeIndex) {
        // The package-number input shows in every mode except add and edit of non-cut types.
        if ("edit".equals(pageMode) || "add".equals(pageMode)) {
            if ("cut".equals(processType)) {
                detailEditable = true;
            } else {
                detailEditable = false;
            }
        } else {
            detailEditable = true;
        }

        final ChangeQuantityDialog dialog;
        ProcessViewRsDetail detail;
        // colorIndex below 0 selects the product level, sizeIndex below 0 the color level, and
        // otherwise the size itself.
        if (colorIndex < 0) {
            detail = productList.get(productIndex).getProduct();
        } else if (sizeIndex < 0) {
            detail = productList.get(productIndex).getColors().get(colorIndex).getColor();
        } else {
            detail = productList.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes();
        }
        // The maximum allowed quantity is the size's entered plus remaining quantity from
        // getQuantityText, parsed with Float.parseFloat.
        dialog = new ChangeQuantityDialog(activity)
                .setProductNo(detail.getProduct_no())
                .setColorName(detail.getColor_name())
                .setSizeName(detail.getSize_name())
                .setQuantity(detail.getDml_quantity())
                .setPrice(detail.getDml_price())
                .setLargeQuantityMode(showQuantity)
                .setShowPackageNum(detailEditable)
                .setMaxQuantity(Float.parseFloat(getQuantityText(productIndex, colorIndex, sizeIndex)))
                .setOnConfirmListener(new ChangeQuantityDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(android.view.View view, String quantity, String price) {
                        // Zero is matched as the exact text "0". Product and color rows then go to
                        // the matching delete confirmation.
                        if (quantity.equals("0")) {
                            if (colorIndex < 0) {
                                confirmDeleteProduct(productIndex);
                            } else if (sizeIndex < 0) {
                                confirmDeleteColor(productIndex, colorIndex);
                            } else {
                                // Retrieve modes keep a zeroed size row and move its whole
                                // available quantity into remaining. Other modes ask to delete the
                                // size.
                                if ("RetrieveEdit".equals(pageMode) || "RetrieveAdd".equals(pageMode)) {
                                    ProcessViewRsDetail size = productList.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes();
                                    // Remaining becomes the available total minus the entered
                                    // value. With 10 available and 0 entered, 10 remain.
                                    size.setQuantity(DecimalUtils.subtract2(getQuantityText(productIndex, colorIndex, sizeIndex), quantity));
                                    size.setDml_quantity(quantity);
                                    size.setDml_price(price);
                                    if (pageMode.equals("RetrieveEdit") || pageMode.equals("RetrieveAdd")) {
                                        // Retrieve money counts the already retrieved quantity
                                        // too: (4 + 6) × 2.5 = 25.
                                        size.setDml_money(DecimalUtils.multiply2(DecimalUtils.add2(quantity, size.getDml_retrieve_quantity()), price));
                                    } else {
                                        size.setDml_money(DecimalUtils.multiply2(quantity, price));
                                    }
                                    refreshAfterChange(false, "", "");
                                } else {
                                    confirmDeleteSize(productIndex, colorIndex, sizeIndex);
                                }
                            }
                        } else {
                            // A nonzero value is stored at the level that was opened. Only size
                            // rows also change their remaining quantity and money.
                            if (colorIndex < 0) {
                                ProcessViewRsDetail product = productList.get(productIndex).getProduct();
                                product.setDml_quantity(quantity);
                                product.setDml_price(price);
                            } else if (sizeIndex < 0) {
                                ProcessViewRsDetail color = productList.get(productIndex).getColors().get(colorIndex).getColor();
                                color.setDml_quantity(quantity);
                                color.setDml_price(price);
                            } else {
                                ProcessViewRsDetail size = productList.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes();
                                // Keeps entered plus remaining equal to the old available total:
                                // with 10 available and 4 entered, remaining becomes 6.
                                size.setQuantity(DecimalUtils.subtract2(getQuantityText(productIndex, colorIndex, sizeIndex), quantity));
                                size.setDml_quantity(quantity);
                                size.setDml_price(price);
                                if (pageMode.equals("RetrieveEdit") || pageMode.equals("RetrieveAdd")) {
                                    size.setDml_money(DecimalUtils.multiply2(DecimalUtils.add2(quantity, size.getDml_retrieve_quantity()), price));
                                } else {
                                    size.setDml_money(DecimalUtils.multiply2(quantity, price));
                                }
                            }
                            // The product's new total drives the material dosage recalculation in
                            // refreshAfterChange.
                            String quantityTotal = ProcessDataHelper.getProductTotals(productList.get(productIndex), pageMode).get(0);
                            refreshAfterChange(true, productList.get(productIndex).getProduct().getProduct_id(), quantityTotal);
                        }
                    }
                });

        // All fields start visible. The lines below hide color and size by row level, and then by
        // process type.
        dialog.setPriceVisible(true);
        dialog.setProductSizeNumVisible(true);
        dialog.setSizeVisible(true);

        // A product row hides color and size, a color row hides size, and a size row shows both.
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

        // Carton-color types hide the size field and carton types hide the color field, whatever
        // the row level.
        if (ProcessDataHelper.getProcessType().equals(ProcessDataHelper.cartonColorType)) {
            dialog.setSizeVisible(false);
        }
        if (ProcessDataHelper.getProcessType().equals(ProcessDataHelper.cartonType)) {
            dialog.setColorVisible(false);
        }
        dialog.show();
        // The keyboard opens 200 ms after show, on a Handler tied to the current thread's Looper.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.showKeyboard();
            }
        }, 200);
    }

    /**
     * Opens a price-only editor, which onColorClick calls with sizeIndex -1. The confirmed price
     * goes to the color and every size in it, and each size's money is recomputed.
     */
    private void showPriceDialog(final int productIndex, final int colorIndex, final int sizeIndex) {
        final ChangeQuantityDialog dialog;
        ProcessViewRsDetail detail;
        if (colorIndex < 0) {
            detail = productList.get(productIndex).getProduct();
        } else if (sizeIndex < 0) {
            detail = productList.get(productIndex).getColors().get(colorIndex).getColor();
        } else {
            detail = productList.get(productIndex).getColors().get(colorIndex).getSizes().get(sizeIndex).getSizes();
        }
        // Quantity is shown for reference only. The confirm handler uses only the price.
        dialog = new ChangeQuantityDialog(activity)
                .setProductNo(detail.getProduct_no())
                .setColorName(detail.getColor_name())
                .setSizeName(detail.getSize_name())
                .setQuantity(detail.getDml_quantity())
                .setLargeQuantityMode(showQuantity)
                .setOnConfirmListener(new ChangeQuantityDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(android.view.View view, String quantity, String price) {
                        ProcessProductColorList color = productList.get(productIndex).getColors().get(colorIndex);
                        // An empty price is ignored, so nothing changes and no refresh runs.
                        if (!StringUtils.isEmptyText(price)) {
                            color.getColor().setDml_price(price);
                            for (ProcessProductSizeList sizeItem : color.getSizes()) {
                                sizeItem.getSizes().setDml_price(price);
                                if (pageMode.equals("RetrieveEdit") || pageMode.equals("RetrieveAdd")) {
                                    // Each size's money is computed from the size's own
                                    // quantity. In the retrieve modes the size's retrieved
                                    // quantity is added to it first.
                                    String totalQuantity = DecimalUtils.add2(sizeItem.getSizes().getDml_quantity(), sizeItem.getSizes().getDml_retrieve_quantity());
                                    sizeItem.getSizes().setDml_money(DecimalUtils.multiply2(totalQuantity, price));
                                } else {
                                    // Outside the retrieve modes, money is simply quantity times
                                    // price: 8 × 3 = 24.
                                    sizeItem.getSizes().setDml_money(DecimalUtils.multiply2(sizeItem.getSizes().getDml_quantity(), price));
                                }
                            }
                            refreshAfterChange(false, "", "");
                        }
                    }
                });
        // Only the price input is left relevant: the package-number and size fields are hidden.
        dialog.setPriceVisible(true);
        dialog.setProductSizeNumVisible(false);
        dialog.setSizeVisible(false);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.showKeyboard();
            }
        }, 200);
    }

    /**
     * Common path after every edit. It optionally recalculates one product's materials, writes
     * productList back to the cache and redraws. When needRecalcMaterial is false, productId and
     * newQuantity are ignored.
     */
    private void refreshAfterChange(boolean needRecalcMaterial, String productId, String newQuantity) {
        if (needRecalcMaterial) {
            recalcMaterialDosage(productId, newQuantity);
        }
        // Saves the list to the cache model before refreshProductList, which reads the products
        // back from that same model.
        ProcessViewCache.getInstance().getModel().setProducts(productList);
        refreshProductList();
        // Scrolls to the current product once more after the list has been rebuilt.
        activity.showProduct(activity.getCurrentPosition());
    }

    /**
     * Drops the activity reference taken in bind.
     */
    public void releaseActivity() {
        activity = null;
    }
}
