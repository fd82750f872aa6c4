/*
 * Binds the fields of a StorageEditActivity to views looked up under a given root view, and wires
 * clicks and text edits on some of those views to the activity's handler methods. The constructor
 * finds each view by resource id, stores it in the matching activity field, and registers either a
 * debounced click listener or a TextWatcher that forwards to one activity method. Every view that
 * gets a listener is also kept in a private field, together with its TextWatcher when there is
 * one, so that unbind can later detach exactly those listeners. Calls must go constructor first,
 * then unbind once: unbind nulls the activity fields and the listener views, and a second unbind
 * throws.
 */
package com.torritor.sellers.activity.storage;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object with the activity and its root
 * view keeps the returned instance and calls unbind when the views should be released.
 */
public class StorageEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private StorageEditActivity target;

    /**
     * Each view field below holds a view that received a listener in the constructor, so unbind
     * can reach it again without a new lookup and clear that listener.
     */
    private View viewSave;
    private View viewReceiptNumber;
    /**
     * The exact watcher instance must be kept, because removeTextChangedListener only removes the
     * same object that was added; a fresh watcher would leave the old one attached.
     */
    private TextWatcher receiptNumberWatcher;
    /**
     * Storage date has two click targets, the row layout and its text view, and both call
     * storageDate, so each needs its own reference for unbind.
     */
    private View viewStorageDateLayout;
    private View viewStorageDate;
    private View viewLogisticsCompany;
    private View viewFare;
    private TextWatcher fareWatcher;
    private View viewExchangeRate;
    private TextWatcher exchangeRateWatcher;
    private View viewAddProduct;
    private View viewProductScan;
    private View viewComments;
    private View viewStickyTitle;
    private View viewWarehouse;
    private View viewBack;

    /**
     * Runs on the UI thread and must be given a view hierarchy that holds every id used here;
     * findRequiredView throws IllegalStateException naming the description string when an id is
     * absent, and castView throws when the view is not of the requested class, so a layout change
     * that drops or retypes one of these views fails here at bind time rather than later as a null
     * field.
     */
    @UiThread
    public StorageEditActivity_ViewBinding(final StorageEditActivity target, View source) {
        this.target = target;
        // Reused local for each view that needs both a field and a listener, so one lookup serves
        // both.
        View view;
        // Plain field bindings such as this one only assign the view; no listener is attached and
        // nothing is kept for unbind beyond nulling the field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
        // Looked up as a plain View first and then cast, so the same instance becomes both tv_save
        // and the host of the submit listener.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_save' and method 'submit'");
        target.tv_save = Utils.castView(view, R.id.tv_title_right, "field 'tv_save'", TextView.class);
        viewSave = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive while a previous
        // debounced click is still being handled within the same main-thread turn, so a fast
        // double tap calls submit once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.ll_storage_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom, "field 'll_storage_info_bottom'", LinearLayout.class);
        target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
        target.ll_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom_count, "field 'll_bottom_total_quantity'", LinearLayout.class);
        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
        target.ll_bottom_price = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom_price, "field 'll_bottom_price'", LinearLayout.class);
        target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
        target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_price, "field 'tv_bottom_price'", TextView.class);
        target.rl_storage_number = Utils.findRequiredViewAsType(source, R.id.rl_storage_edit_storage_number, "field 'rl_storage_number'", RelativeLayout.class);
        target.tv_storage_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_storage_number_tag, "field 'tv_storage_number_tag'", TextView.class);
        target.tv_storage_number = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_storage_number, "field 'tv_storage_number'", TextView.class);
        target.rl_receipt_number = Utils.findRequiredViewAsType(source, R.id.rl_storage_edit_receipt_number, "field 'rl_receipt_number'", RelativeLayout.class);
        target.tv_receipt_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_receipt_number_tag, "field 'tv_receipt_number_tag'", TextView.class);
        // The receipt number EditText gets a text watcher instead of a click listener, so
        // containerNoChange runs on edits rather than on taps.
        view = Utils.findRequiredView(source, R.id.et_storage_edit_receipt_number, "field 'et_receipt_number' and method 'containerNoChange'");
        target.et_receipt_number = Utils.castView(view, R.id.et_storage_edit_receipt_number, "field 'et_receipt_number'", EditText.class);
        viewReceiptNumber = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks are required by
        // the TextWatcher interface and are left empty.
        receiptNumberWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change to the text, including text set from code, and receives
                // the live Editable; edits made to it inside containerNoChange would start this
                // callback again.
                target.containerNoChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(receiptNumberWatcher);
        // The whole storage date row is clickable, so a tap anywhere in the row opens the same
        // storageDate handler.
        view = Utils.findRequiredView(source, R.id.rl_storage_edit_storage_date, "field 'rl_storage_date' and method 'storageDate'");
        target.rl_storage_date = Utils.castView(view, R.id.rl_storage_edit_storage_date, "field 'rl_storage_date'", RelativeLayout.class);
        viewStorageDateLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.storageDate();
            }
        });
        target.tv_storage_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_storage_date_tag, "field 'tv_storage_date_tag'", TextView.class);
        // The date text itself also calls storageDate, so a tap that lands on the text rather than
        // on the row around it still triggers the same handler.
        view = Utils.findRequiredView(source, R.id.tv_storage_edit_storage_date, "field 'tv_storage_date' and method 'storageDate'");
        target.tv_storage_date = Utils.castView(view, R.id.tv_storage_edit_storage_date, "field 'tv_storage_date'", TextView.class);
        viewStorageDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.storageDate();
            }
        });
        // tv_warehouse is bound here while its row and tag are bound near the end; the position in
        // this sequence has no effect because each lookup is independent.
        target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
        target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_storage_edit_funds, "field 'll_funds'", LinearLayout.class);
        // The logistics company row is the only click target for logisticsCompany; the text views
        // inside it are bound without listeners.
        view = Utils.findRequiredView(source, R.id.rl_storage_edit_logistics_company, "field 'rl_logistics_company' and method 'logisticsCompany'");
        target.rl_logistics_company = Utils.castView(view, R.id.rl_storage_edit_logistics_company, "field 'rl_logistics_company'", RelativeLayout.class);
        viewLogisticsCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logisticsCompany();
            }
        });
        target.tv_logistics_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_logistics_company_tag, "field 'tv_logistics_company_tag'", TextView.class);
        target.tv_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_logistics_company, "field 'tv_logistics_company'", TextView.class);
        target.rl_fare = Utils.findRequiredViewAsType(source, R.id.rl_storage_edit_fare, "field 'rl_fare'", RelativeLayout.class);
        target.tv_fare_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_fare_tag, "field 'tv_fare_tag'", TextView.class);
        // Fare input follows the same pattern as the receipt number: the field is an EditText and
        // fareChange is called after each text change.
        view = Utils.findRequiredView(source, R.id.et_storage_edit_fare, "field 'et_fare' and method 'fareChange'");
        target.et_fare = Utils.castView(view, R.id.et_storage_edit_fare, "field 'et_fare'", EditText.class);
        viewFare = view;
        fareWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called with the current fare text on every change, so an empty or partial string
                // reaches fareChange whenever the user clears or is still typing the value.
                target.fareChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(fareWatcher);
        target.rl_exchange_rate = Utils.findRequiredViewAsType(source, R.id.rl_storage_edit_exchange_rate, "field 'rl_exchange_rate'", RelativeLayout.class);
        target.tv_exchange_rate_one = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_exchange_rate_one, "field 'tv_exchange_rate_one'", TextView.class);
        target.tv_exchange_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_exchange_rate_tag, "field 'tv_exchange_rate_tag'", TextView.class);
        target.tv_exchange_rate_two = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_exchange_rate_two, "field 'tv_exchange_rate_two'", TextView.class);
        // Exchange rate input is watched the same way and forwards each change to
        // exchangeRateChange.
        view = Utils.findRequiredView(source, R.id.et_storage_edit_exchange_rate, "field 'et_exchange_rate' and method 'exchangeRateChange'");
        target.et_exchange_rate = Utils.castView(view, R.id.et_storage_edit_exchange_rate, "field 'et_exchange_rate'", EditText.class);
        viewExchangeRate = view;
        exchangeRateWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Like the fare watcher, this passes the raw Editable, so any parsing of empty or
                // partial input is left to exchangeRateChange.
                target.exchangeRateChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(exchangeRateWatcher);
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_storage_edit_product, "field 'll_product'", LinearLayout.class);
        target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_storage_edit_product, "field 'rl_product'", RelativeLayout.class);
        // Add product and scan buttons in the product section each get their own debounced click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_storage_edit_add_product, "field 'tv_add_product' and method 'addProduct'");
        target.tv_add_product = Utils.castView(view, R.id.tv_storage_edit_add_product, "field 'tv_add_product'", TextView.class);
        viewAddProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_storage_edit_scan, "field 'tv_product_scan' and method 'scanProduct'");
        target.tv_product_scan = Utils.castView(view, R.id.tv_storage_edit_scan, "field 'tv_product_scan'", TextView.class);
        viewProductScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanProduct();
            }
        });
        // The product RecyclerView is only bound here; its adapter and layout manager are not set
        // in this class.
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_storage_edit_product, "field 'rv_product_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_storage_edit_comments, "field 'rl_comments' and method 'selectComments'");
        target.rl_comments = Utils.castView(view, R.id.rl_storage_edit_comments, "field 'rl_comments'", RelativeLayout.class);
        viewComments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectComments();
            }
        });
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_comments, "field 'tv_comments'", TextView.class);
        target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_storage_edit_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_billing_date, "field 'tv_billing_date'", TextView.class);
        target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_storage_edit_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_billing_person, "field 'tv_billing_person'", TextView.class);
        // Scroll view and web view are plain bindings; any scroll handling that moves the sticky
        // views below is not set up here.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_storage_edit, "field 'scrollView'", NestedScrollView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // The sticky title frame is clickable and calls addClearLayout, while the sticky add and
        // scan views bound after it get no listener here.
        view = Utils.findRequiredView(source, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
        target.fl_sticky_title = Utils.castView(view, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
        viewStickyTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearLayout();
            }
        });
        // Sticky product views are bound without listeners, so any click handling on them has to
        // be set up by the activity itself.
        target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_storage_edit_sticky_product, "field 'rl_sticky_product'", RelativeLayout.class);
        target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_storage_edit_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
        target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
        target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_storage_edit_sticky_scan, "field 'tv_sticky_scan'", TextView.class);

        // Item title views are looked up under the same root as everything else, so these ids must
        // be present in the activity's own hierarchy, not only in list row layouts.
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title, "field 'll_item_title'", LinearLayout.class);
        target.fl_item_supplier = Utils.findRequiredViewAsType(source, R.id.fl_item_storage_title_supplier, "field 'fl_item_supplier'", FrameLayout.class);
        // SwipeMenuLayout is a widget from this app's own package, bound here like any other view
        // type.
        target.sml_item_supplier = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_title_supplier, "field 'sml_item_supplier'", SwipeMenuLayout.class);
        target.tv_item_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_name, "field 'tv_item_supplier_name'", TextView.class);
        target.ll_item_supplier_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title_supplier_num, "field 'll_item_supplier_num'", LinearLayout.class);
        target.tv_item_supplier_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_num_tag, "field 'tv_item_supplier_num_tag'", TextView.class);
        target.tv_item_supplier_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_num, "field 'tv_item_supplier_num'", TextView.class);
        target.ll_item_supplier_price = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title_supplier_price, "field 'll_item_supplier_price'", LinearLayout.class);
        target.tv_item_supplier_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_price_tag, "field 'tv_item_supplier_price_tag'", TextView.class);
        target.tv_item_supplier_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_price, "field 'tv_item_supplier_price'", TextView.class);
        // Delete views are bound without listeners here, so their clicks are not handled by this
        // binding.
        target.tv_item_supplier_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_delete, "field 'tv_item_supplier_delete'", TextView.class);
        target.iv_item_supplier_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_title_supplier_line, "field 'iv_item_supplier_line'", ImageView.class);
        target.fl_item_product = Utils.findRequiredViewAsType(source, R.id.fl_item_storage_title_product, "field 'fl_item_product'", FrameLayout.class);
        target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title_product_num, "field 'll_item_product_num'", LinearLayout.class);
        target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_num, "field 'tv_item_product_num'", TextView.class);
        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title_product_price, "field 'll_item_product_price'", LinearLayout.class);
        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_delete, "field 'tv_item_product_delete'", TextView.class);

        // layout_warehouse is stored as a plain View without castView, so its layout can use any
        // view class without breaking this line.
        view = Utils.findRequiredView(source, R.id.layout_warehouse, "field 'layout_warehouse' and method 'selectWarehouse'");
        target.layout_warehouse = view;
        viewWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectWarehouse();
            }
        });
        // tv_warehouse_tag is bound after the warehouse row, and like tv_warehouse it has no
        // listener of its own.
        target.tv_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tag, "field 'tv_warehouse_tag'", TextView.class);
        // The back button has no activity field; it is looked up only to attach the back listener,
        // and viewBack is its only reference.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the field assignments below still have
        // the activity to write to.
        StorageEditActivity target = this.target;
        // A second call finds target already null and throws, so callers need to guard against
        // unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even if a later step throws, a retry is still rejected
        // by the check above.
        this.target = null;

        // Nulling every activity field stops the activity from reaching views from a layout it no
        // longer uses; code in the activity that reads these fields after unbind gets null.
        target.tv_title = null;
        target.tv_save = null;
        target.ll_storage_info_bottom = null;
        target.ll_bottom_total_box_num = null;
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_box = null;
        target.ll_bottom_total_quantity = null;
        target.tv_bottom_total_quantity_tag = null;
        target.tv_bottom_total_quantity = null;
        target.ll_bottom_price = null;
        target.tv_bottom_price_tag = null;
        target.tv_bottom_price = null;
        target.rl_storage_number = null;
        target.tv_storage_number_tag = null;
        target.tv_storage_number = null;
        target.rl_receipt_number = null;
        target.tv_receipt_number_tag = null;
        target.et_receipt_number = null;
        target.rl_storage_date = null;
        target.tv_storage_date_tag = null;
        target.tv_storage_date = null;
        target.tv_warehouse = null;
        target.ll_funds = null;
        target.rl_logistics_company = null;
        target.tv_logistics_company_tag = null;
        target.tv_logistics_company = null;
        target.rl_fare = null;
        target.tv_fare_tag = null;
        target.et_fare = null;
        target.rl_exchange_rate = null;
        target.tv_exchange_rate_one = null;
        target.tv_exchange_rate_tag = null;
        target.tv_exchange_rate_two = null;
        target.et_exchange_rate = null;
        target.ll_product = null;
        target.rl_product = null;
        target.tv_add_product = null;
        target.tv_product_scan = null;
        target.rv_product_list = null;
        target.rl_comments = null;
        target.tv_comments_tag = null;
        target.tv_comments = null;
        target.rl_billing_date = null;
        target.tv_billing_date_tag = null;
        target.tv_billing_date = null;
        target.rl_billing_person = null;
        target.tv_billing_person_tag = null;
        target.tv_billing_person = null;
        target.scrollView = null;
        target.web = null;
        target.fl_sticky_title = null;
        target.rl_sticky_product = null;
        target.ll_sticky_product = null;
        target.tv_sticky_add_product = null;
        target.tv_sticky_scan = null;

        target.ll_item_title = null;
        target.fl_item_supplier = null;
        target.sml_item_supplier = null;
        target.tv_item_supplier_name = null;
        target.ll_item_supplier_num = null;
        target.tv_item_supplier_num_tag = null;
        target.tv_item_supplier_num = null;
        target.ll_item_supplier_price = null;
        target.tv_item_supplier_price_tag = null;
        target.tv_item_supplier_price = null;
        target.tv_item_supplier_delete = null;
        target.iv_item_supplier_line = null;
        target.fl_item_product = null;
        target.sml_item_product = null;
        target.tv_item_product_code = null;
        target.ll_item_product_num = null;
        target.tv_item_product_num_tag = null;
        target.tv_item_product_num = null;
        target.ll_item_product_price = null;
        target.tv_item_product_price_tag = null;
        target.tv_item_product_price = null;
        target.tv_item_product_delete = null;

        // layout_warehouse and tv_warehouse_tag are cleared as well, matching the lookups made
        // last in the constructor.
        target.layout_warehouse = null;
        target.tv_warehouse_tag = null;

        // Listeners are removed before the view references are dropped; each anonymous listener
        // captures the target parameter, so a view left with its listener would keep the activity
        // reachable and could still call its methods.
        viewSave.setOnClickListener(null);
        viewSave = null;
        ((TextView) viewReceiptNumber).removeTextChangedListener(receiptNumberWatcher);
        // The watcher is nulled only after it is removed, because removal needs that exact
        // instance.
        receiptNumberWatcher = null;
        viewReceiptNumber = null;
        // Both storage date click targets are cleared one after the other, matching the two
        // listeners attached in the constructor.
        viewStorageDateLayout.setOnClickListener(null);
        viewStorageDateLayout = null;
        viewStorageDate.setOnClickListener(null);
        viewStorageDate = null;
        viewLogisticsCompany.setOnClickListener(null);
        viewLogisticsCompany = null;
        ((TextView) viewFare).removeTextChangedListener(fareWatcher);
        fareWatcher = null;
        viewFare = null;
        ((TextView) viewExchangeRate).removeTextChangedListener(exchangeRateWatcher);
        exchangeRateWatcher = null;
        viewExchangeRate = null;
        // The remaining click hosts are cleared in the same order they were bound; the order does
        // not matter because each view is independent.
        viewAddProduct.setOnClickListener(null);
        viewAddProduct = null;
        viewProductScan.setOnClickListener(null);
        viewProductScan = null;
        viewComments.setOnClickListener(null);
        viewComments = null;
        viewStickyTitle.setOnClickListener(null);
        viewStickyTitle = null;
        viewWarehouse.setOnClickListener(null);
        viewWarehouse = null;
        // The back button is cleared last; after this the binding holds no views, no watchers and
        // no activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
