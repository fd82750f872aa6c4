/*
 * Shows one production order: a presenter fills header texts, totals and a product list through
 * this activity's public setters, and a scroll listener keeps a floating header at the top once
 * the page scrolls past the product section. initData builds the list adapter and scroll listener,
 * and initEvents creates the presenter from the intent extras. The floating header copies the
 * product row under the top edge and slides it out as the next row arrives. A measured-height
 * cache, the pinned position and the needScrollAdjust flag carry state between scroll callbacks.
 * onDestroy resets the shared info cache, tears down the WebView and detaches the presenter.
 */
package com.torritor.sellers.activity.production;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.cache.ProductionInfoCache;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.production.info.ProductionInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.production.ProductionProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产单信息
 */
public class ProductionInfoActivity extends BaseActivity {
    /**
     * Row heights by adapter position, recorded only as rows pass under the top edge. Rows not yet
     * seen stay 0, so their sum is the distance from the list top to the bottom of the current row
     * only when every earlier row has been measured.
     */
    private final List<Integer> itemHeights = new ArrayList<>();
    private ProductionProductAdapter adapter;
    private ProductionInfoPresenter presenter;
    /**
     * True while the floating row shows currentPosition. False once the current row has scrolled
     * fully past and the floating row was rebound to the next one.
     */
    private boolean isItemPinned;
    /**
     * Adapter position that the floating row's click listener expands or collapses.
     */
    private int pinnedPosition = 0;
    /**
     * Adapter position of the list row under the top edge in the latest scroll callback.
     */
    private int currentPosition;
    private List<ProductionProductList> productList;


    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right_share;
    @BindView(R.id.tv_title_name)
    TextView tv_title;
    @BindView(R.id.tv_info_client_tag)
    TextView tv_info_client_tag;
    @BindView(R.id.tv_info_id_tag)
    TextView tv_info_id_tag;
    @BindView(R.id.tv_info_date_tag)
    TextView tv_info_date_tag;
    @BindView(R.id.tv_info_brand_name_tag)
    TextView tv_info_brand_name_tag;
    @BindView(R.id.tv_info_id)
    TextView tv_info_id;
    @BindView(R.id.tv_info_client)
    TextView tv_info_client;
    @BindView(R.id.tv_info_brand_name)
    TextView tv_info_brand_name;
    @BindView(R.id.tv_info_date)
    TextView tv_info_date;
    @BindView(R.id.rv_info_product)
    RecyclerView rv_product_list;
    @BindView(R.id.tv_info_comments)
    TextView tv_comments;
    @BindView(R.id.tv_info_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_info_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.tv_info_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_info_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_info_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.tv_order_info_bottom_box)
    TextView tv_bottom_total_box; //底部总箱数
    @BindView(R.id.tv_order_info_bottom_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_order_info_bottom_count)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_order_info_bottom_count_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_info_product_info_tag)
    TextView tv_product_info_tag;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.ll_order_info_bottom_box)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.rl_info_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.rl_info_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.rl_info_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.ll_info_product)
    LinearLayout ll_product;
    @BindView(R.id.scroll_info)
    NestedScrollView scrollView;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.ll_item_title_product)
    FrameLayout ll_item_product;
    @BindView(R.id.sml_item_title_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_item_title_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.ll_item_title_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_title_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_title_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.ll_item_title_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_title_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_title_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_title_product_delete)
    TextView tv_item_product_delete;

    /**
     * Set by a collapse click and cleared by the next scroll callback, which then scrolls the page
     * to line the collapsed row up with the top.
     */
    private boolean needScrollAdjust = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_info;
    }

    @Override
    protected void initViews() {
        tv_title.setText(NameLookup.getLangValue("production_detail"));
        tv_info_client_tag.setText(NameLookup.getLangValue("Customer name"));
        tv_info_id_tag.setText(NameLookup.getLangValue("Production order NO."));
        tv_info_date_tag.setText(NameLookup.getLangValue("production_date"));
        tv_info_brand_name_tag.setText(NameLookup.getLangValue("brand"));
        tv_product_info_tag.setText(NameLookup.getLangValue("Product details"));
        tv_comments_tag.setText(NameLookup.getLangValue("Note"));
        tv_billing_date_tag.setText(NameLookup.getLangValue("document making time"));
        tv_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));
        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
        if (SaleFeatures.isStorageFormatAtLeastTwo()){
            tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("Total box quantity"));
            tv_item_product_num_tag.setText(NameLookup.getLangValue("number of package"));
        }else {
            tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
            tv_item_product_num_tag.setText(NameLookup.getLangValue("QTY"));
        }
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            tv_item_product_price_tag.setText(NameLookup.getLangValue("warehousing_no"));
        } else {
            tv_item_product_price_tag.setText(NameLookup.getLangValue("Shipping"));
        }
        tv_item_product_delete.setText(NameLookup.getLangValue("delete"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置状态栏颜色
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        initTitleBar();
        initProductList();
        setScrollListener();
    }

    @Override
    protected void initEvents() {
        // The presenter gets this activity and the intent extras, and calls back into the setters
        // below to fill the screen.
        presenter = new ProductionInfoPresenter(this);
        presenter.init(getIntent().getExtras());
    }

    private void initTitleBar() {
        ViewUtils.setImageDrawableById(btn_title_right_print, R.mipmap.ic_print2);
        ViewUtils.setImageDrawableById(btn_title_right_share, R.mipmap.ic_share2);
        // Clears any drawables on tv_process so it shows text only.
        tv_process.setCompoundDrawables(null, null, null, null);
    }

    /**
     * The adapter must exist before setProductList or setPictureListener is called, or those calls
     * throw on a null adapter.
     */
    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new ProductionProductAdapter(context,false);
        rv_product_list.setAdapter(adapter);
    }

    /**
     * The list is kept in a field and handed to the adapter, which draws the rows and is the
     * source bindPinnedItem reads from.
     */
    public void setProductList(List<ProductionProductList> productList) {
        this.productList = productList;
        adapter.setData(productList,false);
    }

    public void setPictureListener(ProductionInfoPresenter.ItemClickListener listener) {
        adapter.setPictureListener(listener);
    }

    // 商品列表滚出顶部后，悬浮显示标题栏和当前商品
    @SuppressLint("RestrictedApi")
    private void setScrollListener() {
        // The floating copy of a row must not swipe open its delete menu.
        sml_item_product.setSwipeEnable(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // productHeight is where the list starts in scroll coordinates, and yDistance is
                // how far the page has scrolled past it. For example, ll_product at Y 300 with
                // height 100 gives 400, and scrollY 550 gives yDistance 150, a point 150 px into
                // the list.
                int productHeight = (int) (ll_product.getY() + ll_product.getHeight());
                int itemTitleHeight = ll_item_title.getHeight();
                int listHeight = rv_product_list.getHeight();
                int itemProductHeight = ll_item_product.getHeight();
                int yDistance = scrollY - productHeight;
                Log.d("===1aaa", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                Log.d("===1bbb", "rvMoveDistance: " + yDistance + "scrollY: " + scrollY + " height:" + productHeight);
                // At or above the list start the floating header is hidden.
                if (yDistance > 0) {
                    // Until the list's bottom reaches the header, the header stays at the top.
                    // After that it is translated up with the list end: listHeight 1000, header 80
                    // and yDistance 950 give a translation of -30.
                    if (yDistance < listHeight - itemTitleHeight) {
                        ll_item_title.setVisibility(View.VISIBLE);
                        ll_item_product.setVisibility(View.VISIBLE);
                        ll_item_title.setTranslationY(0);
                        if (ProductionHelper.getProcessType().equals(ProductionHelper.FORMAT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        }
                        // Finds the list row lying at the top edge of the screen.
                        View view = rv_product_list.findChildViewUnder(0, yDistance);
                        if (view != null) {
                            currentPosition = rv_product_list.getChildAdapterPosition(view);
                            bindPinnedItem(currentPosition);
                            int viewHeight = view.getHeight();
                            // Pads the cache with zeros so set() at currentPosition cannot go out
                            // of range.
                            while (itemHeights.size() <= currentPosition) {
                                itemHeights.add(0);
                            }
                            itemHeights.set(currentPosition, viewHeight);
                            Log.d("===1ccc", "childItemId: " + currentPosition + "viewHeight: " + viewHeight);
                            int itemCountHeight = 0;
                            // Sums the heights of rows 0 through currentPosition, giving the
                            // bottom of the current row. For example, heights 120 and 150 with
                            // currentPosition 1 give 270.
                            for (int i = 0; i < currentPosition + 1; i++) {
                                itemCountHeight += itemHeights.get(i);
                                Log.d("===1ddd", "childItemId: " + currentPosition + "itemCountHeight: " + itemCountHeight);

                            }
                            isItemPinned = true;

                            int size = adapter.getProducts().size();
                            // y is how much of the current row is still visible below the top
                            // edge: 270 - 200 = 70.
                            float y = itemCountHeight - yDistance;
                            Log.d("===1eee", "yDistance: " + y);
                            if (size > 1) {
                                // Next row, clamped to the last index: with 5 products and current
                                // row 4 this stays 4.
                                pinnedPosition = currentPosition + 1 <= size - 1 ? currentPosition + 1 : size - 1;
                                ll_item_title.setTranslationY(0);
                                // When the visible rest of the row is shorter than the floating
                                // row, the floating row is pushed up by the difference. Height 100
                                // and y 70 give -30. If y is negative because the summed heights
                                // fall short of yDistance, the next row is bound at full position
                                // instead.
                                if (itemProductHeight >= y) {

                                    if (y < 0) {
                                        bindPinnedItem(pinnedPosition);
                                        ll_item_product.setTranslationY(0);
                                        isItemPinned = false;
                                    } else {
                                        ll_item_product.setTranslationY(y - itemProductHeight);
                                    }
                                } else {
                                    ll_item_product.setTranslationY(0);
                                }

                                // After a collapse, scrolls so the row aligns with the top edge.
                                // While the row is pinned this subtracts its height to reach its
                                // top rather than its bottom.
                                if (needScrollAdjust) {
                                    needScrollAdjust = false;
                                    int scroll_to = productHeight + itemCountHeight;
                                    if (isItemPinned) {
                                        scroll_to = productHeight + itemCountHeight - viewHeight;
                                    }
                                    scrollView.scrollTo(0, scroll_to);
                                    ll_item_product.setTranslationY(0);
                                }
                            }
                            // The pinned row's view supplies colorList and lineView, which the
                            // click listener toggles.
                            if (isItemPinned) {
                                pinnedPosition = currentPosition;
                            } else {
                                view = rv_product_list.getChildAt(pinnedPosition);
                            }

                            RecyclerView colorList = view.findViewById(R.id.rv_item_edit_product_color_list);
                            ImageView lineView = view.findViewById(R.id.iv_item_product_line);
                            // The listener is replaced on every scroll callback, so it always
                            // targets the latest pinned row. A stored true expand state makes the
                            // click show the color list. Otherwise it stores true, hides the list
                            // and flags the scroll adjustment.
                            ll_item_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (adapter.getExpandStates().get(pinnedPosition)) {
                                        adapter.getExpandStates().put(pinnedPosition, Boolean.valueOf(false));
                                        colorList.setVisibility(View.VISIBLE);
                                        lineView.setVisibility(View.VISIBLE);
                                        ll_item_title.setTranslationY(0);
                                    } else {
                                        adapter.getExpandStates().put(pinnedPosition, Boolean.valueOf(true));
                                        colorList.setVisibility(View.GONE);
                                        lineView.setVisibility(View.GONE);
                                        needScrollAdjust = true;
                                        // A one-pixel scroll makes onScrollChange run again, where
                                        // needScrollAdjust is consumed.
                                        scrollView.scrollTo(0, scrollY + 1);
                                        ll_item_product.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        ll_item_title.setTranslationY(listHeight - itemTitleHeight - yDistance);
                    }

                } else {
                    ll_item_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * pinnedPosition must be a valid index into the adapter's products. Entry 0 of the product
     * totals fills the quantity column and entry 1 fills the price column. The process label is
     * hidden when order_mode is "0" and otherwise shows the product's next process.
     */
    private void bindPinnedItem(int pinnedPosition) {
        List<ProductionProductList> productionProducts = adapter.getProducts();
        ProductionProductList productionProduct = productionProducts.get(pinnedPosition);
        tv_item_product_num.setTextSize(14);
        tv_item_product_price.setTextSize(14);
        tv_item_product_code.setText(productionProduct.getProduct().getProduct_no());

        List<String> productTotals = ProductionHelper.getProductTotals(productionProducts.get(pinnedPosition));

        tv_item_product_num.setText(StringUtils.formatNumber(productTotals.get(0)));
        tv_item_product_price.setText(StringUtils.formatNumber(productTotals.get(1)));
        if("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())){
            tv_process.setVisibility(View.GONE);
        }else {
            tv_process.setVisibility(View.VISIBLE);
            tv_process.setText(productionProduct.getProduct().getDd_next_process());
        }
    }

    @OnClick
    void back() {
        if (!ClickThrottle.isFastClick()) {
            closeActivity();
        }
    }

    @OnClick
    public void print() {
        if (!ClickThrottle.isFastClick()) {
            presenter.printOrder();
        }
    }

    @OnClick
    void share() {
        presenter.shareOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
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


    public void setInfoId(String id) {
        tv_info_id.setText(id);
    }

    /**
     * Takes a client id and shows the company name NameLookup finds for it.
     */
    public void setClientName(String clientId) {
        tv_info_client.setText(NameLookup.getCompanyNameById(clientId));
    }

    public void setBrandName(String name) {
        tv_info_brand_name.setText(StringUtils.formatBrandName(name));
    }

    public void setInfoDate(String date) {
        tv_info_date.setText(date);
    }

    public void setComments(String text) {
        tv_comments.setText(StringUtils.formatComments(text));
    }

    public void setBillingDate(String text) {
        tv_billing_date.setText(text);
    }

    public void setBillingPerson(String text) {
        tv_billing_person.setText(text);
    }

    public void setBottomTotalBox(String text) {
        tv_bottom_total_box.setText(text);
    }

    public void setBottomTotalQuantity(String text) {
        tv_bottom_total_quantity.setText(text);
    }

    private void closeActivity() {
        finish();
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        closeActivity();
        return isHandled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared ProductionInfoCache so the next screen starts without this order's
        // data.
        ProductionInfoCache.getInstance().reset();
        ((ViewGroup) web.getParent()).removeView(web);
        // The WebView is removed from its parent before it is destroyed.
        web.destroy();
        // The presenter is detached last, after the views it updates are torn down.
        presenter.detachView();
    }
}
