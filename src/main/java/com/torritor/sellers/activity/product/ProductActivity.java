/*
 * Shows products in a two-column grid and drives a ProductListPresenter, created in initEvents,
 * which pushes results back through showProducts. Typing in search_et, the all/in-stock toggle,
 * the sort popup, the filter screen and EventBus refresh events each re-run the presenter's
 * search, mostly with the trimmed search text. The all/in-stock choice is stored in AppPreferences
 * and restored at startup. Paging is driven by a load-more listener that a scroll listener
 * switches on and off. Results from the product info, add, filter and scan screens come back by
 * request code through onActivityResult.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.analysis.ProductListPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.GridSpanAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductSortAdapter;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.torritor.sellers.widget.RefreshLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Views are bound by ProductActivity_ViewBinding, so fields read in initData, initEvents and
 * initViews must not be null when those run.
 */
public class ProductActivity extends BaseActivity {
    @BindView(R.id.btn_title_right)
    ImageButton scan_btn;

    @BindView(R.id.btn_product_all_tag)
    TextView all_btn;

    @BindView(R.id.btn_product_filter)
    ImageButton filter_btn;

    @BindView(R.id.et_product_search)
    EditText search_et;

    @BindView(R.id.grid_product)
    RecyclerView recyclerview;

    @BindView(R.id.layout_product_refresh)
    RefreshLayout refresh_layout;

    @BindView(R.id.tv_exist)
    TextView tv_exist;

    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.root_view)
    View root_view;

    @BindView(R.id.layout_product_search)
    View searchBar;

    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;


    private boolean ignoreSearchChange = false;// 忽略输入框内容改变

    private ProductListPresenter productPresenter;

    private GridSpanAdapter wrapAdapter;
    private ProductAdapter productAdapter;

    BottomPopup sortPopup;

    /**
     * Set only by the "IS_SYN_FINISH" EventBus message; until then the sort popup accepts only its
     * first three options.
     */
    private boolean isSynced = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The add button ends up visible only when both rules pass; for example, canInsertProduct
        // true but isProductRightsEnabled false leaves it gone.
        if (ProductRules.canInsertProduct()) {
            btn_title_add.setVisibility(View.VISIBLE);
        } else {
            btn_title_add.setVisibility(View.GONE);
        }

        if (btn_title_add.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(btn_title_add, AnalysisPurviewRules.isProductRightsEnabled());

        }
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);


        ViewUtils.setImageDrawableById(scan_btn, R.mipmap.scanning);


        search_et.requestFocus();
        search_et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    protected void initEvents() {
        registerEventBus();
        productPresenter = new ProductListPresenter(context);

        // Restores the saved all/in-stock choice into the presenter and the two toggle tabs before
        // the first page is loaded, so the first results already use the right stock scope.
        if (AppPreferences.isShowAllProduct()) {
            productPresenter.setIncludeZeroStock(true);
            tv_all.setTextColor(getResources().getColor(R.color.color_0076FF));
            tv_all.setBackground(getResources().getDrawable(R.drawable.bg_product_all_selected));
            tv_exist.setTextColor(getResources().getColor(R.color.white));
            tv_exist.setBackground(getResources().getDrawable(R.drawable.bg_products_unselect_right));
        } else {
            productPresenter.setIncludeZeroStock(false);
            tv_exist.setTextColor(getResources().getColor(R.color.color_0076FF));
            tv_exist.setBackground(getResources().getDrawable(R.drawable.bg_product_select_selected));
            tv_all.setTextColor(getResources().getColor(R.color.white));
            tv_all.setBackground(getResources().getDrawable(R.drawable.bg_products_unselect_left));
        }
        productPresenter.loadNextPage();

        // Two columns; the scroll listener casts the layout manager back to GridLayoutManager, so
        // it must stay a grid.
        recyclerview.setLayoutManager(LayoutManagerFactory.createGridManager(context, 2));

        productAdapter = new ProductAdapter(context);
        productAdapter.setSourceType("product");
        productAdapter.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id) {
                openProductInfo(id);
            }
        });
        // GridSpanAdapter wraps ProductAdapter; item clicks still come from productAdapter and
        // open the product info screen.
        wrapAdapter = new GridSpanAdapter(productAdapter);
        recyclerview.setAdapter(wrapAdapter);

        // Must run after the adapter is set, because onScrolled reads productAdapter's product
        // list.
        setupLoadMore();
        productPresenter.search("");
    }

    @Override
    protected void initViews() {
        search_et.setHint(NameLookup.getLangValue("Product Name / Product Number"));
        tv_all.setText(NameLookup.getLangValue("All"));
        tv_exist.setText(NameLookup.getLangValue("in stock"));
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds all rows when coming back from another screen; the null check covers a resume
        // before initEvents has built the adapter.
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the colour/size info screen when that product type is on; request code 27 makes
     * onActivityResult refresh this product from the returned "data" extra.
     */
    public void openProductInfo(String id) {
        Intent intent;
        if (ProductRules.isProductColorSizeType()) {
            intent = new Intent(context, ProductInfoActivity2.class);
        } else {
            intent = new Intent(context, ProductInfoActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putString("product_id", id);
        bundle.putString("tag", "view");
        intent.putExtras(bundle);
        startActivityForResult(intent, 27);
    }

    private void setupLoadMore() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Loads the next page with the trimmed search text, as the first page was. Load-more
                // is then switched off until onScrolled turns it back on.
                productPresenter.search(search_et.getText().toString().trim());

                // Load-more stays off after each page, and the list moves one pixel upward;
                // onScrolled re-enables load-more only after a later downward scroll reaches the
                // last item again.
                refresh_layout.finishLoadMore();
                refresh_layout.setLoadMoreEnable(false);
                recyclerview.scrollBy(0, -1);
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast works because initEvents installs a grid manager through
                // LayoutManagerFactory.createGridManager.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                /*
                 * 判定：
                 * 1.是否向下滑动到底部
                 * 2.列表是否超过一屏
                 */
                if (layoutManager.findLastVisibleItemPosition() == productAdapter.getProducts().size() - 1 && dy > 0) {
                    // Load-more is enabled only if the first row is no longer fully visible, so a
                    // list that fits on one screen never pages; e.g. 10 products with last visible
                    // 9, dy 5 and first fully visible 4 enables it, but first fully visible 0
                    // disables it.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreEnable(false);
                    }
                }
            }

        });
    }

    /**
     * Callback from the presenter: optionally returns to the top, then replaces the adapter's
     * whole product list.
     */
    public void showProducts(final List<Product> products, boolean jumpProductInfo, boolean needScrollTop) {
        if (needScrollTop) {
            recyclerview.scrollToPosition(0);
        }
        productAdapter.setProducts(products);

        // A search that yields exactly one product can open it directly, after 200 ms; getId() +
        // "" turns the id into the string openProductInfo needs.
        if (products.size() == 1 && jumpProductInfo) {
            recyclerview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openProductInfo(products.get(0).getId() + "");
                }
            }, 200);
        }
    }

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void scanProduct() {
        launchCameraIfPermitted();
    }

    @OnClick
    void showAllData() {
        // Both tabs save the choice, re-run the presenter search for their stock scope, clear the
        // search box without triggering another search, restyle the two tabs and scroll back to
        // the top.
        AppPreferences.setShowAllProduct(true);

        productPresenter.searchIncludingZeroStock();
        resetSearch();
        tv_all.setTextColor(getResources().getColor(R.color.color_0076FF));
        tv_all.setBackground(getResources().getDrawable(R.drawable.bg_product_all_selected));
        tv_exist.setTextColor(getResources().getColor(R.color.white));
        tv_exist.setBackground(getResources().getDrawable(R.drawable.bg_products_unselect_right));
        productPresenter.setIncludeZeroStock(true);
        recyclerview.scrollToPosition(0);
    }

    @OnClick
    void showExistData() {
        AppPreferences.setShowAllProduct(false);

        productPresenter.searchExcludingZeroStock();
        resetSearch();
        tv_exist.setTextColor(getResources().getColor(R.color.color_0076FF));
        tv_exist.setBackground(getResources().getDrawable(R.drawable.bg_product_select_selected));
        tv_all.setTextColor(getResources().getColor(R.color.white));
        tv_all.setBackground(getResources().getDrawable(R.drawable.bg_products_unselect_left));
        productPresenter.setIncludeZeroStock(false);
        recyclerview.scrollToPosition(0);
    }

    @OnClick
    void addProduct() {
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        intent.putExtras(bundle);
        startActivityForResult(intent, 41);
    }


    @OnTextChanged(R.id.et_product_search)
    void searchTextChanged(Editable str) {
        // A text change caused by resetSearch is consumed here once and skipped; any other edit
        // clears the presenter list and searches the trimmed text, so "  shirt " searches "shirt".
        if (ignoreSearchChange) {
            ignoreSearchChange = false;
            return;
        }
        productPresenter.resetList();
        productPresenter.search(str.toString().trim());
    }

    /**
     * The flag is set before setText so the watcher's searchTextChanged call sees it and does not
     * start an extra search.
     */
    private void resetSearch() {
        ignoreSearchChange = true;
        search_et.setText("");
    }

    @OnClick
    void filter() {
        // Dims this window to 30% while the filter screen is open; request code 9 lets
        // onActivityResult restore it.
        WindowManager.LayoutParams lps = getWindow().getAttributes();
        lps.alpha = 0.3f;
        getWindow().setAttributes(lps);

        Intent intent = new Intent(context, ProductFilterActivity.class);
        // Sends the current filter state so the filter screen opens with it; the same keys come
        // back in the result, except that the class id returns under "data".
        intent.putExtra("all", productPresenter.isIncludeZeroStock());
        intent.putExtra("id", productPresenter.getClassId());
        intent.putExtra("class_level", productPresenter.getClassLevel());
        intent.putExtra("quarter_id", productPresenter.getQuarterId());
        intent.putExtra("warn_quantity", productPresenter.isLowStockOnly());
        startActivityForResult(intent, 9);
        overridePendingTransition(R.anim.anim_filter_in, R.anim.anim_filter_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Alpha is restored before the result-code check, so a cancelled filter screen also undims
        // the window.
        if (requestCode == 9) {
            WindowManager.LayoutParams lps = getWindow().getAttributes();
            lps.alpha = 1f;
            getWindow().setAttributes(lps);
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 9:
                // Missing extras fall back to 0 or false, which the presenter receives as-is; the
                // search box is then cleared silently and the list reloaded with an empty keyword.
                productPresenter.setClassId(data.getLongExtra("data", 0));
                productPresenter.setClassLevel(data.getIntExtra("class_level", 0));
                productPresenter.setQuarterId(data.getLongExtra("quarter_id", 0));
                productPresenter.setLowStockOnly(data.getBooleanExtra("warn_quantity", false));
                resetSearch();

                productPresenter.resetList();
                productPresenter.search("");
                break;

            case 22:// 二维码
                Bundle bundle = data.getExtras();
                // The scanned code is read from the "barCode" extra; without extras nothing is
                // searched.
                if (bundle != null) {
                    String result = bundle.getString("barCode");
                    productPresenter.scanBarcode(result);
                }
                break;

            case 27:// 产品信息
                productPresenter.refreshProduct(data.getStringExtra("data"));
                break;
            // After adding a product, the list is reloaded with the current trimmed keyword so the
            // new item can appear.
            case 41://新增商品后的返回
                String keyword = search_et.getText().toString().trim();
                productPresenter.resetList();
                productPresenter.search(keyword);
                break;
            default:
                break;
        }
    }

    @OnClick
    void showSortList() {
        // The first tap builds and shows the popup through createSortPopup; later taps show the
        // stored popup again below the search bar.
        if (sortPopup == null) {
            createSortPopup();
        } else {
            sortPopup.show(searchBar, 0, 0, 0);
        }
    }

    private void createSortPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        setupSortList(view);
        sortPopup = new BottomPopup.PopupBuilder(this)
                .setContentView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build().show(searchBar, 0, 0, 0);
    }

    private void setupSortList(View view) {
        // A tap on the background area closes the popup without changing the sort.
        view.findViewById(R.id.view_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortPopup.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        final ProductSortAdapter sortAdapter = new ProductSortAdapter(this);
        ArrayList<String> list = new ArrayList<>();
        // The list position is the sort type passed to the presenter, so the order of these seven
        // labels matters: 0 by product, 1–2 inventory, 3–4 sales, 5–6 storage time.
        list.add(NameLookup.getLangValue("By Product"));
        list.add(NameLookup.getLangValue("High to low(inventory)"));
        list.add(NameLookup.getLangValue("Low to high(inventory)"));
        list.add(NameLookup.getLangValue("High to low(sales)"));
        list.add(NameLookup.getLangValue("Low to high(sales)"));
        list.add(NameLookup.getLangValue("Past to present(Storage time)"));
        list.add(NameLookup.getLangValue("Present to past(Storage time)"));

        sortAdapter.setListener(new ProductSortAdapter.SortClickListener() {
            @Override
            public void onSortClick(int position) {
                sortPopup.dismiss();
                // Re-selecting the current sort only closes the popup; no scroll or search runs.
                if (productPresenter.getSortType() == position) {
                    return;
                }
                recyclerview.scrollToPosition(0);
                // Once synced every option applies; before that, positions above 2 are ignored and
                // the highlighted item stays unchanged, for example tapping sales high to low (3)
                // does nothing.
                if (isSynced) {
                    sortAdapter.setSelectedIndex(position);
                    productPresenter.setSortType(position);
                    productPresenter.search(search_et.getText().toString().trim());
                } else {//未同步数据时
                    if (position > 2) {//未同步时排序只支持索引为0-2的排序,这里点错误的item不做操作
                        return;
                    } else {
                        sortAdapter.setSelectedIndex(position);
                        productPresenter.setSortType(position);
                        productPresenter.search(search_et.getText().toString().trim());
                    }
                }

            }
        });
        sortAdapter.setItems(list);
        recyclerView.setAdapter(sortAdapter);
        sortAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void messageEventBus(String event) {
        // Messages are plain strings; only these two values have an effect.
        if (event.equals("IS_SYN_FINISH")) {
            isSynced = true;
        }
        if (event.equals("REFRESH_PRODUCT_LIST")) {
            // registerEventBus runs before the presenter is created in initEvents, so a refresh
            // message can arrive while productPresenter is still null.
            if (productPresenter != null) {
                productPresenter.resetList();
                productPresenter.search(search_et.getText().toString().trim());
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEvents so the destroyed activity stops receiving
        // EventBus messages.
        EventBus.getDefault().unregister(this);
    }
}
