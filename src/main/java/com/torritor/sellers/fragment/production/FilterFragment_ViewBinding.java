/*
 * Connects FilterFragment to the views of its layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches click or focus listeners that forward to
 * the fragment's handler methods. Every view that gets a listener is also kept in a private field
 * of this class so that unbind can detach that listener later. unbind must run once, after the
 * constructor: it clears the fragment's view fields, detaches the listeners and drops the fragment
 * reference, and a second call throws.
 */
package com.torritor.sellers.fragment.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields and methods are wired up. unbind sets it to null, which is also how
   * unbind detects a repeated call.
   */
  private FilterFragment target;

  /**
   * Each of these View fields holds one view that received a listener in the constructor, so that
   * unbind can remove that listener; they play no other role.
   */
  private View backView;

  private View resetView;

  private View sureView;

  private View orderNoView;

  private View clientView;

  private View productView;

  private View fromDateView;

  private View toDateView;

  private View statusView;

  private View clearView;

  /**
   * Must run on the UI thread, with source being the root of the fragment's inflated layout. Each
   * lookup fails with an exception carrying the quoted description if the id is not found under
   * source or the view is not of the requested type, so a layout missing any of these ids cannot
   * be bound.
   */
  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // into the field, remembered for unbind, then given its listener.
    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    backView = view;
    // Debouncing click listeners ignore further clicks, on this or any other debouncing listener,
    // until the main thread has finished handling the current one, so a burst of taps does not run
    // the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
    target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    // The three filter text fields share one focus handler. The listener passes the focused view,
    // cast to EditText, so filterFocusChange can tell from that argument and the boolean flag
    // which field gained or lost focus.
    view = Utils.findRequiredView(source, R.id.et_order_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
    target.order_no_et = Utils.castView(view, R.id.et_order_filter_order_no, "field 'order_no_et'", EditText.class);
    orderNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam checks that the view is an EditText, and otherwise fails with a message naming
        // onFocusChange and filterFocusChange.
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_order_filter_client, "field 'client_et' and method 'filterFocusChange'");
    target.client_et = Utils.castView(view, R.id.et_order_filter_client, "field 'client_et'", EditText.class);
    clientView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_order_filter_product, "field 'product_et' and method 'filterFocusChange'");
    target.product_et = Utils.castView(view, R.id.et_order_filter_product, "field 'product_et'", EditText.class);
    productView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // The from-date, to-date and status TextViews act as tap targets; each tap calls its own
    // selector method on the fragment with no arguments.
    view = Utils.findRequiredView(source, R.id.tv_order_filter_from_date, "field 'from_date_tv' and method 'selectFromDate'");
    target.from_date_tv = Utils.castView(view, R.id.tv_order_filter_from_date, "field 'from_date_tv'", TextView.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_filter_to_date, "field 'to_date_tv' and method 'selectToDate'");
    target.to_date_tv = Utils.castView(view, R.id.tv_order_filter_to_date, "field 'to_date_tv'", TextView.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectToDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_filter_status, "field 'status_tv' and method 'statusClick'");
    target.status_tv = Utils.castView(view, R.id.tv_order_filter_status, "field 'status_tv'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick();
      }
    });
    // The label views and view_bar are only looked up and stored; they get no listener and so have
    // no matching field in this class.
    target.tv_order_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_order_no_tag, "field 'tv_order_filter_order_no_tag'", TextView.class);
    target.tv_order_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_client_tag, "field 'tv_order_filter_client_tag'", TextView.class);
    target.tv_order_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_product_tag, "field 'tv_order_filter_product_tag'", TextView.class);
    target.tv_order_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_from_date_tag, "field 'tv_order_filter_from_date_tag'", TextView.class);
    target.tv_order_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_to_date_tag, "field 'tv_order_filter_to_date_tag'", TextView.class);
    target.tv_order_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_status_tag, "field 'tv_order_filter_status_tag'", TextView.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // rl_all is bound only for its click handler. No fragment field receives it, so clearView is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'clearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  /**
   * Releases the bindings in a fixed order. First the fragment reference is taken and cleared, so
   * a second call sees null and throws. Then every view field on the fragment is nulled, and then
   * each listener is detached and its view reference dropped, so the views no longer hold listener
   * objects that in turn hold the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null; fragment code that runs after unbind must
    // not rely on them.
    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.tv_sure = null;
    target.tv_reset = null;
    target.order_no_et = null;
    target.client_et = null;
    target.product_et = null;
    target.from_date_tv = null;
    target.to_date_tv = null;
    target.status_tv = null;
    target.tv_order_filter_order_no_tag = null;
    target.tv_order_filter_client_tag = null;
    target.tv_order_filter_product_tag = null;
    target.tv_order_filter_from_date_tag = null;
    target.tv_order_filter_to_date_tag = null;
    target.tv_order_filter_status_tag = null;
    target.view_bar = null;

    // Click views get setOnClickListener(null) and the three edit texts get
    // setOnFocusChangeListener(null), matching the kind of listener each received in the
    // constructor.
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    orderNoView.setOnFocusChangeListener(null);
    orderNoView = null;
    clientView.setOnFocusChangeListener(null);
    clientView = null;
    productView.setOnFocusChangeListener(null);
    productView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
