/*
 * Shows one process order (cutting, machining, dyeing and washing, printing or ironing) as a
 * header, a product list and totals, in either a detail view or a retrieve view. The intent extras
 * processMode, mode and isPageCut pick the labels, the adapter mode and which rows are visible. A
 * presenter built from the same extras fills the screen through the public setters, setProductList
 * and setAdapterListener, and handles print and share. A scroll listener on the outer scroll view
 * floats a copy of the list title and of the current product row at the top while the list passes
 * under it. itemHeights, pinnedPosition and productList are the state shared between that
 * listener, the click handlers and the adapter.
 */
package com.torritor.sellers.activity.process;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.fragment.process.ProcessProductInfoFragment;
import com.torritor.sellers.process.ProcessInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.process.ProcessProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 加工单详情界面
 */

public class ProcessInfoActivity extends BaseActivity {

    //region Init
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_title_right_share)
    ImageButton btn_title_right_share;
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.tv_process)
    TextView tv_process;
    /**
     * Hidden in initTitleBarAndBottom when ProcessDataHelper reports the process mode as not
     * active.
     */
    @BindView(R.id.layout_info_expect_retrieve_date)
    RelativeLayout layout_info_expect_retrieve_date;
    /**
     * This divider and the money row below are always made visible in initTitleBarAndBottom.
     */
    @BindView(R.id.line_process_info_bottom_money)
    View line_process_info_bottom_money;
    @BindView(R.id.ll_process_info_bottom_money)
    LinearLayout ll_process_info_bottom_money;
    @BindView(R.id.tv_info_no_tag)
    TextView tv_info_no_tag;
    @BindView(R.id.tv_info_no)
    TextView tv_info_no;
    @BindView(R.id.tv_info_factory_name_tag)
    TextView tv_info_factory_name_tag;
    @BindView(R.id.tv_info_factory_name)
    TextView tv_info_factory_name;
    @BindView(R.id.tv_info_order_date_tag)
    TextView tv_info_order_date_tag;
    @BindView(R.id.tv_info_order_date)
    TextView tv_info_order_date;
    @BindView(R.id.tv_info_expect_retrieve_date_tag)
    TextView tv_info_expect_retrieve_date_tag;
    @BindView(R.id.tv_info_expect_retrieve_date)
    TextView tv_info_expect_retrieve_date;
    /**
     * Collapsed in initEvents when the comment text is still empty after the presenter has read
     * the extras.
     */
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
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
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_money_tag)
    TextView tv_bottom_total_money_tag;
    @BindView(R.id.tv_bottom_total_money)
    TextView tv_bottom_total_money;

    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.ll_process_info_bottom)
    LinearLayout ll_process_info_bottom;
    /**
     * Swipe copy of a product row used for the pinned header; its swiping is turned off in
     * initScrollListener, and it is hidden while the list scrolls when the process type equals
     * ProcessDataHelper.formatType.
     */
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    /**
     * Floating copy of the current product row. showProductDetail fills it, and the scroll
     * listener moves it up with setTranslationY as the next row comes in.
     */
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    /**
     * Floating list title shown while the product list scrolls under the top edge, and pushed up
     * once the list's end passes.
     */
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    /**
     * Outer scroller whose scrollY drives all the pinning math in initScrollListener.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Its bottom edge, getY plus height, is taken as the point where the product list starts
     * within the scroll content.
     */
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    /**
     * Removed from its parent before being destroyed in onDestroy.
     */
    @BindView(R.id.web)
    WebView web;

    //不同标识的加工单
    private String processMode = "";//工序类型
    /**
     * Current order state, passed to ProcessDataHelper for the process label and the product
     * totals, and to the product info dialog.
     */
    private String mode = "";//当前状态
    /**
     * Read with a default of true, so a missing extra gives the detail view; false gives the
     * retrieve view with its own title, date label and adapter mode.
     */
    private boolean isPageCut;//查看详情还是筛选数量快取页面

    /**
     * Adapter position of the row lying under the top edge of the viewport, updated on each scroll
     * event inside the list.
     */
    private int currentItemPosition;
    /**
     * Replaced by a new dialog fragment on every showProductInfo call.
     */
    ProcessProductInfoFragment productInfoFragment;

    //产品列表部分
    private ProcessProductAdapter productAdapter;//产品Adapter
    /**
     * Last measured height of each visited row, indexed by adapter position and padded with zeros.
     * Rows the list never reported under the top edge count as 0 in the running sum.
     */
    private List<Integer> itemHeights = new ArrayList<>();//item的view统计高度集合
    /**
     * Same list handed to the adapter; both click handlers index into it, so it must be set before
     * any row is tapped.
     */
    private List<ProcessProductList> productList;//产品长集合
    /**
     * Row whose details the floating product row shows and which its click opens. It moves to the
     * next row once the current one has fully scrolled past.
     */
    private int pinnedPosition = 0;//当前置顶的Item（产品）下标
    /**
     * Only read and cleared inside the scroll listener. When true, the next scroll event inside
     * the list snaps the scroll view to the current row.
     */
    private boolean needScroll = false;//是否需要滚动

    //滑动监听处理
    private boolean isProductPinned;//是否置顶

    //默认快取数量
    String defaultNum = "0";

    /**
     * Created in initEvents and detached in onDestroy; print and share are handed to it.
     */
    private ProcessInfoPresenter presenter;//P
    //endregion

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_info;
    }

    /**
     * Sets every static label through NameLookup. A processMode that is null or not one of the
     * five known values matches no branch, so the order number, factory and date labels and the
     * title keep their layout text.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        processMode = intent.getStringExtra("processMode");
        mode = intent.getStringExtra("mode");
        // The default of true means an intent without this extra shows the detail labels.
        isPageCut = intent.getBooleanExtra("isPageCut", true);
        //初始化语言
        if ("cut".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Cutting order No."));//裁剪单号
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Cutting company"));//裁剪工厂
            // Detail pages join the process name with "date" and "details"; retrieve pages use the
            // shared retrieve labels instead.
            if (isPageCut) {//是否是详情
                tv_info_order_date_tag.setText(NameLookup.getLangValue("Cut") + NameLookup.getLangValue("date"));//裁剪日期
                tv_title.setText(NameLookup.getLangValue("Cut") + NameLookup.getLangValue("details"));//裁剪详情
            } else {//不是详情，是数量快取页面
                tv_info_order_date_tag.setText(NameLookup.getLangValue("The retrieve date"));//取货日
                tv_title.setText(NameLookup.getLangValue("View retrieve"));//查看取货
            }
        } else if ("machining".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Processing order No."));//加工单号
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Processing company"));//加工工厂
            if (isPageCut) {//是否是详情
                tv_info_order_date_tag.setText(NameLookup.getLangValue("Processing") + NameLookup.getLangValue("date"));//加工日期
                tv_title.setText(NameLookup.getLangValue("Processing") + NameLookup.getLangValue("details"));//加工详情
            } else {//不是详情，是数量快取页面
                tv_info_order_date_tag.setText(NameLookup.getLangValue("The retrieve date"));//取货日
                tv_title.setText(NameLookup.getLangValue("View retrieve"));//查看取货
            }
        } else if ("dyed".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Dyeing & washing order No."));//洗水单号
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Dyeing & Washing Company"));//洗水工厂
            if (isPageCut) {//是否是详情
                tv_info_order_date_tag.setText(NameLookup.getLangValue("Dyeing & washing") + NameLookup.getLangValue("date"));//洗水日期
                tv_title.setText(NameLookup.getLangValue("Dyeing & washing") + NameLookup.getLangValue("details"));//洗水详情
            } else {//不是详情，是数量快取页面
                tv_info_order_date_tag.setText(NameLookup.getLangValue("The retrieve date"));//取货日
                tv_title.setText(NameLookup.getLangValue("View retrieve"));//查看取货
            }
        } else if ("stamp".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Printing order No."));//印花单号
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Printing company"));//印花工厂
            if (isPageCut) {//是否是详情
                tv_info_order_date_tag.setText(NameLookup.getLangValue("Printing2") + NameLookup.getLangValue("date"));//印花日期
                tv_title.setText(NameLookup.getLangValue("Printing2") + NameLookup.getLangValue("details"));//印花详情
            } else {//不是详情，是数量快取页面
                tv_info_order_date_tag.setText(NameLookup.getLangValue("The retrieve date"));//取货日
                tv_title.setText(NameLookup.getLangValue("View retrieve"));//查看取货
            }
        } else if ("hot".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Ironing order No."));//后整单号
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Ironing company"));//后整工厂
            if (isPageCut) {//是否是详情
                tv_info_order_date_tag.setText(NameLookup.getLangValue("Ironing") + NameLookup.getLangValue("date"));//后整日期
                tv_title.setText(NameLookup.getLangValue("Ironing") + NameLookup.getLangValue("details"));//后整
            } else {//不是详情，是数量快取页面
                tv_info_order_date_tag.setText(NameLookup.getLangValue("The retrieve date"));//取货日
                tv_title.setText(NameLookup.getLangValue("View retrieve"));//查看取货
            }
        }
        // Labels from here on are the same for every process mode.
        tv_info_expect_retrieve_date_tag.setText(NameLookup.getLangValue("expected_retrieval_date"));//预计取货日期
        tv_comments_tag.setText(NameLookup.getLangValue("Note"));//备注
        tv_billing_date_tag.setText(NameLookup.getLangValue("document making time"));//制单时间
        tv_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));//制单人
        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));//货号数
        tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));//总数量
        tv_item_product_num_tag.setText(NameLookup.getLangValue("QTY"));//数量
        tv_bottom_total_money_tag.setText(NameLookup.getLangValue("Total cost"));//加工费
        tv_item_product_price_tag.setText(NameLookup.getLangValue("cost"));//加工费
        tv_item_product_delete.setText(NameLookup.getLangValue("delete"));//删除
    }


    /**
     * Returns the mode-specific order number label set in initViews, for example the lookup of
     * "Cutting order No." in cut mode.
     */
    public String getOrderNoLabel() {
        return tv_info_no_tag.getText().toString();
    }


    /**
     * Sets the status bar colour, fixes header and bottom visibility, installs the adapter and
     * then attaches the scroll listener, which reads that adapter only when a scroll happens.
     */
    @Override

    protected void initData(Bundle savedInstanceState) {


        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        //初始化标题栏及底部显示
        initTitleBarAndBottom();
        //初始化产品列表
        initProductList();

        initScrollListener();
    }

    /**
     * The presenter reads the intent extras and can fill the header fields through the setters.
     */
    @Override
    protected void initEvents() {
        presenter = new ProcessInfoPresenter(this);
        presenter.initFromBundle(getIntent().getExtras());
        //备注为空隐藏
        if (TextUtils.isEmpty(tv_comments.getText())) {
            rl_comments.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化标题栏按钮、工序及底部金额的显示
     */
    private void initTitleBarAndBottom() {
        // The expected retrieve date row only stays for process modes that ProcessDataHelper marks
        // as active.
        if (!ProcessDataHelper.isProcessActive(processMode)) {
            layout_info_expect_retrieve_date.setVisibility(View.GONE);
        }
        // The process label shows only when the helper allows a process for this state and process
        // mode pair.
        if (ProcessDataHelper.isProcessEnabledForMode(mode, processMode)) {
            tv_process.setVisibility(View.VISIBLE);
        } else {
            tv_process.setVisibility(View.GONE);
        }
        ViewUtils.setImageDrawableById(btn_title_right_print, R.mipmap.ic_print2);
        ViewUtils.setImageDrawableById(btn_title_right_share, R.mipmap.ic_share2);
        // Clears every compound drawable from the process label, so it shows only text.
        tv_process.setCompoundDrawables(null, null, null, null);
        // The money total and its divider are always shown, whatever the mode.
        ll_process_info_bottom_money.setVisibility(View.VISIBLE);
        line_process_info_bottom_money.setVisibility(View.VISIBLE);
    }


    /**
     * 初始化产品列表
     */
    private void initProductList() {
        //初始化Rv
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        // The adapter's mode string is "view" for the detail page and "RetrieveView" for the
        // retrieve page; the other arguments are the same.
        if (isPageCut)//查看详情
            productAdapter = new ProcessProductAdapter(context, false, "view", processMode);
        else
            productAdapter = new ProcessProductAdapter(context, false, "RetrieveView", processMode);
        // The list stays empty until the presenter calls setProductList.
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * 产品rv设置数据
     *
     * @param beanList
     */
    public void setProductList(List<ProcessProductList> beanList) {
        //加工单产品
        this.productList = beanList;
        //RV适配器
        productAdapter.setProducts(productList, false);
        // Uses defaultNum as it is at this call. setDefaultNum must run before setProductList for
        // its value to reach the adapter; otherwise the filter is "0".
        productAdapter.setQuantityFilter(defaultNum);
    }

    /**
     * 产品列表点击item
     */
    public void setAdapterListener() {
        // Needs to be called for taps on rows and pictures to do anything. Row taps read
        // productList, so that list must already be set.
        productAdapter.setClickListener(new ProcessProductAdapter.ProductClickListener() {
            @Override
            public void onRowClick(int position) {
                // Taps that come too close together are dropped by ClickThrottle.
                if (!ClickThrottle.isFastClick()) {//防止连点
                    // position is the adapter position, used directly as an index into
                    // productList.
                    String product_id = productList.get(position).getProduct().getProduct_id();
                    String product_name = productList.get(position).getProduct().getProduct_name();
                    String product_no = productList.get(position).getProduct().getProduct_no();
                    //产品信息弹窗
                    showProductInfo(product_id, product_name, product_no);
                }
            }

            // Looks the picture up in the adapter's own product list and not in productList.
            @Override
            public void onColorPictureClick(int position, int colorPosition) {
                String imageUrl;
                // A negative colorPosition means the product row itself was tapped, so the
                // product's own picture is shown instead of a color's.
                if (colorPosition < 0) {
                    // The whole product's image, used when colorPosition is negative.
                    imageUrl = ProcessDataHelper.getProductImageUri(productAdapter.getProducts().get(position).getProduct(), 3).toString();
                } else {
                    // Otherwise colorPosition indexes that product's colour list, and that
                    // colour's image is shown.
                    imageUrl = ProcessDataHelper.getProductImageUri(productAdapter.getProducts().get(position).getColors().get(colorPosition).getColor(), 3).toString();
                }

                // The dialog is given the URI's string form.
                ViewUtils.showProductPicDialog(ProcessInfoActivity.this, imageUrl);
            }
        });
    }


    /**
     * 产品信息弹出
     *
     * @param product_id   产品ID
     * @param product_name 产品名称
     * @param product_no   产品Code
     */
    public void showProductInfo(String product_id, String product_name, String product_no) {
        // A fresh fragment each time, so each dialog gets its own arguments.
        productInfoFragment = new ProcessProductInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        bundle.putString("product_name", product_name);
        bundle.putString("product_no", product_no);
        // The order state and process mode go along with the three product fields so the dialog
        // can work out the same totals.
        bundle.putString("mode", mode);
        bundle.putString("processMode", processMode);
        productInfoFragment.setArguments(bundle);
        // Shown through a new fragment transaction under a fixed tag.
        productInfoFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessProductInfoFragment");
    }


    //region 滑动监听处理

    /**
     * 滑动监听初始化
     */
    @SuppressLint("RestrictedApi")
    private void initScrollListener() {
        // The floating row is display-only, so swiping it is turned off.
        sml_item_product.setSwipeEnable(false);
        //滚动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //Product位置
                int height = (int) ((ll_product.getY() + ll_product.getHeight()));
                //弹出产品列表头
                int itemTitleHeight = ll_item_title.getHeight();
                //弹出的产品列表高度
                int rvHeight = rv_product_list.getHeight();
                //置顶Product
                int itemProductHeight = ll_item_product.getHeight();

                //(相对于产品列表)移动距离
                int rvMoveDistance = scrollY - height;

                // rvMoveDistance is scrollY minus the bottom of ll_product. For example, with
                // ll_product ending at 600 and scrollY 750, the first 150 pixels of the list are
                // above the top edge.
                Log.d("===1aaa", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                Log.d("===1bbb", "rvMoveDistance: " + rvMoveDistance + "scrollY: " + scrollY + " height:" + height);
                // Zero or less means the list has not reached the top edge yet, so the floating
                // title is hidden in the else branch.
                if (rvMoveDistance > 0) {
                    //判断弹出产品列表头是否要弹出
                    if (rvMoveDistance < rvHeight - itemTitleHeight) {
                        // While enough list remains below the top edge to hold the title, the
                        // title and the floating row are shown and the title sits at rest.
                        ll_item_title.setVisibility(View.VISIBLE);
                        ll_item_product.setVisibility(View.VISIBLE);

                        ll_item_title.setTranslationY(0);
                        // When the process type equals formatType, the swipe copy is hidden as
                        // well.
                        if (ProcessDataHelper.getProcessType().equals(ProcessDataHelper.formatType))
                            sml_item_product.setVisibility(View.GONE);

                        //获得Y方向上的View，不能获得的时候为空
                        View childItemView = rv_product_list.findChildViewUnder(0, rvMoveDistance);
                        // findChildViewUnder works in the RecyclerView's own coordinates, so
                        // rvMoveDistance there is the list y now at the top edge. It returns null
                        // when no row lies under that point, and then nothing below changes.
                        if (childItemView != null) {
                            //获得当前Item（产品）的下标
                            currentItemPosition = rv_product_list.getChildAdapterPosition(childItemView);
                            // Fills the floating row with the row now under the top edge before
                            // any handoff to the next row is decided.
                            showProductDetail(currentItemPosition);
                            // The height just measured replaces any earlier value for this
                            // position.
                            int childItemHeight = childItemView.getHeight();
                            //记录当前高度集合
                            while (itemHeights.size() <= currentItemPosition) {
                                // Pads the list with zeros so that set() below never goes out of
                                // bounds for a position not seen before.
                                itemHeights.add(0);
                            }
                            // Records the current row's height, as measured now, for its position.
                            itemHeights.set(currentItemPosition, childItemHeight);
                            Log.d("===1ccc", "childItemId: " + currentItemPosition + "viewHeight: " + childItemHeight);
                            // Adds up the heights from row 0 through the current row, giving the
                            // current row's bottom edge in list coordinates, as far as heights are
                            // known.
                            int itemCountHeight = 0;
                            //通过便利集合获得当前的下滑距离
                            for (int i = 0; i < currentItemPosition + 1; i++) {
                                // With three rows of 300 already recorded and the current row at
                                // index 2, the sum ends at 900.
                                itemCountHeight += itemHeights.get(i);
                                Log.d("===1ddd", "childItemId: " + currentItemPosition + "itemCountHeight: " + itemCountHeight);
                            }

                            // Assumed pinned until the handoff check below finds the row has fully
                            // scrolled past.
                            isProductPinned = true;

                            // The handoff logic below only runs when there are at least two
                            // products.
                            int productCount = productAdapter.getProducts().size();
                            //相对于Scroll的滑动距离
                            float yDistance = (itemCountHeight - rvMoveDistance);
                            // yDistance is how far the current row's bottom lies below the top
                            // edge. With a sum of 900 and rvMoveDistance 820, it is 80.
                            Log.d("===1eee", "yDistance: " + yDistance);
                            // pinnedPosition becomes the next row, limited to the last index: with
                            // 5 products and the current row at 4, it stays 4.
                            if (productCount > 1) {
                                //得到下一个应该置顶的ItemView
                                pinnedPosition = (currentItemPosition + 1 <= productCount - 1) ? (currentItemPosition + 1) : productCount - 1;

                                // The title stays at rest while the list is still long enough.
                                ll_item_title.setTranslationY(0);
                                //top置顶
                                if (itemProductHeight >= yDistance) {
                                    // A negative yDistance means the current row has left
                                    // entirely, so the next row's details are shown at rest and
                                    // pinning is dropped. Between 0 and the floating row's height,
                                    // the row is pushed up by yDistance minus its height: 80 minus
                                    // 120 gives -40.
                                    if (yDistance < 0) {
                                        //如果已经不在最顶层则展示成下一个
                                        showProductDetail(pinnedPosition);
                                        // The floating row is put back at rest for the next row's
                                        // details.
                                        ll_item_product.setTranslationY(0);
                                        isProductPinned = false;
                                    } else {
                                        // Moves the floating row up so the incoming row seems to
                                        // push it off.
                                        ll_item_product.setTranslationY(yDistance - itemProductHeight);
                                    }
                                } else {
                                    // The current row's bottom is still more than one floating row
                                    // below the top edge, so no push is needed.
                                    ll_item_product.setTranslationY(0);
                                }

                                // Handled once per request: the flag is cleared before the jump.
                                if (needScroll) {
                                    needScroll = false;
                                    //到达目的地
                                    int yPosition = isProductPinned ? height + itemCountHeight - childItemHeight : height + itemCountHeight;
                                    // Jumps to the current row's top when pinned (list start plus
                                    // sum minus row height), and to its bottom otherwise, then
                                    // puts the floating row back at rest.
                                    scrollView.scrollTo(0, yPosition);
                                    ll_item_product.setTranslationY(0);
                                }
                            }

                            // While the current row is still pinned, clicks on the floating row
                            // open that row; otherwise pinnedPosition keeps the next row chosen
                            // above.
                            if (isProductPinned) {
                                pinnedPosition = currentItemPosition;
                            } else {
                                rv_product_list.getChildAt(pinnedPosition);
                            }
                            //监听置顶产品的点击
                            ll_item_product.setOnClickListener(new View.OnClickListener() {
                                // Replaced on every scroll event inside the list. pinnedPosition
                                // is read when the click happens, not when the listener is set.
                                @Override
                                public void onClick(View v) {
                                    if (!ClickThrottle.isFastClick()) {//防止连点
                                        // Indexes productList with pinnedPosition, the same list
                                        // order the adapter shows.
                                        String product_id = productList.get(pinnedPosition).getProduct().getProduct_id();
                                        String product_name = productList.get(pinnedPosition).getProduct().getProduct_name();
                                        String product_no = productList.get(pinnedPosition).getProduct().getProduct_no();
                                        //产品信息弹窗
                                        showProductInfo(product_id, product_name, product_no);
                                    }
                                }
                            });
                        }
                    } else
                        ll_item_title.setTranslationY(rvHeight - itemTitleHeight - rvMoveDistance);
                } else {
                    // The list has not reached the top edge, so no floating title is shown.
                    ll_item_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 置顶显示Product内容
     *
     * @param position 显示item的下标
     */
    private void showProductDetail(int position) {
        // Reads the adapter's product list, so position must be a valid adapter index.
        final List<ProcessProductList> productLists = productAdapter.getProducts();
        ProcessProductList listsBean = productLists.get(position);
        tv_item_product_code.setText(listsBean.getProduct().getProduct_no());
        // The helper returns the quantity at index 0 and the price at index 1, worked out for the
        // current state.
        List<String> totalQuantityAndPrice = ProcessDataHelper.getProductTotals(productLists.get(position), mode);
        tv_item_product_num.setText(StringUtils.formatQuantity(totalQuantityAndPrice.get(0)));//数量
        tv_item_product_price.setText(StringUtils.formatPrice(totalQuantityAndPrice.get(1)));//加工费
        // With no next process on the product, the shared process label asks the user to choose
        // one; otherwise it shows the formatted process name.
        if (TextUtils.isEmpty(listsBean.getProduct().getDd_next_process())) {
            tv_process.setText(NameLookup.getLangValue("Please select"));//选择工序
        } else {
            tv_process.setText(StringUtils.formatProcessName(listsBean.getProduct().getDd_next_process()));
        }
    }
    //endregion


    //region 点击事件
    @OnClick
    void back() {
        // Throttled like the other taps, then closes the page.
        if (!ClickThrottle.isFastClick()) {//防止连点
            closePage();//返回上一个页面
        }
    }

    /**
     * 打印
     */
    @OnClick
    public void print() {
        if (!ClickThrottle.isFastClick()) {//防止连点
            // The presenter does the printing; this method is also called again from
            // onActivityResult.
            presenter.print();
        }
    }

    @OnClick
    void share() {
        // Sharing is handed to the presenter as soon as it is clicked.
        presenter.share();
    }
    //endregion


    //region 返回结果后打印
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // An OK result for request code 42 runs print again through the same throttle.
            case 42:
                print();
                break;
            default:
                break;
        }
    }
    //endregion

    //region 页面关闭和销毁
    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // Closes the page and returns the flag it was given, unchanged.
        closePage();
        return isHandled;
    }

    /**
     * Every exit path (back tap, back key) goes through here.
     */
    private void closePage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Resets the shared ProcessViewCache singleton, takes the WebView out of its parent before
        // destroying it, then detaches the presenter.
        super.onDestroy();
        ProcessViewCache.getInstance().reset();
        ((ViewGroup) web.getParent()).removeView(web);
        web.destroy();
        presenter.detachView();
    }
    //endregion


    //region 列表标题头信息展示
    public void setBillingDate(String billingDate) {
        // The setters below are called by the presenter and write text straight into the bound
        // views.
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }

    public void setComments(String comments) {
        // The comment text is passed through StringUtils.formatComments before display.
        tv_comments.setText(StringUtils.formatComments(comments));
    }

    public void setExpectRetrieveDate(String expectRetrieveDate) {
        tv_info_expect_retrieve_date.setText(expectRetrieveDate);
    }

    public void setOrderDate(String orderDate) {
        tv_info_order_date.setText(orderDate);
    }

    public void setOrderNo(String orderNo) {
        tv_info_no.setText(orderNo);
    }

    public void setFactoryName(String factoryId) {
        // The argument is an id; the shown name is looked up through NameLookup.
        tv_info_factory_name.setText(NameLookup.getCompanyNameBySafeId(factoryId));
    }

    public void setTotalBox(String totalBox) {
        tv_bottom_total_box.setText(totalBox);
    }

    public void setTotalQuantity(String totalQuantity) {
        tv_bottom_total_quantity.setText(totalQuantity);
    }

    public void setTotalMoney(String totalMoney) {
        tv_bottom_total_money.setText(totalMoney);
    }

    /**
     * Only stores the value; the adapter sees it on the next setProductList call.
     */
    public void setDefaultNum(String defaultNum) {
        this.defaultNum = defaultNum;
    }
//    endregion

}
