/*
 * Connects a SalePayDialog to its view tree. The constructor looks up each required view by id,
 * stores it in the dialog's fields, and attaches click listeners and text watchers that forward
 * events to the dialog's handler methods. The binding keeps its own reference to every view that
 * got a listener, so unbind can detach exactly those listeners. Construct it on the UI thread once
 * the layout exists; unbind works once, and a second call throws because target has already been
 * cleared.
 */
package com.torritor.sellers.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SalePayDialog_ViewBinding implements Unbinder {
  /**
   * Receives the found views and the forwarded events; it is set to null by unbind, which marks
   * this binding as spent.
   */
  private SalePayDialog target;

  /**
   * These views and watchers are kept only so unbind can detach the same listener objects that the
   * constructor attached.
   */
  private View dateView;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, which matches by
   * identity, so it is stored rather than recreated.
   */
  private TextWatcher moneyWatcher;

  private View moneyView;

  private View typeView;

  private View bankView;

  private View bgView;

  private View submitView;

  private TextWatcher checkWatcher;

  private View checkView;

  @UiThread
  public SalePayDialog_ViewBinding(final SalePayDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a broken
    // layout fails here instead of leaving a null field.
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_pay_bank, "field 'bank_layout'", LinearLayout.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_pay_date, "field 'date_layout'", LinearLayout.class);
    target.check_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_pay_check, "field 'check_layout'", LinearLayout.class);
    View view;
    // A view that is both a field and a click source is found once and then cast, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_sale_pay_date, "field 'date_tv' and method 'selectDate'");
    target.date_tv = Utils.castView(view, R.id.tv_sale_pay_date, "field 'date_tv'", TextView.class);
    dateView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap does not call
    // selectDate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    // money_et is both a field and an input source. Every change, including text set from code,
    // reaches moneyChanged after the edit is applied.
    view = Utils.findRequiredView(source, R.id.et_sale_pay_money, "field 'money_et' and method 'moneyChanged'");
    target.money_et = Utils.castView(view, R.id.et_sale_pay_money, "field 'money_et'", EditText.class);
    moneyView = view;
    moneyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.moneyChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(moneyWatcher);
    view = Utils.findRequiredView(source, R.id.tv_sale_pay_type, "field 'type_tv' and method 'payTypeClick'");
    target.type_tv = Utils.castView(view, R.id.tv_sale_pay_type, "field 'type_tv'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_pay_bank, "field 'bank_tv' and method 'bankClick'");
    target.bank_tv = Utils.castView(view, R.id.tv_sale_pay_bank, "field 'bank_tv'", TextView.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankClick();
      }
    });
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
    // The background and submit views are bound only for their clicks; the dialog has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.layout_sale_pay_bg, "method 'bgClick'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_pay_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The check input is watched but not stored in a field, so the dialog sees its text only
    // through the Editable passed to checkChanged.
    view = Utils.findRequiredView(source, R.id.et_sale_pay_check, "method 'checkChanged'");
    checkView = view;
    checkWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.checkChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(checkWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalePayDialog target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other work, so even an unbind that fails partway cannot be
    // repeated.
    this.target = null;

    // After this point the dialog's view fields are null, and any dialog code that runs later must
    // check them before use.
    target.bank_layout = null;
    target.date_layout = null;
    target.check_layout = null;
    target.date_tv = null;
    target.money_et = null;
    target.type_tv = null;
    target.bank_tv = null;
    target.tv_pay_type = null;
    target.tv_pay_money = null;
    target.tv_bank = null;
    target.tv_end_date = null;
    target.tv_bill_no = null;

    // Each listener holds the dialog through the captured target, so detaching them stops the
    // views from keeping the dialog alive.
    dateView.setOnClickListener(null);
    dateView = null;
    ((TextView) moneyView).removeTextChangedListener(moneyWatcher);
    moneyWatcher = null;
    moneyView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) checkView).removeTextChangedListener(checkWatcher);
    checkWatcher = null;
    checkView = null;
  }
}
