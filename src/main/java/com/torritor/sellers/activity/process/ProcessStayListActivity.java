/*
 * Shows the list of items waiting at one production stage and passes user actions to
 * ProcessStayListPresenter. The stage comes from the "processMode" intent extra. initEvents
 * creates the presenter, which holds the list that every click handler indexes through
 * getStayList. The presenter hands results back through public methods such as setStayList,
 * notifyAdapterChanged, setBottomBoxText and finishLoadMore. Selection taps flip flags on the
 * presenter's beans, call loadRelation, then redraw. The debounced search box, pull-to-refresh and
 * the "event_process_stay_refresh" EventBus message all end in reloadList.
 */
package com.torritor.sellers.activity.process;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessStayIndexListBean;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.process.ProcessStayListPresenter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.process.ProcessStayListAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.bumptech.glide.Glide;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.jaeger.library.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * initEvents uses adapter, which initData creates, so initData must run before initEvents.
 */
public class ProcessStayListActivity extends BaseActivity {
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.rl_order_refresh)
    RefreshLayout rl_order_refresh;
    @BindView(R.id.ll_stick)
    LinearLayout ll_stick;
    @BindView(R.id.tv_process_info_bottom_box)
    TextView tv_process_info_bottom_box;
    @BindView(R.id.tv_process_info_bottom_count)
    TextView tv_process_info_bottom_count;
    @BindView(R.id.et_title_search)
    ClearEditText et_title_search;
    @BindView(R.id.ll_load)
    RelativeLayout ll_load;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.btn_title_add)
    ImageButton add_btn;
    @BindView(R.id.tv_process_info_bottom_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_process_info_bottom_count_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.loading_iv)
    ImageView loading_iv;
    @BindView(R.id.loading_tv)
    TextView loading_tv;
    /**
     * Row changes go through adapter, while the RecyclerView is given wrapperAdapter, which wraps
     * adapter with header and footer support.
     */
    private ProcessStayListAdapter adapter;
    private RecyclerAdapterWithHF wrapperAdapter;
    private boolean isSearchPending = false;
    /**
     * Set on every scroll from the layout manager. It can be -1 when no item is visible, and
     * clampFirstVisiblePosition leaves that value as is.
     */
    private int firstVisiblePosition;
    /**
     * A timestamp string from DateUtils, renewed in initEvents, on pull-to-refresh and on the
     * refresh event, and exposed through getRefreshKey.
     */
    private String refreshKey = "";
    /**
     * Created in initEvents and detached in onDestroy.
     */
    private ProcessStayListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_stay_list;
    }

    @Override
    protected void initViews() {
        et_title_search.setHint(NameLookup.getLangValue("Product No."));
        // A default title only; initEvents replaces it when processMode is one of the known
        // stages.
        tv_title_name.setText(NameLookup.getLangValue("To be cut"));
        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
    }

    @Override
    public void showLoading() {
        ll_load.setVisibility(View.VISIBLE);
        // The empty default makes a missing translation fall back to the bundled R.string.loading
        // text.
        String loadingValue = NameLookup.getLangValueOrDefault("Loading", "");
        if (TextUtils.isEmpty(loadingValue)) {
            loading_tv.setText(context.getResources().getString(R.string.loading));
        } else {
            loading_tv.setText(loadingValue);
        }
        // The drawable id is boxed as an Integer, so Glide loads it as a resource id and animates
        // it if it is a GIF.
        Glide.with(context).load(Integer.valueOf(R.drawable.loading)).into(loading_iv);
    }

    @Override
    public void dismissLoading() {
        ll_load.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without it onInitData never receives the
        // refresh string.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        ViewUtils.setVisibleOrGone(add_btn, true);
        ViewUtils.setBackgroundDrawableById(add_btn, R.mipmap.ic_add2);
        et_title_search.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        rv_order_list.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        adapter = new ProcessStayListAdapter(context);
        // Wrapping happens before setAdapter below, so the RecyclerView only ever sees the
        // wrapper.
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        initRefreshListeners();
        rv_order_list.setAdapter(wrapperAdapter);
    }

    @Override
    protected void initEvents() {
        refreshKey = DateUtils.getCurrentTimeMillis();
        // Paging by load-more starts enabled and the pull gesture starts disabled, even though
        // initRefreshListeners registers a refresh listener.
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(false);
        String flowType;
        // Requires the launching Intent to carry an extras Bundle; without one getExtras() returns
        // null and this line throws NullPointerException.
        flowType = getIntent().getExtras().getString("processMode");
        adapter.setStageType(flowType);
        // A processMode outside these five values keeps the "To be cut" title from initViews, but
        // is still passed to the adapter and the presenter.
        if ("cut".equals(flowType)) {
            tv_title_name.setText(NameLookup.getLangValue("To be cut"));
        } else if ("machining".equals(flowType)) {
            tv_title_name.setText(NameLookup.getLangValue("To be processed"));
        } else if ("dyed".equals(flowType)) {
            tv_title_name.setText(NameLookup.getLangValue("To be dyed & washed"));
        } else if ("stamp".equals(flowType)) {
            tv_title_name.setText(NameLookup.getLangValue("To be printed"));
        } else if ("hot".equals(flowType)) {
            tv_title_name.setText(NameLookup.getLangValue("To be ironed"));
        }
        presenter = new ProcessStayListPresenter(this);
        presenter.setFlowType(flowType);
        // Requests the first page with the same "load" argument that load-more and reloadList use.
        presenter.loadPage("load");
        // Shows the sticky header at once only if the adapter already holds rows when loadPage
        // returns; otherwise onScrolled decides its visibility later.
        if (adapter != null && adapter.getItems().size() > 0) {
            ll_stick.setVisibility(View.VISIBLE);
        }
        // Every callback receives adapter positions and uses them as indices into
        // presenter.getStayList(), so the two lists must stay in the same order.
        adapter.setListener(new ProcessStayListAdapter.StayActionListener() {
            @Override
            public void onImageClick(int position) {
                // Prefers the pics object's file_url and falls back to pics_path. When both are
                // missing, the tap does nothing.
                if (presenter.getStayList().get(position).getPics() != null) {
                    String url = UrlBuilder.productImageUrl(presenter.getStayList().get(position).getPics().getFile_url(), 1);
                    ViewUtils.showProductPicDialog(ProcessStayListActivity.this,url);
                } else if (!StringUtils.isEmpty(presenter.getStayList().get(position).getPics_path())) {
                    String url = UrlBuilder.productImageUrl(presenter.getStayList().get(position).getPics_path(),1);
                    ViewUtils.showProductPicDialog(ProcessStayListActivity.this,url);
                }
            }

            @Override
            public void onDelete(final int position) {
                // Deletion waits for confirmation. Only the positive button calls cancelDetail,
                // with the captured position, which is why position is final.
                new HintDialog(context).setMessage(NameLookup.getLangValue("Are you sure you want to delete it"))
                        .setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.cancelDetail(position);
                            }
                        })
                        .show();
            }

            @Override
            public void onSelectClick(int position) {
                // Toggles the group's flag; the new value then drives the children below.
                if (presenter.getStayList().get(position).isSelect()) {
                    presenter.getStayList().get(position).setSelect(false);
                } else {
                    presenter.getStayList().get(position).setSelect(true);
                }
                // Copies the group's new state to every child order, so checking a group checks
                // all its children and unchecking clears them all. A null production_order skips
                // this step.
                if (presenter.getStayList().get(position).getProduction_order() != null) {
                    for (int i = 0; i < presenter.getStayList().get(position).getProduction_order().getAll().size(); i++) {
                        presenter.getStayList().get(position).getProduction_order().getAll().get(i).setSelect(presenter.getStayList().get(position).isSelect());
                    }
                }
                // Passes -1 in place of a child index, unlike the child handlers below, which pass
                // childrenPosition.
                presenter.loadRelation(position, -1);
                notifyAdapterChanged();
            }

            @Override
            public void onItemClick(int groupPosition) {
                // Runs the same toggle-and-propagate steps as onSelectClick.
                if (presenter.getStayList().get(groupPosition).isSelect()) {
                    presenter.getStayList().get(groupPosition).setSelect(false);
                } else {
                    presenter.getStayList().get(groupPosition).setSelect(true);
                }
                if (presenter.getStayList().get(groupPosition).getProduction_order() != null) {
                    for (int i = 0; i < presenter.getStayList().get(groupPosition).getProduction_order().getAll().size(); i++) {
                        presenter.getStayList().get(groupPosition).getProduction_order().getAll().get(i).setSelect(presenter.getStayList().get(groupPosition).isSelect());
                    }
                }
                presenter.loadRelation(groupPosition, -1);
                notifyAdapterChanged();
            }

            @Override
            public void onProductClick(int groupPotion, int childrenPosition) {
                // Toggles one child. Selecting a child also turns its group on, but deselecting a
                // child never turns the group off. Example: group off, child off, tap: child on
                // and group on; tap again: child off and group stays on.
                if (presenter.getStayList().get(groupPotion).getProduction_order() != null) {
                    if (presenter.getStayList().get(groupPotion).getProduction_order().getAll().get(childrenPosition).isSelect()) {
                        presenter.getStayList().get(groupPotion).getProduction_order().getAll().get(childrenPosition).setSelect(false);
                    } else {
                        presenter.getStayList().get(groupPotion).getProduction_order().getAll().get(childrenPosition).setSelect(true);
                    }
                    if (!presenter.getStayList().get(groupPotion).isSelect() &&
                            presenter.getStayList().get(groupPotion).getProduction_order().getAll().get(childrenPosition).isSelect()) {
                        presenter.getStayList().get(groupPotion).setSelect(true);
                    }
                }
                // Called even when production_order is null, in which case no flag has changed.
                presenter.loadRelation(groupPotion, childrenPosition);
                notifyAdapterChanged();
            }

            @Override
            public void onProductSelect(int groupPotion, int childrenPosition) {
                // Runs the same steps as onProductClick, including switching the group on when a
                // child becomes selected.
                if (presenter.getStayList().get(groupPotion).getProduction_order() != null) {
                    if (presenter.getStayList().get(groupPotion).getProduction_order().getAll().get(childrenPosition).isSelect()) {
                        presenter.getStayList().get(groupPotion).getProduction_order().getAll().get(childrenPosition).setSelect(false);
                    } else {
                        presenter.getStayList().get(groupPotion).getProduction_order().getAll().get(childrenPosition).setSelect(true);
                    }
                    if (!presenter.getStayList().get(groupPotion).isSelect() &&
                            presenter.getStayList().get(groupPotion).getProduction_order().getAll().get(childrenPosition).isSelect()) {
                        presenter.getStayList().get(groupPotion).setSelect(true);
                    }
                }
                presenter.loadRelation(groupPotion, childrenPosition);
                notifyAdapterChanged();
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
                // The cast requires the manager installed in initData to be a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Null when firstVisiblePosition is -1 or that item is not laid out, and then the
                // header is left untouched.
                View stickyInfoView = layoutManager.findViewByPosition(firstVisiblePosition);
                LogUtils.logObject("====scroll==" + firstVisiblePosition);
                if (stickyInfoView != null) {
                    // Hides the header only when the list rests at its very top, meaning item 0 is
                    // first and its top edge sits at y 0.
                    if (recyclerView.getChildAt(0).getY() == 0 && firstVisiblePosition == 0) {
                        ll_stick.setVisibility(View.GONE);
                    } else {
                        ll_stick.setVisibility(View.VISIBLE);
                    }
                    // push the sticky header up while the first visible item scrolls out
                    int stickyInfoViewHeight = stickyInfoView.getHeight();
                    int stickyViewHeight = ll_stick.getHeight();
                    // The bottom edge of the first visible item, in RecyclerView coordinates.
                    // Example: header 100 px, item 150 px tall with top at -80 gives 70; 100 >=
                    // 70, so the header shifts to -30. With top at -10 the value is 140, which
                    // exceeds 100, so the shift resets to 0.
                    float stickyViewTranslationY = stickyInfoViewHeight + stickyInfoView.getTop();
                    if (stickyViewHeight >= stickyViewTranslationY) {
                        ll_stick.setTranslationY(stickyViewTranslationY - stickyViewHeight);
                    } else {
                        ll_stick.setTranslationY(0);
                    }

                }
                // Runs after every scroll, even when no view was found for the position.
                clampFirstVisiblePosition();
            }
        });
    }

    /**
     * 将首个可见位置限制在列表范围内
     */
    public void clampFirstVisiblePosition() {
        // Only lowers a position past the last index; -1 and an empty adapter leave it unchanged.
        // Example: 10 items and position 12 gives 9.
        if (firstVisiblePosition >= 0 && adapter != null && adapter.getItems().size() > 0 && firstVisiblePosition > adapter.getItems().size() - 1) {
            firstVisiblePosition = adapter.getItems().size() - 1;
        }
    }

    public void hideStickyHeader() {
        ll_stick.setVisibility(View.GONE);
    }

    /**
     * 设置底部产卡数信息提示文字
     */
    public void setBottomBoxText(String s) {
        tv_process_info_bottom_box.setText(s);
    }

    /**
     * 设置底部数量提示文字
     */
    public void setBottomCountText(String s) {
        tv_process_info_bottom_count.setText(s);
    }

    public String getRefreshKey() {
        return refreshKey;
    }

    /**
     * 下拉刷新
     */
    private void initRefreshListeners() {
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // The new key is set before reloadList, so the reload runs under the fresh
                // timestamp.
                refreshKey = DateUtils.getCurrentTimeMillis();
                // The refresh indicator is closed at once rather than when the data arrives.
                rl_order_refresh.finishRefresh();
                reloadList();
            }
        });
        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the same "load" argument as the first page, so which page comes next
                // depends on presenter state that reloadList resets.
                presenter.loadPage("load");
                rl_order_refresh.finishLoadMore();
                // A one-pixel scroll upward; RecyclerView.scrollBy also fires onScrolled, which
                // recomputes the sticky header.
                rv_order_list.scrollBy(0, -1);

            }
        });

    }

    public void setStayList(List<ProcessStayIndexListBean> list) {
        // Rows shown here must match presenter.getStayList() index for index, because the click
        // handlers read the presenter's list.
        adapter.setItems(list);
    }

    public void notifyAdapterChanged() {
        // A full redraw, since a single group toggle can change the group and any number of its
        // children.
        adapter.notifyDataSetChanged();
    }

    public void showHint(String message) {
        new HintDialog(context).setSingleButton().setMessage(message).show();
    }

    public void finishLoadMore() {
        rl_order_refresh.finishLoadMore();
        // Also disables load-more, so further swipes request nothing until reloadList enables it
        // again.
        rl_order_refresh.setLoadMoreEnable(false);
    }

    @OnClick(R.id.btn_title_add)
    void add() {
        // Only delegates to the presenter; openAddProcess is the public method that opens the
        // editor.
        presenter.submitFlow();
    }

    public void openAddProcess() {
        // Opens ProcessEditActivity in "add" mode for the current flow type with isPageCut true
        // and modeType "stay". It uses startActivity, so no result returns to onActivityResult.
        Intent intent = new Intent(this, ProcessEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("processMode", presenter.getFlowType());
        bundle.putString("mode", "add");
        bundle.putBoolean("isPageCut", true);
        bundle.putString("modeType", "stay");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored; request code 65 is only logged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 65:
                LogUtils.logObject("====load");
                break;
        }
    }

    private final int MSG_SEARCH = 1;
    /**
     * The quiet time in milliseconds that typing must pause before a search reload runs.
     */
    private final int searchDelayMs = 600;

    public ProcessStayListActivity() {
        // Handler() binds to the Looper of the constructing thread, and Android constructs
        // activities on the main thread, so search messages run on the UI thread.
        searchHandler = new WeakActivityHandler(this);
    }

    WeakActivityHandler searchHandler;

    @OnFocusChange(R.id.et_title_search)
    void searchFocusChange2(boolean hasFocus) {
        // Selects the existing text on focus, so the next keystroke replaces the whole query.
        if (hasFocus) et_title_search.setSelectAllOnFocus(true);
    }

    /**
     * The latest search box text, stored for the handler to read when the delay expires.
     */
    String searchKeyword = "";

    // debounce the search: reload only after typing pauses
    @OnTextChanged(value = R.id.et_title_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable s) {
        searchKeyword = s.toString();
        // Removing the pending message restarts the 600 ms window. Example: keystrokes at 0, 300
        // and 700 ms give a single reload at 1300 ms.
        if (searchHandler.hasMessages(MSG_SEARCH)) {
            searchHandler.removeMessages(MSG_SEARCH);
        }
        searchHandler.sendEmptyMessageDelayed(MSG_SEARCH, searchDelayMs);
    }

    /**
     * Holds the activity through a WeakReference, and handleMessage acts only while that reference
     * still resolves.
     */
    private class WeakActivityHandler extends Handler {
        WeakReference<ProcessStayListActivity> activityRef;

        WeakActivityHandler(ProcessStayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ProcessStayListActivity activity = activityRef.get();
            if (activity != null) {
                // The typed text becomes the presenter's product-number filter, and then the list
                // restarts from its first page.
                presenter.setProductNo(searchKeyword);
                reloadList();
            }
        }
    }

    /**
     * Re-enables load-more, which finishLoadMore turned off, and resets the presenter before
     * requesting the first page again.
     */
    void reloadList() {
        // Load-more must be enabled before the first page is requested, or paging would stay off
        // after an earlier end of list.
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.reload();
        presenter.loadPage("load");
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        // ClickThrottle drops quick repeated taps, so finish runs once per burst.
        if (!ClickThrottle.isFastClick()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onInitData(String message) {
        if ("event_process_stay_refresh".equals(message)) {
            refreshKey = DateUtils.getCurrentTimeMillis();
            // Clearing the text also fires searchTextChanged, which schedules one more debounced
            // reload 600 ms later.
            et_title_search.setText("");
            presenter.setProductNo("");
            // Selections are cleared before the reload, so the redrawn list shows no leftover
            // checks.
            presenter.clearSelections();
            reloadList();
            presenter.resetFilter();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending search, so no reload runs after the presenter is detached.
        searchHandler.removeMessages(MSG_SEARCH);
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
