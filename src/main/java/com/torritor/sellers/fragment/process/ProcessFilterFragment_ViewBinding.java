/*
 * Connects a ProcessFilterFragment's view fields to views in an inflated layout, and routes their
 * clicks and focus changes to the fragment's methods. The constructor looks up each view by
 * resource id in source, casts it to the field's type and stores it on the target. A view that
 * also gets a listener is kept in a private field as well, so unbind can detach that listener
 * later. Four text inputs share one focus handler, filterFocusChange, which gets the view as an
 * EditText plus the focus flag. unbind clears everything and may run only once, because a second
 * call throws IllegalStateException.
 */
package com.torritor.sellers.fragment.process;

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

public class ProcessFilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProcessFilterFragment target;

  /**
   * Each of these View fields keeps a view that was given a listener, so unbind can remove it.
   * Most hold the same object as the matching target field, but clearView has no target field at
   * all.
   */
  private View btnTitleLeftView;

  private View btnTitleRight2View;

  private View btnTitleRightView;

  private View orderNoView;

  private View clientView;

  private View productView;

  private View dateView;

  private View expectedRetrievalDateView;

  private View statusView;

  private View productionNoView;

  private View clearView;

  /**
   * Must run on the UI thread, with source as a root that contains every id below.
   * findRequiredView throws if an id is absent, and the quoted string names the field or method in
   * that error.
   */
  @UiThread
  public ProcessFilterFragment_ViewBinding(final ProcessFilterFragment target, View source) {
    this.target = target;

    View view;
    // The title text gets no listener, so it is bound directly with a typed lookup instead of
    // being kept for unbind.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btn_title_left' and method 'back'");
    target.btn_title_left = Utils.castView(view, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
    btnTitleLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts, so a quick double tap reaches back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The second right-hand button resets the filter, and the first right-hand button below
    // confirms it.
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
    target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
    btnTitleRight2View = view;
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
    // castParam checks that the view losing or gaining focus is an EditText before passing it on.
    // p1 is true when the field gains focus and false when it loses it.
    view = Utils.findRequiredView(source, R.id.et_order_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
    target.order_no_et = Utils.castView(view, R.id.et_order_filter_order_no, "field 'order_no_et'", EditText.class);
    orderNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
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
    // A click on date_tv calls selectFromDate, and the expected retrieval date below calls
    // selectToDate, so the two text views act as a from/to pair.
    view = Utils.findRequiredView(source, R.id.tv_order_filter_date, "field 'date_tv' and method 'selectFromDate'");
    target.date_tv = Utils.castView(view, R.id.tv_order_filter_date, "field 'date_tv'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_filter_expected_retrieval_date, "field 'expected_retrieval_date' and method 'selectToDate'");
    target.expected_retrieval_date = Utils.castView(view, R.id.tv_order_filter_expected_retrieval_date, "field 'expected_retrieval_date'", TextView.class);
    expectedRetrievalDateView = view;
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
    view = Utils.findRequiredView(source, R.id.et_order_filter_production, "field 'production_no_et' and method 'filterFocusChange'");
    target.production_no_et = Utils.castView(view, R.id.et_order_filter_production, "field 'production_no_et'", EditText.class);
    productionNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // These three views are only bound so the fragment can reach them, and get no listener.
    // view_bar stays a plain View because no cast is requested.
    target.rl_order_filter_status = Utils.findRequiredViewAsType(source, R.id.rl_order_filter_status, "field 'rl_order_filter_status'", RelativeLayout.class);
    target.layout_order_filter_expected_retrieval_date = Utils.findRequiredViewAsType(source, R.id.layout_order_filter_expected_retrieval_date, "field 'layout_order_filter_expected_retrieval_date'", RelativeLayout.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // rl_all has no field on the fragment; only its click matters, so the view is kept solely in
    // clearView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'clearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled. This lets the rest of the method
    // clear the fragment's fields, while any later call sees null and throws.
    ProcessFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's references keeps it from holding views after its view hierarchy is
    // gone.
    target.title_tv = null;
    target.btn_title_left = null;
    target.btn_title_right2 = null;
    target.btn_title_right = null;
    target.order_no_et = null;
    target.client_et = null;
    target.product_et = null;
    target.date_tv = null;
    target.expected_retrieval_date = null;
    target.status_tv = null;
    target.production_no_et = null;
    target.rl_order_filter_status = null;
    target.layout_order_filter_expected_retrieval_date = null;
    target.view_bar = null;

    // Each anonymous listener holds the fragment, so the listeners are removed to stop the views
    // from keeping the fragment reachable.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    btnTitleRight2View.setOnClickListener(null);
    btnTitleRight2View = null;
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
    orderNoView.setOnFocusChangeListener(null);
    orderNoView = null;
    clientView.setOnFocusChangeListener(null);
    clientView = null;
    productView.setOnFocusChangeListener(null);
    productView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    expectedRetrievalDateView.setOnClickListener(null);
    expectedRetrievalDateView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    productionNoView.setOnFocusChangeListener(null);
    productionNoView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
