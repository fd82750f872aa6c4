/*
 * Lets a seller search products, open one product's details in an embedded fragment, and review
 * the products already added to an order, switching between a product tab and an added-products
 * tab. initData reads mode and tag from the launching intent, and initEvents builds the added
 * list, creates the OrderProductPresenter and runs an empty search. Data comes in through the
 * public onProductsLoaded, setAddList and setAddNum methods. Two product grids share the search
 * text: product_grid_rv2 uses searchAdapter, product_grid_rv uses gridAdapter, and gridMode picks
 * which one is visible. The added list drives a sticky header whose price, clear and delete
 * actions act on the first visible added product.
 */
package com.torritor.sellers.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.order.OrderProductInfoFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.order.edit.OrderProductPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.OffsetLinearLayoutManager;
import com.torritor.sellers.recyclerview.adapter.GridSpanAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter2;
import com.torritor.sellers.recyclerview.adapter.order.StorageAddProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds the search field, the two product grids, the product-info container and the
 * added-products list, all bound by ButterKnife from the layout returned by getLayoutId.
 */
public class OrderAddProductActivity extends BaseActivity {
    @BindView(R.id.rl_title_top)
    RelativeLayout rl_top_title;
    @BindView(R.id.search)
    EditText search_et;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    @BindView(R.id.fl_product_info)
    FrameLayout fl_product_info;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;
    @BindView(R.id.product_tv)
    TextView product_tv;
    @BindView(R.id.product_search)
    RelativeLayout product_search;

    /**
     * When this is "add", back() opens OrderEditActivity instead of only returning RESULT_OK. It
     * is read from the intent extras and becomes null if that extra is absent.
     */
    private String mode = "";
    /**
     * Passed on to each OrderProductInfoFragment; the value "scan" makes initData open a product
     * directly instead of focusing the search field.
     */
    private String tag = "";

    /**
     * Adapter for product_grid_rv2, created on the first onProductsLoaded call; initProductGrid
     * copies its product list.
     */
    private ProductAdapter searchAdapter;
    /**
     * Adapter for product_grid_rv, created lazily by initProductGrid the first time changeListType
     * turns gridMode off.
     */
    private ProductAdapter2 gridAdapter;
    /**
     * Holds whichever GridSpanAdapter wrapper was built last, because both initProductGrid and
     * onProductsLoaded overwrite it.
     */
    private GridSpanAdapter wrapperAdapter;
    /**
     * Latest product-info fragment. removeProductInfo detaches it but keeps the reference, so
     * onProductInfoClosed can still read its product id.
     */
    private OrderProductInfoFragment productInfoFragment;
    private StorageAddProductAdapter addListAdapter;
    private OrderProductPresenter presenter;
    /**
     * True shows product_grid_rv2 and false shows product_grid_rv; it is loaded from and saved to
     * the AppPreferences image type.
     */
    private boolean gridMode;

    @BindView(R.id.ll_add_product_sticky)
    LinearLayout ll_add_product_sticky;
    @BindView(R.id.sml_add_product_sticky)
    SwipeMenuLayout sml_add_product_sticky;
    @BindView(R.id.tv_add_product_code)
    TextView tv_add_product_code;
    @BindView(R.id.tv_add_product_price_tag)
    TextView tv_add_product_price_tag;
    @BindView(R.id.iv_add_product_clear)
    ImageView iv_add_product_clear;
    @BindView(R.id.ll_add_product_price)
    LinearLayout ll_add_product_price;
    @BindView(R.id.tv_add_product_price)
    TextView tv_add_product_price;
    @BindView(R.id.tv_add_product_num)
    TextView tv_add_product_num;
    @BindView(R.id.tv_add_product_delete)
    TextView tv_add_product_delete;

    //当前添加商品列表 选择界面
    private int addListPosition;

    //记录商品详情中打开过的商品id集合
    private ArrayList<String> historyIds = new ArrayList<>();

    /**
     * Tracks which tab is selected; toggleList and searchFocusChange use it to re-apply the tab or
     * switch tabs.
     */
    private boolean productListShown = true;//是否商品列表显示
    /**
     * Set only by changeListType. Because of this, the automatic switch in onProductsLoaded
     * happens at most once, and never after the user taps the sort icon.
     */
    private boolean listTypeChanged = false;//list公用 点击切换按钮后不在自动切换显示模式

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_add_product;
    }

    @Override
    protected void initViews() {
        product_tv.setText(NameLookup.getLangValue("Select product"));
        add_tv.setText(NameLookup.getLangValue("Selected product"));
        // The trailing space separates the label from the price text shown after it.
        tv_add_product_price_tag.setText(NameLookup.getLangValue("Unit Price") + " ");
        tv_add_product_delete.setText(NameLookup.getLangValue("delete"));
        search_et.setHint(NameLookup.getLangValue("Product Name / Product Number"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without extras, mode and tag stay empty strings, no product is opened and the search
        // field gets no automatic focus.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mode = bundle.getString("mode");
            tag = bundle.getString("tag");
            if ("scan".equals(tag)) {
                String productId = bundle.getString("product_id");
                if (!TextUtils.isEmpty(productId)) {
                    openProductInfo(productId);
                }
            } else {
                ViewUtils.requestEditFocus(search_et);
                // The keyboard is shown after a 500 ms delay rather than together with the focus
                // request.
                search_et.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtils.showSoftInput2(context, search_et);
                    }
                }, 500);
            }
        }
        // There are two gates on the add button. The sale feature can hide it outright; only if it
        // is still visible do product rights decide between visible and gone.
        if (!SaleFeatures.canInsertProduct()) {
            btn_title_add.setVisibility(View.GONE);
        }

        if (btn_title_add.getVisibility() == View.VISIBLE)
            ViewUtils.setVisibleOrGone(btn_title_add, AnalysisPurviewRules.isProductRightsEnabled());

        // Read before any grid exists; onProductsLoaded and changeListType act on it later.
        gridMode = AppPreferences.isImageType();

        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
    }

    @Override
    protected void initEvents() {
        // initAddList must run first, since setAddListListener and the sticky-header code
        // dereference addListAdapter.
        initAddList();
        presenter = new OrderProductPresenter(context);
        // An empty query starts the initial unfiltered product search.
        presenter.searchProducts("");
    }


    /**
     * 初始化网格商品列表
     */
    private void initProductGrid() {
        // Builds the alternate grid. It starts from the products searchAdapter already holds, so
        // onProductsLoaded must have created searchAdapter first. Later loads reach this grid
        // through onProductsLoaded as well.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));
        gridAdapter = new ProductAdapter2(context);
        gridAdapter.setOnProductClickListener(new ProductAdapter2.OnProductClickListener() {
            @Override
            public void onProductClick(String id) {
                openProductInfo(id);
            }
        });
        wrapperAdapter = new GridSpanAdapter(gridAdapter);
        product_grid_rv.setAdapter(wrapperAdapter);
        initProductGridRefresh();
        gridAdapter.setProducts(searchAdapter.getProducts());
    }

    /**
     * 打开商品信息页
     *
     * @param productId 商品id
     */
    public void openProductInfo(String productId) {
        // Clearing focus means a later tap on the search field fires searchFocusChange, which
        // removes this fragment again.
        search_et.clearFocus();
        ViewUtils.hideSoftInput(OrderAddProductActivity.this, search_et);

        // 打开商品信息搜搜索Fragment中的商品信息
        productInfoFragment = new OrderProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", tag);
        productInfoFragment.setArguments(bundle);
        // Each call builds a new fragment and replaces whatever occupies fl_product_info; the
        // container is made visible after the commit is queued.
        getSupportFragmentManager().beginTransaction().replace(fl_product_info.getId(), productInfoFragment).commit();
        fl_product_info.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化添加后的商品列表
     */
    private void initAddList() {
        // The scroll listener below treats this manager as a LinearLayoutManager to find the first
        // visible added product.
        add_list_rv.setLayoutManager(new OffsetLinearLayoutManager(context));
        addListAdapter = new StorageAddProductAdapter(context);
        add_list_rv.setAdapter(addListAdapter);

        add_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Stored in the field so the sticky header's click handlers and updateStickyPrice
                // act on the product at the top. It can be -1 when nothing is visible, and
                // updateStickyPrice ignores that value.
                addListPosition = layoutManager.findFirstVisibleItemPosition();

                View stickyInfoView = layoutManager.findViewByPosition(addListPosition);
                if (stickyInfoView != null) {
                    int stickyInfoHeight = stickyInfoView.getHeight();
                    int stickyHeight = ll_add_product_sticky.getHeight();
                    // This is the bottom edge of the top item. Example: item height 120 with top
                    // -80 gives 40; with a sticky height of 60, the header moves up by -20 so the
                    // next item pushes it out. When the bottom edge is below the header, it stays
                    // at 0.
                    float translationY = stickyInfoHeight + stickyInfoView.getTop();
                    if (stickyHeight >= translationY) {
                        float top = translationY - stickyHeight;
                        ll_add_product_sticky.setTranslationY(top);
                    } else {
                        ll_add_product_sticky.setTranslationY(0);
                    }
                }

                updateStickyPrice();

                // These listeners are reinstalled on every scroll event, but each reads
                // addListPosition when clicked, so a tap targets whichever product is at the top
                // at that moment.
                ll_add_product_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPriceDialog(addListPosition);
                    }
                });

                iv_add_product_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addListAdapter.showClearDialog(addListPosition, true);
                    }
                });

                tv_add_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The swipe menu is closed before the same clear dialog the clear icon
                        // opens.
                        sml_add_product_sticky.closeMenu();
                        addListAdapter.showClearDialog(addListPosition, true);
                    }
                });
            }
        });
    }

    // 设置商品数据
    public void updateStickyPrice() {
        // Returns without changes when the position is negative, the adapter is not built yet, or
        // the added list is empty.
        if (addListPosition < 0 || addListAdapter == null) return;
        if (addListAdapter.getProducts().size() <= 0) return;
        // Clamps a stale position after items are removed. Example: with 5 products and a position
        // of 7, it becomes 4.
        if (addListPosition > (addListAdapter.getProducts().size() - 1)) {
            addListPosition = addListAdapter.getProducts().size() - 1;
        }

        OrderProductList orderProductList = addListAdapter.getProducts().get(addListPosition);
        tv_add_product_code.setText(orderProductList.getProduct().getProduct_no());
        // In the format group type, the header hides the quantity and shows the product's
        // dml_price with the order's currency symbol.
        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.formatType)) {
            tv_add_product_num.setVisibility(View.GONE);
            tv_add_product_price.setText(StringUtils.formatPrice(orderProductList.getProduct().getDml_price()) + " " + StringUtils.getCurrencySymbol(OrderInfoCache.getInstance().getCurrencyId()));
        } else {
            // Otherwise, the first entry of the product totals is shown as the quantity, and the
            // price is the most common price across the product's colors.
            List<String> totals = OrderProductHelper.getProductTotals(orderProductList);
            tv_add_product_num.setText(totals.get(0));
            String price = OrderProductHelper.getMostCommonPrice(orderProductList.getColors());
            tv_add_product_price.setText(StringUtils.formatPrice(price) + " " + StringUtils.getCurrencySymbol(OrderInfoCache.getInstance().getCurrencyId()));
        }
    }

    /**
     * 输入商品单价对话框
     *
     * @param position
     */
    public void showPriceDialog(final int position) {
        // position must be a valid index in the added list. The hint price is chosen the same way
        // updateStickyPrice chooses the header price.
        String price;
        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.formatType)) {
            price = addListAdapter.getProducts().get(position).getProduct().getDml_price();
        } else {
            price = OrderProductHelper.getMostCommonPrice(addListAdapter.getProducts().get(position).getColors());
        }
        new DialogWidgets.DialogBuilder(context)
                .setContentLayout(R.layout.dialog_select_product_price)
                .setText2(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setHint2(R.id.dialog_input, StringUtils.formatPrice(price))
                .setDismissClick(R.id.tv_cancel_dialog)
                .setMaxPriceInput(R.id.dialog_input, Float.MAX_VALUE)
                .setConfirmInput(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogWidgets.OnInputClickListener() {
                    @Override
                    public void onConfirm(View view, String input) {
                        // The new price is stored through the presenter. The sticky header is
                        // rewritten only when the edited product is the one it currently shows.
                        presenter.setProductPrice(position, input);
                        if (addListPosition == position) {
                            tv_add_product_price.setText(StringUtils.formatPrice(input) + " " + StringUtils.getCurrencySymbol(OrderInfoCache.getInstance().getCurrencyId()));
                        }
                    }
                })
                .setWidthRatio(0.7f)
                .setFocusEditText(R.id.dialog_input)
                .show();
    }

    /**
     * Requires initAddList to have run, otherwise addListAdapter is still null.
     */
    public void setAddListListener(OrderProductPresenter.OrderProductListener listener) {
        addListAdapter.setListener(listener);
    }


    // ==========Button actions==========
    @OnClick(R.id.btn_title_add)
    void addProduct() {
        // Ignored when ClickThrottle reports a fast repeat click.
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "order");
        intent.putExtras(bundle);
        // Request code 41 is handled in onActivityResult, which opens the new product's info from
        // the returned productId.
        startActivityForResult(intent, 41);
    }

    @OnClick(R.id.btn_title_scan)
    void scanProduct() {
        launchCameraIfPermitted();
    }

    @Override
    protected void launchCameraIfPermitted() {
        // Returns without starting the scanner when the camera permission check fails.
        if (!PermissionUtils.checkCameraPermission(this)) return;
        // Re-applies the current tab before leaving, which also removes any open product-info
        // fragment.
        toggleList();
        Intent intent = new Intent(context, OrderAddScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanMode", 256);
        bundle.putString("scanType", "order");
        intent.putExtras(bundle);
        // On RESULT_OK, request code 18 makes onActivityResult redraw the added list and call
        // presenter.refreshList.
        startActivityForResult(intent, 18);
    }

    public void toggleList() {
        // Does not flip tabs; it re-runs the setup of whichever tab is selected now.
        if (productListShown) {
            showProductList();
        } else {
            showAddList();
        }
    }

    /**
     * 网格商品加载更多 scroll事件
     */
    private int gridFirstVisible = 0;

    private void initProductGridRefresh() {
        refresh_layout.setLoadMoreEnable(true); // open the loading more data
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more re-runs the search with the current trimmed text, then disables itself
                // until the scroll listener re-arms it. The 1-pixel scroll moves the list back up
                // by one pixel.
                presenter.searchProducts(search_et.getText().toString().trim());
                refresh_layout.finishLoadMore();
                refresh_layout.setLoadMoreEnable(false);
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

                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Saved so changeListType can restore this position in the other grid.
                gridFirstVisible = layoutManager.findFirstVisibleItemPosition();

                // Re-arms load-more only when scrolling down to the last item. Example: with 20
                // products, last visible index 19 and first completely visible index 6, it is
                // enabled. If the first completely visible index is 0, the whole list fits and
                // load-more stays off.
                if (layoutManager.findLastVisibleItemPosition() == gridAdapter.getProducts().size() - 1 &&
                        dy > 0) {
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
     * 更新商品列表数据
     */
    public void onProductsLoaded(final List<Product> products) {
        // 商品为一个
        if (products.size() == 1) {
            // A result of exactly one product opens its details at once, and the lists are still
            // updated below; appending "" turns the id into a String.
            openProductInfo(products.get(0).getId() + "");
        }

        /*
        列表模式界面
         */
        // 首次加载时创建adapter
        if (searchAdapter == null) {
            //表格布局，两列
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));

            // Created once; later calls only replace its products.
            searchAdapter = new ProductAdapter(context);
            searchAdapter.setSourceType("order");
            searchAdapter.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String id) {//点击事件
                    openProductInfo(id);
                }
            });
            // This overwrites the wrapper field, which initProductGrid may also set.
            wrapperAdapter = new GridSpanAdapter(searchAdapter);
            product_grid_rv2.setAdapter(wrapperAdapter);
            initSearchGridRefresh();
        }
        searchAdapter.setProducts(products);

        // gridAdapter receives new results only after changeListType has built it through
        // initProductGrid.
        if (gridAdapter != null) {
            gridAdapter.setProducts(products);
            /*
            如果选择 列表模式
             */
            if (!gridMode && !listTypeChanged) {
                // Trace when the saved preference is false: gridMode becomes true, and
                // changeListType then sets listTypeChanged, flips gridMode back to false, saves
                // false, builds gridAdapter if needed and shows product_grid_rv. The net effect is
                // a one-time switch to the alternate grid.
                gridMode = !gridMode;
                changeListType();
            }

        } else {
            if (!gridMode && !listTypeChanged) {
                gridMode = !gridMode;
                changeListType();
            }
        }
    }

    public void setAddList(List<OrderProductList> products) {
        // Logs the whole list as JSON before passing it to the adapter.
        LogUtils.logObject("====setAddList===" + JsonUtils.toJson(products));
        addListAdapter.setProducts(products);
    }

    public void setAddNum(String num) {
        add_num_tv.setText(num);
    }

    public void hideStickySummary() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    @OnClick(R.id.product_tv)
    void showProductList() {
        // The sticky header belongs to the added-products tab, so it is hidden here.
        productListShown = true;

        hideStickySummary();

        ViewUtils.setBackgroundDrawableById(product_tv, R.drawable.bg_product_all_selected);
        ViewUtils.setBackgroundDrawableById(add_tv, R.drawable.bg_product_select_unselect);

        ViewUtils.setTextColorById(product_tv, R.color.dark_blue);
        ViewUtils.setTextColorById(add_tv, R.color.white);

        // gridMode true shows the searchAdapter grid; false shows the gridAdapter grid.
        if (gridMode) {
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }

        fl_product_info.setVisibility(View.GONE);
        add_list_rv.setVisibility(View.GONE);
        // clear ditto
        if (presenter != null && addListAdapter.getProducts().size() > 0) {
            presenter.clearDitto(true);
        }
        // 移除ProductInfoFragment
        removeProductInfo();
    }

    @OnClick(R.id.add_tv)
    void showAddList() {
        // The sticky header is shown only when the added list has products. Its text is filled by
        // updateStickyPrice as that list scrolls.
        productListShown = false;

        ViewUtils.setBackgroundDrawableById(product_tv, R.drawable.bg_product_all_unselect);
        ViewUtils.setBackgroundDrawableById(add_tv, R.drawable.bg_product_select_selected);

        ViewUtils.setTextColorById(product_tv, R.color.white);
        ViewUtils.setTextColorById(add_tv, R.color.dark_blue);

        add_list_rv.setVisibility(View.VISIBLE);
        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        fl_product_info.setVisibility(View.GONE);
        // 移除ProductInfoFragment
        removeProductInfo();
        if (addListAdapter != null && addListAdapter.getProducts().size() > 0) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_sort)
    public void changeListType() {
        // Marks the layout as chosen by the user, so onProductsLoaded stops switching it.
        listTypeChanged = true;

        gridMode = !gridMode;
        AppPreferences.setImageType(gridMode);
        if (gridMode) {
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_img);
            /*
            如果选择了  订单列表显示   无需更改adapter
             */
            if (add_list_rv.getVisibility() == View.GONE) {
                // Only when the added list is hidden are the grids swapped, with this grid moved
                // to the other grid's position. Otherwise only the mode flips, and showProductList
                // applies it later.
                product_grid_rv2.scrollToPosition(gridFirstVisible);
                refresh_layout2.setVisibility(View.VISIBLE);
                product_grid_rv2.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
                product_grid_rv.setVisibility(View.GONE);
            }
        } else {
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_text);

            if (gridAdapter == null) {
                initProductGrid();
            }

            /*
            如果采购单列表显示  不切换
            否则  切换为列表显示
            Adapter保持一致， 无需刷新
             */
            if (add_list_rv.getVisibility() == View.GONE) {
                // Falls back to the other grid's position when this grid has no saved one.
                // Example: with gridFirstVisible 12 and searchFirstVisible 0, it scrolls to 12.
                if (searchFirstVisible == 0 && gridFirstVisible > 0)
                    searchFirstVisible = gridFirstVisible;
                product_grid_rv.scrollToPosition(searchFirstVisible);
                refresh_layout.setVisibility(View.VISIBLE);
                product_grid_rv.setVisibility(View.VISIBLE);
                refresh_layout2.setVisibility(View.GONE);
                product_grid_rv2.setVisibility(View.GONE);
            }
        }
    }

    public void onProductInfoClosed() {
        fl_product_info.setVisibility(View.GONE);
        // After a refresh, focus and the keyboard go back to the search field.
        presenter.refreshList();
        ViewUtils.requestEditFocus(search_et);
        ViewUtils.showSoftInput2(context, search_et);
        // The fragment is detached before its id is read; this works because removeProductInfo
        // keeps the reference.
        removeProductInfo();
        if (productInfoFragment != null) {
            String productId = productInfoFragment.getProductId();
            // Each product id is recorded once, and only when its detail view is closed.
            if (!historyIds.contains(productId)) {
                historyIds.add(productId);
            }
        }
    }

    /**
     * 移除商品详情Fragment
     */
    private void removeProductInfo() {
        // Does nothing if no fragment was ever opened. A repeated call issues another remove
        // transaction for the same fragment.
        if (productInfoFragment != null) {
            //移除商品信息Fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(productInfoFragment).commit();

        }
    }

    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable editable) {
        if (presenter != null) {
            // Every text change resets the list and searches again. Changes made before initEvents
            // creates the presenter are ignored.
            presenter.resetList();
            presenter.searchProducts(editable.toString().trim());
        }
    }

    @OnFocusChange(R.id.search)
    void searchFocusChange(boolean hasFocus) {
        //获取焦点 不是列表模式 显示列表
        if (!productListShown && hasFocus) {
            // Moving focus to search from the added tab switches to the product tab, selects all
            // text on focus and closes any product info.
            showProductList();
            ViewUtils.showSoftInput2(context, search_et);
            search_et.setSelectAllOnFocus(true);
            removeProductInfo();
            fl_product_info.setVisibility(View.GONE);
        }

        //已显示商品列表下，获取焦点时移除商品详情
        if (productListShown && hasFocus) {
            // Already on the product tab, focus only brings up the keyboard and closes any open
            // product info.
            ViewUtils.showSoftInput2(context, search_et);
            search_et.setSelectAllOnFocus(true);
            removeProductInfo();
            fl_product_info.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.btn_title_back})
    void back() {
        // The throttle covers only this block. finish below runs even for throttled clicks, but
        // not after the handleAction branch returns early.
        if (!ClickThrottle.isFastClick()) {
            if ("add".equals(mode)) {
                if (SalesRules.isShowManyBasic()) {
                    // When several basic types are shown, the addOrder action is handled here and
                    // the method returns before finish.
                    handleAction("addOrder", null);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("mode", "add");
                IntentUtils.startActivityWithBundle(context, OrderEditActivity.class, bundle);
            } else {
                // Outside add mode, the caller receives RESULT_OK.
                setResult(RESULT_OK);
            }
            // clear ditto
            if (presenter != null && addListAdapter.getProducts().size() > 0) {
                presenter.clearDitto(true);
            }
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 18) {
            // Returning from the scanner redraws the added list and asks the presenter to refresh
            // it.
            addListAdapter.notifyDataSetChanged();
            presenter.refreshList();
        } else if (requestCode == 22) {
            // Request code 22 reads the barCode extra and passes it to presenter.onBarcodeScanned.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String code = bundle.getString("barCode");
                presenter.onBarcodeScanned(code);
            }
        } else if (requestCode == 41) {//新建商品成功后跳转到商品详情页面
            // Request code 41 comes from addProduct and opens the newly created product by its
            // returned id.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                openProductInfo(bundle.getString("productId"));
            }
        }
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // back() may already have called finish before the base class handles the key.
        back();
        return super.handleBackKey(isHandled);
    }


    /**
     * First visible position of product_grid_rv2; changeListType uses it when switching to
     * product_grid_rv.
     */
    private int searchFirstVisible = 0;

    /**
     * Load-more for the searchAdapter grid, using the same rules as initProductGridRefresh but
     * with refresh_layout2.
     */
    private void initSearchGridRefresh() {
        refresh_layout2.setLoadMoreEnable(true); // open the loading more data
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.searchProducts(search_et.getText().toString().trim());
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

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                searchFirstVisible = layoutManager.findFirstVisibleItemPosition();

                // With 20 products, reaching index 19 while scrolling down re-arms load-more
                // unless index 0 is still completely visible.
                if (layoutManager.findLastVisibleItemPosition() == searchAdapter.getProducts().size() - 1 &&
                        dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setLoadMoreEnable(false);
                    }
                }
            }
        });
    }
}
