/*
 * Connects a PaymentFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and routes clicks and text edits to
 * fragment methods. Clicks pass through DebouncingOnClickListener to doClick. Each edit field gets
 * a TextWatcher whose afterTextChanged passes the Editable to the matching fragment method. Views
 * that carry listeners, and the watchers, are also kept here, because unbind still needs them
 * after it has nulled the fragment's fields.
 */
package com.torritor.sellers.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

/**
 * Implements Unbinder so the owner can release every field and listener with one unbind call.
 */
public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set in the constructor; unbind clears it first, and null then marks a
   * binding that was already released.
   */
  private PaymentFragment target;

  /**
   * Each View field below holds a view that got a listener, so unbind can detach it even after the
   * fragment's own field for that view has been nulled.
   */
  private View cancelView;

  private View confirmView;

  private View billDateView;

  private View payTypeView;

  private View currencyView;

  private View bankNameView;

  /**
   * Watchers are kept because removeTextChangedListener must be given the same instance that was
   * added; a new watcher would not match.
   */
  private TextWatcher billNoWatcher;

  private View billNoView;

  private TextWatcher moneyWatcher;

  private View moneyView;

  private TextWatcher accountMoneyWatcher;

  private View accountMoneyView;

  private TextWatcher rateWatcher;

  private View rateView;

  private TextWatcher commentsWatcher;

  private View commentsView;

  /**
   * Any id missing from source, or a view of the wrong class, makes the Utils lookup throw using
   * the quoted field or method description, so the layout must contain every id used here.
   */
  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    // view is reused for each view that needs both a field and a listener: findRequiredView gets
    // it untyped, castView fills the typed field, and the same reference is saved for unbind.
    View view;
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_payment_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_title_left, "field 'tv_title_left' and method 'cancel'");
    target.tv_title_left = Utils.castView(view, R.id.tv_payment_title_left, "field 'tv_title_left'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the main thread has run, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_title_right, "field 'tv_title_right' and method 'confirm'");
    target.tv_title_right = Utils.castView(view, R.id.tv_payment_title_right, "field 'tv_title_right'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.ll_arrears = Utils.findRequiredViewAsType(source, R.id.ll_payment_arrears, "field 'll_arrears'", LinearLayout.class);
    target.tv_arrears_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_arrears_tag, "field 'tv_arrears_tag'", TextView.class);
    target.tv_arrears = Utils.findRequiredViewAsType(source, R.id.tv_payment_arrears, "field 'tv_arrears'", TextView.class);
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_payment_pay_type, "field 'll_pay_type'", LinearLayout.class);
    // The whole pay type row is clickable and opens selectPayType; the currency and bank name rows
    // below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.rl_payment_pay_type, "field 'rl_pay_type' and method 'selectPayType'");
    target.rl_pay_type = Utils.castView(view, R.id.rl_payment_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayType();
      }
    });
    target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_payment_pay_type, "field 'tv_pay_type'", TextView.class);
    target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_payment_currency, "field 'll_currency'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_payment_currency, "field 'rl_currency' and method 'selectCurrency'");
    target.rl_currency = Utils.castView(view, R.id.rl_payment_currency, "field 'rl_currency'", RelativeLayout.class);
    currencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCurrency();
      }
    });
    target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_currency_tag, "field 'tv_currency_tag'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_payment_currency, "field 'tv_currency'", TextView.class);
    target.ll_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_payment_bank_name, "field 'll_bank_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_payment_bank_name, "field 'rl_bank_name' and method 'selectBank'");
    target.rl_bank_name = Utils.castView(view, R.id.rl_payment_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBank();
      }
    });
    target.tv_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_bank_name_tag, "field 'tv_bank_name_tag'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_payment_bank_name, "field 'tv_bank_name'", TextView.class);
    target.ll_bill_no = Utils.findRequiredViewAsType(source, R.id.ll_payment_bill_no, "field 'll_bill_no'", LinearLayout.class);
    target.tv_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_bill_no_tag, "field 'tv_bill_no_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cet_payment_bill_no, "field 'cet_bill_no' and method 'billNo'");
    target.cet_bill_no = Utils.castView(view, R.id.cet_payment_bill_no, "field 'cet_bill_no'", CursorEditText.class);
    billNoView = view;
    // Only afterTextChanged forwards, once per change, with the field's whole current Editable;
    // TextView also calls watchers for programmatic setText, so a billNo handler that sets this
    // field's text runs itself again.
    billNoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.billNo(p0);
      }
    };
    ((TextView) view).addTextChangedListener(billNoWatcher);
    target.ll_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_payment_bill_date, "field 'll_bill_date'", LinearLayout.class);
    target.tv_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_bill_date_tag, "field 'tv_bill_date_tag'", TextView.class);
    target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_payment_bill_date, "field 'tv_bill_date'", TextView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_payment_money, "field 'll_money'", LinearLayout.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_tag, "field 'tv_money_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cet_payment_money, "field 'cet_money' and method 'money'");
    target.cet_money = Utils.castView(view, R.id.cet_payment_money, "field 'cet_money'", CursorEditText.class);
    moneyView = view;
    // money receives the amount field's full Editable after each change, not just the inserted
    // characters.
    moneyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.money(p0);
      }
    };
    ((TextView) view).addTextChangedListener(moneyWatcher);
    target.ll_account_money = Utils.findRequiredViewAsType(source, R.id.ll_payment_account_money, "field 'll_account_money'", LinearLayout.class);
    target.tv_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_money_tag, "field 'tv_account_money_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cet_payment_account_money, "field 'cet_account_money' and method 'accountMoney'");
    target.cet_account_money = Utils.castView(view, R.id.cet_payment_account_money, "field 'cet_account_money'", CursorEditText.class);
    accountMoneyView = view;
    // accountMoney is called after every edit of the account amount field, including text set by
    // code.
    accountMoneyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.accountMoney(p0);
      }
    };
    ((TextView) view).addTextChangedListener(accountMoneyWatcher);
    // The account money sign is a plain field with no listener, so unbind only nulls it.
    target.tv_account_money_sign = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_money_sign, "field 'tv_account_money_sign'", TextView.class);
    target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_payment_rate, "field 'll_rate'", LinearLayout.class);
    target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_rate_tag, "field 'tv_rate_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cet_payment_rate, "field 'cet_rate' and method 'rate'");
    target.cet_rate = Utils.castView(view, R.id.cet_payment_rate, "field 'cet_rate'", CursorEditText.class);
    rateView = view;
    // rate receives the rate field's Editable after every change.
    rateWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.rate(p0);
      }
    };
    ((TextView) view).addTextChangedListener(rateWatcher);
    target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_payment_comments, "field 'll_comments'", LinearLayout.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_comments_tag, "field 'tv_comments_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cet_payment_comments, "field 'cet_comments' and method 'comments'");
    target.cet_comments = Utils.castView(view, R.id.cet_payment_comments, "field 'cet_comments'", CursorEditText.class);
    commentsView = view;
    // comments receives the comments field's Editable after every change.
    commentsWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.comments(p0);
      }
    };
    ((TextView) view).addTextChangedListener(commentsWatcher);
    // The bill date row is bound only to the billDate method, with no fragment field, so
    // billDateView is the only reference to it and the description names just the method; its text
    // is shown through tv_bill_date, bound above without a listener.
    view = Utils.findRequiredView(source, R.id.rl_payment_bill_date, "method 'billDate'");
    billDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.billDate();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first call cleared target; target is
   * nulled before any other step, so that state is already set if a later step throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the view tree; the fragment must
    // not use these fields after unbind.
    target.rl_payment = null;
    target.rl_title = null;
    target.tv_title_left = null;
    target.tv_title_tag = null;
    target.tv_title_right = null;
    target.ll_arrears = null;
    target.tv_arrears_tag = null;
    target.tv_arrears = null;
    target.ll_pay_type = null;
    target.rl_pay_type = null;
    target.tv_pay_type_tag = null;
    target.tv_pay_type = null;
    target.ll_currency = null;
    target.rl_currency = null;
    target.tv_currency_tag = null;
    target.tv_currency = null;
    target.ll_bank_name = null;
    target.rl_bank_name = null;
    target.tv_bank_name_tag = null;
    target.tv_bank_name = null;
    target.ll_bill_no = null;
    target.tv_bill_no_tag = null;
    target.cet_bill_no = null;
    target.ll_bill_date = null;
    target.tv_bill_date_tag = null;
    target.tv_bill_date = null;
    target.ll_money = null;
    target.tv_money_tag = null;
    target.cet_money = null;
    target.ll_account_money = null;
    target.tv_account_money_tag = null;
    target.cet_account_money = null;
    target.tv_account_money_sign = null;
    target.ll_rate = null;
    target.tv_rate_tag = null;
    target.cet_rate = null;
    target.ll_comments = null;
    target.tv_comments_tag = null;
    target.cet_comments = null;

    // The anonymous listeners capture the fragment, so they are detached; otherwise a view that
    // outlives the binding would keep the fragment reachable and keep calling its methods.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    currencyView.setOnClickListener(null);
    currencyView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    ((TextView) billNoView).removeTextChangedListener(billNoWatcher);
    // The watcher is removed from its view before both references are dropped, because removal
    // needs the saved instance.
    billNoWatcher = null;
    billNoView = null;
    ((TextView) moneyView).removeTextChangedListener(moneyWatcher);
    moneyWatcher = null;
    moneyView = null;
    ((TextView) accountMoneyView).removeTextChangedListener(accountMoneyWatcher);
    accountMoneyWatcher = null;
    accountMoneyView = null;
    ((TextView) rateView).removeTextChangedListener(rateWatcher);
    rateWatcher = null;
    rateView = null;
    ((TextView) commentsView).removeTextChangedListener(commentsWatcher);
    commentsWatcher = null;
    commentsView = null;
    // The bill date row is bound last in the constructor and released last here.
    billDateView.setOnClickListener(null);
    billDateView = null;
  }
}
