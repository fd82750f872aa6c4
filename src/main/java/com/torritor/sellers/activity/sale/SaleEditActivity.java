/*
 * Runs the screen that creates or edits a sales order. All order state lives in a
 * SaleEditPresenter, which this activity feeds through its click, text and result handlers, and
 * which pushes values back through the public setters (setProducts, setPays, setTaxOwed,
 * setNeedPaid and the rest). Pickers and editors are started for a result, and onActivityResult
 * routes each reply to a presenter setter by request code. Payments are entered in a
 * SalePaymentFragment shown in an animated overlay, and onPaymentResult turns its JSON back into a
 * SalePay. After a save, a success dialog can print, share, continue with a new order, or fetch
 * the saved order into SaleInfoCache and open SaleInfoActivity.
 */
package com.torritor.sellers.activity.sale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.i18n.ImagePathHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.fragment.sale.SalePaymentFragment;
import com.torritor.sellers.sale.product.SaleEditPresenter;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.SaleProductAdapter;
import com.torritor.sellers.recyclerview.adapter.SalePayAdapter;
import com.torritor.sellers.recyclerview.adapter.PhotoAdapter;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.SaleProductDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * SaleEditActivity 销售单新增/编辑页面
 */
public class SaleEditActivity extends BaseActivity {
    /**
     * Every request code started from this screen must differ from the literal codes 4, 21, 22, 23, 26
     * and 42 that onActivityResult also checks, or one result would be handled by another branch.
     */
    private static final int CLIENT_REQUEST = 14;
    private static final int COMPANY_REQUEST = 16;
    private static final int CURRENCY_REQUEST = 10;
    private static final int EMPLOYEE_REQUEST = 17;
    private static final int ADD_REQUEST = 18;
    private static final int ADDRESS_REQUEST = 19;

    /**
     * Set true in initData and false in onDestroy. Because it is static, it is one flag for every
     * instance, in the same way showSaveSuccess reads SaleActivity.isActive.
     */
    public static boolean isActive = false;

    @BindView(R.id.tv_title_name)
    TextView title_tv, address_tv, tax_owed_tv, bottom_count_tv, bottom_price_tv, bottom_paid_tv, product_count_tv, product_price_tv, order_tv, company_tv, currency_tv, client_tv, date_tv, shipping_date_tv, employee_tv, real_money_tv, need_paid_tv,
            comments_tv, bottom_count_tag_tv;
    /**
     * Order-level discount input: each edit reaches the presenter through prMoneyChanged, and
     * applyFieldSettings limits its range to 0 up to Float.MAX_VALUE.
     */
    @BindView(R.id.et_sale_edit_pr_money_content)
    EditText pr_money_tv;

    @BindView(R.id.tv_add_pic)
    TextView tv_add_pic, tv_tax_type_del;
    @BindView(R.id.tv_sale_edit_client_tag)
    TextView tv_sale_edit_client_tag;
    @BindView(R.id.tv_sale_edit_order_tag)
    TextView tv_sale_edit_order_tag;
    @BindView(R.id.tv_sale_edit_employee_tag)
    TextView tv_sale_edit_employee_tag;
    @BindView(R.id.tv_sale_edit_company_tag)
    TextView tv_sale_edit_company_tag;
    @BindView(R.id.tv_sale_edit_date_tag)
    TextView tv_sale_edit_date_tag;
    @BindView(R.id.tv_sale_edit_currency_tag)
    TextView tv_sale_edit_currency_tag;
    @BindView(R.id.tv_sale_edit_shipping_date_tag)
    TextView tv_sale_edit_shipping_date_tag;
    @BindView(R.id.tv_sale_edit_add_product)
    TextView tv_sale_edit_add_product;
    @BindView(R.id.tv_sale_edit_scan)
    TextView tv_sale_edit_scan;
    @BindView(R.id.tv_sale_edit_add_pay)
    TextView tv_sale_edit_add_pay;
    @BindView(R.id.tv_sale_edit_pr_money_tag)
    TextView tv_sale_edit_pr_money_tag;
    @BindView(R.id.tv_sale_edit_real_money_tag)
    TextView tv_sale_edit_real_money_tag;
    @BindView(R.id.tv_sale_edit_need_paid_tag)
    TextView tv_sale_edit_need_paid_tag;
    @BindView(R.id.tv_sale_edit_tax_tag)
    TextView tv_sale_edit_tax_tag;
    @BindView(R.id.tv_sale_edit_tax_paid_tag)
    TextView tv_sale_edit_tax_paid_tag;
    @BindView(R.id.tv_sale_edit_tax_owed_tag)
    TextView tv_sale_edit_tax_owed_tag;
    @BindView(R.id.tv_sale_edit_address_tag)
    TextView tv_sale_edit_address_tag;
    @BindView(R.id.tv_sale_edit_comments_tag)
    TextView tv_sale_edit_comments_tag;

    @BindView(R.id.layout_sale_edit_order)
    RelativeLayout order_layout, client_layout, company_layout, currency_layout, date_layout, shipping_date_layout, employee_layout;
    @BindView(R.id.layout_sale_edit_tax)
    LinearLayout tax_layout;

    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic, product_list_rv, pay_list_rv;

    @BindView(R.id.layout_product_edit_add_pics)
    RelativeLayout add_pics_layout;

    /**
     * Tax amount input: edits go to presenter.setTaxInfo through taxMoneyChanged, and setTaxText
     * writes presenter values back into it.
     */
    @BindView(R.id.et_sale_edit_tax)
    EditText tax_et;
    @BindView(R.id.tv_sale_edit_tax_type_tag)
    TextView tax_type_tag_tv, tax_type_tv;
    /**
     * Swipe row that shows the chosen tax type. delPayTax hides it, closes its menu and clears the
     * tax in the presenter.
     */
    @BindView(R.id.layout_sale_edit_tax_type)
    SwipeMenuLayout tax_type_layout;

    @BindView(R.id.scroll_sale_edit)
    NestedScrollView scrollView;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    /**
     * The three adapters are created only by the init*List methods that initData calls.
     * setProducts, setPays and refreshPics write into them, so those methods need initData to have
     * run first.
     */
    private SaleProductAdapter productAdapter;
    private SalePayAdapter payAdapter;
    private PhotoAdapter picAdapter;
    @BindView(R.id.tv_after_discount)
    TextView tv_after_discount;

    @BindView(R.id.tv_had_pay)
    TextView tv_had_pay;

    /**
     * Dim backdrop behind the payment overlay. handleBackKey checks its visibility to tell whether
     * the overlay is open.
     */
    @BindView(R.id.fl_sale_edit_payment_bg)
    FrameLayout fl_payment_bg;

    /**
     * Container that showPaymentPage resizes and fills by replacing its content with a new payment
     * fragment.
     */
    @BindView(R.id.fl_sale_edit_payment)
    FrameLayout fl_payment;

    /**
     * Built in initEvents. Every click handler and presenter-facing method below dereferences it.
     */
    private SaleEditPresenter presenter;

    private String extraText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_edit;
    }

    /**
     * Every label takes its text from NameLookup by a fixed key, so the screen's language follows
     * that lookup rather than Android string resources.
     */
    @Override
    protected void initViews() {
        tv_sale_edit_client_tag.setText(NameLookup.getLangValue("Customer name"));
        tv_sale_edit_order_tag.setText(NameLookup.getLangValue("Sales order No."));
        tv_sale_edit_employee_tag.setText(NameLookup.getLangValue("Salesman"));
        tv_sale_edit_company_tag.setText(NameLookup.getLangValue("Corporate name"));
        tv_sale_edit_date_tag.setText(NameLookup.getLangValue("Sales Date"));
        tv_sale_edit_currency_tag.setText(NameLookup.getLangValue("Currency name"));
        tv_sale_edit_shipping_date_tag.setText(NameLookup.getLangValue("Estimated delivery date"));
        tv_sale_edit_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_sale_edit_scan.setText(NameLookup.getLangValue("Click directly into the scan"));
        tv_sale_edit_add_pay.setText(NameLookup.getLangValue("Pay"));
        tv_sale_edit_pr_money_tag.setText(NameLookup.getLangValueOrDefault("Discount amount2", "") + ":");
        tv_sale_edit_real_money_tag.setText(NameLookup.getLangValue("Actual payable") + ":");
        tv_sale_edit_need_paid_tag.setText(NameLookup.getLangValue("Arrears") + ":");
        tv_sale_edit_tax_tag.setText(NameLookup.getLangValue("Tax payable") + ":");
        tv_sale_edit_tax_paid_tag.setText(NameLookup.getLangValue("Paying tax") + ":");
        tv_sale_edit_tax_owed_tag.setText(NameLookup.getLangValue("Outstanding tax payments") + ":");
        tv_sale_edit_address_tag.setText(NameLookup.getLangValue("Shipping address") + ":");
        tv_sale_edit_comments_tag.setText(NameLookup.getLangValue("notice") + ":");
        tv_add_pic.setText(NameLookup.getLangValue("add image"));
        tv_tax_type_del.setText(NameLookup.getLangValue("delete"));
        tv_after_discount.setText(NameLookup.getLangValue("Amount after deduction"));
        tv_had_pay.setText(NameLookup.getLangValue("Paid"));
        // The count label reads as box quantity when the storage format is multi.
        // applyFieldSettings repeats the multi case.
        if (ProductRules.isStorageFormatMulti()) {
            bottom_count_tag_tv.setText(NameLookup.getLangValue("Total box quantity"));
        } else {
            bottom_count_tag_tv.setText(NameLookup.getLangValue("total quantity"));
        }
    }

    /**
     * The three list setups create the adapters before the presenter starts pushing products,
     * payments and images into them.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        ViewUtils.setVisibleOrGone(btn_title_add, true);
        ViewUtils.setBackgroundDrawableById(btn_title_add, R.mipmap.ic_save);

        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);

        isActive = true;

        applyFieldSettings();

        initProductList();
        initPayList();
        initPicList();
    }

    @Override
    protected void initEvents() {
        // getExtras() returns null when the launching intent carries no extras, so this screen
        // must be started with a bundle holding "mode" and, optionally, "orderType".
        Bundle bundle = getIntent().getExtras();
        presenter = new SaleEditPresenter(this);
        presenter.setMode(bundle.getString("mode"));
        presenter.setSourceType(bundle.getString("orderType"));

        // Mode "add" shows the new-order layout, loads a default company and refreshes products.
        // Mode "edit" shows the edit layout and restores the draft. Any other mode gets neither.
        if (presenter.getMode().equals("add")) {
            showNewSaleMode();
            presenter.loadDefaultCompany();
            presenter.refreshProducts();
        } else if (presenter.getMode().equals("edit")) {
            showEditMode();
            presenter.restoreDraft();
        }

        // Checked apart from the mode, so an order converted from another source also restores the
        // draft.
        if ("turnSale".equals(presenter.getSourceType())) {
            presenter.restoreDraft();
        }
    }

    /**
     * Public entry points that run the same code as the client and add-product click handlers.
     * onActivityResult uses openAddProduct after a client or company is picked.
     */
    public void openClientSelect() {
        selectClient();
    }

    public void openAddProduct() {
        selectAddProduct();
    }

    /**
     * Besides resetting the static flag, this empties SaleInfoCache, which parseSale fills when a
     * saved order is loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        SaleInfoCache.getInstance().clear();
    }

    public void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    // Field visibility based on config
    private void applyFieldSettings() {
        // Each optional row is shown only while its SalesRules flag is on. The shipping date row
        // is always shown.
        ViewUtils.setVisibleOrGone(company_layout, SalesRules.isShowManyBasic());
        ViewUtils.setVisibleOrGone(currency_layout, SalesRules.hasClientCurrencyMultiple());
        ViewUtils.setVisibleOrGone(shipping_date_layout, true);
        ViewUtils.setVisibleOrGone(employee_layout, SalesRules.isSalesmanConfigEnabled());
        ViewUtils.setVisibleOrGone(tax_layout, SalesRules.isSaleTaxShown());

        if (ProductRules.isStorageFormatMulti()) {
            bottom_count_tag_tv.setText(NameLookup.getLangValue("Total box quantity"));
        }

        // Discount and tax inputs share one range filter. Its last argument is the configured
        // money length parsed to an int.
        DecimalInputFilters.setRangeFilter(pr_money_tv, 0.0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        DecimalInputFilters.setRangeFilter(tax_et, 0.0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
    }

    private void showNewSaleMode() {
        title_tv.setText(NameLookup.getLangValue("New sales2"));
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to 8 by
        // 13 dp. Without bounds the arrow would not appear.
        Drawable del = getResources().getDrawable(R.mipmap.ic_arrow_right);
        del.setBounds(0, 0, DimenUtils.dpToPx(8), DimenUtils.dpToPx(13));
        client_tv.setCompoundDrawables(null, null, del, null);
        // A new order hides the order number and date rows, which showEditMode brings back.
        order_layout.setVisibility(View.GONE);
        date_layout.setVisibility(View.GONE);
    }

    /**
     * Removes the client arrow, matching selectClient, which ignores taps outside add mode.
     */
    private void showEditMode() {
        title_tv.setText(NameLookup.getLangValue("Edit sales order"));
        order_layout.setVisibility(View.VISIBLE);
        date_layout.setVisibility(View.VISIBLE);
        client_tv.setCompoundDrawables(null, null, null, null);
    }

    // ==================== Product List ====================

    private void initProductList() {
        // Rows are SaleDetail items. Taps open an edit dialog, swipe-delete removes the row, and
        // picture taps show the product image.
        product_list_rv.setLayoutManager(LayoutManagerFactory.createVertical(context));
        productAdapter = new SaleProductAdapter(context);
        productAdapter.setListener(new SaleProductAdapter.SaleProductListener() {
            @Override
            public void onItemClick(final int position) {
                // The dialog edits the presenter's product at the tapped position. That position
                // is captured when the row is clicked.
                SaleProductDialog dialog = new SaleProductDialog(context, presenter.getProduct(position));
                dialog.setTitle(presenter.getSourceType());
                dialog.setSubmitListener(new SaleProductDialog.SubmitListener() {
                    @Override
                    public void onConfirm() {
                        // The empty row is dropped before the adapter is notified, so the list
                        // never shows it. Totals are then recalculated ahead of the amounts
                        // update.
                        presenter.removeProductIfEmpty(position);
                        productAdapter.notifyDataSetChanged();
                        presenter.recalcTotals();
                        presenter.updateAmounts();
                    }
                });
                dialog.show();
            }

            @Override
            public void onDelete(int position) {
                // Swipe delete only removes the row in the presenter and redraws. It does not call
                // recalcTotals or updateAmounts itself.
                presenter.removeProduct(position);
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPicClick(String picUrl) {
                ViewUtils.showProductPicDialog(SaleEditActivity.this, picUrl);
            }
        });
        product_list_rv.setAdapter(productAdapter);
    }

    /**
     * Replaces the whole product list and redraws every row.
     */
    public void setProducts(List<SaleDetail> saleDetails) {
        productAdapter.setDataList(saleDetails);
        productAdapter.notifyDataSetChanged();
    }

    // ==================== Pay List ====================

    private void initPayList() {
        // Rows are SalePay entries. A delete removes the entry in the presenter and then redraws
        // the list.
        pay_list_rv.setLayoutManager(LayoutManagerFactory.createVertical(context));
        payAdapter = new SalePayAdapter(context);
        pay_list_rv.setAdapter(payAdapter);
        payAdapter.setDeleteListener(new SalePayAdapter.OnPayDeleteListener() {
            @Override
            public void onPayDelete(int position) {
                presenter.removePayment(position);
                payAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Unlike setProducts, this does not call notifyDataSetChanged.
     */
    public void setPays(List<SalePay> pays) {
        payAdapter.setDataList(pays);
    }

    // ==================== Pic List ====================

    private void initPicList() {
        // Horizontal strip of image URLs. Deletion is passed to presenter.removeImage by index.
        rv_add_pic.setLayoutManager(LayoutManagerFactory.createHorizontal(context));
        picAdapter = new PhotoAdapter(context);
        rv_add_pic.setAdapter(picAdapter);
        picAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(int position) {
                presenter.removeImage(position);
            }
        });
    }

    public void refreshPics(boolean scrollToEnd) {
        // The list is rebuilt from the presenter's sale data on each call, not edited in place.
        java.util.List<String> images = SaleDetailUtil.getSaleImageUrls(presenter.getSaleData());
        picAdapter.setDataList(images);

        if (scrollToEnd) {
            // Posted so the scroll runs after the new images are laid out. An immediate fullScroll
            // would measure the old content height.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    // ==================== Click Handlers ====================

    @OnClick
    void selectClient() {
        // Only a new order can change its client. In edit mode the row stays inert.
        if (presenter.getMode().equals("add")) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            startActivityForResult(intent, CLIENT_REQUEST);
        }
    }

    /**
     * The chosen company comes back under COMPANY_REQUEST, and product selection then opens right
     * away.
     */
    @OnClick
    void selectCompany() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "company");
        startActivityForResult(intent, COMPANY_REQUEST);
    }

    @OnClick
    void selectCurrency() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "currency");
        startActivityForResult(intent, CURRENCY_REQUEST);
    }

    /**
     * The picker opens only when the salesman setting is not a single fixed one.
     */
    @OnClick
    void selectEmployee() {
        if (SalesRules.isSalesmanConfigNotOne()) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "employee");
            startActivityForResult(intent, EMPLOYEE_REQUEST);
        }
    }

    /**
     * The picker opens at the current sales date, and the chosen value goes to the presenter's
     * order date.
     */
    @OnClick
    void selectDate() {
        DateUtils.showDateTimePickerWithDefault(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                presenter.setOrderDate(date);
            }
        }, presenter.getSalesDate(), true);
    }

    /**
     * The picker opens at the current expected shipping date.
     */
    @OnClick
    void selectShippingDate() {
        DateUtils.showDateTimePickerAt(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                presenter.setExpectedShippingDate(date);
            }
        }, presenter.getExpectedShippingDate());
    }

    /**
     * Color-and-size products use the second add screen. Either way the reply comes back as
     * ADD_REQUEST, which refreshes the product list.
     */
    @OnClick
    void selectAddProduct() {
        if (ProductRules.isProductColorSizeType()) {
            startActivityForResult(new Intent(context, SaleAddProductActivity2.class), ADD_REQUEST);
        } else {
            startActivityForResult(new Intent(context, SaleAddProductActivity.class), ADD_REQUEST);
        }
    }

    /**
     * Fires on every text change, including the programmatic setText in setTaxText, so the
     * presenter also receives the values it pushes.
     */
    @OnTextChanged
    void taxMoneyChanged(Editable s) {
        presenter.setTaxInfo(s.toString());
    }

    /**
     * The cursor is moved to the end so that further typing appends. An empty string skips this.
     */
    public void setTaxText(String text) {
        tax_et.setText(text);
        if (!TextUtils.isEmpty(text)) {
            tax_et.setSelection(text.length());
        }
    }

    public void showTaxType(String name, String value) {
        tax_type_tag_tv.setText(name);
        tax_type_tv.setText(value);
        tax_type_layout.setVisibility(View.VISIBLE);
    }

    public void hideTaxType() {
        tax_type_layout.setVisibility(View.GONE);
    }

    /**
     * closeMenu resets the swipe state, so the row is not still swiped open the next time
     * showTaxType makes it visible.
     */
    @OnClick
    public void delPayTax() {
        tax_type_layout.setVisibility(View.GONE);
        tax_type_layout.closeMenu();
        presenter.clearTax();
    }

    /**
     * Empty text becomes "0" before formatting, so the field always shows a formatted amount,
     * never a blank.
     */
    public void setTaxOwed(String text) {
        String result;
        if (StringUtils.isEmptyText(text)) {
            result = "0";
        } else {
            result = text;
        }
        tax_owed_tv.setText(StringUtils.formatMoney(result));
    }

    /**
     * The QR scanner starts only when the camera permission check passes. Otherwise nothing is
     * launched here.
     */
    @Override
    protected void launchCameraIfPermitted() {
        if (PermissionUtils.checkCameraPermission(this)) {
            IntentUtils.startQrScan(this);
        }
    }

    @OnClick
    void scanAddProduct() {
        launchCameraIfPermitted();
    }

    /**
     * White or light grey background for the picture area. Request 23 switches it to white when
     * the presenter reports no items.
     */
    public void setPicAreaColor(boolean white) {
        if (white) {
            ViewUtils.setBackgroundColorById(add_pics_layout, R.color.white);
        } else {
            ViewUtils.setBackgroundColorById(add_pics_layout, R.color.light_grey);
        }
    }

    /**
     * ClickThrottle drops rapid repeat taps, so a double tap cannot open two photo dialogs.
     */
    @OnClick
    void addPic() {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        new PhotoEditDialog(context, 2).setListener(new PhotoEditDialog.PhotoEditListener() {
            @Override
            public void onAlbum() {
                // The picker receives the presenter's current image paths. The cast needs
                // getImagePaths to return an ArrayList at runtime, or it throws
                // ClassCastException.
                launchPicker((java.util.ArrayList<String>) presenter.getImagePaths(), 100);
            }

            @Override
            public void onView() {
            }

            @Override
            public void onDelete() {
            }
        }).show();
    }

    /**
     * Routes each returned result to the presenter by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is dropped, except for 42, which loads pendingSaleId
        // without the print flag.
        if (Activity.RESULT_OK != resultCode) {
            if (requestCode == 42) {
                loadSale(pendingSaleId, false);
            }
            return;
        }

        // Request 21 adds the image path held in ImagePathHolder. Request 26 replaces all image
        // paths with the picker's "selector_results" list.
        if (requestCode == 21) {
            presenter.addImage(ImagePathHolder.getCurrentImagePath());
        } else if (requestCode == 26) {
            presenter.setImagePaths(data.getStringArrayListExtra("selector_results"));
        } else if (requestCode == COMPANY_REQUEST) {
            // The id comes back as a long under "data" and is turned into a string, for example 35
            // becomes "35". A missing extra yields "0".
            presenter.setBasicId("" + data.getLongExtra("data", 0));
            openAddProduct();

        } else if (requestCode == CURRENCY_REQUEST) {
            presenter.setCurrencyId("" + data.getLongExtra("data", 0));
        } else if (requestCode == EMPLOYEE_REQUEST) {
            presenter.setEmployeeId("" + data.getLongExtra("data", 0));
        } else if (requestCode == ADD_REQUEST) {
            // The add-product screens change products through the presenter's own data, so a
            // refresh is enough here.
            presenter.refreshProducts();
        } else if (requestCode == 22) {
            // A scanned code opens the add-product screen, which turns it into its product.
            startActivityForResult(new Intent(context, ProductRules.isProductColorSizeType()
                    ? SaleAddProductActivity2.class : SaleAddProductActivity.class).putExtras(data), ADD_REQUEST);
        } else if (requestCode == ADDRESS_REQUEST) {
            // The address screen was started with "from" set to "sale". On return the presenter
            // rebuilds the address view.
            presenter.refreshAddressView();
        } else if (requestCode == 4) {
            presenter.setComments(data.getStringExtra("data"));
        } else if (requestCode == 23) {
            if (presenter.getItemCount() == 0) {
                setPicAreaColor(true);
            }
        } else if (requestCode == CLIENT_REQUEST) {
            // Picking a client sets the customer, loads that client's company, and then goes
            // straight to adding products.
            String clientId = "" + data.getLongExtra("data", 0);
            presenter.setCustomerId(clientId);
            presenter.loadCompanyById(clientId);
            openAddProduct();

        } else if (requestCode == 42) {
            // With RESULT_OK, request 42 prints the same pendingSaleId again through printSale.
            printSale(pendingSaleId);
        }
    }

    /**
     * Like taxMoneyChanged, this also fires when setDiscount writes presenter text into the field.
     */
    @OnTextChanged
    void prMoneyChanged(Editable s) {
        presenter.setOrderDiscount(s.toString());
    }

    /**
     * The address screen is told it was opened from a sale, and the reply arrives as
     * ADDRESS_REQUEST.
     */
    @OnClick
    void selectAddress() {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("from", "sale");
        startActivityForResult(intent, ADDRESS_REQUEST);
    }

    /**
     * Sends the current comments to the editor, and the edited text returns under request code 4.
     */
    @OnClick
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", presenter.getComments());
        startActivityForResult(intent, 4);
    }

    // Setters for presenter
    public void setProductCount(String count) {
        // Prefixes the localized "total quantity" label and a colon to the formatted count.
        product_count_tv.setText(NameLookup.getLangValue("total quantity") + ":" + StringUtils.formatQuantity(count));
    }

    /**
     * The product subtotal and the bottom bar show the same price text.
     */
    public void setProductPrice(String price) {
        product_price_tv.setText(price);
        bottom_price_tv.setText(price);
    }

    public void setBottomPaid(String paid) {
        bottom_paid_tv.setText(paid);
    }

    public void setDiscount(String text) {
        pr_money_tv.setText(text);
    }

    public void setRealMoney(String text) {
        real_money_tv.setText(text);
    }

    /**
     * Hides negative zero. If formatPrice(0.0F) yields Z, both Z and "-" followed by Z show as Z.
     * Any other text, including other negative amounts, is shown unchanged.
     */
    public void setNeedPaid(String text) {
        if (text.equals(StringUtils.formatPrice(0.0F)) || text.equals("-" + StringUtils.formatPrice(0.0F))) {
            need_paid_tv.setText(StringUtils.formatPrice(0.0F));
        } else {
            need_paid_tv.setText(text);
        }
    }

    public void setBottomCount(String count) {
        bottom_count_tv.setText(StringUtils.formatQuantity(count));
    }

    @OnClick
    void clearClick() {
    }

    @OnClick
    void back() {
        confirmExit();
    }

    @OnClick
    void submit() {
        presenter.saveSale();
    }

    public void setOrderNo(String orderNo) {
        order_tv.setText(orderNo);
    }

    public void setCompany(String company) {
        company_tv.setText(company);
    }

    public void setCurrency(String currency) {
        currency_tv.setText(currency);
    }

    public void setClient(String client) {
        client_tv.setText(client);
    }

    public void setDate(String date) {
        date_tv.setText(date);
    }

    public void setShippingDate(String shippingDate) {
        shipping_date_tv.setText(shippingDate);
    }

    public void setEmployee(String employee) {
        employee_tv.setText(employee);
    }

    public void setAddress(String address) {
        address_tv.setText(address);
    }

    public void setComments(String comments) {
        comments_tv.setText(comments);
    }

    /**
     * An unchanged order closes at once. Otherwise a confirm dialog appears, and only its confirm
     * button finishes the screen.
     */
    private void confirmExit() {
        if (presenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setHintText(NameLookup.getLangValue("exit\uff1f")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * While the payment overlay is open, back closes it and returns false instead of the given
     * exit value. Otherwise it runs the exit confirmation and passes exit through.
     */
    @Override
    protected boolean handleBackKey(boolean exit) {
        if (fl_payment_bg.getVisibility() == View.VISIBLE) {
            togglePayment(false);
            return false;
        }
        confirmExit();
        return exit;
    }

    /**
     * Offers print, back to list, share, continue adding, or detail for the saved order id.
     */
    public void showSaveSuccess(final long saleId) {
        presenter.getMode().equals("add");
        new StorageSaveSuccessDialog(this).setOrderNo(presenter.getSaleOrderNo()).setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
            @Override
            public void onPrint(View v) {
                printSale(saleId);
            }

            @Override
            public void onBackToList(View v) {
                // When a SaleActivity instance is active, RESULT_OK is set for it. Otherwise a new
                // list screen is started before this one finishes.
                if (SaleActivity.isActive) {
                    setResult(Activity.RESULT_OK);
                } else {
                    IntentUtils.startActivity(SaleEditActivity.this, SaleActivity.class);
                }
                finish();
            }

            @Override
            public void onShare(View v) {
                presenter.shareSale(saleId);
            }

            @Override
            public void onContinueAdd(View v) {
                // Reuses this activity for a new order: switches the presenter to add mode, loads
                // a fresh sale and reapplies the new-order layout, without restarting.
                presenter.setMode("add");
                presenter.loadNewSale();
                showNewSaleMode();
            }

            @Override
            public void onDetail() {
                loadSale(saleId, false);
            }
        }).show();
    }

    /**
     * The last id passed to printSale, and 0 before the first print. onActivityResult reads it for
     * request 42.
     */
    private long pendingSaleId;

    /**
     * The id is stored before delegating, so the request 42 result can reload or reprint the same
     * sale.
     */
    public void printSale(long sale_id) {
        pendingSaleId = sale_id;
        presenter.printSale(sale_id);
    }

    /**
     * Fetches the order view endpoint with the id appended. For id 1057 the URL ends in
     * "/id/1057". On failure the loading indicator is only dismissed.
     */
    public void loadSale(final long sale_id, final boolean isPrinted) {
        String url = ApiUrls.getSaleOrderViewUrl() + "/id/" + sale_id;

        showLoading();
        updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String json) {
                // Calling run() directly runs parseSale on the callback's own thread. The Runnable
                // adds no thread switch.
                new Runnable() {
                    @Override
                    public void run() {
                        parseSale(json, isPrinted);
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissLoading();
            }
        });
    }

    /**
     * Parses the JSON into a SaleInfo, caches its rs payload, then opens the detail screen or just
     * dismisses loading.
     */
    private void parseSale(final String json, final boolean isPrinted) {
        Observable.just(json).subscribeOn(Schedulers.io()).map(new Function<String, SaleInfo>() {
            @Override
            public SaleInfo apply(String s) throws Exception {
                SaleInfo model = JsonUtils.fromJson(json, SaleInfo.class);
                // Only a parsed model with a non-null rs is cached in SaleInfoCache.
                if (model != null && model.getRs() != null) {
                    SaleInfoCache.getInstance().setSaleInfo(model.getRs());
                }
                return model;
            }
        }).observeOn(Schedulers.io()).subscribe(new Observer<SaleInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SaleInfo model) {
                // Unparseable JSON or a missing rs leaves the user on this screen with the loading
                // indicator dismissed.
                if (model == null || model.getRs() == null) {
                    dismissLoading();
                } else {
                    openSaleInfo(isPrinted);

                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Starts SaleInfoActivity with a "print" flag that tells it whether to print.
     */
    private void openSaleInfo(boolean isPrint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("print", isPrint);
        IntentUtils.startActivityWithBundle(context, SaleInfoActivity.class, bundle);

        // RESULT_OK is set before the delayed finish so the caller receives it. tax_type_tv is
        // used only as a handler for the delayed Runnable on the UI thread.
        setResult(Activity.RESULT_OK);
        // 200ms 后关闭 Loading 并结束页面
        tax_type_tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        }, 200);
    }

    // ==================== Payment ====================

    private Fragment paymentFragment;

    /**
     * Uses the arrears text currently on screen as the amount due.
     */
    @OnClick
    void addPay() {
        showPaymentPage("paid", need_paid_tv.getText().toString());
    }

    /**
     * Uses the outstanding tax text currently on screen as the amount due.
     */
    @OnClick
    void addTaxPay() {
        showPaymentPage("tax_paid", tax_owed_tv.getText().toString());
    }

    @OnClick
    void closePay() {
        togglePayment(false);
    }

    /**
     * Creates a new payment fragment in the overlay container on each call. paymentFragment keeps
     * the latest one so togglePayment can dismiss its popup and remove it later.
     */
    protected void showPaymentPage(String type, String needPaid) {
        fl_payment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams fl_payment_layoutParams = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        fl_payment_layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The overlay leaves 120 dp above it. At 3 px per dp with a 72 px status bar, that is
        // height equal to screen height minus 360 px and a top margin of 288 px.
        fl_payment_layoutParams.height = ScreenMetrics.getScreenHeight() - DimenUtils.dpToPx(120);
        fl_payment_layoutParams.setMargins(0, DimenUtils.dpToPx(120) - ViewUtils.getStatusBarHeight(this), 0, 0);

        fl_payment_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fl_payment.setLayoutParams(fl_payment_layoutParams);

        paymentFragment = new SalePaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("need_paid", needPaid);
        bundle.putString("currency_id", presenter.getCurrencyId());
        // Tax payments receive the presenter's tax owing as arrears, and normal payments its
        // total. Any other type gets no arrears.
        if ("tax_paid".equals(type)) {
            bundle.putString("arrears", presenter.getTaxOwingOrDefault());
        } else if ("paid".equals(type)) {
            bundle.putString("arrears", presenter.getTotalCountOrDefault());
        }
        paymentFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out any earlier payment fragment in the container, so only one is attached
        // at a time.
        ft.replace(fl_payment.getId(), paymentFragment);
        ft.commit();

        togglePayment(true);
    }

    public void togglePayment(final boolean open) {
        Animation anim;
        if (open) {
            // Opening makes both views visible before the animation starts so the slide-in can be
            // seen. The status bar alpha of 102 out of 255 darkens it to match the backdrop.
            fl_payment_bg.setVisibility(View.VISIBLE);
            fl_payment.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_buttom_in);
            StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 102);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_buttom_out);
            // Closing first dismisses any popup the payment fragment holds, before the slide-out
            // starts.
            if (paymentFragment instanceof SalePaymentFragment) {
                ((SalePaymentFragment) paymentFragment).dismissPopup();
            }
        }
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Views are hidden only after the slide-out finishes. Then the status bar alpha
                // returns to 0 and the fragment is removed.
                if (!open) {
                    fl_payment_bg.setVisibility(View.GONE);
                    fl_payment.setVisibility(View.GONE);
                    StatusBarUtil.setColor(SaleEditActivity.this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    if (paymentFragment != null) {
                        ft.remove(paymentFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        anim.setAnimationListener(listener);
        fl_payment.startAnimation(anim);
    }

    /**
     * The intent must carry a non-null "type", because a switch on a null String throws
     * NullPointerException.
     */
    public void onPaymentResult(Intent intent) {
        String type = intent.getStringExtra("type");
        String payJson = intent.getStringExtra("payJson");

        // "paid" appends a new payment and "tax_paid" updates an existing one. Other types are
        // ignored. Empty or unparseable JSON leaves the overlay open.
        switch (type) {
            case "paid":
                if (!StringUtils.isEmptyText(payJson)) {
                    SalePaymentBean payment = JsonUtils.fromJson(payJson, SalePaymentBean.class);
                    if (payment != null) {
                        togglePayment(false);
                        presenter.addPayment(toSalePay(payment));
                    }
                }
                break;
            case "tax_paid":
                if (!StringUtils.isEmptyText(payJson)) {
                    SalePaymentBean payment = JsonUtils.fromJson(payJson, SalePaymentBean.class);
                    if (payment != null) {
                        togglePayment(false);
                        presenter.updatePayment(toSalePay(payment));
                    }
                }
                break;
        }
    }

    /**
     * Copies the payment entered in the fragment into the SalePay form the presenter stores.
     * paid_type_name maps to dd_paid_type, money to edml_money, and bill_date to fmd_due_date.
     */
    private SalePay toSalePay(SalePaymentBean payment) {
        SalePay salePay = new SalePay();
        salePay.setPaid_type(payment.getPaid_type());
        salePay.setDd_paid_type(payment.getPaid_type_name());
        salePay.setEdml_money(payment.getMoney());
        // The transfer bank name, bank id, bill date and bill number are grouped into one
        // SaleBankCenter attached to the payment.
        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setAccount_name(payment.getTransfer_bank_name());
        bankCenter.setBank_id(payment.getTransfer_bank_id());
        bankCenter.setFmd_due_date(payment.getBill_date());
        bankCenter.setBill_no(payment.getBill_no());
        salePay.setBank_center(bankCenter);
        salePay.setMultiple_accounts(payment.getMultiple_accounts());
        salePay.setSerial_number(payment.getSerial_number());
        salePay.setSerial_number_lang(payment.getSerial_number_lang());
        salePay.setSerial_number_require(payment.getSerial_number_require());
        salePay.setArrival_date(payment.getArrival_date());
        salePay.setArrival_date_lang(payment.getArrival_date_lang());
        salePay.setArrival_date_require(payment.getArrival_date_require());
        return salePay;
    }
}
