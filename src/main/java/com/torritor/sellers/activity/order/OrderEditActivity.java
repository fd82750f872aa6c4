/*
 * Runs the screen for creating or editing a sales order. The mode extra picks the add or edit
 * layout. OrderEditPresenter is built with this activity and holds the order state, while the
 * public setters fill the rows and the getters read amounts and switches back. Pickers are started
 * with request codes that onActivityResult routes into the presenter, and picking a client chains
 * into the currency picker or the add-product screen. Four text watchers, guarded by shared
 * boolean flags, keep discount, actual payable, deposit ratio, deposit payable and tail money
 * consistent. A scroll listener pins the product header and the product under the scroll line
 * above the list.
 */
package com.torritor.sellers.activity.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.cache.AddProductCache;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.cache.PriceCache;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.fragment.production.SelectRadioFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.order.edit.OrderEditPresenter;
import com.torritor.sellers.recyclerview.adapter.order.OrderProductAdapter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单新增/编辑Activity
 */
public class OrderEditActivity extends BaseActivity {

    /**
     * Created in initEvents. Picker results, saving, deleting and price edits are forwarded to it,
     * so it has to exist before any click or result arrives.
     */
    private OrderEditPresenter orderPresenter;

    @BindView(R.id.sml_item_title_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_title_right)
    TextView tv_save, tv_edit_client_tag, tv_company_tag, tv_company, tv_sale_edit_currency_tag, tv_edit_employee_tag, tv_edit_shipping_date_tag,
            tv_edit_date_tag, tv_edit_change_procure_tag,tv_sticky_add_product,tv_sticky_scan,
            tv_edit_change_production_tag, tv_edit_change_sale_tag, tv_edit_brand_name_tag, tv_edit_id_tag, tv_title, tv_edit_client,
            tv_edit_brand_name, tv_edit_id, tv_edit_date, tv_edit_shipping_date, tv_edit_employee, tv_add_product, tv_product_scan,tv_bottom_total_box,
            tv_billing_date, tv_billing_person, tv_comments, tv_address_tag, tv_comments_tag, tv_address, tv_billing_date_tag, tv_billing_person_tag,
            tv_bottom_price, tv_bottom_price_tag, tv_bottom_total_quantity, tv_bottom_total_box_tag, tv_bottom_total_quantity_tag, tv_item_product_code,
            tv_item_product_price_tag, tv_item_product_num, tv_item_product_delete,tv_item_product_num_tag,
            tv_pr_money_tag, tv_real_money_tag, tv_need_paid_tag, tv_deposit_payable_tag, tv_deposit_ratio_tag, tv_item_product_price;

    @BindView(R.id.rv_edit_product)
    RecyclerView rv_product_list;
    @BindView(R.id.sw_edit_change_sale)
    Switch sw_edit_change_sale, sw_edit_change_production, sw_edit_change_procure;
    @BindView(R.id.et_pr_money_content)
    EditText et_pr_money_content, et_real_money_content, et_need_paidy_content, et_deposit_ratio_content, et_deposit_payable_content;
    @BindView(R.id.ll_edit_product)
    LinearLayout ll_product,ll_order_info_bottom,ll_bottom_total_box_num,ll_item_product_num,ll_item_product_price,ll_item_title;
    @BindView(R.id.rl_edit_product)
    RelativeLayout rl_product, layout_edit_id, layout_edit_change_procure, layout_edit_change_production, layout_edit_change_sale,rl_comments,
            layout_edit_date, layout_edit_shipping_date, layout_edit_employee, rl_billing_date, rl_billing_person, rl_address, currency_layout, layout_edit_client, rl_sticky_product;
    @BindView(R.id.layout_company)
    View layout_company;
    @BindView(R.id.tv_sale_edit_currency)
    TextView currency_tv;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title, ll_item_product;
    @BindView(R.id.scroll_edit)
    NestedScrollView scrollView;

    SelectRadioFragment brandFragment;
    @BindView(R.id.ll_edit_sticky_product)
    LinearLayout ll_sticky_product;

    private OrderProductAdapter2 productAdapter;

    /**
     * Index of the product that the pinned row's tap and delete act on. The scroll listener sets
     * it to the row under the scroll line, or to the next row once that row has scrolled past.
     */
    private int stickyItemIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_edit;
    }


    @Override
    protected void initViews() {
        // Every label comes from NameLookup by key. Only the quantity labels below depend on
        // configuration.
        tv_save.setText(NameLookup.getLangValue("Preservation"));
        tv_edit_client_tag.setText(NameLookup.getLangValue("Customer name"));
        tv_company_tag.setText(NameLookup.getLangValue("Corporate name"));
        tv_sale_edit_currency_tag.setText(NameLookup.getLangValue("Currency name"));
        tv_edit_brand_name_tag.setText(NameLookup.getLangValue("brand"));
        tv_edit_id_tag.setText(NameLookup.getLangValue("pre_order_id"));
        tv_edit_date_tag.setText(NameLookup.getLangValue("pre_order_date"));
        tv_edit_change_sale_tag.setText(NameLookup.getLangValue("automatic_resale"));
        tv_edit_change_production_tag.setText(NameLookup.getLangValue("automatic_production"));
        tv_edit_change_procure_tag.setText(NameLookup.getLangValue("Automatic purchase"));
        tv_edit_shipping_date_tag.setText(NameLookup.getLangValue("Estimated delivery date"));
        tv_edit_employee_tag.setText(NameLookup.getLangValue("Salesman"));
        tv_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_product_scan.setText(NameLookup.getLangValue("Click directly into the scan"));
        tv_sticky_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_sticky_scan.setText(NameLookup.getLangValue("Click directly into the scan"));

        tv_comments_tag.setText(NameLookup.getLangValue("Note"));
        tv_address_tag.setText(NameLookup.getLangValue("Shipping address"));
        tv_billing_date_tag.setText(NameLookup.getLangValue("document making time"));
        tv_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));

        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        tv_bottom_price_tag.setText(NameLookup.getLangValue("aggregate amount"));
        // With storage format at least two, the total and per-row quantity labels use box and
        // package wording. Otherwise they show plain quantity wording.
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("Total box quantity"));
            tv_item_product_num_tag.setText(NameLookup.getLangValue("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
            tv_item_product_num_tag.setText(NameLookup.getLangValue("QTY"));
        }
        tv_item_product_price_tag.setText(NameLookup.getLangValue("Sum"));
        tv_item_product_delete.setText(NameLookup.getLangValue("delete"));

        tv_pr_money_tag.setText(NameLookup.getLangValue("Discount amount2"));
        tv_real_money_tag.setText(NameLookup.getLangValue("Actual payable"));
        tv_deposit_ratio_tag.setText(NameLookup.getLangValue("order_money_rate"));
        tv_deposit_payable_tag.setText(NameLookup.getLangValue("Deposit payable"));
        tv_need_paid_tag.setText(NameLookup.getLangValue("Tail money"));
    }

    /**
     * These flags stop the amount watchers from reacting to text written by other watchers or by
     * code. suppressWatcher starts true in initData and is cleared by recalculateMoney or at the
     * end of focusChange. updatingFromTotal blocks depositPayableChanged, updatingFromRatio blocks
     * depositRatioChanged, and userEditingDiscount blocks depositPayableChanged while
     * discountChanged rewrites the deposit.
     */
    boolean suppressWatcher = false;
    boolean updatingFromTotal = false;
    boolean updatingFromRatio = false;
    boolean userEditingDiscount = false;

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The amount watchers stay inactive from here until recalculateMoney or a focus change
        // clears this flag.
        suppressWatcher = true;

        // 金额输入限制
        DecimalInputFilters.setNumberFilter(et_pr_money_content, (int) -Float.MAX_VALUE,
                ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        // The deposit field is capped by the configured money length, like the discount field
        // above, and the ratio field below is capped by 100. The lower-bound argument evaluates to
        // Integer.MIN_VALUE, because casting a float below int range to int clamps to that value.
        DecimalInputFilters.setNumberFilter(et_deposit_payable_content, (int) -Float.MAX_VALUE,
                ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        DecimalInputFilters.setNumberFilter(et_deposit_ratio_content, (int) -Float.MAX_VALUE,
                100);

        // 初始化商品列表 RecyclerView
        initProductList();

        // 滑动监听
        setupScrollListener();
    }


    @Override
    protected void initEvents() {
        // getExtras is dereferenced right away, so this screen must be started with extras. A mode
        // other than add or edit skips both the order load and the company row setup.
        Bundle extras = getIntent().getExtras();

        orderPresenter = new OrderEditPresenter(this);
        orderPresenter.setMode(extras.getString("mode"));

        refreshSalesmanArrow();

        // Each branch runs in this order: view setup for the mode, then the presenter's load, then
        // the company row.
        if (orderPresenter.getMode().equals("add")) {

            // 新增模式
            setupAddMode();
            orderPresenter.loadOrderData();
            setupCompanyRow();
            // Runs after setupCompanyRow, so in add mode the company row is clickable even
            // when a basic_id fixed the company there.
            layout_company.setClickable(true);

        } else if (orderPresenter.getMode().equals("edit")) {
            // 编辑模式
            setupEditMode();
            orderPresenter.loadOrderData();
            setupCompanyRow();
            // Also overrides setupCompanyRow: in edit mode the company row is never
            // clickable and its arrow is removed.
            layout_company.setClickable(false);
            tv_company.setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * 销售员箭头
     */
    public void refreshSalesmanArrow() {
        // The salesman row shows only when the salesman config is enabled, and the currency row
        // only when clients can use multiple currencies. The arrow follows the same
        // isSalesmanConfigNotOne check that selectEmployee uses before it opens the picker.
        ViewUtils.setVisibleOrGone(layout_edit_employee, SalesRules.isSalesmanConfigEnabled());
        ViewUtils.setVisibleOrGone(currency_layout, SalesRules.hasClientCurrencyMultiple());
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
        if (SalesRules.isSalesmanConfigNotOne()) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. The same step appears wherever an arrow is added.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_edit_employee.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_edit_employee.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * 设置新增模式
     */
    public void setupAddMode() {

        tv_title.setText(NameLookup.getLangValue("new_order"));
        // The production and procurement rows are hidden in both modes. Their switches are still
        // set from the feature defaults below, so isProductionSwitchOn and isProcureSwitchOn
        // report those defaults.
        hideProductionRow();
        hideProcureRow();

        // 默认自动实单
        if (SaleFeatures.isBookAutoSale()) {
            // Each switch copies its SaleFeatures default exactly. The checked state is what
            // isSaleSwitchOn and its siblings return later.
            sw_edit_change_sale.setChecked(true);
        } else {
            sw_edit_change_sale.setChecked(false);
        }

        if (SaleFeatures.isBookAutoProduction()) {
            sw_edit_change_production.setChecked(true);
        } else {
            sw_edit_change_production.setChecked(false);
        }
        if (SaleFeatures.isBookAutoProcure()) {
            sw_edit_change_procure.setChecked(true);
        } else {
            sw_edit_change_procure.setChecked(false);
        }

        // 隐藏已有字段
        layout_edit_id.setVisibility(View.GONE);
        // The order id, order date and billing rows are hidden for a new order, and setupEditMode
        // shows them.
        layout_edit_date.setVisibility(View.GONE);
        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);

        // One drawable instance, with its bounds set, marks both the client and currency rows as
        // tappable. selectClient and selectCurrency only open their pickers in add mode.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_edit_client.setCompoundDrawables(null, null, drawable, null);
        currency_tv.setCompoundDrawables(null, null, drawable, null);

    }

    public void setupCompanyRow() {

        // The basic_id extra decides whether the company is fixed. Any value other than the string
        // "0", including a missing extra (null), takes the fixed branch: the id goes to the
        // presenter and the row loses its arrow and click. Only "0" leaves the row selectable
        // through selectCompany.
        String basicId = getIntent().getStringExtra("basic_id");

        // In this branch no basic id is passed to the presenter here.
        if (SalesRules.isShowManyBasic()) {
            layout_company.setVisibility(View.VISIBLE);

            if (!"0".equals(basicId)) {
                orderPresenter.setBasicId(basicId);
                tv_company.setCompoundDrawables(null, null, null, null);
                layout_company.setClickable(false);
            } else {
                layout_company.setClickable(true);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_company.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            // Without multiple companies the row is hidden altogether.
            layout_company.setVisibility(View.GONE);
        }
    }

    /**
     * 设置编辑模式
     */
    private void setupEditMode() {

        // Edit mode shows the id, date and billing rows that add mode hides. It also removes the
        // client and currency arrows, since those pickers do nothing outside add mode.
        hideProductionRow();
        hideProcureRow();

        tv_title.setText(NameLookup.getLangValue("edit_order"));
        layout_edit_id.setVisibility(View.VISIBLE);
        layout_edit_date.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);

        tv_edit_client.setCompoundDrawables(null, null, null, null);
        currency_tv.setCompoundDrawables(null, null, null, null);
    }

    //==============  商品列表  ==============

    private void initProductList() {
        // The adapter is kept in productAdapter. setProducts and setItemListener delegate to it,
        // and the scroll listener reads its product count.
        rv_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        productAdapter = new OrderProductAdapter2(context, true);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * The list and the format-changed flag go straight to the adapter. The pinned row, by
     * contrast, reads its products from OrderInfoCache.
     */
    public void setProducts(List<OrderProductList> products, boolean formatChanged) {
        productAdapter.setProducts(products, formatChanged);
    }

    /**
     * Rows in the list use this listener. The pinned row above the list calls the presenter
     * directly instead.
     */
    public void setItemListener(OrderEditPresenter.ItemActionListener listener) {
        productAdapter.setListener(listener);
    }

    //==============  滑动  ==============
    private boolean stickyItemVisible;
    private int stickyPosition;
    /**
     * Heights of the product rows seen by the scroll listener, indexed by adapter position, used
     * to find the bottom edge of the row under the scroll line. A row not yet measured holds the
     * height of a later row that was.
     */
    private List<Integer> itemHeights = new ArrayList<>();

    private void setupScrollListener() {
        //nestedScrollView滚动监听回调
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("OrderEditActivity", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);

                // How far the page has scrolled past the product section's top. For example,
                // ll_product at y 600 and scrollY 750 give 150.
                float rvMoveDistance = scrollY - ll_product.getY();
                int productTitleHeight = ll_item_title.getHeight();
                int productHeight = ll_item_product.getHeight();
                int rvHeight = rv_product_list.getHeight();

                // There are three cases. Not yet scrolled into the section hides the pinned
                // header. Within the list's height minus the header height pins the header at 0
                // and tracks the row beneath. Beyond that, the header is pushed up along with the
                // end of the list.
                if (rvMoveDistance > 0) {
                    if (rvMoveDistance < rvHeight - productTitleHeight) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        // In the formatted group type, the swipe-menu row in the pinned area is
                        // hidden while pinned.
                        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.formatType)) { //格式化
                            sml_item_product.setVisibility(View.GONE);
                        }
                        // Clears any upward offset left over from the past-the-end case.
                        fl_sticky_title.setTranslationY(0);

                        //获取当条Item的位置
                        View childItem = rv_product_list.findChildViewUnder(0, rvMoveDistance);

                        // findChildViewUnder takes coordinates inside the RecyclerView, so this is
                        // the row lying at height rvMoveDistance in the list. When no row is there
                        // it returns null, and the pinned row keeps its previous state.
                        if (childItem != null) {
                            // A child being animated out can report RecyclerView.NO_POSITION (-1),
                            // which the next check filters out.
                            stickyPosition = rv_product_list.getChildAdapterPosition(childItem);
                            if (stickyPosition >= 0) {
                                //设置ItemView数据
                                updateStickyProduct(stickyPosition);

                                int itemHeight = childItem.getHeight();

                                // The height at stickyPosition is replaced, and rows not yet measured
                                // take this row's height. The sum below adds up the first
                                // stickyPosition + 1 entries.
                                while (itemHeights.size() <= stickyPosition) {
                                    itemHeights.add(itemHeight);
                                }
                                itemHeights.set(stickyPosition, itemHeight);

                                // Summing the heights through stickyPosition gives that row's
                                // bottom edge in the list. For example, rows of 120, 120 and 150
                                // with stickyPosition 2 give 390.
                                int itemCountHeight = 0;
                                for (int i = 0; i < stickyPosition + 1; i++) {
                                    itemCountHeight = itemCountHeight + itemHeights.get(i);
                                }
                                stickyItemVisible = true;
                                // The space left between the scroll line and the bottom of the
                                // current row. For example, bottom 390 and rvMoveDistance 330
                                // leave 60; a negative value means the row has already passed.
                                float yDistance = itemCountHeight - rvMoveDistance;

                                // With one product there is no next row to hand over to. The
                                // offset logic is skipped, and the pinned row stays on that
                                // product.
                                int count = productAdapter.getProducts().size();
                                if (count > 1) {
                                    // The next index is clamped to the last product. For example,
                                    // count 3 with stickyPosition 2 keeps 2.
                                    stickyItemIndex = (stickyPosition + 1) <= count - 1 ? (stickyPosition + 1) : count - 1;
                                    ll_item_title.setTranslationY(0);

                                    // When less of the current row remains than the pinned row's
                                    // height, the pinned row moves up by the difference, so the
                                    // next row seems to push it off. For example, productHeight
                                    // 120 and yDistance 80 give -40. Once yDistance goes negative,
                                    // the pinned row switches to the next product and returns to
                                    // 0.
                                    if (ll_item_product.getVisibility() == View.VISIBLE) {
                                        //当前吸顶的ItemView需要上移的距离
                                        if (productHeight >= yDistance) {
                                            if (yDistance < 0) {
                                                updateStickyProduct(stickyItemIndex);
                                                ll_item_product.setTranslationY(0);
                                                stickyItemVisible = false;
                                            } else {
                                                ll_item_product.setTranslationY(yDistance - productHeight);
                                            }
                                        } else {
                                            // The row is still fully below the pinned area, so no
                                            // offset is applied.
                                            ll_item_product.setTranslationY(0);
                                        }
                                    }

                                    Log.d("OrderEditActivity", "pos:" + stickyPosition + " productHeight:" + productHeight + " itemCountHeight:" +
                                            itemCountHeight + " rvMoveDistance:" + rvMoveDistance + " yDistance:" + yDistance + " hasSupplier:" + "");
                                }

                                // While still on the current row, actions target it. After a
                                // switch, stickyItemIndex keeps the clamped next index set above.
                                if (stickyItemVisible) {
                                    stickyItemIndex = stickyPosition;
                                }

                                // The listeners below are replaced on every scroll event. Each one
                                // reads stickyItemIndex when tapped, not when attached, so it acts
                                // on whichever product is pinned at that moment. Delete closes the
                                // swipe menu before asking the presenter.
                                Log.d("OrderEditActivity", "isTrueItem: " + stickyItemVisible + " childItemId:" + stickyPosition + " position:" + stickyItemIndex);

                                //吸顶区域编辑按钮监听
                                ll_item_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderPresenter.changeProductPrice(stickyItemIndex);
                                    }
                                });

                                //吸顶区域删除按钮监听
                                tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sml_item_product.closeMenu();
                                        orderPresenter.deleteProduct(stickyItemIndex);
                                    }
                                });

                                //吸顶区域添加商品按钮监听
                                tv_sticky_add_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addProduct();
                                    }
                                });


                                //吸顶区域扫码按钮监听
                                tv_sticky_scan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        launchCameraIfPermitted();
                                    }
                                });

                            }
                        }

                    } else {
                        // The translation here is negative and grows as scrolling continues, so
                        // the header slides up with the list's end. For example, rvHeight 1000,
                        // header 100 and distance 950 give -50.
                        fl_sticky_title.setTranslationY(rvHeight - productTitleHeight - rvMoveDistance);
                    }
                } else {
                    // Above the product section the pinned header is hidden. hideStickyTitle does
                    // the same for outside callers.
                    fl_sticky_title.setVisibility(View.GONE);
                }

            }
        });
    }

    public int getStickyPosition() {
        return stickyPosition;
    }

    /**
     * Fills the pinned row from the cached order's products, not from the adapter. An empty list
     * leaves the row unchanged. A position past the end is clamped to the last product, so
     * position 5 with 3 products shows index 2.
     */
    public void updateStickyProduct(int position) {
        List<OrderProductList> products = OrderInfoCache.getInstance().getModel().getProductList();
        if (products.size() > 0) {
            if (position > products.size() - 1) {
                position = products.size() - 1;
            }

            OrderProductList product = products.get(position);
            tv_item_product_code.setText(product.getProduct().getProduct_no());

            // 计算商品合计
            List<String> productTotal = OrderProductHelper.getProductTotals(products.get(position));

            // The totals are read by position: the first entry is shown as the quantity and the
            // second as the amount.
            tv_item_product_num.setText(StringUtils.formatNumber(productTotal.get(0)));
            tv_item_product_price.setText(StringUtils.formatPrice(productTotal.get(1)));

        }
    }

    //==============  金额计算  ==============
    @OnFocusChange({R.id.et_deposit_payable_content, R.id.et_pr_money_content})
    void focusChange(EditText et_content, boolean hasFocus) {
        // Handles both the discount and deposit fields. On losing focus, the text is reformatted
        // as money with the watchers suppressed, so the reformat does not recompute the other
        // amounts. It always ends with suppressWatcher false, which also switches the watchers on
        // after initData.
        suppressWatcher = true;
        switch (et_content.getId()) {
            case R.id.et_deposit_payable_content:
                if (!hasFocus) {
                    et_deposit_payable_content.setText(StringUtils.formatMoney(et_content.getText().toString()));
                }
                break;
            case R.id.et_pr_money_content:
                if (!hasFocus) {
                    et_pr_money_content.setText(StringUtils.formatMoney(et_content.getText().toString()));
                }
                break;
        }
        suppressWatcher = false;
    }

    /**
     * 重新计算金额
     */
    public void recalculateMoney() {
        // Recomputes the derived amounts from the total and the current discount and ratio: real =
        // total − discount, deposit = real × ratio ÷ 100, tail = real − deposit. For example,
        // total 1000, discount 100 and ratio 30 give 900, 270 and 630. Both update flags keep the
        // deposit write below from running depositPayableChanged. The discount and ratio fields
        // are only read, so their watchers do not fire.
        updatingFromTotal = true;
        updatingFromRatio = true;

        // Clearing this lets later user edits run the watchers, ending the suppression set in
        // initData.
        suppressWatcher = false;

        String total = tv_bottom_price.getText().toString();
        String discount = et_pr_money_content.getText().toString();
        String real = DecimalUtils.subtract2(total, discount);

        String ratioStr = et_deposit_ratio_content.getText().toString();
        String ratioVal = DecimalUtils.divide2(ratioStr, "100");
        String prepay = DecimalUtils.multiply2(real, ratioVal);

        String paid = DecimalUtils.subtract2(real, prepay);


        et_real_money_content.setText(StringUtils.formatMoney(real));
        et_deposit_payable_content.setText(StringUtils.formatMoney(prepay));
        et_need_paidy_content.setText(StringUtils.formatMoney(paid));

        updatingFromTotal = false;
        updatingFromRatio = false;
    }

    /**
     * Recomputes actual payable, deposit and tail from a new discount, keeping the ratio fixed.
     * For example, total 1000 and discount 250 at ratio 20 give 750, 150 and 600. Only
     * suppressWatcher blocks this watcher, so setDiscountAmount fires it whenever that flag is
     * false.
     */
    @OnTextChanged(R.id.et_pr_money_content)
    void discountChanged(Editable editable) {

        if (suppressWatcher) return;

        // Stops depositPayableChanged from turning the deposit written below back into a ratio.
        userEditingDiscount = true;
        String discount = editable.toString();
        String total = tv_bottom_price.getText().toString();

        // 实际应付
        String real = DecimalUtils.subtract2(total, discount);
        et_real_money_content.setText(StringUtils.formatMoney(real));

        // 订金应付
        String ratio = et_deposit_ratio_content.getText().toString();
        String ratioVal = DecimalUtils.divide2(ratio, "100");
        String prepay = DecimalUtils.multiply2(real, ratioVal);
        et_deposit_payable_content.setText(StringUtils.formatMoney(prepay));

        // 尾款
        String paid = DecimalUtils.subtract2(real, prepay);
        et_need_paidy_content.setText(StringUtils.formatMoney(paid));

        userEditingDiscount = false;

    }

    /**
     * Recomputes deposit and tail from a new ratio, using the actual payable already shown rather
     * than recomputing it. For example, real 900 and ratio 10 give 90 and 810. Skipped while
     * updatingFromRatio is set, as it is during depositPayableChanged and recalculateMoney.
     */
    @OnTextChanged(R.id.et_deposit_ratio_content)
    void depositRatioChanged(Editable editable) {
        if (updatingFromRatio || suppressWatcher) return;

        // Keeps the deposit written below from triggering depositPayableChanged, which would rewrite
        // this ratio.
        updatingFromTotal = true;

        String ratioStr = editable.toString();
        String ratioVal = DecimalUtils.divide2(ratioStr, "100");

        String real = et_real_money_content.getText().toString(); // 实际应付作为基数
        String prepay = DecimalUtils.multiply2(real, ratioVal);

        String paid = DecimalUtils.subtract2(real, prepay);

        et_deposit_payable_content.setText(StringUtils.formatMoney(prepay));
        et_need_paidy_content.setText(StringUtils.formatMoney(paid));

        updatingFromTotal = false;
    }

    /**
     * The reverse of depositRatioChanged. It derives ratio = deposit × 100 ÷ real, rounded half
     * up, and tail = real − deposit; for example, real 900 and deposit 270 give 30 and 630. Writes
     * made by discountChanged, depositRatioChanged and recalculateMoney are ignored through their
     * flags.
     */
    @OnTextChanged(R.id.et_deposit_payable_content)
    void depositPayableChanged(Editable editable) {
        if (suppressWatcher || updatingFromTotal || userEditingDiscount) return;
        // Set so the ratio written below does not run depositRatioChanged, which would recompute
        // this deposit again.
        updatingFromRatio = true;

        String real = et_real_money_content.getText().toString();

        // A zero actual payable would divide by zero, so in that case the ratio and tail keep
        // their previous values.
        if (ParseUtils.parseFloat(real) != 0) {
            String ratio = DecimalUtils.divideHalfUp(DecimalUtils.multiply2(editable.toString(), "100"), et_real_money_content.getText().toString());

            String paid = DecimalUtils.subtract2(real, editable.toString());

            et_deposit_ratio_content.setText(StringUtils.formatMoney(ratio));
            et_need_paidy_content.setText(StringUtils.formatMoney(paid));
        }

        updatingFromRatio = false;
    }

    //==============  选择类  ==============

    @OnClick
    public void selectBrand() {
        // When ClickThrottle reports a fast click, the tap is dropped. The picker receives the
        // client id, so it is blocked until a client name is shown. It also gets the current brand
        // and type brand.
        if (!ClickThrottle.isFastClick()) {
            if (tv_edit_client.getText().toString().isEmpty()) {
                ToastUtils.showToast(NameLookup.getLangValue("Please select the customer name"));
                return;
            }

            brandFragment = new SelectRadioFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", tv_edit_brand_name.getText().toString());
            bundle.putString("data_client", orderPresenter.getClientId());
            bundle.putString("type", "brand");
            bundle.putString("hide_add", "hide_add");
            brandFragment.setArguments(bundle);
            brandFragment.show(getSupportFragmentManager().beginTransaction(), "SelectRadioFragment");
        }
    }

    public void dismissBrandFragment() {
        if (brandFragment != null) {
            brandFragment.dismiss();
        }
    }

    /**
     * Dispatches a picker result by its type extra. That extra must be present, because switching
     * on a null String throws NullPointerException. A brand result closes the brand picker first.
     * Company and basic2 results read a long id that defaults to 0, which becomes the string "0"
     * before reaching the presenter. Any other type is ignored.
     */
    public void handleSelectResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "brand":
                dismissBrandFragment();
                String brand = data.getStringExtra("data");
                String brandId = data.getStringExtra("selectId");
                orderPresenter.setBrand(brand, brandId);
                break;
            case "basic2":
            case "company":
                String basic_id = data.getLongExtra("data", 0) + "";
                orderPresenter.setBasicId(basic_id);
                break;
        }
    }

    @OnClick
    void back() {
        // Apart from filtered fast clicks, this runs the same exit check as the back key.
        if (!ClickThrottle.isFastClick()) {
            confirmExit();
        }
    }

    @OnClick
    void submit() {
        // A tap that ClickThrottle reports as fast is dropped before the presenter submits.
        if (!ClickThrottle.isFastClick()) {
            orderPresenter.submitOrder();
        }
    }

    @OnClick
    void selectClient() {
        // Only add mode can change the client. Request code 14 brings the result back, and it
        // chains into the currency picker or the add-product screen.
        if (orderPresenter.getMode().equals("add")) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            startActivityForResult(intent, 14);
        }
    }

    @OnClick
    void selectCurrency() {
        // Also limited to add mode. Request code 10 returns the currency id, then the add-product
        // screen opens.
        if (orderPresenter.getMode().equals("add")) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "currency");
            startActivityForResult(intent, 10);
        }
    }

    @OnClick
    void selectEmployee() {
        // Uses the same rule as the arrow in refreshSalesmanArrow. The chosen salesman returns
        // with request code 17.
        if (SalesRules.isSalesmanConfigNotOne()) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "employee");
            startActivityForResult(intent, 17);
        }
    }

    @OnClick
    void selectDate() {
        // The picker starts from the presenter's current order date, and the chosen string goes to
        // the presenter, not straight to the row.
        DateUtils.showDateTimePickerWithDefault(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                orderPresenter.setOrderDate(date);
            }
        }, orderPresenter.getOrderDate(), true);
    }

    @OnClick
    void selectShippingDate() {
        // Same pattern for the expected shipping date, starting from the presenter's current
        // value.
        DateUtils.showDateTimePickerAt(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                orderPresenter.setExpectShippingDate(date);
            }
        }, orderPresenter.getExpectShippingDate());
    }

    @OnClick
    void selectAddress() {
        // The address screen's result data is not read. On request code 19 the presenter reloads
        // the address itself.
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("from", "order");
        startActivityForResult(intent, 19);
    }

    @OnClick
    void selectComments() {
        // The current comments are sent for editing, and request code 4 returns the new text to
        // the presenter.
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", orderPresenter.getComments());
        startActivityForResult(intent, 4);
    }

    @OnClick
    void addClearLayout() {

    }

    @OnClick
    public void addProduct() {
        // After a fast-click check, the add-product screen opens 500 ms later through a Handler on
        // this thread's looper. The empty supplier id stays empty.
        if (!ClickThrottle.isFastClick()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openAddProduct("");
                }
            }, 500L);
        }
    }

    @OnCheckedChanged(R.id.sw_edit_change_procure)
    void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.sw_edit_change_procure:// 自动采购
                if (isChecked) {
                    sw_edit_change_procure.setChecked(isChecked);
                } else {
                    sw_edit_change_procure.setChecked(isChecked);
                }
                break;
            case R.id.sw_edit_change_production:// 自动生产
                if (isChecked) {
                    sw_edit_change_production.setChecked(isChecked);
                } else {
                    sw_edit_change_production.setChecked(isChecked);
                }
                break;
            case R.id.sw_edit_change_sale:// 自动实单
                if (isChecked) {
                    sw_edit_change_sale.setChecked(isChecked);
                } else {
                    sw_edit_change_sale.setChecked(isChecked);
                }
                break;
        }
    }

    /**
     * Read by callers for the three switches. The production and procurement switches keep their
     * defaults even while their rows are hidden.
     */
    public boolean isSaleSwitchOn() {
        return sw_edit_change_sale.isChecked();
    }

    public boolean isProductionSwitchOn() {
        return sw_edit_change_production.isChecked();
    }

    public boolean isProcureSwitchOn() {
        return sw_edit_change_procure.isChecked();
    }

    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    /**
     * A supplier id of "0" is sent as an empty string, so "0" and "" both end up as no supplier.
     * Request code 18 refreshes the product list on return.
     */
    private void openAddProduct(String mSupplierId) {
        Intent addIntent = new Intent(context, OrderAddProductActivity.class);
        addIntent.putExtra("supplier_id", (!mSupplierId.equals("0") ? mSupplierId : "") + "");
        startActivityForResult(addIntent, 18);
    }


    @OnClick
    void scanProduct() {
        launchCameraIfPermitted();
    }

    @Override
    protected void launchCameraIfPermitted() {
        // Nothing starts without camera permission. The scanner shares request code 18 with the
        // add-product screen, so both end in a product list refresh.
        if (PermissionUtils.checkCameraPermission(this)) {
            Intent addIntent = new Intent(context, OrderAddScanActivity.class);
            Bundle codeBundle = new Bundle();
            // 扫描码的模式
            codeBundle.putInt("scanMode", 256);
            codeBundle.putString("scanType", "order");
            addIntent.putExtras(codeBundle);
            startActivityForResult(addIntent, 18);
        }
    }

    //==============  Setter/Getter  ==============

    public void setOrderId(String value) {
        tv_edit_id.setText(value);
    }

    public void setClientName(String value) {
        // The value is a client id; the name shown is looked up by NameLookup and trimmed, with
        // null becoming empty.
        tv_edit_client.setText(StringUtils.trimToEmpty(NameLookup.getCompanyNameById(value)));
    }

    public void setCurrency(String value) {
        // The currency arrives as an id string and is parsed to long before the lookup.
        currency_tv.setText(NameLookup.getCurrencyNo(ParseUtils.parseLong(value)));
    }

    public void setBrandName(String value) {
        tv_edit_brand_name.setText(value);
    }

    public void setOrderDate(String value) {
        tv_edit_date.setText(value);
    }

    public void setShippingDate(String value) {
        tv_edit_shipping_date.setText(value);
    }

    public String getDiscountAmount() {
        // These getters return the field text passed through StringUtils.formatNumber.
        return StringUtils.formatNumber(et_pr_money_content.getText().toString());
    }

    public String getDepositRatio() {
        return StringUtils.formatNumber(et_deposit_ratio_content.getText().toString());
    }

    public String getDepositPayable() {
        return StringUtils.formatNumber(et_deposit_payable_content.getText().toString());
    }

    public void setDiscountAmount(String value) {
        // These setters write straight into the amount fields. While suppressWatcher is false,
        // each write fires the matching watcher; for example, setDepositRatio recomputes deposit
        // and tail. The real and tail fields have no watcher.
        et_pr_money_content.setText(value);
    }

    public void setRealMoney(String value) {
        et_real_money_content.setText(value);
    }

    public void setDepositRatio(String value) {
        et_deposit_ratio_content.setText(value);
    }

    public void setDepositPayable(String value) {
        et_deposit_payable_content.setText(value);
    }

    public void setNeedPaid(String value) {
        et_need_paidy_content.setText(value);
    }

    public void setEmployee(String value) {
        // Reapplies the salesman row visibility each time a salesman is set, then shows the
        // looked-up name.
        ViewUtils.setVisibleOrGone(layout_edit_employee, SalesRules.isSalesmanConfigEnabled());
        tv_edit_employee.setText(StringUtils.trimToEmpty(NameLookup.getEmployeeName(value)));
    }

    public void setAddress(Address address) {
        tv_address.setText(SaleDetailHelper.formatAddress(address));
    }

    public void setComments(String value) {
        tv_comments.setText(StringUtils.normalizeText(value));
    }

    public void setBillingDate(String value) {
        tv_billing_date.setText(value);
    }

    public void setBillingPerson(String value) {
        tv_billing_person.setText(value);
    }

    public void hideProductionRow() {
        layout_edit_change_production.setVisibility(View.GONE);
    }

    public void hideProcureRow() {
       layout_edit_change_procure.setVisibility(View.GONE);
    }

    public void showProductViews() {
        // Shows the product list area and both pinned-product containers.
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }

    public void setTotalBoxes(String value) {
        tv_bottom_total_box.setText(value);
    }

    public void setTotalQuantity(String value) {
        tv_bottom_total_quantity.setText(value);
    }

    public void setTotalPrice(String value) {
        tv_bottom_price.setText(value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Ids come back as long extras that default to 0 and
        // become strings before reaching the presenter. A client result opens the currency picker
        // when clients can have multiple currencies, otherwise the add-product screen. A currency
        // result always opens the add-product screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 43) {
                // Request code 43 carries a supplier id. A missing id becomes "0", which
                // openAddProduct sends as an empty id.
                String id = data.getLongExtra("data", 0) + "";
                openAddProduct(id);
            } else if (requestCode == 18) {
                orderPresenter.refreshProductList();
            } else if (requestCode == 4) {
                orderPresenter.setComments(data.getStringExtra("data"));
            } else if (requestCode == 14) {// 选择客户
                String clientId = data.getLongExtra("data", 0) + "";
                orderPresenter.setClientId(clientId);
                orderPresenter.selectCustomer(clientId);
                if (SalesRules.hasClientCurrencyMultiple()) {
                    Intent intent1 = new Intent(context, SelectSingleActivity.class);
                    intent1.putExtra("type", "currency");
                    startActivityForResult(intent1, 10);
                } else {
                    addProduct();
                }
            } else if (requestCode == 10) {//选择币种
                String currencyId = data.getLongExtra("data", 0) + "";
                orderPresenter.setCurrencyId(currencyId);
                addProduct();
            } else if (requestCode == 17) {// 销售员
                String employeeId = data.getLongExtra("data", 0) + "";
                orderPresenter.setEmployeeId(employeeId);
            } else if (requestCode == 19) {// 地址
                orderPresenter.refreshAddress();
            }
            // This is a separate if, outside the chain above. Request code 61 is handled exactly
            // like 14.
            if (requestCode == 61) {// 客户
                String clientId = data.getLongExtra("data", 0) + "";
                orderPresenter.setClientId(clientId);
                orderPresenter.selectCustomer(clientId);
                if (SalesRules.hasClientCurrencyMultiple()) {
                    Intent intent1 = new Intent(context, SelectSingleActivity.class);
                    intent1.putExtra("type", "currency");
                    startActivityForResult(intent1, 10);
                } else {
                    addProduct();
                }
            }
        }
    }

    // ==============  打开订单详情  ==============

    public void openOrderInfo(boolean isPrint) {
        // Starts the order detail screen with the print flag. Then, 200 ms later and posted on a
        // view of this screen, it hides the loading indicator and closes this screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", isPrint);
        IntentUtils.startActivityWithBundle(context, OrderInfoActivity.class, bundle);
        layout_edit_client.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        }, 200L);
    }

    //==============  退出确认  ==============

    private void confirmExit() {
        // Closes at once when the presenter reports no changes. Otherwise finish runs only from
        // the dialog's confirm button.
        if (orderPresenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setMessage(NameLookup.getLangValue("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // The back key takes the same exit path as the back button, and the incoming flag is
        // returned unchanged.
        confirmExit();
        return isHandled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the three singleton caches once the screen is destroyed, including
        // OrderInfoCache, whose product list updateStickyProduct reads.
        OrderInfoCache.getInstance().reset();
        AddProductCache.getInstance().reset();
        PriceCache.getInstance().reset();
    }

    @OnClick(R.id.layout_company)
    void selectCompany() {
        // Opens the company picker as a dialog fragment; a result with type company sets the basic
        // id in handleSelectResult. Taps do not reach this while the row is non-clickable, as in
        // edit mode or with a fixed basic_id outside add mode.
        SelectSingleFragment fragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "company");
        bundle.putString("hide_sure", "hide_sure");
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    public void setCompany(String value) {
        tv_company.setText(value);
    }
}
