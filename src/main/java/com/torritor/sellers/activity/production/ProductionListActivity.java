/*
 * Shows a paged list of production orders, grouped by date, in a pull-to-refresh RecyclerView. A
 * sticky header shows the date of the topmost visible group. Row actions (open, edit, delete,
 * state change, picture) go to ProductionListPresenter by group, order and line position; the
 * presenter is built with this activity, whose public methods update the screen. A slide-in
 * FilterFragment and a product picker dialog are given type strings that handleIntent switches on;
 * it resets the presenter's filters, applies the chosen ones and reloads. needsRefresh makes
 * onResume reload after screens that can change data, and presenter must exist, as set in
 * initEvents, before any refresh, load-more or click path runs.
 */
package com.torritor.sellers.activity.production;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataDetail;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.cache.ProductionFilterCache;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.production.FilterFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.production.info.ProductionListPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.production.ProductionTimeAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

public class ProductionListActivity extends BaseActivity {
    @BindView(R.id.btn_title_add)
    ImageButton add_btn;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_order_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.tv_order_search)
    TextView tv_order_search;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.ll_add_product_sticky)
    LinearLayout ll_add_product_sticky;
    @BindView(R.id.tv_time_tag)
    TextView tv_time_tag;
    @BindView(R.id.tv_index_production_num_tag)
    TextView tv_index_production_num_tag;
    @BindView(R.id.tv_index_production_deliverynum_tag)
    TextView tv_index_production_deliverynum_tag;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.bg_frame)
    FrameLayout bg_frame;
    @BindView(R.id.view_bar)
    View view_bar;
    /**
     * Declared as Fragment, so onBackPressed checks instanceof FilterFragment before treating it
     * as the open filter panel.
     */
    Fragment filterFragment;
    SelectSingleFragment selectFragment;
    private ProductionListPresenter presenter;
    private ProductionTimeAdapter adapter;
    private RecyclerAdapterWithHF wrapperAdapter;
    /**
     * Adapter position of the first visible group, written on every scroll and clamped by
     * updateStickyDate before it is used as an index.
     */
    private int firstVisiblePosition;
    /**
     * When true, onResume reloads the list; set before leaving for screens that can change data.
     */
    private boolean needsRefresh = false;
    // state filter passed to the presenter; -2 shows all
    private int status = 1;

    /**
     * Sent as the "type" argument to FilterFragment and equal to the "filterType" case in
     * handleIntent.
     */
    private String filterTypeKey = "filterType";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_list;
    }

    @Override
    protected void initViews() {
        tv_order_search.setHint(NameLookup.getLangValue("Product Name / Product Number"));
        tv_title_name.setText(NameLookup.getLangValue("Production list"));
        tv_index_production_num_tag.setText(NameLookup.getLangValue("Production"));
        // With production order state mode "2" the second count column is labelled as warehousing;
        // any other value, including null, labels it as shipping.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            tv_index_production_deliverynum_tag.setText(NameLookup.getLangValue("warehousing_no"));
        } else {
            tv_index_production_deliverynum_tag.setText(NameLookup.getLangValue("Shipping"));
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ViewUtils.setTransparentStatusBar(this);
        // Width stays wrap-content, but the height is replaced by the status bar height, so
        // view_bar keeps content clear of the transparent status bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams.height = ViewUtils.getStatusBarHeight(context);
        view_bar.setLayoutParams(linearParams);
        // Starts with the selected icon and the tag clickable, so the first allShow tap works.
        setAllTagState(true);
        ViewUtils.setVisibleOrGone(add_btn, false);
        ViewUtils.setBackgroundDrawableById(add_btn, R.mipmap.ic_add2);
        rv_order_list.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        adapter = new ProductionTimeAdapter(context);
        // The wrapper lets the pull-to-refresh library add header and footer views; it, not
        // adapter, is the RecyclerView's adapter.
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);

        // The refresh and load-more callbacks call presenter, which is only assigned in initEvents.
        setRefreshListeners();
        rv_order_list.setAdapter(wrapperAdapter);

    }
    @Override
    protected void initEvents() {
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(true);
        presenter = new ProductionListPresenter(this);
        // Requests the first page under the initial state filter, status 1.
        presenter.loadNextPage();
        // Shows the sticky header now only if the adapter already holds groups; otherwise the
        // scroll listener decides its visibility.
        if (adapter != null && adapter.getData().size() > 0) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }
        // Positions index nested data: timePosition is the date group, orderPosition the order in
        // it, productPosition the detail line in that order, as onProductPicClick walks them.
        adapter.setListener(new ProductionTimeAdapter.OnProductionActionListener() {
            @Override
            public void onOrderClick(int timePosition, int orderPosition) {
                presenter.openView(timePosition, orderPosition);
            }

            @Override
            public void onOrderEditClick(int timePosition, int orderPosition) {
                presenter.openEdit(timePosition, orderPosition);
            }

            @Override
            public void onOrderDeleteClick(int timePosition, int orderPosition) {
                // Deletion only reaches the presenter after the user confirms in the dialog;
                // cancelling does nothing.
                new HintDialog(context).setMessage(NameLookup.getLangValue("Are you sure you want to delete it")).setOnSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteOrder(timePosition, orderPosition);
                    }
                }).show();
            }

            @Override
            public void onProductStateClick(int timePosition, int orderPosition, int productPosition, String currentState) {
                presenter.changeDetailState(timePosition, orderPosition, productPosition, currentState);
            }

            @Override
            public void onProductDeleteClick(final int timePosition,final  int orderPosition,final int productPosition) {
                new HintDialog(context).setMessage(NameLookup.getLangValue("Are you sure you want to delete it")).setOnSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            presenter.deleteDetail(timePosition, orderPosition, productPosition);
                    }
                }).show();
            }

            @Override
            public void onProductPicClick(int timePosition, int orderPosition, int productPosition) {
                // Same path the adapter positions describe: group, then order via getProducs, then
                // detail line.
                ProductionListData listData = presenter.getDataList().get(timePosition).getProducs().get(orderPosition);
                ProductionListDataDetail dataDetail = listData.getDetail().get(productPosition);
                // The pics object wins over pics_path; if pics is null and pics_path is empty, no
                // dialog is shown.
                if (dataDetail.getPics() != null) {
                    String imageUrl = UrlBuilder.productImageUrl(dataDetail.getPics().getFile_url(), 3);
                    ViewUtils.showProductPicDialog(ProductionListActivity.this, imageUrl);
                } else {
                    if (!StringUtils.isEmpty(dataDetail.getPics_path())) {
                        String imageUrl = UrlBuilder.productImageUrl(dataDetail.getPics_path(), 3);
                        ViewUtils.showProductPicDialog(ProductionListActivity.this, imageUrl);
                    }
                }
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
                // The cast relies on the linear layout manager set in initData.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Stored for updateStickyDate, which picks the date shown in the sticky
                // header.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                View view = layoutManager.findViewByPosition(firstVisiblePosition);
                LogUtils.logObject("====scroll==" + firstVisiblePosition);
                if (view != null) {
                    View childView = recyclerView.getChildAt(0);
                    float childTop = childView.getY();
                    // The header hides only when position 0 is first and its top sits at y 0, i.e.
                    // the list is fully at the top.
                    if (childTop == 0 && firstVisiblePosition == 0) {
                        ll_add_product_sticky.setVisibility(View.GONE);
                    } else {
                        ll_add_product_sticky.setVisibility(View.VISIBLE);
                    }
                    int itemHeight = view.getHeight();
                    int stickyHeight = ll_add_product_sticky.getHeight();
                    // push the sticky header up while the first item's bottom passes under it
                    if ((stickyHeight) >= (itemHeight + view.getTop())) {
                        // Example: item height 120, item top -80, sticky height 60; 60 >= 40, so
                        // translation is 40 - 60 = -20 and the header moves up 20 px.
                        ll_add_product_sticky.setTranslationY(itemHeight + view.getTop() - stickyHeight);
                    } else {
                        ll_add_product_sticky.setTranslationY(0);
                    }
                }
                // Runs on every scroll event, even when no view was found for the position.
                updateStickyDate();
            }
        });
    }

    /**
     * A single-button notice: the cancel button is hidden.
     */
    public void showMessageDialog(String msg) {
        new HintDialog(context).hideCancelButton().setMessage(msg).show();
    }

    /**
     * A negative position (no visible item) or an empty list leaves the tag unchanged. A position
     * past the data is clamped: with 5 groups, position 5 becomes 4.
     */
    public void updateStickyDate() {
        if (firstVisiblePosition >= 0 && adapter != null && adapter.getData().size() > 0) {
            if (firstVisiblePosition > adapter.getData().size() - 1) {
                firstVisiblePosition = adapter.getData().size() - 1;
            }
            ProductionListDataTime timeData = adapter.getData().get(firstVisiblePosition);
            // The tag shows the formatted production order date of the clamped group.
            tv_time_tag.setText(timeData.getmProductTime().getFmd_production_order_date());
        }
    }

    public void hideStickyHeader() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    private void setRefreshListeners() {
        // 下拉刷新
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout layout) {
                // The refresh indicator is closed before the reload is started.
                rl_order_refresh.finishRefresh();
                reloadData();
            }
        });

        // 加载更多
        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page, closes the footer, then scrolls by one pixel, which
                // fires onScrolled so the sticky header's offset and date are recomputed.
                presenter.loadNextPage();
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
     * False shows the unselected icon and makes the tag unclickable; true shows the selected icon
     * and makes it clickable. allShow passes false, so the tag stays inert until a search or
     * filter passes true.
     */
    private void setAllTagState(boolean state) {
        if (!state) {
            tv_all_tag.setBackgroundResource(R.mipmap.ic_unselect_all);
        } else {
            tv_all_tag.setBackgroundResource(R.mipmap.ic_select_all);
        }
        tv_all_tag.setClickable(state);
    }

    public void setListData(List<ProductionListDataTime> productionListDataTimeList) {
        adapter.setData(productionListDataTimeList);
    }

    /**
     * Also disables load-more, so paging stops until reloadData, refreshData or allShow enables it
     * again.
     */
    public void finishLoadMore() {
        rl_order_refresh.finishLoadMore();
        rl_order_refresh.setLoadMoreEnable(false);
    }

    /**
     * needsRefresh is cleared, so returning from the info screen does not reload. The loading
     * indicator is dismissed 200 ms later instead of at once.
     */
    public void openProductionInfo() {
        needsRefresh = false;
        Bundle bundle = new Bundle();
        IntentUtils.startActivityWithBundle(context, ProductionInfoActivity.class, bundle);
        rl_order_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    /**
     * needsRefresh is set so the list reloads in onResume after editing.
     */
    public void openProductionEdit() {
        needsRefresh = true;
        dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        IntentUtils.startActivityWithBundle(context, ProductionEditActivity2.class, bundle);
    }

    @OnClick
    void filter() {
        // Rapid repeat taps are dropped by ClickThrottle.
        if (!ClickThrottle.isFastClick()) {
            // Marks the list for reload on the next onResume as well as opening the panel.
            needsRefresh = true;
            showFilterFragment(frame.getId());
        }
    }

    @OnClick
    void add() {
        needsRefresh = true;
        Intent intent = new Intent(context, ProductionEditActivity2.class);
        intent.putExtra("mode", "add");
        startActivity(intent);
    }


    @OnClick
    void clientSearch() {
        if (!ClickThrottle.isFastClick()) {
            showClientSearchDialog();
        }
    }

    /**
     * Drops every filter and the search text and sets state filter -2 in both the presenter and
     * status, so later reloadData calls keep showing all. Unlike reloadData it neither clears nor
     * resets the presenter's list before loading.
     */
    @OnClick
    void allShow() {
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.resetFilters();
        clearSearchText();
        presenter.setStateFilter(-2);
        status = -2;
        presenter.loadNextPage();
        setAllTagState(false);
    }

    /**
     * Keeps the current status: the list is cleared, the saved status is applied again and the
     * first page is loaded.
     */
    void reloadData() {
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.clearList();
        presenter.setStateFilter(status);
        presenter.loadNextPage();
    }

    private void clearSearchText() {
        tv_order_search.setText("");
    }

    @OnClick
    void back() {
        if (!ClickThrottle.isFastClick()) {
            finish();
        }
    }

    /**
     * An id of 0 means no product and leaves the search text unchanged; unique returns the single
     * matching row, or null when none matches.
     */
    private void setSearchProduct(long product_id) {
        if (product_id != 0) {
            Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(product_id)).unique();
            if (product != null) {
                tv_order_search.setText(product.getProduct_no());
            }
        }

    }

    /**
     * "type" picks the handleIntent case for the reply; the hide_add and hide_sure flags are
     * passed to the picker.
     */
    protected void showClientSearchDialog() {
        selectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "product_name_code");
        bundle.putString("hide_add", "hide_add");
        bundle.putString("hide_sure", "hide_sure");
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");

    }

    public void dismissSelectFragment() {
        if (selectFragment != null) {
            selectFragment.dismiss();
        }
    }

    /**
     * The "type" extra must be present: switching on a null String throws NullPointerException.
     * Unknown types are ignored.
     */
    public void handleIntent(Intent data) {
        switch (data.getStringExtra("type")) {
            case "product_name_code":
                dismissSelectFragment();
                needsRefresh = true;
                presenter.resetFilters();
                // Searching by product shows all states: status becomes -2 so later reloads keep
                // it.
                status = -2;
                presenter.setStateFilter(status);
                // A missing extra gives 0, which setSearchProduct ignores but setProductId still
                // receives.
                long product_id = data.getLongExtra("data", 0);
                setSearchProduct(product_id);
                presenter.setProductId(product_id);
                setAllTagState(true);
                refreshData();
                break;

            case "filterType":
                hideFilter();
                presenter.resetFilters();
                presenter.setOrderNoFilter(data.getStringExtra("order_no"));
                presenter.setClientId(data.getLongExtra("client_id", 0));
                presenter.setProductId(data.getLongExtra("product_id", 0));
                presenter.setFromDate(data.getStringExtra("from_date"));
                presenter.setToDate(data.getStringExtra("to_date"));
                // A missing status extra falls back to 1, the same as the initial filter.
                status = data.getIntExtra("status", 1);
                presenter.setStateFilter(status);
                clearSearchText();
                setAllTagState(true);
                refreshData();
                break;

            default:
                break;
        }
    }

    /**
     * The cast requires frame's parent to be a RelativeLayout. The panel is 75% of screen width,
     * aligned right: a 1080 px wide screen gives 810 px.
     */
    protected void showFilterFragment(int ViewId) {
        if (frame.getVisibility() == View.GONE) {
            frame.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        linearParams.width = (int) (ScreenMetrics.getScreenWidth() * 0.75);
        linearParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        linearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        frame.setLayoutParams(linearParams);
        bundle.putString("type", filterTypeKey);
        filterFragment = new FilterFragment();
        filterFragment.setArguments(bundle);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace puts a new FilterFragment instance into the container on every open.
        transaction.replace(ViewId, filterFragment);
        transaction.commit();

        animateFilter(true);

    }

    @Override
    public void onBackPressed() {
        // While the filter panel is shown, back slides it out instead of leaving the screen.
        if (filterFragment != null && filterFragment instanceof FilterFragment && !filterFragment.isHidden() && frame.getVisibility() == View.VISIBLE) {
            hideFilter();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick
    void clickOutSide() {
        hideFilter();
    }

    public void hideFilter() {
        animateFilter(false);
    }

    /**
     * Showing makes both frames visible before sliding in. Hiding keeps them visible during the
     * slide-out and only in onAnimationEnd hides them and removes the fragment.
     */
    private void animateFilter(final boolean show) {
        Animation anim;
        if (show) {
            bg_frame.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_right2left);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_left2right);
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    bg_frame.setVisibility(View.GONE);
                    frame.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null) transaction.remove(filterFragment).commit();
                }
            }
        });
        frame.startAnimation(anim);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is only read after RESULT_OK.
        if (resultCode != RESULT_OK) return;
        if(requestCode == 61){
            needsRefresh = true;
            long client_id = data.getLongExtra("data", 0);
            // A missing extra gives 0, stored as the string "0".
            String clientId = client_id + "";
            // Request 61 is the client pick, as in the order list: the id is stored as the shared
            // order's client before the add-product screen opens in add mode.
            OrderInfoCache.getInstance().getModel().setClientId(clientId);
            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only openProductionInfo sets needsRefresh back to false, so once set every later resume
        // reloads.
        if (needsRefresh) {
            refreshData();
        }
    }

    /**
     * Uses presenter.resetList rather than clearList and does not apply status again; it loads
     * with whatever filters the presenter holds.
     */
    private void refreshData() {
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.resetList();
        presenter.loadNextPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached and the shared production filter cache is reset when the
        // screen is destroyed.
        presenter.detachView();
        ProductionFilterCache.getInstance().reset();
    }

}
