/*
 * Shows a paged ranking of slow-selling products, built much like the hot-selling list but with
 * its own presenter and layout. initViews sets the layout manager and creates
 * ProductRankUnsalablePresenter. initData builds the adapter chain, installs the refresh and
 * load-more listeners and requests the first page. setSearchParams and search return early until
 * the presenter exists, and getDayCount and getDayType fall back to defaults. The keyword field is
 * shared by every load, and search() clears it after handing it on.
 */
package com.torritor.sellers.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.presenter.analysis.ProductRankUnsalablePresenter;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.recyclerview.adapter.ProductRankAdapter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

/**
 * 滞销排行Fragment
 */
public class ProductRankUnsalableFragment extends BaseFragment {

    /**
     * Bound from the generic id recycler, whereas the hot-selling layout uses
     * rv_list_product_rank.
     */
    @BindView(R.id.recycler)
    RecyclerView rank_list_rv; //滞销排行Recycler
    @BindView(R.id.refresh)
    RefreshLayout refresh_layout; //滞销排行刷新layout

    /**
     * Passed to every loadPage call. It may be set by setSearchParams before any load happens.
     */
    private String keyword = ""; //搜索关键字
    private ProductRankUnsalablePresenter presenter; //滞销排行Presenter

    private ProductRankAdapter2 adapter; //滞销排行adapter
    private RecyclerAdapterWithHF wrapperAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_rank_unsalable;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        rank_list_rv.setLayoutManager(LayoutManagerFactory.create(activity));
        // The presenter is created in initViews, so it already exists when initData and the
        // listeners use it.
        presenter = new ProductRankUnsalablePresenter(this); //初始化滞销排行presenter
    }

    @Override
    protected void initData() {
        // The tag "unsalable" selects the slow-selling mode of the shared ProductRankAdapter2.
        adapter = new ProductRankAdapter2(activity, "unsalable"); //展示页面为滞销订单
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        adapter.setListener(new ProductRankAdapter2.OnProductSelectListener() {
            @Override
            public void onProductSelected(String product_id, String product_no) {
                openAnalysis(product_id,product_no);
            }
        });
        // Only the wrapper is set on the RecyclerView. Rows come from adapter through it.
        rank_list_rv.setAdapter(wrapperAdapter);
        initLoadMore();
        initRefresh();
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setRefreshEnable(true);
        // Loads the first page with whatever keyword is stored at this point.
        presenter.loadPage(keyword, true); //获取滞销订单信息集合

    }

    /**
     * 上拉加载
     */
    private void initLoadMore() {
        // Requests another page with the current keyword, closes the indicator and scrolls up by
        // one pixel.
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadPage(keyword, true);
                refresh_layout.finishLoadMore();
                rank_list_rv.scrollBy(0, -1);
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        // A pull resets paging to the start, reloads, and turns load-more back on in case
        // disableLoadMore switched it off.
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                presenter.resetPage();
                presenter.loadPage(keyword, true);
                refresh_layout.setLoadMoreEnable(true);
                refresh_layout.finishRefresh();
            }
        });

    }

    /**
     * 展示滞销排行信息集合
     *
     * @param productRankInfoList
     */
    public void showList(List<ProductRankInfo> productRankInfoList) {
        // Unlike the hot-selling list, this never changes the RecyclerView's visibility.
        adapter.setProducts(productRankInfoList);
    }

    /**
     * 刷新样式设置
     */
    public void disableLoadMore() {
        // Stays off until refresh or enableLoading turns it on again.
        refresh_layout.finishLoadMore(); //自动加载更多
        refresh_layout.setLoadMoreEnable(false); //上拉加载不可用
    }

    /**
     * 可以上拉加载和下拉刷新
     */
    public void enableLoading() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setRefreshEnable(true);
    }

    private void openAnalysis(String product_id,String product_no){
        Bundle bundle = new Bundle();
        // The day entry carries the cycle code (1, 2 or 3) rather than a number of days.
        bundle.putString("day",presenter.getAnalysisCycle());
        bundle.putString("product_id",product_id);
        bundle.putString("product_no",product_no);
        IntentUtils.startActivityWithBundle(activity, ProductAnalysisActivity.class,bundle);
    }

    /**
     * 设置查询参数
     *
     * @param intent
     * @param keyword 关键字
     * @param isSearch 是否读取分析周期
     */
    public void setSearchParams(Intent intent, String keyword, boolean isSearch) {
        // The keyword is stored before the null check. A call made before the presenter exists
        // still sets the keyword used by later loads.
        this.keyword = keyword; //设置关键字
        if (presenter == null) return;
        presenter.resetPage();

        //获取分类属性值
        int classLevel = intent.getIntExtra("class_level", 0);
        presenter.setClassLevel(classLevel);
        long classId = intent.getLongExtra("productId", 0);
        presenter.setClassId(classId);
        long quarterId = intent.getLongExtra("season", 0);
        presenter.setQuarterId(quarterId + "");
        // Only searches update the cycle: day 7→"1", 15→"2", 30 or a missing extra→"3". Other
        // values keep the previous cycle.
        if (isSearch) {
            int day_type = intent.getIntExtra("day", 30); //分析周期
            if (day_type == 7) presenter.setAnalysisCycle("1");
            if (day_type == 15) presenter.setAnalysisCycle("2");
            if (day_type == 30) presenter.setAnalysisCycle("3");
        }
        // Reloads from the start with the new filters, because resetPage ran above.
        presenter.loadPage(keyword, true); //页面刷新

    }

    /**
     * 搜索触发事件
     *
     * @param keyword  关键字
     */
    public void search(String keyword, boolean isSearch){
        // Does nothing before the presenter exists. Otherwise the stored keyword is cleared after
        // reload, so later refreshes send "".
        if (presenter == null) return;
        presenter.reload(keyword, isSearch);
        this.keyword = "";

    }
    /**
     * 获取显示的天数
     * @return
     */
    public String getDayCount() {
        // Example: a cycle of "2" returns "15". An unknown code or a missing presenter returns
        // "30".
        if (presenter == null) return "30";
        String days = presenter.getAnalysisCycle();
        if("3".equals(days)){
            return "30";
        }else if("2".equals(days)){
            return "15";
        }else if("1".equals(days)){
            return "7";
        }else {
            return "30";
        }
    }

    /**
     * 获取计算天数（cycle）
     * @return
     */
    public String getDayType() {
        // Before the presenter exists this returns "3", matching the 30-day default of
        // getDayCount.
        if (presenter == null) return "3";
        return presenter.getAnalysisCycle();
    }

    public void scrollToTop() {
        // Jumps to the first row without animation.
        rank_list_rv.scrollToPosition(0);
    }
}
