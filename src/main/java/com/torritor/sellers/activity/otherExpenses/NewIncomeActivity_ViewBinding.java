/*
 * Wires NewIncomeActivity's layout to its fields and click handlers in the Butter Knife Unbinder
 * style. The constructor looks up each view by id inside source and stores it on the target
 * activity. For clickable views it attaches a DebouncingOnClickListener that forwards to a
 * no-argument method on the activity. Views that carry a listener are also kept in private fields
 * here, so unbind can later detach those same listeners. The constructor expects an inflated
 * layout on the UI thread, and unbind may run only once, since a second call throws.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

public class NewIncomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private NewIncomeActivity target;

  /**
   * Holds the title add button only so unbind can remove its click listener. The other View fields
   * below play the same role for their own ids.
   */
  private View addView;

  private View currencyView;

  private View addPayView;

  private View dateView;

  private View paymentBgView;

  private View paymentView;

  private View companyView;

  private View backView;

  private View typeView;

  private View commentsView;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType. A layout that lacks one
   * of these ids, or holds a view of another class than the one asked for, fails here with an
   * exception naming the field or method from the description string, instead of leaving a null
   * field on the activity.
   */
  @UiThread
  public NewIncomeActivity_ViewBinding(final NewIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that this same
    // view is an ImageButton before storing it.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submitData'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    addView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other such listener, until
    // a runnable posted to the view re-enables clicks. A fast double tap therefore does not fire
    // submitData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitData();
      }
    });
    target.layout_pay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // lay_currency is stored as a plain View, so no type cast is checked. The same holds for
    // layout_company below.
    view = Utils.findRequiredView(source, R.id.layout_edit_currency, "field 'lay_currency' and method 'selectCurrency'");
    target.lay_currency = view;
    currencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCurrency();
      }
    });
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'tv_type_tag'", TextView.class);
    target.tv_is_cost = Utils.findRequiredViewAsType(source, R.id.tv_is_cost, "field 'tv_is_cost'", TextView.class);
    target.tv_describle_tag = Utils.findRequiredViewAsType(source, R.id.tv_describle_tag, "field 'tv_describle_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_pay, "field 'tv_add_pay' and method 'addPay'");
    target.tv_add_pay = Utils.castView(view, R.id.tv_add_pay, "field 'tv_add_pay'", TextView.class);
    addPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'selectDate'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate();
      }
    });
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_edit_currency, "field 'tv_currency'", TextView.class);
    target.tv_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_currency_tag, "field 'tv_edit_currency_tag'", TextView.class);
    target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
    // The payment background and the payment frame each get their own handler. A tap on the
    // background calls closePay, while a tap on the frame itself calls clearClick.
    view = Utils.findRequiredView(source, R.id.fl_new_income_payment_bg, "field 'fl_payment_bg' and method 'closePay'");
    target.fl_payment_bg = Utils.castView(view, R.id.fl_new_income_payment_bg, "field 'fl_payment_bg'", FrameLayout.class);
    paymentBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_new_income_payment, "field 'fl_payment' and method 'clearClick'");
    target.fl_payment = Utils.castView(view, R.id.fl_new_income_payment, "field 'fl_payment'", FrameLayout.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_edit_company, "field 'layout_company' and method 'selectCompany'");
    target.layout_company = view;
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCompany();
      }
    });
    target.tv_edit_company = Utils.findRequiredViewAsType(source, R.id.tv_edit_company, "field 'tv_edit_company'", TextView.class);
    target.tv_edit_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_company_tag, "field 'tv_edit_company_tag'", TextView.class);
    // This id and the next two bind only a click method. Nothing is written to the activity, and
    // only the listener reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'selectCategory'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_client_edit_comments, "method 'selectComments'");
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComments();
      }
    });
  }

  /**
   * Clears target first so that a second call reaches the IllegalStateException. It then nulls
   * every bound field on the activity so it no longer references its views. Finally it detaches
   * each click listener, because those listeners capture target and would otherwise keep the
   * activity reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_title_add = null;
    target.layout_pay = null;
    target.switch_button = null;
    target.tv_type = null;
    target.lay_currency = null;
    target.tv_comment = null;
    target.tv_type_tag = null;
    target.tv_is_cost = null;
    target.tv_describle_tag = null;
    target.tv_add_pay = null;
    target.tv_date = null;
    target.tv_currency = null;
    target.tv_edit_currency_tag = null;
    target.tv_date_tag = null;
    target.fl_payment_bg = null;
    target.fl_payment = null;
    target.layout_company = null;
    target.tv_edit_company = null;
    target.tv_edit_company_tag = null;

    // Listeners are removed through the saved View references rather than the activity fields,
    // which were nulled just above. Back, type and comments have no activity field at all.
    addView.setOnClickListener(null);
    addView = null;
    currencyView.setOnClickListener(null);
    currencyView = null;
    addPayView.setOnClickListener(null);
    addPayView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    paymentBgView.setOnClickListener(null);
    paymentBgView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    backView.setOnClickListener(null);
    backView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
  }
}
