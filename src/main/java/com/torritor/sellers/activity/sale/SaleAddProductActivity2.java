/*
 * Runs the screen where a seller picks products for a sale. It has a searchable product grid, a
 * list of already-selected products grouped under a pinned header, and a detail fragment that
 * takes their place when a product is opened. A SaleAddProductPresenter2 runs the searches and
 * edits to the selection, and public methods such as showProducts, refreshStickyList and
 * setAddNumText put results into the views. Two product grids exist: product_grid_rv2 for image
 * mode and product_grid_rv otherwise; imageType picks between them and is persisted in
 * AppPreferences. Results from the product editor (41), barcode scanning (22) and request 18 come
 * back through onActivityResult.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.SaleAddAdapter;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment2;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.GridSpanAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter2;
import com.torritor.sellers.sale.product.SaleAddProductPresenter2;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.jaeger.library.StatusBarUtil;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the BaseActivity hooks: getLayoutId supplies the layout, and initData, initViews and
 * initEvents fill it in.
 */
public class SaleAddProductActivity2 extends BaseActivity {

    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.tv_product_price_tag_add_product)
    TextView tv_product_price_tag_add_product;
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;
    @BindView(R.id.product_tv)
    TextView product_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.rl_selected_product)
    RelativeLayout rl_selected_product;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;

    private SaleAddProductPresenter2 presenter;
    private GridSpanAdapter gridSpanAdapter;
    /**
     * The names are crossed. productAdapter is a ProductAdapter2 feeding product_grid_rv, and it
     * stays null until initGridList first needs the non-image grid.
     */
    private ProductAdapter2 productAdapter;
    /**
     * productAdapter2 is a ProductAdapter feeding product_grid_rv2 and is created on the first
     * showProducts call; initGridList copies its products, so it must exist first.
     */
    private ProductAdapter productAdapter2;
    private SaleAddAdapter saleAddAdapter;
    private StickyHeadContainer stickyHeadContainer;
    /**
     * Adapter position of the group header currently pinned; the header's delete and price actions
     * act on this group.
     */
    private int stickyPosition;
    private ProductInfoDataFragment2 infoFragment;
    /**
     * Forwarded to the detail fragment; initEvents replaces it with the intent extra, which is
     * null when the extra is absent.
     */
    String orderId = "";
    /**
     * Makes sure the from_scan extra reaches only the first detail fragment opened, not later
     * ones.
     */
    private boolean scanHandled = false;
    /**
     * First visible position in product_grid_rv, used to place product_grid_rv2 at the same item
     * when switching to image mode.
     */
    private int gridScrollPosition = 0;
    /**
     * Limits the forced switch to the non-image grid in showProducts to the first result list.
     */
    private boolean autoSwitched = false;
    private boolean addListShown = false; // tracks whether add list panel is visible
    /**
     * First visible position in product_grid_rv2, used to place product_grid_rv when leaving image
     * mode.
     */
    private int listScrollPosition = 0;
    /**
     * Trimmed current query, reused by load-more and by the re-search after a product is added.
     */
    private String searchText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add_product;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        // Restores the last chosen grid mode; changeListType writes it back on every toggle.
        imageType = AppPreferences.isImageType();
    }

    @Override
    protected void initViews() {
        tv_product_price_tag_add_product.setText(NameLookup.getLangValue("Unit Price"));
        product_tv.setText(NameLookup.getLangValue("Select product"));
        add_tv.setText(NameLookup.getLangValue("Selected product"));
        search_et.setHint(NameLookup.getLangValue("Product Name / Product Number"));
    }

    @Override
    protected boolean handleBackKey(boolean key) {
        // back() already finishes or hands off the activity; the base handler still runs
        // afterwards with the same key.
        back();
        return super.handleBackKey(key);
    }

    @Override
    protected void initEvents() {
        // Builds saleAddAdapter and the sticky header before the presenter exists, so methods such
        // as refreshStickyList have their views. Then the initial unfiltered search starts.
        initAddList();
        presenter = new SaleAddProductPresenter2(context);
        presenter.searchProducts("");
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        initSearch();

        /* Scan case */
        String scanId = getIntent().getStringExtra("from_scan");
        // Read before openProductInfo below so the scanned-product detail gets the order id.
        orderId = getIntent().getStringExtra("order_id");
        if (!TextUtils.isEmpty(scanId)) {
            //如果是扫描到的，直接跳商品详情
            openProductInfo(scanId);
        }
        // Opened from the edit screen's scan: the scanned code is looked up as this screen's own scan.
        if (getIntent().hasExtra("barCode")) onActivityResult(22, RESULT_OK, getIntent());
        // The add button needs both rules: oversell must be allowed, and only then are product
        // rights checked as well.
        ViewUtils.setVisibleOrGone(btn_title_add, ProductRules.isOversellAllowed());
        if (btn_title_add.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(btn_title_add, AnalysisPurviewRules.isProductRightsEnabled());
        }
    }

    private void initGridList() {
        // Two-column grid for the non-image mode; it is built only on demand from changeListType.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));
        productAdapter = new ProductAdapter2(context);
        productAdapter.setOnProductClickListener(new ProductAdapter2.OnProductClickListener() {
            @Override
            public void onProductClick(String pId) {
                openProductInfo(pId);
            }
        });
        gridSpanAdapter = new GridSpanAdapter(productAdapter);

        product_grid_rv.setAdapter(gridSpanAdapter);
        initGridListeners();
        // Copies the current result into the new grid so it shows products at once instead of
        // waiting for the next search.
        productAdapter.setProducts(productAdapter2.getProducts());
    }

    private void initAddList() {
        add_list_rv.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        // Starts with no data; refreshStickyList supplies the grouped selection later.
        saleAddAdapter = new SaleAddAdapter(null, context);
        saleAddAdapter.setOnAddListener(new SaleAddAdapter.OnAddListener() {
            @Override
            public void onDeleteClick(int position) {
                // Row delete buttons pass no swipe menu, so only the pinned header's menu gets
                // closed after deletion.
                showDeleteProductDialog(null, position);
            }

            @Override
            public void onPriceClick(int position) {
                showPriceDialog(position);
            }

            @Override
            public void onImageClick(Uri uri) {
                openUri(uri);
            }
        });

        stickyHeadContainer = findViewById(R.id.shc_add_product);
        View parentView = findViewById(R.id.fl_add_product);
        View childView = findViewById(R.id.fl2_add_product);
        stickyHeadContainer.setParentView(parentView);
        stickyHeadContainer.setChildView(childView);
        ImageView iv_delete = stickyHeadContainer.findViewById(R.id.iv_delete_add_product);
        TextView tv_stock_name = stickyHeadContainer.findViewById(R.id.tv_stock_name_add_product);
        TextView tv_total_num = stickyHeadContainer.findViewById(R.id.tv_total_num_add_product);
        TextView tv_product_price = stickyHeadContainer.findViewById(R.id.tv_product_price_add_product);
        SwipeMenuLayout swipeMenu = stickyHeadContainer.findViewById(R.id.fl3_add_product);
        TextView tv_delete = stickyHeadContainer.findViewById(R.id.delete_add_product);

        tv_delete.setText(NameLookup.getLangValue("delete"));
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pinned header has no row of its own, so its delete targets the group at
                // stickyPosition.
                showDeleteProductDialog(swipeMenu, stickyPosition);
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteProductDialog(swipeMenu, stickyPosition);
            }
        });

        stickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                // Fires as a new header becomes pinned. For a header at position 3, the delete and
                // price actions now act on group 3.
                stickyPosition = pos;
                String stockName = ((StickyHeadEntity) saleAddAdapter.getDataList().get(pos)).getStickyHeadName();
                // Total quantity of the group that starts at this header.
                tv_total_num.setText(SaleDetailHelper.sumQuantityFrom(saleAddAdapter.getDataList(), pos));
                tv_stock_name.setText(stockName);
                tv_stock_name.setVisibility(View.VISIBLE);
                String maxPrice = ((StickyHeadEntity) saleAddAdapter.getDataList().get(pos)).getMax_price();
                if (!TextUtils.isEmpty(maxPrice)) {
                    tv_product_price.setText(StringUtils.formatMoney(maxPrice) + StringUtils.getCurrencySymbol(SaleInfoCache.getInstance().getCurrencyId()));
                } else {
                    // No max price on the header, so the most common price among its rows is
                    // shown; these start one past the header, e.g. header 3 gives rows from 4.
                    tv_product_price.setText(StringUtils.formatMoney(SaleDetailHelper.mostCommonPriceInGroup(saleAddAdapter.getDataList(), pos + 1)) + StringUtils.getCurrencySymbol(SaleInfoCache.getInstance().getCurrencyId()));
                }
            }
        });
        List<Integer> stickyTypes = new ArrayList<>();
        // Only items of type 2 act as pinned group headers.
        stickyTypes.add(2);
        StickyItemDecoration decoration = new StickyItemDecoration(stickyHeadContainer, stickyTypes);
        // Scroll callback: it shifts the pinned copy as the next header pushes it out, and hides
        // and resets it when no header applies.
        decoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int pos) {
                stickyHeadContainer.scrollChild(pos);
                stickyHeadContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                stickyHeadContainer.reset();
                stickyHeadContainer.setVisibility(View.INVISIBLE);
            }
        });
        // Position callback: it refills the pinned copy through the DataCallback above whenever
        // the pinned group changes.
        decoration.setOnStickyPositionListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int pos) {
                stickyHeadContainer.onDataChange(pos);
                stickyHeadContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                stickyHeadContainer.reset();
                stickyHeadContainer.setVisibility(View.INVISIBLE);
            }
        });
        add_list_rv.addItemDecoration(decoration);
        add_list_rv.setAdapter(saleAddAdapter);
    }

    @OnClick(R.id.tv_product_price_add_product)
        //批量修改商品单价
    void changePrice() {
        // Edits the price of the whole group under the pinned header.
        showPriceDialog(stickyPosition);
    }

    @OnClick(R.id.btn_title_add)
        //添加商品
    void addProduct() {
        // Ignores rapid repeated taps so the editor is not opened twice.
        if (ClickThrottle.isFastClick()) return;
        removeInfoFragment();
        // Re-shows whichever tab was active, since the detail fragment hid both.
        restoreListState();
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "sale");
        intent.putExtras(bundle);
        // The result comes back under 41, where the new product is searched for and opened.
        startActivityForResult(intent, 41);
    }

    @OnClick(R.id.iv_scan_product)
        //扫描添加
    void scanProduct() {
        removeInfoFragment();
        restoreListState();
        // When opened for a scan, a new scan is left to the caller: it gets RESULT_OK and this
        // screen closes.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from_scan"))) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Scans only when camera permission is already held; launchCameraIfPermitted also starts
        // the scan.
        if (PermissionUtils.checkCameraPermission(this))
            IntentUtils.startQrScan(this);
    }

    //显示商品信息界面
    public void openProductInfo(String product_id) {
        // Drops focus and the keyboard so searchEditFocus does not re-show the list over the
        // detail.
        search_et.clearFocus();
        ViewUtils.hideSoftInput(this, search_et);
        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        // Hides both grids and the selected-product bar, leaving frame_layout as the only content.
        rl_selected_product.setVisibility(View.GONE);

        frame_layout.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        bundle.putString("order_id", orderId);
        bundle.putString("tag", "add");
        bundle.putString("depenOnSale", "yes");
        String fromScan = getIntent().getStringExtra("from_scan");
        // Passes the scanned id once per activity; later openings go without it.
        if (!TextUtils.isEmpty(fromScan) && !scanHandled) {
            bundle.putString("from_scan", fromScan);
            scanHandled = true;
        }
        infoFragment = new ProductInfoDataFragment2();
        infoFragment.setArguments(bundle);
        showFragment(infoFragment);
    }

    private void showFragment(Fragment fragment) {
        // replace drops any detail fragment already in frame_layout, so only one is shown at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(frame_layout.getId(), fragment).commit();
    }

    public void removeInfoFragment() {
        if (infoFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(infoFragment);
            transaction.commit();
            imageType = !imageType; // revert to pre-open state so changeListType toggle returns to original
            // The double flip leaves imageType unchanged, so this only redisplays the grid that
            // matches the current mode.
            changeListType();
        }
    }

    private void initGridListeners() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for more with the same query; load-more is then turned off until onScrolled
                // sees the end of the list again.
                presenter.searchProducts(searchText);
                refresh_layout.finishLoadMore();
                refresh_layout.setLoadMoreEnable(false);
                // Moves the grid back by one pixel after the load.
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
                // Saved for switching to image mode; see changeListType.
                gridScrollPosition = layoutManager.findFirstVisibleItemPosition();
                // Despite its name, this holds the last visible position.
                int totalItemCount = layoutManager.findLastVisibleItemPosition();
                // Reached the last product while scrolling down. With 20 products, last visible 19
                // and dy > 0, load-more is enabled unless item 0 is still fully visible, meaning
                // the whole list fits and it stays off.
                if (totalItemCount == productAdapter.getProducts().size() - 1 && dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreEnable(false);
                    }
                }
            }
        });
    }

    public void showProducts(List<Product> products) {
        // The image grid and its adapter are built on the first result.
        if (productAdapter2 == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));
            productAdapter2 = new ProductAdapter(context);
            productAdapter2.setSourceType("sale");
            productAdapter2.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String pId) {
                    openProductInfo(pId);
                }
            });
            gridSpanAdapter = new GridSpanAdapter(productAdapter2);
            product_grid_rv2.setAdapter(gridSpanAdapter);
            initGrid2Listeners();
        }
        productAdapter2.setProducts(products);
        if (productAdapter != null) {
            // Keeps the non-image grid in step when it already exists.
            productAdapter.setProducts(products);
        }
        // Runs once when the saved mode is non-image. imageType is set true, then changeListType
        // flips it back to false, builds the non-image grid from productAdapter2 and shows it.
        // This has to wait until productAdapter2 exists.
        if (!imageType && !autoSwitched) {
            autoSwitched = true;
            imageType = !imageType;
            changeListType();
        }
        // A single match, such as a barcode or exact number, opens its detail at once.
        if (products.size() == 1) openProductInfo(products.get(0).getId() + "");
    }

    public void refreshStickyList(List<StickyHeadEntity<List<SaleDetail>>> dataList) {
        // Hides the pinned header when there are no groups, so no stale header stays on screen.
        if (dataList.isEmpty()) {
            stickyHeadContainer.setVisibility(View.GONE);
        } else {
            stickyHeadContainer.setVisibility(View.VISIBLE);
        }
        saleAddAdapter.setDataList(dataList);
    }

    public void setAddNumText(String text) {
        add_num_tv.setText(text);
    }

    @OnClick(R.id.product_tv)
    void showProductList() {
        // Clears the presenter's ditto flags whenever either tab is chosen.
        presenter.clearDittoFlags();
        removeInfoFragment();  // dismiss the product detail panel if open
        addListShown = false;
        ViewUtils.setBackgroundDrawableById(product_tv, R.drawable.bg_product_all_selected);
        ViewUtils.setBackgroundDrawableById(add_tv, R.drawable.bg_product_select_unselect);
        ViewUtils.setTextColorById(product_tv, R.color.dark_blue);
        ViewUtils.setTextColorById(add_tv, R.color.white);

        // Shows only the grid matching the current mode; the other one and the selected list are
        // hidden.
        if (imageType) {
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
        add_list_rv.setVisibility(View.GONE);
    }

    @OnClick(R.id.add_tv)
    void showAddList() {
        // Removing the detail triggers changeListType, which returns early here because the add
        // list is still visible, then hides everything below.
        removeInfoFragment();  // dismiss the product detail panel if open
        addListShown = true;
        ViewUtils.setBackgroundDrawableById(product_tv, R.drawable.bg_product_all_unselect);
        ViewUtils.setBackgroundDrawableById(add_tv, R.drawable.bg_product_select_selected);
        ViewUtils.setTextColorById(product_tv, R.color.white);
        ViewUtils.setTextColorById(add_tv, R.color.dark_blue);

        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);

        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        frame_layout.setVisibility(View.GONE);
        add_list_rv.setVisibility(View.VISIBLE);
        presenter.clearDittoFlags();
        rl_selected_product.setVisibility(View.VISIBLE);
    }

    /**
     * True shows product_grid_rv2 (image mode); false shows product_grid_rv.
     */
    private boolean imageType;

    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable editable) {
        // A new query resets the presenter's search first, unlike load-more, which calls
        // searchProducts alone.
        searchText = editable.toString().trim();
        presenter.resetSearch();
        presenter.searchProducts(searchText);
    }

    @OnFocusChange(R.id.search_et)
    void searchEditFocus() {
        // Only acts on gaining focus. Typing needs the product grid, so the selected list and the
        // detail are swapped out.
        if (search_et.hasFocus()) {
            search_et.requestFocus();
            if (addListShown) {
                showProductList();
            }
            removeInfoFragment();
        }
    }

    @OnClick(R.id.back)
    void back() {
        // Opened for a scan: the caller gets RESULT_OK and this screen closes.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from_scan"))) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // When no SaleEditActivity2 is active, the sale screen has to be reached from here.
        // Otherwise the caller is told RESULT_OK.
        if (!SaleEditActivity2.mIsActive) {
            // This branch returns without finish(); BaseActivity's handleAction gets the finish
            // flag in the bundle.
            if (SalesRules.isShowManyBasic()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("finish", true);
                handleAction("addSale", bundle);
                return;
            } else {
                // Opens a new sale in add mode, then finishes below.
                Intent intent = new Intent(this, SaleEditActivity2.class);
                intent.putExtra("mode", "add");
                startActivity(intent);
            }
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 18) {
            // Rebuilds the selected list from the cache and clears the ditto flags.
            refreshSaleDetails();
            presenter.clearDittoFlags();
        } else if (requestCode == 22) { // 扫描回来
            // The barcode arrives in the extras under barCode; initEvents feeds its own intent
            // here the same way.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                presenter.scanBarcode(bundle.getString("barCode"));
            }
        } else if (requestCode == 41) { // 添加产品 回来
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Re-runs the current query so the new product is listed, then opens its detail
                // using the returned productId.
                presenter.resetSearch();
                presenter.searchProducts(searchText);
                String product_id = bundle.getString("productId");
                openProductInfo(product_id);
            }
        }
    }

    public void refreshSaleDetails() {
        // The sticky list is rebuilt from the cached sale model before the presenter refreshes its
        // own list.
        refreshStickyList(SaleInfoCache.getInstance().getModel().getStickyDetailGroups());
        presenter.refreshList();
    }

    @OnClick(R.id.iv_sort)
    public void changeListType() {
        // Every call flips the mode and persists the new value, including the internal calls that
        // flip twice.
        imageType = !imageType;
        AppPreferences.setImageType(imageType);

        if (imageType) {
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_img);
            // While the selected list is shown, only the icon changes; the grid appears on the
            // next showProductList.
            if (add_list_rv.getVisibility() != View.GONE) return;

            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);

            // Lands on the item that was first in the other grid.
            product_grid_rv2.scrollToPosition(gridScrollPosition);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_text);
            // Built even while the selected list is showing, so the grid exists when the product
            // tab is opened.
            if (productAdapter == null) initGridList();
            if (add_list_rv.getVisibility() != View.GONE) return;
            product_grid_rv.scrollToPosition(listScrollPosition);
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);

            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
    }

    private void initGrid2Listeners() {
        // Same load-more scheme as initGridListeners, applied to the image grid.
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.searchProducts(searchText);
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
                // Saved for leaving image mode; see changeListType.
                listScrollPosition = layoutManager.findFirstVisibleItemPosition();
                int totalItemCount = layoutManager.findLastVisibleItemPosition();
                if (totalItemCount == productAdapter2.getProducts().size() - 1 && dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setLoadMoreEnable(false);
                    }
                }
            }
        });
    }

    public void checkEmptyStickyHead() {
        // Only hides; refreshStickyList is where the header is shown again.
        if (saleAddAdapter.getDataList().isEmpty()) {
            stickyHeadContainer.setVisibility(View.GONE);
        }
    }

    public void setQuantityListener(ProductInfoPresenter2.ProductQuantityListener quantityListener) {
        saleAddAdapter.setQuantityListener(quantityListener);
    }

    public void notifyAddAdapter() {
        // Full refresh, since presenter edits may change any row or group size.
        saleAddAdapter.notifyDataSetChanged();
    }

    //添加价格dialog
    private void showPriceDialog(final int position) {
        String maxPrice1 = ((StickyHeadEntity) saleAddAdapter.getDataList().get(position)).getMax_price();
        // The hint shows the group's max price, or failing that the most common price of its rows
        // after the header.
        String maxPrice = TextUtils.isEmpty(maxPrice1) ? SaleDetailHelper.mostCommonPriceInGroup(saleAddAdapter.getDataList(), position + 1) : maxPrice1;
        new DialogWidgets.DialogBuilder(this)
                .setContentLayout(R.layout.dialog_select_product_price)
                .setText2(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setHint2(R.id.dialog_input, maxPrice)
                .setFocusEditText(R.id.dialog_input)
                .setMaxPriceInput(R.id.dialog_input, Float.MAX_VALUE)
                .setConfirmInput(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogWidgets.OnInputClickListener() {
                    @Override
                    public void onConfirm(View clickButtonView, String text) {
                        // The entered text is applied to the whole group at position by the
                        // presenter.
                        presenter.applyPriceToGroup(position, text);
                    }
                })
                .setDismissClick(R.id.tv_cancel_dialog)
                .setWidthRatio(0.7F).show();
    }

    //删除dialog
    private void showDeleteProductDialog(final SwipeMenuLayout swipeMenuLayout, final int position) {
        String delete_product = NameLookup.getLangValue("Delete the entire product?");
        // Type 1 rows get the colour wording; every other type, including the type 2 headers, gets
        // the whole-product wording.
        String del = ((StickyHeadEntity) saleAddAdapter.getDataList().get(position)).getItemType() == 1 ? NameLookup.getLangValue("Delete the entire colour?") : delete_product;
        new DialogWidgets.DialogBuilder(this)
                .setContentLayout(R.layout.dialog_is_delete)
                .setText2(R.id.tv_notice, del)
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setDismissClick(R.id.tv_cancel_dialog)
                .setClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the group first; the swipe menu, if any, is then closed and the
                        // list redrawn.
                        presenter.removeStickyGroup(position);
                        if (swipeMenuLayout != null) {
                            swipeMenuLayout.smoothClose();
                        }
                        saleAddAdapter.notifyDataSetChanged();
                    }
                })
                .setWidthRatio(0.8F).show();
    }

    public void showDeleteSizeDialog(final int position, final int size) {
        String delete_size = NameLookup.getLangValue("Delete this size?");
        new DialogWidgets.DialogBuilder(this)
                .setContentLayout(R.layout.dialog_is_delete)
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setText2(R.id.tv_notice, delete_size)
                .setDismissClick(R.id.tv_cancel_dialog)
                .setClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes one size, chosen by size, from the detail at position, then
                        // redraws the list.
                        presenter.removeDetail(position, size);
                        saleAddAdapter.notifyDataSetChanged();
                    }
                })
                .setWidthRatio(0.8F).show();
    }

    @Override
    protected void launchCameraIfPermitted() {
        // Starts the scan with no permission check, unlike scanProduct.
        IntentUtils.startQrScan(this);
    }

    public void initSearch() {
        // Focuses the search box and shows the keyboard so the user can type at once.
        ViewUtils.focusAndShowKeyboard(search_et);
    }

    public void restoreListState() {
        // Picks the tab from addListShown, which showProductList and showAddList keep current.
        if (addListShown) {
            showAddList();
        } else {
            showProductList();
        }
    }

    public void openUri(Uri uri) {
        // Shows the picture from the image the adapter reported, as a string.
        ViewUtils.showProductPicDialog(this, uri.toString());
    }
}
