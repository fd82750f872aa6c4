/*
 * Shows a paged list of production orders waiting in one process flow (cut, machining, dyed, stamp
 * or hot), tracks which products and detail rows the user has checked, and starts the add step for
 * the checked items. loadPage fetches one page into stayList, and appendItems flattens each item's
 * detail rows and reapplies saved checks from selectedProductIds and selectedDetailKeys.
 * loadRelation saves the current checks through collectSelections, posts them and stores the
 * returned count and relation, which updateSummary shows in the bottom bar. submitFlow accepts a
 * submit only once a relation request has succeeded. loadProcessView then caches the parsed add
 * data and opens the add screen. Every network callback returns early once detachView has cleared
 * the activity.
 */
package com.torritor.sellers.process;

import android.text.TextUtils;

import com.torritor.sellers.activity.process.ProcessStayListActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.process.ProcessStayGetRelation;
import com.torritor.sellers.bean.process.ProcessStayIndexList;
import com.torritor.sellers.bean.process.ProcessStayIndexListBean;
import com.torritor.sellers.bean.process.ProcessStayIndexListBeanDetail;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the stay list of production orders in a process flow
 * (cut, machining, dyed, stamp or hot).
 */
public class ProcessStayListPresenter extends BaseBinder {
    /**
     * Holds "no" while a relation request is pending, "yes" once one succeeds and "error" once one
     * fails; submitFlow reads it. It is null before the first request, which lets submitFlow pass
     * both status checks.
     */
    String relationStatus;
    /**
     * Keyed by product id and kept in insertion order; getSummary adds up the sum_quantity of
     * every entry.
     */
    Map<String, ProcessStayGetRelation.RsBean> relationsByProduct;
    private ProcessStayListActivity listActivity;
    private List<ProcessStayIndexListBean> stayList;
    /**
     * Number of the last page requested, raised before each request, so the first loadPage asks
     * for page 1.
     */
    private int pageNumber = 0;
    private boolean noMorePages = false;
    /**
     * Set while an add request is in flight so that repeated taps on submit send only one request.
     */
    private boolean addInProgress;
    /**
     * When not empty, it is sent as the like[product_no] filter.
     */
    private String productNo = "";
    private String flowType;
    /**
     * Set by submitFlow and read later by loadProcessView on the io thread.
     */
    private String flowCode;
    /**
     * Count text returned by the last successful relation request, not a running total; submitFlow
     * parses it.
     */
    private String selectedCount = "0";
    /**
     * Entries have the form "productId#detailId", so identical detail ids under different products
     * stay apart.
     */
    private ArrayList<String> selectedDetailKeys = new ArrayList<>();
    private ArrayList<String> selectedProductIds = new ArrayList<>();

    public ProcessStayListPresenter(Object bindingObject) {
        super(bindingObject);
    }

    @Override
    protected void bind(Object boundActivity) {
        // The cast throws ClassCastException if the bound object is any other type.
        listActivity = (ProcessStayListActivity) boundActivity;
        stayList = new ArrayList<>();
        relationsByProduct = new LinkedHashMap<>();
    }

    public List<ProcessStayIndexListBean> getStayList() {
        return stayList;
    }

    /**
     * Resets paging only; saved selections and relations are kept, and appendItems reapplies them
     * to the new pages.
     */
    public void reload() {
        pageNumber = 0;
        noMorePages = false;
        stayList = new ArrayList<>();
        listActivity.setStayList(stayList);
    }

    public void clearSelections() {
        selectedDetailKeys = new ArrayList<>();
        selectedProductIds = new ArrayList<>();
    }

    public void resetFilter() {
        selectedCount = "0";
        relationsByProduct = new LinkedHashMap<>();
        listActivity.setBottomBoxText("0");
        listActivity.setBottomCountText("0");
    }

    /**
     * Does nothing once a page past the last one has been seen, until reload clears noMorePages.
     */
    public void loadPage(String token) {
        if (noMorePages) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The pre-increment means the request and every later page check use the new page number.
        params.put("nextPage", (++pageNumber) + "");
        if (!TextUtils.isEmpty(productNo)) {
            params.put("like[product_no]", productNo);
        }
        LogUtils.logObject("====params" + params);
        // An unknown flowType leaves the path empty.
        String path = "";
        if ("cut".equals(flowType)) {
            path = ApiUrls.getCutStayIndexUrl();
        } else if ("machining".equals(flowType)) {
            path = ApiUrls.getMachiningStayIndexUrl();
        } else if ("dyed".equals(flowType)) {
            path = ApiUrls.getDyedStayIndexUrl();
        } else if ("stamp".equals(flowType)) {
            path = ApiUrls.getStampStayIndexUrl();
        } else if ("hot".equals(flowType)) {
            path = ApiUrls.getHotStayIndexUrl();
        }
        listActivity.showLoading();
        listActivity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(path, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (listActivity == null) {
                    return;
                }
                listActivity.dismissLoading();
                ProcessStayIndexList parsed = JsonUtils.fromJson(result, ProcessStayIndexList.class);
                // Unparsable reply: the list is emptied and paging restarts at 0, but noMorePages
                // stays false, so the next call asks for page 1 again.
                if (parsed == null) {
                    stayList.clear();
                    pageNumber = 0;
                    listActivity.setStayList(stayList);
                    refreshView(new ArrayList<ProcessStayIndexListBean>());
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                    listActivity.finishLoadMore();
                } else if (parsed.getList() != null) {
                    // For example, with 3 total pages the fourth call has pageNumber 4, so paging
                    // stops; on the first page no toast is shown.
                    if (parsed.getPageInfo().getTotalPages() < pageNumber) {
                        noMorePages = true;
                        if (pageNumber > 1) {
                            ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                            listActivity.finishLoadMore();
                        }
                    } else {
                        appendItems(parsed.getList().getList());
                    }
                } else {
                    listActivity.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listActivity == null) {
                    return;
                }
                // Undoes the increment so the next call requests the same page again.
                pageNumber--;
                listActivity.dismissLoading();
            }
        });
    }

    private void appendItems(List<ProcessStayIndexListBean> newItems) {
        // An empty page shows "No record exists" on the first page and "No more data" later, then
        // goes on with an empty list so the view is still refreshed.
        if (newItems == null || newItems.isEmpty()) {
            if (pageNumber == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
            newItems = new ArrayList<>();
        } else if (newItems.size() < 10) {
            int currentPage = pageNumber;
        }

        for (ProcessStayIndexListBean item : newItems) {
            // Builds the all list with first ahead of the other rows; all later selection code
            // reads all.
            List<ProcessStayIndexListBeanDetail> merged = new ArrayList<>();
            if (item.getProduction_order() != null) {
                if (item.getProduction_order().getFirst() != null) {
                    merged.add(item.getProduction_order().getFirst());
                }
                merged.addAll(item.getProduction_order().getOther());
                item.getProduction_order().setAll(merged);
            }
        }
        stayList.addAll(newItems);

        // Runs over the whole list, earlier pages included. Each product flag is cleared on every
        // saved id it does not match and set on the first one it does. When no ids are saved, the
        // flag stays as the server sent it.
        for (int i = 0; i < stayList.size(); i++) {
            String productId = stayList.get(i).getProduct_id();
            for (String savedProductId : selectedProductIds) {
                if (productId.equals(savedProductId)) {
                    stayList.get(i).setSelect(true);
                    break;
                }
                stayList.get(i).setSelect(false);
            }
            if (stayList.get(i).getProduction_order() != null) {
                for (int j = 0; j < stayList.get(i).getProduction_order().getAll().size(); j++) {
                    String compositeKey = stayList.get(i).getProduction_order().getAll().get(j).getProduct_id()
                            + "#"
                            + stayList.get(i).getProduction_order().getAll().get(j).getId();
                    // A checked detail row also forces its parent product to checked, even if the
                    // product id itself was not saved.
                    for (String savedKey : selectedDetailKeys) {
                        if (compositeKey.equals(savedKey)) {
                            stayList.get(i).getProduction_order().getAll().get(j).setSelect(true);
                            if (!stayList.get(i).isSelect()) {
                                stayList.get(i).setSelect(true);
                            }
                            break;
                        } else {
                            stayList.get(i).getProduction_order().getAll().get(j).setSelect(false);
                        }
                    }
                }
            }
        }
        refreshView(stayList);
    }

    /**
     * Saves the current checks first, so selections are not lost when the list is later reloaded.
     */
    public void loadRelation(int position, int pos) {
        collectSelections();
        final String productId = stayList.get(position).getProduct_id();
        String path = ApiUrls.getRelationFlowProductInfoForStayUrl();
        Map<String, String> params = new HashMap<>();
        if ("cut".equals(flowType)) {
            params.put("flow", "Cut");
        } else if ("machining".equals(flowType)) {
            params.put("flow", "Machining");
        } else if ("dyed".equals(flowType)) {
            params.put("flow", "Dyed");
        } else if ("stamp".equals(flowType)) {
            params.put("flow", "Stamp");
        } else if ("hot".equals(flowType)) {
            params.put("flow", "Hot");
        }
        params.put("product_id", productId);
        params.put("from", "stay_list");
        params.put("tocken", listActivity.getRefreshKey());
        // check_all is "true" only when the product is checked and either all of its rows or none
        // of them are checked. For example, with 3 rows, none checked and the product checked, it
        // sends "true" and no ids; with 2 of 3 checked it sends "false" plus check_ids[0] and
        // check_ids[1].
        if (getSelectedIds(position).size() == getAllIds(position).size()) {
            if (stayList.get(position).isSelect()) {
                params.put("check_all", "true");
            } else {
                params.put("check_all", "false");
            }
        } else if (getSelectedIds(position).size() == 0) {
            if (stayList.get(position).isSelect()) {
                params.put("check_all", "true");
            } else {
                params.put("check_all", "false");
            }
        } else {
            params.put("check_all", "false");
        }
        for (int j = 0; j < getSelectedIds(position).size(); j++) {
            params.put("check_ids[" + j + "]", getSelectedIds(position).get(j));
        }
        LogUtils.logObject("====params" + params);
        // Marks the request as pending so submitFlow refuses to submit until the reply arrives.
        relationStatus = "no";
        listActivity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(path, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (listActivity == null) {
                    return;
                }
                // Set to "yes" on any reply, even one whose status is not 1.
                relationStatus = "yes";
                ProcessStayGetRelation parsed = JsonUtils.fromJson(result, ProcessStayGetRelation.class);
                if (parsed != null && parsed.getStatus() == 1) {
                    // Replaces the count rather than adding to it, and records this product's
                    // relation for the order sum.
                    selectedCount = parsed.getRs().getCount();
                    relationsByProduct.put(productId, parsed.getRs());
                    updateSummary();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listActivity == null) {
                    return;
                }
                listActivity.dismissLoading();
                relationStatus = "error";
            }
        });
    }

    /**
     * A submit needs a positive count and a finished, successful relation request; a failed
     * request needs a reset before another submit is accepted.
     */
    public void submitFlow() {
        double count = ParseUtils.parseDouble(selectedCount);
        if (count <= 0.0) {
            ToastUtils.showToast(NameLookup.getLangValue("Please select") + NameLookup.getLangValue("Products"));
            return;
        }
        if ("no".equals(relationStatus)) {
            ToastUtils.showToast(NameLookup.getLangValue("Operation failed") + "," + NameLookup.getLangValue("Loading"));
            return;
        }
        if ("error".equals(relationStatus)) {
            ToastUtils.showToast(NameLookup.getLangValue("Operation failed") + "," + NameLookup.getLangValue("Reset"));
            return;
        }
        if (addInProgress) {
            return;
        }
        addInProgress = true;
        // The flow name forms the URL and flowCode goes to the progress lookup. An unknown
        // flowType leaves flow empty and keeps the previous flowCode.
        String flow = "";
        if ("cut".equals(flowType)) {
            flow = "Cut";
            flowCode = "11";
        } else if ("machining".equals(flowType)) {
            flow = "Machining";
            flowCode = "12";
        } else if ("dyed".equals(flowType)) {
            flow = "Dyed";
            flowCode = "13";
        } else if ("stamp".equals(flowType)) {
            flow = "Stamp";
            flowCode = "15";
        } else if ("hot".equals(flowType)) {
            flow = "Hot";
            flowCode = "14";
        }
        final String path = ApiUrls.getBaseUrl() + "/" + flow + "/add/from/stay_list/tocken/" + listActivity.getRefreshKey();
        listActivity.showLoading();
        listActivity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(path, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (listActivity == null) {
                    return;
                }
                listActivity.dismissLoading();
                final String response = result;
                // Runs at once on the callback's thread; it clears the guard before the view data
                // is parsed.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        addInProgress = false;
                        loadProcessView(response);
                    }
                };
                task.run();
            }

            @Override
            public void onFailure(Throwable e) {
                if (listActivity == null) {
                    return;
                }
                listActivity.dismissLoading();
                // Clears the guard so the user can submit again after a failed request.
                addInProgress = false;
            }
        });
    }

    private void loadProcessView(final String response) {
        // Parsing and the progress lookups run on the io scheduler. Results are delivered on the
        // main thread.
        Observable.just(response)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ProcessViewRs>() {
                    @Override
                    public ProcessViewRs apply(String data) throws Exception {
                        // Parses the captured response, which is the same string passed in as
                        // data.
                        ProcessViewRs parsed = JsonUtils.fromJson(response, ProcessViewRs.class);
                        if (parsed != null && parsed.getRs() != null && parsed.getStatus() == 1) {
                            for (ProcessViewRsDetail addItem : parsed.getRs().getDetail()) {
                                // Every row starts with its storage quantity copied from
                                // edml_quantity and an entered quantity of 0.
                                addItem.setStorageQuantity(addItem.getEdml_quantity());
                                addItem.setQuantity("0");
                            }
                            for (ProcessViewRsDetail addItem : parsed.getRs().getDetail()) {
                                ProcessDataHelper.loadProductionProgress(addItem, flowCode);
                            }
                            // The cache is filled before onNext runs, so it already holds the data
                            // when the add screen is opened.
                            ProcessViewCache.getInstance().setProcessView(parsed.getRs());
                        }
                        // A null result makes RxJava 2 map signal a NullPointerException, so an
                        // unparsable reply ends in onError and its toast rather than in onNext.
                        return parsed;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessViewRs>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProcessViewRs item) {
                        if (listActivity == null) {
                            return;
                        }
                        if (item != null && item.getRs() != null && item.getStatus() == 1) {
                            listActivity.openAddProcess();
                        } else {
                            listActivity.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listActivity == null) {
                            return;
                        }
                        listActivity.dismissLoading();
                        ToastUtils.showToast(NameLookup.getLangValue("Operation failed"));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the plain detail ids of the checked rows in list order, or an empty list when the
     * item has no production order.
     */
    public ArrayList<String> getSelectedIds(int index) {
        ArrayList<String> ids = new ArrayList<>();
        if (stayList.get(index).getProduction_order() != null) {
            for (int i = 0; i < stayList.get(index).getProduction_order().getAll().size(); i++) {
                if (stayList.get(index).getProduction_order().getAll().get(i).isSelect()) {
                    ids.add(stayList.get(index).getProduction_order().getAll().get(i).getId());
                }
            }
        }
        return ids;
    }

    /**
     * Returns the detail ids of every row, in the same order as getSelectedIds.
     */
    public ArrayList<String> getAllIds(int index) {
        ArrayList<String> ids = new ArrayList<>();
        if (stayList.get(index).getProduction_order() != null) {
            for (int i = 0; i < stayList.get(index).getProduction_order().getAll().size(); i++) {
                ids.add(stayList.get(index).getProduction_order().getAll().get(i).getId());
            }
        }
        return ids;
    }

    /**
     * Brings the saved lists in line with the checks on the loaded items; saved entries for
     * products not in stayList are kept. Returns the live selectedDetailKeys list, not a copy.
     */
    public ArrayList<String> collectSelections() {
        for (int i = 0; i < stayList.size(); i++) {
            String productId = stayList.get(i).getProduct_id();
            if (stayList.get(i).isSelect()) {
                if (!selectedProductIds.contains(productId)) {
                    selectedProductIds.add(productId);
                }
            } else if (selectedProductIds.contains(productId)) {
                // remove is given a String, so it removes by value, not by index.
                selectedProductIds.remove(productId);
            }
            if (stayList.get(i).getProduction_order() != null) {
                for (int j = 0; j < stayList.get(i).getProduction_order().getAll().size(); j++) {
                    String compositeKey = stayList.get(i).getProduction_order().getAll().get(j).getProduct_id()
                            + "#"
                            + stayList.get(i).getProduction_order().getAll().get(j).getId();
                    if (stayList.get(i).getProduction_order().getAll().get(j).isSelect()) {
                        if (!selectedDetailKeys.contains(compositeKey)) {
                            selectedDetailKeys.add(compositeKey);
                        }
                    } else if (selectedDetailKeys.contains(compositeKey)) {
                        selectedDetailKeys.remove(compositeKey);
                    }
                }
            }
        }
        return selectedDetailKeys;
    }

    private void refreshView(List<ProcessStayIndexListBean> items) {
        listActivity.setStayList(items);
        // An empty list hides the sticky header; otherwise the first visible position is kept in
        // range.
        if (items == null || items.size() == 0) {
            listActivity.hideStickyHeader();
        } else {
            listActivity.clampFirstVisiblePosition();
        }
    }

    public void setFlowType(String flowKey) {
        this.flowType = flowKey;
    }

    public String getFlowType() {
        return flowType;
    }

    public void updateSummary() {
        List<String> summary = getSummary();
        listActivity.setBottomBoxText(summary.get(0));
        listActivity.setBottomCountText(summary.get(1));
    }

    /**
     * Returns two entries: the selected count, then the sum of sum_quantity over all stored
     * relations. For example, relations of 5 and 3.5 give the sum of 8.5.
     */
    public List<String> getSummary() {
        List<String> result = new ArrayList<>();
        String orderCount = "0";
        for (Map.Entry<String, ProcessStayGetRelation.RsBean> entry : relationsByProduct.entrySet()) {
            orderCount = DecimalUtils.add2(entry.getValue().getSum_quantity(), orderCount);
        }
        result.add(selectedCount);
        result.add(orderCount);
        return result;
    }

    public void cancelDetail(final int position) {
        String flow = "";
        if ("cut".equals(flowType)) {
            flow = "Cut";
        } else if ("machining".equals(flowType)) {
            flow = "Machining";
        } else if ("dyed".equals(flowType)) {
            flow = "Dyed";
        } else if ("stamp".equals(flowType)) {
            flow = "Stamp";
        } else if ("hot".equals(flowType)) {
            flow = "Hot";
        }
        // The product id is sent as relation_id and the item's edml_quantity as time_key.
        String path = ApiUrls.getBaseUrl() + "/" + flow + "/setCancelDetailInfo/type/production_progress/relation_id/"
                + stayList.get(position).getProduct_id() + "/time_key/" + stayList.get(position).getEdml_quantity()
                + "/from/stay_list/tocken/" + listActivity.getRefreshKey();
        listActivity.showLoading();
        listActivity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));
        NetManager.doGetQuietly(path, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (listActivity == null) {
                    return;
                }
                listActivity.dismissLoading();
                BaseData parsed = JsonUtils.fromJson(result, BaseData.class);
                if (parsed != null && parsed.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));
                    // Removing a checked item lowers the count by 1 and drops its relation, so the
                    // bottom bar is correct before the row leaves the list.
                    if (stayList.get(position).isSelect()) {
                        selectedCount = DecimalUtils.subtract2(selectedCount, "1");
                        if (relationsByProduct.containsKey(stayList.get(position).getProduct_id())) {
                            relationsByProduct.remove(stayList.get(position).getProduct_id());
                        }
                        updateSummary();
                    }
                    // Removes by the index captured when the request was made.
                    stayList.remove(position);
                    refreshView(stayList);
                } else if (parsed != null && parsed.getStatus() == 0) {
                    // Status 0 shows the server's info text as a hint, and the list is left as it
                    // was.
                    listActivity.showHint(parsed.getInfo());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listActivity == null) {
                    return;
                }
                listActivity.dismissLoading();
            }
        });
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    /**
     * Clears the activity so that callbacks arriving later return without touching the view.
     */
    public void detachView() {
        listActivity = null;
    }
}
