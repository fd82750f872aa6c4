/*
 * Binds OtherExpFilterActivity's views and listeners in the Butter Knife Unbinder style. The
 * constructor looks up each id in source, assigns the matching field on the activity and attaches
 * listeners that forward to its methods. Both title buttons call back, the cost field calls
 * selectCost and the date field calls selectToDate. Each category field gets a focus listener
 * calling filterFocusChange and a text watcher calling textChanged or textChanged2. The
 * listener-bearing views and both watchers are kept here so unbind can detach exactly those
 * objects, and unbind may run only once.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class OtherExpFilterActivity_ViewBinding implements Unbinder {
  private OtherExpFilterActivity target;

  private View okView;

  private View costTypeView;

  private View incomeTypeView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added. The pay
   * watcher below is kept for the same reason.
   */
  private TextWatcher incomeTypeTextWatcher;

  private View payTypeView;

  private TextWatcher payTypeTextWatcher;

  private View dateView;

  private View backView;

  @UiThread
  public OtherExpFilterActivity_ViewBinding(final OtherExpFilterActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // tv_title_left both fills OK_tv and forwards clicks to back, even though the activity hides
    // this view in initViews.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cost_type, "field 'status_tv' and method 'selectCost'");
    target.status_tv = Utils.castView(view, R.id.et_cost_type, "field 'status_tv'", TextView.class);
    costTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCost();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_income_type, "field 'et_income_type', method 'filterFocusChange', and method 'textChanged'");
    target.et_income_type = Utils.castView(view, R.id.et_income_type, "field 'et_income_type'", EditText.class);
    incomeTypeView = view;
    // Focus changes are not debounced. castParam checks that the view is an EditText before
    // passing it on, so filterFocusChange can tell the two fields apart by id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // Only afterTextChanged forwards, so the activity gets one call per edit, after the text has
    // already been updated.
    incomeTypeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged();
      }
    };
    ((TextView) view).addTextChangedListener(incomeTypeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_pay_type, "field 'et_pay_type', method 'filterFocusChange', and method 'textChanged2'");
    target.et_pay_type = Utils.castView(view, R.id.et_pay_type, "field 'et_pay_type'", EditText.class);
    payTypeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    payTypeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged2();
      }
    };
    ((TextView) view).addTextChangedListener(payTypeTextWatcher);
    // These rows and labels are only assigned and get no listener.
    target.rl_income = Utils.findRequiredViewAsType(source, R.id.rl_income, "field 'rl_income'", RelativeLayout.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    target.tv_income_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_income_type_tag, "field 'tv_income_type_tag'", TextView.class);
    target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
    target.tv_cost_tag = Utils.findRequiredViewAsType(source, R.id.tv_cost_tag, "field 'tv_cost_tag'", TextView.class);
    target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'selectToDate'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectToDate();
      }
    });
    // btn_title_left binds only a method, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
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
    OtherExpFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.OK_tv = null;
    target.status_tv = null;
    target.et_income_type = null;
    target.et_pay_type = null;
    target.rl_income = null;
    target.rl_pay = null;
    target.tv_income_type_tag = null;
    target.tv_pay_type_tag = null;
    target.tv_cost_tag = null;
    target.tv_date_tag = null;
    target.tv_date = null;

    okView.setOnClickListener(null);
    okView = null;
    costTypeView.setOnClickListener(null);
    costTypeView = null;
    incomeTypeView.setOnFocusChangeListener(null);
    ((TextView) incomeTypeView).removeTextChangedListener(incomeTypeTextWatcher);
    incomeTypeTextWatcher = null;
    incomeTypeView = null;
    payTypeView.setOnFocusChangeListener(null);
    ((TextView) payTypeView).removeTextChangedListener(payTypeTextWatcher);
    payTypeTextWatcher = null;
    payTypeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
