/*
 * An Android screen that shows one warehousing record as read-only: header fields, a product list
 * grouped under supplier headers, and bottom totals. initViews sets the localized labels, initData
 * sets row visibility, creates the list adapter and installs the scroll listener, and initEvents
 * builds the presenter, which fills every field through the public setters. As the
 * NestedScrollView scrolls, the listener keeps a floating title, supplier and product header
 * pinned over the list, working out positions from measured row heights. Print and share go to the
 * presenter, and onDestroy resets the detail cache, tears down the WebView and releases the
 * presenter.
 */
package com.torritor.sellers.activity.storage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.presenter.storage.StorageInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.storageproduct.StorageEditProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class StorageInfoActivity extends BaseActivity{

    // --------------- Title Bar ---------------
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.btn_title_right_print) ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_share) ImageButton btn_title_right_share;

    // --------------- Layouts ---------------
    @BindView(R.id.web) WebView web;
    /**
     * Its scrollY drives all of the floating-header arithmetic in setupScrollListener.
     */
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.rv_product_list) RecyclerView rv_product_list;
    /**
     * Floating product row drawn over the list; it is shifted with setTranslationY and its click
     * toggles the colour list of the tracked row.
     */
    @BindView(R.id.fl_item_product) FrameLayout fl_item_product;
    @BindView(R.id.sml_item_product) SwipeMenuLayout sml_item_product;
    /**
     * Floating supplier row; its height is the offset used when the product row is pushed up and
     * when pending scrolls are realigned.
     */
    @BindView(R.id.fl_item_supplier) FrameLayout fl_item_supplier;
    @BindView(R.id.sml_item_supplier) SwipeMenuLayout sml_item_supplier;
    /**
     * Hidden while the supplier header is being pushed up in format mode, and shown again once it
     * sits flat.
     */
    @BindView(R.id.iv_item_supplier_line) ImageView iv_item_supplier_line;
    @BindView(R.id.ll_storage_info_bottom) LinearLayout ll_storage_info_bottom;
    /**
     * Overlay container that holds the floating headers; hidden until the list top reaches the
     * viewport top.
     */
    @BindView(R.id.ll_item_title) LinearLayout ll_item_title;
    /**
     * The bottom edge of this block (getY plus height) is treated as the scroll offset at which
     * the product list begins.
     */
    @BindView(R.id.ll_product) LinearLayout ll_product;
    @BindView(R.id.ll_bottom_total_box_num) LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.ll_bottom_price) LinearLayout ll_bottom_price;
    @BindView(R.id.ll_item_product_num) LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price) LinearLayout ll_item_product_price;
    @BindView(R.id.ll_item_supplier_num) LinearLayout ll_item_supplier_num;
    @BindView(R.id.ll_item_supplier_price) LinearLayout ll_item_supplier_price;
    @BindView(R.id.rl_receipt_number) RelativeLayout rl_receipt_number;
    @BindView(R.id.rl_storage_date) RelativeLayout rl_storage_date;
    @BindView(R.id.rl_storage_number) RelativeLayout rl_storage_number;
    @BindView(R.id.rl_billing_date) RelativeLayout rl_billing_date;
    @BindView(R.id.rl_billing_person) RelativeLayout rl_billing_person;
    @BindView(R.id.rl_logistics_company) RelativeLayout rl_logistics_company;
    @BindView(R.id.rl_fare) RelativeLayout rl_fare;
    @BindView(R.id.rl_comments) RelativeLayout rl_comments;
    @BindView(R.id.rl_exchange_rate) RelativeLayout rl_exchange_rate;
    /**
     * Declared as a plain View because only its visibility is changed.
     */
    @BindView(R.id.rl_warehouse) View rl_warehouse;
    @BindView(R.id.ll_funds) LinearLayout ll_funds;


    // --------------- TextViews ---------------
    @BindView(R.id.tv_bottom_total_quantity_tag) TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_box_tag) TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_price_tag) TextView tv_bottom_price_tag;
    @BindView(R.id.tv_storage_number_tag) TextView tv_storage_number_tag;
    @BindView(R.id.tv_receipt_number_tag) TextView tv_receipt_number_tag;
    @BindView(R.id.tv_storage_date_tag) TextView tv_storage_date_tag;
    @BindView(R.id.tv_logistics_company_tag) TextView tv_logistics_company_tag;
    @BindView(R.id.tv_fare_tag) TextView tv_fare_tag;
    @BindView(R.id.tv_exchange_rate_tag) TextView tv_exchange_rate_tag;
    @BindView(R.id.tv_product_info_tag) TextView tv_product_info_tag;
    @BindView(R.id.tv_comments_tag) TextView tv_comments_tag;
    @BindView(R.id.tv_billing_date_tag) TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_person_tag) TextView tv_billing_person_tag;
    @BindView(R.id.tv_item_supplier_num_tag) TextView tv_item_supplier_num_tag;
    @BindView(R.id.tv_item_supplier_price_tag) TextView tv_item_supplier_price_tag;
    @BindView(R.id.tv_item_product_price_tag) TextView tv_item_product_price_tag;
    @BindView(R.id.tv_warehouse_tag) TextView tv_warehouse_tag;
    @BindView(R.id.tv_item_product_num_tag) TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_delete) TextView tv_item_product_delete;
    @BindView(R.id.tv_item_supplier_delete) TextView tv_item_supplier_delete;

    @BindView(R.id.tv_storage_number) TextView tv_storage_number;
    @BindView(R.id.tv_receipt_number) TextView tv_receipt_number;
    @BindView(R.id.tv_storage_date) TextView tv_storage_date;
    @BindView(R.id.tv_warehouse) TextView tv_warehouse;

    @BindView(R.id.tv_logistics_company) TextView tv_logistics_company;
    @BindView(R.id.tv_fare) TextView tv_fare;
    @BindView(R.id.tv_exchange_rate_two) TextView tv_exchange_rate_two;
    @BindView(R.id.tv_exchange_rate) TextView tv_exchange_rate;
    @BindView(R.id.tv_exchange_rate_one) TextView tv_exchange_rate_one;
    @BindView(R.id.tv_bottom_total_box) TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity) TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_price) TextView tv_bottom_price;
    @BindView(R.id.tv_comments) TextView tv_comments;
    @BindView(R.id.tv_billing_date) TextView tv_billing_date;
    @BindView(R.id.tv_billing_person) TextView tv_billing_person;
    @BindView(R.id.tv_item_supplier_name) TextView tv_item_supplier_name;
    @BindView(R.id.tv_item_supplier_num) TextView tv_item_supplier_num;
    @BindView(R.id.tv_item_supplier_price) TextView tv_item_supplier_price;
    @BindView(R.id.tv_item_product_code) TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num) TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price) TextView tv_item_product_price;

    // --------------- Adapters & Data ---------------
    private StorageEditProductAdapter productAdapter;
    /**
     * Holds the list the presenter supplied; the scroll logic reads
     * productAdapter.getProductList() rather than this field.
     */
    private List<StorageProductList> productList;
    /**
     * Measured height of each row by adapter position, filled lazily as rows pass under the
     * viewport top; rows not yet seen count as 0 in the prefix sums.
     */
    private List<Integer> itemHeights = new ArrayList<>();
    /**
     * Adapter position of the row found under the viewport top on the latest scroll event.
     */
    private int currentPosition;
    /**
     * Set true whenever a row is found, and cleared when the product header has been pushed fully
     * off and rebound to the next row; it picks which row the header click targets and how a
     * pending scroll is aimed.
     */
    private boolean stickyActive;
    /**
     * During a scroll event this is first the next row (clamped to the last) and then, when
     * stickyActive is set, the current row; the header click toggles the colour list at this
     * position.
     */
    private int stickyPosition = 0;
    /**
     * Set by a collapse click and consumed by the next scroll event, which realigns the view to
     * the tracked row.
     */
    private boolean pendingScroll = false;

    // --------------- Presenter ---------------
    private StorageInfoPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_info;
    }

    @Override
    protected void initViews() {
        applyLocalization();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Visibility is set first, then the adapter is created, and then the listener that reads
        // the adapter is installed.
        applyVisibility();
        setupProductList();
        setupScrollListener();
    }

    @Override
    protected void initEvents() {
        presenter = new StorageInfoPresenter(this);
        // The presenter fills the screen through the public setters; setProductList and
        // setProductImageListener dereference productAdapter, so they rely on setupProductList having
        // already run.
        presenter.initFromArguments(getIntent().getExtras());
    }

    // === Localization ============================================================================

    private void applyLocalization() {
        tv_title.setText(NameLookup.getLangValue("Details of warehousing"));
        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        // In both branches below this tag is set again, so the value set here never stays.
        tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
        tv_bottom_price_tag.setText(NameLookup.getLangValue("aggregate amount"));
        tv_storage_number_tag.setText(NameLookup.getLangValue("Warehousing No."));
        tv_receipt_number_tag.setText(NameLookup.getLangValue("Receipt No."));
        tv_storage_date_tag.setText(NameLookup.getLangValue("Date of storage"));
        tv_logistics_company_tag.setText(NameLookup.getLangValue("Logistics company"));
        tv_fare_tag.setText(NameLookup.getLangValue("Freight"));
        tv_exchange_rate_tag.setText(NameLookup.getLangValue("to"));
        tv_product_info_tag.setText(NameLookup.getLangValue("Product details"));
        tv_comments_tag.setText(NameLookup.getLangValue("Note"));
        tv_billing_date_tag.setText(NameLookup.getLangValue("document making time"));
        tv_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));

        // In multiple-format mode, quantity labels count packages, and the bottom tag reads as a
        // box total, not as a plain QTY.
        if (InstockRules.isInstockStorageFormatMultiple()) {
            tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("Total box quantity"));
            tv_item_supplier_num_tag.setText(NameLookup.getLangValue("number of package"));
            tv_item_product_num_tag.setText(NameLookup.getLangValue("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
            tv_item_supplier_num_tag.setText(NameLookup.getLangValue("QTY"));
            tv_item_product_num_tag.setText(NameLookup.getLangValue("QTY"));
        }

        tv_item_supplier_price_tag.setText(NameLookup.getLangValue("Sum"));
        tv_item_product_price_tag.setText(NameLookup.getLangValue("Sum"));
        tv_item_product_delete.setText(NameLookup.getLangValue("delete"));
        tv_item_supplier_delete.setText(NameLookup.getLangValue("delete"));
        tv_warehouse_tag.setText(NameLookup.getLangValue("warehouse"));
    }

    // === Visibility Configuration ================================================================

    private void applyVisibility() {
        // These four rows are forced visible whatever the layout's default is.
        rl_storage_number.setVisibility(View.VISIBLE);
        rl_storage_date.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);

        // The third role type loses all three price columns together: supplier subtotal, product
        // subtotal and bottom total.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            ll_item_supplier_price.setVisibility(View.GONE);
            ll_item_product_price.setVisibility(View.GONE);
            ll_bottom_price.setVisibility(View.GONE);
        } else {
            ll_item_supplier_price.setVisibility(View.VISIBLE);
            ll_item_product_price.setVisibility(View.VISIBLE);
            ll_bottom_price.setVisibility(View.VISIBLE);
        }

        ViewUtils.setImageDrawableById(btn_title_right_print, R.mipmap.ic_print);
        ViewUtils.setImageDrawableById(btn_title_right_share, R.mipmap.ic_share);

        // The warehouse row appears only when multi-storage is enabled.
        ViewUtils.setVisibleOrGone(rl_warehouse, InstockRules.isMultiStorage());
    }

    // === Product List Setup ======================================================================

    private void setupProductList() {
        // The adapter starts with no data; setProductList supplies rows once the presenter has
        // them.
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        productAdapter = new StorageEditProductAdapter(context, false);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * Needs setupProductList to have run, because productAdapter is dereferenced here.
     */
    public void setProductList(List<StorageProductList> list) {
        this.productList = list;
        productAdapter.setData(productList, false);
    }

    /**
     * Forwards the presenter's listener to the adapter; like setProductList, it needs the adapter
     * to exist.
     */
    public void setProductImageListener(StorageInfoPresenter.ProductImageListener listener) {
        productAdapter.setPicListener(listener);
    }

    // === Scroll / Sticky-Header Tracking =========================================================

    @SuppressLint("RestrictedApi")
    private void setupScrollListener() {
        // Swiping is turned off so the floating header copies cannot open their delete menus.
        sml_item_supplier.setSwipeEnable(false);
        sml_item_product.setSwipeEnable(false);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, with the block's top at 600 and a height of 200, productDistance is
                // 800.
                int productDistance = (int) (ll_product.getY() + ll_product.getHeight());
                int titleHeight = ll_item_title.getHeight();
                int rvHeight = rv_product_list.getHeight();
                int supplierHeight = fl_item_supplier.getHeight();
                int productHeight = fl_item_product.getHeight();

                // How far the viewport top has moved past the list start: scrollY 1000 with
                // productDistance 800 gives 200, so the row at y=200 inside the list is under the
                // top edge.
                int childTop = scrollY - productDistance;

                // Zero or below means the list has not reached the top yet, so the overlay is
                // hidden at 374.
                if (childTop > 0) {
                    // While more than one title height of list remains below the top edge, the
                    // overlay stays pinned at 0; past that, 371 slides it up with the list's end.
                    if (childTop < rvHeight - titleHeight) {
                        ll_item_title.setVisibility(View.VISIBLE);
                        fl_item_product.setVisibility(View.VISIBLE);
                        ll_item_title.setTranslationY(0);

                        // Format mode drops the product row from the overlay and keeps only the
                        // title and supplier.
                        if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)) {
                            sml_item_product.setVisibility(View.GONE);
                        }

                        // When no row lies at that point the lookup returns null, and nothing else
                        // is updated for this event.
                        View child = rv_product_list.findChildViewUnder(0, childTop);
                        if (child != null) {
                            currentPosition = rv_product_list.getChildAdapterPosition(child);
                            // Rebinds the overlay text to the row now under the top edge.
                            bindItemRow(currentPosition);

                            int viewHeight = child.getHeight();
                            // The list is padded up to currentPosition and the entry there is
                            // replaced, so it always holds the latest measured height.
                            while (itemHeights.size() <= currentPosition) {
                                itemHeights.add(0);
                            }
                            itemHeights.set(currentPosition, viewHeight);
                            // Sum of heights 0..currentPosition is the bottom edge of the current
                            // row in list coordinates: heights 300 and 250 with currentPosition 1
                            // give 550.
                            int sum = 0;
                            for (int h = 0; h < currentPosition + 1; h++) {
                                sum += itemHeights.get(h);
                            }
                            stickyActive = true;
                            int listSize = productAdapter.getProductList().size();
                            // Room left before the current row ends: sum 550 with childTop 500
                            // gives 50 pixels.
                            float nextTop = sum - childTop;

                            // With a single row there is no next row to push against, so the
                            // header pushing and the pendingScroll handling are skipped.
                            if (listSize > 1) {
                                // Next row, clamped to the last index: listSize 5 with
                                // currentPosition 4 keeps stickyPosition at 4.
                                stickyPosition = (currentPosition + 1 <= listSize - 1)
                                        ? currentPosition + 1
                                        : listSize - 1;
                                // If the adapter flags the next row as showing a supplier header,
                                // the whole title is pushed up as that row arrives; otherwise only
                                // the product row is.
                                if (productAdapter.getSupplierHeaderVisible().get(stickyPosition)) {
                                    // Sticky header supplier
                                    float translateY;
                                    if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)) {
                                        // Once the room left is no more than the supplier height,
                                        // the title moves up by the difference: supplierHeight 80
                                        // with nextTop 30 gives -50.
                                        if (supplierHeight >= nextTop) {
                                            translateY = nextTop - supplierHeight;
                                            iv_item_supplier_line.setVisibility(View.GONE);
                                        } else {
                                            iv_item_supplier_line.setVisibility(View.VISIBLE);
                                            translateY = 0;
                                        }
                                    } else {
                                        // Same push as above, measured against the title height:
                                        // titleHeight 100 with nextTop 40 gives -60.
                                        translateY = (titleHeight >= nextTop) ? nextTop - titleHeight : 0;
                                    }
                                    ll_item_title.setTranslationY(translateY);
                                } else {
                                    // Sticky header product
                                    ll_item_title.setTranslationY(0);
                                    // Room left below the supplier row: nextTop 150 with
                                    // supplierHeight 80 gives 70, and with productHeight 100 the
                                    // product row slides up by 30.
                                    float productTranslateY = nextTop - supplierHeight;
                                    if (productHeight >= productTranslateY) {
                                        // A negative value means the row has fully passed, so the
                                        // overlay is rebound to the next row and reset, and the
                                        // current-row tracking is dropped.
                                        if (productTranslateY < 0) {
                                            bindItemRow(stickyPosition);
                                            fl_item_product.setTranslationY(0);
                                            stickyActive = false;
                                        } else {
                                            fl_item_product.setTranslationY(productTranslateY - productHeight);
                                        }
                                    } else {
                                        fl_item_product.setTranslationY(0);
                                    }
                                }

                                // Pending scroll-after-expand
                                if (pendingScroll) {
                                    pendingScroll = false;
                                    int scrollTarget;
                                    if (stickyActive) {
                                        boolean supplierVisible = productAdapter.getSupplierHeaderVisible().get(currentPosition);
                                        // Top of the current row in scroll coordinates:
                                        // productDistance 800, sum 550 and viewHeight 250 give
                                        // 1100; without a supplier header, the supplier height is
                                        // taken off as well so the overlay does not cover the row.
                                        scrollTarget = productDistance + sum - viewHeight;
                                        if (!supplierVisible) {
                                            scrollTarget -= supplierHeight;
                                        }
                                    } else {
                                        // When tracking was dropped, the target is the end of the
                                        // current row less the supplier height, which brings the
                                        // next row up under the supplier overlay.
                                        scrollTarget = productDistance + sum - supplierHeight;
                                    }
                                    scrollView.scrollTo(0, scrollTarget);
                                    fl_item_product.setTranslationY(0);
                                }
                            }

                            // Color expand/collapse click listener
                            if (stickyActive) {
                                stickyPosition = currentPosition;
                            } else {
                                child = rv_product_list.getChildAt(stickyPosition);
                            }
                            // These views are captured for the click listener, which is replaced
                            // on every scroll event, so a click always acts on the latest row.
                            RecyclerView colorList = child.findViewById(R.id.rv_item_storage_edit_product_color_list);
                            ImageView lineView = child.findViewById(R.id.iv_item_product_line);
                            // Kept so a collapse click can scroll one pixel past this offset; that
                            // fires onScrollChange again, which then handles pendingScroll.
                            final int currentScrollY = scrollY;
                            fl_item_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // When the stored flag is true, the click clears it and shows
                                    // the colour list and line; otherwise it sets the flag, hides
                                    // them, arms pendingScroll, nudges the scroll and hides the
                                    // product overlay.
                                    if (productAdapter.getColorExpanded().get(stickyPosition)) {
                                        productAdapter.getColorExpanded().put(stickyPosition, false);
                                        colorList.setVisibility(View.VISIBLE);
                                        lineView.setVisibility(View.VISIBLE);
                                        ll_item_title.setTranslationY(0);
                                    } else {
                                        productAdapter.getColorExpanded().put(stickyPosition, true);
                                        colorList.setVisibility(View.GONE);
                                        lineView.setVisibility(View.GONE);
                                        pendingScroll = true;
                                        scrollView.scrollTo(0, currentScrollY + 1);
                                        fl_item_product.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        ll_item_title.setTranslationY(rvHeight - titleHeight - childTop);
                    }
                } else {
                    ll_item_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the sticky-header text with the supplier and product at the given position.
     */
    private void bindItemRow(int position) {
        // position must be a valid index into the adapter's list, or list.get throws.
        List<StorageProductList> list = productAdapter.getProductList();
        StorageProductList listItem = list.get(position);

        StorageDetailProduct supplier = listItem.getSupplier();
        String name = supplier.getFactory_name();
        // A missing or empty factory name falls back to a company-name lookup by the parsed
        // factory id.
        if (StringUtils.isNullOrEmpty(name)) {
            name = NameLookup.getCompanyName(ParseUtils.parseLong(supplier.getFactory_id()));
        }
        tv_item_supplier_name.setText(name);

        // Supplier totals cover every row of the list with this factory id, while product totals
        // cover only this row; in both result lists, element 0 is quantity and element 1 is price.
        List<String> supTotals = StorageListBuilder.calcSupplierTotals(list, listItem.getSupplier().getFactory_id());
        String num = supTotals.get(0);
        String price = supTotals.get(1);
        tv_item_supplier_num.setText(StringUtils.formatQuantity(num));
        tv_item_supplier_price.setText(StringUtils.formatPrice(price));

        tv_item_product_code.setText(listItem.getProduct().getProduct_no());
        List<String> pTotals = StorageListBuilder.calcProductTotals(list.get(position));
        tv_item_product_num.setText(StringUtils.formatQuantity(pTotals.get(0)));
        tv_item_product_price.setText(StringUtils.formatPrice(pTotals.get(1)));
    }

    // === Toolbar Actions =========================================================================

    @OnClick void back() {
        // Fast repeat clicks are ignored through ClickThrottle.
        if (!ClickThrottle.isFastClick()) closeActivity();
    }

    @OnClick public void print() {
        if (!ClickThrottle.isFastClick()) {
            presenter.printRecord();
        }
    }

    /**
     * Unlike print, share is not throttled.
     */
    @OnClick void share() {
        presenter.shareRecord();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are acted on; request code 42 re-runs print, which applies the
        // click throttle again.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 42) {
            print();
        }
    }

    // === View Setters ============================================================================

    public void setStorageNumber(String v) { tv_storage_number.setText(v); }

    /**
     * Receipt number and comments go through StringUtils.formatText, while the other setters
     * display the value as given.
     */
    public void setReceiptNumber(String v) { tv_receipt_number.setText(StringUtils.formatText(v)); }

    public void setStorageDate(String v) { tv_storage_date.setText(v); }

    public void setWarehouse(String v) { tv_warehouse.setText(v); }

    public void setLogisticsCompany(String v) { tv_logistics_company.setText(v); }

    public void setFare(String v) { tv_fare.setText(v); }

    public void setExchangeRateOne(String v) { tv_exchange_rate_one.setText(v); }

    public void setExchangeRateTwo(String v) { tv_exchange_rate_two.setText(v); }

    public void setExchangeRate(String v) { tv_exchange_rate.setText(v); }

    /**
     * No code in this class shows these hidden rows again.
     */
    public void hideExchangeRate() { rl_exchange_rate.setVisibility(View.GONE); }

    public void setTotalBoxNum(String v) { tv_bottom_total_box.setText(v); }

    public void setTotalQuantity(String v) { tv_bottom_total_quantity.setText(v); }

    public void setBottomPrice(String v) { tv_bottom_price.setText(v); }

    public void setComments(String v) { tv_comments.setText(StringUtils.formatText(v)); }

    public void setBillingDate(String v) { tv_billing_date.setText(v); }

    public void setBillingPerson(String v) { tv_billing_person.setText(v); }

    public void hideLogisticsCompany() { rl_logistics_company.setVisibility(View.GONE); }

    public void hideFare() { rl_fare.setVisibility(View.GONE); }

    // === Lifecycle ===============================================================================

    private void closeActivity() {
        finish();
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // Closes the screen and returns isHandled unchanged.
        closeActivity();
        // Closes the screen and passes isHandled back unchanged.
        return isHandled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared detail cache so the next detail screen does not read this record's
        // state.
        StorageDetailCache.getInstance().reset();
        ((ViewGroup) web.getParent()).removeView(web);
        // The WebView is removed from its parent before destroy is called.
        web.destroy();
        presenter.release();
    }
}
