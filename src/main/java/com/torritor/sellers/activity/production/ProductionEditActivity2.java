/*
 * Create-or-edit screen for a production order. The intent's mode picks the add or edit layout,
 * and a ProductionOrderEditPresenter built with this activity loads the order and pushes values
 * back through the public setters. Taps on client, brand, comments and products open dialog
 * fragments. Their results return through handleSelectResult, which closes the dialog and hands
 * the value to the presenter or to the add-product fragment. While the page scrolls, a sticky
 * header copies the product row under the scroll line and is pushed up by the next row. An
 * EventBus "submit" message reloads the product list, and onDestroy clears the three shared
 * caches.
 */
package com.torritor.sellers.activity.production;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductionOrderRules;
import com.torritor.sellers.cache.AddProductCache;
import com.torritor.sellers.cache.PriceCache;
import com.torritor.sellers.cache.ProductionInfoCache;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.fragment.production.ProductionProductInfoFragment;
import com.torritor.sellers.fragment.production.SelectMultipleFragment;
import com.torritor.sellers.fragment.production.SelectRadioFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.production.info.ProductionOrderEditPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.production.ProductionProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 加工单编辑界面
 */
public class ProductionEditActivity2 extends BaseActivity {

    @BindView(R.id.btn_save)
    ImageButton btn_save;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;

    @BindView(R.id.tv_edit_id)
    TextView tv_edit_id;
    @BindView(R.id.tv_edit_id_tag)
    TextView tv_edit_id_tag;
    @BindView(R.id.layout_edit_id)
    RelativeLayout layout_edit_id;
    @BindView(R.id.tv_edit_date_tag)
    TextView tv_edit_date_tag;
    @BindView(R.id.tv_edit_date)
    TextView tv_edit_date;
    @BindView(R.id.layout_edit_date)
    RelativeLayout layout_edit_date;
    @BindView(R.id.layout_edit_client)
    RelativeLayout layout_edit_client;
    @BindView(R.id.tv_edit_client_tag)
    TextView tv_edit_client_tag;
    @BindView(R.id.tv_edit_client)
    TextView tv_edit_client;
    @BindView(R.id.tv_edit_brand_name_tag)
    TextView tv_edit_brand_name_tag;
    @BindView(R.id.tv_edit_brand_name)
    TextView tv_edit_brand_name;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;

    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.rl_sticky_product)
    RelativeLayout rl_sticky_product;
    @BindView(R.id.tv_product_scan)
    TextView tv_product_scan;
    @BindView(R.id.tv_sticky_scan)
    TextView tv_sticky_scan;

    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;

    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    /**
     * fl_sticky_title and the views bound after it, down to sml_item_product, make up the sticky
     * header that mirrors a single product row of rv_product_list while the list is scrolled.
     */
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * ll_product wraps the product list, and its Y position is the origin the scroll listener
     * measures rvMoveDistance from.
     */
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.web)
    WebView web;

    /**
     * Each reference holds the dialog opened most recently, so the matching dismiss method can
     * close it; every show call builds a new instance and replaces the reference.
     */
    SelectSingleFragment singleSelectFragment;
    SelectRadioFragment radioSelectFragment;
    ProductionAddProductFragment addProductFragment;
    SelectMultipleFragment multipleSelectFragment;
    ProductionProductInfoFragment productInfoFragment;


    /**
     * Set to true once the sticky header has found a row under the scroll line, and cleared when
     * the next row has fully taken over; while still true, itemPosition falls back to
     * currentPosition.
     */
    private boolean hasPendingItem;
    private ProductionProductAdapter adapter;
    /**
     * Last measured height of each adapter position, indexed by position and padded with zeros;
     * rows never seen under the scroll line count as 0 in the running sum.
     */
    private List<Integer> heightList = new ArrayList<>();
    /**
     * Index of the product the sticky header's click handlers act on, for editing, process choice
     * and delete.
     */
    private int itemPosition = 0;
    /**
     * Adapter position of the row under the scroll line, as of the latest scroll event.
     */
    private int currentPosition;
    private ProductionOrderEditPresenter presenter;

    /**
     * Keys compared in showMultipleSelectFragment to choose between the colour and the size
     * picker.
     */
    private String colorTypeKey = "newColorType";
    private String sizeTypeKey = "newSizeType";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_edit;
    }

    public void isTranslucentActivity() {
    }


    @Override
    protected void initViews() {
        ViewUtils.setVisibleOrGone(btn_save, true);
        ViewUtils.setBackgroundDrawableById(btn_save, R.mipmap.ic_save);

        // string resources
        tv_edit_client_tag.setText(NameLookup.getLangValue("Customer name"));
        // All labels come from NameLookup by English key, so the screen follows the app's language
        // lookup rather than Android string resources.
        tv_edit_id_tag.setText(NameLookup.getLangValue("production_id"));
        tv_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_product_scan.setText(NameLookup.getLangValue("Click directly into the scan"));
        tv_sticky_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_sticky_scan.setText(NameLookup.getLangValue("Click directly into the scan"));
        tv_comments_tag.setText(NameLookup.getLangValue("Note"));
        tv_billing_date_tag.setText(NameLookup.getLangValue("document making time"));
        tv_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));
        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        // With multi-storage production orders, quantities are counted in boxes, so the total and
        // per-row labels switch to box wording.
        if (ProductionOrderRules.hasProductionOrderStorageMulti()) {
            tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("Total box quantity"));
            tv_item_product_num_tag.setText(NameLookup.getLangValue("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
            tv_item_product_num_tag.setText(NameLookup.getLangValue("QTY"));
        }
        tv_item_product_price_tag.setText(NameLookup.getLangValue("Sum"));
        tv_item_product_delete.setText(NameLookup.getLangValue("delete"));
        tv_edit_brand_name_tag.setText(NameLookup.getLangValue("brand"));
        tv_edit_date_tag.setText(NameLookup.getLangValue("production_date"));


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; onEvent receives String messages only
        // while the screen exists.
        EventBus.getDefault().register(this);

        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        // The sticky header shows the quantity only; the amount column stays hidden.
        ll_item_product_price.setVisibility(View.GONE);

        // The adapter exists only after this call, so setProductList and setProductListener must
        // not run before initData.
        setupRecyclerView();
        setupScrollListener();
    }

    /**
     * The extras must carry "mode" and "orderType"; only the modes "add" and "edit" lead to
     * presenter.init(), and any other mode leaves the screen without loaded data.
     */
    @Override
    protected void initEvents() {
        Bundle bundle = getIntent().getExtras();
        presenter = new ProductionOrderEditPresenter(this);
        presenter.setSource(bundle.getString("orderType"));
        presenter.setMode(bundle.getString("mode"));

        isTranslucentActivity();
        if (presenter.getMode().equals("add")) {    // 新建加工单
            showAddMode();
            presenter.init();
        } else if (presenter.getMode().equals("edit")) { // 编辑加工单
            showEditMode();
            presenter.init();
        }


    }

    /**
     * Hides the id, production date and billing rows, which edit mode shows for an existing order.
     */
    public void showAddMode() {
        tv_title.setText(NameLookup.getLangValue("new_production"));
        layout_edit_date.setVisibility(View.GONE);
        layout_edit_id.setVisibility(View.GONE);
        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    /**
     * 显示编辑模式
     */
    private void showEditMode() {
        tv_title.setText(NameLookup.getLangValue("edit_production"));
        layout_edit_date.setVisibility(View.VISIBLE);
        layout_edit_id.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);
    }


    private void setupRecyclerView() {
        // layout manager
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));

        // adapter
        adapter = new ProductionProductAdapter(context, true);
        rv_product_list.setAdapter(adapter);
    }


    /**
     * Hands the list to the adapter; showLoading is passed through unchanged for the adapter to
     * interpret.
     */
    public void setProductList(List<ProductionProductList> productList, boolean showLoading) {
        adapter.setData(productList, showLoading);
    }


    public void setProductListener(ProductionOrderEditPresenter.ProductActionListener listener) {
        adapter.setListener(listener);
    }

    /**
     * Drives the sticky product header. rvMoveDistance is how far the scroll has moved past the
     * top of ll_product. Inside the list, the header shows the row under that line and is pushed
     * up as that row's bottom edge arrives. Past the end it slides away with the list, and above
     * the list it is hidden.
     */
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("ProductionEditActivity2", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                // Negative or zero means the list has not yet reached the top of the viewport.
                float rvMoveDistance = scrollY - ll_product.getY();
                int itemTitleHeight = ll_item_title.getHeight();
                int productHeight = ll_item_product.getHeight();
                int itemCountHeight = 0;
                int rvHeight = rv_product_list.getHeight();

                if (rvMoveDistance > 0) {
                    // The header stays pinned only while its title bar still fits above the end of
                    // the list; beyond that point the else branch slides it off.
                    if (rvMoveDistance < rvHeight - itemTitleHeight) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        // For the format process type the swipeable product row is hidden, so the
                        // header shows only the title part.
                        if (ProductionHelper.getProcessType().equals(ProductionHelper.FORMAT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        }

                        fl_sticky_title.setTranslationY(0);

                        // Looks up the row at the scroll line, in the list's own coordinates, so
                        // rvMoveDistance serves directly as the y value.
                        View childView = rv_product_list.findChildViewUnder(0, rvMoveDistance);
                        float yDistance;
                        if (null != childView) {
                            currentPosition = rv_product_list.getChildAdapterPosition(childView);

                            // getChildAdapterPosition gives -1 for a child no longer bound to the
                            // adapter, and such a child is skipped.
                            if (currentPosition >= 0) {
                                showProductItem(currentPosition);
                                int childItemHeight = childView.getHeight();
                                // Pads heightList so the set below cannot go out of range when a
                                // position is reached for the first time.
                                while (heightList.size() <= currentPosition) {
                                    heightList.add(0);
                                }
                                heightList.set(currentPosition, childItemHeight);
                                // Adds the recorded heights of rows 0 through currentPosition,
                                // giving the bottom edge of the current row measured from the top
                                // of the list.
                                for (int i = 0; i < currentPosition + 1; i++) {
                                    itemCountHeight += heightList.get(i);
                                }

                                hasPendingItem = true;
                                // How much of the current row is still visible below the scroll
                                // line. Example: with row heights 100 and 120 and rvMoveDistance
                                // 150, row 1 is under the line, itemCountHeight is 220 and
                                // yDistance is 70.
                                yDistance = itemCountHeight - rvMoveDistance;
                                int listSize = adapter.getProducts().size();
                                // With a single product there is no next row to push the header,
                                // so the translation logic is skipped.
                                if (listSize > 1) {
                                    // Next row, clamped to the last index. With 3 products and
                                    // currentPosition 2, itemPosition stays 2.
                                    itemPosition = currentPosition + 1 <= listSize - 1 ? currentPosition + 1 : listSize - 1;
                                    ll_item_title.setTranslationY(0);
                                    if (ll_item_product.getVisibility() == View.VISIBLE) {
                                        // The push starts once the visible remainder of the
                                        // current row is shorter than the header card. In the
                                        // example with productHeight 80, 80 >= 70 holds, so the
                                        // card moves to 70 - 80 = -10.
                                        if (productHeight >= yDistance) {
                                            // A negative remainder means the current row has fully
                                            // scrolled away. The header switches to the next row,
                                            // returns to rest, and clears hasPendingItem so
                                            // itemPosition keeps the next index.
                                            if (yDistance < 0) {
                                                showProductItem(itemPosition);
                                                ll_item_product.setTranslationY(0);
                                                hasPendingItem = false;
                                            } else {
                                                ll_item_product.setTranslationY(yDistance - productHeight);
                                            }
                                        } else {
                                            ll_item_product.setTranslationY(0);
                                        }
                                    }
                                    Log.d("ProductionEditActivity2", "pos:" + currentPosition + " productHeight:" + productHeight + " itemCountHeight:" + itemCountHeight + " rvMoveDistance:" + rvMoveDistance + " yDistance:" + yDistance + " hasSupplier:");
                                }

                                // Unless the switch above happened, clicks act on the row under
                                // the scroll line.
                                if (hasPendingItem) {
                                    itemPosition = currentPosition;
                                }

                                Log.d("ProductionEditActivity2", "isTrueItem: " + hasPendingItem + " childItemId:" + currentPosition + " position:" + itemPosition);


                                // The listeners are set again on every scroll event that finds a
                                // row. They read itemPosition when clicked, so each acts on the
                                // product the header shows at that moment.
                                ll_item_product.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (!ClickThrottle.isFastClick()) {
                                            List<ProductionProductList> productionProducts = presenter.getProductList();
                                            // Indexes the presenter's list with itemPosition, so
                                            // that list must contain at least itemPosition + 1
                                            // products.
                                            showAddProductFragment(productionProducts.get(itemPosition).getProduct().getProduct_id());
                                        }
                                    }
                                });

                                tv_process.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.showProcessPopup(itemPosition, tv_process);
                                    }
                                });

                                tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sml_item_product.closeMenu();
                                        // Closes the swipe menu before handing the delete
                                        // confirmation to the presenter.
                                        presenter.confirmDeleteProduct(itemPosition);
                                    }
                                });

                                ll_sticky_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addProduct();
                                    }
                                });


                            }
                        }
                    } else {
                        // Pushes the header up by how far the scroll has gone past the pinning
                        // limit. With rvHeight 500, a title of 40 and rvMoveDistance 470, the
                        // translation is -10.
                        fl_sticky_title.setTranslationY(rvHeight - itemTitleHeight - rvMoveDistance);
                    }
                } else {
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Reads from ProductionInfoCache rather than the adapter, and clamps an out-of-range position
     * to the last product; an empty list leaves the header unchanged.
     */
    public void showProductItem(int position) {
        List<ProductionProductList> products = ProductionInfoCache.getInstance().getModel().getProductionProducts();
        if (products.size() > 0) {
            if (position > products.size() - 1) {
                position = products.size() - 1;
            }
            ProductionProductList product = products.get(position);
            tv_item_product_num.setTextSize(16);
            tv_item_product_price.setTextSize(16);

            String productNo = product.getProduct().getProduct_no();

            tv_item_product_code.setText(productNo);

            // Index 0 of the totals is formatted as the quantity and index 1 as the money amount.
            List<String> productTotals = ProductionHelper.getProductTotals(products.get(position));
            tv_item_product_num.setText(StringUtils.formatQuantity(productTotals.get(0)));
            tv_item_product_price.setText(StringUtils.formatMoney(productTotals.get(1)));

            // 订单模式为 "0" 时隐藏流程名称
            if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                tv_process.setVisibility(View.GONE);
            } else {
                tv_process.setVisibility(View.VISIBLE);
                // An empty next-process name shows the "Please select" prompt in place of the
                // name.
                if (product.getProduct().getDd_next_process().isEmpty()) {
                    tv_process.setText(NameLookup.getLangValue("Please select"));
                } else {
                    tv_process.setText(product.getProduct().getDd_next_process());
                }
            }
        }
    }


    /**
     * The click-throttle check drops repeated taps, so a double tap cannot open two exit dialogs
     * or start two saves.
     */
    @OnClick
    void back() {
        if (!ClickThrottle.isFastClick()) {
            confirmExit();
        }
    }

    @OnClick
    void submit() {
        if (!ClickThrottle.isFastClick()) {
            presenter.saveOrder();
        }
    }

    @OnClick
    void addClearLayout() {

    }

    @OnClick
    public void selectClient() {
        if (!ClickThrottle.isFastClick()) {
            singleSelectFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "client");
            // Arguments read by SelectSingleFragment; the "client" type comes back as the type
            // extra in handleSelectResult.
            bundle.putString("hide_sure", "hide_sure");
            singleSelectFragment.setArguments(bundle);
            singleSelectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    /**
     * 隐藏客户信息弹框
     */
    public void dismissSingleFragment() {
        if (singleSelectFragment != null) {
            singleSelectFragment.dismiss();
        }
    }


    @OnClick
    public void selectBrand() {
        if (!ClickThrottle.isFastClick()) {
            // A brand can be chosen only after a client, because the brand list is requested with
            // presenter.getClientId().
            if (tv_edit_client.getText().toString().isEmpty()) {
                ToastUtils.showToast(NameLookup.getLangValue("Please select the customer name"));
            } else {
                radioSelectFragment = new SelectRadioFragment();
                Bundle bundle = new Bundle();
                // Passes the brand currently shown, along with the client id, to the picker.
                bundle.putString("data", tv_edit_brand_name.getText().toString());
                bundle.putString("data_client", presenter.getClientId());
                bundle.putString("type", "brand");
                radioSelectFragment.setArguments(bundle);
                radioSelectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectRadioFragment");
            }
        }
    }

    /**
     * 隐藏品牌信息弹框
     */
    public void dismissRadioFragment() {
        if (radioSelectFragment != null) {
            radioSelectFragment.dismiss();
        }
    }

    @OnClick
    void selectComments() {
        if (!ClickThrottle.isFastClick()) {
            showCommentDialog();
        }
    }

    /**
     * An empty product id opens the add-product dialog for a new product, while the sticky header
     * passes an existing product's id to edit it.
     */
    @OnClick
    public void addProduct() {
        if (!ClickThrottle.isFastClick()) {
            showAddProductFragment("");
        }
    }

    public void showAddProductFragment(String productId) {
        addProductFragment = new ProductionAddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        addProductFragment.setArguments(bundle);
        addProductFragment.show(getSupportFragmentManager().beginTransaction(), "ProductionAddProductFragment");
    }

    public void dismissAddProductFragment() {
        if (addProductFragment != null) {
            addProductFragment.dismiss();
        }
    }

    /**
     * The ids are passed as a long array under "data". A key matching neither colorTypeKey nor
     * sizeTypeKey leaves "type" unset, and the result type then matches no case in
     * handleSelectResult.
     */
    public void showMultipleSelectFragment(String key, ArrayList<Long> ids) {
        multipleSelectFragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        bundle.putLongArray("data", ParseUtils.toLongArray(ids));

        if (colorTypeKey.equals(key)) {
            bundle.putString("type", "storage_color");
        } else if (sizeTypeKey.equals(key)) {
            bundle.putString("type", "storage_size");
        }

        multipleSelectFragment.setArguments(bundle);
        multipleSelectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");
    }

    public void dismissMultipleFragment() {
        if (multipleSelectFragment != null) {
            // Hides the keyboard before dismissing, so it does not stay open over the activity.
            multipleSelectFragment.hideKeyboard();
            multipleSelectFragment.dismiss();
        }
    }

    public void dismissProductInfoFragment() {
        if (productInfoFragment != null) {
            productInfoFragment.dismiss();
        }
    }

    /**
     * The dialog starts from the presenter's current comment, and the submitted text goes back
     * through presenter.setComments.
     */
    public void showCommentDialog() {
        new ProductionCommentDialog(context, presenter.getComments()).setListener(new ProductionCommentDialog.CommentListener() {
            @Override
            public void onSubmit(String content) {
                presenter.setComments(content);
            }
        }).show();
    }

    /**
     * Routes a picker result by its "type" extra. The extra must be present, because a switch on a
     * null String throws. Unknown types are ignored.
     */
    public void handleSelectResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "client":
                dismissSingleFragment();
                // A missing "data" extra gives the default 0, so the client id becomes "0".
                String clientId = "" + data.getLongExtra("data", 0);
                presenter.setClientId(clientId);
                // Picking a client opens the add-product dialog straight away and clears the
                // brand, since brands are scoped to a client.
                showAddProductFragment("");
                presenter.setBrandName("");
                break;

            case "brand":
                dismissRadioFragment();
                String brandName = data.getStringExtra("data");
                presenter.setBrandName(brandName);
                break;
            case "storage_color":
                LogUtils.logInfo("colortime1:"+ DateUtils.getCurrentDateTimeWithMillis());
                dismissMultipleFragment();
                // Colour and size results go to the add-product dialog, so addProductFragment must
                // already have been shown when these types arrive.
                addProductFragment.passIntentToCart(data);
                break;
            case "storage_size":
                dismissMultipleFragment();
                addProductFragment.passIntentToCart(data);
                break;
        }
    }

    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    public void setEditId(String id) {
        tv_edit_id.setText(id);
    }

    /**
     * The view receives an id and shows the company name NameLookup finds for it.
     */
    public void setClientName(String clientId) {
        tv_edit_client.setText(NameLookup.getCompanyNameById(clientId));
    }

    public void setBrandName(String brandName) {
        tv_edit_brand_name.setText(brandName);
    }

    public void setEditDate(String date) {
        tv_edit_date.setText(date);
    }

    /**
     * The raw comment passes through StringUtils.toDisplayText before it is shown.
     */
    public void setComments(String comment) {
        tv_comments.setText(StringUtils.toDisplayText(comment));
    }

    public void setBillingDate(String date) {
        tv_billing_date.setText(date);
    }

    public void setBillingPerson(String person) {
        tv_billing_person.setText(person);
    }

    /**
     * Makes visible both the inline product section and the sticky add-product row.
     */
    public void showProductSection() {
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }

    public void setBottomTotalBox(String number) {
        tv_bottom_total_box.setText(number);
    }

    public void setBottomTotalQuantity(String quantity) {
        tv_bottom_total_quantity.setText(quantity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
    }


    /**
     * Opens the info screen in a new task, then after 200 ms, on the main thread via a view's
     * handler, hides the loading indicator and closes this screen.
     */
    public void openInfoActivity(boolean isPrint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", isPrint);
        IntentUtils.startActivityNewTask(context, ProductionInfoActivity.class, bundle);
        layout_edit_client.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        }, 200);
    }

    /**
     * When presenter.isUnchanged() returns true the activity closes at once; otherwise a confirm
     * dialog is shown first.
     */
    private void confirmExit() {
        if (presenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context)
                    .setMessage(NameLookup.getLangValue("exit？"))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * Back presses go through the same unsaved-changes check as the back button.
     */
    @Override
    protected boolean handleBackKey(boolean isHandled) {
        confirmExit();
        return isHandled;
    }

    /**
     * Any String posted on the default EventBus reaches this method; only "submit" is acted on,
     * reloading the list and giving the add-product dialog's search field focus again if that
     * dialog exists.
     */
    @Subscribe
    public void onEvent(String msg) {
        if ("submit".equals(msg)) {
            presenter.refreshProductList();
            if (addProductFragment != null) {
                addProductFragment.toggleSearchFocus(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The three caches are process-wide singletons. Resetting them here means the next
        // production edit screen starts without this order's products and prices.
        ProductionInfoCache.getInstance().reset();
        AddProductCache.getInstance().reset();
        PriceCache.getInstance().reset();
        EventBus.getDefault().unregister(this);
    }
}
