/*
 * Presenter for a paged production-order list screen. It builds filter parameters, posts them to
 * the order index URL, groups each returned page by date into dataList and pushes the list to the
 * activity. Row actions (state change, view, edit, delete order, delete line) find items by
 * date-group, order and detail positions, call the server, then patch dataList, recompute the
 * order-level state and totals, refresh and start auto sync. The page counter, noMoreData flag and
 * filter fields are shared across calls, and the reset and clear methods rewind them. The config
 * state mode "2" switches every filter and state field to its instock variant.
 */
package com.torritor.sellers.production.info;

import android.text.TextUtils;

import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataDetail;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.bean.production.ProductionOrderList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.cache.ProductionInfoCache;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the list state for one ProductionListActivity. Every server callback returns early once
 * detachView has nulled the activity.
 */
public class ProductionListPresenter extends BaseBinder {

    /**
     * Set in bind and nulled by detachView. Callbacks must check it before use, because a response
     * can arrive after the screen is gone.
     */
    private ProductionListActivity activity;
    /**
     * Date groups built by ProductionHelper. Each position-based method indexes this list as
     * group, then getProducs(), then getDetail().
     */
    private List<ProductionListDataTime> dataList; // 列表数据
    /**
     * Number of the last requested page. buildRequestParams pre-increments it, so while a request
     * is in flight it already holds the page being fetched.
     */
    private int page = 0; //订单加载分页
    /**
     * Set when the server reports fewer total pages than the one requested. loadNextPage does
     * nothing while it is true.
     */
    private boolean noMoreData = false;

    private String orderNoFilter; // 订单号搜索
    /**
     * A value of 0 means "no client filter", and the key is left out of the request.
     */
    private long clientId = 0;
    private long productId = 0;
    private String fromDate;
    private String toDate;
    /**
     * Always sent. The state mode decides whether it filters the order state or the instock state.
     */
    private int stateFilter = 1;

    public ProductionListPresenter(Object object) {
        super(object);
    }

    @Override
    protected void bind(Object object) {
        // The object given to the constructor must be a ProductionListActivity, or this cast
        // throws ClassCastException.
        activity = (ProductionListActivity) object;
        dataList = new ArrayList<>();
    }

    public List<ProductionListDataTime> getDataList() {
        return dataList;
    }

    /**
     * Swaps in a new list object instead of clearing the old one. A list handed out earlier keeps
     * its contents, and the activity gets the fresh empty list.
     */
    public void resetList() {
        page = 0;
        noMoreData = false;
        dataList = new ArrayList<>();
        activity.setListData(dataList);
    }

    public void loadNextPage() {
        if (noMoreData) return;
        // Building the params increments page as a side effect, so it must run exactly once per
        // request. onFailure undoes it.
        Map<String, String> map = buildRequestParams();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(ApiUrls.getProductionOrderIndexUrl(), map, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                if (activity == null) return;
                activity.dismissLoading();
                ProductionOrderList list = JsonUtils.fromJson(json, ProductionOrderList.class);
                if (list != null) {
                    // A response with no inner list counts as an empty page. Because page was
                    // already incremented, page == 1 means this was the first load.
                    if (list.getList() == null || list.getList().getList() == null) {
                        if (page == 1) {
                            ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                        }
                        activity.finishLoadMore();
                    } else {
                        // For example, with totalPages 3 and page 4, noMoreData becomes true and
                        // the "No more data" toast shows. With page 1 and totalPages 0, the flag
                        // is set but no toast shows and finishLoadMore is not called.
                        if (list.getPageInfo().getTotalPages() < page) {
                            noMoreData = true;
                            if (page > 1) {
                                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                                activity.finishLoadMore();
                            }
                        } else {
                            showListResult(list.getList().getList());
                        }
                    }
                } else {
                    // An unparseable response wipes the list and rewinds page to 0, so the next
                    // load starts again from page 1.
                    dataList.clear();
                    page = 0;
                    activity.setListData(dataList);
                    updateListView(new ArrayList<>());
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                    activity.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                // Undoes the increment from buildRequestParams, so the next loadNextPage asks for
                // the same page again.
                page--;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Shows a toast for an empty page, then still runs the grouping and merge and refreshes the
     * view in every case.
     */
    private void showListResult(List<ProductionListData> data) {
        if (data == null || data.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        } else if (data.size() < 10) {
            int currentPage = page;
        }

        // dataList itself is what gets displayed afterward, so the merge must place the new date
        // groups inside it rather than in newData alone.
        List<ProductionListDataTime> newData = ProductionHelper.groupByDate(data);
        ProductionHelper.mergeDateGroups(dataList, newData);

        updateListView(dataList);
    }

    private Map<String, String> buildRequestParams() {
        Map<String, String> map = new HashMap<>();
        // Pre-increment: from page 0 this sends nextPage=1 and leaves page at 1.
        map.put("nextPage", "" + (++page));
        if (!TextUtils.isEmpty(orderNoFilter)) map.put("like[production_order_no]", orderNoFilter);
        if (clientId != 0) map.put("query[b.client_id]", "" + clientId);
        if (productId != 0) map.put("query[a.product_id]", "" + productId);
        // The same state-mode check appears in changeDetailState and deleteDetail, so the filter
        // key matches the fields those methods update.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            map.put("query[production_order_instock_state]", "" + stateFilter);
        } else {
            map.put("query[production_order_state]", "" + stateFilter);
        }
        // TextUtils.isEmpty treats null and "" alike, so unset dates, and those cleared by
        // resetFilters, are not sent.
        if (!TextUtils.isEmpty(fromDate)) map.put("date[from_production_order_date]", fromDate);
        if (!TextUtils.isEmpty(toDate)) map.put("date[to_production_order_date]", toDate);
        return map;
    }

    /**
     * Hides the sticky date header for an empty list. Otherwise it refreshes the date shown in the
     * header.
     */
    private void updateListView(List<ProductionListDataTime> data) {
        activity.setListData(data);
        if (data == null || data.size() == 0) {
            activity.hideStickyHeader();
        } else {
            activity.updateStickyDate();
        }
    }

    /**
     * Positions must be valid indexes into dataList and its nested lists. Only an empty dataList
     * is guarded against.
     */
    public void changeDetailState(final int timesPosition, final int productPosition, final int detailPosition, final String type) {
        if (dataList.isEmpty()) {
            return;
        }
        String id = dataList.get(timesPosition).getProducs().get(productPosition).getId();
        String productId = dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(detailPosition).getProduct_id();
        // Maps the UI type to the server type: "1" stays "1", "2" or "3" become "2", and any other
        // value passes through unchanged, so "4" is sent as "4".
        String detailType = "1".equals(type) ? "1" : "2".equals(type) || "3".equals(type) ? "2" : type;
        String url = ApiUrls.getProductionOrderFinishStateUrl() + "/production_order_id/" + id + "/type/" + detailType + "/product_id/" + productId;

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(url, new HashMap<String, String>(), new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                if (activity == null) return;
                FixedRequest rs = JsonUtils.fromJson(json, FixedRequest.class);
                if (rs != null && rs.getStatus() == 1) {
                    activity.dismissLoading();
                    // 更新本地数据
                    if ("1".equals(type)) {
                        // After a successful type "1" call, the detail's state becomes "3". Any
                        // other type sets it back to "1". Mode "2" writes the instock field
                        // instead.
                        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                            dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(detailPosition).setProduction_order_detail_instock_state("3");
                        } else {
                            dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(detailPosition).setProduction_order_detail_state("3");
                        }
                    } else {
                        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                            dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(detailPosition).setProduction_order_detail_instock_state("1");
                        } else {
                            dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(detailPosition).setProduction_order_detail_state("1");
                        }
                    }
                    // Recomputes the order state from its details in list order. The first "1"
                    // sets "1" and stops; otherwise the last "2" or "3" seen wins. For example,
                    // [3,2] gives "2", [3,1,2] gives "1" and [2,3] gives "3".
                    if (dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size() > 0) {
                        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                            for (int i = 0; i < dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size(); i++) {
                                String tempState = dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(i).getProduction_order_detail_instock_state();
                                if ("1".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_instock_state("1");
                                    break;
                                } else if ("2".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_instock_state("2");
                                } else if ("3".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_instock_state("3");
                                }
                            }
                        } else {
                            for (int i = 0; i < dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size(); i++) {
                                String tempState = dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(i).getProduction_order_detail_state();
                                if ("1".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_state("1");
                                    break;
                                } else if ("2".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_state("2");
                                } else if ("3".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_state("3");
                                }
                            }
                        }
                    }
                    // Hands dataList straight to the activity without going through
                    // updateListView, so the sticky header is not updated on this path.
                    activity.setListData(dataList);
                    SyncScheduler.startAutoSync(activity);
                } else {
                    // Any status other than 1, or an unparseable reply, only closes the loading
                    // indicator and shows nothing to the user.
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Fetches one order with POST and shows it read-only. openEdit fetches the same order by GET
     * for editing.
     */
    public void openView(final int timesPosition, final int productPosition) {
        if (dataList.isEmpty()) return;
        String id = dataList.get(timesPosition).getProducs().get(productPosition).getId();
        String url = ApiUrls.getProductionOrderViewUrl() + "/id/" + id;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(url, new HashMap<String, String>(), new ApiCallback2() {
            @Override
            public void onSuccess(final String json) {
                // The Runnable is run at once on the callback's own thread, so this is the same as
                // calling showDetail directly.
                new Runnable() {
                    @Override
                    public void run() {
                        showDetail(json, "view");
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    public void openEdit(final int timesPosition, final int productPosition) {
        if (dataList.isEmpty()) return;
        String id = dataList.get(timesPosition).getProducs().get(productPosition).getId();
        String url = ApiUrls.getProductionOrderEditUrl() + "/id/" + id;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        showDetail(json, "edit");
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Parses the reply on an io thread and stores the parsed rs in the ProductionInfoCache
     * singleton before the info or edit screen is opened. observeOn also uses the io scheduler, so
     * onNext runs off the main thread.
     */
    private void showDetail(final String json, final String type) {
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, ProductionInfoRs>() {
                    @Override
                    public ProductionInfoRs apply(String s) throws Exception {
                        // Parses the captured json rather than s. Both hold the same string, since
                        // the Observable was created from json.
                        ProductionInfoRs result = JsonUtils.fromJson(json, ProductionInfoRs.class);
                        if (result != null && result.getRs() != null) {
                            ProductionInfoCache.getInstance().setProductionInfo(result.getRs());
                        }
                        return result;
                    }
                }).observeOn(Schedulers.io()).subscribe(new Observer<ProductionInfoRs>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProductionInfoRs result) {
                if (activity == null) return;
                showDetailResult(result);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            // A missing result only dismisses loading. On success the loading indicator is not
            // dismissed here before the new screen opens.
            void showDetailResult(ProductionInfoRs result) {
                if (result == null || result.getRs() == null) {
                    activity.dismissLoading();
                } else {
                    // Only "view" opens the info screen. Any other type opens the edit screen.
                    if (type.equals("view")) {
                        activity.openProductionInfo();
                    } else {
                        activity.openProductionEdit();
                    }
                }
            }
        });
    }

    /**
     * Unlike openView, there is no empty-list guard. The positions must be valid before the call,
     * or building the URL throws IndexOutOfBoundsException.
     */
    public void deleteOrder(final int timesPosition, final int productPosition) {
        String url = ApiUrls.getProductionOrderDeleteUrl() + "/id/" + dataList.get(timesPosition).getProducs().get(productPosition).getId();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));
        NetManager.doGetQuietly(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                if (activity == null) return;
                activity.dismissLoading();
                BaseData result = JsonUtils.fromJson(json, BaseData.class);
                if (result != null && result.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));
                    // Removes the order, and also removes its date group once it is empty, so no
                    // header is left without rows.
                    dataList.get(timesPosition).getProducs().remove(productPosition);
                    if (dataList.get(timesPosition).getProducs().size() == 0) {
                        dataList.remove(timesPosition);
                    }
                    updateListView(dataList);
                    SyncScheduler.startAutoSync(activity);
                } else {
                    // Status 0 shows the server's info text in a dialog. Other failure statuses,
                    // or an unparseable reply, only close the loading indicator.
                    if (result != null && result.getStatus() == 0) {
                        activity.showMessageDialog(result.getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Deletes one product line from an order, then rebuilds that order's state and totals from the
     * lines that remain.
     */
    public void deleteDetail(final int timesPosition, final int productPosition, final int detailPosition) {
        String id = dataList.get(timesPosition).getProducs().get(productPosition).getId();
        String productId = dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(detailPosition).getProduct_id();
        String url = ApiUrls.getProductionOrderUpdateUrl() + "/id/" + id + "/product_id/" + productId;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));
        NetManager.doGetQuietly(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                if (activity == null) return;
                activity.dismissLoading();
                BaseData result = JsonUtils.fromJson(json, BaseData.class);
                if (result != null && result.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));
                    dataList.get(timesPosition).getProducs().get(productPosition).getDetail().remove(detailPosition);
                    if (dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size() == 0) {
                        // The date group itself stays in dataList even when this removal leaves it
                        // with no orders.
                        dataList.get(timesPosition).getProducs().remove(productPosition);
                        // the product is gone, nothing left to recompute for it
                        updateListView(dataList);
                        SyncScheduler.startAutoSync(activity);
                        return;
                    }
                    // Uses the same rule as changeDetailState: the first "1" wins outright,
                    // otherwise the last "2" or "3" seen wins.
                    if (dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size() > 0) {
                        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                            for (int i = 0; i < dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size(); i++) {
                                String tempState = dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(i).getProduction_order_detail_instock_state();
                                if ("1".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_instock_state("1");
                                    break;
                                } else if ("2".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_instock_state("2");
                                } else if ("3".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_instock_state("3");
                                }
                            }
                        } else {
                            for (int i = 0; i < dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size(); i++) {
                                String tempState = dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(i).getProduction_order_detail_state();
                                if ("1".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_state("1");
                                    break;
                                } else if ("2".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_state("2");
                                } else if ("3".equals(tempState)) {
                                    dataList.get(timesPosition).getProducs().get(productPosition).setProduction_order_state("3");
                                }
                            }
                        }
                    }
                    // Totals restart at "0" and each remaining line is added in turn with
                    // DecimalUtils.add2. For example, lines of 2 and 3 leave a quantity sum of 5
                    // as a string.
                    String sumQuantity = "0";
                    String deliveryQuantity = "0";
                    if (dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size() > 0) {
                        for (int i = 0; i < dataList.get(timesPosition).getProducs().get(productPosition).getDetail().size(); i++) {
                            String lineQuantity = dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(i).getDml_quantity();
                            // In mode "2", the second total sums the instock quantities instead of
                            // the delivery quantities, though both are stored with
                            // setDml_delivery_quantity.
                            String lineDelivery = "2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())
                                    ? dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(i).getDml_instock_quantity()
                                    : dataList.get(timesPosition).getProducs().get(productPosition).getDetail().get(i).getDml_delivery_quantity();
                            sumQuantity = DecimalUtils.add2(StringUtils.toNumberString(lineQuantity), sumQuantity);
                            deliveryQuantity = DecimalUtils.add2(StringUtils.toNumberString(lineDelivery), deliveryQuantity);
                        }
                        dataList.get(timesPosition).getProducs().get(productPosition).setDml_sum_quantity(sumQuantity);
                        dataList.get(timesPosition).getProducs().get(productPosition).setDml_delivery_quantity(deliveryQuantity);
                    }
                    updateListView(dataList);
                    SyncScheduler.startAutoSync(activity);
                } else {
                    if (result != null && result.getStatus() == 0) {
                        activity.showMessageDialog(result.getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Clears every filter except stateFilter. It empties dataList in place, so any holder of the
     * same list object sees it emptied too.
     */
    public void resetFilters() {
        orderNoFilter = "";
        clientId = 0;
        productId = 0;
        fromDate = "";
        toDate = "";
        noMoreData = false;
        page = 0;
        dataList.clear();
        activity.setListData(dataList);
    }

    /**
     * Like resetFilters but keeps all filters, so the next loadNextPage refetches page 1 with the
     * same criteria.
     */
    public void clearList() {
        noMoreData = false;
        page = 0;
        dataList.clear();
        activity.setListData(dataList);
    }

    /**
     * Setters only store the value. It takes effect on the next buildRequestParams, and nothing is
     * reloaded here.
     */
    public void setOrderNoFilter(String orderNoFilter) {
        this.orderNoFilter = orderNoFilter;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setStateFilter(int stateFilter) {
        this.stateFilter = stateFilter;
    }

    /**
     * Drops the activity reference. Any server callback still in flight then returns without
     * touching the screen.
     */
    public void detachView() {
        activity = null;
    }
}
