/*
 * Binds the sale filter fragment's views and wires their listeners, then undoes both in unbind.
 * The constructor finds each required view in the source hierarchy, casts it and stores it in a
 * field of the target fragment. Views that also get a listener are kept in private fields so
 * unbind can detach that listener later. Clicks on two title buttons, the pay-date row and the
 * filter root go to the fragment's reset, sure, payDate and clearClick. Focus changes on seven
 * edit texts go to focusChange. unbind may succeed only once per binding.
 */
package com.torritor.sellers.fragment.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleFilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SaleFilterFragment target;

  /**
   * This and the fields below hold each view that got a listener, so unbind can remove that
   * listener from the view itself.
   */
  private View btnTitleRight2View;

  private View btnTitleRightView;

  private View etSaleNoView;

  private View etOrderSourceView;

  private View etRelatedNoView;

  private View etClientNameView;

  private View etProductNoView;

  private View etCompanyView;

  private View rlPayDateView;

  private View etEmployeeView;

  private View rlSaleFilterView;

  /**
   * Runs on the UI thread. Every lookup uses findRequiredView, so a layout without any of these
   * ids makes ButterKnife throw an IllegalStateException naming the description string, and
   * binding stops there.
   */
  @UiThread
  public SaleFilterFragment_ViewBinding(final SaleFilterFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener, so the same object is
    // cast, stored and given its listener.
    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
    target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    // The view is fetched as a plain View first and cast afterwards. The description names both
    // the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    btnTitleRight2View = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the main thread has run, so a fast double tap calls reset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    btnTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.rl_sale_no = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_sale_no, "field 'rl_sale_no'", RelativeLayout.class);
    target.tv_sale_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_sale_no_tag, "field 'tv_sale_no_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sale_filter_sale_no, "field 'et_sale_no' and method 'focusChange'");
    target.et_sale_no = Utils.castView(view, R.id.et_sale_filter_sale_no, "field 'et_sale_no'", EditText.class);
    etSaleNoView = view;
    // Forwards the focused or unfocused view and its hasFocus flag to focusChange. castParam
    // throws if the view passed in is not an EditText.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    target.rl_order_source = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_order_source, "field 'rl_order_source'", RelativeLayout.class);
    target.tv_order_source_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_order_source_tag, "field 'tv_order_source_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sale_filter_order_source, "field 'et_order_source' and method 'focusChange'");
    target.et_order_source = Utils.castView(view, R.id.et_sale_filter_order_source, "field 'et_order_source'", EditText.class);
    etOrderSourceView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    target.rl_related_no = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_related_no, "field 'rl_related_no'", RelativeLayout.class);
    target.tv_related_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_related_no_tag, "field 'tv_related_no_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sale_filter_related_no, "field 'et_related_no' and method 'focusChange'");
    target.et_related_no = Utils.castView(view, R.id.et_sale_filter_related_no, "field 'et_related_no'", EditText.class);
    etRelatedNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    target.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_client_name, "field 'rl_client_name'", RelativeLayout.class);
    target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sale_filter_client_name, "field 'et_client_name' and method 'focusChange'");
    target.et_client_name = Utils.castView(view, R.id.et_sale_filter_client_name, "field 'et_client_name'", EditText.class);
    etClientNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    target.rl_product_no = Utils.findRequiredViewAsType(source, R.id.rl_sale_filter_product_no, "field 'rl_product_no'", RelativeLayout.class);
    target.tv_product_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_product_no_tag, "field 'tv_product_no_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sale_filter_product_no, "field 'et_product_no' and method 'focusChange'");
    target.et_product_no = Utils.castView(view, R.id.et_sale_filter_product_no, "field 'et_product_no'", EditText.class);
    etProductNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    // The company field has no row or tag lookup before it. Its row, rl_company, is bound further
    // down as a plain View.
    view = Utils.findRequiredView(source, R.id.et_sale_filter_company, "field 'et_company' and method 'focusChange'");
    target.et_company = Utils.castView(view, R.id.et_sale_filter_company, "field 'et_company'", EditText.class);
    etCompanyView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sale_pay_date, "field 'rl_pay_date' and method 'payDate'");
    target.rl_pay_date = Utils.castView(view, R.id.rl_sale_pay_date, "field 'rl_pay_date'", RelativeLayout.class);
    rlPayDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payDate();
      }
    });
    target.tv_pay_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_pay_date_tag, "field 'tv_pay_date_tag'", TextView.class);
    target.tv_pay_date = Utils.findRequiredViewAsType(source, R.id.tv_sale_pay_date, "field 'tv_pay_date'", TextView.class);
    // These two rows are bound as plain View with no cast, so any layout type at these ids is
    // accepted.
    target.rl_company = Utils.findRequiredView(source, R.id.rl_sale_filter_company, "field 'rl_company'");
    target.rl_employee = Utils.findRequiredView(source, R.id.rl_sale_filter_employee, "field 'rl_employee'");
    view = Utils.findRequiredView(source, R.id.et_sale_filter_employee, "field 'et_employee' and method 'focusChange'");
    target.et_employee = Utils.castView(view, R.id.et_sale_filter_employee, "field 'et_employee'", EditText.class);
    etEmployeeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
      }
    });
    // The filter root is not stored in the fragment, only given a click listener, so the
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.rl_sale_filter, "method 'clearClick'");
    rlSaleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleFilterFragment target = this.target;
    // A second unbind call finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a call that fails partway counts as unbound.
    this.target = null;

    // Dropping the fragment's references to the views lets the old view hierarchy be collected
    // once the fragment's view is gone.
    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.tv_sure = null;
    target.tv_reset = null;
    target.rl_sale_no = null;
    target.tv_sale_no_tag = null;
    target.et_sale_no = null;
    target.rl_order_source = null;
    target.tv_order_source_tag = null;
    target.et_order_source = null;
    target.rl_related_no = null;
    target.tv_related_no_tag = null;
    target.et_related_no = null;
    target.rl_client_name = null;
    target.tv_client_name_tag = null;
    target.et_client_name = null;
    target.rl_product_no = null;
    target.tv_product_no_tag = null;
    target.et_product_no = null;
    target.et_company = null;
    target.rl_pay_date = null;
    target.tv_pay_date_tag = null;
    target.tv_pay_date = null;
    target.rl_company = null;
    target.rl_employee = null;
    target.et_employee = null;

    // The anonymous listeners capture the fragment, so removing them from the views keeps a view
    // that outlives the binding from holding the fragment.
    btnTitleRight2View.setOnClickListener(null);
    btnTitleRight2View = null;
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
    etSaleNoView.setOnFocusChangeListener(null);
    etSaleNoView = null;
    etOrderSourceView.setOnFocusChangeListener(null);
    etOrderSourceView = null;
    etRelatedNoView.setOnFocusChangeListener(null);
    etRelatedNoView = null;
    etClientNameView.setOnFocusChangeListener(null);
    etClientNameView = null;
    etProductNoView.setOnFocusChangeListener(null);
    etProductNoView = null;
    etCompanyView.setOnFocusChangeListener(null);
    etCompanyView = null;
    rlPayDateView.setOnClickListener(null);
    rlPayDateView = null;
    etEmployeeView.setOnFocusChangeListener(null);
    etEmployeeView = null;
    rlSaleFilterView.setOnClickListener(null);
    rlSaleFilterView = null;
  }
}
