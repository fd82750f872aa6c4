/*
 * Shows one sale's details. A SaleInfoPresenter is created in initEvents, reads the intent extras
 * and pushes its results back through the public setters, which fill the product list, photo
 * strip, parameter rows and bottom totals. Each parameter call inflates a fresh row and appends it
 * to one of four containers, so repeated calls add rows rather than replace them. The product list
 * can also grow in slices of pageSize as the outer scroll view nears the list's end. The print
 * button, the print intent flag and one activity result all lead to presenter.printOrder, and the
 * share button leads to presenter.shareOrder; onDestroy clears the shared SaleInfoCache and
 * releases the WebView and the presenter.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.PhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.SaleProductAdapter2;
import com.torritor.sellers.sale.product.SaleInfoPresenter;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleInfoActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.list_sale_info)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sale_info_bottom_count_tag)
    TextView bottom_count_tag_tv;
    @BindView(R.id.tv_sale_info_bottom_count)
    TextView bottom_count_tv;
    @BindView(R.id.tv_sale_info_bottom_price)
    TextView bottom_price_tv;
    @BindView(R.id.tv_sale_info_bottom_paid)
    TextView bottom_paid_tv;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right_share;
    @BindView(R.id.main_layout)
    LinearLayout main_layout;
    @BindView(R.id.product_count_tv)
    TextView product_count_tv;
    @BindView(R.id.product_price_tv)
    TextView product_price_tv;

    /**
     * Backs the product list; it shows whatever list setDetails or the scroll pager last passed to
     * setItems.
     */
    private SaleProductAdapter2 detailAdapter;
    /**
     * Backs the horizontal photo strip; setPics replaces its items.
     */
    private PhotoAdapter picAdapter;
    private LayoutInflater inflater;
    @BindView(R.id.pay_layout)
    LinearLayout pay_layout;
    @BindView(R.id.tax_layout)
    LinearLayout tax_layout;
    private SaleInfoPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_info;
    }

    @Override
    protected void initViews() {
        // Each label is looked up by an English key through NameLookup; these text views are bound
        // fields declared further down in the class.
        tv_product_detail.setText(NameLookup.getLangValue("Product details"));
        tv_pay_detail.setText(NameLookup.getLangValue("Payment list"));
        tv_check_pic.setText(NameLookup.getLangValue("Review images"));
        bottom_count_tag_tv.setText(NameLookup.getLangValue("total quantity"));
        tv_after_discount.setText(NameLookup.getLangValue("Amount after deduction"));
        tv_had_pay.setText(NameLookup.getLangValue("Paid"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Kept for createParamView, which inflates one row per parameter call.
        inflater = LayoutInflater.from(context);
        title_tv.setText(NameLookup.getLangValue("Sales details"));
        ViewUtils.setImageDrawableById(btn_title_right_print, R.mipmap.ic_print);
        ViewUtils.setImageDrawableById(btn_title_right_share, R.mipmap.ic_share);
        showTaxIfEnabled();
        initPicList();
        recyclerview.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        detailAdapter = new SaleProductAdapter2(context);
        // The presenter field is read when a product is tapped, not when this listener is built,
        // so it only has to be set before the first tap; the position passed on is the adapter
        // position.
        detailAdapter.setListener(new SaleProductAdapter2.OnProductClickListener() {
            @Override
            public void onProductClick(int position) {
                presenter.openProductInfo(position);
            }

            @Override
            public void onPicClick(String url) {
                ViewUtils.showProductPicDialog(SaleInfoActivity.this,url);
            }

        });
        recyclerview.setAdapter(detailAdapter);
        // The list is laid out inside a NestedScrollView, so it does not scroll by itself; this is
        // why the paging listener watches nestedScrollView rather than the RecyclerView.
        recyclerview.setNestedScrollingEnabled(false);
        // When stock is counted in boxes this replaces the label set in initViews; the else branch
        // writes the same text initViews already set.
        if(ProductRules.isStorageFormatMulti())
            bottom_count_tag_tv.setText(NameLookup.getLangValue("Total box quantity"));
        else
            bottom_count_tag_tv.setText(NameLookup.getLangValue("total quantity"));
        setScrollListener();
    }

    @Override
    protected void initEvents() {
        presenter = new SaleInfoPresenter(this);
        // The presenter must exist before printIfRequested runs, because an automatic print
        // calls presenter.printOrder().
        presenter.init(getIntent().getExtras());
        printIfRequested();
    }

    /**
     * Public, so it can also be called from outside the activity; the "print" extra defaults to
     * false, so an intent without it prints nothing.
     */
    public void printIfRequested() {
        if (getIntent() != null) {
            boolean isPrint = getIntent().getBooleanExtra("print", false);
            if (isPrint) {
                print();
            }
        }
    }

    /**
     * The empty body does not call super, so whatever the superclass does on focus change does not
     * run for this screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared sale cache is emptied when this screen goes away, so the next screen that
        // reads it starts without this sale's data.
        SaleInfoCache.getInstance().clear();
        ((ViewGroup) web.getParent()).removeView(web);
        // The WebView is taken out of its parent before destroy(), because a WebView must
        // not be destroyed while it is still attached.
        web.destroy();
        // Released last, after the views it may still refer to have been torn down.
        presenter.release();
    }

    private void showTaxIfEnabled() {
        // Only ever turns the tax section on; when the rule is off the layout keeps its XML
        // visibility, and addTaxParam can still show it later.
        if (SalesRules.isSaleTaxShown()) {
            tax_layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_title_right)
    void print() {
        // Used by the title button, by printIfRequested and by onActivityResult.
        presenter.printOrder();
    }

    @OnClick(R.id.btn_title_right2)
    void share() {
        presenter.shareOrder();
    }

    private void setScrollListener() {
        // 滚动到列表后部时，分页追加尚未显示的明细
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Paging starts once scrollY passes five sixths of the list's measured height; for
                // example a list 1200 px tall starts paging when scrollY exceeds 1000.
                if (scrollY > (recyclerview.getMeasuredHeight() * 5) / 6) {
                    // Stops once the adapter holds totalCount items; with totalCount at 0 nothing
                    // is ever appended.
                    if (detailAdapter.getItems().size() >= totalCount) {
                        return;
                    }
                    // itemCount is how many details are still unshown; for example 230 in total
                    // with 0 shown gives 230, so a full page slice is taken and pageIndex moves
                    // from 0 to 1.
                    int itemCount = totalCount - detailAdapter.getItems().size();
                    List<SaleDetail> data = new ArrayList<>();
                    if (itemCount >= pageSize) {
                        data = saleDetails.subList(pageSize * pageIndex, pageSize * (pageIndex + 1) - 1);
                        pageIndex++;
                    } else if (itemCount != 0) {
                        // Fewer than a page remain, so the tail from the current adapter size to
                        // totalCount is taken; for example 230 in total with 200 shown takes
                        // subList(200, 230), 30 items, and leaves pageIndex as it is.
                        data = saleDetails.subList(detailAdapter.getItems().size(), totalCount);
                    } else {
                        return;
                    }
                    // loadedDetails keeps every slice appended so far, and the whole accumulated
                    // list is handed to the adapter each time.
                    loadedDetails.addAll(data);
                    detailAdapter.setItems(loadedDetails);
                }
            }
        });
    }

    /**
     * pageSize is the slice length, pageIndex counts full slices taken, saleDetails is the full
     * source list, loadedDetails the part already handed to the adapter, and totalCount the upper
     * bound checked before each slice.
     */
    private int pageSize = 80;
    private int pageIndex = 0;
    private List<SaleDetail> saleDetails;
    private List<SaleDetail> loadedDetails = new ArrayList<>();
    private int totalCount = 0;

    @OnClick(R.id.tv_check_pic)
    void viewPics() {

    }

    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    @BindView(R.id.tv_pay_detail)
    TextView tv_pay_detail;
    @BindView(R.id.tv_check_pic)
    TextView tv_check_pic;
    @BindView(R.id.other_line_iv)
    ImageView other_line_iv;
    @BindView(R.id.other_layout)
    LinearLayout other_layout;
    @BindView(R.id.tax_line_iv)
    ImageView tax_line_iv;
    @BindView(R.id.tv_after_discount)
    TextView tv_after_discount;
    @BindView(R.id.tv_had_pay)
    TextView tv_had_pay;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * The "view" string sets the photo adapter's mode; the strip scrolls sideways.
     */
    private void initPicList() {
        rv_add_pic.setLayoutManager(LayoutManagerFactory.createHorizontalLayoutManager(context));
        picAdapter = new PhotoAdapter(context, "view");
        rv_add_pic.setAdapter(picAdapter);
    }

    public void setPics(List<String> urls) {
        picAdapter.setItems(urls);
    }

    /**
     * Replaces the adapter's items directly and does not touch loadedDetails, pageIndex or
     * totalCount, which only the scroll pager uses.
     */
    public void setDetails(List<SaleDetail> details) {
        detailAdapter.setItems(details);
    }

    /**
     * Appends a new tag and value row on every call; nothing removes earlier rows.
     */
    public void addMainParam(String tag, String value) {
        View view = createParamView(tag, value);
        main_layout.addView(view);
    }

    public void addPayParam(String tag, String value) {
        View view = createParamView(tag, value);
        pay_layout.addView(view);
    }

    /**
     * Shows the tax divider and section before adding the row, so a tax row is visible even when
     * showTaxIfEnabled left the section hidden.
     */
    public void addTaxParam(String tag, String value) {
        tax_line_iv.setVisibility(View.VISIBLE);
        tax_layout.setVisibility(View.VISIBLE);
        View view = createParamView(tag, value);
        tax_layout.addView(view);
    }

    /**
     * Only the divider is made visible here; other_layout keeps whatever visibility it already
     * has.
     */
    public void addOtherParam(String tag, String value) {
        other_line_iv.setVisibility(View.VISIBLE);
        View view = createParamView(tag, value);
        other_layout.addView(view);
    }

    public void setProductCount(String count) {
        // Shown as the localised label, a colon, then the quantity formatted by
        // StringUtils.formatQuantity.
        product_count_tv.setText(NameLookup.getLangValue("total quantity") + ":" + StringUtils.formatQuantity(count));
    }

    public void setProductPrice(String price) {
        product_price_tv.setText(price);
    }

    public void setBottomCount(String count) {
        // The count goes through formatQuantity, while price and paid below are shown exactly as
        // given.
        bottom_count_tv.setText(StringUtils.formatQuantity(count));
    }

    public void setBottomPrice(String price) {
        bottom_price_tv.setText(price);
    }

    public void setBottomPaid(String paid) {
        bottom_paid_tv.setText(paid);
    }

    private View createParamView(String tag, String value) {
        // Inflating with a null root means the row's root layout_ attributes are not applied; the
        // parent gives it default layout params when addView is called.
        View view = inflater.inflate(R.layout.view_sale_info_param, null);
        ((TextView) view.findViewById(R.id.tv_sale_info_param_tag)).setText(tag);
        ((TextView) view.findViewById(R.id.tv_sale_info_param_content)).setText(value);
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A successful result for request code 42 runs print again; other request codes do nothing
        // here.
        if (requestCode == 42) {
            print();
        }
    }
}
