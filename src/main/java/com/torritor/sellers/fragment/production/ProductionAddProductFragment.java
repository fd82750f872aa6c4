/*
 * Shows a dialog for picking a product. The user types in a search field, ProductSearchPresenter
 * (created with this fragment) runs the search, and product lists delivered to addProducts fill
 * the views; tapping a product opens a ProductionShoppingCartFragment in an overlay container.
 * Results appear in one of two RecyclerViews, an image grid or a text-only grid, each with its own
 * adapter and refresh layout. listMode picks which one is visible; it is stored in AppPreferences
 * and flipped by the list-type button. Both adapters receive the same product list, and while
 * scrolling the first visible position of each is recorded so that switching modes keeps roughly
 * the same place.
 */
package com.torritor.sellers.fragment.production;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.ProductionOrderRules;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.production.info.ProductSearchPresenter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.recyclerview.adapter.GridSpanAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter2;
import com.torritor.sellers.recyclerview.adapter.production.ProductGridAdapter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.widget.RefreshLayout;

import java.util.List;

public class ProductionAddProductFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.rl_product_search)
    LinearLayout product_search;
    @BindView(R.id.et_product_search)
    EditText search_et;
    @BindView(R.id.iv_list_type)
    ImageView iv_sort;
    @BindView(R.id.layout_product_refresh)
    RefreshLayout refresh_layout;
    @BindView(R.id.rv_grid_product)
    RecyclerView product_grid_rv;
    @BindView(R.id.layout_product_refresh2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.rv_grid_product2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.fl_product_info)
    FrameLayout fl_product_info;

    /**
     * Created in initData. It is reset before each new query in searchTextChanged, and called
     * again without a reset when a list asks to load more.
     */
    private ProductSearchPresenter searchPresenter;
    /**
     * true shows the image grid in product_grid_rv2, and false shows the text-only grid in
     * product_grid_rv. It is read from AppPreferences in initViews and saved back on each change.
     */
    private boolean listMode; //列表模式是否 按图片
    /**
     * Created on the first addProducts call and never replaced; its product list is what
     * initGridList copies into the text grid.
     */
    private ProductGridAdapter listProductAdapter; //list adapter 有图
    /**
     * Created lazily by initGridList the first time text-only mode is shown.
     */
    private ProductAdapter2 gridProductAdapter; //grid adapter 无图
    /**
     * Holds whichever GridSpanAdapter wrapper was created last, for either list.
     */
    private GridSpanAdapter wrapperAdapter;

    /**
     * Set by changeListType and never reset. While it is false, addProducts may switch to the text
     * grid to honour a stored text-mode preference.
     */
    private boolean listTypeChanged = false; // 列表样式是否被改变过
    /**
     * First visible position in product_grid_rv (the text grid), updated on every scroll; used as
     * the target position when switching to the image grid.
     */
    private int gridPosition = 0;
    /**
     * First visible position in product_grid_rv2 (the image grid), updated on every scroll; used
     * when switching to the text grid.
     */
    private int listPosition = 0;
    /**
     * The cart fragment currently or last shown in fl_product_info. It is null until
     * showProductDetail first runs and is kept after removal.
     */
    private ProductionShoppingCartFragment shoppingCartFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_add_product;
    }

    /**
     * Focuses the search field, then opens the keyboard in a task posted after 500 ms rather than
     * immediately, and decides whether the add button appears.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTexts();

        ViewUtils.requestEditFocus(search_et);
        search_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showSoftInput2(activity, search_et);
            }
        }, 500);

        // The add button stays visible only when both canInsertProductList and
        // isProductRightsEnabled return true; the second check is made only if the first left the
        // button visible.
        if (!ProductionOrderRules.canInsertProductList()) {
            btn_title_add.setVisibility(View.GONE);
        }
        if (btn_title_add.getVisibility() == View.VISIBLE)
            ViewUtils.setVisibleOrGone(btn_title_add,
                    AnalysisPurviewRules.isProductRightsEnabled());
        // Only the stored mode is read here. The list views themselves are switched later by
        // changeListType, which addProducts may trigger.
        listMode = AppPreferences.isImageType();

        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

    }

    /**
     * Any touch on either product list hides the keyboard and clears search focus. Returning false
     * leaves the event unconsumed, so the list still scrolls and its items still receive taps.
     */
    @OnTouch({
            R.id.rv_grid_product,
            R.id.rv_grid_product2
    })
    boolean isTouch(MotionEvent motionEvent) {
        toggleSearchFocus(false);
        return false;
    }

    protected void initTexts() {
        search_et.setHint(NameLookup.getLangValue("Product Name / Product Number"));
        tv_cancle.setText(NameLookup.getLangValue("Cancel"));
        tv_title_tag.setText(NameLookup.getLangValue("Select product"));
    }

    @OnClick(R.id.tv_cancle)
    void onCancle() {
        toggleSearchFocus(false);
        dismiss();
    }

    /**
     * Starts a search with an empty query as soon as the presenter exists. If the arguments carry
     * a non-empty product_id, the search bar is hidden and that product's detail opens straight
     * away with type product_edit, so getArguments must be non-null here.
     */
    @Override
    protected void initData() {
        searchPresenter = new ProductSearchPresenter(this);
        searchPresenter.searchProducts("");
        
        if (!"".equals(getArguments().getString("product_id"))) {
            product_search.setVisibility(View.GONE);
            showProductDetail(getArguments().getString("product_id"),"product_edit");
        }
    }

    /**
     * Each call builds a new ProductionShoppingCartFragment carrying product_id and product_type,
     * and replaces whatever fragment is in fl_product_info, so only one detail panel exists at a
     * time. The type is passed through as-is: initData passes product_edit, and the other callers
     * pass an empty string.
     */
    public void showProductDetail(String productId, String type) {
        search_et.clearFocus();
        fl_product_info.setVisibility(View.VISIBLE);
        ViewUtils.hideSoftInput(activity, search_et);
        shoppingCartFragment = new ProductionShoppingCartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_type", type);
        shoppingCartFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction()
                .replace(fl_product_info.getId(), shoppingCartFragment)
                .commit();
    }

    /**
     * Removes the cart fragment if one was ever shown and hides the container; the
     * shoppingCartFragment field is not cleared.
     */
    private void removeProductDetail() {
        if (shoppingCartFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(shoppingCartFragment)
                    .commit();
        }
        fl_product_info.setVisibility(View.GONE);
    }

    // 初始化无大图 grid 商品列表
    private void initGridList() {
        // Builds the text-only grid: a two-column layout, a ProductAdapter2 typed production whose
        // clicks open product details, a GridSpanAdapter wrapper and the load-more hooks. If image
        // results already exist, they are copied in so the new grid is not empty when it first
        // appears.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));
        gridProductAdapter = new ProductAdapter2(activity);
        gridProductAdapter.setType("production");
        gridProductAdapter.setOnProductClickListener(new ProductAdapter2.OnProductClickListener() {
            @Override
            public void onProductClick(String productId) {
                // When ClickThrottle.isFastClick returns true the tap is dropped, so a quick
                // double tap does not open two detail fragments.
                if(ClickThrottle.isFastClick()){
                    return;
                }
                showProductDetail(productId,"");
            }
        });
        wrapperAdapter = new GridSpanAdapter(gridProductAdapter);
        product_grid_rv.setAdapter(wrapperAdapter);
        initGridScroll();
        if (listProductAdapter != null) {
            gridProductAdapter.setProducts(listProductAdapter.getProducts());
        }
    }

    @OnClick(R.id.btn_title_add)
    void addProduct() {
        if(ClickThrottle.isFastClick()){
            return;
        }
        Intent intent = new Intent(getActivity(), ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "production");
        intent.putExtras(bundle);
        // 41 is the request code that onActivityResult matches to pick up the new product's id.
        startActivityForResult(intent, 41);
    }

    // 无图商品列表 滚动监听 添加分页
    private void initGridScroll() {
        // Load-more is enabled up front, turned off after each load, and turned on again by the
        // scroll listener only when the end of the list is reached.
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Searches again with the current trimmed text without resetting the presenter
                // first, unlike searchTextChanged.
                searchPresenter.searchProducts(search_et.getText().toString().trim());
                refresh_layout.finishLoadMore();
                refresh_layout.setLoadMoreEnable(false);
                // The one-pixel upward scroll moves the list off its very end and triggers
                // onScrolled with a negative dy, so a later downward scroll that reaches the last
                // item is needed to enable load-more again.
                product_grid_rv.scrollBy(0, -1);
            }
        });

        product_grid_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // gridPosition is refreshed on every scroll, in either direction.
                gridPosition = gridLayoutManager.findFirstVisibleItemPosition();

                //判断是否是最后一条
                if (gridLayoutManager.findLastVisibleItemPosition() == gridProductAdapter.getProducts().size() - 1 && dy > 0) {
                    // Enabling requires reaching the last product index while scrolling down, with
                    // item 0 not fully visible. Example: with 10 products, last visible 9 and
                    // first fully visible 4, load-more is enabled; if item 0 is still fully
                    // visible, it is disabled.
                    if(gridLayoutManager.findFirstCompletelyVisibleItemPosition()!=0){
                        refresh_layout.setLoadMoreEnable(true);
                    }else{
                        refresh_layout.setLoadMoreEnable(false);
                    }

                }
            }
        });
    }


    /**
     * Shows a product list in both modes by passing it to setProducts of each adapter that exists.
     */
    public void addProducts(List<Product> products) {
        // 如果只有一条商品，跳转详情
        if (products.size() == 1) {
            // Exactly one result opens its detail at once; the lists are still filled below.
            showProductDetail("" + products.get(0).getId(),"");
        }
        // The image grid's layout manager, adapter, click listener, wrapper and load-more hooks
        // are built only on the first call.
        if (listProductAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));
            listProductAdapter = new ProductGridAdapter(activity);
            listProductAdapter.setFilter("production");
            listProductAdapter.setListener(new ProductGridAdapter.OnProductClickListener() {
                @Override
                public void onProductClick(String productId) {
                    if(ClickThrottle.isFastClick()){
                        return;
                    }
                    showProductDetail(productId,"");
                }
            });

            wrapperAdapter = new GridSpanAdapter(listProductAdapter);
            product_grid_rv2.setAdapter(wrapperAdapter);
            initListScroll();
        }

        listProductAdapter.setProducts(products);
        // The text-grid adapter exists only after initGridList has run, so before text mode is
        // first shown only the image adapter gets the list; initGridList copies it later.
        if(gridProductAdapter != null) {
            gridProductAdapter.setProducts(products);
        }

        // Applies a stored text-mode preference when the first results arrive. Trace: listMode
        // false and listTypeChanged false, so listMode becomes true; changeListType then flips it
        // back to false, saves false, builds the text grid via initGridList and shows it. Because
        // changeListType sets listTypeChanged, this runs at most once, and never after the user
        // has switched mode.
        if (!listMode) {
            if (!listTypeChanged) {
                listMode =!listMode;
                changeListType();
            }
        }

    }

    /**
     * Flips listMode, stores it, swaps the button icon, and shows one list and its refresh layout
     * while hiding the other pair. The two lists are separate RecyclerViews, so the scroll
     * position is carried across: the image grid jumps to gridPosition and the text grid to
     * listPosition.
     */
    @OnClick(R.id.iv_list_type)
    public void changeListType() {
        listTypeChanged = true;
        listMode = !listMode;
        AppPreferences.setImageType(listMode);
        if (listMode) {
            ViewUtils.setImageDrawableById(iv_sort,R.mipmap.ic_sort_img_blue);

            product_grid_rv2.scrollToPosition(gridPosition);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            ViewUtils.setImageDrawableById(iv_sort,R.mipmap.ic_sort_text_blue);

            if (gridProductAdapter == null) {
                initGridList();
            }

            // If the image grid was never scrolled, listPosition is still 0 and takes gridPosition
            // instead. For example, 0 and 12 gives 12, so the text grid returns to where it was
            // last seen.
            if (listPosition == 0 && gridPosition > 0) {
                listPosition = gridPosition;
            }
            product_grid_rv.scrollToPosition(listPosition);

            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after each edit of the search text: it resets the presenter, then searches with the
     * trimmed text, so each keystroke starts a fresh query. Edits are ignored until initData has
     * created the presenter.
     */
    @OnTextChanged(R.id.et_product_search)
    void searchTextChanged(Editable content) {
        if(searchPresenter != null) {
            searchPresenter.reset();
            searchPresenter.searchProducts(content.toString().trim());
        }
    }

    /**
     * Gaining focus reopens the keyboard, turns on select-all for later focus gains, and closes
     * any open product detail.
     */
    @OnFocusChange(R.id.et_product_search)
    void searchFocusChange2(boolean focus) {
        if (focus) {
            ViewUtils.showSoftInput2(activity, search_et);
            search_et.setSelectAllOnFocus(true);
            removeProductDetail();
        }
    }

    /**
     * true focuses the field and shows the keyboard in a task posted after 300 ms; false hides the
     * keyboard before clearing focus.
     */
    public void toggleSearchFocus(boolean show) {
        if (show) {
            ViewUtils.requestEditFocus(search_et);
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.showSoftInput2(activity, search_et);
                }
            }, 300);
        }else {
            ViewUtils.hideSoftInput(activity, search_et);
            search_et.clearFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Only request 41, from addProduct, is handled:
        // it opens the detail of the id in the productId extra when extras are present.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            //productEdit
            case 41:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    showProductDetail(bundle.getString("productId"),"");
                }
                break;
        }

    }

    /**
     * Forwards a result intent to the current cart fragment's handleStorageResult.
     * shoppingCartFragment is set only by showProductDetail, so that method must have run first.
     */
    public void passIntentToCart(Intent data) {
        shoppingCartFragment.handleStorageResult(data);
    }

    // 有图列表下拉分页
    private void initListScroll() {
        // Uses the same load-more scheme as initGridScroll, applied to the image grid and
        // refresh_layout2; this listener records listPosition instead of gridPosition.
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                searchPresenter.searchProducts(search_et.getText().toString().trim());
                refresh_layout2.finishLoadMore();
                refresh_layout2.setLoadMoreEnable(false);
                product_grid_rv2.scrollBy(0, -1);
            }
        });

        product_grid_rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                listPosition = linearLayoutManager.findFirstVisibleItemPosition();

                //判断是否是最后一条
                if (linearLayoutManager.findLastVisibleItemPosition() == listProductAdapter.getProducts().size() - 1 && dy > 0) {
                    // Same rule as the text grid: the last item is reached while scrolling down
                    // and item 0 is not fully visible.
                    if(linearLayoutManager.findFirstCompletelyVisibleItemPosition()!=0){
                        refresh_layout2.setLoadMoreEnable(true);
                    }else{
                        refresh_layout2.setLoadMoreEnable(false);
                    }

                }
            }
        });
    }
}
