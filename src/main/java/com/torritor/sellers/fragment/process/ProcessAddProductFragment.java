/*
 * A product picker dialog for a processing flow. It has a search field, two product lists of which
 * only one is visible, and a container that holds a ProcessShoppingCarFragment for the chosen
 * product. Each edit to the search text resets the presenter and searches again. Load-more on
 * either list searches again with the current text. updateProducts stores the list and fills
 * whichever adapters exist, and it opens the product at once when the list holds a single item.
 * changeListType swaps the visible list and saves the choice, and the adapter for product_grid_rv
 * is only built the first time that list is shown.
 */
package com.torritor.sellers.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.process.ProductSearchPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.GridSpanAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter2;
import com.torritor.sellers.recyclerview.adapter.production.ProductGridAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 加工 添加产品
 */
public class ProcessAddProductFragment extends BaseDialogFragment {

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
     * Child fragment for the product last opened. Each showProductInfo call creates a new one, and
     * hideProductInfo removes it from the container but keeps the reference.
     */
    private ProcessShoppingCarFragment shoppingCarFragment;
    /**
     * Set by the first changeListType call; once it is true, updateProducts no longer switches the
     * list on its own.
     */
    private boolean listTypeSet = false;
    /**
     * Copied from the arguments in initData and passed unchanged to each
     * ProcessShoppingCarFragment, together with mode.
     */
    private String modeType = "";


    private String mode = "";
    /**
     * First visible position of product_grid_rv, recorded by its scroll listener and used when
     * changeListType shows product_grid_rv2.
     */
    private int gridScrollPosition = 0;

    /**
     * Holds the GridSpanAdapter created most recently, either by initProductGrid or by the first
     * updateProducts call.
     */
    private GridSpanAdapter adapter;
    /**
     * Adapter for product_grid_rv, built only when changeListType first shows that list.
     */
    private ProductAdapter2 productGridAdapter;
    /**
     * Adapter for product_grid_rv2, built by the first updateProducts call and kept after that.
     */
    private ProductGridAdapter productListAdapter;

    private ProductSearchPresenter presenter;

    /**
     * True shows product_grid_rv2 and false shows product_grid_rv; it is loaded from
     * AppPreferences and saved back on each switch.
     */
    private boolean listMode;

    /**
     * Flow name taken from the arguments; it goes with every search and to the child fragment, and
     * only "cut" keeps the add button.
     */
    private String processMode;

    private List<Product> products = new ArrayList<>();

    /**
     * First visible position of product_grid_rv2, recorded by its scroll listener.
     */
    private int listScrollPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_add_product;
    }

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
        // The add button stays only if canInsertProductList allows it, and then only while product
        // rights are enabled; initData adds the "cut" check and applies the rights check again.
        if (!ProductionOrderRules.canInsertProductList()) {
            btn_title_add.setVisibility(View.GONE);
        }
        if (btn_title_add.getVisibility() == View.VISIBLE)
            ViewUtils.setVisibleOrGone(btn_title_add, AnalysisPurviewRules.isProductRightsEnabled());
        // This is only the starting value, because the first updateProducts call may flip it
        // through changeListType.
        listMode = AppPreferences.isImageType();
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

    }

    /**
     * A touch on either list drops search focus and hides the keyboard, and returning false leaves
     * the event to the RecyclerView so it still scrolls.
     */
    @OnTouch({R.id.rv_grid_product, R.id.rv_grid_product2})
    boolean isTouch(MotionEvent event) {
        setSearchFocused(false);
        return false;
    }

    @OnClick({R.id.tv_cancle})
    void onCancle() {
        setSearchFocused(false);
        dismiss();

    }

    protected void initTexts() {
        search_et.setHint(NameLookup.getLangValue("Product Name / Product Number"));
        tv_cancle.setText(NameLookup.getLangValue("Cancel"));
        tv_title_tag.setText(NameLookup.getLangValue("Select product"));
    }

    /**
     * initTexts and searchFocusChange2 both set the localized "Select product" title again,
     * replacing any title set here.
     */
    public void setTitle(String title) {
        tv_title_tag.setText(title);
    }


    @Override
    protected void initData() {
        // All four values (mode, processMode, modeType, product_id) come from the arguments, so
        // they must be set before the dialog starts.
        mode = getArguments().getString("mode");
        processMode = getArguments().getString("processMode");
        modeType = getArguments().getString("modeType");
        presenter = new ProductSearchPresenter(this);
        // An empty query starts the first product load for this flow.
        presenter.searchProducts("", processMode);
        // A product_id other than "" opens that product at once with type "product_edit" and hides
        // the search bar.
        if (!"".equals(getArguments().getString("product_id"))) {
            product_search.setVisibility(View.GONE);
            showProductInfo(getArguments().getString("product_id"), "product_edit");
        }
        // Only the "cut" flow keeps the add button; after that the same rights check as in
        // initViews runs.
        if (!"cut".equals(processMode)){
            btn_title_add.setVisibility(View.GONE);
        }
        if (btn_title_add.getVisibility() == View.VISIBLE)
            ViewUtils.setVisibleOrGone(btn_title_add, AnalysisPurviewRules.isProductRightsEnabled());
    }

    /**
     * The search loses focus and the keyboard hides at once, but the fragment transaction is
     * posted 200 ms later. Because replace swaps out any earlier ProcessShoppingCarFragment in
     * fl_product_info, only the product opened last is shown.
     */
    public void showProductInfo(String productId, String type) {
        search_et.clearFocus();
        fl_product_info.setVisibility(View.VISIBLE);
        ViewUtils.hideSoftInput(activity, search_et);
        shoppingCarFragment = new ProcessShoppingCarFragment();
        Bundle arguments = new Bundle();
        arguments.putString("product_id", productId);
        arguments.putString("product_type", type);
        arguments.putString("processMode", processMode);
        arguments.putString("mode", mode);
        arguments.putString("modeType", modeType);
        shoppingCarFragment.setArguments(arguments);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getChildFragmentManager().beginTransaction().replace(fl_product_info.getId(), shoppingCarFragment, "ProcessShoppingCarFragment").commit();
            }
        }, 200);
    }

    /**
     * Runs when the search field gains focus. It removes the child fragment if one was ever
     * created and then hides its container.
     */
    private void hideProductInfo() {
        if (shoppingCarFragment != null) {
            getChildFragmentManager().beginTransaction().remove(shoppingCarFragment).commit();
        }
        fl_product_info.setVisibility(View.GONE);
    }


    /**
     * Reads productListAdapter.getProducts() when productListAdapter exists, i.e. updateProducts
     * has run at least once; otherwise the first updateProducts call fills this adapter.
     */
    private void initProductGrid() {
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));

        productGridAdapter = new ProductAdapter2(activity);
        productGridAdapter.setType("production");
        productGridAdapter.setOnProductClickListener(new ProductAdapter2.OnProductClickListener() {
            @Override
            public void onProductClick(String productID) {
                // Taps that ClickThrottle reports as fast are ignored, so one tap opens one child
                // fragment.
                if (ClickThrottle.isFastClick()) return;
                showProductInfo(productID, "");
            }
        });
        adapter = new GridSpanAdapter(productGridAdapter);
        product_grid_rv.setAdapter(adapter);
        initGridListeners();
        if (productListAdapter != null) {
            productGridAdapter.setProducts(productListAdapter.getProducts());
        }
    }

    /**
     * Opens ProductEditActivity in add mode. Request code 41 is matched in onActivityResult, which
     * then opens the new product.
     */
    @OnClick({R.id.btn_title_add})
    void addProduct() {
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(getActivity(), ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "production");
        intent.putExtras(bundle);
        startActivityForResult(intent, 41);
    }

    private void initGridListeners() {
        // Load-more runs once and then turns itself off; the scroll listener turns it back on.
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the trimmed search text, as searchTextChanged does; that one also resets
                // the presenter first.
                presenter.searchProducts(search_et.getText().toString().trim(), processMode);
                refresh_layout.finishLoadMore();
                refresh_layout.setLoadMoreEnable(false);
                product_grid_rv.scrollBy(0, -1);
            }
        });
        product_grid_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Recorded on every scroll so that changeListType can restore the position in the
                // other list.
                gridScrollPosition = gridLayoutManager.findFirstVisibleItemPosition();
                if (gridLayoutManager.findLastVisibleItemPosition() == (productGridAdapter.getProducts().size() - 1)
                        && dy > 0) { //滑到最后一项且列表超过一屏时才开启上拉加载
                    // Load-more comes back on only when a downward scroll reaches the last product
                    // and the first fully visible item is not item 0. With 10 products, last
                    // visible 9 and first fully visible 4, it turns on; if all 10 fit and item 0
                    // is fully visible, it stays off.
                    if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreEnable(false);
                    }

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Stores the list and fills every adapter that exists so far. The adapter and listeners for
     * product_grid_rv2 are created on the first call only.
     */
    public void updateProducts(List<Product> products) {
        this.products = products;

        // A list of exactly one product opens that product's details at once; the lists are still
        // filled below.
        if (products.size() == 1) {
            showProductInfo(products.get(0).getId() + "", "");
        }
        if (productListAdapter == null) {

            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));

            productListAdapter = new ProductGridAdapter(activity);
            productListAdapter.setFilter("process");
            productListAdapter.setListener(new ProductGridAdapter.OnProductClickListener() {
                @Override
                public void onProductClick(String id) {
                    if (ClickThrottle.isFastClick()) return;
                    showProductInfo(id, "");
                }

            });
            adapter = new GridSpanAdapter(productListAdapter);
            product_grid_rv2.setAdapter(adapter);
            initListListeners();
        }
        productListAdapter.setProducts(products);
        if (productGridAdapter != null) {
            productGridAdapter.setProducts(products);
        }
        // Trace: listMode starts false from AppPreferences and no switch has happened yet, so it
        // is flipped to true. changeListType then flips it back to false, builds product_grid_rv
        // through initProductGrid, shows it, and sets listTypeSet.
        if (!listMode && !listTypeSet) {
            listMode = !listMode;
            changeListType();
        }
    }

    @OnClick({R.id.iv_list_type})
    public void changeListType() {
        // Every call flips listMode and saves it, and listTypeSet stops updateProducts from
        // switching again.
        listTypeSet = true;
        listMode = !listMode;
        AppPreferences.setImageType(listMode);
        if (listMode) {
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_img_blue);
            // product_grid_rv2 is scrolled to the position last recorded for product_grid_rv.
            product_grid_rv2.scrollToPosition(gridScrollPosition);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_text_blue);
            // The first time this list is shown, its adapter is built and filled from
            // productListAdapter.
            if (productGridAdapter == null) {
                initProductGrid();
            }
            // If product_grid_rv2 has no recorded position, the one from product_grid_rv is used
            // instead. For example, values of 0 and 12 give 12.
            if (listScrollPosition == 0 && gridScrollPosition > 0) listScrollPosition = gridScrollPosition;
            product_grid_rv.scrollToPosition(listScrollPosition);
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.et_product_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable editable) {
        // presenter is null until initData runs, so earlier text changes are ignored; reset always
        // runs before the new query.
        if (null != presenter) {
            presenter.reset();
            presenter.searchProducts(editable.toString().trim(), processMode);
        }
    }


    @OnFocusChange(R.id.et_product_search)
    void searchFocusChange2(boolean focus) {
        if (focus) {
            ViewUtils.showSoftInput2(activity, search_et);
            // Focusing the search closes any open product and sets the title back.
            search_et.setSelectAllOnFocus(true);
            hideProductInfo();
            tv_title_tag.setText(NameLookup.getLangValue("Select product"));
        } else {
            ViewUtils.hideSoftInput(activity, search_et);
            search_et.clearFocus();
        }
    }


    /**
     * true requests focus and shows the keyboard 300 ms later; false hides the keyboard and clears
     * focus.
     */
    public void setSearchFocused(boolean focused) {

        if (focused) {
            ViewUtils.requestEditFocus(search_et);
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.showSoftInput2(activity, search_et);
                }
            }, 300);
        } else {
            ViewUtils.hideSoftInput(activity, search_et);
            search_et.clearFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 41 is handled, and it opens the product named by the returned
        // "productId" extra.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 41) {
            //添加产品回调
            Bundle bundle1 = data.getExtras();
            if (bundle1 != null) {
                showProductInfo(bundle1.getString("productId"), "");
            }

        }

    }

    /**
     * Passes the intent to the child fragment created by the latest showProductInfo call.
     */
    public void forwardIntent(Intent intent) {
        shoppingCarFragment.forwardIntent(intent);
    }


    /**
     * Same load-more and scroll handling as initGridListeners, but for product_grid_rv2 and
     * refresh_layout2.
     */
    private void initListListeners() {
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.searchProducts(search_et.getText().toString().trim(), processMode);
                refresh_layout2.finishLoadMore();
                refresh_layout2.setLoadMoreEnable(false);
                product_grid_rv2.scrollBy(0, -1);
            }
        });
        product_grid_rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Recorded for changeListType, which uses it when switching back to
                // product_grid_rv.
                listScrollPosition = layoutManager.findFirstVisibleItemPosition();
                if (layoutManager.findLastVisibleItemPosition() == (productListAdapter.getProducts().size() - 1)
                        && dy > 0) { //滑到最后一项且列表超过一屏时才开启上拉加载
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setLoadMoreEnable(false);
                    }

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the presenter when it is destroyed.
        presenter.detachView();
    }
}
