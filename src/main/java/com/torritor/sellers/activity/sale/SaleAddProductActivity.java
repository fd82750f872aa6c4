/*
 * Lets the user pick products for a sale. It shows a searchable product catalogue in one of two
 * switchable views, a tab of the sale lines already added, and an embedded product-detail fragment
 * that hides both. Search text, load-more and barcode scans go to the presenter. The public
 * methods loadProducts, showSelectedProducts, setAddNum and refreshAddList take results into the
 * views. Selected lines live in the SaleInfoCache singleton: addSaleProduct edits it directly for
 * single-format products, and refreshAddList copies it into the added-list adapter. isGridMode
 * chooses the catalogue view and is saved on every toggle. removeInfoFragment and loadProducts
 * flip it and then call changeListType, which flips it back, just to re-apply the current view.
 */
package com.torritor.sellers.activity.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.AddProductAdapter;
import com.torritor.sellers.recyclerview.adapter.GridSpanAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter2;
import com.torritor.sellers.sale.product.SaleAddProductPresenter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SaleProductDialog;
import com.jaeger.library.StatusBarUtil;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择商品页面
 */
public class SaleAddProductActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    @BindView(R.id.rl_selected_product)
    RelativeLayout rl_selected_product;
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.product_tv)
    TextView product_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;//新增商品
    @BindView(R.id.iv_sort)
    ImageView iv_sort;//切换展示模式
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.stickyHeadContainer)
    StickyHeadContainer stickyHeadContainer;

    /**
     * Sale line being edited by the quick quantity dialog in addSaleProduct. The dialog's confirm
     * handler reads this field when it fires, not when the dialog was built, so a later
     * addSaleProduct call changes what that handler sees.
     */
    private SaleDetail currentSaleDetail;

    /**
     * Holds whichever span wrapper was built last: initProductList builds one for product_grid_rv
     * and loadProducts one for product_grid_rv2, each overwriting this field.
     */
    private GridSpanAdapter wrapperAdapter;
    private ProductAdapter productGridAdapter;
    private AddProductAdapter selectedProductAdapter;
    private ProductAdapter2 productListAdapter;
    private SaleAddProductPresenter presenter;

    /**
     * true shows product_grid_rv2 with ProductAdapter, false shows product_grid_rv with
     * ProductAdapter2. It is read from AppPreferences in initData and written back on every
     * changeListType call.
     */
    private boolean isGridMode;
    /**
     * Set by showAddList and cleared by showProductList. restoreListState reads it to return to
     * the last tab, and searchEditFocus reads it to leave the selected tab.
     */
    private boolean addListShown;
    /**
     * Set only in loadProducts, when products arrive while list mode (isGridMode false) is active,
     * so that startup switch to the list view runs once.
     */
    private boolean hasLoadedProducts;
    /**
     * Written by product_grid_rv's scroll listener and applied to product_grid_rv2 when
     * changeListType switches to grid, so the same item index stays in view across the switch.
     */
    private int firstVisiblePosition = 0;
    /**
     * Written by product_grid_rv2's scroll listener and applied to product_grid_rv when
     * changeListType switches to list mode.
     */
    private int textFirstVisiblePosition = 0;
    /**
     * Trimmed search text. Load-more and the refresh after product editing reuse it, so later
     * pages use the same query. It starts empty, the same value the first searchProducts call in
     * initEvents passes.
     */
    private String searchKeyword = "";
    /**
     * Set by showProductInfo. removeInfoFragment checks it for null but never clears it, so once
     * any detail has been shown, every later removeInfoFragment call commits a remove and
     * re-applies the catalogue view.
     */
    private ProductInfoDataFragment productInfoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add_product;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //状态栏修改颜色
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        stickyHeadContainer.setVisibility(View.GONE);
        // Saved display mode; loadProducts and changeListType toggle it from this starting value.
        isGridMode = AppPreferences.isImageType();
    }

    @Override
    protected void initEvents() {
        initAddedList();

        // The listeners attached in initAddedList call presenter only on user input, which comes
        // after it is assigned here. The first search then runs with an empty keyword.
        presenter = new SaleAddProductPresenter(context);
        presenter.searchProducts("");
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        initSearchEdit();

        // A non-empty from_scan extra marks a screen opened from a scan. Its value is passed to
        // showProductInfo as the product id, and scanProduct and back then finish with RESULT_OK
        // instead of their usual work.
        String barCode = getIntent().getStringExtra("from_scan");
        if (!TextUtils.isEmpty(barCode)) {
            //条码扫描添加商品，直接进入商品信息页
            showProductInfo(barCode);
        }
        // Opened from the edit screen's scan: the scanned code is looked up as this screen's own scan.
        if (getIntent().hasExtra("barCode")) onActivityResult(22, RESULT_OK, getIntent());
        // The add button stays visible only when both rules hold; the product-rights check runs
        // only if the oversell check left it visible.
        ViewUtils.setVisibleOrGone(btn_title_add, ProductRules.isOversellAllowed());
        if (btn_title_add.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(btn_title_add, AnalysisPurviewRules.isProductRightsEnabled());
        }
    }

    @Override
    protected void initViews() {

        //多语言处理控件
        product_tv.setText(NameLookup.getLangValue("Select product"));//商品
        add_tv.setText(NameLookup.getLangValue("Selected product"));//已添加
        search_et.setHint(NameLookup.getLangValue("Product Name / Product Number"));//商品名称 / 商品编号

    }

    //列表展示数据
    private void initProductList() {
        // Both catalogue views use a two-span grid from the factory; the modes differ in adapter,
        // ProductAdapter2 here and ProductAdapter in loadProducts.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
        productListAdapter = new ProductAdapter2(context);
        productListAdapter.setOnProductClickListener(new ProductAdapter2.OnProductClickListener() {
            @Override
            public void onProductClick(String productId) {
                showProductInfo(productId);
            }
        });
        wrapperAdapter = new GridSpanAdapter(productListAdapter);
        product_grid_rv.setAdapter(wrapperAdapter);
        initProductListLoadMore();
        // Copies the products from productGridAdapter, so loadProducts must have created that
        // adapter first. changeListType calls this lazily the first time list mode is shown.
        productListAdapter.setProducts(productGridAdapter.getProducts());

    }

    /**
     * The quantity and delete callbacks pass a row position to the presenter and then redraw the
     * whole adapter. Those positions match the items last given through showSelectedProducts or
     * refreshAddList.
     */
    private void initAddedList() {
        add_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(context));
        selectedProductAdapter = new AddProductAdapter(context);
        selectedProductAdapter.setImageClickListener(new AddProductAdapter.ImageClickListener() {
            @Override
            public void onImageClick(String photo) {
                ViewUtils.showProductPicDialog(SaleAddProductActivity.this, photo);
            }
        });
        selectedProductAdapter.setItemListener(new AddProductAdapter.AddProductItemListener() {
            @Override
            public void onQuantityChange(final int position, final int newQty) {
                presenter.updateQuantity(position, newQty);
                selectedProductAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(final int position) {
                presenter.removeItem(position);
                selectedProductAdapter.notifyDataSetChanged();
            }
        });
        add_list_rv.setAdapter(selectedProductAdapter);
    }

    @Override
    protected void launchCameraIfPermitted() {
        IntentUtils.startQrScan(this);
    }

    /*****************************
     * 交互方法
     ****************************************************/

    // 条码扫描（扫一扫）
    @OnClick(R.id.scan_product)
    void scanProduct() {
        //关闭其他页面
        removeInfoFragment();
        restoreListState();
        //判断是否重进页面，重进直接返回
        String barCode = getIntent().getStringExtra("from_scan");
        // A screen opened from a scan never starts another scan. After the fragment and tab state
        // are restored above, it returns RESULT_OK and closes.
        if (!TextUtils.isEmpty(barCode)) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        // Without camera permission nothing starts here. launchCameraIfPermitted starts the scan once
        // permission is granted.
        if (PermissionUtils.checkCameraPermission(this)) {
            IntentUtils.startQrScan(this);
        }

    }


    // 添加商品
    @OnClick(R.id.btn_title_add)
    void addProduct() {
        // Rapid repeat taps are dropped so a single tap opens one edit screen.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        removeInfoFragment();
        restoreListState();
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "sale");
        intent.putExtras(bundle);
        // Request 41: onActivityResult re-runs the search and opens the product named by the
        // returned productId extra.
        startActivityForResult(intent, 41);
    }


    public void addSaleProduct(String productId, String colorId, String sizeId, String discount, String unitPrice) {
        // Products with colour or size choices, or a non-single storage format, open the full
        // detail screen under request 18. Only the plain single-format case reaches the quick
        // quantity dialog below.
        if (ProductRules.isSaleColorEnabled() || ProductRules.isSaleSizeEnabled() || !ProductRules.isStorageFormatSingle()) {
            //打开商品详情页面
            Intent product_info_intent = new Intent(context, ProductInfoActivity.class);
            Bundle b_p = new Bundle();
            b_p.putString("product_id", productId);
            b_p.putString("tag", "add");
            product_info_intent.putExtras(b_p);
            startActivityForResult(product_info_intent, 18);
            return;
        } else {
            //直接输入数量
            List<SaleDetail> list = new ArrayList<>();


            // A line already in the sale cache for this product is reused, so the dialog edits its
            // current amounts. Only a new line takes the given colour, size, price and discount.
            currentSaleDetail = SaleDetailUtil.findByProductId(SaleInfoCache.getInstance().getSaleDetails(), productId);
            if (currentSaleDetail == null) {
                currentSaleDetail = new SaleDetail();
                currentSaleDetail.setProduct_id(productId);
                currentSaleDetail.setColor_id(colorId);
                currentSaleDetail.setSize_id(sizeId);
                currentSaleDetail.setPrice(unitPrice);
                currentSaleDetail.setDiscount(ParseUtils.parseFloat(discount));
                SaleDetailUtil.loadStorage(currentSaleDetail);
                // A new line starts with sum_qua 1, and its quantity is recomputed from what
                // loadStorage left there and "1" through DecimalUtils.subtract2, with the float
                // passed in string form.
                currentSaleDetail.setSum_qua(1);
                currentSaleDetail.setQuantity(ParseUtils.parseFloat(DecimalUtils.subtract2("" + currentSaleDetail.getQuantity(), "1")));

                // The product's pictures with relation type 1 come from the local gallery table
                // and are stored on the line in reverse query order.
                List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(productId)
                        , GalleryDao.Properties.Relation_type.eq(1)).list();
                Collections.reverse(galleries);
                currentSaleDetail.setPics(galleries);
            }
            list.add(currentSaleDetail);

            SaleProductDialog saleProductDialog = new SaleProductDialog(this, currentSaleDetail);
            saleProductDialog.setSubmitListener(new SaleProductDialog.SubmitListener() {
                @Override
                public void onConfirm() {
                    // Confirming with a total of zero removes this product's line from the cache.
                    // Any other total merges the one-element list into the cached details, which
                    // also covers a reused line.
                    if (currentSaleDetail.getSum_qua() != 0) {
                        SaleDetailUtil.mergeDetails(SaleInfoCache.getInstance().getSaleDetails(), list);
                    } else {
                        SaleDetailUtil.removeByProductId(SaleInfoCache.getInstance().getSaleDetails(), currentSaleDetail.getProduct_id());
                    }
                }
            });
            saleProductDialog.show();
        }
    }


    /**
     * Dismisses the keyboard, hides every list including the selected-lines panel, and shows the
     * fragment container. The fragment gets the product id with tag add, the same tag
     * addSaleProduct gives ProductInfoActivity.
     */
    public void showProductInfo(String product_id) {
        search_et.clearFocus();
        ViewUtils.hideSoftInput(this, search_et);
        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        rl_selected_product.setVisibility(View.GONE);
        frame_layout.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        bundle.putString("tag", "add");
        bundle.putString("depenOnSale", "yes");

        // When this screen was opened from a scan, the fragment receives the same from_scan value.
        String barCode = getIntent().getStringExtra("from_scan");
        if (!TextUtils.isEmpty(barCode)) {
            bundle.putString("from_scan", barCode);
        }


        productInfoFragment = new ProductInfoDataFragment();
        productInfoFragment.setArguments(bundle);
        replaceFragment(productInfoFragment);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frame_layout.getId(), fragment);
        // commit is asynchronous, so the fragment is attached after this method returns, not
        // immediately.
        transaction.commit();
    }

    public void removeInfoFragment() {
        if (productInfoFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(productInfoFragment);
            transaction.commit();
            //触发切换
            isGridMode = !isGridMode;
            changeListType();
        }
    }

    /**
     * Re-applies the last chosen tab; both branches also call removeInfoFragment first.
     */
    public void restoreListState() {
        if (addListShown) {
            showAddList();
        } else {
            showProductList();
        }
    }


    private void initProductListLoadMore() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.searchProducts(searchKeyword);
                // After each page, load-more is switched off until the scroll listener below
                // reaches the end again, and the list is moved up by one pixel.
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
                // The first visible index is kept for product_grid_rv2 to scroll to when the grid
                // mode is shown.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                //获显示内容第一行下标
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                //获当前显示内容最后行下标
                int lastPosition = layoutManager.findLastVisibleItemPosition();

                int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // At the last item while scrolling down, load-more is allowed only if item 0 is no
                // longer fully visible. With 6 products, last visible 5 and first fully visible 2,
                // it is enabled; if item 0 is still fully shown, everything fits and it is turned
                // off.
                if (lastPosition == (productListAdapter.getProducts().size() - 1) && dy > 0) {//表示滑动到最后一条
                    //判断第一条是否是0，如果不是0就允许刷新
                    if (findFirstCompletelyVisibleItemPosition == 0) {
                        //是第一条,说明不要刷新了
                        refresh_layout.setLoadMoreEnable(false);
                    } else {
                        //如果不是第一条，上拉加载
                        refresh_layout.setLoadMoreEnable(true);
                    }
                }
            }
        });
    }

    /**
     * Takes a page of products. The first call creates the grid adapter, its span wrapper and
     * load-more for product_grid_rv2. Every call replaces the products in both adapters, the list
     * one only once it exists.
     */
    public void loadProducts(List<Product> products) {
        if (productGridAdapter == null) {
            //初始化展示数据
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
            productGridAdapter = new ProductAdapter(context);
            productGridAdapter.setSourceType("sale");
            productGridAdapter.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String productId) {
                    showProductInfo(productId);
                }
            });
            wrapperAdapter = new GridSpanAdapter(productGridAdapter);
            product_grid_rv2.setAdapter(wrapperAdapter);
            initProductGridLoadMore();
        }

        productGridAdapter.setProducts(products);

        if (productListAdapter != null) {
            productListAdapter.setProducts(products);
        }

        //初始化需要切换为图片展示
        if (!isGridMode && !hasLoadedProducts) {
            hasLoadedProducts = true;
            isGridMode = !isGridMode;
            changeListType();
        }

        // Exactly one product opens its detail at once. This check runs on every list passed in,
        // including load-more pages.
        if (products.size() == 1) {
            // 搜索到1件商品直接进入商品详情页
            Product product = products.get(0);
            showProductInfo("" + product.getId());//直接进入选择sku页面
        }
    }

    public void showSelectedProducts(List<SaleDetail> items) {
        // Replaces the selected-line items. Unlike refreshAddList, no notifyDataSetChanged is
        // called here.
        selectedProductAdapter.setItems(items);
    }

    public void setAddNum(String num) {
        add_num_tv.setText(num);
    }

    //商品
    @OnClick(R.id.product_tv)
    void showProductList() {
        removeInfoFragment();
        // Shows the catalogue view for the current isGridMode and hides the selected list.
        // rl_selected_product is left as it was; showProductInfo is what hides it.
        addListShown = false;

        ViewUtils.setBackgroundDrawableById(product_tv, R.drawable.bg_product_all_selected);
        ViewUtils.setBackgroundDrawableById(add_tv, R.drawable.bg_product_select_unselect);
        ViewUtils.setTextColorById(product_tv, R.color.dark_blue);
        ViewUtils.setTextColorById(add_tv, R.color.white);

        if (isGridMode) {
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

    //已添加
    @OnClick(R.id.add_tv)
    void showAddList() {
        removeInfoFragment();
        addListShown = true;

        ViewUtils.setBackgroundDrawableById(product_tv, R.drawable.bg_product_all_unselect);
        ViewUtils.setBackgroundDrawableById(add_tv, R.drawable.bg_product_select_selected);
        ViewUtils.setTextColorById(product_tv, R.color.white);
        ViewUtils.setTextColorById(add_tv, R.color.dark_blue);

        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        add_list_rv.setVisibility(View.VISIBLE);
        // Opening the selected tab clears the presenter's ditto flags, as the product-info result
        // in onActivityResult also does.
        presenter.clearDittoFlags();
        rl_selected_product.setVisibility(View.VISIBLE);

    }

    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable editable) {

        // Every text change resets the presenter's search and fetches from the start with the
        // trimmed text. That text is also stored for later pages.
        searchKeyword = editable.toString().trim();
        presenter.resetSearch();
        presenter.searchProducts(editable.toString().trim());

    }

    @OnFocusChange(R.id.search_et)
    void searchEditFocus() {
        // Focus changes fire on both gain and loss. Only a gain switches away from the selected
        // tab and closes any detail fragment.
        if (search_et.hasFocus()) {
            search_et.requestFocus();
            if (addListShown) {
                showProductList();
            }
            removeInfoFragment();
        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.back)
    void back() {
        //判断是否重进页面，重进直接返回

        String barCode = getIntent().getStringExtra("from_scan");
        // Same scan re-entry check as scanProduct: return RESULT_OK to the caller and close.
        if (!TextUtils.isEmpty(barCode)) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        // SaleEditActivity.isActive is a static flag. When it is false, a new sale edit screen is
        // opened in add mode; otherwise this screen returns RESULT_OK. Either way this screen
        // finishes.
        if (!SaleEditActivity.isActive) {
            Intent intent = new Intent(this, SaleEditActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        } else {
            setResult(Activity.RESULT_OK);
        }

        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored for every request code. The intent that initEvents passes in
        // here always comes with RESULT_OK.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {

            // Request 18 comes from addSaleProduct's detail screen; the selected list is reloaded
            // from the cache.
            case 18:
                // 商品信息，直接添加回调
                refreshAddList();
                presenter.clearDittoFlags();
                break;

            case 22:
                // 扫码结果
                Bundle b = data.getExtras();
                // A missing extras bundle is skipped; otherwise the barCode extra goes to the
                // presenter, even if it is null.
                if (b != null) presenter.scanBarcode(b.getString("barCode"));
                break;

            // Request 41 comes from addProduct. The search is reset and re-run with the stored
            // keyword, then the returned product's detail opens.
            case 41:
                // 商品操作返回
                Bundle productEditBundle = data.getExtras();
                if (productEditBundle != null) {
                    presenter.resetSearch();
                    presenter.searchProducts(searchKeyword);
                    showProductInfo(productEditBundle.getString("productId"));
                }
                break;
        }
    }

    @Override
    protected boolean handleBackKey(boolean doubleClick) {
        // back already finishes this activity; the base handler still runs with the same flag, and
        // its result is returned.
        back();
        return super.handleBackKey(doubleClick);
    }

    /**
     * Reloads the selected list straight from the sale cache and redraws it, then asks the
     * presenter to refresh.
     */
    public void refreshAddList() {
        selectedProductAdapter.setItems(SaleInfoCache.getInstance().getSaleDetails());
        selectedProductAdapter.notifyDataSetChanged();
        presenter.refreshList();
    }


    private void initProductGridLoadMore() {

        // Same load-more flow as initProductListLoadMore, but for the grid view and
        // refresh_layout2.
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses searchKeyword, the trimmed text the first page was searched with.
                presenter.searchProducts(searchKeyword);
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
                //获显示内容第一行下标
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The first visible index is kept for product_grid_rv to scroll to when list mode
                // is shown.
                textFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                //获当前显示内容最后行下标
                int lastPosition = layoutManager.findLastVisibleItemPosition();

                int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Same end-of-list rule as the list view's listener, counting productGridAdapter's
                // products.
                if (lastPosition == (productGridAdapter.getProducts().size() - 1) && dy > 0) {//表示滑动到最后一条
                    //判断第一条是否是0，如果不是0就允许刷新
                    if (findFirstCompletelyVisibleItemPosition == 0) {
                        //是第一条,说明不要刷新了
                        refresh_layout2.setLoadMoreEnable(false);
                    } else {
                        //如果不是第一条，上拉加载
                        refresh_layout2.setLoadMoreEnable(true);
                    }
                }
            }
        });
    }


    /**
     * 展示切换方式
     */
    @OnClick(R.id.iv_sort)
    public void changeListType() {
        // Toggles first, then saves the new mode so the next visit starts in it. While the
        // selected list is showing, only the icon and the saved mode change; the catalogue views
        // stay hidden until a tab switch.
        isGridMode = !isGridMode;
        AppPreferences.setImageType(isGridMode);
        if (isGridMode) {

            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_img);
            if (add_list_rv.getVisibility() == View.GONE) {
                refresh_layout.setVisibility(View.GONE);
                product_grid_rv.setVisibility(View.GONE);
                product_grid_rv2.scrollToPosition(firstVisiblePosition);
                refresh_layout2.setVisibility(View.VISIBLE);
                product_grid_rv2.setVisibility(View.VISIBLE);
            }
        } else {
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_text);
            // The list view is built only on first use and needs productGridAdapter to exist
            // already.
            if (productListAdapter == null) initProductList();
            if (add_list_rv.getVisibility() == View.GONE) {
                product_grid_rv.scrollToPosition(textFirstVisiblePosition);
                refresh_layout.setVisibility(View.VISIBLE);
                product_grid_rv.setVisibility(View.VISIBLE);

                refresh_layout2.setVisibility(View.GONE);
                product_grid_rv2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gives the search box focus and opens the keyboard. The focus gain also runs searchEditFocus.
     */
    public void initSearchEdit() {
        ViewUtils.focusAndShowKeyboard(search_et);
    }
}
