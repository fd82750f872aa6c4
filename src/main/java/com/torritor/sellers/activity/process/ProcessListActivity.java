/*
 * Shows the process-order list for one process mode (cut, machining, dyed, stamp or hot) as two
 * switchable pages, an outside page and a retrieve page. Each page has its own RecyclerView inside
 * a pull-to-refresh layout. A ProcessListPresenter, which receives the activity in its
 * constructor, does the loading and the order actions. The activity pushes filter values and
 * status codes into the presenter before each load. isCutPage is the shared switch that every
 * page-specific method reads to choose the adapter, refresh layout, sticky header and status field
 * to act on. Public methods the activity never calls itself, such as setListData, finishLoadMore,
 * handleFilterResult and the start* navigators, are left for outside callers.
 */
package com.torritor.sellers.activity.process;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessIndexListBeanDetail;
import com.torritor.sellers.bean.process.ProcessIndexListDataTime;
import com.torritor.sellers.config.ProductionFeatures;
import com.torritor.sellers.cache.FilterCache;
import com.torritor.sellers.cache.ProcessFilterCache;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.fragment.process.ProcessFilterFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.process.ProcessListPresenter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.process.ProcessListTimeAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

/**
 * 加工单列表
 */
public class ProcessListActivity extends BaseActivity {

    /**
     * Shown only on the cut page: showRetrievePage hides it, and add() opens nothing unless
     * isCutPage is true.
     */
    @BindView(R.id.add_btn)
    ImageButton add_btn;

    /**
     * Holds the latest filter panel. showFilter replaces it and the hide animation removes it from
     * the manager, but the reference stays set, so onBackPressed also checks isHidden and the
     * frame's visibility.
     */
    Fragment filterFragment;
    /**
     * A new instance is created on each showSearchDialog; dismissSearchDialog null-checks it for
     * the case where the dialog was never opened.
     */
    SelectSingleFragment singleSelectFragment;

    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_cut)
    TextView tv_cut;
    @BindView(R.id.tv_retrieve)
    TextView tv_retrieve;

    /**
     * updateAllTag sets its icon and clickability from the current page's *AllSelected flag.
     */
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.tv_out_num_tag)
    TextView tv_out_num_tag;
    /**
     * initData hides this count tag for modes whose retrieve step is switched off.
     */
    @BindView(R.id.tv_retrieve_num_tag)
    TextView tv_retrieve_num_tag;
    @BindView(R.id.tv_out_num_tag2)
    TextView tv_out_num_tag2;
    @BindView(R.id.tv_retrieve_num_tag2)
    TextView tv_retrieve_num_tag2;

    /**
     * Holds the product number of a product search. Page switches, allShow and the filter path all
     * clear it.
     */
    @BindView(R.id.tv_process_search)
    TextView tv_process_search;
    /**
     * Sticky header date for the cut list, filled by updateProcessTime from the first visible
     * entry's process order date. tv_process_time2 takes the retrieve date for the other list.
     */
    @BindView(R.id.tv_process_time)
    TextView tv_process_time;
    @BindView(R.id.tv_process_time2)
    TextView tv_process_time2;

    /**
     * Dim backdrop behind the filter panel. animateFilter shows it with the panel and hides it
     * only after the slide-out ends.
     */
    @BindView(R.id.bg_frame)
    FrameLayout bg_frame;
    /**
     * Hosts the filter fragment. showFilter resizes it to three quarters of the screen width on
     * the right edge.
     */
    @BindView(R.id.frame)
    FrameLayout frame;

    @BindView(R.id.rfl_cut_list)
    RefreshLayout rfl_cut_list;
    @BindView(R.id.rfl_retrieve_list)
    RefreshLayout rfl_retrieve_list;
    @BindView(R.id.rl_cut_list)
    RelativeLayout rl_cut_list;
    @BindView(R.id.rl_retrieve_list)
    RelativeLayout rl_retrieve_list;

    /**
     * Sticky header over the cut list. The scroll listener moves it up with translationY as the
     * next item pushes into it.
     */
    @BindView(R.id.ll_sticky)
    LinearLayout ll_sticky;
    @BindView(R.id.ll_sticky2)
    LinearLayout ll_sticky2;

    @BindView(R.id.rv_cut_list)
    RecyclerView rv_cut_list;
    /**
     * The adapter that owns the time list. cutWrapperAdapter only adds header/footer slots around
     * it.
     */
    private ProcessListTimeAdapter cutAdapter;
    private RecyclerAdapterWithHF cutWrapperAdapter;

    /**
     * Set from findFirstVisibleItemPosition, so it can be -1 when nothing is visible, or past the
     * end of the time list because of wrapper slots. updateProcessTime guards both cases.
     */
    private int cutFirstVisiblePos;

    @BindView(R.id.rv_retrieve_list)
    RecyclerView rv_retrieve_list;
    private ProcessListTimeAdapter retrieveAdapter;
    private RecyclerAdapterWithHF retrieveWrapperAdapter;

    private int retrieveFirstVisiblePos;

    /**
     * Shared by both pages. Each page's status and filters are written into it before every load,
     * because it keeps only one current set.
     */
    private ProcessListPresenter presenter;

    /**
     * Set by the screens that change data (edit, add, retrieve info), so onResume reloads the list
     * on return.
     */
    private boolean needReload = false; // 是否刷新列表

    /**
     * Status sent to the presenter for the cut list. It starts at 1. It becomes -2 when the mode
     * has no retrieve step, after allShow, or after a product search. A filter result can set any
     * value. reloadWithStoredStatus re-applies it on every pull-to-refresh.
     */
    private int cutStatus = 1;
    /**
     * Sent as the filter fragment's "type" argument. handleFilterResult's "filterType" case
     * matches this same value.
     */
    private String filterType = "filterType";
    /**
     * Retrieve-page counterpart of cutStatus. It is passed to setNextProcess; -2 is what allShow
     * and a product search set, and it is the default when a filter result carries no status.
     */
    private int retrieveStatus = -2;

    private boolean isCutPage = true; // 是待加工还是待收回页面

    /**
     * Starts true. allShow sets it false (tag shows the unselect icon and stops being clickable);
     * a search or filter result sets it true again.
     */
    private boolean cutAllSelected = true;
    private boolean retrieveAllSelected = true;

    private boolean cutFilterAllowed = true;

    private boolean retrieveFilterAllowed = true;

    /**
     * Written by each list listener before it calls the presenter. startProcessInfo forwards it as
     * the "mode" extra, and startEdit checks it for "RetrieveAdd".
     */
    private String currentOperationMode = ""; // 当前操作编辑、添加等

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_list;
    }

    @Override
    protected void initViews() {
        // Labels are looked up by English key through NameLookup; initData overwrites tv_cut per
        // mode afterwards.
        tv_process_search.setHint(NameLookup.getLangValue("Product Name / Product Number"));
        tv_cut.setText(NameLookup.getLangValue("Cut"));
        tv_retrieve.setText(NameLookup.getLangValue("Retrieve"));
        tv_out_num_tag2.setText(NameLookup.getLangValue("Outside"));
        tv_retrieve_num_tag2.setText(NameLookup.getLangValue("Retrieve"));
        tv_out_num_tag.setText(NameLookup.getLangValue("Outside"));
        tv_retrieve_num_tag.setText(NameLookup.getLangValue("Retrieve"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With a transparent status bar the content would slide under it, so view_bar is sized to
        // the status bar height as a spacer.
        ViewUtils.setTransparentStatusBar(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        params.height = ViewUtils.getStatusBarHeight(context);
        view_bar.setLayoutParams(params);


        // The launching Intent must carry extras containing "processMode"; with no extras at all,
        // getExtras returns null and the next call fails.
        Bundle bundle = getIntent().getExtras();
        String processMode = bundle.getString("processMode");

        // The presenter is created before the mode branches because the branches without a
        // retrieve step call setProcessOrderState on it.
        presenter = new ProcessListPresenter(this);
        presenter.setProcessType(processMode);

        // Each mode branch follows one pattern. With the retrieve step on, it shows the two-tab
        // title. With it off, it hides the tabs, puts the mode name in the single title, hides the
        // retrieve count tag, and sets status -2 in both the presenter and cutStatus so later
        // refreshes keep it. Example: "dyed" with isDyedRetrieve false gives the title "Dyeing &
        // washing" and cutStatus -2. A mode matching no branch leaves the layout defaults and
        // cutStatus at 1.
        if ("cut".equals(processMode)) {
            if (ProductionFeatures.isCutRetrieve()) {
                tv_cut.setText(NameLookup.getLangValue("Cut"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(NameLookup.getLangValue("Cut"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setProcessOrderState(-2);
                cutStatus  = -2;
            }
        } else if ("machining".equals(processMode)) {
            if (ProductionFeatures.isMachiningRetrieve()) {
                tv_cut.setText(NameLookup.getLangValue("Processing"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(NameLookup.getLangValue("Processing"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setProcessOrderState(-2);
                cutStatus  = -2;
            }
        } else if ("dyed".equals(processMode)) {
            if (ProductionFeatures.isDyedRetrieve()) {
                tv_cut.setText(NameLookup.getLangValue("Dyeing & washing"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(NameLookup.getLangValue("Dyeing & washing"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setProcessOrderState(-2);
                cutStatus  = -2;
            }
        } else if ("stamp".equals(processMode)) {
            if (ProductionFeatures.isStampRetrieve()) {
                tv_cut.setText(NameLookup.getLangValue("Printing2"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(NameLookup.getLangValue("Printing2"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setProcessOrderState(-2);
                cutStatus  = -2;
            }
        }else if ("hot".equals(processMode)) {
            if (ProductionFeatures.isHotRetrieve()) {
                tv_cut.setText(NameLookup.getLangValue("Ironing"));
                ll_title.setVisibility(View.VISIBLE);
                tv_title_name.setText("");
                tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                ll_title.setVisibility(View.GONE);
                tv_title_name.setText(NameLookup.getLangValue("Ironing"));
                tv_retrieve_num_tag.setVisibility(View.GONE);
                presenter.setProcessOrderState(-2);
                cutStatus  = -2;
            }
        }
        // At this point isCutPage and cutAllSelected are both true, so the tag gets the select
        // icon and stays clickable.
        updateAllTag();
        ViewUtils.setVisibleOrGone(add_btn, true);

        ViewUtils.setBackgroundDrawableById(add_btn, R.mipmap.ic_add2);

        // The RecyclerView gets the RecyclerAdapterWithHF wrapper rather than the adapter itself. Adapter positions
        // can therefore run past the adapter's time list, which updateProcessTime clamps for.
        rv_cut_list.setLayoutManager(LayoutManagerFactory.create(context));
        cutAdapter = new ProcessListTimeAdapter(context);
        cutWrapperAdapter = new RecyclerAdapterWithHF(cutAdapter);
        rv_cut_list.setAdapter(cutWrapperAdapter);

        // Same wrapping for the retrieve list. Both adapters exist from here on, which initEvents
        // relies on when it attaches their listeners.
        rv_retrieve_list.setLayoutManager(LayoutManagerFactory.create(context));
        retrieveAdapter = new ProcessListTimeAdapter(context);
        retrieveWrapperAdapter = new RecyclerAdapterWithHF(retrieveAdapter);
        rv_retrieve_list.setAdapter(retrieveWrapperAdapter);

    }

    @Override
    protected void initEvents() {
        rfl_cut_list.setLoadMoreEnable(true);
        rfl_cut_list.setRefreshEnable(true);
        rfl_retrieve_list.setLoadMoreEnable(true);
        rfl_retrieve_list.setRefreshEnable(true);

        // This is the first load: showCutPage calls presenter.refreshList and loadNextPage, so
        // fetching starts before the refresh, item and scroll listeners are attached.
        showCutPage();
        setRefreshListeners();
        setCutAdapterListeners();
        setScrollListeners();

    }

    private void setCutAdapterListeners() {
        // Cut-page actions. Each callback receives indices into the presenter's process list (time
        // group, then product) and forwards them unchanged.
        cutAdapter.setListener(new ProcessListTimeAdapter.ItemClickListener() {
            @Override
            public void onTimeItemClick(int timePosition, int productPosition) {
                currentOperationMode = "view";
                presenter.viewOrder(timePosition, productPosition);
            }

            @Override
            public void onTimeLongClick(int timePosition, int productPosition) {
                currentOperationMode = "edit";
                presenter.editOrder(timePosition, productPosition, "edit");
            }

            @Override
            public void onTimeDeleteClick(int timePosition, int productPosition) {
                // Deletion runs only from the dialog's confirm button; dismissing the dialog
                // leaves the order alone.
                new HintDialog(context)
                        .setContent(NameLookup.getLangValue("Are you sure you want to delete it"))
                        .setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteOrder(timePosition, productPosition);
                            }
                        }).show();
            }

            @Override
            public void onTimeFinishClick(int timePosition, int productPosition) {
                // "RetrieveInfo" marks that the detail load came from the finish button rather
                // than from a tap or long press.
                currentOperationMode = "RetrieveInfo";
                presenter.loadDetail(timePosition, productPosition);
            }

            @Override
            public void onTimeSwipe(int timePosition, int productPosition) {
                // 仅添加收回信息
                currentOperationMode = "RetrieveAdd";
                presenter.editOrder(timePosition, productPosition, "RetrieveAdd");
            }

            @Override
            public void onProductFinish(int timePosition, int productPosition, int productDetailPosition, String result) {
                // The result string is passed through unchanged; its meaning is decided by the
                // adapter and presenter.
                presenter.updateDetailState(timePosition, productPosition, productDetailPosition, result);
            }

            @Override
            public void onProductClick(int timePosition, int productPosition, int position) {
                // On this page, tapping a product row offers to delete that detail line, behind
                // the same confirmation dialog.
                new HintDialog(context)
                        .setContent(NameLookup.getLangValue("Are you sure you want to delete it"))
                        .setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteDetail(timePosition, productPosition, position);
                            }
                        }).show();
            }

            @Override
            public void onProductImageClick(int timePosition, int productPosition, int position) {
                // Reads the detail straight from the presenter's process list by the three
                // indices, so that list must still match what the adapter is showing.
                ProcessIndexListBeanDetail processIndexListBeanDetail = presenter.getProcessList().get(timePosition).getProducs().get(productPosition).getDetail().get(position);

                // Prefers the uploaded picture's file URL and falls back to pics_path. With
                // neither present, the tap does nothing.
                if (processIndexListBeanDetail.getPics() != null) {
                    String url = UrlBuilder.productImageUrl(processIndexListBeanDetail.getPics().getFile_url(), 3);
                    ViewUtils.showProductPicDialog(ProcessListActivity.this, url);
                } else if (!StringUtils.isEmpty(processIndexListBeanDetail.getPics_path())) {
                    String url = UrlBuilder.productImageUrl(processIndexListBeanDetail.getPics_path(), 3);
                    ViewUtils.showProductPicDialog(ProcessListActivity.this, url);
                }
            }
        });

        // Retrieve-page actions. View and edit carry retrieve-specific mode strings, and the
        // finish, swipe and product-finish callbacks do nothing on this page.
        retrieveAdapter.setListener(new ProcessListTimeAdapter.ItemClickListener() {
            @Override
            public void onTimeItemClick(int timePosition, int productPosition) {
                currentOperationMode = "RetrieveView";
                presenter.viewOrder(timePosition, productPosition);
            }

            @Override
            public void onTimeLongClick(int timePosition, int productPosition) {
                currentOperationMode = "RetrieveEdit";
                presenter.editOrder(timePosition, productPosition, "RetrieveEdit");
            }

            @Override
            public void onTimeDeleteClick(int timePosition, int productPosition) {
                new HintDialog(context)
                        .setContent(NameLookup.getLangValue("Are you sure you want to delete it"))
                        .setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteOrder(timePosition, productPosition);
                            }
                        }).show();
            }

            @Override
            public void onTimeFinishClick(int timePosition, int productPosition) {
            }

            @Override
            public void onTimeSwipe(int timePosition, int productPosition) {
            }

            @Override
            public void onProductFinish(int timePosition, int productPosition, int productDetailPosition, String result) {
            }

            @Override
            public void onProductClick(int timePosition, int productPosition, int position) {
                new HintDialog(context)
                        .setContent(NameLookup.getLangValue("Are you sure you want to delete it"))
                        .setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteDetail(timePosition, productPosition, position);
                            }
                        }).show();
            }

            @Override
            public void onProductImageClick(int timePosition, int productPosition, int position) {
                // Retrieve entries are read from getRetrieveList() and each product's getProduct()
                // list, not from getDetail() as on the cut page.
                ProcessIndexListBeanDetail processIndexListBeanDetail = presenter.getRetrieveList().get(timePosition).getProducs().get(productPosition).getProduct().get(position);

                if (processIndexListBeanDetail.getPics() != null) {
                    String url = UrlBuilder.productImageUrl(processIndexListBeanDetail.getPics().getFile_url(), 3);
                    ViewUtils.showProductPicDialog(ProcessListActivity.this, url);
                } else if (!StringUtils.isEmpty(processIndexListBeanDetail.getPics_path())) {
                    String url = UrlBuilder.productImageUrl(processIndexListBeanDetail.getPics_path(), 3);
                    ViewUtils.showProductPicDialog(ProcessListActivity.this, url);
                }
            }
        });
    }

    private void setScrollListeners() {
        // Initial sticky visibility is set only for the current page, and only when its adapter
        // already holds entries. The listeners below are attached once for each list.
        if (isCutPage) {
            if (cutAdapter != null && cutAdapter.getTimeList().size() > 0) {
                ll_sticky.setVisibility(View.VISIBLE);

            }
        } else {
            if (retrieveAdapter != null && retrieveAdapter.getTimeList().size() > 0) {
                ll_sticky2.setVisibility(View.VISIBLE);
            }
        }

        rv_cut_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // The cast requires the list to use a LinearLayoutManager, which
                // LayoutManagerFactory.create must supply.
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                cutFirstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
                // Returns null when the position is -1 or not laid out. The whole sticky block is
                // then skipped, but updateProcessTime still runs.
                View firstVisibleChildView = linearLayoutManager.findViewByPosition(cutFirstVisiblePos);

                LogUtils.logObject("====scroll==" + cutFirstVisiblePos);

                if (null != firstVisibleChildView) {
                    //判断为顶部
                    if (recyclerView.getChildAt(0).getY() == 0 && cutFirstVisiblePos == 0) {
                        hideSticky();
                    } else {
                        showSticky();
                    }
                    // Push-up effect: once the bottom of the first visible item (height plus top)
                    // rises to the sticky header's height or above, the header is shifted up by
                    // the difference. Example: sticky 60, item height 100, top -70 gives bottom
                    // 30, so translationY is 30 - 60 = -30. With top -20 the bottom is 80, above
                    // 60, so translationY resets to 0.
                    int itemHeight = firstVisibleChildView.getHeight();

                    int sticky = ll_sticky.getHeight();
                    if ((float) sticky >= (float) itemHeight + firstVisibleChildView.getTop()) {
                        ll_sticky.setTranslationY((float) itemHeight + firstVisibleChildView.getTop() - (float) sticky);
                    } else {
                        ll_sticky.setTranslationY(0);
                    }

                }
                updateProcessTime();
            }
        });

        // Mirror of the cut listener, using the retrieve list's position field and ll_sticky2.
        rv_retrieve_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                retrieveFirstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleChildView = linearLayoutManager.findViewByPosition(retrieveFirstVisiblePos);

                LogUtils.logObject("====scroll2==" + retrieveFirstVisiblePos);
                if (null != firstVisibleChildView) {
                    //判断为顶部
                    if (recyclerView.getChildAt(0).getY() == 0 && retrieveFirstVisiblePos == 0) {
                        hideSticky();
                    } else {
                        showSticky();
                    }
                    int itemHeight = firstVisibleChildView.getHeight();

                    int sticky = ll_sticky2.getHeight();
                    if ((float) sticky >= (float) itemHeight + firstVisibleChildView.getTop()) {
                        ll_sticky2.setTranslationY((float) itemHeight + firstVisibleChildView.getTop() - (float) sticky);
                    } else {
                        ll_sticky2.setTranslationY(0);
                    }

                }
                updateProcessTime();

            }
        });
    }

    private void showCutPage() {
        // isCutPage is set before updateAllTag and the load, because both read it to pick the cut
        // page's state.
        ViewUtils.setVisibleOrGone(add_btn, true);
        isCutPage = true;
        ViewUtils.setBackgroundDrawableById(tv_cut, R.drawable.bg_process_all_selected);
        ViewUtils.setBackgroundDrawableById(tv_retrieve, R.drawable.bg_process_select_unselect);
        ViewUtils.setTextColorById(tv_cut, R.color.color_2288FE);
        ViewUtils.setTextColorById(tv_retrieve, R.color.white);
        rl_cut_list.setVisibility(View.VISIBLE);
        rl_retrieve_list.setVisibility(View.GONE);
        rfl_cut_list.setLoadMoreEnable(true);
        // Ends any pull indicator left over from before the switch.
        rfl_cut_list.finishRefresh();
        // Only the visible search text is cleared; presenter filters are left as they are here.
        clearSearchText(); // 清空搜索信息
        updateAllTag();

        // refreshList followed by loadNextPage restarts the list from its first page for the page
        // just shown.
        presenter.refreshList();
        presenter.loadNextPage();
    }

    private void showRetrievePage() {
        // The add button is hidden because add() only works on the cut page.
        ViewUtils.setVisibleOrGone(add_btn, false);
        isCutPage = false;
        ViewUtils.setBackgroundDrawableById(tv_cut, R.drawable.bg_process_all_unselect);
        ViewUtils.setBackgroundDrawableById(tv_retrieve, R.drawable.bg_process_select_selected);
        ViewUtils.setTextColorById(tv_retrieve, R.color.color_2288FE);
        ViewUtils.setTextColorById(tv_cut, R.color.white);
        rl_cut_list.setVisibility(View.GONE);
        rl_retrieve_list.setVisibility(View.VISIBLE);
        rfl_retrieve_list.setLoadMoreEnable(true);
        rfl_retrieve_list.finishRefresh();
        clearSearchText(); // 清空搜索信息
        updateAllTag();

        presenter.refreshList();
        presenter.loadNextPage();
    }

    /**
     * Updates the header date from the first visible entry. The position is clamped to the last
     * time index because wrapper slots can push it past the list. Example: with 5 entries and
     * position 6, it is set back to 4 and entry 4's date is shown. The clamped value is written
     * back into the field. A position of -1 or an empty list leaves the text unchanged.
     */
    public void updateProcessTime() {
        if (isCutPage) {
            if (cutFirstVisiblePos >= 0 && cutAdapter != null && cutAdapter.getTimeList().size() > 0) {
                if (cutFirstVisiblePos > cutAdapter.getTimeList().size() - 1) {
                    cutFirstVisiblePos = cutAdapter.getTimeList().size() - 1;
                }
                ProcessIndexListDataTime processIndexListDataTime = cutAdapter.getTimeList().get(cutFirstVisiblePos);
                tv_process_time.setText(processIndexListDataTime.getmProductTime().getFmd_process_order_date());
            }
        } else {
            if (retrieveFirstVisiblePos >= 0 && retrieveAdapter != null && retrieveAdapter.getTimeList().size() > 0) {
                if (retrieveFirstVisiblePos > retrieveAdapter.getTimeList().size() - 1) {
                    retrieveFirstVisiblePos = retrieveAdapter.getTimeList().size() - 1;
                }
                ProcessIndexListDataTime processIndexListDataTime = retrieveAdapter.getTimeList().get(retrieveFirstVisiblePos);
                tv_process_time2.setText(processIndexListDataTime.getmProductTime().getFmd_process_order_retrieve_date());
            }
        }
    }


    public void showHint(String hint) {
        HintDialog hintDialog = new HintDialog(context);
        // One-button dialog used to show a message with no choice to make.
        hintDialog.setSingleButton().setContent(hint).show();
    }

    public void hideSticky() {
        // Acts on the page chosen by isCutPage, not on the list that scrolled; only the visible
        // list scrolls, so the two match.
        if (isCutPage) {
            ll_sticky.setVisibility(View.GONE);
        } else {
            ll_sticky2.setVisibility(View.GONE);
        }
    }

    public void showSticky() {
        if (isCutPage) {
            ll_sticky.setVisibility(View.VISIBLE);
        } else {
            ll_sticky2.setVisibility(View.VISIBLE);

        }
    }

    private void setRefreshListeners() {
        // Pull-to-refresh ends its indicator at once and reloads. reloadWithStoredStatus reads
        // isCutPage, and only the visible page can be pulled.
        rfl_cut_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                rfl_cut_list.finishRefresh();
                reloadWithStoredStatus();
            }
        });
        rfl_cut_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
                rfl_cut_list.finishLoadMore();
                // The one-pixel scrollBy makes the list dispatch onScrolled when it can move,
                // which re-runs the sticky and date update for the newly loaded rows.
                rv_cut_list.scrollBy(0, -1);
            }
        });

        rfl_retrieve_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                rfl_retrieve_list.finishRefresh();
                reloadWithStoredStatus();
            }
        });
        rfl_retrieve_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
                rfl_retrieve_list.finishLoadMore();
                rv_retrieve_list.scrollBy(0, -1);
            }
        });
    }

    private void updateAllTag() {
        // 当前是不是全部的
        boolean current = isCutPage ? cutAllSelected : retrieveAllSelected;

        if (!current) {
            tv_all_tag.setBackgroundResource(R.mipmap.ic_unselect_all);
        } else {
            tv_all_tag.setBackgroundResource(R.mipmap.ic_select_all);
        }
        tv_all_tag.setClickable(current);
    }

    public void setListData(List<ProcessIndexListDataTime> timeList) {
        if (isCutPage) {
            // Routes the data to the current page's adapter, together with the presenter's process
            // type and the page flag. A list delivered after a page switch therefore lands on the
            // newly shown page.
            cutAdapter.setData(timeList, presenter.getProcessType(), isCutPage);

        } else {
            retrieveAdapter.setData(timeList, presenter.getProcessType(), isCutPage);
        }
    }

    @OnClick
    void allShow() {
        // Clears presenter filters and the search text, then sets status -2 for the current page
        // only, so the other page's stored status is untouched.
        presenter.resetFilter();
        clearSearchText();
        if (isCutPage) {
            rfl_cut_list.setLoadMoreEnable(true);
            // false makes updateAllTag show the unselect icon and turn off the tag's clickability.
            cutAllSelected = false;
            presenter.setProcessOrderState(-2);
            cutStatus = -2;
        } else {
            rfl_retrieve_list.setLoadMoreEnable(true);
            retrieveAllSelected = false;
            presenter.setNextProcess(-2);
            retrieveStatus = -2;
        }
        updateAllTag();
        presenter.loadNextPage();
    }

    // 按当前状态清空并重新加载列表
    void reloadWithStoredStatus() {
        // Re-applies the stored status before loading, so a pull-to-refresh keeps the last
        // filter's status. Example: after a filter result with status 3 on the cut page, each
        // refresh calls setProcessOrderState(3) again. It then uses clearList, not refreshList,
        // before loadNextPage.
        if (isCutPage) {
            rfl_cut_list.setLoadMoreEnable(true);
            presenter.setProcessOrderState(cutStatus);
        } else {
            rfl_retrieve_list.setLoadMoreEnable(true);
            presenter.setNextProcess(retrieveStatus);
        }
        presenter.clearList();
        presenter.loadNextPage();
    }

    public void finishLoadMore() {
        // Ends the load-more indicator and turns load-more off for the current page. Page
        // switches, allShow and the reload methods turn it back on.
        if (isCutPage) {
            rfl_cut_list.finishLoadMore();
            rfl_cut_list.setLoadMoreEnable(false);
        } else {
            rfl_retrieve_list.finishLoadMore();
            rfl_retrieve_list.setLoadMoreEnable(false);
        }
    }

    public void startRetrieveInfo() {
        // Set so the list reloads in onResume on return, since the retrieve-info screen can change
        // the order.
        needReload = true;
        Bundle bundle = new Bundle();
        bundle.putString("processMode", presenter.getProcessType());
        bundle.putBoolean("isPageCut", isCutPage);
        // The order id comes from the presenter, which must already have selected an order, for
        // example through loadDetail.
        bundle.putString("id", presenter.getCurrentId());
        IntentUtils.startActivityWithBundle(context, ProcessRetrieveInfoActivity.class, bundle);
        // dismissLoading is posted 200 ms later through rfl_cut_list's handler, whichever page is
        // showing; the view only serves as a place to post the task.
        rfl_cut_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    // 加工单详细信息
    public void startProcessInfo() {
        // Viewing changes nothing, so no reload is requested on return.
        needReload = false;
        Bundle bundle = new Bundle();
        bundle.putString("processMode", presenter.getProcessType());
        bundle.putBoolean("isPageCut", isCutPage);
        // The mode is the last value a list listener set, such as "view" or "RetrieveView".
        bundle.putString("mode", currentOperationMode);
        IntentUtils.startActivityWithBundle(context, ProcessInfoActivity.class, bundle);
        rfl_cut_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    //加工或收回新增或编辑
    public void startEdit() {
        needReload = true;
        dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("processMode", presenter.getProcessType());
        // On the cut page the editor opens in "RetrieveAdd" only after a swipe, otherwise in
        // "edit". The retrieve page always uses "RetrieveEdit".
        if (isCutPage) {
            if ("RetrieveAdd".equals(currentOperationMode)) {
                bundle.putString("mode", "RetrieveAdd");
            } else {
                bundle.putString("mode", "edit");
            }
        } else {
            bundle.putString("mode", "RetrieveEdit");
        }
        bundle.putBoolean("isPageCut", isCutPage);
        IntentUtils.startActivityWithBundle(context, ProcessEditActivity.class, bundle);
    }

    //待加工
    @OnClick
    void onCutPage() {
        showCutPage();
    }

    //待收回
    @OnClick
    void onRetrievePage() {
        showRetrievePage();
    }

    //筛选
    @OnClick
    void filter() {
        // ClickThrottle drops rapid repeat taps so the filter panel is not built twice.
        if (ClickThrottle.isFastClick()) return;
        showFilter(frame.getId());
    }

    //添加加工单
    @OnClick
    void add() {
        needReload = true;
        // Only the cut page opens the editor in "add" mode; needReload is set before this check.
        if (isCutPage) {
            Bundle bundle = new Bundle();
            bundle.putString("processMode", presenter.getProcessType());
            bundle.putString("mode", "add");
            bundle.putBoolean("isPageCut", isCutPage);
            IntentUtils.startActivityWithBundle(context, ProcessEditActivity.class, bundle);
        }
    }

    @OnClick
    void clientSearch() {
        // Throttled like filter so a double tap does not stack two search dialogs.
        if (ClickThrottle.isFastClick()) return;
        showSearchDialog();
    }

    private void clearSearchText() {
        tv_process_search.setText("");
    }

    //返回
    @OnClick
    void back() {
        if (ClickThrottle.isFastClick()) return;
        finish();
    }

    private void showProductSearch(long id) {
        // An id of 0 means no product was chosen. Otherwise the product is looked up in the local
        // database with unique(), and a product that is not found leaves the search text
        // unchanged.
        if (id != 0) {
            Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(id)).unique();
            if (product != null) {
                tv_process_search.setText(product.getProduct_no());
            }
        }
    }


    protected void showSearchDialog() {
        // A new fragment is built on each call. Its "product_name_code" type is what
        // handleFilterResult's first case matches.
        singleSelectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "product_name_code");
        bundle.putString("hide_add", "hide_add");
        bundle.putString("hide_sure", "hide_sure");
        singleSelectFragment.setArguments(bundle);
        singleSelectFragment.show(getSupportFragmentManager().beginTransaction(),
                "SelectSingleFragment");
    }

    public void dismissSearchDialog() {
        if (singleSelectFragment != null)
            singleSelectFragment.dismiss();
    }

    //处理筛选事件
    public void handleFilterResult(Intent data) {
        // type must be non-null, because a switch on a null String throws NullPointerException.
        // Unknown types match no case and do nothing.
        String type = data.getStringExtra("type");
        switch (type) {
            case "product_name_code":
                dismissSearchDialog();
                // A product search replaces every filter. It sets status -2 and the product id on
                // the current page's side only, and sets *AllSelected true so the tag becomes
                // tappable for clearing the search.
                presenter.resetFilter();
                long productId = data.getLongExtra("data", 0);
                showProductSearch(productId);
                if (isCutPage()) {
                    cutAllSelected = true;
                    cutStatus = -2;
                    presenter.setProcessOrderState(-2);
                    presenter.setProductId(productId);
                } else {
                    retrieveAllSelected = true;
                    retrieveStatus = -2;
                    presenter.setNextProcess(-2);
                    presenter.setRetrieveProductId(productId);
                }
                updateAllTag();

                reloadCurrentList();
                break;
            case "filterType":
                // Hides the panel, resets filters and copies the returned extras into the
                // presenter for the current page. Missing long extras become 0, and a missing
                // status becomes 1 on the cut page (the starting cutStatus) or -2 on the retrieve
                // page. The retrieve branch does not read process_order_no.
                hideFilter();
                presenter.resetFilter();
                clearSearchText();
                if (isCutPage()) {
                    cutAllSelected = true;
                    presenter.setOrderNoKeyword(data.getStringExtra("process_order_no"));
                    presenter.setOrderId(data.getLongExtra("order_id", 0));
                    presenter.setFactoryId(data.getLongExtra("client_id", 0));
                    presenter.setProductId(data.getLongExtra("product_id", 0));
                    presenter.setProductionOrderId(data.getLongExtra("production_id", 0));
                    presenter.setProcessDateRange(data.getStringExtra("from_date"));
                    presenter.setExpectRetrieveDateRange(data.getStringExtra("to_date"));
                    cutStatus = data.getIntExtra("status", 1);
                    presenter.setProcessOrderState(cutStatus);
                } else {
                    retrieveAllSelected = true;
                    presenter.setRetrieveProcessOrderId(data.getLongExtra("order_id", 0));
                    presenter.setRetrieveFactoryId(data.getLongExtra("client_id", 0));
                    presenter.setRetrieveProductId(data.getLongExtra("product_id", 0));
                    presenter.setRetrieveProductionOrderId(data.getLongExtra("production_id", 0));
                    presenter.setRetrieveListDateRange(data.getStringExtra("from_date"));
                    presenter.setRetrieveListRetrieveDateRange(data.getStringExtra("to_date"));
                    retrieveStatus = data.getIntExtra("status", -2);
                    presenter.setNextProcess(retrieveStatus);
                }
                updateAllTag();
                reloadCurrentList();
                break;
        }
    }

    //显示筛选界面
    protected void showFilter(final int frameId) {
        // Example: on a 1080-pixel-wide screen the frame becomes 810 pixels wide, aligned to the
        // right edge and full height.
        if (frame.getVisibility() == View.GONE)
            frame.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        p.width = (int) (ScreenMetrics.getScreenWidth() * 0.75);
        p.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        frame.setLayoutParams(p);
        bundle.putString("type", filterType);
        bundle.putString("processMode", presenter.getProcessType());
        bundle.putBoolean("isPageCut", isCutPage);
        // A new fragment replaces the old one on each opening, so earlier panel state is not kept
        // in the fragment itself.
        filterFragment = new ProcessFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(frameId, filterFragment);
        ft.commit();
        animateFilter(true);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter panel instead of leaving the screen. After the hide animation
        // sets the frame to GONE, the next back press finishes the activity normally.
        if (filterFragment != null && filterFragment instanceof ProcessFilterFragment) {
            if (!filterFragment.isHidden() && frame.getVisibility() == View.VISIBLE) {
                if (filterFragment instanceof ProcessFilterFragment) {
                    hideFilter();
                }
                return;
            }
        }
        super.onBackPressed();
    }


    @OnClick
    void clickOutSide() {
        // A tap on the area outside the panel closes it the same way back does.
        hideFilter();
    }


    public void hideFilter() {
        animateFilter(false);
    }

    private void animateFilter(final boolean show) {
        Animation animation;
        if (show) {
            // When showing, the backdrop and frame are made visible first so the slide-in
            // animation is seen.
            bg_frame.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_right2left);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_left2right);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When hiding, the views are hidden and the fragment removed only at the end of
                // the slide-out, so the panel stays visible while it moves.
                if (!show) {
                    bg_frame.setVisibility(View.GONE);
                    frame.setVisibility(View.GONE);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null)
                        ft.remove(filterFragment).commit();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        frame.startAnimation(animation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needReload stays true until startProcessInfo clears it, so each resume after an edit,
        // add or retrieve-info launch reloads the current page.
        if (needReload)
            reloadCurrentList();
    }

    private void reloadCurrentList() {
        // Load-more is enabled again because finishLoadMore may have turned it off when the last
        // page was reached.
        if (isCutPage) {
            rfl_cut_list.setLoadMoreEnable(true);
        } else {
            rfl_retrieve_list.setLoadMoreEnable(true);
        }
        presenter.refreshList();
        presenter.loadNextPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from the activity, then resets both filter cache singletons so
        // the next opening starts without the previous filter selections.
        presenter.detach();
        ProcessFilterCache.getInstance().reset();
        FilterCache.getInstance().reset();
    }

    /**
     * Whether the outside (cut) page is showing rather than the retrieve page.
     */
    public boolean isCutPage() { // 是否是 待加工 页面还是收回页面
        return isCutPage;
    }


}
