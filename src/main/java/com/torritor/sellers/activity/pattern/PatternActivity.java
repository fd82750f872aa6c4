/*
 * Runs a two-tab screen with one list of patterns and one of pattern quotes, each inside a
 * RefreshLayout with pull-to-refresh and load-more, and both served by a single PatternPresenter.
 * showPattern marks the active tab and decides which list, filter setters and load-more switch
 * each action touches. Public methods such as setPatternList, setQuoteList and finishLoadMore are
 * how results reach the views. A product picker and a filter screen return filters through
 * onActivityResult. Those results only set needRefresh, as adding and editing do, and onResume
 * then resets the presenter and loads again. The quote list also keeps a sticky date header in
 * step with scrolling.
 */
package com.torritor.sellers.activity.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.config.PatternFeatures;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.pattern.PatternPresenter;
import com.torritor.sellers.recyclerview.DividerItemDecoration;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternListAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternQuoteAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PatternActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.tv_pattern)
    TextView tv_pattern;
    @BindView(R.id.tv_pattern_quote)
    TextView tv_pattern_quote;
    @BindView(R.id.tv_pattern_search_all)
    TextView tv_pattern_search_all;
    @BindView(R.id.tv_pattern_search)
    TextView tv_pattern_search;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    @BindView(R.id.rl_pattern_list)
    RelativeLayout rl_pattern_list;

    @BindView(R.id.rfl_pattern_list)
    RefreshLayout rfl_pattern_list;
    @BindView(R.id.rfl_pattern_quote_list)
    RefreshLayout rfl_pattern_quote_list;

    @BindView(R.id.rv_pattern_list)
    RecyclerView rv_pattern_list;
    @BindView(R.id.rv_pattern_quote_list)
    RecyclerView rv_pattern_quote_list;

    @BindView(R.id.ll_pattern_sticky_title)
    public LinearLayout ll_pattern_sticky_title;
    @BindView(R.id.tv_pattern_sticky_title_time)
    public TextView tv_pattern_sticky_title_time;
    @BindView(R.id.tv_pattern_sticky_title_cost_price)
    public TextView tv_pattern_sticky_title_cost_price;
    @BindView(R.id.tv_pattern_sticky_title_refer_price)
    public TextView tv_pattern_sticky_title_refer_price;
    @BindView(R.id.tv_pattern_sticky_title_real_price)
    public TextView tv_pattern_sticky_title_real_price;

    @BindView(R.id.rl_pattern_search)
    RelativeLayout rl_pattern_search;
    @BindView(R.id.ib_pattern_back)
    ImageButton ib_pattern_back;

    @BindView(R.id.ib_pattern_filter)
    ImageButton ib_pattern_filter;

    private PatternPresenter patternPresenter;

    private PatternListAdapter patternAdapter;
    private RecyclerAdapterWithHF patternWrapper;

    private PatternQuoteAdapter quoteAdapter;
    private RecyclerAdapterWithHF quoteWrapper;

    /**
     * Set when coming back to this screen should reload. onResume checks and clears it, and
     * onEditFinished clears it early.
     */
    private boolean needRefresh = false;
    /**
     * True while the pattern tab is active and false for the quote tab. It starts from the
     * "isShowPattern" extra.
     */
    private boolean showPattern = true;

    /**
     * Gates the two tab switches: switchToPatternTab runs only while this is true and then clears
     * it, and switchToQuoteTab runs only while it is false and then sets it. It is seeded from
     * showPattern so the first switch in initEvents always runs. For example, with showPattern
     * false it starts false, so switchToQuoteTab proceeds. After that, tapping the tab that is
     * already active does nothing.
     */
    private boolean tabNeedsSwitch = true;
    /**
     * True once a product or a filter has been applied to that tab. updateAllButton uses it to
     * style the All button and decide whether it is clickable.
     */
    private boolean patternAllSelected;
    private boolean quoteAllSelected;

    private DividerItemDecoration dividerDecoration;

    /**
     * Adapter position of the first visible quote row. The quote list's scroll listener updates it
     * and updateStickyTime reads it. It is -1 (RecyclerView.NO_POSITION) when no row is shown.
     */
    private int firstVisiblePosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern;
    }

    @Override
    protected void initViews() {
        tv_pattern_quote.setText("报价");
        tv_pattern_search_all.setText("全部");
        tv_pattern_search.setHint("产品名称/产品号");
        tv_pattern_sticky_title_cost_price.setText("成本价");
        tv_pattern_sticky_title_refer_price.setText("参考报价");
        tv_pattern_sticky_title_real_price.setText("实际报价");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both filter flags are still false here, so the All button starts highlighted and
        // unclickable.
        setPreventBackExit(true);
        updateAllButton();
    }

    @Override
    protected void initEvents() {
        showPattern = getIntent().getBooleanExtra("isShowPattern", true);
        // With both index permissions the tab bar replaces the plain title. Otherwise the tabs are
        // hidden and the title names the single list chosen by showPattern.
        if (PatternFeatures.canIndexPattern() && PatternFeatures.canIndexPatternOffer()) {
            ViewUtils.setVisibleOrGone(ll_title, true);
            ViewUtils.setVisibleOrGone(tv_title_name, false);
        } else {
            ViewUtils.setVisibleOrGone(ll_title, false);
            ViewUtils.setVisibleOrGone(tv_title_name, true);
            if (showPattern) {
                tv_title_name.setText("样版");
            } else {
                tv_title_name.setText("样版报价");
            }
        }
        updateAddButton();

        tabNeedsSwitch = showPattern;

        patternAllSelected = false;
        quoteAllSelected = false;

        // The presenter must exist before the tab switch at the end, because both switch methods
        // call it to load the first page.
        patternPresenter = new PatternPresenter(this);
        initPatternList();
        initQuoteList();

        rfl_pattern_list.setLoadMoreEnable(true);
        rfl_pattern_list.setRefreshEnable(true);

        rfl_pattern_quote_list.setLoadMoreEnable(true);
        rfl_pattern_quote_list.setRefreshEnable(true);

        initListeners();
        initDecoration();

        if (showPattern) {
            switchToPatternTab();
        } else {
            switchToQuoteTab();
        }
    }

    /**
     * Shows the add button only if the user may insert items on the current tab. It runs again
     * after each tab tap because showPattern has changed.
     */
    private void updateAddButton() {
        if (showPattern) {
            if (PatternFeatures.canInsertPattern()) {
                ViewUtils.setVisibleOrGone(btn_title_add, true);
            } else {
                ViewUtils.setVisibleOrGone(btn_title_add, false);
            }
        } else {
            if (PatternFeatures.canInsertPatternOffer()) {
                ViewUtils.setVisibleOrGone(btn_title_add, true);
            } else {
                ViewUtils.setVisibleOrGone(btn_title_add, false);
            }
        }
    }

    /**
     * The null check limits list setup to a single run. The adapter is wrapped in
     * RecyclerAdapterWithHF, and the wrapper, not the adapter, is set on the list.
     */
    private void initPatternList() {
        if (patternWrapper == null) {
            rv_pattern_list.setLayoutManager(LayoutManagerFactory.create(context));
            patternAdapter = new PatternListAdapter(context);
            patternWrapper = new RecyclerAdapterWithHF(patternAdapter);
            rv_pattern_list.setAdapter(patternWrapper);
            patternAdapter.setListener(new PatternListAdapter.OnPatternActionListener() {
                @Override
                public void onPicClick(String imgUrl) {
                    ViewUtils.showProductPicDialog(PatternActivity.this, imgUrl);
                }

                @Override
                public void onItemClick(int position) {
                    if (patternPresenter != null) {
                        patternPresenter.viewPattern(position);
                    }
                }

                @Override
                public void onEdit(int position) {
                    if (patternPresenter != null) {
                        patternPresenter.loadPatternDetail(position);
                    }
                }

                @Override
                public void onDelete(int position) {
                    confirmDelete(position);
                }
            });
        }
    }

    /**
     * Same setup as the pattern list. Click and edit go to the presenter's quote methods, while
     * delete shares confirmDelete, which picks the list from showPattern at confirm time.
     */
    private void initQuoteList() {
        if (quoteWrapper == null) {
            rv_pattern_quote_list.setLayoutManager(LayoutManagerFactory.create(context));
            quoteAdapter = new PatternQuoteAdapter(context);
            quoteWrapper = new RecyclerAdapterWithHF(quoteAdapter);
            rv_pattern_quote_list.setAdapter(quoteWrapper);
            quoteAdapter.setListener(new PatternQuoteAdapter.OnPatternQuoteActionListener() {
                @Override
                public void onPicClick(String imgUrl) {
                    ViewUtils.showProductPicDialog(PatternActivity.this, imgUrl);
                }

                @Override
                public void onItemClick(int position) {
                    if (patternPresenter != null) {
                        patternPresenter.viewQuote(position);
                    }
                }

                @Override
                public void onEdit(int position) {
                    if (patternPresenter != null) {
                        patternPresenter.editQuote(position);
                    }
                }

                @Override
                public void onDelete(int position) {
                    confirmDelete(position);
                }
            });
        }
    }

    /**
     * Pull-to-refresh on either list calls showAll, so it drops any product or filter choice, and
     * it does nothing while ClickThrottle reports disabled. finishRefresh runs right after showAll
     * returns, not when data arrives.
     */
    private void initListeners() {
        rfl_pattern_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                showAll();
                rfl_pattern_list.finishRefresh();
            }
        });
        // Load-more asks the presenter for the next page and closes the footer at once.
        // finishLoadMore below is what turns load-more off for the tab.
        rfl_pattern_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                patternPresenter.loadNextPage();
                rfl_pattern_list.finishLoadMore();
                rv_pattern_list.scrollBy(0, -1);
            }
        });
        rv_pattern_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rfl_pattern_quote_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                showAll();
                rfl_pattern_quote_list.finishRefresh();
            }
        });
        rfl_pattern_quote_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                patternPresenter.loadNextPage();
                rfl_pattern_quote_list.finishLoadMore();
                rv_pattern_quote_list.scrollBy(0, -1);

            }
        });
        // Only the quote list tracks scrolling, because the sticky date header belongs to it.
        rv_pattern_quote_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv_pattern_quote_list.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                View itemView = layoutManager.findViewByPosition(firstVisiblePosition);
                if (itemView != null) {
                    ll_pattern_sticky_title.setVisibility(View.VISIBLE);
                    final List<PatternInfo> patterns = quoteAdapter.getPatterns();
                    int stickHight = ll_pattern_sticky_title.getHeight();
                    int currentHight = itemView.getHeight();
                    // At the very top of the list the first row shows its own date, so the sticky
                    // header is hidden. In every other position it is shown.
                    if (firstVisiblePosition == 0 && itemView.getTop() == 0) {
                        ll_pattern_sticky_title.setVisibility(View.GONE);
                    }
                    // Push the sticky date header up when the next item starts a new date group
                    if (firstVisiblePosition < patterns.size() - 1) {
                        // The size check above keeps firstVisiblePosition + 1 inside the list, so
                        // the last row never pushes the header.
                        PatternInfo patternInfo = patterns.get(firstVisiblePosition);
                        PatternInfo patternInfoNext = patterns.get(firstVisiblePosition + 1);
                        if (!patternInfo.getFmd_pattern_date().equals(patternInfoNext.getFmd_pattern_date())) {
                            // headStart is the bottom edge of the first visible row, measured from
                            // the top of the list. Example: a 40 px header, a row top of -70 and a
                            // row height of 100 give headStart 30. Since 40 > 30, the header
                            // shifts up by 10 px as the next group's row rises. Once headStart
                            // reaches 40 or more, the offset stays 0.
                            int headStart = itemView.getTop() + currentHight;
                            if (stickHight > headStart) {
                                ll_pattern_sticky_title.setTranslationY(headStart - stickHight);
                            } else {
                                ll_pattern_sticky_title.setTranslationY(0);
                            }
                        } else {
                            ll_pattern_sticky_title.setTranslationY(0);
                        }
                    } else {
                        ll_pattern_sticky_title.setTranslationY(0);
                    }
                    Log.d("PatternActivity", "itemPosition: " + firstVisiblePosition);
                }
                // Runs even when itemView is null, because updateStickyTime does its own checks.
                updateStickyTime();
            }
        });
    }

    /**
     * Writes the date of the first visible quote row into the sticky header. It returns early for
     * -1 (NO_POSITION) and for a missing or empty quote adapter.
     */
    public void updateStickyTime() {
        if (firstVisiblePosition < 0) {
            return;
        }
        if (quoteAdapter == null || quoteAdapter.getPatterns().isEmpty()) {
            return;
        }

        PatternInfo patternInfo = quoteAdapter.getPatterns().get(firstVisiblePosition);
        tv_pattern_sticky_title_time.setText(patternInfo.getFmd_pattern_date());
    }

    /**
     * The divider, 30 dp high, is added only to the pattern list. setDividerColors later passes it
     * colors.
     */
    private void initDecoration() {
        dividerDecoration = new DividerItemDecoration(this, getResources().getColor(R.color.line), 1.0f, 1.0f);
        dividerDecoration.setDividerHeight(DimenUtils.dpToPx(30.0f));
        rv_pattern_list.addItemDecoration(dividerDecoration);
        rv_pattern_list.setHasFixedSize(true);
    }

    public boolean getShowPattern() {
        return showPattern;
    }

    /**
     * A true flag means a filter is active. With no filter, the button gets the selected
     * background and is not clickable, since there is nothing to clear. With a filter, it gets the
     * unselected background and becomes clickable, so a tap runs showAll.
     */
    private void updateAllButton() {
        boolean currentSelectedState = showPattern ? patternAllSelected : quoteAllSelected;
        if (!currentSelectedState) {
            tv_pattern_search_all.setBackgroundResource(R.drawable.bg_all_selected);
            tv_pattern_search_all.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_pattern_search_all.setBackgroundResource(R.drawable.bg_all_unselect);
            tv_pattern_search_all.setTextColor(getResources().getColor(R.color.white));
        }
        tv_pattern_search_all.setClickable(currentSelectedState);
    }

    /**
     * Does nothing while the quote tab is active, because only the pattern list carries the
     * decoration.
     */
    public void setDividerColors(Map<Integer, String> colors) {
        if (showPattern) {
            dividerDecoration.setColors(colors);
        }
    }

    /**
     * Also hides the sticky date header.
     */
    public void setPatternList(List<PatternInfo> patterns) {
        patternAdapter.setPatterns(patterns);
        ll_pattern_sticky_title.setVisibility(View.GONE);
    }

    public void setQuoteList(List<PatternInfo> patterns) {
        quoteAdapter.setPatterns(patterns);
    }

    /**
     * Closes the footer and turns load-more off for the active tab only. Switching tabs, showAll
     * and the reload in onResume turn it back on.
     */
    public void finishLoadMore() {
        if (showPattern) {
            rfl_pattern_list.finishLoadMore();
            rfl_pattern_list.setLoadMoreEnable(false);
        } else {
            rfl_pattern_quote_list.finishLoadMore();
            rfl_pattern_quote_list.setLoadMoreEnable(false);
        }
    }

    /**
     * Clears needRefresh, so the next onResume does not reload.
     */
    public void onEditFinished(String operation, String message) {
        needRefresh = false;
    }

    /**
     * Setting needRefresh makes onResume reload once the edit screen closes. The edit screen gets
     * the operation along with "list".
     */
    public void openPatternEdit(String operation) {
        needRefresh = true;
        startActivity(PatternEditActiivty.createIntent(this, operation, "list"));
    }

    /**
     * Ignored while ClickThrottle reports disabled, like the other click handlers guarded the same
     * way.
     */
    @OnClick
    void back() {
        if (ClickThrottle.isDisabled())
            return;
        finish();
    }

    /**
     * updateAddButton must run after the switch, because it reads the showPattern value the switch
     * sets.
     */
    @OnClick
    void patternList() {
        switchToPatternTab();
        updateAddButton();
    }

    @OnClick
    void quoteList() {
        switchToQuoteTab();
        updateAddButton();
    }

    /**
     * Restarts the pattern list at page 0 with an empty list and the no-more flag cleared, then
     * asks for the first page. It also clears the search text and refreshes the All button.
     */
    private void switchToPatternTab() {
        if (!tabNeedsSwitch) {
            return;
        }
        showPattern = true;
        tabNeedsSwitch = false;
        ViewUtils.setBackgroundDrawableById(tv_pattern, R.drawable.bg_product_all_selected);
        ViewUtils.setBackgroundDrawableById(tv_pattern_quote, R.drawable.bg_product_select_unselect);
        ViewUtils.setTextColorById(tv_pattern, R.color.dark_blue);
        ViewUtils.setTextColorById(tv_pattern_quote, R.color.white);

        rfl_pattern_list.setVisibility(View.VISIBLE);
        rfl_pattern_quote_list.setVisibility(View.GONE);

        rfl_pattern_list.setLoadMoreEnable(true);
        rfl_pattern_list.finishRefresh();

        clearSearchText();
        updateAllButton();
        patternPresenter.setPatternPage(0);
        patternPresenter.setPatternNoMore(false);
        patternPresenter.setPatternList(new ArrayList<>());
        patternPresenter.loadNextPage();

    }

    /**
     * Mirrors switchToPatternTab with the guard inverted. It runs only while tabNeedsSwitch is
     * false, that is, when the pattern tab was shown last or when the screen opened on the quote
     * tab.
     */
    private void switchToQuoteTab() {
        if (!tabNeedsSwitch) {
            showPattern = false;
            tabNeedsSwitch = true;
            ViewUtils.setBackgroundDrawableById(tv_pattern, R.drawable.bg_product_all_unselect);
            ViewUtils.setBackgroundDrawableById(tv_pattern_quote, R.drawable.bg_product_select_selected);
            ViewUtils.setTextColorById(tv_pattern, R.color.white);
            ViewUtils.setTextColorById(tv_pattern_quote, R.color.dark_blue);

            rfl_pattern_list.setVisibility(View.GONE);
            rfl_pattern_quote_list.setVisibility(View.VISIBLE);

            rfl_pattern_quote_list.setLoadMoreEnable(true);
            rfl_pattern_quote_list.finishRefresh();

            clearSearchText();
            updateAllButton();
            patternPresenter.setQuotePage(0);
            patternPresenter.setQuoteNoMore(false);
            patternPresenter.setQuoteList(new ArrayList<>());
            patternPresenter.loadNextPage();
        }
    }

    /**
     * Picks "new_pattern" or "new_quote" from the active tab.
     */
    @OnClick
    public void addTemplate() {
        needRefresh = true;
        if (showPattern) {
            openPatternEdit("new_pattern");
        } else {
            openPatternEdit("new_quote");
        }
    }

    /**
     * Drops the presenter's filters and loads again. It re-enables load-more on the active tab and
     * clears that tab's filter flag, so the All button goes back to highlighted and unclickable.
     */
    @OnClick
    void showAll() {
        if (ClickThrottle.isDisabled())
            return;
        if (showPattern) {
            rfl_pattern_list.setLoadMoreEnable(true);
            patternAllSelected = false;
        } else {
            rfl_pattern_quote_list.setLoadMoreEnable(true);
            quoteAllSelected = false;
        }
        patternPresenter.clearFilters();
        patternPresenter.loadNextPage();
        clearSearchText();
        updateAllButton();
    }

    @OnClick
    void patternSearch() {
        if (ClickThrottle.isDisabled())
            return;
        openProductSelect();
    }

    /**
     * onActivityResult handles the result under request code 45.
     */
    @OnClick
    void filter() {
        if (ClickThrottle.isDisabled())
            return;
        startActivityForResult(new Intent(context, PatternFilterActivity.class), 45);  //来自打开过滤弹框
    }

    private void clearSearchText() {
        tv_pattern_search.setText("");
    }

    /**
     * Request code 38. onActivityResult reads the picked product id from the "data" extra.
     */
    private void openProductSelect() {
        Intent toSelectProduct = new Intent(context, SelectSingleActivity.class);
        toSelectProduct.putExtra("type", "product_name_code");
        startActivityForResult(toSelectProduct, 38); //来自选择产品返回
    }

    /**
     * An id of 0 means nothing was picked. Otherwise it looks up the product in the local database
     * and shows its formatted number in the search field. If no row matches, the field is left as
     * it is.
     */
    private void showProductById(long id) {
        if (id == 0) {
            return;
        }
        Product product = DaoUtils.getProductManager()
                .getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(id))
                .unique();
        if (product != null) {
            String productNo = StringUtils.formatNo(product.getProduct_no());
            tv_pattern_search.setText(productNo);
        }
    }

    public void showHint(String msg) {
        new HintDialog(this).setSingleButton().setMessage(msg).show();
    }

    /**
     * showPattern is read when Confirm is tapped, not when the dialog opens, and the position goes
     * to that tab's delete method.
     */
    private void confirmDelete(int position) {
        new HintDialog(context).setMessage("您确定要删除吗？")
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (showPattern) {
                            patternPresenter.deletePattern(position);
                        } else {
                            patternPresenter.deleteQuote(position);
                        }
                    }
                }).show();
    }

    /**
     * The flag becomes the "isShowPattern" extra that initEvents reads to pick the starting tab.
     */
    public static Intent newIntent(Context context, boolean isPattern) {
        Intent intent = new Intent(context, PatternActivity.class);
        intent.putExtra("isShowPattern", isPattern);
        return intent;
    }

    /**
     * Only RESULT_OK results are used. Neither branch loads data itself: both set needRefresh, and
     * because Android delivers the result before onResume, the reload happens there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 38) { //来自选择产品返回
            // A missing extra gives 0, and only ids above 0 are applied. The id is passed on as a
            // String, so 1024 becomes "1024".
            long productId = data.getLongExtra("data", 0);
            if (productId > 0) {
                needRefresh = true;
                patternPresenter.clearFilters();
                showProductById(productId);
                if (showPattern) {
                    patternAllSelected = true;
                    patternPresenter.setProductId(productId + "");
                } else {
                    quoteAllSelected = true;
                    patternPresenter.setQuoteProductId(productId + "");
                }
                updateAllButton();

            }
        } else if (requestCode == 45) { //来自打开过滤弹框
            // Existing filters are cleared first, then all five values from the filter screen go
            // to the active tab's setters. A missing "pattern_state" becomes "0".
            needRefresh = true;
            patternPresenter.clearFilters();
            if (showPattern) {
                patternPresenter.setPatternNo(data.getStringExtra("pattern_no"));
                patternPresenter.setProductId(data.getStringExtra("product_id"));
                patternPresenter.setPatternState(data.getIntExtra("pattern_state", 0) + "");
                patternPresenter.setFromDate(data.getStringExtra("from_pattern_date"));
                patternPresenter.setToDate(data.getStringExtra("to_pattern_date"));
            } else {
                patternPresenter.setQuotePatternNo(data.getStringExtra("pattern_no"));
                patternPresenter.setQuoteProductId(data.getStringExtra("product_id"));
                patternPresenter.setQuoteState(data.getIntExtra("pattern_state", 0) + "");
                patternPresenter.setQuoteFromDate(data.getStringExtra("from_pattern_date"));
                patternPresenter.setQuoteToDate(data.getStringExtra("to_pattern_date"));
            }
            clearSearchText();
            if (showPattern) {
                patternAllSelected = true;
            } else {
                quoteAllSelected = true;
            }
            updateAllButton();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh is set by the add button, by opening the edit screen and by both result
        // branches. This block also re-enables load-more, which finishLoadMore may have
        // turned off.
        if (needRefresh) {
            needRefresh = false;
            patternPresenter.reset();
            if(showPattern){
                rfl_pattern_list.setLoadMoreEnable(true);
            }else{
                rfl_pattern_quote_list.setLoadMoreEnable(true);
            }
            patternPresenter.loadNextPage();
        }
    }
}
