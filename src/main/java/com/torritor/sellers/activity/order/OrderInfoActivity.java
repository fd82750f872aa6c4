/*
 * Shows the details of one order as read-only text, with a product list and a product header that
 * stays pinned at the top while scrolling. OrderInfoPresenter is built in initEvents with this
 * activity and the launch extras, and the public setters fill each field from outside the class.
 * setOrderProducts and showProductSummary both use productAdapter, so initProductList must run
 * before products are pushed in. A NestedScrollView listener works out which list item sits under
 * the pinned line, shows its totals in the header and pushes the header aside as the next item
 * arrives. onDestroy resets the order cache, removes and destroys the WebView, and releases the
 * presenter.
 */
package com.torritor.sellers.activity.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.order.edit.OrderInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.order.OrderProductAdapter2;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.layout_info_client)
    RelativeLayout layout_info_client;
    @BindView(R.id.layout_info_id)
    RelativeLayout layout_info_id;
    @BindView(R.id.layout_info_employee)
    RelativeLayout layout_info_employee;
    @BindView(R.id.layout_company)
    View layout_company;
    @BindView(R.id.rl_info_address)
    RelativeLayout rl_address;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.layout_sale_edit_currency)
    RelativeLayout currency_layout;
    @BindView(R.id.sml_item_title_product)
    SwipeMenuLayout sml_item_product;

    @BindView(R.id.rv_info_product)
    RecyclerView rv_product_list;

    @BindView(R.id.tv_info_client_tag)
    TextView tv_info_client_tag;
    @BindView(R.id.tv_company_tag)
    TextView tv_company_tag;
    @BindView(R.id.tv_info_product_info_tag)
    TextView tv_product_info_tag;
    @BindView(R.id.tv_info_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_order_info_bottom_count_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_order_info_bottom_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_sale_edit_currency_tag)
    TextView tv_sale_edit_currency_tag;
    @BindView(R.id.tv_sale_edit_currency)
    TextView currency_tv;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right_share;
    @BindView(R.id.tv_title_name)
    TextView tv_title;

    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.tv_info_client)
    TextView tv_info_client;

    @BindView(R.id.tv_edit_brand_name_tag)
    TextView tv_edit_brand_name_tag;
    @BindView(R.id.tv_edit_brand_name)
    TextView tv_edit_brand_name;
    @BindView(R.id.tv_info_id_tag)
    TextView tv_info_id_tag;
    @BindView(R.id.tv_info_id)
    TextView tv_info_id;
    @BindView(R.id.tv_info_date_tag)
    TextView tv_info_date_tag;
    @BindView(R.id.tv_info_date)
    TextView tv_info_date;
    @BindView(R.id.tv_info_shipping_date_tag)
    TextView tv_info_shipping_date_tag;
    @BindView(R.id.tv_info_shipping_date)
    TextView tv_info_shipping_date;
    @BindView(R.id.tv_info_employee_tag)
    TextView tv_info_employee_tag;
    @BindView(R.id.tv_info_employee)
    TextView tv_info_employee;
    @BindView(R.id.tv_info_address_tag)
    TextView tv_address_tag;
    @BindView(R.id.tv_info_address)
    TextView tv_address;

    @BindView(R.id.tv_item_title_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.tv_item_title_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_title_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_title_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_title_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_title_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.ll_item_title_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_title_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.scroll_info)
    NestedScrollView scrollView;
    @BindView(R.id.ll_item_title_product)
    FrameLayout ll_item_product;

    @BindView(R.id.ll_info_product)
    LinearLayout ll_product;

    @BindView(R.id.tv_pr_money_tag)
    TextView tv_pr_money_tag;
    @BindView(R.id.et_pr_money_content)
    EditText et_pr_money_content;
    @BindView(R.id.tv_real_money_tag)
    TextView tv_real_money_tag;
    @BindView(R.id.et_real_money_content)
    EditText et_real_money_content;
    @BindView(R.id.tv_deposit_ratio_tag)
    TextView tv_deposit_ratio_tag;
    @BindView(R.id.et_deposit_ratio_content)
    EditText et_deposit_ratio_content;
    @BindView(R.id.tv_deposit_payable_tag)
    TextView tv_deposit_payable_tag;
    @BindView(R.id.et_deposit_payable_content)
    EditText et_deposit_payable_content;
    @BindView(R.id.tv_need_paid_tag)
    TextView tv_need_paid_tag;
    @BindView(R.id.et_need_paidy_content)
    EditText et_need_paidy_content;
    @BindView(R.id.rl_info_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_info_comments)
    TextView tv_comments;
    @BindView(R.id.rl_info_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_info_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_info_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.tv_info_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_info_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.layout_info_date)
    RelativeLayout layout_info_date;
    @BindView(R.id.layout_info_shipping_date)
    RelativeLayout layout_info_shipping_date;
    @BindView(R.id.ll_order_info_bottom_box)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_order_info_bottom_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_order_info_bottom_count)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_order_info_bottom_price_tag)
    TextView tv_bottom_price_tag;
    @BindView(R.id.tv_order_info_bottom_price)
    TextView tv_bottom_price;

    /**
     * Shared by the list and the pinned header: getProducts feeds showProductSummary and the
     * pinned-item count, and getExpandedStates is toggled by clicks on the header.
     */
    private OrderProductAdapter2 productAdapter;
    /**
     * Holds the same list reference that is handed to the adapter.
     */
    private List<OrderProductList> orderProducts;
    /**
     * Measured height of each list item, indexed by adapter position, with 0 for positions not
     * measured yet; summing it from index 0 gives the bottom edge of the current item.
     */
    private List<Integer> itemHeights = new ArrayList<>();
    private OrderInfoPresenter presenter;
    /**
     * Adapter position that a click on the pinned header acts on: the current item while it is
     * still pinned, or the next item once the current one has scrolled past.
     */
    private int pinnedPosition = 0; // 初始固定项位置
    private int currentPosition;
    /**
     * True while the header still shows the current item; set false in the scroll listener when
     * the current item's bottom has passed the pinned line and the header has switched to the next
     * item.
     */
    private boolean productPinned;
    /**
     * Set by a header click that collapses an item; the next scroll event clears it and jumps the
     * scroll position.
     */
    private boolean pendingScroll = false;

    @BindView(R.id.rl_info_billing_date)
    RelativeLayout rl_billing_date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initViews() {
        // All labels below are looked up by key through NameLookup, and the keys are passed
        // exactly as written.
        tv_title.setText(NameLookup.getLangValue("pre_order_detail"));

        tv_edit_brand_name_tag.setText(NameLookup.getLangValue("brand"));
        tv_info_client_tag.setText(NameLookup.getLangValue("Customer name"));
        tv_company_tag.setText(NameLookup.getLangValue("Corporate name"));
        tv_sale_edit_currency_tag.setText(NameLookup.getLangValue("Currency name"));

        tv_info_id_tag.setText(NameLookup.getLangValue("pre_order_id"));
        tv_info_date_tag.setText(NameLookup.getLangValue("pre_order_date"));
        tv_info_shipping_date_tag.setText(NameLookup.getLangValue("Estimated delivery date"));
        tv_info_employee_tag.setText(NameLookup.getLangValue("Salesman"));

        tv_address_tag.setText(NameLookup.getLangValue("Shipping address"));

        tv_product_info_tag.setText(NameLookup.getLangValue("Product details"));
        tv_comments_tag.setText(NameLookup.getLangValue("Note"));

        tv_billing_date_tag.setText(NameLookup.getLangValue("document making time"));
        tv_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));

        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
        tv_bottom_price_tag.setText(NameLookup.getLangValue("aggregate amount"));

        // This branch replaces the total-quantity label set just above, so the final text depends
        // on the storage format; the header's quantity tag follows the same choice.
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

    @Override
    protected void initData(Bundle bundle) {
        // The company row is shown only when SalesRules.isShowManyBasic is true; otherwise it is
        // removed from layout, not just hidden.
        ViewUtils.setVisibleOrGone(layout_company, SalesRules.isShowManyBasic());

        initTitleButtons();

        initProductList();
        initScrollListener();
    }

    @Override
    protected void initEvents() {

        presenter = new OrderInfoPresenter(this);

        presenter.initData(getIntent().getExtras());

    }

    private void initTitleButtons() {
        ViewUtils.setImageDrawableById(btn_title_right_print, R.mipmap.ic_print);
        ViewUtils.setImageDrawableById(btn_title_right_share, R.mipmap.ic_share);

        // The currency row is shown only when clients may use more than one currency.
        ViewUtils.setVisibleOrGone(currency_layout, SalesRules.hasClientCurrencyMultiple());
    }

    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        productAdapter = new OrderProductAdapter2(context, false);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * The adapter is given this same list, and later reads for the pinned header go through
     * productAdapter.getProducts rather than this field.
     */
    public void setOrderProducts(List<OrderProductList> orderProducts) {
        this.orderProducts = orderProducts;
        productAdapter.setProducts(this.orderProducts, false);
    }

    /**
     * The listener is attached to the adapter's image clicks, so it must be set after
     * initProductList has created the adapter.
     */
    public void setProductClickListener(OrderInfoPresenter.ProductClickListener listener) {
        productAdapter.setOnImageClickListener(listener);
    }

    /**
     * Sets up the pinned product header; swiping is turned off on its SwipeMenuLayout so the copy
     * at the top cannot slide open its delete action.
     */
    @SuppressLint("RestrictedApi")
    private void initScrollListener() {
        sml_item_product.setSwipeEnable(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 吸顶起始位置：商品区域的底部
                int height = (int) (ll_product.getY() + ll_product.getHeight());
                int titleHeight = ll_item_title.getHeight();
                int listHeight = rv_product_list.getHeight();
                int productHeight = ll_item_product.getHeight();
                // finalHeight is how far the scroll has passed the start point; for example, if
                // ll_product is at y 400 with height 600, the start is 1000, and scrollY 1150
                // gives 150.
                int finalHeight = scrollY - height;
                Log.d("===1aaa", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                Log.d("===1bbb", "rvMoveDistance: " + finalHeight + "scrollY: " + scrollY + " height:" + height);

                // 当滚动距离超过吸顶起始位置时
                if (finalHeight > 0) {
                    // With listHeight 900 and titleHeight 60 the header stays fixed while
                    // finalHeight is under 840; at 870 the else branch sets translationY to 900 -
                    // 60 - 870 = -30.
                    if (finalHeight < listHeight - titleHeight) {
                        ll_item_title.setVisibility(View.VISIBLE);
                        ll_item_product.setVisibility(View.VISIBLE);
                        // 吸顶控件停在顶部，translationY 为0
                        ll_item_title.setTranslationY(0);
                        // 规则格式,去掉item向左滑动删除
                        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.formatType)) {
                            sml_item_product.setVisibility(View.GONE);
                        }

                    } else {
                        // 列表底部已滚到顶部，吸顶控件随之上移
                        float translationY = (listHeight - titleHeight - finalHeight);
                        ll_item_title.setTranslationY(translationY);
                        // Returning here skips the item lookup, so the header keeps its last
                        // summary while it slides out.
                        return;
                    }
                    // 获取位于吸顶位置下方的 item 的数据源索引，即吸顶标题栏要显示的数据
                    View childView = rv_product_list.findChildViewUnder(0, finalHeight);
                    // When no child is under that y, the header is left exactly as the last event
                    // set it.
                    if (childView == null) {
                        return;
                    }
                    currentPosition = rv_product_list.getChildAdapterPosition(childView);
                    showProductSummary(currentPosition);

                    // 记录该 item 的高度
                    int viewHeight = childView.getHeight();
                    // Heights are stored by adapter position and summed from index 0 below.
                    // Each height replaces the entry at its position; positions not yet seen are
                    // padded with 0 so the list always reaches currentPosition.
                    while (itemHeights.size() <= currentPosition) {
                        itemHeights.add(0);
                    }
                    itemHeights.set(currentPosition, viewHeight);
                    Log.d("===1ccc", "childItemId: " + currentPosition + "viewHeight: " + viewHeight);

                    // 累加item高度总和
                    int itemCountHeight = 0;
                    // With heights [120, 200] and currentPosition 1, the sum is 320; with
                    // finalHeight 250, yDistance below is 70.
                    for (int i = 0; i < currentPosition + 1; i++) {
                        itemCountHeight += itemHeights.get(i);
                        Log.d("===1ddd", "childItemId: " + currentPosition + "itemCountHeight: " + itemCountHeight);

                    }
                    // item的高度总和 - 已经滚动的距离 = 当前 item 底部与吸顶位置的距离
                    float yDistance = itemCountHeight - finalHeight;

                    productPinned = true;
                    // The push-aside effect and the pending jump only run when there are at least
                    // two products; with one product the header never moves.
                    int dataSize = productAdapter.getProducts().size();
                    Log.d("===1eee", "yDistance: " + yDistance);
                    if (dataSize > 1) {
                        // 下一个 item 的位置，不超过最后一项
                        pinnedPosition = currentPosition + 1 <= dataSize - 1 ? currentPosition + 1 : dataSize - 1;
                        ll_item_title.setTranslationY(0f);
                        // With productHeight 80: yDistance 70 moves the header up by 10, yDistance
                        // -5 switches the summary to the next item and marks it unpinned, and
                        // yDistance 100 leaves the header at 0.
                        if ((float) productHeight >= yDistance) {
                            if (yDistance < 0f) {
                                showProductSummary(pinnedPosition);
                                ll_item_product.setTranslationY(0f);
                                productPinned = false;

                            } else {
                                ll_item_product.setTranslationY(yDistance - (float) productHeight);

                            }

                        } else {
                            ll_item_product.setTranslationY(0f);
                        }
                        // pendingScroll is cleared before scrollTo so that any scroll event the
                        // jump causes does not repeat it.
                        if (pendingScroll) {
                            pendingScroll = false;
                            int scrollTarget;
                            if (productPinned) {
                                // The target is the current item's top edge when it is still
                                // pinned and its bottom edge otherwise; with height 1000, sum 320
                                // and viewHeight 200 that is 1120 or 1320.
                                scrollTarget = height + itemCountHeight - viewHeight;
                            } else {
                                scrollTarget = height + itemCountHeight;
                            }
                            scrollView.scrollTo(0, scrollTarget);
                            ll_item_product.setTranslationY(0f);
                        }
                    }
                    // This replaces the next index chosen above while the current item is still
                    // pinned; otherwise the views are taken from the RecyclerView child at index
                    // pinnedPosition.
                    if (productPinned) {
                        pinnedPosition = currentPosition;
                    } else {
                        childView = rv_product_list.getChildAt(pinnedPosition);
                    }
                    // These views are captured by the click listener below, and the listener is
                    // replaced on every scroll event, so a click always acts on the views found by
                    // the latest event.
                    RecyclerView color_list = childView.findViewById(R.id.rv_item_storage_edit_product_color_list);
                    ImageView iv_item_product_line = childView.findViewById(R.id.iv_item_product_line);
                    // 点击吸顶的商品栏，展开或收合该商品的颜色列表
                    ll_item_product.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A stored true makes the click show the color list and store false; a
                            // stored false hides the list, stores true and starts the pending
                            // jump.
                            if (productAdapter.getExpandedStates().get(pinnedPosition)) {
                                // 当前为收合状态，展开颜色列表
                                productAdapter.getExpandedStates().put(pinnedPosition, false);
                                color_list.setVisibility(View.VISIBLE);
                                iv_item_product_line.setVisibility(View.VISIBLE);
                                ll_item_title.setTranslationY(0f);
                            } else {
                                // 收合颜色列表，并在下次滚动时重新定位
                                productAdapter.getExpandedStates().put(pinnedPosition, true);
                                color_list.setVisibility(View.GONE);
                                iv_item_product_line.setVisibility(View.GONE);
                                pendingScroll = true;
                                // scrollY is the value from the event that installed this
                                // listener; moving one pixel past it fires the scroll listener
                                // again, which uses pendingScroll to move to the item's edge.
                                scrollView.scrollTo(0, scrollY + 1);
                                ll_item_product.setVisibility(View.GONE);
                            }
                        }
                    });

                } else {
                    // Above the start point the title row is hidden, but the header's translation
                    // and pinned state are left as they were.
                    ll_item_title.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * currentPosition must be a valid index into the adapter's list; totals index 0 holds the
     * quantity and index 1 the amount, each formatted before display.
     */
    private void showProductSummary(int currentPosition) {

        List<OrderProductList> products = productAdapter.getProducts();
        OrderProductList orderProduct = products.get(currentPosition);
        tv_item_product_code.setText(orderProduct.getProduct().getProduct_no());

        List<String> totals = OrderProductHelper.getProductTotals(products.get(currentPosition));
        tv_item_product_num.setText(StringUtils.formatQuantity(totals.get(0)));
        tv_item_product_price.setText(StringUtils.formatPrice(totals.get(1)));
    }


    @OnClick
    void back() {
        // ClickThrottle drops a tap that comes too soon after the previous one.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        closeActivity();
    }

    @OnClick
    public void print() {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        presenter.printOrder();
    }

    /**
     * There is no throttle check here, so every tap reaches the presenter.
     */
    @OnClick
    void share() {
        presenter.shareOrder();
    }

    /**
     * Only a RESULT_OK result with request code 42 acts, and it re-runs print, which goes through
     * the same throttle as a tap; other codes and results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 42:
                print();
                break;
            default:
                break;
        }
    }

    public void setOrderId(String order_no) {
        LogUtils.logObject("=====order_id" + order_no);
        tv_info_id.setText(order_no);

    }

    public void setClientName(String client_id) {

        // The id is turned into a company name through NameLookup before display, so the screen
        // never shows the raw id.
        tv_info_client.setText(StringUtils.nullToEmpty(NameLookup.getCompanyNameById(client_id)));
    }

    public void setCompanyName(String companyName) {
        tv_company.setText(StringUtils.nullToEmpty(companyName));
    }

    public void setCurrency(String currency) {
        // The currency arrives as a string, is parsed to a long, and is shown as the matching
        // currency code from NameLookup.
        currency_tv.setText(NameLookup.getCurrencyNo(ParseUtils.parseLong(currency)));
    }

    public void setBrandName(String brand) {
        tv_edit_brand_name.setText(brand);
    }

    public void setInfoDate(String info) {
        tv_info_date.setText(info);
    }

    public void setShippingDate(String shipping_date) {
        tv_info_shipping_date.setText(shipping_date);
    }

    public void setEmployee(String employee_id) {
        // Row visibility is set again on every call from the current salesman setting, not fixed
        // at startup.
        ViewUtils.setVisibleOrGone(layout_info_employee, SalesRules.isSalesmanConfigEnabled());
        tv_info_employee.setText(StringUtils.nullToEmpty(NameLookup.getEmployeeName(employee_id)));
    }

    public void setAddress(Address address) {
        // Address formatting is done entirely by SaleDetailHelper.
        tv_address.setText(SaleDetailHelper.formatAddress(address));
    }

    public void setDiscountAmount(String discount_amount) {

        // The amount fields are EditTexts, but they get the presenter's strings unchanged, and
        // nothing in this class reads them back.
        et_pr_money_content.setText(discount_amount);
    }

    public void setRealMoney(String real_money) {

        et_real_money_content.setText(real_money);
    }

    public void setDepositRatio(String percentage) {

        et_deposit_ratio_content.setText(percentage);
    }

    public void setDepositPayable(String deposit_payable) {

        et_deposit_payable_content.setText(deposit_payable);
    }

    public void setNeedPaid(String arrears_money) {

        et_need_paidy_content.setText(arrears_money);
    }

    public void setComments(String comments) {
        // Comments go through StringUtils.formatMultiline before display, unlike the other text
        // fields, which are shown as given.
        tv_comments.setText(StringUtils.formatMultiline(comments));
    }

    public void setBillingDate(String billingDate) {
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }

    /**
     * The bottom totals are shown exactly as the caller formats them.
     */
    public void setTotalBoxes(String total) {
        tv_bottom_total_box.setText(total);
    }

    public void setTotalQuantity(String total) {
        tv_bottom_total_quantity.setText(total);
    }

    public void setTotalPrice(String total) {
        tv_bottom_price.setText(total);
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        closeActivity();
        return isHandled;
    }

    /**
     * Shared exit path for the back button and the back key.
     */
    private void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The cached order data is cleared when the screen is destroyed.
        OrderInfoCache.getInstance().reset();

        ((ViewGroup) web.getParent()).removeView(web);
        web.destroy();

        // presenter is created in initEvents, and release is called last, after the views it may
        // refer to have been cleaned up.
        presenter.release();
    }
}
