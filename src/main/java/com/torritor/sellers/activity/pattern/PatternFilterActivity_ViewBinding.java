/*
 * Connects the views of a PatternFilterActivity layout to that activity's fields and sends its
 * clicks and focus changes to the activity's methods, then undoes all of it in unbind. The
 * constructor looks up each required view in source by id and writes it into the target's field.
 * Views that carry a listener are also kept in this object's own fields, so unbind can remove
 * those listeners after it nulls the target's fields. unbind can run only once, because it clears
 * target and a second call finds it null.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PatternFilterActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value means the bindings are already cleared, and unbind uses
   * that as its guard.
   */
  private PatternFilterActivity target;

  /**
   * Kept so unbind can detach this view's listener; the activity field alone would not do, because
   * unbind nulls those fields first.
   */
  private View titleLeftView;

  private View patternNoView;

  private View productNoView;

  private View stateView;

  private View startDateView;

  private View endDateView;

  private View titleBackView;

  @UiThread
  public PatternFilterActivity_ViewBinding(final PatternFilterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is absent from
    // source or is not a TextView.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both of them.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
    titleLeftView = view;
    // Taps are debounced before back() runs, so a quick double tap should not call it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tv_pattern_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_filter_order_no_tag, "field 'tv_pattern_no_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_pattern_filter_order_no, "field 'et_pattern_no' and method 'filterFocusChange'");
    target.et_pattern_no = Utils.castView(view, R.id.et_pattern_filter_order_no, "field 'et_pattern_no'", EditText.class);
    patternNoView = view;
    // Both order-number and product-number fields report to the same filterFocusChange; castParam
    // hands over the view as an EditText so the handler can tell which field changed focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.tv_product_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_filter_product_no_tag, "field 'tv_product_no_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_pattern_filter_product_no, "field 'et_product_no' and method 'filterFocusChange'");
    target.et_product_no = Utils.castView(view, R.id.et_pattern_filter_product_no, "field 'et_product_no'", EditText.class);
    productNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    target.tv_state_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_filter_state_tag, "field 'tv_state_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pattern_filter_state, "field 'tv_state' and method 'stateClick'");
    target.tv_state = Utils.castView(view, R.id.tv_pattern_filter_state, "field 'tv_state'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stateClick();
      }
    });
    target.tv_start_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_filter_start_date_tag, "field 'tv_start_date_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pattern_filter_start_date, "field 'tv_start_date' and method 'selectFromDate'");
    target.tv_start_date = Utils.castView(view, R.id.tv_pattern_filter_start_date, "field 'tv_start_date'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFromDate();
      }
    });
    target.tv_end_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_filter_end_date_tag, "field 'tv_end_date_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pattern_filter_end_date, "field 'tv_end_date' and method 'selectToDate'");
    target.tv_end_date = Utils.castView(view, R.id.tv_pattern_filter_end_date, "field 'tv_end_date'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectToDate();
      }
    });
    // This button gets no field, only a listener, so back() can be reached from both the
    // title-left text and this button.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    titleBackView = view;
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
    PatternFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so any later unbind call fails at the guard above.
    this.target = null;

    target.title_tv = null;
    target.OK_tv = null;
    target.tv_pattern_no_tag = null;
    target.et_pattern_no = null;
    target.tv_product_no_tag = null;
    target.et_product_no = null;
    target.tv_state_tag = null;
    target.tv_state = null;
    target.tv_start_date_tag = null;
    target.tv_start_date = null;
    target.tv_end_date_tag = null;
    target.tv_end_date = null;

    // The anonymous listeners capture the target activity, so removing them stops these views from
    // keeping the activity reachable.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    patternNoView.setOnFocusChangeListener(null);
    patternNoView = null;
    productNoView.setOnFocusChangeListener(null);
    productNoView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
