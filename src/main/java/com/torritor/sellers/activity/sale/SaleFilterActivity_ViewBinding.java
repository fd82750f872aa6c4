/*
 * Wires every annotated view field and listener method of `SaleFilterActivity` to the views in a
 * given root, and undoes that wiring on `unbind`. The constructor looks up each id, casts it to
 * the field's type and stores it in the target. Click ids call `back`, `selectFromDate`,
 * `selectToDate` or `statusClick`, and the three text fields forward focus changes to
 * `filterFocusChange`. Each view that got a listener is also kept in its own field, so `unbind`
 * can remove exactly those listeners before clearing the target's fields.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. `unbind` sets it to null, which marks the bindings as cleared.
   */
  private SaleFilterActivity target;

  /**
   * Views that received listeners. They are held so `unbind` can detach those listeners later.
   */
  private View viewTitleLeft;

  private View viewOrderNo;

  private View viewClient;

  private View viewProduct;

  private View viewFromDate;

  private View viewToDate;

  private View viewStatus;

  private View viewBackButton;

  /**
   * Must run on the UI thread. A lookup fails with the quoted field or method text if an id is
   * missing from `source` or has the wrong view type.
   */
  @UiThread
  public SaleFilterActivity_ViewBinding(final SaleFilterActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // This id serves both as the `OK_tv` field and as a click target for `back()`, so one view
    // lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
    viewTitleLeft = view;
    // Butterknife's debouncing listener guards against rapid repeat clicks before forwarding to
    // the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sale_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
    target.order_no_et = Utils.castView(view, R.id.et_sale_filter_order_no, "field 'order_no_et'", EditText.class);
    viewOrderNo = view;
    // Focus events are forwarded together with the view cast to `EditText`, which lets
    // `filterFocusChange` branch on which of the three fields changed.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sale_filter_client, "field 'client_et' and method 'filterFocusChange'");
    target.client_et = Utils.castView(view, R.id.et_sale_filter_client, "field 'client_et'", EditText.class);
    viewClient = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sale_filter_product, "field 'product_et' and method 'filterFocusChange'");
    target.product_et = Utils.castView(view, R.id.et_sale_filter_product, "field 'product_et'", EditText.class);
    viewProduct = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_filter_from_date, "field 'from_date_tv' and method 'selectFromDate'");
    target.from_date_tv = Utils.castView(view, R.id.tv_sale_filter_from_date, "field 'from_date_tv'", TextView.class);
    viewFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.selectFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_filter_to_date, "field 'to_date_tv' and method 'selectToDate'");
    target.to_date_tv = Utils.castView(view, R.id.tv_sale_filter_to_date, "field 'to_date_tv'", TextView.class);
    viewToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.selectToDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_filter_status, "field 'status_tv' and method 'statusClick'");
    target.status_tv = Utils.castView(view, R.id.tv_sale_filter_status, "field 'status_tv'", TextView.class);
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.statusClick();
      }
    });
    // Label views are bound as fields only, with no listeners.
    target.tv_sale_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_order_no_tag, "field 'tv_sale_filter_order_no_tag'", TextView.class);
    target.tv_sale_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_client_tag, "field 'tv_sale_filter_client_tag'", TextView.class);
    target.tv_sale_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_product_tag, "field 'tv_sale_filter_product_tag'", TextView.class);
    target.tv_sale_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_from_date_tag, "field 'tv_sale_filter_from_date_tag'", TextView.class);
    target.tv_sale_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_to_date_tag, "field 'tv_sale_filter_to_date_tag'", TextView.class);
    target.tv_sale_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_status_tag, "field 'tv_sale_filter_status_tag'", TextView.class);
    // The back button is bound only for its click, so no field in the activity receives it.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.back();
      }
    });
  }

  /**
   * Must be called at most once. A second call throws `IllegalStateException` because `target` is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeat call fails at the check above before touching
    // any view.
    this.target = null;

    // Nulling the activity's view fields stops them from referencing views after unbinding.
    target.title_tv = null;
    target.OK_tv = null;
    target.order_no_et = null;
    target.client_et = null;
    target.product_et = null;
    target.from_date_tv = null;
    target.to_date_tv = null;
    target.status_tv = null;
    target.tv_sale_filter_order_no_tag = null;
    target.tv_sale_filter_client_tag = null;
    target.tv_sale_filter_product_tag = null;
    target.tv_sale_filter_from_date_tag = null;
    target.tv_sale_filter_to_date_tag = null;
    target.tv_sale_filter_status_tag = null;

    // Each listener set in the constructor is removed from the view it was set on, and then the
    // stored view reference is dropped.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewOrderNo.setOnFocusChangeListener(null);
    viewOrderNo = null;
    viewClient.setOnFocusChangeListener(null);
    viewClient = null;
    viewProduct.setOnFocusChangeListener(null);
    viewProduct = null;
    viewFromDate.setOnClickListener(null);
    viewFromDate = null;
    viewToDate.setOnClickListener(null);
    viewToDate = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
