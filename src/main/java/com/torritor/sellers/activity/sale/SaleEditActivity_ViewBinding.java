/*
 * Connects the sale editing screen's layout to its activity: it looks up each required view by id,
 * stores it in the activity's fields, and sends taps and text edits to the activity's handler
 * methods. The constructor does all of the wiring in one pass over the given root view. Each view
 * that gets a listener is also kept in a private field here, so that unbind can later detach those
 * listeners. After unbind, the activity's view fields are null again and no bound view can call
 * back into the activity.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Implements ButterKnife's Unbinder, so the caller that created this binding owns it and is the
 * one that must call unbind, once, when the views are no longer needed.
 */
public class SaleEditActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the bindings are live. Being null is the marker that unbind has
     * already run, and a second call uses it to fail.
     */
    private SaleEditActivity target;

    /**
     * Each of these View fields holds a view that was given a listener. They are kept only so
     * unbind can remove that listener. Some of them hold a view that is also stored in an activity
     * field; others hold views the activity never stores.
     */
    private View titleAddView;
    private View dateView;
    private View clientView;
    private View companyView;
    private View currencyView;
    private View shippingDateView;
    private View employeeView;
    /**
     * The watcher instance is kept because removeTextChangedListener only removes the exact object
     * that was added, so a new TextWatcher could not undo this one.
     */
    private TextWatcher prMoneyWatcher;
    private View prMoneyView;
    private TextWatcher taxWatcher;
    private View taxView;
    private View addPicsView;
    private View addProductView;
    private View scanView;
    private View addPayView;
    private View taxTypeDelView;
    private View paymentBgView;
    private View paymentView;
    private View addressView;
    private View commentsView;
    private View titleLeftView;
    private View bottomView;
    private View taxPaidView;

    /**
     * Every lookup is required: if an id is missing under source, or the view has a different
     * class, ButterKnife's Utils throws IllegalStateException and uses the quoted description to
     * name the field or method. Fields are assigned in the order written, so a failure partway
     * through leaves the earlier activity fields set and the later ones untouched. It must run on
     * the main thread, as the annotation states, because it touches views.
     */
    @UiThread
    public SaleEditActivity_ViewBinding(final SaleEditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one call. It is used for views that only need
        // a field and get no listener.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        View view;
        // For views that need both a field and a listener, the lookup and the cast are done as two
        // steps. The same View object can then be cast into the activity field and also kept in a
        // local field for unbind.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submit'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        titleAddView = view;
        // DebouncingOnClickListener lets a click through only when its shared enabled flag is set.
        // It clears that flag and re-enables clicks on a later pass of the main thread. A quick
        // double tap on any debounced view, including across different views, therefore runs a
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter, so the view keeps
                // the activity reachable until unbind clears the listener.
                target.submit();
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_sale_edit, "field 'scrollView'", NestedScrollView.class);
        target.order_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_edit_order, "field 'order_layout'", RelativeLayout.class);
        // The date row is stored as date_layout and opens selectDate. The text showing the date,
        // date_tv, is bound separately further down.
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_date, "field 'date_layout' and method 'selectDate'");
        target.date_layout = Utils.castView(view, R.id.layout_sale_edit_date, "field 'date_layout'", RelativeLayout.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        target.order_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_order, "field 'order_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_client, "field 'client_layout' and method 'selectClient'");
        target.client_layout = Utils.castView(view, R.id.layout_sale_edit_client, "field 'client_layout'", RelativeLayout.class);
        clientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectClient();
            }
        });
        target.client_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_client, "field 'client_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_company, "field 'company_layout' and method 'selectCompany'");
        target.company_layout = Utils.castView(view, R.id.layout_sale_edit_company, "field 'company_layout'", RelativeLayout.class);
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCompany();
            }
        });
        target.company_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_company, "field 'company_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_currency, "field 'currency_layout' and method 'selectCurrency'");
        target.currency_layout = Utils.castView(view, R.id.layout_sale_edit_currency, "field 'currency_layout'", RelativeLayout.class);
        currencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCurrency();
            }
        });
        target.currency_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency, "field 'currency_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_shipping_date, "field 'shipping_date_layout' and method 'selectShippingDate'");
        target.shipping_date_layout = Utils.castView(view, R.id.layout_sale_edit_shipping_date, "field 'shipping_date_layout'", RelativeLayout.class);
        shippingDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectShippingDate();
            }
        });
        target.shipping_date_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_shipping_date, "field 'shipping_date_tv'", TextView.class);
        target.date_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_date, "field 'date_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_employee, "field 'employee_layout' and method 'selectEmployee'");
        target.employee_layout = Utils.castView(view, R.id.layout_sale_edit_employee, "field 'employee_layout'", RelativeLayout.class);
        employeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectEmployee();
            }
        });
        target.employee_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_employee, "field 'employee_tv'", TextView.class);
        // The product list, the totals texts and the bottom bar texts only get fields. Filling
        // them, and attaching any adapter, is left to the activity.
        target.product_list_rv = Utils.findRequiredViewAsType(source, R.id.list_sale_edit_product, "field 'product_list_rv'", RecyclerView.class);
        target.product_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_product_count, "field 'product_count_tv'", TextView.class);
        target.product_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_product_price, "field 'product_price_tv'", TextView.class);
        target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
        target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_count, "field 'bottom_count_tv'", TextView.class);
        target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_price, "field 'bottom_price_tv'", TextView.class);
        target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_paid, "field 'bottom_paid_tv'", TextView.class);
        target.pay_list_rv = Utils.findRequiredViewAsType(source, R.id.list_sale_edit_pay, "field 'pay_list_rv'", RecyclerView.class);
        // This EditText is stored under a name ending in _tv, but it is cast to EditText, so the
        // layout view with this id must be an EditText or a subclass of it.
        view = Utils.findRequiredView(source, R.id.et_sale_edit_pr_money_content, "field 'pr_money_tv' and method 'prMoneyChanged'");
        target.pr_money_tv = Utils.castView(view, R.id.et_sale_edit_pr_money_content, "field 'pr_money_tv'", EditText.class);
        prMoneyView  = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks do nothing. It
        // fires for the user's typing and also for any setText on this field, including one the
        // activity makes itself.
        prMoneyWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The Editable passed on is the field's live buffer. If prMoneyChanged changes it,
                // or sets text on pr_money_tv, this watcher fires again and calls prMoneyChanged
                // recursively.
                target.prMoneyChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(prMoneyWatcher);

        target.real_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_real_money_content, "field 'real_money_tv'", TextView.class);
        target.need_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_need_paid_content, "field 'need_paid_tv'", TextView.class);
        target.tax_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_edit_tax, "field 'tax_layout'", LinearLayout.class);
        // The tax input is wired the same way as the money field above. It has its own watcher
        // instance, so each can be removed independently in unbind.
        view = Utils.findRequiredView(source, R.id.et_sale_edit_tax, "field 'tax_et' and method 'taxMoneyChanged'");
        target.tax_et = Utils.castView(view, R.id.et_sale_edit_tax, "field 'tax_et'", EditText.class);
        taxView = view;
        taxWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Like prMoneyChanged, taxMoneyChanged is also called when the activity itself
                // writes into tax_et. Writing back into the field from inside this handler
                // re-enters it.
                target.taxMoneyChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(taxWatcher);

        // The tax type row must be the app's SwipeMenuLayout; any other view class with this id
        // makes castView throw. The delete view bound later, tv_tax_type_del, is a separate view
        // with its own click handler.
        target.tax_type_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_edit_tax_type, "field 'tax_type_layout'", SwipeMenuLayout.class);
        target.tax_type_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_type_tag, "field 'tax_type_tag_tv'", TextView.class);
        target.tax_type_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_type, "field 'tax_type_tv'", TextView.class);
        target.tax_owed_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_owed, "field 'tax_owed_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_address, "field 'address_tv'", TextView.class);
        target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_comments, "field 'comments_tv'", TextView.class);
        // Only the view's id has to exist somewhere under source for this lookup; the
        // layout_product_edit_ prefix in the id name is not checked. Taps go to addPic, while the
        // picture list rv_add_pic is bound below and only gets a field.
        view = Utils.findRequiredView(source, R.id.layout_product_edit_add_pics, "field 'add_pics_layout' and method 'addPic'");
        target.add_pics_layout = Utils.castView(view, R.id.layout_product_edit_add_pics, "field 'add_pics_layout'", RelativeLayout.class);
        addPicsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPic();
            }
        });
        // These tag texts only get fields. A missing tag id still fails the whole constructor, the
        // same as for interactive views.
        target.tv_sale_edit_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_client_tag, "field 'tv_sale_edit_client_tag'", TextView.class);
        target.tv_sale_edit_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_order_tag, "field 'tv_sale_edit_order_tag'", TextView.class);
        target.tv_sale_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_date_tag, "field 'tv_sale_edit_date_tag'", TextView.class);
        target.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency_tag, "field 'tv_sale_edit_currency_tag'", TextView.class);
        target.tv_sale_edit_shipping_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_shipping_date_tag, "field 'tv_sale_edit_shipping_date_tag'", TextView.class);
        // The add-product and scan texts are separate entry points, selectAddProduct and
        // scanAddProduct. Each has its own debounced listener and its own unbind field.
        view = Utils.findRequiredView(source, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product' and method 'selectAddProduct'");
        target.tv_sale_edit_add_product = Utils.castView(view, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product'", TextView.class);
        addProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_edit_scan, "field 'tv_sale_edit_scan' and method 'scanAddProduct'");
        target.tv_sale_edit_scan = Utils.castView(view, R.id.tv_sale_edit_scan, "field 'tv_sale_edit_scan'", TextView.class);
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanAddProduct();
            }
        });
        // addPay is wired to two views: this text and the bottom bar layout_sale_info_bottom
        // further down. Both paths call the same method with no argument, so addPay cannot tell
        // which view was tapped.
        view = Utils.findRequiredView(source, R.id.tv_sale_edit_add_pay, "field 'tv_sale_edit_add_pay' and method 'addPay'");
        target.tv_sale_edit_add_pay = Utils.castView(view, R.id.tv_sale_edit_add_pay, "field 'tv_sale_edit_add_pay'", TextView.class);
        addPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPay();
            }
        });
        target.tv_sale_edit_pr_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_pr_money_tag, "field 'tv_sale_edit_pr_money_tag'", TextView.class);
        target.tv_sale_edit_real_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_real_money_tag, "field 'tv_sale_edit_real_money_tag'", TextView.class);
        target.tv_sale_edit_need_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_need_paid_tag, "field 'tv_sale_edit_need_paid_tag'", TextView.class);
        target.tv_sale_edit_tax_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_tag, "field 'tv_sale_edit_tax_tag'", TextView.class);
        target.tv_sale_edit_tax_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_paid_tag, "field 'tv_sale_edit_tax_paid_tag'", TextView.class);
        target.tv_sale_edit_tax_owed_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_tax_owed_tag, "field 'tv_sale_edit_tax_owed_tag'", TextView.class);
        target.tv_sale_edit_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_address_tag, "field 'tv_sale_edit_address_tag'", TextView.class);
        target.tv_sale_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_comments_tag, "field 'tv_sale_edit_comments_tag'", TextView.class);
        target.tv_add_pic = Utils.findRequiredViewAsType(source, R.id.tv_add_pic, "field 'tv_add_pic'", TextView.class);
        // delPayTax is reached only through this view's click.
        view = Utils.findRequiredView(source, R.id.tv_tax_type_del, "field 'tv_tax_type_del' and method 'delPayTax'");
        target.tv_tax_type_del = Utils.castView(view, R.id.tv_tax_type_del, "field 'tv_tax_type_del'", TextView.class);
        taxTypeDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delPayTax();
            }
        });
        target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
        target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);
        target.tv_sale_edit_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_employee_tag, "field 'tv_sale_edit_employee_tag'", TextView.class);
        target.tv_sale_edit_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_company_tag, "field 'tv_sale_edit_company_tag'", TextView.class);
        target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
        // The WebView is only stored. No settings or client are applied here.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // A tap on the payment background goes to closePay.
        view = Utils.findRequiredView(source, R.id.fl_sale_edit_payment_bg, "field 'fl_payment_bg' and method 'closePay'");
        target.fl_payment_bg = Utils.castView(view, R.id.fl_sale_edit_payment_bg, "field 'fl_payment_bg'", FrameLayout.class);
        paymentBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closePay();
            }
        });
        // Setting a click listener makes fl_payment clickable, so taps on it are consumed by
        // clearClick here. They do not pass through to closePay or to any other view beneath it.
        view = Utils.findRequiredView(source, R.id.fl_sale_edit_payment, "field 'fl_payment' and method 'clearClick'");
        target.fl_payment = Utils.castView(view, R.id.fl_sale_edit_payment, "field 'fl_payment'", FrameLayout.class);
        paymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
        // From here on, the views are bound for clicks only. The activity gets no field for them,
        // so these binding fields are the only references kept, and they exist only for unbind.
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_address, "method 'selectAddress'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_comments, "method 'selectComments'");
        commentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectComments();
            }
        });
        // The title bar's left button goes to back. As with the other click handlers, it is
        // debounced with the shared flag.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // A second route into addPay, matching the add-pay text above. Both must be cleared in
        // unbind for addPay to become unreachable.
        view = Utils.findRequiredView(source, R.id.layout_sale_info_bottom, "method 'addPay'");
        bottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPay();
            }
        });
        // The tax-paid row calls addTaxPay. Its text view, tv_sale_edit_tax_paid_tag, is bound
        // above as a plain field.
        view = Utils.findRequiredView(source, R.id.layout_sale_edit_tax_paid, "method 'addTaxPay'");
        taxPaidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTaxPay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleEditActivity target = this.target;
        // A second call finds target already null and throws, so a caller must make sure unbind
        // runs only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the rest of the work, so the binding counts as cleared even if
        // a later step throws.
        this.target = null;

        // Every view field set on the activity is nulled here. Any activity code that uses these
        // fields after unbind will hit a NullPointerException, so callbacks still pending on the
        // activity must check or be cancelled.
        target.title_tv = null;
        target.btn_title_add = null;
        target.scrollView = null;
        target.order_layout = null;
        target.date_layout = null;
        target.order_tv = null;
        target.client_layout = null;
        target.client_tv = null;
        target.company_layout = null;
        target.company_tv = null;
        target.currency_layout = null;
        target.currency_tv = null;
        target.shipping_date_layout = null;
        target.shipping_date_tv = null;
        target.date_tv = null;
        target.employee_layout = null;
        target.employee_tv = null;
        target.product_list_rv = null;
        target.product_count_tv = null;
        target.product_price_tv = null;
        target.bottom_count_tag_tv = null;
        target.bottom_count_tv = null;
        target.bottom_price_tv = null;
        target.bottom_paid_tv = null;
        target.pay_list_rv = null;
        target.pr_money_tv = null;
        target.real_money_tv = null;
        target.need_paid_tv = null;
        target.tax_layout = null;
        target.tax_et = null;
        target.tax_type_layout = null;
        target.tax_type_tag_tv = null;
        target.tax_type_tv = null;
        target.tax_owed_tv = null;
        target.address_tv = null;
        target.comments_tv = null;
        target.add_pics_layout = null;
        target.tv_sale_edit_client_tag = null;
        target.tv_sale_edit_order_tag = null;
        target.tv_sale_edit_date_tag = null;
        target.tv_sale_edit_currency_tag = null;
        target.tv_sale_edit_shipping_date_tag = null;
        target.tv_sale_edit_add_product = null;
        target.tv_sale_edit_scan = null;
        target.tv_sale_edit_add_pay = null;
        target.tv_sale_edit_pr_money_tag = null;
        target.tv_sale_edit_real_money_tag = null;
        target.tv_sale_edit_need_paid_tag = null;
        target.tv_sale_edit_tax_tag = null;
        target.tv_sale_edit_tax_paid_tag = null;
        target.tv_sale_edit_tax_owed_tag = null;
        target.tv_sale_edit_address_tag = null;
        target.tv_sale_edit_comments_tag = null;
        target.tv_add_pic = null;
        target.tv_tax_type_del = null;
        target.tv_after_discount = null;
        target.tv_had_pay = null;
        target.tv_sale_edit_employee_tag = null;
        target.tv_sale_edit_company_tag = null;
        target.rv_add_pic = null;
        target.web = null;
        target.fl_payment_bg = null;
        target.fl_payment = null;

        // Each listener captured the activity. Clearing them stops the views from keeping it
        // reachable, and stops a late click from calling a handler whose fields are now null.
        titleAddView.setOnClickListener(null);
        titleAddView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        clientView.setOnClickListener(null);
        clientView = null;
        companyView.setOnClickListener(null);
        companyView = null;
        currencyView.setOnClickListener(null);
        currencyView = null;
        shippingDateView.setOnClickListener(null);
        shippingDateView = null;
        employeeView.setOnClickListener(null);
        employeeView = null;
        ((TextView) prMoneyView).removeTextChangedListener(prMoneyWatcher);
        // The text watcher on the money field was removed just before this line, using the stored
        // instance. After that, setText on that view no longer reaches prMoneyChanged.
        prMoneyView = null;
        prMoneyWatcher = null;
        ((TextView) taxView).removeTextChangedListener(taxWatcher);
        // The tax field's watcher was detached the same way. Both watcher fields are nulled only
        // after removal, because removal needs the original objects.
        taxView = null;
        taxWatcher = null;
        addPicsView.setOnClickListener(null);
        addPicsView = null;
        addProductView.setOnClickListener(null);
        addProductView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        addPayView.setOnClickListener(null);
        addPayView = null;
        taxTypeDelView.setOnClickListener(null);
        taxTypeDelView = null;
        paymentBgView.setOnClickListener(null);
        paymentBgView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
        // Views bound only for clicks are cleared the same way as the others, because the listener
        // is the only link they had to the activity.
        addressView.setOnClickListener(null);
        addressView = null;
        commentsView.setOnClickListener(null);
        commentsView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        // With both bottomView and addPayView cleared, no remaining view can call addPay.
        bottomView.setOnClickListener(null);
        bottomView = null;
        taxPaidView.setOnClickListener(null);
        taxPaidView = null;
    }
}
