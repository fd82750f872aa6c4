/*
 * Lets the user search products, open one product's detail in an embedded fragment, and manage the
 * products already picked for a stock-in list, switching between a product tab and a selected tab.
 * Search text, barcode scans and load-more requests go to StorageAddProductPresenter, and public
 * methods such as onProductsLoaded, setAddListData and setAddNumText put its results on screen.
 * Found products are kept in two adapters at once, a text list and an image list, and only the one
 * matching isGridmode is visible. changeListType swaps the two lists and carries the scroll
 * position from one to the other. The selected list has a sticky header that shows its first
 * visible row and lets the user edit that row's price or remove it.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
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
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.storage.StorageProductInfoFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.presenter.storage.StorageAddProductPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.OffsetLinearLayoutManager;
import com.torritor.sellers.recyclerview.adapter.GridSpanAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAdapter2;
import com.torritor.sellers.recyclerview.adapter.storageproduct.StorageAddProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.torritor.sellers.widget.DialogWidgets.DialogBuilder;
import com.torritor.sellers.widget.DialogWidgets.OnInputClickListener;

import java.util.ArrayList;
import java.util.List;

import zxing.activity.CaptureActivity;

/**
 * 入库 选择商品
 */
public class StorageAddProductActivity extends BaseActivity {
    @BindView(R.id.rl_product_all_search)
    RelativeLayout product_search;
    @BindView(R.id.et_product_all_search)
    ClearEditText search_et;
    @BindView(R.id.tv_product)
    TextView product_tv;
    @BindView(R.id.tv_add_product)
    TextView add_tv;
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;
    @BindView(R.id.btn_height_title)
    ImageView btn_title_add;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.fl_product_info)
    FrameLayout fl_product_info;
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    @BindView(R.id.iv_product_all_search_sort)
    ImageView iv_sort;
    @BindView(R.id.ll_add_product_sticky)
    LinearLayout ll_add_product_sticky;
    @BindView(R.id.sml_add_product_sticky)
    SwipeMenuLayout sml_add_product_sticky;
    @BindView(R.id.tv_add_product_code)
    TextView tv_add_product_code;
    @BindView(R.id.tv_add_product_num)
    TextView tv_add_product_num;
    @BindView(R.id.tv_add_product_price_tag)
    TextView tv_add_product_price_tag;
    @BindView(R.id.tv_add_product_price)
    TextView tv_add_product_price;
    @BindView(R.id.ll_add_product_price)
    LinearLayout ll_add_product_price;
    @BindView(R.id.iv_add_product_clear)
    ImageView iv_add_product_clear;
    @BindView(R.id.tv_add_product_delete)
    TextView tv_add_product_delete;
    @BindView(R.id.ll_storate_product)
    LinearLayout ll_storate_product;


    private ProductAdapter2 productGridAdapter;//商品文字列表适配器
    private ProductAdapter productGridAdapter2;//商品图片适配器
    private StorageAddProductAdapter addListAdapter;//已添加商品列表适配器
    private StorageProductInfoFragment productInfoFragment;//商品详情

    private boolean isGridmode;//是否图片模式
    /**
     * Both initProductGrid and onProductsLoaded assign this field, so it holds whichever wrapper
     * was created last; each RecyclerView keeps its own wrapper as its adapter.
     */
    private GridSpanAdapter wrapperAdapter;//包裹图片列表适配器


    /**
     * Filled from the "mode" extra and may be null. Only "add" changes behaviour: back() then
     * opens StorageEditActivity instead of returning a result.
     */
    private String mode = "";
    private StorageAddProductPresenter productPresenter;//商品操作P
    /**
     * Stays "" when the extra is missing; it is passed to every detail fragment.
     */
    private String supplierId = "";// 供应商ID

    /**
     * Ids of the products whose detail was closed through onProductInfoClosed, in order and
     * without duplicates; back() sends them as "orderIdList".
     */
    private ArrayList<String> historyIds = new ArrayList<>();//打开过的商品详情

    /**
     * Set by the first changeListType call. While it is false and text mode is active,
     * onProductsLoaded forces one toggle so that the text list gets built.
     */
    private boolean listTypeChanged = false;//改过排序类型
    /**
     * False while the detail fragment or the selected tab is showing; searchFocusChange uses it to
     * switch back to the product tab.
     */
    private boolean isProductListShown = true;//현재 제품 목록 표시 여부
    /**
     * First visible row of the text list (product_grid_rv). changeListType uses it to position the
     * image list.
     */
    private int gridPosition = 0;
    /**
     * First visible row of the image list (product_grid_rv2). changeListType uses it to position
     * the text list.
     */
    private int listPosition = 0;
    /**
     * Index into addListAdapter's rows. It is -1 when nothing is laid out, and updateStickySummary
     * clamps it to the last row.
     */
    private int firstVisiblePosition;//顶部悬停条当前条目位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_add_product;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title add button needs the insert rule. Because the next check only runs while the
        // button is visible, both rules must pass for it to stay shown.
        if (!InstockRules.hasInstockProductInsert()) {
            btn_title_add.setVisibility(View.GONE);
        }

        if (btn_title_add.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(btn_title_add, AnalysisPurviewRules.isProductRightsEnabled());
        }
        // Restores the text or image choice that changeListType saved.
        isGridmode = AppPreferences.isImageType();
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        ViewUtils.focusAndShowKeyboard(search_et);

    }

    @Override
    protected void initEvents() {
        // The selected-products adapter is built before the presenter exists. Presenter callbacks
        // such as setAddListData and setAddListListener write into it.
        initAddList();
        // Extras are optional; without them supplierId stays "" and mode stays at its default "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            supplierId = bundle.getString("supplier_id", "");
            mode = bundle.getString("mode");
        }
        productPresenter = new StorageAddProductPresenter(context);
        // Starts with an empty query so the product list fills before the user types anything.
        productPresenter.searchProducts("");
    }

    @Override
    protected void initViews() {
        product_tv.setText(NameLookup.getLangValue("Select product"));
        add_tv.setText(NameLookup.getLangValue("Selected product"));
        tv_add_product_price_tag.setText(NameLookup.getLangValue("Unit Price") + " ");
        tv_add_product_delete.setText(NameLookup.getLangValue("delete"));
        search_et.setHint(NameLookup.getLangValue("Product Name / Product Number"));
    }

    public String getSupplierId() {
        return supplierId;
    }


    /**
     * 조회된 상품 목록 그리드
     */
    private void initProductGrid() {
        // The factory's manager must be a GridLayoutManager, because the scroll listener in
        // initProductGridLoadMore casts it to that type.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));
        productGridAdapter = new ProductAdapter2(context);
        productGridAdapter.setOnProductClickListener(new ProductAdapter2.OnProductClickListener() {
            @Override
            public void onProductClick(String productId) {
                showProductInfo(productId);
            }
        });
        wrapperAdapter = new GridSpanAdapter(productGridAdapter);
        product_grid_rv.setAdapter(wrapperAdapter);
        initProductGridLoadMore();
        // Copies the rows already loaded into the image adapter. productGridAdapter2 is created by
        // the first onProductsLoaded; before that there is nothing to copy.
        if (productGridAdapter2 != null) {
            productGridAdapter.setProducts(productGridAdapter2.getProducts());
        }
    }

    /**
     * 제품 보기
     */
    public void showProductInfo(String productId) {
        // Leaving the product tab flag false makes a later focus on the search box switch back
        // through showProductTab.
        isProductListShown = false;
        search_et.clearFocus();
        ViewUtils.hideSoftInput(this, search_et);
        // A new fragment is built on every call, and replace drops the previous one. The field
        // tracks only the newest, which onProductInfoClosed and back() read later.
        productInfoFragment = new StorageProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("supplier_id", supplierId);
        productInfoFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(fl_product_info.getId(), productInfoFragment).commit();
        fl_product_info.setVisibility(View.VISIBLE);
    }

    /**
     * 目前选取商品列表
     */
    private void initAddList() {
        // The scroll listener below casts this manager to LinearLayoutManager.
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
                LinearLayoutManager layoutManager3 = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This is -1 when the list is empty; updateStickySummary skips negative values.
                firstVisiblePosition = layoutManager3.findFirstVisibleItemPosition();
                View firstVisibleView = layoutManager3.findViewByPosition(firstVisiblePosition);
                if (firstVisibleView != null) {
                    // Example: a row 120 px high with top at -80 has its bottom at 40. A 60 px
                    // header gives 60 >= 40, so the header moves up by 20 px and the next row
                    // pushes it off.
                    float firstVisibleChildBottom = firstVisibleView.getHeight() + firstVisibleView.getTop();//获取顶部悬停条子View的底部距离
                    float stickyHeadBottom = ll_add_product_sticky.getHeight();//获取顶部悬停条本身高度
                    if (stickyHeadBottom >= firstVisibleChildBottom) {//可能会遇到itemView 高度小于 顶部悬停条高度的情况,控制悬停条上移
                        ll_add_product_sticky.setTranslationY(firstVisibleChildBottom - stickyHeadBottom);//上移的辅助方法
                    } else {
                        ll_add_product_sticky.setTranslationY(0);
                    }
                }

                updateStickySummary();
                // These listeners are attached again on every scroll event. They read
                // firstVisiblePosition at tap time, so they act on whatever row is under the
                // header then. This class sets no click listener on these views until the list has
                // scrolled once.
                ll_add_product_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editUnitPrice(firstVisiblePosition);
                    }
                });
                iv_add_product_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The boolean separates the clear icon (true) from the swipe delete action
                        // (false).
                        addListAdapter.showConfirmDialog(firstVisiblePosition, true);
                    }
                });
                tv_add_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe menu is closed first, so the header is not left open behind
                        // the confirm dialog.
                        sml_add_product_sticky.closeMenu();
                        addListAdapter.showConfirmDialog(firstVisiblePosition, false);
                    }
                });
            }
        });
    }

    public void updateStickySummary() {
        // Nothing is shown or changed when there are no selected rows or no laid-out row.
        if (firstVisiblePosition >= 0 && addListAdapter != null && addListAdapter.getProducts().size() > 0) {
            //防止条目下坠时发生数组越界
            if (firstVisiblePosition > addListAdapter.getProducts().size() - 1) {
                // Example: with 3 rows and a stored position of 5, the index becomes 2. The field
                // itself is overwritten, so later header clicks also use 2.
                firstVisiblePosition = addListAdapter.getProducts().size() - 1;
            }
            StorageProductList productList = addListAdapter.getProducts().get(firstVisiblePosition);
            tv_add_product_code.setText(productList.getProduct().getProduct_no());
            // Outside modeFormat, the count is the first entry of calcProductTotals and the price
            // is the most common price across the row's colors. In modeFormat, the count view is
            // hidden and the product's dml_price is shown instead. Nothing here shows the count
            // view again.
            if (!StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)) {
                tv_add_product_num.setText(StorageListBuilder.calcProductTotals(productList).get(0));
                tv_add_product_price.setText(StringUtils.formatPrice(StorageListBuilder.getMostCommonPrice(productList.getColors())) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()));
            } else {
                tv_add_product_num.setVisibility(View.GONE);
                tv_add_product_price.setText(StringUtils.formatPrice(productList.getProduct().getDml_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()));
            }
        }
    }

    /**
     * 修改商品总单价
     */
    public void editUnitPrice(final int position) {
        // The price is chosen by the same mode rule as updateStickySummary and is shown as the
        // dialog's hint. The input is capped at Float.MAX_VALUE.
        String price;
        if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)) {
            price = addListAdapter.getProducts().get(position).getProduct().getDml_price();
        } else {
            price = StorageListBuilder.getMostCommonPrice(addListAdapter.getProducts().get(position).getColors());
        }
        //对话框
        new DialogBuilder(context)
                .setContentLayout(R.layout.dialog_select_product_price)
                .setText2(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setHint2(R.id.dialog_input, StringUtils.toEditablePrice(price))
                .setDismissClick(R.id.tv_cancel_dialog)
                .setMaxPriceInput(R.id.dialog_input, Float.MAX_VALUE)
                .setConfirmInput(R.id.dialog_input, R.id.tv_confirm_dialog, new OnInputClickListener() {
                    @Override
                    public void onConfirm(View view, String content) {
                        // The presenter stores the new price for that row. The header text is
                        // updated directly only when the edited row is the one under the header,
                        // because otherwise the header shows another row.
                        productPresenter.setProductPrice(position, content);
                        if (firstVisiblePosition == position) {
                            tv_add_product_price.setText(StringUtils.toEditablePrice(content) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()));
                        }
                    }
                })
                .setWidthRatio(0.7f)
                .setFocusEditText(R.id.dialog_input)
                .show();
    }

    public void setAddListListener(StorageAddProductPresenter.StorageAddProductListener listener) {
        // addListAdapter must already exist; initEvents builds it before creating the presenter.
        addListAdapter.setListener(listener);
    }

    //添加商品
    @OnClick(R.id.btn_height_title)
    void addProduct() {
        // ClickThrottle drops rapid repeat taps so the editor is not opened twice.
        if (!ClickThrottle.isFastClick()) {
            Intent productEditIntent = new Intent(StorageAddProductActivity.this, ProductEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            bundle.putString("from", "storage");
            productEditIntent.putExtras(bundle);
            // Request 41 is handled in onActivityResult, which opens the detail of the returned
            // "productId".
            startActivityForResult(productEditIntent, 41);
        }
    }

    //扫描商品
    @OnClick(R.id.iv_title_scan)
    void scanProduct() {
        // Without camera permission, nothing is launched here.
        if (PermissionUtils.checkCameraPermission(this)) {
            Intent scanIntent = new Intent(context, CaptureActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("scanMode", 256);
            scanIntent.putExtras(bundle);
            // Request 22 comes back through onActivityResult, which hands the "barCode" extra to
            // the presenter.
            startActivityForResult(scanIntent, 22);
        }
    }


    /**
     * 商品列表加载分页
     */
    private void initProductGridLoadMore() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Repeats the search with the current trimmed text. Unlike searchTextChanged, it
                // does not call resetProducts first.
                productPresenter.searchProducts(search_et.getText().toString().trim());
                refresh_layout.finishLoadMore();
                // Load-more stays off until the scroll listener sees another downward scroll that
                // reaches the last row.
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
                gridPosition = layoutManager.findFirstVisibleItemPosition();

                // 判断是否滚动到底部，并且是向下滚动
                if (layoutManager.findLastVisibleItemPosition() == (productGridAdapter.getProducts().size() - 1)
                        && dy > 0) {
                    // A first fully visible row of 0 means the list's top is still fully on
                    // screen, so load-more stays off.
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
     * 查询/扫描商品回调
     */
    public void onProductsLoaded(List<Product> productList) {
        // A query or scan with exactly one result opens that product's detail at once; the lists
        // are still filled below.
        if (productList.size() == 1) {
            showProductInfo(String.valueOf(productList.get(0).getId()));
        }

        // The image list and its load-more handling are built lazily, on the first result.
        if (productGridAdapter2 == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));
            productGridAdapter2 = new ProductAdapter(context);
            productGridAdapter2.setSourceType("storage");
            productGridAdapter2.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String productId) {
                    showProductInfo(productId);
                }
            });
            wrapperAdapter = new GridSpanAdapter(productGridAdapter2);
            product_grid_rv2.setAdapter(wrapperAdapter);
            initProductGrid2LoadMore();
        }

        // Both adapters get the same rows, so switching between text and image mode shows the same
        // results.
        productGridAdapter2.setProducts(productList);

        if (productGridAdapter != null) {
            productGridAdapter.setProducts(productList);
        }
        // 如果加载出来商品时还没设置好布局；
        if (!isGridmode && !listTypeChanged) {
            isGridmode = !isGridmode;
            changeListType();
        }
    }

    /**
     * 刷新商品列表
     */
    public void setAddListData(List<StorageProductList> list) {
        // Replaces the selected rows; the sticky header text is refreshed only on the next scroll
        // or updateStickySummary call.
        addListAdapter.setProducts(list);
    }


    /**
     * 设置已选择商品数文字
     */
    public void setAddNumText(String text) {
        add_num_tv.setText(text);
    }


    /**
     * 隐藏顶部悬停汇总条
     */
    public void hideStickySummary() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }


    /**
     * 商品选择模式
     */
    @OnClick(R.id.tv_product)
    void showProductList() {
        showProductTab(false);
    }

    /**
     * 切换到“Select Product”탭
     */
    private void showProductTab(boolean fromSearch) {
        isProductListShown = true;  // 탭 상태 추적

        hideStickySummary();

        // fromSearch is true when searchFocusChange calls this method. Clearing focus then would
        // undo the focus that started the switch.
        if (!fromSearch) {
            search_et.clearFocus();
        }

        ViewUtils.setBackgroundDrawableById(product_tv, R.drawable.bg_product_all_selected);
        ViewUtils.setBackgroundDrawableById(add_tv, R.drawable.bg_product_select_unselect);
        ViewUtils.setTextColorById(product_tv, R.color.dark_blue);
        ViewUtils.setTextColorById(add_tv, R.color.white);

        // Shows the list that matches the current mode and hides the other.
        if (isGridmode) {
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

        if (productPresenter != null && addListAdapter.getProducts().size() > 0) {
            // Called only when the presenter exists and at least one product is selected.
            productPresenter.clearDitto(true);
        }

        // The fragment is removed, but the field keeps its reference, so back() still sends the
        // history.
        removeProductInfo();
    }

    /**
     * 已选择商品列表模式
     */
    @OnClick(R.id.tv_add_product)
    void showAddList() {

        // For the third role type, the header's price row is hidden, which also removes the way to
        // edit the price from the header.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            ll_add_product_price.setVisibility(View.GONE);
        } else {
            ll_add_product_price.setVisibility(View.VISIBLE);
        }


        isProductListShown = false;  // 탭 상태 추적

        search_et.clearFocus();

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

        removeProductInfo();

        // The header appears only when there are rows; showProductTab hides it again.
        if (addListAdapter != null && addListAdapter.getProducts().size() > 0) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 切换文字图片模式
     */
    @OnClick(R.id.iv_product_all_search_sort)
    public void changeListType() {
        // Every call also saves the new mode to AppPreferences, so initData restores it next time.
        listTypeChanged = true;
        isGridmode = !isGridmode;
        AppPreferences.setImageType(isGridmode);


        if (isGridmode) {//图片模式
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_img);

            // While the selected tab is showing, only the flag, icon and preference change.
            // showProductTab later shows the matching list.
            if (add_list_rv.getVisibility() != View.GONE) {
                return;
            }

            // The image list is positioned from the text list's first visible row, so the same
            // product stays in view after the switch.
            product_grid_rv2.scrollToPosition(gridPosition);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            ViewUtils.setImageDrawableById(iv_sort, R.mipmap.ic_sort_text);

            // The text list is built only the first time text mode is needed.
            if (productGridAdapter == null) {
                initProductGrid();
            }


            if (add_list_rv.getVisibility() != View.GONE) {
                return;
            }

            // Example: if the image list was never scrolled (listPosition 0) and the text list was
            // at row 14, the text list returns to 14. When listPosition is 0 because the image
            // list sits at the top, gridPosition is used in the same way.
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
     * 상품 상세뷰 닫힘 후 목록 진입
     */
    public void onProductInfoClosed() {
        isProductListShown = true;

        fl_product_info.setVisibility(View.GONE);

        ViewUtils.requestEditFocus(search_et);
        // Focus and keyboard return to the search box so the user can search for the next product
        // straight away.
        ViewUtils.showSoftInput2(context, search_et);

        removeProductInfo();

        // The field still points at the closed fragment after removal, so its product id can be
        // read. A product opened twice is recorded only once.
        if (productInfoFragment != null) {
            String productId = productInfoFragment.getProductId();
            if (!historyIds.contains(productId)) {
                historyIds.add(productId);
            }
        }

        // Refreshes the selected-products list once the detail has closed.
        productPresenter.loadStorageList();
    }

    /**
     * 移除商品详情
     */
    private void removeProductInfo() {
        if (productInfoFragment != null) {
            // Only removes the fragment; the field is left set.
            getSupportFragmentManager().beginTransaction().remove(productInfoFragment).commit();
        }
    }

    @OnTextChanged(R.id.et_product_all_search)
    void searchTextChanged(Editable s) {
        // Text can change before initEvents creates the presenter. Such changes are ignored.
        if (productPresenter != null) {
            // resetProducts runs before each new query. Load-more calls searchProducts without it.
            productPresenter.resetProducts();
            productPresenter.searchProducts(s.toString().trim());
        }
    }

    @OnFocusChange(R.id.et_product_all_search)
    void searchFocusChange(boolean hasFocus) {
        // Shows the keyboard on focus, and switches to the product tab if another view is active.
        if (hasFocus) {
            ViewUtils.showSoftInput2(context, search_et);

            // Select Product 탭이 아닐 때 클릭 시 목록으로 전환
            if (!isProductListShown) {
                showProductTab(true);
            }
        }
    }


    /**
     * 返回
     */
    @OnClick(R.id.btn_title_left)
    void back() {
        if (!ClickThrottle.isFastClick()) {
            // The constant comes first, so a null mode falls to the result branch.
            if ("add".equals(mode)) {
                Intent editIntent = new Intent(StorageAddProductActivity.this, StorageEditActivity.class);
                // History is sent only if at least one detail was opened on this screen.
                if (productInfoFragment != null) {
                    editIntent.putStringArrayListExtra("orderIdList", historyIds);
                }
                editIntent.putExtra("mode", "add");
                startActivity(editIntent);

            } else {
                Intent intent = new Intent();
                if (productInfoFragment != null) {
                    intent.putStringArrayListExtra("orderIdList", historyIds);
                }
                setResult(RESULT_OK, intent);

            }
        }
        // finish runs on every call. When the throttle blocks a tap, neither StorageEditActivity
        // nor a result is set, but the screen still closes.
        finish();
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // back() already calls finish before the base class handles the key.
        back();
        return super.handleBackKey(isHandled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            //添加商品
            case 41: {
                final Bundle bundle = data.getExtras();
                if (bundle != null) {
                    showProductInfo(bundle.getString("productId"));
                }
            }
            break;
            //扫描商品
            case 18: {
                // Request 18 redraws the selected list and reloads it from the presenter.
                addListAdapter.notifyDataSetChanged();
                productPresenter.loadStorageList();
            }
            break;
            case 22: { // 扫码录入
                Bundle b = data.getExtras();
                if (b != null) {
                    String result = b.getString("barCode");
                    productPresenter.onBarcodeScanned(result);
                }
            }
            break;
        }
    }
    /**
     * 商品图片加载分页
     */
    private void initProductGrid2LoadMore() {
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                productPresenter.searchProducts(search_et.getText().toString().trim());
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
                // The factory's grid manager is cast here to LinearLayoutManager, its superclass,
                // which is enough for the position lookups.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Saved as listPosition, which changeListType uses to position the text list.
                listPosition = layoutManager.findFirstVisibleItemPosition();

                // 判断是否滚动到底部，并且是向下滚动
                if (layoutManager.findLastVisibleItemPosition() == (productGridAdapter2.getProducts().size() - 1)
                        && dy > 0) {
                    // Same load-more rule as the text list: it is enabled only when scrolling down
                    // to the last row while row 0 is not fully visible.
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
