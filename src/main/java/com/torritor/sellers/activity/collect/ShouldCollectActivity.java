/*
 * Shows one paged list of receivables or payables, picked by the "from" extra ("collect" or
 * "payment"), and drives all loading through ShouldCollectPresenter2. Pull-to-refresh, load-more,
 * onResume, showAll and the filter and search results each reset or change the presenter's filter
 * and then call loadPage. setData puts loaded items into the adapter, and finishLoading stops
 * paging. Filtering runs in a CollectFilterFragment inside a right-hand panel that slides in and
 * out, and searching opens a SelectSingleFragment dialog; both report back through onSelectResult.
 * The select-all button is greyed out whenever the current filter narrows nothing.
 */
package com.torritor.sellers.activity.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.bean.collect.ShouldCollectBean;
import com.torritor.sellers.collect.ShouldCollectPresenter2;
import com.torritor.sellers.fragment.collect.CollectFilterFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ShouldCollectAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.Map;

/**
 * 应收款列表、应付款列表
 *
 */
public class ShouldCollectActivity extends BaseActivity {

    //View组件
    @BindView(R.id.view_should_collect_list_title_bar)
    View view_list_title_bar;
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_should_collect_list_select_all)
    TextView tv_list_select_all;
    @BindView(R.id.tv_should_collect_list_search)
    TextView tv_list_search;
    @BindView(R.id.rl_should_collect_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_should_collect_list)
    RecyclerView rv_list;
    @BindView(R.id.fl_should_collect_list_filter_bg)
    FrameLayout fl_list_filter_bg;
    @BindView(R.id.fl_should_collect_list_filter)
    FrameLayout fl_list_filter;

    //Fragment
    private Fragment filterFragment;
    /**
     * Static, so every instance shares one flag. onPayClick sets it when leaving for
     * NewCollectActivity, and onResume clears it and reloads.
     */
    public static boolean needRefresh = false;

    //Other
    private ShouldCollectAdapter adapter;
    /**
     * The RecyclerView is given this wrapper, while the click callbacks read rows from adapter
     * directly.
     */
    private RecyclerAdapterWithHF wrapperAdapter;
    /**
     * Kept so dismissSelectFragment can close the dialog once onSelectResult gets a client or
     * supplier pick; null until the search row is first tapped.
     */
    private SelectSingleFragment selectFragment;
    private ShouldCollectPresenter2 presenter;
    /**
     * Holds "collect" or "payment" from the intent. Any other value, including null, leaves the
     * title and hint at their layout defaults and makes every mode branch below do nothing.
     */
    private String fromType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_should_collect;
    }

    /**
     * 初始数据
     *
     */
    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so each mode check puts the
        // constant first and a null mode never throws.
        fromType = intent.getStringExtra("from");

        if ("collect".equals(fromType)) {
            tv_list_search.setHint(NameLookup.getLangValue("Customer name"));
            title_tv.setText(NameLookup.getLangValue("Receivables"));
        } else if ("payment".equals(fromType)) {
            tv_list_search.setHint(NameLookup.getLangValue("Manufacturer"));
            title_tv.setText(NameLookup.getLangValue("Payable"));
        }
        // The list is set up once fromType is known, so the adapter gets the right type.
        initView(savedInstanceState);
    }

    public void handleMap(Map<Integer, String> map) {

    }

    /**
     * 初始化View
     *
     */
    private void initView(Bundle savedInstanceState) {
        ViewUtils.setTransparentStatusBar(this);
        // Only the height matters here: it is set to the status bar height, so this spacer fills
        // the area under the transparent status bar and pushes the title bar below it.
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ps.height = ViewUtils.getStatusBarHeight(context);
        view_list_title_bar.setLayoutParams(ps);
        setSelectAllEnabled(true);

        rv_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new ShouldCollectAdapter(context);
        adapter.setType(fromType);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        // The refresh and load-more listeners call presenter, which is only created in initEvents,
        // so neither may fire before initEvents has run.
        setupRefresh();
        rv_list.setAdapter(wrapperAdapter);
        rv_list.setHasFixedSize(true);
    }


    /**
     * 监听器设置
     */
    @Override
    protected void initEvents() {
        // Load-more starts on. finishLoading turns it off, and refresh, showAll, onSelectResult
        // and onResume turn it back on.
        rl_refresh.setLoadMoreEnable(true);

        // The presenter is created here rather than in initData, and it needs fromType set before
        // the first loadPage.
        presenter = new ShouldCollectPresenter2(this);
        presenter.setFlowType(fromType);
        presenter.loadPage();

        // adapter is created in initView, so initData must run before initEvents or this line
        // throws.
        adapter.setListener(new ShouldCollectAdapter.ShouldCollectListener() {

            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Builds the detail screen's arguments from the tapped row. In collect mode the id
                // and title come from the client, and in payment mode from the factory.
                ShouldCollectBean shouldCollectBean = adapter.getItems().get(position);

                bundle.putString("URL", shouldCollectBean.getDetail_url());
                if ("collect".equals(fromType)) {
                    bundle.putString("id",shouldCollectBean.getClient_id());
                    bundle.putString("title", NameLookup.getCompanyNameById(shouldCollectBean.getClient_id()));
                } else if ("payment".equals(fromType)) {
                    bundle.putString("id", shouldCollectBean.getFactory_id());
                    // Factory names are looked up with getCompanyNameBySafeId, while client names
                    // use getCompanyNameById.
                    bundle.putString("title", NameLookup.getCompanyNameBySafeId(shouldCollectBean.getFactory_id()));
                }

                bundle.putString("basic_id", shouldCollectBean.getBasic_id());

                bundle.putString("currency_id", shouldCollectBean.getCurrency_id());

                bundle.putString("from", fromType);

                IntentUtils.startActivityWithBundle(ShouldCollectActivity.this, ShouldCollectDetailActivity.class, bundle);
            }

            @Override
            public void onPayClick(int position) {
                ShouldCollectBean shouldCollectBean = adapter.getItems().get(position);
                Bundle bundle = new Bundle();
                if ("collect".equals(fromType)) {
                    bundle.putString("id", shouldCollectBean.getClient_id());
                } else if ("payment".equals(fromType)) {
                    bundle.putString("id", shouldCollectBean.getFactory_id());
                }

                bundle.putString("currency_id", shouldCollectBean.getCurrency_id());

                bundle.putString("basic_id", shouldCollectBean.getBasic_id());
                // Both keys carry the same basic id of the tapped row.
                bundle.putString("origin_basic_id", shouldCollectBean.getBasic_id());

                bundle.putString("from", fromType);

                IntentUtils.startActivityWithBundle(context, NewCollectActivity.class, bundle);
                // Set after starting NewCollectActivity, so the next onResume on this screen
                // reloads the list.
                needRefresh = true;
            }
        });
    }


    /**
     * 设置刷新
     */
    private void setupRefresh() {
        rl_refresh.setRefreshEnable(true);
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Resets the presenter with refresh(false) and loads again. Load-more is
                // re-enabled because finishLoading may have switched it off earlier.
                presenter.refresh(false);
                presenter.loadPage();
                rl_refresh.setLoadMoreEnable(true);
                // The pull spinner closes at once rather than when loadPage completes.
                rl_refresh.finishRefresh();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {


            @Override
            public void onLoadMore() {
                presenter.loadPage();
                rl_refresh.finishLoadMore();
                rv_list.scrollBy(0, -1);//回滚1像素
            }
        });
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

    public void setData(List<ShouldCollectBean> items) {
        adapter.setItems(items);
    }

    /**
     * Closes the load-more footer and blocks further load-more until one of the reset paths turns
     * it back on.
     */
    public void finishLoading() {
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);
    }

    /**
     * 显示全部
     */
    @OnClick(R.id.tv_should_collect_list_select_all)
    void showAll() {
        // Load-more is re-enabled before the reset so the unfiltered list can page again. The
        // search box is cleared, and the button is greyed out because nothing is narrowed any
        // more.
        rl_refresh.setLoadMoreEnable(true);
        tv_list_search.setText("");
        setSelectAllEnabled(false);
        presenter.resetFilter();
    }

    /**
     * 点击返回
     */
    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    /**
     * 打开过滤器
     */
    @OnClick(R.id.ib_should_collect_list_filter)
    void filter() {
        // Rapid repeat taps are ignored, so the panel and its fragment are not built twice.
        if (!ClickThrottle.isFastClick()) {
            showFilter();
        }
    }

    @OnClick(R.id.fl_should_collect_list_filter_bg)
    void clickOutSide() {
        // Tapping the dimmed backdrop slides the panel out.
        toggleFilterPanel(false);
    }

    /**
     * 打开客户选择
     */
    @OnClick(R.id.ll_should_collect_list_search)
    void clientSearch() {
        if (!ClickThrottle.isFastClick()) {
            // A new dialog is built on each tap. Its type is "client" in collect mode and
            // "supplier" in payment mode, the two search cases that onSelectResult handles.
            selectFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            if ("collect".equals(fromType)) {
                bundle.putString("type", "client");
            } else if ("payment".equals(fromType)) {
                bundle.putString("type", "supplier");
            }
            bundle.putString("hide_add", "hide_add");
            bundle.putString("hide_sure", "hide_sure");
            selectFragment.setArguments(bundle);
            selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    /**
     * 显示过滤器
     */
    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        // The cast truncates. A 1080-pixel-wide screen gives 810, and a 1079-pixel screen gives
        // 809 (809.25 cut down).
        params.width = (int) (ScreenMetrics.getScreenWidth() * 0.75);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(params);//过滤面板宽度为屏幕宽度的3/4

        if ("collect".equals(fromType)) {
            // The company option is offered only in collect mode, and only when the presenter's
            // basic id is "0".
            if ("0".equals(presenter.getBasicId())) {
                bundle.putBoolean("showCompany", true);
            }
            bundle.putString("type", "should_collect_filter");
        } else if ("payment".equals(fromType)) {
            bundle.putString("type", "should_payment_filter");
        }

        // The current filter, if there is one, goes to the fragment as JSON under filter_json.
        if (presenter.getFilter() != null) {
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }
        filterFragment = new CollectFilterFragment();
        filterFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace installs a fresh fragment each time, so the panel never reuses an earlier one.
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();
        toggleFilterPanel(true);
    }


    public void dismissSelectFragment() {
        if (selectFragment != null) {
            selectFragment.dismiss();
        }
    }

    /**
     * 客户选择
     */
    public void onSelectResult(Intent data) {
        rl_refresh.setLoadMoreEnable(true);
        String type = data.getStringExtra("type");
        // The filter must be non-null here whatever the result type, and type must be non-null
        // because switching on a null string throws. The settle-client values are read before
        // presenter.refresh(false) and written back after it, so they survive a new client or
        // supplier pick.
        String isSettleClient = presenter.getFilter().getIs_settle_client();
        String isSettleClientName=presenter.getFilter().getIs_settle_client_name();
        switch (type) {
            case "client"://选择结果是客户
                dismissSelectFragment();
                // A missing extra gives 0, so the id becomes "0". An id of 42 becomes "42" through
                // the string concatenation.
                long clientId = data.getLongExtra("data", 0);
                tv_list_search.setText(NameLookup.getCompanyNameById("" + clientId));
                setSelectAllEnabled(true);
                presenter.refresh(false);
                presenter.getFilter().setClient_id("" + clientId);
                presenter.getFilter().setClient_name(NameLookup.getCompanyNameById("" + clientId));
                presenter.getFilter().setIs_settle_client(isSettleClient);
                presenter.getFilter().setIs_settle_client_name(isSettleClientName);
                presenter.loadPage();
                break;
            case "supplier"://应付款选择结果
                dismissSelectFragment();
                long supplierId = data.getLongExtra("data", 0);
                // Suppliers are looked up by the long id itself, while clients are looked up by
                // its string form.
                tv_list_search.setText(NameLookup.getCompanyName(supplierId));
                setSelectAllEnabled(true);
                presenter.refresh(false);
                presenter.getFilter().setSupplier_id("" + supplierId);
                presenter.getFilter().setSupplier_name(NameLookup.getCompanyName(supplierId));
                presenter.getFilter().setIs_settle_client(isSettleClient);
                presenter.getFilter().setIs_settle_client_name(isSettleClientName);
                presenter.loadPage();
                break;
            case "should_collect_filter":
                String collectFilterStr = data.getStringExtra("filter");
                // An empty or missing filter string, or JSON that parses to null, changes nothing,
                // and the panel stays open.
                if (!StringUtils.isEmpty(collectFilterStr)) {
                    CollectFilter collectFilter = JsonUtils.fromJson(collectFilterStr, CollectFilter.class);
                    if (collectFilter != null) {
                        // Select-all is greyed out only when nothing is narrowed. For example, no
                        // client name, no date and is_settle_client "1" disables it, while any
                        // client name or any date keeps it enabled.
                        if (StringUtils.isEmpty(collectFilter.getClient_name())
                                && StringUtils.isEmpty(collectFilter.getShow_date())
                                && "1".equals(collectFilter.getIs_settle_client())) {
                            setSelectAllEnabled(false);
                        } else {
                            setSelectAllEnabled(true);
                        }
                        toggleFilterPanel(false);
                        presenter.applyFilter(collectFilter);
                        // nullToEmpty makes a filter with no client name clear the search box
                        // instead of keeping the earlier name.
                        tv_list_search.setText(StringUtils.nullToEmpty(collectFilter.getClient_name()));
                    }
                }
                break;
            case "should_payment_filter":
                String paymentFilterStr = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(paymentFilterStr)) {
                    CollectFilter paymentFilter = JsonUtils.fromJson(paymentFilterStr, CollectFilter.class);
                    if (paymentFilter != null) {
                        // Uses the same rule as the collect case, keyed on the supplier name.
                        if (StringUtils.isEmpty(paymentFilter.getSupplier_name())
                                && StringUtils.isEmpty(paymentFilter.getShow_date())
                                && "1".equals(paymentFilter.getIs_settle_client())) {
                            setSelectAllEnabled(false);
                        } else {
                            setSelectAllEnabled(true);
                        }
                        toggleFilterPanel(false);
                        presenter.applyFilter(paymentFilter);
                        tv_list_search.setText(StringUtils.nullToEmpty(paymentFilter.getSupplier_name()));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 收付款列表选择过滤后隐藏动画与重置过滤器对象
     *
     * @param show true显示，false，隐藏
     */
    private void toggleFilterPanel(final boolean show) {
        // Showing makes both views visible before the slide-in starts. Hiding keeps them visible
        // during the slide-out and only sets them GONE, and removes the fragment, once the
        // animation ends.
        Animation anim;
        if (show) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_right2left);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_left2right);
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null) {
                        // The fragment is removed on every hide, so showFilter always builds a new
                        // one; filterFragment still points at the removed instance.
                        transaction.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_list_filter.startAnimation(anim);
    }

    //设置选择全部的可点击性
    private void setSelectAllEnabled(boolean enabled) {
        // When disabled the button shows ic_unselect_all and ignores taps. When enabled it shows
        // ic_select_all and accepts them.
        if (!enabled) {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_unselect_all);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_select_all);
            tv_list_select_all.setClickable(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so later resumes skip the reload until onPayClick sets it
        // again.
        if (needRefresh) {
            needRefresh = false;
            rl_refresh.setLoadMoreEnable(true);
            presenter.refresh(false);
            presenter.loadPage();

        }
    }

    /**
     * 点击键盘事件
     */
    @Override
    public void onBackPressed() {
        // 处理返回按钮事件
        if (filterFragment instanceof CollectFilterFragment && !filterFragment.isHidden() && fl_list_filter.getVisibility() == View.VISIBLE) {
            // While the filter panel is visible, back slides it out instead of leaving the screen;
            // otherwise normal back handling runs.
            toggleFilterPanel(false);
        } else {
            super.onBackPressed();
        }
    }
}
