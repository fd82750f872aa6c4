/*
 * Shows a paged ranking of hot-selling products in a RecyclerView wrapped by a pull-to-refresh
 * layout, loading each page through ProductRankHotPresenter. initData builds the adapter chain,
 * wires refresh and load-more, creates the presenter and requests the first page. The keyword
 * field is shared by every load. setSearchParams copies filters from an Intent into the presenter
 * and reloads. search hands a keyword to the presenter and then clears the stored one.
 * setSearchParams, search and openAnalysis use the presenter without a null check, so they must
 * run after initData. getDayCount and getDayType fall back to defaults before that.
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
import com.torritor.sellers.presenter.analysis.ProductRankHotPresenter;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.recyclerview.adapter.ProductRankAdapter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

/**
 * 商品热销排行Fragment
 */
public class ProductRankHotFragment extends BaseFragment {

    /**
     * Filled by ProductRankHotFragment_ViewBinding from the id rv_list_product_rank.
     */
    @BindView(R.id.rv_list_product_rank)
    RecyclerView rank_list_rv; //热销排行Recycler
    @BindView(R.id.refresh)
    RefreshLayout refresh_layout; //热销排行刷新layout

    /**
     * Passed to every loadPage call from refresh, load-more and setSearchParams. search() resets
     * it to "".
     */
    private String keyword = ""; //搜索关键字

    private ProductRankHotPresenter presenter; //热销排行Presenter

    private ProductRankAdapter2 adapter; //热销排行adapter
    /**
     * Wraps adapter so the refresh library can add header and footer rows. It is the adapter the
     * RecyclerView ends up showing.
     */
    private RecyclerAdapterWithHF wrapperAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_rank_hot;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Sets only the layout manager here. Adapters and the presenter are set up later in
        // initData.
        rank_list_rv.setLayoutManager(LayoutManagerFactory.create(activity)); //设置RecyclerView的显示方式
    }

    /**
     * 上拉加载
     */
    private void initLoadMore() {
        // Load-more asks the presenter for a page with the current keyword, closes the loading
        // indicator, then scrolls the list up by one pixel.
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener(){
            @Override
            public void onLoadMore() {
                presenter.loadPage(keyword, true);
                refresh_layout.finishLoadMore();
                rank_list_rv.scrollBy(0, -1);
            }
        });
    }

    /**
     * 下来刷新
     */
    private void initRefresh() {
        // Refresh restarts at the first page and turns load-more back on, which disableLoadMore
        // may have turned off.
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                // resetPage runs before loadPage, so the pull reloads from the start instead of
                // continuing the paging.
                presenter.resetPage();
                presenter.loadPage(keyword, true);
                refresh_layout.setLoadMoreEnable(true);
                refresh_layout.finishRefresh();
            }
        });

    }

    @Override
    protected void initData() {
        // The tag "hot" tells the shared ProductRankAdapter2 which ranking this list shows.
        adapter = new ProductRankAdapter2(activity, "hot"); //展示页面为热销订单
        adapter.setListener(new ProductRankAdapter2.OnProductSelectListener() {
            @Override
            public void onProductSelected(String product_id, String product_no) {
                // A tapped row passes its product id and number on to openAnalysis.
                openAnalysis(product_id,product_no);
            }
        });
        rank_list_rv.setAdapter(adapter);

        wrapperAdapter = new RecyclerAdapterWithHF(adapter);

        // The listeners are installed before the presenter exists. They only use presenter when
        // fired, by which time it has been assigned below.
        initLoadMore();
        initRefresh();

        rank_list_rv.setAdapter(wrapperAdapter);
        rank_list_rv.setHasFixedSize(true);

        // The presenter is created only here. It receives this fragment, and the first page is
        // requested straight away.
        presenter = new ProductRankHotPresenter(this); //初始化presenter
        presenter.loadPage(keyword, true); //页面刷新

        refresh_layout.setRefreshEnable(true);
        refresh_layout.setLoadMoreEnable(true);

    }

    /**
     * 显示商品排行信息
     * @param productRankInfoList
     */
    public void showList(List<ProductRankInfo> productRankInfoList) {
        // Undoes hideList, so a new result set is always visible even if an earlier one hid the
        // list.
        rank_list_rv.setVisibility(View.VISIBLE);
        adapter.setProducts(productRankInfoList);
    }

    /**
     * 刷新样式设置
     */
    public void disableLoadMore() {
        // Load-more stays off until a pull-to-refresh or enableLoading turns it back on.
        refresh_layout.finishLoadMore(); //自动加载更多
        refresh_layout.setLoadMoreEnable(false); //上拉加载不可用
    }

    /**
     * 隐藏排行列表
     */
    public void hideList() {
        rank_list_rv.setVisibility(View.GONE);
    }

    private void openAnalysis(String product_id,String product_no){
        Bundle bundle = new Bundle();
        // Stores the cycle code (1, 2 or 3), not a day count. getDayCount converts between the
        // two.
        bundle.putString("day",presenter.getAnalysisCycle());
        bundle.putString("product_id",product_id);
        bundle.putString("product_no",product_no);
        IntentUtils.startActivityWithBundle(activity, ProductAnalysisActivity.class,bundle);
    }

    /**
     * Reads the filters from intent extras, each defaulting to 0 when absent. The quarter id
     * becomes a string, so a missing season is sent as "0". When isSearch is true, the day extra
     * (default 30) is mapped 7→"1", 15→"2", 30→"3". Any other value, for example 10, leaves the
     * previous cycle unchanged.
     */
    public void setSearchParams(Intent intent, String keyword, boolean isSearch) {
        this.keyword = keyword; //设置关键字
        presenter.resetPage();
        int classLevel = intent.getIntExtra("class_level", 0); //获取分类等级
        presenter.setClassLevel(classLevel);
        long classId = intent.getLongExtra("productId", 0);
        presenter.setClassId(classId);
        long quarterId = intent.getLongExtra("season", 0);
        presenter.setQuarterId(quarterId + "");
        if (isSearch) {
            int day_type = intent.getIntExtra("day", 30); //分析周期
            if (day_type == 7) presenter.setAnalysisCycle("1");
            if (day_type == 15) presenter.setAnalysisCycle("2");
            if (day_type == 30) presenter.setAnalysisCycle("3");
        }
        // Reloads from the first page with the new keyword, because resetPage ran above.
        presenter.loadPage(keyword, true); //页面刷新

    }

    public void enableLoading() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setRefreshEnable(true);
    }

    /**
     * 搜索触发事件
     *
     * @param keyword  关键字
     */
    public void search(String keyword, boolean isSearch){
        // After reload gets the keyword, the stored one is cleared. Later refreshes and load-mores
        // therefore send "".
        presenter.reload(keyword, isSearch);
        this.keyword = "";
    }

    public void scrollToTop() {
        rank_list_rv.scrollToPosition(0);
    }

    /**
     * 获取显示的天数
     * @return
     */
    public String getDayCount() {
        // Reverses the cycle mapping: "3"→"30", "2"→"15", "1"→"7". A missing presenter or an
        // unknown code gives "30".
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
        // Returns the raw cycle code. Before the presenter exists it returns "3", which matches
        // the 30-day default of getDayCount.
        if (presenter == null) return "3";
        return presenter.getAnalysisCycle();
    }

}
