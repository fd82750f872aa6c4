/*
 * Shows the orders for one product in a list with pull-to-refresh and load-more. initData reads
 * product_id from the arguments, gives it to an OrderListPresenter and requests the first load.
 * Pull-to-refresh resets the presenter and loads again, while load-more asks it for another load.
 * Tapping a row passes that order's id to the presenter. showOrders, disableLoadMore and
 * openOrderDetail are the public hooks for updating the list, paging and navigation.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.order.edit.OrderListPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.order.OrderListFragmentAdapter;
import com.torritor.sellers.recyclerview.drag.OnItemClickListener;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {

    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_wait_send)
    TextView tv_wait_send;

    /**
     * The plain adapter holds the rows and the click listener, while the RecyclerView is given the
     * wrapper built around it.
     */
    private OrderListFragmentAdapter adapter;
    private OrderListPresenter presenter;
    private RecyclerAdapterWithHF wrappedAdapter;

    private void bindLabels() {
        tv_price.setText(NameLookup.getLangValue("Unit Price"));
        tv_quantity.setText(NameLookup.getLangValue("Orders"));
        tv_money.setText(NameLookup.getLangValue("Sum"));
        tv_wait_send.setText(NameLookup.getLangValue("unshipped_qty"));

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        bindLabels();
        RecyclerView.LayoutManager layoutManager = LayoutManagerFactory.create(activity);
        rv_order_list.setLayoutManager(layoutManager);
        adapter = new OrderListFragmentAdapter(activity);
        wrappedAdapter = new RecyclerAdapterWithHF(adapter);

        // The listeners read presenter from its field when they fire, so they depend on initData
        // having assigned it.
        setupListeners();
        rv_order_list.setAdapter(wrappedAdapter);
    }

    @Override
    protected void initData() {
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(true);
        presenter = new OrderListPresenter(this);
        // getArguments() must be non-null and hold product_id as a String, which ParseUtils turns
        // into a long.
        presenter.setProductId(ParseUtils.parseLong(getArguments().getString("product_id")));
        presenter.loadOrders();

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // position indexes adapter.getData(), the flattened list that showOrders passed
                // in.
                presenter.viewOrder(adapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Flattens grouped results in group order; for example, groups holding 2 and 3 items become
     * one list of 5 passed to setData.
     */
    public void showOrders(List<OrderListDataTime> orders) {
        List<OrderListData> results = new ArrayList<>();
        for (OrderListDataTime dataTime : orders) {
            for (OrderListData data : dataTime.getProducs()) {
                results.add(data);
            }
        }
        adapter.setData(results);
    }

    /**
     * Any load-more in progress is finished before the feature is switched off; refreshData
     * switches it back on.
     */
    public void disableLoadMore() {
        rl_order_refresh.finishLoadMore();
        rl_order_refresh.setLoadMoreEnable(false);
    }

    public void openOrderDetail() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        IntentUtils.startActivityWithBundle(activity, OrderInfoActivity.class, bundle);
        // Loading is dismissed 200 ms later through the refresh layout's message queue rather than
        // immediately.
        rl_order_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    private void setupListeners() {

        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                // The refresh indicator is closed at once, before the reload, not when new data
                // arrives.
                rl_order_refresh.finishRefresh();
                refreshData();
            }
        });


        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // finishLoadMore is called right after the load is requested, not when it
                // completes; the list is then scrolled up by one pixel.
                presenter.loadOrders();
                rl_order_refresh.finishLoadMore();
                rv_order_list.scrollBy(0, -1);
            }
        });

        rv_order_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Re-enables load-more, which disableLoadMore may have switched off, and resets the presenter
     * before loading.
     */
    void refreshData() {
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.reset();
        presenter.loadOrders();
    }


}
