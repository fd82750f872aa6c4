/*
 * Connects OrderEditActivity's view fields to views found by ID under a source view, and routes
 * clicks, switch toggles, focus changes and text edits on some of those views to the activity's
 * handler methods. The constructor looks up each view and throws if a required ID is missing or
 * has the wrong type. It assigns each view to the activity and records every view that received a
 * listener in a private field of its own. unbind reverses this: it nulls the activity's view
 * fields, detaches each listener through those recorded views, and then drops them. The
 * constructor runs first, and unbind can succeed only once per instance.
 */
package com.torritor.sellers.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when the
 * screen is torn down.
 */
public class OrderEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the handler calls. Only the constructor sets it, and
   * unbind clears it; unbind treats a null value as the sign that the bindings were already
   * cleared.
   */
  private OrderEditActivity target;

  /**
   * Each view* field holds the exact view a listener was attached to, so unbind can still detach
   * that listener after the activity's own field for the view has been nulled. viewBrand and
   * viewBack are the only references kept for their views, because the activity has no field for
   * them.
   */
  private View viewSave;

  private View viewClient;

  private View viewCurrency;

  private View viewDate;

  private View viewShippingDate;

  private View viewEmployee;

  private View viewChangeSale;

  private View viewChangeProduction;

  private View viewChangeProcure;

  private View viewAddProduct;

  private View viewScan;

  private View viewPrMoney;

  /**
   * The watcher instance is kept because removeTextChangedListener removes a watcher by identity.
   * A new TextWatcher with the same body would not detach the one that was added.
   */
  private TextWatcher viewPrMoneyTextWatcher;

  private View viewDepositRatio;

  private TextWatcher viewDepositRatioTextWatcher;

  private View viewDepositPayable;

  private TextWatcher viewDepositPayableTextWatcher;

  private View viewComments;

  private View viewAddress;

  private View viewStickyTitle;

  private View viewCompany;

  private View viewBrand;

  private View viewBack;

  /**
   * Must run on the main thread. Every listener below captures the final target parameter, not
   * this.target, so it keeps calling the activity until unbind removes it, whatever the field
   * holds.
   */
  @UiThread
  public OrderEditActivity_ViewBinding(final OrderEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the ID under source and casts the result. A missing view or
    // a view of another class raises IllegalStateException, and the message includes the quoted
    // description, so a layout without tv_title_name stops the binding at this line.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
    // One local is reused for each view that needs both a field and a listener. The steps are:
    // find the view untyped, cast it for the activity's field, record it in a view* field for
    // unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_save' and method 'submit'");
    target.tv_save = Utils.castView(view, R.id.tv_title_right, "field 'tv_save'", TextView.class);
    viewSave = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all of its instances
    // and sets it back by posting to the main thread. A second click on this view, or on any other
    // debounced view, is dropped until that post runs, so a fast double tap on save calls submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // The bottom summary row (box count, quantity, price and their tags) is bound without
    // listeners. Only the activity writes to these views.
    target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
    target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_price, "field 'tv_bottom_price'", TextView.class);
    // The ID row is bound without a listener. The client, currency, date, shipping date and
    // employee rows below each start a selection through a debounced click.
    target.layout_edit_id = Utils.findRequiredViewAsType(source, R.id.layout_edit_id, "field 'layout_edit_id'", RelativeLayout.class);
    target.tv_edit_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_id_tag, "field 'tv_edit_id_tag'", TextView.class);
    target.tv_edit_id = Utils.findRequiredViewAsType(source, R.id.tv_edit_id, "field 'tv_edit_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit_client, "field 'layout_edit_client' and method 'selectClient'");
    target.layout_edit_client = Utils.castView(view, R.id.layout_edit_client, "field 'layout_edit_client'", RelativeLayout.class);
    viewClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectClient();
      }
    });
    target.tv_edit_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_client_tag, "field 'tv_edit_client_tag'", TextView.class);
    target.tv_edit_client = Utils.findRequiredViewAsType(source, R.id.tv_edit_client, "field 'tv_edit_client'", TextView.class);
    // The description names the activity field currency_layout, while the ID is
    // layout_sale_edit_currency. A failure to find or cast this view reports the field name.
    view = Utils.findRequiredView(source, R.id.layout_sale_edit_currency, "field 'currency_layout' and method 'selectCurrency'");
    target.currency_layout = Utils.castView(view, R.id.layout_sale_edit_currency, "field 'currency_layout'", RelativeLayout.class);
    viewCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCurrency();
      }
    });
    target.currency_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency, "field 'currency_tv'", TextView.class);
    target.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency_tag, "field 'tv_sale_edit_currency_tag'", TextView.class);
    // The brand name text and its tag are bound here. Their row, layout_edit_brand_name, is found
    // only near the end, to attach selectBrand, and is stored in no activity field.
    target.tv_edit_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_brand_name, "field 'tv_edit_brand_name'", TextView.class);
    target.tv_edit_brand_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_brand_name_tag, "field 'tv_edit_brand_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit_date, "field 'layout_edit_date' and method 'selectDate'");
    target.layout_edit_date = Utils.castView(view, R.id.layout_edit_date, "field 'layout_edit_date'", RelativeLayout.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate();
      }
    });
    target.tv_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_tag, "field 'tv_edit_date_tag'", TextView.class);
    target.tv_edit_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tv_edit_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit_shipping_date, "field 'layout_edit_shipping_date' and method 'selectShippingDate'");
    target.layout_edit_shipping_date = Utils.castView(view, R.id.layout_edit_shipping_date, "field 'layout_edit_shipping_date'", RelativeLayout.class);
    viewShippingDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShippingDate();
      }
    });
    target.tv_edit_shipping_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_shipping_date_tag, "field 'tv_edit_shipping_date_tag'", TextView.class);
    target.tv_edit_shipping_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_shipping_date, "field 'tv_edit_shipping_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit_employee, "field 'layout_edit_employee' and method 'selectEmployee'");
    target.layout_edit_employee = Utils.castView(view, R.id.layout_edit_employee, "field 'layout_edit_employee'", RelativeLayout.class);
    viewEmployee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectEmployee();
      }
    });
    target.tv_edit_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_employee_tag, "field 'tv_edit_employee_tag'", TextView.class);
    target.tv_edit_employee = Utils.findRequiredViewAsType(source, R.id.tv_edit_employee, "field 'tv_edit_employee'", TextView.class);
    // The sale, production and procure rows follow one pattern: a layout and a tag without
    // listeners, then a Switch whose toggles are forwarded.
    target.layout_edit_change_sale = Utils.findRequiredViewAsType(source, R.id.layout_edit_change_sale, "field 'layout_edit_change_sale'", RelativeLayout.class);
    target.tv_edit_change_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_change_sale_tag, "field 'tv_edit_change_sale_tag'", TextView.class);
    // Toggles use a plain OnCheckedChangeListener, with no debouncing, and Android also fires it
    // when code calls setChecked. All three switches call the same onCheckedChanged, so that
    // method must tell them apart by the buttonView it receives.
    view = Utils.findRequiredView(source, R.id.sw_edit_change_sale, "field 'sw_edit_change_sale' and method 'onCheckedChanged'");
    target.sw_edit_change_sale = Utils.castView(view, R.id.sw_edit_change_sale, "field 'sw_edit_change_sale'", Switch.class);
    viewChangeSale = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.layout_edit_change_production = Utils.findRequiredViewAsType(source, R.id.layout_edit_change_production, "field 'layout_edit_change_production'", RelativeLayout.class);
    target.tv_edit_change_production_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_change_production_tag, "field 'tv_edit_change_production_tag'", TextView.class);
    // Same wiring as sw_edit_change_sale. A toggle here reaches onCheckedChanged with this switch
    // as buttonView.
    view = Utils.findRequiredView(source, R.id.sw_edit_change_production, "field 'sw_edit_change_production' and method 'onCheckedChanged'");
    target.sw_edit_change_production = Utils.castView(view, R.id.sw_edit_change_production, "field 'sw_edit_change_production'", Switch.class);
    viewChangeProduction = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.layout_edit_change_procure = Utils.findRequiredViewAsType(source, R.id.layout_edit_change_procure, "field 'layout_edit_change_procure'", RelativeLayout.class);
    target.tv_edit_change_procure_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_change_procure_tag, "field 'tv_edit_change_procure_tag'", TextView.class);
    // Third switch forwarding to the shared onCheckedChanged. unbind clears all three with
    // setOnCheckedChangeListener(null).
    view = Utils.findRequiredView(source, R.id.sw_edit_change_procure, "field 'sw_edit_change_procure' and method 'onCheckedChanged'");
    target.sw_edit_change_procure = Utils.castView(view, R.id.sw_edit_change_procure, "field 'sw_edit_change_procure'", Switch.class);
    viewChangeProcure = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // The product section containers are bound without listeners. Adding and scanning products are
    // triggered by the two text views that follow.
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_product, "field 'll_product'", LinearLayout.class);
    target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_edit_product, "field 'rl_product'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_add_product, "field 'tv_add_product' and method 'addProduct'");
    target.tv_add_product = Utils.castView(view, R.id.tv_edit_add_product, "field 'tv_add_product'", TextView.class);
    viewAddProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_scan, "field 'tv_product_scan' and method 'scanProduct'");
    target.tv_product_scan = Utils.castView(view, R.id.tv_edit_scan, "field 'tv_product_scan'", TextView.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanProduct();
      }
    });
    // The product list is bound without an adapter, layout manager or listener.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_edit_product, "field 'rv_product_list'", RecyclerView.class);
    // This view gets two listeners, a focus listener and a text watcher. unbind must remove both
    // of them.
    view = Utils.findRequiredView(source, R.id.et_pr_money_content, "field 'et_pr_money_content', method 'focusChange', and method 'discountChanged'");
    target.et_pr_money_content = Utils.castView(view, R.id.et_pr_money_content, "field 'et_pr_money_content'", EditText.class);
    viewPrMoney = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Utils.castParam casts the callback's View to EditText for focusChange's first parameter,
        // and throws IllegalStateException if it is not an EditText. focusChange also receives
        // et_deposit_payable_content, so it must tell the two fields apart by that argument.
        target.focusChange(Utils.castParam(v, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
      }
    });
    // Only afterTextChanged forwards; the other two callbacks stay empty, so discountChanged
    // gets one call per edit with the final text. If that method changes the Editable it receives,
    // this watcher runs again for the new text. The code there must therefore stop changing it at
    // some point, or the edits never end.
    viewPrMoneyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.discountChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewPrMoneyTextWatcher);
    // The remaining money and deposit fields are bound here. Only the deposit ratio and deposit
    // payable fields get listeners.
    target.tv_pr_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_pr_money_tag, "field 'tv_pr_money_tag'", TextView.class);
    // The real money field is bound without any listener, so edits to it reach no activity method
    // through this binding.
    target.et_real_money_content = Utils.findRequiredViewAsType(source, R.id.et_real_money_content, "field 'et_real_money_content'", EditText.class);
    target.tv_real_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_real_money_tag, "field 'tv_real_money_tag'", TextView.class);
    // The deposit ratio field gets a text watcher but no focus listener, so focusChange never sees
    // it. unbind therefore removes only its watcher.
    view = Utils.findRequiredView(source, R.id.et_deposit_ratio_content, "field 'et_deposit_ratio_content' and method 'depositRatioChanged'");
    target.et_deposit_ratio_content = Utils.castView(view, R.id.et_deposit_ratio_content, "field 'et_deposit_ratio_content'", EditText.class);
    viewDepositRatio = view;
    // Forwards to depositRatioChanged, a separate handler from the other two fields, so each
    // field's text is processed by its own method.
    viewDepositRatioTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.depositRatioChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewDepositRatioTextWatcher);
    target.tv_deposit_ratio_tag = Utils.findRequiredViewAsType(source, R.id.tv_deposit_ratio_tag, "field 'tv_deposit_ratio_tag'", TextView.class);
    // Gets both focusChange and its own text handler, depositPayableChanged, the same pair of
    // listener kinds as et_pr_money_content.
    view = Utils.findRequiredView(source, R.id.et_deposit_payable_content, "field 'et_deposit_payable_content', method 'focusChange', and method 'depositPayableChanged'");
    target.et_deposit_payable_content = Utils.castView(view, R.id.et_deposit_payable_content, "field 'et_deposit_payable_content'", EditText.class);
    viewDepositPayable = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.focusChange(Utils.castParam(v, "onFocusChange", 0, "focusChange", 0, EditText.class), hasFocus);
      }
    });
    // Third watcher, stored in its own field so unbind can remove this exact instance from
    // et_deposit_payable_content.
    viewDepositPayableTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.depositPayableChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewDepositPayableTextWatcher);
    target.tv_deposit_payable_tag = Utils.findRequiredViewAsType(source, R.id.tv_deposit_payable_tag, "field 'tv_deposit_payable_tag'", TextView.class);
    // et_need_paidy_content is bound with no listener, like et_real_money_content.
    target.et_need_paidy_content = Utils.findRequiredViewAsType(source, R.id.et_need_paidy_content, "field 'et_need_paidy_content'", EditText.class);
    target.tv_need_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_need_paid_tag, "field 'tv_need_paid_tag'", TextView.class);
    // The comments row and the address row below each open a selection through a debounced click,
    // recorded in viewComments and viewAddress.
    view = Utils.findRequiredView(source, R.id.rl_edit_comments, "field 'rl_comments' and method 'selectComments'");
    target.rl_comments = Utils.castView(view, R.id.rl_edit_comments, "field 'rl_comments'", RelativeLayout.class);
    viewComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComments();
      }
    });
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_comments_tag, "field 'tv_comments_tag'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_edit_comments, "field 'tv_comments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_address, "field 'rl_address' and method 'selectAddress'");
    target.rl_address = Utils.castView(view, R.id.rl_edit_address, "field 'rl_address'", RelativeLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
    target.tv_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_address_tag, "field 'tv_address_tag'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_edit_address, "field 'tv_address'", TextView.class);
    // The billing date and billing person rows are bound without listeners.
    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_edit_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_date, "field 'tv_billing_date'", TextView.class);
    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_edit_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_person, "field 'tv_billing_person'", TextView.class);
    // The scroll view and the WebView are bound for the activity's own use; this binding attaches
    // nothing to them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_edit, "field 'scrollView'", NestedScrollView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // A click on fl_sticky_title calls addClearLayout. The sticky product views bound next,
    // including tv_sticky_add_product and tv_sticky_scan, get no listeners here. Clicks on them
    // therefore do not reach addProduct or scanProduct through this binding.
    view = Utils.findRequiredView(source, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
    target.fl_sticky_title = Utils.castView(view, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
    viewStickyTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearLayout();
      }
    });
    target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_edit_sticky_product, "field 'rl_sticky_product'", RelativeLayout.class);
    target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
    target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_edit_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
    target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_edit_sticky_scan, "field 'tv_sticky_scan'", TextView.class);
    // The item title views, including the SwipeMenuLayout and tv_item_product_delete, are bound
    // without listeners.
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'll_item_product'", FrameLayout.class);
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_product_price'", TextView.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_product_delete'", TextView.class);
    // The view is assigned with no castView step, so the activity's layout_company holds it as a
    // View rather than a layout subclass.
    view = Utils.findRequiredView(source, R.id.layout_company, "field 'layout_company' and method 'selectCompany'");
    target.layout_company = view;
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCompany();
      }
    });
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_tag, "field 'tv_company_tag'", TextView.class);
    // Found only to attach selectBrand. The description names no field, the activity keeps no
    // reference, and viewBrand is the only record of the view for unbind.
    view = Utils.findRequiredView(source, R.id.layout_edit_brand_name, "method 'selectBrand'");
    viewBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectBrand();
      }
    });
    // The title bar's left button is wired to back the same way as the brand row: no activity
    // field, only viewBack.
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
    // The target field is read into a local and cleared before anything else. A second call then
    // finds null and throws IllegalStateException instead of clearing twice.
    OrderEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity view field set by the constructor is nulled, so the activity drops its
    // references to the view tree. Activity code that reads one of these fields after unbind, for
    // example tv_title, gets null.
    target.tv_title = null;
    target.tv_save = null;
    target.ll_order_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_total_quantity = null;
    target.tv_bottom_price_tag = null;
    target.tv_bottom_price = null;
    target.layout_edit_id = null;
    target.tv_edit_id_tag = null;
    target.tv_edit_id = null;
    target.layout_edit_client = null;
    target.tv_edit_client_tag = null;
    target.tv_edit_client = null;
    target.currency_layout = null;
    target.currency_tv = null;
    target.tv_sale_edit_currency_tag = null;
    target.tv_edit_brand_name = null;
    target.tv_edit_brand_name_tag = null;
    target.layout_edit_date = null;
    target.tv_edit_date_tag = null;
    target.tv_edit_date = null;
    target.layout_edit_shipping_date = null;
    target.tv_edit_shipping_date_tag = null;
    target.tv_edit_shipping_date = null;
    target.layout_edit_employee = null;
    target.tv_edit_employee_tag = null;
    target.tv_edit_employee = null;
    target.layout_edit_change_sale = null;
    target.tv_edit_change_sale_tag = null;
    target.sw_edit_change_sale = null;
    target.layout_edit_change_production = null;
    target.tv_edit_change_production_tag = null;
    target.sw_edit_change_production = null;
    target.layout_edit_change_procure = null;
    target.tv_edit_change_procure_tag = null;
    target.sw_edit_change_procure = null;
    target.ll_product = null;
    target.rl_product = null;
    target.tv_add_product = null;
    target.tv_product_scan = null;
    target.rv_product_list = null;
    target.et_pr_money_content = null;
    target.tv_pr_money_tag = null;
    target.et_real_money_content = null;
    target.tv_real_money_tag = null;
    target.et_deposit_ratio_content = null;
    target.tv_deposit_ratio_tag = null;
    target.et_deposit_payable_content = null;
    target.tv_deposit_payable_tag = null;
    target.et_need_paidy_content = null;
    target.tv_need_paid_tag = null;
    target.rl_comments = null;
    target.tv_comments_tag = null;
    target.tv_comments = null;
    target.rl_address = null;
    target.tv_address_tag = null;
    target.tv_address = null;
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
    target.ll_item_product = null;
    target.sml_item_product = null;
    target.tv_item_product_code = null;
    target.ll_item_product_num = null;
    target.tv_item_product_num_tag = null;
    target.tv_item_product_num = null;
    target.ll_item_product_price = null;
    target.tv_item_product_price_tag = null;
    target.tv_item_product_price = null;
    target.tv_item_product_delete = null;
    target.layout_company = null;
    target.tv_company = null;
    target.tv_company_tag = null;

    // Detaching has to go through the recorded view* fields, because the activity's fields were
    // just nulled. Each pair removes one listener the constructor added and then drops that view
    // reference.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClient.setOnClickListener(null);
    viewClient = null;
    viewCurrency.setOnClickListener(null);
    viewCurrency = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewShippingDate.setOnClickListener(null);
    viewShippingDate = null;
    viewEmployee.setOnClickListener(null);
    viewEmployee = null;
    ((CompoundButton) viewChangeSale).setOnCheckedChangeListener(null);
    viewChangeSale = null;
    ((CompoundButton) viewChangeProduction).setOnCheckedChangeListener(null);
    viewChangeProduction = null;
    ((CompoundButton) viewChangeProcure).setOnCheckedChangeListener(null);
    viewChangeProcure = null;
    viewAddProduct.setOnClickListener(null);
    viewAddProduct = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    // et_pr_money_content had two listeners, so both are removed. The watcher is removed before
    // its field is nulled, because removal needs that exact instance.
    viewPrMoney.setOnFocusChangeListener(null);
    ((TextView) viewPrMoney).removeTextChangedListener(viewPrMoneyTextWatcher);
    viewPrMoneyTextWatcher = null;
    viewPrMoney = null;
    ((TextView) viewDepositRatio).removeTextChangedListener(viewDepositRatioTextWatcher);
    viewDepositRatioTextWatcher = null;
    viewDepositRatio = null;
    // Same two-step removal as et_pr_money_content: the focus listener first, then the stored
    // watcher, then both references.
    viewDepositPayable.setOnFocusChangeListener(null);
    ((TextView) viewDepositPayable).removeTextChangedListener(viewDepositPayableTextWatcher);
    viewDepositPayableTextWatcher = null;
    viewDepositPayable = null;
    // The comments, address and sticky title clicks are cleared in the same order in which the
    // constructor attached them.
    viewComments.setOnClickListener(null);
    viewComments = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewStickyTitle.setOnClickListener(null);
    viewStickyTitle = null;
    // layout_company is detached through viewCompany, because the activity's layout_company field
    // was nulled above.
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    // viewBrand and viewBack held the last references this binding had to those two views, so
    // clearing them ends the binding's hold on the view tree.
    viewBrand.setOnClickListener(null);
    viewBrand = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
