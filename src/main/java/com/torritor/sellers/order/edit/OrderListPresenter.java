/*
 * Loads the sales order list in OrderListFragment page by page, with filters. buildParams
 * increments page and sends the filter fields on each request. The orders returned are grouped by
 * date and merged into dataList, which keeps growing and is passed to the fragment each time.
 * noMoreData blocks further loads until reset(). viewOrder fetches one order, parses it on an IO
 * thread and stores it in OrderInfoCache, which OrderInfoPresenter reads, then asks the fragment
 * to open the detail screen.
 */
package com.torritor.sellers.order.edit;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.OrderList;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.fragment.product.OrderListFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售列表 Presenter
 */
public class OrderListPresenter extends BaseBinder {

    private OrderListFragment fragment;
    /**
     * Holds the last page number requested; it starts at 0, so the first request asks for page 1.
     */
    private int page = 0;
    private boolean noMoreData = false;
    private List<OrderListDataTime> dataList;

    // 搜索筛选参数
    private long clientId = 0;
    private String searchOrderNo;
    private long productId = 0;
    /**
     * The state filter is sent on every request, with -2 as its starting value.
     */
    private int orderState = -2;
    private String fromDate;
    private String toDate;

    public OrderListPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        fragment = (OrderListFragment) target;
        dataList = new ArrayList<>();
    }

    // ==================== 列表加载 ====================

    public void loadOrders() {
        // Once the end is reached, calls do nothing until reset() clears this flag.
        if (noMoreData) return;

        Map<String, String> params = buildParams();
        LogUtils.logObject("====params" + params);
        fragment.showLoading();
fragment.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doPost(ApiUrls.getAppSaleOrderIndexUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String res) {
                fragment.dismissLoading();
                OrderList bean = JsonUtils.fromJson(res, OrderList.class);

                if (bean != null) {
                    if (bean.getList() != null) {
                        // If the server reports fewer total pages than the page just requested,
                        // the list has ended; the toast and the load-more shutdown happen only
                        // after page 1.
                        if (bean.getPageInfo().getTotalPages() < page) {
                            noMoreData = true;
                            if (page > 1) {
                                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                                fragment.disableLoadMore();
                            }
                        } else {
                            showOrders(bean.getList().getList());
                        }
                    } else {
                        fragment.disableLoadMore();
                    }
                } else {
                    // A response that fails to parse empties the list on screen.
                    dataList.clear();
                    fragment.showOrders(dataList);
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                    fragment.disableLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Undoes the increment made in buildParams, so the next attempt asks for the same
                // page again.
                page--;
                fragment.dismissLoading();
            }
        });
    }

    private void showOrders(List<OrderListData> orderList) {
        // An empty first page means there are no matches; an empty later page means the end of the
        // list.
        if (orderList == null || orderList.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        } else if (orderList.size() < 10) {
            int len = page;
        }

        // New groups are merged into the existing dataList rather than replacing it, so earlier
        // pages stay visible.
        List<OrderListDataTime> newData = OrderProductHelper.groupOrdersByDate(orderList);
        OrderProductHelper.mergeDateGroups(dataList, newData);
        fragment.showOrders(dataList);
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("search_form", "1");
        // The pre-increment means that with page at 0, "1" is sent and page becomes 1.
        params.put("nextPage", ++page + "");
        // Optional filters are added only when set; an id of 0 or an empty string leaves them out.
        if (!TextUtils.isEmpty(searchOrderNo)) params.put("like[app_sale_order_no]", searchOrderNo);
        if (clientId != 0) params.put("query[a.client_id]", clientId + "");
        if (productId != 0) params.put("query[b.product_id]", productId + "");
        params.put("query[app_sale_order_state]", orderState + "");
        if (!TextUtils.isEmpty(fromDate)) params.put("date[from_order_date]", fromDate);
        if (!TextUtils.isEmpty(toDate)) params.put("date[to_order_date]", toDate);
        params.put("show_type", "by_product");
        return params;
    }

    // ==================== 查看订单详情 ====================

    public void viewOrder(String orderNo) {
        // Nothing happens while the list is empty.
        if (dataList.isEmpty()) return;
        String url = ApiUrls.getAppSaleOrderViewUrl() + "/id/" + orderNo;
        fragment.showLoading();
fragment.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doPost(url, new HashMap<String, String>(), new ApiCallback2() {
            @Override
            public void onSuccess(final String res) {
                // The Runnable runs at once on the callback's own thread; the thread switch
                // happens inside openOrder.
                Runnable task = new Runnable() {
                    public void run() { openOrder(res, "view"); }
                };
                task.run();
            }

            @Override
            public void onFailure(Throwable t) {
                fragment.dismissLoading();
            }
        });
    }

    private void openOrder(final String res, String isEdit) {
        // JSON parsing and the cache write run on the IO scheduler, and the result is delivered on
        // the main thread.
        Observable.just(res)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(new Function<String, OrderInfoRs>() {
                @Override
                public OrderInfoRs apply(String s) throws Exception {
                    LogUtils.logObject("===openOrder" + res);
                    OrderInfoRs bean = JsonUtils.fromJson(res, OrderInfoRs.class);
                    if (bean != null && bean.getRs() != null) {
                        // The cache is updated only when the response has an rs section.
                        OrderInfoCache.getInstance().setOrderInfo(bean.getRs());
                    }
                    return bean;
                }
            })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {}
                @Override
                public void onNext(Object o) {
                    onOrderLoaded((OrderInfoRs) o);
                }
                @Override
                public void onError(Throwable t) {
                    // A parse error is handled like missing data, so only the loading dialog is
                    // hidden.
                    onOrderLoaded(null);
                }
                @Override
                public void onComplete() {}

                public void onOrderLoaded(OrderInfoRs bean) {
                    if (bean != null && bean.getRs() != null) {
                        // The loading dialog is left open here while the detail screen opens.
                        fragment.openOrderDetail();
                    } else {
                        fragment.dismissLoading();
                    }
                }
            });
    }

    /**
     * Returns paging to its starting state, so the next loadOrders asks for page 1; the filter
     * fields are not changed.
     */
    public void reset() {
        noMoreData = false;
        page = 0;
        dataList.clear();
        fragment.showOrders(dataList);
    }

    /**
     * Used by the next buildParams; 0 removes the product filter.
     */
    public void setProductId(long productId) {
        this.productId = productId;
    }
}
