/*
 * Drives a paged list of sales orders shown by SaleActivity. Each load turns the current
 * SaleFilter into POST parameters, appends the returned orders to one growing list, and rebuilds a
 * map from list position to date-header text before pushing both to the activity. A page counter
 * is advanced before every request and rolled back on failure, and a reachedEnd flag stops further
 * loads until reset, refresh or applyFilter clears the state. Viewing or editing fetches one
 * order, parses it on an IO thread into SaleInfoCache, then asks the activity to open the matching
 * screen. Deleting removes the row after the server confirms it and rebuilds the headers.
 */
package com.torritor.sellers.sale.product;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;

import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleFilter;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleList;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter 层 — 销售列表。
 */
public class SaleListPresenter extends BaseBinder {
    /**
     * Set in bind by casting the target, so a target that is not a SaleActivity fails with
     * ClassCastException; every UI update goes through it.
     */
    private SaleActivity activity;

    /**
     * Accumulates every page loaded since the last reset; header positions from refreshDateGroups
     * index into this list.
     */
    private List<SaleListData> orders;
    private SaleFilter filter;
    /**
     * Number of the last page requested: buildQueryParams increments it before sending, so the
     * first request after a reset asks for page 1.
     */
    private int page = 0;
    /**
     * Set once the server reports fewer total pages than the page just requested; only reset,
     * refresh and applyFilter clear it.
     */
    private boolean reachedEnd = false;
    /**
     * Taken from a response only when SalesRules.isShowManyBasic() holds and the response has a
     * non-empty basic_id; otherwise it keeps its earlier value, which may be null.
     */
    private String basicId;

    public SaleListPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        this.activity = (SaleActivity) target;
        this.orders = new ArrayList<>();
        this.filter = new SaleFilter();
    }

    /**
     * Clears paging state and the shown list without loading anything; the filter survives unless
     * resetFilter is true.
     */
    public void reset(boolean resetFilter) {
        page = 0;
        reachedEnd = false;
        if (resetFilter) {
            filter = new SaleFilter();
        }
        orders.clear();
        // Headers are emptied together with the list so that no stale header points at a position
        // that no longer exists.
        activity.setDecorationColors(new HashMap<Integer, String>());
        activity.updateList(orders);
    }

    public void loadNextPage() {
        if (reachedEnd) return;

        // Building the params advances page as a side effect, so this must run exactly once per
        // request.
        Map<String, String> params = buildQueryParams();

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doPost(ApiUrls.getSaleOrderIndexUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                SaleList response = JsonUtils.fromJson(json, SaleList.class);
                if (response != null && !TextUtils.isEmpty(response.getBasic_id())) {
                    if (SalesRules.isShowManyBasic()) {
                        basicId = response.getBasic_id();
                    }
                }
                if (response != null && response.getList() != null) {
                    // For example, with 3 total pages a request for page 4 marks the end, while
                    // page 3 is still handled. At page 1 no toast is shown, so an empty first
                    // result ends paging silently.
                    if (response.getPageInfo().getTotalPages() < page) {
                        reachedEnd = true;
                        if (page > 1) {
                            ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                            activity.onNoMoreData();
                        }
                    } else {
                        // The orders sit one level down, in response.getList().getList().
                        handleResult(response.getList().getList());
                    }
                } else if (response == null) {
                    orders.clear();
                    activity.setDecorationColors(new HashMap<Integer, String>());
                    activity.updateList(orders);
                    refreshDateGroups(new ArrayList<SaleListData>());
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Rolls back the increment from buildQueryParams so that the next call asks for
                // the same page again.
                page--;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Shows a no-record toast on page 1 and a no-more-data toast on later pages when nothing came
     * back, but still rebuilds the headers in every case.
     */
    private void handleResult(List<SaleListData> newOnes) {
        if (newOnes == null || newOnes.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        }
        refreshDateGroups(newOnes == null ? new ArrayList<SaleListData>() : newOnes);
    }

    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        page = page + 1;
        params.put("nextPage", page + "");
        params.put("like[sale_order_no]", filter.getSale_order_no());
        params.put("relation_id", filter.getRelation_id());
        params.put("query[a.client_id]", filter.getClient_id());
        params.put("query[product_id]", filter.getProduct_no_id());
        params.put("query[order_type]", filter.getOrder_source_id());
        params.put("date[from_order_date]", filter.getFrom_sale_date());
        params.put("date[to_order_date]", filter.getTo_sale_date());
        // A basic id of "0" is treated like an empty one, so no basic-id constraint is sent.
        if (!TextUtils.isEmpty(filter.getBasic_id()) && !"0".equals(filter.getBasic_id())) {
            params.put("query[a.basic_id]", filter.getBasic_id());
        }
        // The employee constraint is sent only when salesman configuration is enabled.
        if (SalesRules.isSalesmanConfigEnabled() && !TextUtils.isEmpty(filter.getEmployee_id())) {
            params.put("query[employee_id]", filter.getEmployee_id());
        }
        return params;
    }

    // ---------- Grouping ----------

    // Maps the first list position of each order date to its header text
    private void refreshDateGroups(List<SaleListData> newOnes) {
        // dateSet keeps each distinct day in first-seen order across the old and then the new
        // items, and rawDates holds one entry per item. Each header position is the running count
        // of earlier items. For example, old days A,A,B and new days B,C give the header map {0:A,
        // 2:B, 4:C}. These positions match the list only when items of the same day are adjacent.
        Map<Integer, String> groups = new HashMap<>();
        Set<String> dateSet = new LinkedHashSet<>();
        for (SaleListData item : orders) {
            // Only the first 10 characters are used as the day key; an order_date shorter than
            // that throws StringIndexOutOfBoundsException.
            dateSet.add(item.getOrder_date().substring(0, 10));
        }
        for (SaleListData item : newOnes) {
            dateSet.add(item.getOrder_date().substring(0, 10));
        }
        List<String> rawDates = new ArrayList<>();
        for (SaleListData item : orders) {
            rawDates.add(item.getOrder_date().substring(0, 10));
        }
        for (SaleListData item : newOnes) {
            rawDates.add(item.getOrder_date().substring(0, 10));
        }
        int groupStart = 0;
        for (String date : dateSet) {
            int count = 0;
            for (int i = 0; i < rawDates.size(); i++) {
                if (rawDates.get(i).equals(date)) {
                    count++;
                    // Matched entries are removed so that later days scan a shorter list; the i--
                    // offsets the shift left after each removal.
                    rawDates.remove(i);
                    i--;
                }
            }
            // In Chinese digit format the raw 10-character key is the header; otherwise
            // DateUtils.formatDate renders it.
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                groups.put(groupStart, date);
            } else {
                String display = DateUtils.formatDate(date, null);
                groups.put(groupStart, display);
            }
            groupStart += count;
        }

        // New items are appended only after the headers are computed, and the headers already
        // count them through newOnes.
        orders.addAll(newOnes);
        activity.setDecorationColors(groups);
        activity.updateList(orders);
    }

    // ---------- Actions ----------

    public void viewOrder(final int pos) {
        // This guard only covers an empty list; a pos outside a non-empty list still throws.
        if (orders.isEmpty()) return;
        String orderId = orders.get(pos).getId();
        String url = ApiUrls.getSaleOrderViewUrl() + "/id/" + orderId;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String json) {
                // The Runnable is run directly, so openOrder starts on whatever thread delivered
                // the callback.
                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        openOrder(json, "view");
                    }
                };
                run.run();
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    public void editOrder(final int pos) {
        if (orders.isEmpty()) return;
        String orderId = orders.get(pos).getId();
        String url = ApiUrls.getSaleOrderEditUrl() + "/id/" + orderId;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                openOrder(json, "edit");
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * The map step parses the captured json (the same string as j) on an IO thread. It marks every
     * detail as saled and stores rs in SaleInfoCache before onInfoLoaded runs.
     */
    private void openOrder(final String json, final String action) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, SaleInfo>() {
                    @Override
                    public SaleInfo apply(String j) throws Exception {
                        SaleInfo info = JsonUtils.fromJson(json, SaleInfo.class);
                        if (info != null && info.getRs() != null) {
                            for (SaleDetail detail : info.getRs().getDetail()) {
                                detail.setSaled(true);
                            }
                            SaleInfoCache.getInstance().setSaleInfo(info.getRs());
                        }
                        return info;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<SaleInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SaleInfo value) {
                        onInfoLoaded(value, action);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A missing info or rs dismisses the loading dialog; in the success branch the dialog is left
     * open here.
     */
    private void onInfoLoaded(SaleInfo info, String action) {
        if (info != null && info.getRs() != null) {
            // Any action other than "view" opens the edit screen.
            if (action.equals("view")) {
                activity.openSaleInfo();
            } else {
                activity.openSaleEdit();
            }
        } else {
            activity.dismissLoading();
        }
    }

    // ---------- Delete ----------

    public void deleteOrder(final int pos) {
        // Unlike view and edit, this method has no empty-list guard, so pos must be a valid index.
        String orderId = orders.get(pos).getId();
        String url = ApiUrls.getSaleOrderDeleteUrl() + "/id/" + orderId;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseData data = JsonUtils.fromJson(json, BaseData.class);
                // Only status 1 counts as success; any other status just closes the loading
                // dialog.
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));
                    // Removes by the pos captured when the delete was started.
                    orders.remove(pos);
                    activity.updateList(orders);
                    SyncScheduler.startAutoSync(activity);
                    // Passing an empty list makes refreshDateGroups recompute headers for the
                    // remaining orders and call updateList again.
                    refreshDateGroups(new ArrayList<SaleListData>());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    // ---------- Refresh ----------

    public void refresh() {
        // Performs the same steps as reset(true) and then immediately requests page 1.
        reachedEnd = false;
        page = 0;
        filter = new SaleFilter();
        orders.clear();
        activity.setDecorationColors(new HashMap<Integer, String>());
        activity.updateList(orders);
        loadNextPage();
    }

    // ---------- Filter / basic id ----------

    public SaleFilter getFilter() {
        // Returns the live filter object, so changing it alters the next page request without
        // restarting paging.
        return filter;
    }

    public void applyFilter(SaleFilter newFilter) {
        // reset(true) installs a fresh filter that is replaced right away. The caller's object is
        // kept by reference, and loading restarts at page 1.
        reset(true);
        filter = newFilter;
        loadNextPage();
    }

    /**
     * Null until a qualifying response supplies a basic id.
     */
    public String getBasicId() {
        return basicId;
    }
}
