/*
 * Loads the seller's sale orders from the server one page at a time, groups them by date into a
 * list shown by an OrderListActivity, and runs per-row actions on that list. The filter fields are
 * set through setters and read by buildParams on each request. buildParams also moves the page
 * counter forward, and a failed request moves it back. Row actions find their order through the
 * timePos, productPos and detailPos indices into the shared timeList. Most of them change that
 * list locally once the server reports status 1, then hand it back to the activity and start
 * SyncScheduler.
 */
package com.torritor.sellers.order.edit;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.OrderList;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the filters, paging state and date-grouped order list for an OrderListActivity, and issues
 * the list, state, view, edit and delete requests for it.
 */
public class OrderListPresenter2 extends BaseBinder {

    /**
     * Becomes null after detachView; callbacks that test it skip their UI work once the screen is
     * gone.
     */
    private OrderListActivity activity;
    /**
     * Date groups, each holding order rows with their detail lines. refresh swaps in a new
     * instance, but clearList and resetFilters clear it in place, so a reference taken from
     * getTimeList before refresh goes stale.
     */
    private List<OrderListDataTime> timeList;

    private String orderNo;
    private long clientId = 0;
    private long productId = 0;
    private String fromDate;
    private String toDate;
    /**
     * Unlike the other filters, this is sent with every request and is not changed by
     * resetFilters.
     */
    private int orderState = 1;
    private String guestNumber = "";
    private long employeeId = 0;
    /**
     * Number of the last page requested. It is zero before the first load; buildParams asks for
     * page + 1 and then increments it.
     */
    private int page = 0;
    /**
     * Set when the server reports fewer total pages than the page just requested; while true,
     * loadOrders does nothing.
     */
    private boolean allLoaded = false;
    /**
     * An empty value or "0" means no basic filter is sent.
     */
    private String basicIdFilter;

    public OrderListPresenter2(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        // Any view that is not an OrderListActivity fails here with a ClassCastException. Creating
        // the empty list means getTimeList and the row actions see an empty list rather than null
        // before the first load.
        this.activity = (OrderListActivity) view;
        timeList = new ArrayList<>();
    }

    public List<OrderListDataTime> getTimeList() {
        return timeList;
    }

    /**
     * Resets paging and shows an empty list but fetches nothing; loadOrders must follow. The
     * filter values are kept.
     */
    public void refresh() {
        page = 0;
        allLoaded = false;
        timeList = new ArrayList<>();
        activity.setOrderList(timeList);
    }

    /**
     * Fetches the next page using the current filters. The result is appended to timeList, or it
     * marks the end of the data.
     */
    public void loadOrders() {
        if (allLoaded) {
            return;
        }

        // buildParams increments page here, before the request goes out.
        Map<String, String> params = buildParams();
        LogUtils.logObject("====params" + params);

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(ApiUrls.getAppSaleOrderIndexUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String jsonStr) {
                if (activity == null) return;
                activity.dismissLoading();

                // A null result from parsing is treated below as having no records at all.
                OrderList orderList = JsonUtils.fromJson(jsonStr, OrderList.class);

                if (orderList != null) {
                    // The server's basic_id is remembered only when SalesRules allows several
                    // basics; getBasicId exposes it.
                    if (!TextUtils.isEmpty(orderList.getBasic_id()) && SalesRules.isShowManyBasic()) {
                        basicId = orderList.getBasic_id();
                    }
                    if (orderList.getList() != null) {
                        // page already holds the page just requested. With 3 total pages, requests
                        // 1 to 3 append their rows. Request 4 gives 3 < 4, which sets allLoaded
                        // and shows the toast, since page is above 1.
                        if (orderList.getPageInfo().getTotalPages() < page) {
                            allLoaded = true;
                            if (page > 1) {
                                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                                activity.disableLoadMore();
                            }
                        } else {
                            appendOrders(orderList.getList().getList());
                        }
                    } else {
                        // A missing list disables load-more but leaves allLoaded false, so a later
                        // loadOrders call still sends requests.
                        activity.disableLoadMore();
                    }
                } else {
                    // A response that could not be parsed empties the whole list, including pages
                    // loaded earlier.
                    timeList.clear();
                    activity.setOrderList(timeList);
                    updateView(new ArrayList<>());
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                    activity.disableLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) return;
                // Undoes the increment from buildParams, so the next call asks for the same page
                // again.
                page--;
                activity.dismissLoading();
            }
        });
    }

    /**
     * The toast depends on the page: an empty first page reads as no records, and an empty later
     * page reads as no more data. Grouping and merging still run in both cases.
     */
    private void appendOrders(List<OrderListData> newOrders) {
        if (newOrders == null || newOrders.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        } else if (newOrders.size() < 10) {
            int currentPage = page;
        }

        // Rows are grouped by date and merged into the existing timeList, so a date that spans two
        // pages can extend an existing group.
        List<OrderListDataTime> groupedTimes = OrderProductHelper.groupOrdersByDate(newOrders);
        OrderProductHelper.mergeDateGroups(timeList, groupedTimes);

        updateView(timeList);
    }

    private Map<String, String> buildParams() {
        Map<String, String> addParams = new HashMap<>();
        addParams.put("search_form", "1");
        // Evaluated left to right, so the addition happens before the concatenation: with page 2
        // this sends "3".
        addParams.put("nextPage", page + 1 + "");

        if (!TextUtils.isEmpty(orderNo)) {
            addParams.put("like[app_sale_order_no]", orderNo);
        }
        if (clientId != 0) {
            addParams.put("query[a.client_id]", clientId + "");
        }
        if (productId != 0) {
            addParams.put("query[b.product_id]", productId + "");
        }
        addParams.put("query[app_sale_order_state]", orderState + "");

        if (!TextUtils.isEmpty(fromDate)) {
            addParams.put("date[from_order_date]", fromDate);
        }
        if (!TextUtils.isEmpty(toDate)) {
            addParams.put("date[to_order_date]", toDate);
        }
        if (!TextUtils.isEmpty(guestNumber)) {
            addParams.put("query[guest_number]", guestNumber);
        }
        if (employeeId != 0) {
            addParams.put("query[employee_id]", employeeId + "");
        }

        // A side effect: each call advances the counter, so building params without sending a
        // request skips a page.
        page++;

        if (!TextUtils.isEmpty(basicIdFilter) && !"0".equals(basicIdFilter)) {
            addParams.put("query[basic_id]", basicIdFilter);
        }

        return addParams;
    }

    /**
     * Pushes the list to the activity, then hides the sticky date bar when there are no groups or
     * refreshes its time otherwise.
     */
    private void updateView(List<OrderListDataTime> orderTimeList) {
        activity.setOrderList(orderTimeList);
        if (orderTimeList == null || orderTimeList.size() == 0) {
            activity.hideStickyBar();
        } else {
            activity.updateStickyTime();
        }
    }

    /**
     * Sends a procurement-relation request for one order row. The indices must be valid for
     * timeList. timeList itself is not changed.
     */
    public void sendRelation(int timePos, int productPos) {
        if (timeList.isEmpty()) return;

        String orderId = timeList.get(timePos).getProducs().get(productPos).getId();
        String productId = timeList.get(timePos).getProducs().get(productPos).getProduct_id();
        // The order id and product id go into the URL as path segments rather than as form
        // parameters.
        String url = ApiUrls.getProcureInsertUrl() + "/relation_id/" + orderId + "/product_id/" + productId;

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String jsonStr) {
                if (activity == null) return;
                activity.dismissLoading();
                BaseRequest request = JsonUtils.fromJson(jsonStr, BaseRequest.class);
                // The server's info text is shown only on status 1; any other status just closes
                // the loading dialog.
                if (request != null && request.getStatus() == 1) {
                    ToastUtils.showToast(request.getInfo());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Toggles one detail line between two states on the server and, on success, mirrors that
     * change in timeList and recomputes the row's overall state.
     */
    public void changeDetailState(final int timePos, final int productPos, final int detailPos, String stateAction) {
        if (timeList.isEmpty()) return;

        String orderId = timeList.get(timePos).getProducs().get(productPos).getId();
        String productId = timeList.get(timePos).getProducs().get(productPos).getDetail().get(detailPos).getProduct_id();

        // Action "1" is sent as "1", and "2" or "3" are both sent as "3"; any other value is sent
        // unchanged.
        String type = stateAction;
        if ("1".equals(type)) {
            type = "1";
        } else if ("2".equals(type) || "3".equals(type)) {
            type = "3";
        }

        final String finalType = type;
        String url = ApiUrls.getAppSaleOrderFinishStateUrl()
                + "/app_sale_order_id/" + orderId
                + "/product_id/" + productId
                + "/type/" + finalType;

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        Map<String, String> addParams = new HashMap<>();
        NetManager.doPost(url, addParams, new ApiCallback2() {
            @Override
            public void onSuccess(String jsonStr) {
                if (activity == null) return;
                FixedRequest request = JsonUtils.fromJson(jsonStr, FixedRequest.class);
                if (request != null && request.getStatus() == 1) {
                    activity.dismissLoading();

                    // Sending type "1" marks the detail "3" locally; every other type marks it
                    // "1".
                    if ("1".equals(finalType)) {
                        timeList.get(timePos).getProducs().get(productPos).getDetail().get(detailPos).setApp_sale_order_detail_state("3");
                    } else {
                        timeList.get(timePos).getProducs().get(productPos).getDetail().get(detailPos).setApp_sale_order_detail_state("1");
                    }

                    // Derives the order state from its details. The first detail in state "1"
                    // decides the result and stops the loop; otherwise the last "2" or "3" wins.
                    // So ["3","2"] gives "2", and ["3","1","2"] gives "1".
                    if (timeList.get(timePos).getProducs().get(productPos).getDetail().size() > 0) {
                        for (int i = 0; i < timeList.get(timePos).getProducs().get(productPos).getDetail().size(); i++) {
                            String state = timeList.get(timePos).getProducs().get(productPos).getDetail().get(i).getApp_sale_order_detail_state();
                            if ("1".equals(state)) {
                                timeList.get(timePos).getProducs().get(productPos).setApp_sale_order_state("1");
                                break;
                            } else if ("2".equals(state)) {
                                timeList.get(timePos).getProducs().get(productPos).setApp_sale_order_state("2");
                            } else if ("3".equals(state)) {
                                timeList.get(timePos).getProducs().get(productPos).setApp_sale_order_state("3");
                            }
                        }
                    }

                    // Uses setOrderList directly, so the sticky date bar is not refreshed here as
                    // updateView would do.
                    activity.setOrderList(timeList);
                    SyncScheduler.startAutoSync(activity);
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Asks the server for one order's full data with an empty POST, then opens the read-only
     * screen through openOrder.
     */
    public void viewOrder(final int timePos, final int productPos) {
        if (timeList.isEmpty()) return;

        final String orderId = timeList.get(timePos).getProducs().get(productPos).getId();
        String url = ApiUrls.getAppSaleOrderViewUrl() + "/id/" + orderId;

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        Map<String, String> addParams = new HashMap<>();
        NetManager.doPost(url, addParams, new ApiCallback2() {
            @Override
            public void onSuccess(String jsonStr) {
                // run() is called directly, so openOrder starts on the callback's own thread. The
                // loading dialog stays open for openOrder to handle. Unlike onFailure, this path
                // does not test activity for null before openOrder.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        openOrder(jsonStr, "view");
                    }
                };
                runnable.run();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Same flow as viewOrder, but it sends a GET to the edit URL and opens the edit screen.
     */
    public void editOrder(final int timePos, final int productPos) {
        if (timeList.isEmpty()) return;

        final String orderId = timeList.get(timePos).getProducs().get(productPos).getId();
        String url = ApiUrls.getAppSaleOrderEditUrl() + "/id/" + orderId;

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String jsonStr) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        openOrder(jsonStr, "edit");
                    }
                };
                runnable.run();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Parses the order JSON on an io-scheduler thread and stores its rs part in OrderInfoCache, so
     * the opened screen can read it. type picks the screen: "view" opens the info screen, anything
     * else opens the edit screen.
     */
    private void openOrder(final String json, final String type) {
        // observeOn also uses the io scheduler, so onNext and the activity calls it makes run on a
        // background thread, not the main thread.
        Observable.just(json)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(new Function<String, OrderInfoRs>() {
                @Override
                public OrderInfoRs apply(String s) throws Exception {
                    LogUtils.logObject("===openOrder" + json);
                    OrderInfoRs orderInfo = JsonUtils.fromJson(json, OrderInfoRs.class);
                    if (orderInfo != null && orderInfo.getRs() != null) {
                        OrderInfoCache.getInstance().setOrderInfo(orderInfo.getRs());
                    }
                    return orderInfo;
                }
            })
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(new Observer() {
                // The subscription is not kept, so it cannot be cancelled from here.
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object value) {
                    if (activity == null) return;
                    handleOrderInfo((OrderInfoRs) value);
                }

                // If the JSON does not parse, map returns null, which RxJava 2 reports as a
                // NullPointerException; that arrives here and closes the loading dialog.
                @Override
                public void onError(Throwable e) {
                    if (activity == null) return;
                    activity.dismissLoading();
                }

                @Override
                public void onComplete() {
                }

                // A parsed response with no rs part closes the loading dialog without opening any
                // screen.
                public void handleOrderInfo(OrderInfoRs info) {
                    if (info != null && info.getRs() != null) {
                        if (type.equals("view")) {
                            activity.openOrderInfo();
                        } else {
                            activity.openOrderEdit();
                        }
                    } else {
                        activity.dismissLoading();
                    }
                }
            });
    }

    /**
     * Deletes a whole order row. Unlike the other actions there is no empty-list check, so the
     * indices must be valid for timeList.
     */
    public void deleteProduct(final int timePos, final int productPos) {
        final String orderId = timeList.get(timePos).getProducs().get(productPos).getId();
        String url = ApiUrls.getAppSaleOrderDeleteUrl() + "/id/" + orderId;

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String jsonStr) {
                if (activity == null) return;
                activity.dismissLoading();
                BaseData data = JsonUtils.fromJson(jsonStr, BaseData.class);
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));

                    // The row is removed only after the server confirms status 1. A date group
                    // left with no rows is removed too, so no empty header is shown.
                    timeList.get(timePos).getProducs().remove(productPos);
                    if (timeList.get(timePos).getProducs().size() == 0) {
                        timeList.remove(timePos);
                    }

                    updateView(timeList);
                    SyncScheduler.startAutoSync(activity);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Deletes one detail line through the update URL. On success it removes the line locally and
     * then updates the row's state and totals from the lines that remain.
     */
    public void deleteDetail(final int timePos, final int productPos, final int detailPos) {
        String orderId = timeList.get(timePos).getProducs().get(productPos).getId();
        String productId = timeList.get(timePos).getProducs().get(productPos).getDetail().get(detailPos).getProduct_id();
        String url = ApiUrls.getAppSaleOrderUpdateUrl() + "/id/" + orderId + "/product_id/" + productId;

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String jsonStr) {
                if (activity == null) return;
                activity.dismissLoading();
                BaseData data = JsonUtils.fromJson(jsonStr, BaseData.class);
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));

                    // If this was the row's last detail, the row is dropped, and its date group
                    // too if that becomes empty. The method then returns early, so no state or
                    // totals are computed for a row that no longer exists.
                    timeList.get(timePos).getProducs().get(productPos).getDetail().remove(detailPos);
                    if (timeList.get(timePos).getProducs().get(productPos).getDetail().size() == 0) {
                        timeList.get(timePos).getProducs().remove(productPos);
                        if (timeList.get(timePos).getProducs().size() == 0) {
                            timeList.remove(timePos);
                        }
                        updateView(timeList);
                        SyncScheduler.startAutoSync(activity);
                        return;
                    }

                    // Same state rule as changeDetailState: a detail in state "1" wins, otherwise
                    // the last "2" or "3" does.
                    if (timeList.get(timePos).getProducs().get(productPos).getDetail().size() > 0) {
                        for (int i = 0; i < timeList.get(timePos).getProducs().get(productPos).getDetail().size(); i++) {
                            String state = timeList.get(timePos).getProducs().get(productPos).getDetail().get(i).getApp_sale_order_detail_state();
                            if ("1".equals(state)) {
                                timeList.get(timePos).getProducs().get(productPos).setApp_sale_order_state("1");
                                break;
                            } else if ("2".equals(state)) {
                                timeList.get(timePos).getProducs().get(productPos).setApp_sale_order_state("2");
                            } else if ("3".equals(state)) {
                                timeList.get(timePos).getProducs().get(productPos).setApp_sale_order_state("3");
                            }
                        }
                    }

                    // The row's quantity, undelivered quantity and money are rebuilt as sums over
                    // the remaining details. Each value is normalized by StringUtils and added
                    // with DecimalUtils.add2, starting from "0". With remaining money values 10
                    // and 5, the row's money becomes their sum as formatted by add2.
                    String sumQuantity = "0";
                    String undeliveryQuantity = "0";
                    String money = "0";
                    if (timeList.get(timePos).getProducs().get(productPos).getDetail().size() > 0) {
                        for (int i = 0; i < timeList.get(timePos).getProducs().get(productPos).getDetail().size(); i++) {
                            String quantity = StringUtils.normalizeNumber(timeList.get(timePos).getProducs().get(productPos).getDetail().get(i).getDml_sum_quantity());
                            String undelivery = StringUtils.normalizeNumber(timeList.get(timePos).getProducs().get(productPos).getDetail().get(i).getDml_sum_un_delivery_quantity());
                            String moneyVal = StringUtils.normalizeNumber(timeList.get(timePos).getProducs().get(productPos).getDetail().get(i).getDml_money());
                            sumQuantity = DecimalUtils.add2(quantity, sumQuantity);
                            undeliveryQuantity = DecimalUtils.add2(undelivery, undeliveryQuantity);
                            money = DecimalUtils.add2(moneyVal, money);
                        }

                        timeList.get(timePos).getProducs().get(productPos).setDml_sum_quantity(sumQuantity);
                        timeList.get(timePos).getProducs().get(productPos).setDml_sum_un_delivery_quantity(undeliveryQuantity);
                        timeList.get(timePos).getProducs().get(productPos).setDml_money(money);
                    }

                    updateView(timeList);
                    SyncScheduler.startAutoSync(activity);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Clears every search filter except orderState, along with the paging state and the shown
     * list. No request is sent; loadOrders must follow.
     */
    public void resetFilters() {
        guestNumber = "";
        orderNo = "";
        clientId = 0;
        basicIdFilter = "";
        productId = 0;
        fromDate = "";
        toDate = "";
        employeeId = 0;
        allLoaded = false;
        page = 0;
        timeList.clear();
        activity.setOrderList(timeList);
    }

    /**
     * Resets the paging state and empties the shown list in place, but keeps every filter value.
     */
    public void clearList() {
        allLoaded = false;
        page = 0;
        timeList.clear();
        activity.setOrderList(timeList);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    /**
     * Callbacks that test for null skip their UI work after this. The public action methods call
     * the activity directly, so they are not meant to run after detaching.
     */
    public void detachView() {
        this.activity = null;
    }

    public void setGuestNumber(String guestNumber) {
        this.guestNumber = guestNumber;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public void setBasicIdFilter(String basicIdFilter) {
        this.basicIdFilter = basicIdFilter;
    }

    /**
     * Last basic_id reported by the list response while SalesRules allows several basics; it stays
     * null until such a response arrives.
     */
    private String basicId;

    public String getBasicId() {
        return this.basicId;
    }
}
