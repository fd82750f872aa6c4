/*
 * Connects the new-collection layout to its activity. The constructor looks up every required view
 * in source by resource id and stores it in the activity's matching field. It gives eleven views
 * debounced click listeners that call the activity's handler methods: dataSubmit, selectCompany,
 * selectCurrency, openMoneyDetail, addPay, selectDate, closePay, clearClick, back, select and
 * selectComments. Three of those clickable views, the left title button and the client and
 * comments rows, have no activity field and are held only by this binding. unbind clears the
 * target, nulls every view field and removes all eleven listeners, and may run only once after
 * construction.
 */
package com.torritor.sellers.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.torritor.sellers.widget.SwitchView;

public class NewCollectActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. unbind sets it to null, which marks the binding
   * as cleared.
   */
  private NewCollectActivity target;

  /**
   * Each of the eleven View fields holds a view that was given a click listener, so unbind can
   * detach exactly those listeners. None is read anywhere else in this class.
   */
  private View viewTitleAdd;

  private View viewCompany;

  private View viewCurrency;

  private View viewSelectBill;

  private View viewTotalMoney;

  private View viewDate;

  private View viewPaymentBg;

  private View viewPayment;

  private View viewTitleLeft;

  private View viewClient;

  private View viewComments;

  @UiThread
  public NewCollectActivity_ViewBinding(final NewCollectActivity target, View source) {
    this.target = target;

    // view is a scratch slot reused by every clickable lookup. Its value is copied into a
    // dedicated field right after each lookup, before the next lookup overwrites it.
    View view;
    // Field and id names differ: title_tv is the view at tv_title_name. Every findRequiredView*
    // call throws IllegalStateException, quoting its description string, when the id is missing
    // from source.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // Views that need both a field and a handler are found once as a View and cast for the field.
    // The uncast instance is kept and given the listener. castView throws if the view is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'dataSubmit'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    viewTitleAdd = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap does not call dataSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dataSubmit();
      }
    });
    target.nsv_new_collect = Utils.findRequiredViewAsType(source, R.id.nsv_new_collect, "field 'nsv_new_collect'", NestedScrollView.class);
    // The company row is stored as rl_company and is also the view whose taps call selectCompany.
    view = Utils.findRequiredView(source, R.id.rl_new_collect_company, "field 'rl_company' and method 'selectCompany'");
    target.rl_company = Utils.castView(view, R.id.rl_new_collect_company, "field 'rl_company'", RelativeLayout.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCompany();
      }
    });
    target.tv_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_company_tag, "field 'tv_company_tag'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_company, "field 'tv_company'", TextView.class);
    // The view at switch_button must be the app's SwitchView, or the cast fails at bind time.
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
    target.tv_client = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
    target.tv_select_bill = Utils.findRequiredViewAsType(source, R.id.tv_select_bill, "field 'tv_select_bill'", TextView.class);
    target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // The currency row is bound to currency_layout and also routes its taps to selectCurrency.
    view = Utils.findRequiredView(source, R.id.layout_sale_edit_currency, "field 'currency_layout' and method 'selectCurrency'");
    target.currency_layout = Utils.castView(view, R.id.layout_sale_edit_currency, "field 'currency_layout'", RelativeLayout.class);
    viewCurrency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCurrency();
      }
    });
    target.tv_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
    target.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency_tag, "field 'tv_sale_edit_currency_tag'", TextView.class);
    target.tv_sale_edit_currency = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency, "field 'tv_sale_edit_currency'", TextView.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    target.tv_dicount_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_dicount_money_tag, "field 'tv_dicount_money_tag'", TextView.class);
    target.tv_is_balance = Utils.findRequiredViewAsType(source, R.id.tv_is_balance, "field 'tv_is_balance'", TextView.class);
    target.tv_describle_tag = Utils.findRequiredViewAsType(source, R.id.tv_describle_tag, "field 'tv_describle_tag'", TextView.class);
    target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
    // The select-bill row is bound to rl_select_bill, and tapping it calls openMoneyDetail.
    view = Utils.findRequiredView(source, R.id.rl_select_bill, "field 'rl_select_bill' and method 'openMoneyDetail'");
    target.rl_select_bill = Utils.castView(view, R.id.rl_select_bill, "field 'rl_select_bill'", RelativeLayout.class);
    viewSelectBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMoneyDetail();
      }
    });
    // The receivables and receipt groups below each bind a container, an info layout, a name tag,
    // a money text, a sign text and a RecyclerView, all under parallel ids.
    target.ll_payment_info = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_payment_info, "field 'll_payment_info'", LinearLayout.class);
    target.tv_overdraft_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_overdraft_money, "field 'tv_overdraft_money'", TextView.class);
    target.ll_receivables = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_receivables, "field 'll_receivables'", LinearLayout.class);
    target.ll_receivables_info = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_receivables_info, "field 'll_receivables_info'", LinearLayout.class);
    target.tv_receivables_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receivables_name_tag, "field 'tv_receivables_name_tag'", TextView.class);
    target.tv_receivables_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receivables_money, "field 'tv_receivables_money'", TextView.class);
    target.tv_receivables_sign = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receivables_sign, "field 'tv_receivables_sign'", TextView.class);
    target.rv_receivables = Utils.findRequiredViewAsType(source, R.id.rv_new_collect_receivables, "field 'rv_receivables'", RecyclerView.class);
    target.ll_receipt = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_receipt, "field 'll_receipt'", LinearLayout.class);
    target.ll_receipt_info = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_receipt_info, "field 'll_receipt_info'", LinearLayout.class);
    target.tv_receipt_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_name_tag, "field 'tv_receipt_name_tag'", TextView.class);
    target.tv_receipt_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_money, "field 'tv_receipt_money'", TextView.class);
    target.tv_receipt_sign = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_sign, "field 'tv_receipt_sign'", TextView.class);
    target.rv_receipt = Utils.findRequiredViewAsType(source, R.id.rv_new_collect_receipt, "field 'rv_receipt'", RecyclerView.class);
    target.ll_payment = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_payment, "field 'll_payment'", LinearLayout.class);
    // The total-money row is stored as ll_total_money, and tapping it calls addPay.
    view = Utils.findRequiredView(source, R.id.ll_new_collect_total_money, "field 'll_total_money' and method 'addPay'");
    target.ll_total_money = Utils.castView(view, R.id.ll_new_collect_total_money, "field 'll_total_money'", LinearLayout.class);
    viewTotalMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPay();
      }
    });
    target.tv_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_total_money_tag, "field 'tv_total_money_tag'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_total_money, "field 'tv_total_money'", TextView.class);
    // The sticky views have ids separate from the select-bill, overdraft, name, money, sign and
    // total-money views above. Writing to one set leaves the other unchanged.
    target.fl_sticky_title = Utils.findRequiredViewAsType(source, R.id.fl_new_collect_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
    target.ll_sticky_select_bill = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_sticky_select_bill, "field 'll_sticky_select_bill'", LinearLayout.class);
    target.tv_sticky_select_bill = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_sticky_select_bill, "field 'tv_sticky_select_bill'", TextView.class);
    target.tv_sticky_overdraft_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_sticky_overdraft_money, "field 'tv_sticky_overdraft_money'", TextView.class);
    target.ll_sticky_info = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_sticky_info, "field 'll_sticky_info'", LinearLayout.class);
    target.tv_sticky_name = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_sticky_name, "field 'tv_sticky_name'", TextView.class);
    target.tv_sticky_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_sticky_money, "field 'tv_sticky_money'", TextView.class);
    target.tv_sticky_sign = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_sticky_sign, "field 'tv_sticky_sign'", TextView.class);
    target.ll_sticky_total_money = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_sticky_total_money, "field 'll_sticky_total_money'", LinearLayout.class);
    target.tv_sticky_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_sticky_total_money_tag, "field 'tv_sticky_total_money_tag'", TextView.class);
    target.tv_sticky_total_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_sticky_total_money, "field 'tv_sticky_total_money'", TextView.class);
    // This lookup casts to EditText. The view at et_sale_edit_pr_money_content must therefore be
    // an EditText, and tv_discount_money must be declared as EditText or a supertype.
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.et_sale_edit_pr_money_content, "field 'tv_discount_money'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // lay_date is stored as a plain View with no cast, so a view of any type under this id is
    // accepted. The same view routes its taps to selectDate.
    view = Utils.findRequiredView(source, R.id.lay_date, "field 'lay_date' and method 'selectDate'");
    target.lay_date = view;
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate();
      }
    });
    // layout_pay, rv_payment and tv_date get no listener from this binding.
    target.layout_pay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    target.rv_payment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rv_payment'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The two payment frames get different handlers: taps on fl_payment_bg go to closePay and taps
    // on fl_payment go to clearClick.
    view = Utils.findRequiredView(source, R.id.fl_new_collect_payment_bg, "field 'fl_payment_bg' and method 'closePay'");
    target.fl_payment_bg = Utils.castView(view, R.id.fl_new_collect_payment_bg, "field 'fl_payment_bg'", FrameLayout.class);
    viewPaymentBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_new_collect_payment, "field 'fl_payment' and method 'clearClick'");
    target.fl_payment = Utils.castView(view, R.id.fl_new_collect_payment, "field 'fl_payment'", FrameLayout.class);
    viewPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
    // From here on, three views get only a listener and no activity field. The left title button
    // calls back, the client row calls select and the comments row calls selectComments.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sale_edit_client, "method 'select'");
    viewClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_client_edit_comments, "method 'selectComments'");
    viewComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComments();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCollectActivity target = this.target;
    // A second unbind throws here, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is nulled, so this guard holds even if a later step
    // throws.
    this.target = null;

    // Nulling every view field releases the layout from the activity. Any activity code that reads
    // these fields after unbind gets null.
    target.title_tv = null;
    target.btn_title_add = null;
    target.nsv_new_collect = null;
    target.rl_company = null;
    target.tv_company_tag = null;
    target.tv_company = null;
    target.switch_button = null;
    target.tv_client = null;
    target.tv_select_bill = null;
    target.ll_add_item = null;
    target.tv_comment = null;
    target.currency_layout = null;
    target.tv_client_tag = null;
    target.tv_sale_edit_currency_tag = null;
    target.tv_sale_edit_currency = null;
    target.tv_money_tag = null;
    target.tv_dicount_money_tag = null;
    target.tv_is_balance = null;
    target.tv_describle_tag = null;
    target.tv_date_tag = null;
    target.rl_select_bill = null;
    target.ll_payment_info = null;
    target.tv_overdraft_money = null;
    target.ll_receivables = null;
    target.ll_receivables_info = null;
    target.tv_receivables_name_tag = null;
    target.tv_receivables_money = null;
    target.tv_receivables_sign = null;
    target.rv_receivables = null;
    target.ll_receipt = null;
    target.ll_receipt_info = null;
    target.tv_receipt_name_tag = null;
    target.tv_receipt_money = null;
    target.tv_receipt_sign = null;
    target.rv_receipt = null;
    target.ll_payment = null;
    target.ll_total_money = null;
    target.tv_total_money_tag = null;
    target.tv_total_money = null;
    target.fl_sticky_title = null;
    target.ll_sticky_select_bill = null;
    target.tv_sticky_select_bill = null;
    target.tv_sticky_overdraft_money = null;
    target.ll_sticky_info = null;
    target.tv_sticky_name = null;
    target.tv_sticky_money = null;
    target.tv_sticky_sign = null;
    target.ll_sticky_total_money = null;
    target.tv_sticky_total_money_tag = null;
    target.tv_sticky_total_money = null;
    target.tv_discount_money = null;
    target.tv_money = null;
    target.lay_date = null;
    target.layout_pay = null;
    target.rv_payment = null;
    target.tv_date = null;
    target.fl_payment_bg = null;
    target.fl_payment = null;

    // Each anonymous listener holds the final target captured in the constructor. Removing all
    // eleven stops these views from keeping the activity reachable.
    viewTitleAdd.setOnClickListener(null);
    viewTitleAdd = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewCurrency.setOnClickListener(null);
    viewCurrency = null;
    viewSelectBill.setOnClickListener(null);
    viewSelectBill = null;
    viewTotalMoney.setOnClickListener(null);
    viewTotalMoney = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewPaymentBg.setOnClickListener(null);
    viewPaymentBg = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewClient.setOnClickListener(null);
    viewClient = null;
    viewComments.setOnClickListener(null);
    viewComments = null;
  }
}
