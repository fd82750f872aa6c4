/*
 * Shows one process retrieval record in read-only form: translated field labels chosen by the
 * process mode, header values and totals, and a list of products with a sticky title that follows
 * scrolling. The presenter is built in initEvents from the intent extras and fills the screen
 * through the public setters. setProductList and setProductItemListener use productAdapter, which
 * is created in initData, so they must not run before initData. The scroll listener and the sticky
 * title's edit and delete clicks share currentPosition, stickyPosition, stickyTitleActive and
 * itemHeights, so what those clicks act on depends on the last scroll event.
 */
package com.torritor.sellers.activity.process;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.cache.ProcessIndexCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.process.ProcessRetrievePresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.process.ProcessEditProductAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen class for the retrieval details; BaseActivity supplies the layout hooks, loading handling
 * and the context field used below.
 */
public class ProcessRetrieveInfoActivity extends BaseActivity {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.sml_item_title_product_detail)
    SwipeMenuLayout sml_item_title_product_detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_retrieve_info;
    }

    @BindView(R.id.btn_title_right_share)
    ImageButton btn_title_right_share;
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info_no)
    TextView tv_info_no;
    @BindView(R.id.tv_info_factory_name)
    TextView tv_info_factory_name;
    @BindView(R.id.tv_info_retrieve_date)
    TextView tv_info_retrieve_date;
    @BindView(R.id.tv_info_no_tag)
    TextView tv_info_no_tag;
    @BindView(R.id.tv_info_factory_name_tag)
    TextView tv_info_factory_name_tag;
    @BindView(R.id.tv_info_retrieve_date_tag)
    TextView tv_info_retrieve_date_tag;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_money_tag)
    TextView tv_bottom_total_money_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_money)
    TextView tv_bottom_total_money;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.ll_process_info_bottom_money)
    LinearLayout ll_process_info_bottom_money;
    @BindView(R.id.ll_process_info_bottom)
    LinearLayout ll_process_info_bottom;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.line_process_info_bottom_money)
    View line_process_info_bottom_money;

    @BindView(R.id.tv_retrieve_detail_date_tag)
    TextView tv_retrieve_detail_date_tag;
    @BindView(R.id.tv_retrieve_detail_date)
    TextView tv_retrieve_detail_date;
    @BindView(R.id.tv_retrieve_detail_num_tag)
    TextView tv_retrieve_detail_num_tag;
    @BindView(R.id.tv_retrieve_detail_num)
    TextView tv_retrieve_detail_num;
    @BindView(R.id.tv_item_title_product_detail_edit)
    TextView tv_item_title_product_detail_edit;
    @BindView(R.id.tv_item_title_product_detail_delete)
    TextView tv_item_title_product_detail_delete;
    @BindView(R.id.ll_item_title_detail)
    LinearLayout ll_item_title_detail;
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;

    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;

    /**
     * Holds the product rows and, through getDetailVisibility, a per-position flag that the scroll
     * logic reads to decide how the sticky title moves.
     */
    private ProcessEditProductAdapter productAdapter;
    /**
     * Same list reference that was passed to the adapter in setProductList.
     */
    private List<ProcessProductList> productList;
    private ProcessRetrievePresenter presenter;
    /**
     * True while the sticky title shows the item at currentPosition; set false once the next
     * item's collapsed title has fully reached the top.
     */
    private boolean stickyTitleActive;
    // 用于计算总高度
    private List<Integer> itemHeights = new ArrayList<>();
    /**
     * Adapter position of the row found under the top edge of the viewport on the last scroll
     * event.
     */
    private int currentPosition;
    /**
     * Row that the sticky title's edit and delete buttons act on; it is currentPosition while the
     * sticky title is active, otherwise the next row.
     */
    private int stickyPosition = 0;
    /**
     * Only read and cleared in the scroll listener; when true, the next scroll event with more
     * than one row snaps the scroll view to a row boundary.
     */
    private boolean pendingScroll = false;
    /**
     * Replaced in initViews by the intent extra, so it becomes null if the extra is absent.
     */
    private String processMode = "";
    private String orderId = "";

    @Override
    protected void initViews() {
        // Read before the adapter is created in setupProductList, which needs the mode.
        processMode = getIntent().getStringExtra("processMode");
        orderId = getIntent().getStringExtra("id");

        // 多语言处理
        tv_title.setText(NameLookup.getLangValue("Retrieve details"));
        // equals is called on the literal, so a null or unknown mode matches no branch and the two
        // tags keep their layout text.
        if ("cut".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Cutting order No."));
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Cutting company"));
        } else if ("machining".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Processing order No."));
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Processing company"));
        } else if ("dyed".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Dyeing & washing order No."));
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Dyeing & Washing Company"));
        } else if ("stamp".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Printing order No."));
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Printing company"));
        } else if ("hot".equals(processMode)) {
            tv_info_no_tag.setText(NameLookup.getLangValue("Ironing order No."));
            tv_info_factory_name_tag.setText(NameLookup.getLangValue("Ironing company"));
        }
        // The remaining labels do not depend on the mode; each goes through the same translation
        // lookup.
        tv_info_retrieve_date_tag.setText(NameLookup.getLangValue("expected_retrieval_date"));
        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
        tv_bottom_total_money_tag.setText(NameLookup.getLangValue("Total cost"));

        // A colon is appended after translation so the translated text stays the lookup key alone.
        tv_retrieve_detail_date_tag.setText(NameLookup.getLangValue("The retrieve date") + ":");
        tv_retrieve_detail_num_tag.setText(NameLookup.getLangValue("Total amount retrieved") + ":");
        tv_item_title_product_detail_delete.setText(NameLookup.getLangValue("delete"));
        tv_item_title_product_detail_edit.setText(NameLookup.getLangValue("Edit"));
        tv_item_product_num_tag.setText(NameLookup.getLangValue("QTY"));
        tv_item_product_price_tag.setText(NameLookup.getLangValue("cost"));
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // 初始化
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE),0);
        // Runs before the list is set up so the money row is visible from the first layout.
        showBottomMoney();
        setupProductList();
        setupScrollListener();
    }

    @Override
    protected void initEvents() {
        presenter = new ProcessRetrievePresenter(this);
        presenter.init(getIntent().getExtras());
    }

    /**
     * Clears all four compound drawables on tv_process, then shows the money row and its divider.
     */
    private void showBottomMoney() {
        tv_process.setCompoundDrawables(null, null, null, null);
        ll_process_info_bottom_money.setVisibility(View.VISIBLE);
        line_process_info_bottom_money.setVisibility(View.VISIBLE);
    }

    private void setupProductList() {
        // The layout manager must be set before the adapter so the list can lay out its rows.
        rv_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        // Built with the mode read in initViews; the boolean and "view" arguments are passed to
        // the adapter unchanged.
        productAdapter = new ProcessEditProductAdapter(context,false,"view",processMode);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * Keeps the list and passes it to the adapter; the scroll logic later reads rows back through
     * productAdapter.getProducts.
     */
    public void setProductList(List<ProcessProductList> list) {
        productList = list;
        productAdapter.updateProducts(productList, false);
    }

    /**
     * Forwards row callbacks to the presenter; the positions are adapter indexes into the same
     * list that getProducts returns.
     */
    public void setProductItemListener() {
        productAdapter.setListener(new ProcessProductAdapter.ColorListener() {
            @Override
            public void onItemDelete(int position) {
                presenter.deleteProduct(position);
            }

            @Override
            public void onItemEdit(int position) {
                presenter.openEdit(position);
            }

            @Override
            public void onPictureClick(int productPosition, int colorPosition) {
                // A negative colorPosition selects the product image, otherwise the image of that
                // color, e.g. colorPosition 2 uses the third color of the row.
                String imgUrl = ProcessDataHelper.getProductImageUri(colorPosition < 0 ? productAdapter.getProducts().get(productPosition).getProduct() : productAdapter.getProducts().get(productPosition).getColors().get(colorPosition).getColor(), 3).toString();
                ViewUtils.showProductPicDialog(ProcessRetrieveInfoActivity.this, imgUrl);
            }
        });
    }


    @SuppressLint("RestrictedApi")
    private void setupScrollListener() {
        // 禁止左滑
        sml_item_product.setSwipeEnable(false);
        // Each scroll event recomputes which row sits at the top, what the sticky title shows, and
        // how far the sticky title or row title is shifted up.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Top of the list as returned by getY, compared with scrollY below.
                int y = (int) rv_product_list.getY();
                // 吸顶标题height
                int stickyTitleHeight = fl_sticky_title.getHeight();
                // 隐藏标题height
                int itemTitleHiddenHeight = ll_item_title_detail.getHeight();
                // 标题height
                int itemTitleHeight = ll_item_title.getHeight();
                int ll_contain = rv_product_list.getHeight();
                // recyclerview的y值
                int recyclerviewY = scrollY - y;
                // A value of zero or less means the list top is still visible, so the sticky title
                // is hidden.
                if (recyclerviewY > 0) {
                    // While more than one sticky title height of list remains below the top, the
                    // title stays pinned; otherwise it slides out with the list's end.
                    if (recyclerviewY < ll_contain - stickyTitleHeight) {
                        // 显示吸顶标题
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        fl_sticky_title.setTranslationY(0);
                        // 获取顶部条目所在position
                        View itemView = rv_product_list.findChildViewUnder(0, recyclerviewY);
                        if (itemView != null) {
                            currentPosition = rv_product_list.getChildAdapterPosition(itemView);
                            showItemDetail(currentPosition);
                            // 条目的高度
                            int itemHeight = itemView.getHeight();
                            // 将条目高度放in集合
                            while (itemHeights.size() <= currentPosition) {
                                itemHeights.add(0);
                            }
                            itemHeights.set(currentPosition, itemHeight);
                            // 计算总条目高度
                            int totalHeight = 0;
                            // Sums heights from row 0 through currentPosition to get that row's
                            // bottom edge, e.g. heights 200 and 250 at position 1 give 450, and
                            // with recyclerviewY 300 yDistance is 150.
                            for (int i = 0; i < currentPosition + 1; i++) {
                                totalHeight += itemHeights.get(i);
                            }
                            stickyTitleActive = true;
                            int listItemSize = productAdapter.getProducts().size();
                            // 计算顶部item的底部距离recyclerview顶部的距离
                            float yDistance = totalHeight - recyclerviewY;
                            Log.d("===1eee", "yDistance: " + yDistance);
                            if (listItemSize > 1) {
                                // 顶部stickyPosition+1的item
                                stickyPosition = currentPosition + 1 <= listItemSize - 1 ? currentPosition + 1 : listItemSize - 1;
                                // If the next row shows its detail, the sticky title is pushed up
                                // by the overlap, e.g. title height 120 and yDistance 80 give -40,
                                // while yDistance 150 gives 0.
                                if (productAdapter.getDetailVisibility().get(stickyPosition)) {
                                    float stickyTitleTransY = stickyTitleHeight >= yDistance ? yDistance - stickyTitleHeight : 0;
                                    fl_sticky_title.setTranslationY(stickyTitleTransY);
                                } else {
                                    // 向上偏移
                                    fl_sticky_title.setTranslationY(0);
                                    // Otherwise the row's own title is shifted instead, using the
                                    // space left once the hidden detail height is taken off.
                                    float titleTransY = yDistance - itemTitleHiddenHeight;
                                    if (itemTitleHeight >= titleTransY) {
                                        // Once that space is negative, the next row has reached
                                        // the top, so its details fill the sticky title and the
                                        // sticky state ends.
                                        if (titleTransY < 0) {
                                            showItemDetail(stickyPosition);
                                            ll_item_title.setTranslationY(0);
                                            stickyTitleActive = false;
                                        } else {
                                            ll_item_title.setTranslationY(titleTransY - itemTitleHeight);
                                        }
                                    } else {
                                        ll_item_title.setTranslationY(0);
                                    }
                                }
                                if (pendingScroll) {
                                    pendingScroll = false;
                                    // Picks the row boundary to snap to, taking off the row height
                                    // and, when the row's detail is hidden, the hidden title
                                    // height as well.
                                    int scroll = stickyTitleActive ? (productAdapter.getDetailVisibility().get(currentPosition) ? y + totalHeight - itemHeight : y + totalHeight - itemHeight - itemTitleHiddenHeight) : (y + totalHeight - itemTitleHiddenHeight);
                                    scrollView.scrollTo(0, scroll);
                                    ll_item_product.setTranslationY(0);
                                }
                            }
                            // Sets which row the click handlers below act on.
                            if (stickyTitleActive) stickyPosition = currentPosition;
                            else rv_product_list.getChildAt(stickyPosition);
                            // The listeners are set again on every scroll. They read
                            // stickyPosition at click time, so edit and delete act on the item
                            // shown in the sticky title.
                            tv_item_title_product_detail_edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closes the swipe menu before the presenter call so the menu
                                    // is not left open over the changed data.
                                    sml_item_title_product_detail.closeMenu();
                                    presenter.openEdit(stickyPosition);
                                }
                            });

                            tv_item_title_product_detail_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sml_item_title_product_detail.closeMenu();
                                    presenter.deleteProduct(stickyPosition);
                                }
                            });
                        }
                    } else {
                        // 滑到列表底部后吸顶标题的偏移位置
                        fl_sticky_title.setTranslationY(ll_contain - stickyTitleHeight - recyclerviewY);
                    }
                } else {
                    // The list top is still visible, so the list's own first title is on screen.
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * This fills the sticky title views from the item at position, which must be a valid index in
     * the adapter list. getProductTotals is read as total at index 0 and price at index 1.
     */
    private void showItemDetail(int position) {
        List<ProcessProductList> productLists = productAdapter.getProducts();
        ProcessProductList retrieveItem = productLists.get(position);
        tv_retrieve_detail_date.setText(retrieveItem.getProduct().getProcess_order_retrieve_date());
        tv_retrieve_detail_num.setText(retrieveItem.getProduct().getProcess_order_retrieve_num());
        // Text size is reset on each call, so a size change made elsewhere is undone when the
        // sticky title updates.
        tv_item_product_num.setTextSize(14);
        tv_item_product_price.setTextSize(14);
        tv_item_product_code.setText(retrieveItem.getProduct().getProduct_no());
        // The empty string is passed as the second argument; indexes 0 and 1 of the result are
        // read below.
        List<String> totalAndPrice = ProcessDataHelper.getProductTotals(productLists.get(position), "");
        tv_item_product_num.setText(StringUtils.formatNumber(totalAndPrice.get(0)));
        tv_item_product_price.setText(StringUtils.formatNumber(totalAndPrice.get(1)));
        // An empty or null next process shows the translated "Please select" prompt instead of a
        // process name.
        if (TextUtils.isEmpty(retrieveItem.getProduct().getDd_next_process())) {
            tv_process.setText(NameLookup.getLangValue("Please select"));
        } else {
            tv_process.setText(StringUtils.getProcessName(retrieveItem.getProduct().getDd_next_process()));
        }
    }


    @OnClick(R.id.btn_title_right_share)
    void share() {

    }

    @OnClick(R.id.btn_title_left_back)
    void back() {
        // Throttled so a quick double tap does not call finish twice.
        if (!ClickThrottle.isFastClick()) {
            finish();
        }
    }

    @OnClick(R.id.btn_title_right_print)
    public void print() {
        // A fast repeat click returns at once.
        if (ClickThrottle.isFastClick()) return;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored for every request code.
        if (resultCode != RESULT_OK) return;
        // Request code 0x2a runs print again once an OK result comes back.
        if (requestCode == 0x2a) {
            print();
        }
        // 0x40 is the request code passed in openRetrieveEdit, so the data reloads after the
        // edit screen returns OK.
        if (requestCode == 0x40) {
            // Asks the presenter to reload so the list reflects the edit.
            presenter.reloadList();
        }
    }

    /**
     * Returns the id extra read in initViews, or null if it was absent.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setFactoryName(String id) {
        // The id is turned into a company name by the lookup rather than shown as is.
        tv_info_factory_name.setText(NameLookup.getCompanyNameBySafeId(id));
    }

    /**
     * Header setters are called with values already formatted; they only write text.
     */
    public void setOrderNo(String orderNo) {
        tv_info_no.setText(orderNo);
    }

    public void setRetrieveDate(String date) {
        tv_info_retrieve_date.setText(date);
    }

    /**
     * Totals are shown as given, with no number formatting here, unlike the sticky title values.
     */
    public void setTotalBox(String box) {
        tv_bottom_total_box.setText(box);
    }

    public void setTotalQuantity(String quantity) {
        tv_bottom_total_quantity.setText(quantity);
    }

    public void setTotalMoney(String money) {
        tv_bottom_total_money.setText(money);
    }

    public void openRetrieveEdit() {
        // The loading indicator is dismissed before leaving the screen.
        dismissLoading();
        Intent intent = new Intent(this, ProcessEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("processMode", processMode);
        // These keys and values are what ProcessEditActivity reads to open in retrieval edit mode
        // for this process mode.
        bundle.putString("mode", "RetrieveEdit");
        bundle.putBoolean("isPageCut", false);
        bundle.putString("RetrieveInfo", "RetrieveInfo");
        intent.putExtras(bundle);
        // Must match the request code checked in onActivityResult, or the list will not reload
        // after an edit.
        startActivityForResult(intent, 0x40);
    }

    public void refreshFromCache() {
        // Dismisses the loading indicator, then asks the presenter to refresh its data.
        dismissLoading();
        presenter.refreshData();
    }

    public void showHintDialog(String message) {
        // Builds and shows a new dialog each time; nothing is kept for later dismissal.
        new HintDialog(context).builder().setMessage(message).show();
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // Back always finishes the screen, and the incoming flag is returned unchanged.
        finish();
        return isHandled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared cache singleton, so state from this screen does not carry over to the
        // next screen that uses it.
        ProcessIndexCache.getInstance().reset();
        ((ViewGroup) web.getParent()).removeView(web);
        // The WebView is removed from its parent before destroy so the view tree no longer holds
        // it.
        web.destroy();
        // Detached last, after the views are torn down, so the presenter stops calling back into
        // this screen.
        presenter.detachView();
    }
}
