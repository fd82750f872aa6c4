/*
 * Android screen for creating or editing one warehousing record. StorageEditPresenter holds the
 * record's state: the activity creates it in initEvents, forwards every edit, pick and click to
 * it, and exposes public setters and show/hide methods for it to fill the form. Views are bound
 * with ButterKnife, and the product rows are drawn by StorageEditProductAdapter inside a
 * NestedScrollView. A scroll listener keeps a sticky supplier/product header over the list,
 * matching the row at the top edge. Child screens report back through onActivityResult under
 * request codes 43, 40, 18 and 4, and the warehouse picker reports through onSelectResult.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.presenter.storage.StorageEditPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.storageproduct.StorageEditProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter exists only after initProductList runs, so updateProductList, setProductListener and
 * getProductNames depend on initData having run first. The sticky-header fields below are written
 * only by the scroll listener.
 */
public class StorageEditActivity extends BaseActivity {

    @BindView(R.id.iv_item_supplier_line)
    ImageView iv_item_supplier_line;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.ll_bottom_total_quantity)
    LinearLayout ll_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_bottom_price_tag)
    TextView tv_bottom_price_tag;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.ll_bottom_price)
    LinearLayout ll_bottom_price;
    @BindView(R.id.tv_storage_number_tag)
    TextView tv_storage_number_tag;
    @BindView(R.id.rl_storage_number)
    RelativeLayout rl_storage_number;
    @BindView(R.id.layout_warehouse)
    View layout_warehouse;
    @BindView(R.id.tv_warehouse_tag)
    TextView tv_warehouse_tag;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.tv_storage_number)
    TextView tv_storage_number;
    @BindView(R.id.rl_receipt_number)
    RelativeLayout rl_receipt_number;
    @BindView(R.id.tv_receipt_number_tag)
    TextView tv_receipt_number_tag;
    @BindView(R.id.et_receipt_number)
    EditText et_receipt_number;
    @BindView(R.id.rl_storage_date)
    RelativeLayout rl_storage_date;
    @BindView(R.id.tv_storage_date_tag)
    TextView tv_storage_date_tag;
    @BindView(R.id.tv_storage_date)
    TextView tv_storage_date;
    @BindView(R.id.rl_logistics_company)
    RelativeLayout rl_logistics_company;
    @BindView(R.id.tv_logistics_company_tag)
    TextView tv_logistics_company_tag;
    @BindView(R.id.tv_logistics_company)
    TextView tv_logistics_company;
    @BindView(R.id.rl_fare)
    RelativeLayout rl_fare;
    @BindView(R.id.tv_fare_tag)
    TextView tv_fare_tag;
    @BindView(R.id.et_fare)
    EditText et_fare;
    @BindView(R.id.rl_exchange_rate)
    RelativeLayout rl_exchange_rate;
    @BindView(R.id.tv_exchange_rate_one)
    TextView tv_exchange_rate_one;
    @BindView(R.id.et_exchange_rate)
    EditText et_exchange_rate;
    @BindView(R.id.tv_exchange_rate_two)
    TextView tv_exchange_rate_two;
    @BindView(R.id.tv_exchange_rate_tag)
    TextView tv_exchange_rate_tag;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;
    @BindView(R.id.tv_product_scan)
    TextView tv_product_scan;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.rl_sticky_product)
    RelativeLayout rl_sticky_product;
    @BindView(R.id.fl_item_supplier)
    FrameLayout fl_item_supplier;
    @BindView(R.id.tv_item_supplier_name)
    TextView tv_item_supplier_name;
    @BindView(R.id.tv_item_supplier_num_tag)
    TextView tv_item_supplier_num_tag;
    @BindView(R.id.tv_item_supplier_num)
    TextView tv_item_supplier_num;
    @BindView(R.id.ll_item_supplier_num)
    LinearLayout ll_item_supplier_num;
    @BindView(R.id.tv_item_supplier_price_tag)
    TextView tv_item_supplier_price_tag;
    @BindView(R.id.tv_item_supplier_price)
    TextView tv_item_supplier_price;
    @BindView(R.id.ll_item_supplier_price)
    LinearLayout ll_item_supplier_price;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.fl_item_product)
    FrameLayout fl_item_product;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;
    @BindView(R.id.tv_sticky_scan)
    TextView tv_sticky_scan;
    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.sml_item_supplier)
    SwipeMenuLayout sml_item_supplier;
    @BindView(R.id.tv_item_supplier_delete)
    TextView tv_item_supplier_delete;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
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
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.ll_storage_info_bottom)
    LinearLayout ll_storage_info_bottom;

    /**
     * Created in initEvents, so any handler that calls the presenter needs initEvents to have run
     * first.
     */
    private StorageEditPresenter presenter;
    private StorageEditProductAdapter productAdapter;
    /**
     * Adapter position of the row under the top edge of the list at the last scroll event. The
     * presenter can read it through getSelectedIndex.
     */
    private int selectedIndex;
    /**
     * Product index that the sticky header's click and delete handlers act on. They read it when
     * tapped, not when they were set, so a tap uses the latest scroll position.
     */
    private int stickyIndex = 0;
    /**
     * True while the sticky header shows the row under the top edge. It goes false once the header
     * has switched to the next row within the same supplier, so stickyIndex keeps pointing at that
     * next row.
     */
    private boolean stickyActive;
    /**
     * Measured row heights, indexed by adapter position. A row that has never been measured is
     * filled with the height of the row being measured now, so the running total is only an
     * estimate until each earlier row has been at the top.
     */
    private List<Integer> itemHeights = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_edit;
    }

    @Override
    protected void initViews() {
        // Every label text comes from NameLookup by English key, so the text shown depends on the
        // lookup table and not on these literals.
        tv_save.setText(NameLookup.getLangValue("Preservation"));
        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        tv_bottom_price_tag.setText(NameLookup.getLangValue("aggregate amount"));
        tv_storage_number_tag.setText(NameLookup.getLangValue("Warehousing No."));
        tv_receipt_number_tag.setText(NameLookup.getLangValue("Receipt No."));
        tv_storage_date_tag.setText(NameLookup.getLangValue("Date of storage"));
        tv_logistics_company_tag.setText(NameLookup.getLangValue("Logistics company"));
        tv_fare_tag.setText(NameLookup.getLangValue("Freight"));
        tv_exchange_rate_tag.setText(" " + NameLookup.getLangValue("to") + " ");
        tv_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_product_scan.setText(NameLookup.getLangValue("Scan product barcode"));
        tv_comments_tag.setText(NameLookup.getLangValue("Note"));
        tv_billing_date_tag.setText(NameLookup.getLangValue("document making time"));
        tv_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));
        tv_sticky_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_sticky_scan.setText(NameLookup.getLangValue("Scan product barcode"));
        // In the multiple storage format, quantities are counted in packages or boxes, so the
        // bottom total and both sticky quantity labels switch together.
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        initProductList();
        initStickyScrollListener();
        // For the third role type, amounts are hidden in the sticky supplier row, the sticky
        // product row and the bottom bar. Every other role shows all three.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            ll_item_supplier_price.setVisibility(View.GONE);
            ll_item_product_price.setVisibility(View.GONE);
            ll_bottom_price.setVisibility(View.GONE);
        } else {
            ll_item_supplier_price.setVisibility(View.VISIBLE);
            ll_item_product_price.setVisibility(View.VISIBLE);
            ll_bottom_price.setVisibility(View.VISIBLE);
        }

        // The warehouse row is shown only when multi-storage is enabled.
        ViewUtils.setVisibleOrGone(layout_warehouse, InstockRules.isMultiStorage());

    }

    @Override
    protected void initEvents() {
        // The caller must supply extras with "mode" and may supply "orderIdList", the product ids
        // handed to the presenter before it loads.
        Bundle bundle = getIntent().getExtras();
        presenter = new StorageEditPresenter(this);
        presenter.setMode(bundle.getString("mode"));
        presenter.setPendingProductIds(bundle.getStringArrayList("orderIdList"));
        // Only "add" and "edit" are handled. Any other mode sets no layout and never calls
        // loadData.
        if (presenter.getMode().equals("add")) {
            showAddMode();
            presenter.loadData();
        } else if (presenter.getMode().equals("edit")) {
            showEditMode();
            presenter.loadData();
        }
    }

    /**
     * In add mode the receipt number can be typed. The storage number, storage date and billing
     * rows are hidden.
     */
    public void showAddMode() {
        tv_title.setText(NameLookup.getLangValue("New Warehousing"));
        et_receipt_number.setEnabled(true);
        rl_storage_number.setVisibility(View.GONE);
        rl_storage_date.setVisibility(View.GONE);
        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);
    }

    /**
     * In edit mode the receipt number is locked, and the rows hidden in add mode are shown.
     */
    private void showEditMode() {
        tv_title.setText(NameLookup.getLangValue("Edit Warehousing"));
        et_receipt_number.setEnabled(false);
        rl_storage_number.setVisibility(View.VISIBLE);
        rl_storage_date.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);
    }

    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        productAdapter = new StorageEditProductAdapter(context, true);
        rv_product_list.setAdapter(productAdapter);
    }

    public void updateProductList(List<StorageProductList> beans, boolean changePrice) {
        productAdapter.setData(beans, changePrice);
    }

    public void setProductListener(StorageEditPresenter.ProductListener listener) {
        productAdapter.setListener(listener);
    }

    private void initStickyScrollListener() {

        // The sticky supplier row cannot be swiped, so only the sticky product row offers the
        // swipe-to-delete menu.
        sml_item_supplier.setSwipeEnable(false);

        // Keeps the sticky supplier/product header in sync with the list item under the top edge
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // childY is how far the top of the product section has scrolled above the viewport
                // top. It is positive once the section begins to pass under the top edge.
                float childY = scrollY - ll_product.getY();
                int titleHeight = ll_item_title.getHeight();
                int supplierHeight = fl_item_supplier.getHeight();
                int productHeight = fl_item_product.getHeight();
                int listHeight = rv_product_list.getHeight();
                if (childY > 0) {
                    // While the list still has more than one title height left below the top edge,
                    // the sticky header stays pinned at zero.
                    if (childY < listHeight - titleHeight) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        // In format mode only the supplier part of the sticky header is used, so
                        // the product part is hidden.
                        if(StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)){
                            sml_item_product.setVisibility(View.GONE);
                        }
                        fl_sticky_title.setTranslationY(0);


                        // The row found at depth childY is the one under the top edge. Its
                        // position fills the sticky header through showItemAt.
                        View items = rv_product_list.findChildViewUnder(0f, childY);
                        if (items != null) {
                            selectedIndex = rv_product_list.getChildAdapterPosition(items);
                            if (selectedIndex >= 0) {
                                showItemAt(selectedIndex);

                                // The measured height is stored in itemHeights at selectedIndex.
                                // The loop below then sums the first selectedIndex + 1 entries to
                                // find where the selected row ends.
                                int h = items.getHeight();
                                while (itemHeights.size() <= selectedIndex) {
                                    itemHeights.add(h);
                                }
                                // The set keeps a row's height current if it changes. For example,
                                // heights [200, 200] with selectedIndex 1 give a totalHeight of
                                // 400.
                                itemHeights.set(selectedIndex, h);
                                int totalHeight = 0;
                                for (int i = 0; i < selectedIndex + 1; i++) {
                                    totalHeight += itemHeights.get(i);
                                }
                                stickyActive = true;
                                // offset is the distance from the top edge down to the bottom of
                                // the selected row. For example, a totalHeight of 400 and a childY
                                // of 330 give an offset of 70.
                                float offset = totalHeight - childY;
                                int size = productAdapter.getProductList().size();
                                // With a single product there is no next row to push the header
                                // away, so only the pinned header is shown.
                                if (size > 1) {
                                    // stickyIndex is the next row, clamped to the last index. For
                                    // example, selectedIndex 4 with 5 products stays at 4.
                                    stickyIndex = selectedIndex + 1 > size - 1 ? size - 1 : selectedIndex + 1;

                                    // When the next row starts a new supplier group, its supplier
                                    // header pushes the whole sticky title upward as it arrives.
                                    if (productAdapter.getSupplierHeaderVisible().get(stickyIndex)) {
                                        if(StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat))
                                        {
                                            // For example, a supplierHeight of 100 and an offset
                                            // of 70 give a translationY of -30, and the divider is
                                            // hidden while the title is being pushed. Once offset
                                            // exceeds the supplier height, the title sits at rest
                                            // with the divider shown.
                                            if (supplierHeight >= offset) {
                                                ll_item_title.setTranslationY(offset - supplierHeight);
                                                iv_item_supplier_line.setVisibility(View.GONE);
                                            }else {
                                                ll_item_title.setTranslationY(0);
                                                iv_item_supplier_line.setVisibility(View.VISIBLE);
                                            }

                                        }
                                        else{
                                            // Outside format mode the whole title height is the
                                            // push distance, rather than the supplier part alone.
                                            if (titleHeight >= offset) {
                                                ll_item_title.setTranslationY(offset - titleHeight);
                                            } else {
                                                ll_item_title.setTranslationY(0);
                                            }
                                        }

                                    } else {
                                        // Within the same supplier, only the product part moves.
                                        // tY is how much of the selected row's bottom lies below
                                        // the supplier part.
                                        ll_item_title.setTranslationY(0);
                                        if (fl_item_product.getVisibility() == View.VISIBLE) {
                                            float tY = offset - supplierHeight;
                                            if (productHeight >= tY) {
                                                // A negative tY means the selected row's bottom has
                                                // passed above the product part. The header then
                                                // switches to the next row's data, snaps back to
                                                // zero and drops stickyActive, so stickyIndex keeps
                                                // the next row.
                                                if (tY < 0) {
                                                    Log.d("123456", "onScrollChange: " + stickyActive);

                                                    showItemAt(stickyIndex);
                                                    fl_item_product.setTranslationY(0);
                                                    stickyActive = false;
                                                } else {
                                                    // While tY lies between 0 and productHeight, the
                                                    // product part slides up by productHeight - tY. For
                                                    // example, with a productHeight of 80 and a tY of 30
                                                    // it moves by -50.
                                                    fl_item_product.setTranslationY(tY - productHeight);
                                                }
                                            } else {
                                                fl_item_product.setTranslationY(0);
                                            }
                                        }
                                    }
                                }

                                // While the header still shows the selected row, the click
                                // handlers must act on that row and not on the next one.
                                if (stickyActive) {
                                    stickyIndex = selectedIndex;
                                }
                                // These listeners are set again on every scroll event. Each one
                                // reads stickyIndex when tapped.
                                fl_item_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        presenter.changeProductPrice(stickyIndex);
                                    }
                                });

                                tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        sml_item_product.closeMenu();
                                        // The swipe menu is closed before the delete prompt, so it
                                        // is not left open when the list changes.
                                        presenter.confirmDeleteProduct(stickyIndex);
                                    }
                                });
                                tv_sticky_add_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The sticky "add product" button runs the same throttled
                                        // flow as the inline button.
                                        addProduct();
                                    }
                                });

                                tv_sticky_scan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                            }
                        }
                    } else {

                        // Near the end of the list, the sticky title is shifted up by the
                        // remaining shortfall so it leaves together with the list. For example, a
                        // listHeight of 1000, a titleHeight of 120 and a childY of 950 give a
                        // shift of -70.
                        float dis = listHeight - titleHeight - childY;
                        fl_sticky_title.setTranslationY(dis);

                    }
                } else {

                    // Above the product section, no sticky header is shown.
                    fl_sticky_title.setVisibility(View.GONE);
                }

            }
        });
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns the adapter's factory ids. Before the adapter exists, the result is an empty list.
     */
    public List<String> getProductNames() {
        List<String> list = new ArrayList<>();
        if (productAdapter != null)
            list = productAdapter.getFactoryIds();
        return list;
    }

    @OnClick
    void addClearLayout() {
    }

    /**
     * Fills both halves of the sticky header from the presenter's product list. An empty list
     * leaves the header as it was.
     */
    public void showItemAt(int position) {
        List<StorageProductList> list = presenter.getProducts();
        if (list.size() > 0) {
            // A position past the end is clamped to the last index. For example, position 7 with 5
            // products shows index 4.
            if (position > list.size() - 1) {
                position = list.size() - 1;
            }
            StorageProductList productList = list.get(position);
            StorageDetailProduct supplier = productList.getSupplier();
            String factory_name = supplier.getFactory_name();
            // When the record has no supplier name, it falls back to a company name looked up by
            // the parsed factory id.
            if (StringUtils.isEmpty(factory_name)) {
                factory_name = NameLookup.getCompanyName(ParseUtils.parseLong(supplier.getFactory_id()));
            }
            tv_item_supplier_name.setText(StringUtils.nullToEmpty(factory_name));
            // The supplier totals cover every product in the list with the same factory id. Entry
            // 0 is the quantity and entry 1 is the amount, and the product totals use the same
            // layout.
            List<String> supplierTotals = StorageListBuilder.calcSupplierTotals(list, productList.getSupplier().getFactory_id());
            String supplierQuantity = supplierTotals.get(0);
            String supplierPrice = supplierTotals.get(1);
            tv_item_supplier_num.setText(StringUtils.formatQuantity(supplierQuantity));
            tv_item_supplier_price.setText(StringUtils.formatPrice(supplierPrice));

            tv_item_product_code.setText(productList.getProduct().getProduct_no());

            List<String> productTotals = StorageListBuilder.calcProductTotals(list.get(position));
            tv_item_product_num.setText(StringUtils.formatQuantity(productTotals.get(0)));
            tv_item_product_price.setText(StringUtils.formatPrice(productTotals.get(1)));
        }
    }


    @OnClick
    void submit() {
        // Quick repeated taps are dropped, so the presenter does not get several save calls at
        // once.
        if (ClickThrottle.isFastClick()) return;
        presenter.save();
    }


    @OnClick
    void scanProduct() {

    }

    @OnClick
    void logisticsCompany() {
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "logistics_companye");
        // Request code 40 returns the chosen logistics company id, which onActivityResult hands to
        // the presenter.
        startActivityForResult(intent, 40);
    }

    @OnClick
    void storageDate() {

        // The picker opens at the presenter's current arrive date, and the chosen value goes
        // straight back to the presenter.
        DateUtils.showDateTimePickerWithDefault(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                presenter.setArriveDate(date);
            }
        }, presenter.getArriveDate(), false);
    }


    /**
     * Each text change sends the whole current text to the presenter. The presenter's setters such
     * as setFare also fire these watchers, because setText triggers text-change callbacks.
     */
    @OnTextChanged
    void containerNoChange(Editable editable) {
        presenter.setContainerNo(editable.toString());
    }

    @OnTextChanged
    void fareChange(Editable editable) {
        presenter.setDeliveryFee(editable.toString());
    }

    @OnTextChanged
    void exchangeRateChange(Editable editable) {
        presenter.setExchangeRate(editable.toString());
    }

    @OnClick
    public void addProduct() {
        if (ClickThrottle.isFastClick()) return;

        // When the config's product_factory is "1", the product picker opens directly with no
        // supplier. Otherwise a supplier is chosen first (request 43), and its result then opens
        // the product picker.
        if (AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
            // Both branches wait 500 ms before starting the next screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openAddProduct("");
                }
            }, 500);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openSupplierSelect();
                }
            }, 500);
        }
    }

    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    private void openSupplierSelect() {
        Intent intent = new Intent(this, SelectSingleActivity.class);
        intent.putExtra("type", "supplier");
        intent.putExtra("from", "storage");
        intent.putExtra("isFirstAdd", false);
        startActivityForResult(intent, 43);
    }

    private void openAddProduct(String supplier_id) {
        Intent intent = new Intent(context, StorageAddProductActivity.class);
        // A supplier id of "0" becomes empty. Because onActivityResult reads a missing long extra
        // as 0, a supplier result without data opens the picker with no supplier.
        intent.putExtra("supplier_id", "" + (supplier_id.equals("0") ? "" : supplier_id));
        startActivityForResult(intent, 18);
    }

    @OnClick
    void selectWarehouse() {
        if (ClickThrottle.isFastClick()) return;

        // The warehouse picker is a dialog fragment with its add option hidden. A "warehouse"
        // result is handled in onSelectResult.
        SelectSingleFragment fragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "warehouse");
        bundle.putString("hide_add", "hide_add");
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void selectComments() {
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        // The current comments are passed along so the editor opens with them. Request code 4
        // sends the edited text back to the presenter.
        intent.putExtra("data", presenter.getComments());
        startActivityForResult(intent, 4);
    }

    public void setStorageNumber(String number) {
        tv_storage_number.setText(number);
    }

    public void setReceiptNumber(String number) {
        // A null receipt number is shown as empty text. This also fires the receipt text watcher.
        et_receipt_number.setText(StringUtils.nullToEmpty(number));
    }

    public void setWarehouse(String warehouse) {
        tv_warehouse.setText(warehouse);
    }

    public void setStorageDate(String date) {
        tv_storage_date.setText(date);
    }

    public void setLogisticsCompany(String company) {
        tv_logistics_company.setText(company);
    }

    public void setFare(String fare) {
        et_fare.setText(fare);
    }

    public void setExchangeRateOne(String one) {
        tv_exchange_rate_one.setText(one);
    }

    public void setExchangeRateTwo(String two) {
        tv_exchange_rate_two.setText(two);
    }

    public void setExchangeRate(String rate) {
        et_exchange_rate.setText(rate);
    }

    public void hideExchangeRate() {
        rl_exchange_rate.setVisibility(View.GONE);
    }

    /**
     * Hides the product add rows in both places, the inline section and the sticky header, so the
     * two always agree.
     */
    public void hideProductSection() {
        rl_product.setVisibility(View.GONE);
        rl_sticky_product.setVisibility(View.GONE);
        ll_sticky_product.setVisibility(View.GONE);
    }

    public void showProductSection() {
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }


    public void setBottomTotalBox(String num) {
        tv_bottom_total_box.setText(num);
    }

    public void setBottomTotalQuantity(String num) {
        tv_bottom_total_quantity.setText(num);
    }

    public void setBottomPrice(String price) {
        tv_bottom_price.setText(price);
    }

    public void setComments(String comments) {
        // A null comment is shown as empty text instead.
        String text = StringUtils.nullToEmpty(comments);
        tv_comments.setText(text);
    }

    public void setBillingDate(String date) {
        tv_billing_date.setText(date);
    }

    public void setBillingPerson(String person) {
        tv_billing_person.setText(person);
    }

    public void hideLogisticsCompany() {
        rl_logistics_company.setVisibility(View.GONE);
    }

    public void hideFare() {
        rl_fare.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing, whatever its request code.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 43) {
            // The id arrives as a long extra and is turned into a decimal string. A missing extra
            // gives "0".
            String supplier_id = data.getLongExtra("data", 0) + "";
            openAddProduct(supplier_id);
        } else if (requestCode == 40) {
            presenter.setLogisticsId(data.getLongExtra("data", 0) + "");
        } else if (requestCode == 18) {
            // The product screen returns the ids it added. They are stored as pending before the
            // presenter refreshes its list in "newAdd" mode.
            presenter.setPendingProductIds(data.getStringArrayListExtra("orderIdList"));
            presenter.refreshProducts("newAdd");
        } else if (requestCode == 4) {
            presenter.setComments(data.getStringExtra("data"));
        }
    }

    /**
     * Starts the record's info screen, passing whether it should print. After 200 ms it dismisses
     * the loading indicator and finishes this screen.
     */
    public void openStorageInfo(boolean isPrint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", isPrint);
        IntentUtils.startActivityWithBundle(context, StorageInfoActivity.class, bundle);
        // The delay is posted on a view, so it runs on the main thread.
        rl_storage_number.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        }, 200);
    }

    @OnClick
    void back() {
        if (ClickThrottle.isFastClick()) return;
        handleExit();
    }

    /**
     * The unsaved-changes check belongs to the presenter, so the Back button and the back key
     * behave the same way.
     */
    private void handleExit() {
        // When isUnchanged() returns true the screen closes at once. Otherwise the user must
        // confirm in a dialog before it closes.
        if (presenter.isUnchanged()) {
            finish();
        } else {
            // Only the dialog's confirm button closes the screen. Dismissing the dialog leaves the
            // user editing.
            new HintDialog(context).setContent(NameLookup.getLangValue("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        handleExit();
        // The isHandled flag is passed back unchanged after the exit handling above.
        return isHandled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The shared StorageDetailCache singleton is reset whenever this screen is destroyed,
        // including after openStorageInfo or an exit finishes it.
        StorageDetailCache.getInstance().reset();
    }

    /**
     * Handles picker results delivered as an Intent. Only type "warehouse" is acted on: its long
     * "data" id is sent to the presenter as a string. Other types are ignored.
     */
    public void onSelectResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "warehouse": {
                String warehouseId = data.getLongExtra("data", 0) + "";
                presenter.setWarehouseId(warehouseId);
                break;
            }
        }
    }
}
