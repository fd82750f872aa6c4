/*
 * Wires ProductFilterActivity to its layout: each required view is found in the source view, cast
 * where a typed field needs it, and stored on the activity. The quarter box gets a focus listener
 * and a text watcher, and five clickable views get debounced click listeners that call the
 * activity's handlers. Every view with a listener is cached here so unbind can detach it after
 * clearing the activity fields. unbind may run only once.
 */
package com.torritor.sellers.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductFilterActivity_ViewBinding implements Unbinder {
  private ProductFilterActivity target;

  private View etAutoSearchView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher etAutoSearchTextWatcher;

  private View llYesView;

  private View llNoView;

  private View doneView;

  private View backViewButton;

  private View resetView;

  /**
   * Each lookup is for a required view, and ButterKnife's Utils throws when one is absent or has
   * the wrong type.
   */
  @UiThread
  public ProductFilterActivity_ViewBinding(ProductFilterActivity target, View source) {
    this.target = target;

    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_product_filter, "field 'recyclerview'", RecyclerView.class);
    target.cb_yes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cb_yes'", CheckBox.class);
    target.cb_no = Utils.findRequiredViewAsType(source, R.id.cb_no, "field 'cb_no'", CheckBox.class);
    target.ll_class = Utils.findRequiredView(source, R.id.ll_class, "field 'll_class'");
    target.tv_filter_class = Utils.findRequiredViewAsType(source, R.id.tv_filter_class, "field 'tv_filter_class'", TextView.class);
    target.tv_auto_search = Utils.findRequiredViewAsType(source, R.id.tv_auto_search, "field 'tv_auto_search'", TextView.class);
    target.tv_warn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tv_warn'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_product_class = Utils.findRequiredViewAsType(source, R.id.tv_product_class, "field 'tv_product_class'", TextView.class);
    // One view backs the et_auto_search field and both the focus and text handlers, so it is
    // looked up once and reused.
    view = Utils.findRequiredView(source, R.id.et_auto_search, "field 'et_auto_search', method 'filterFocusChange', and method 'afterTextChanged'");
    target.et_auto_search = Utils.castView(view, R.id.et_auto_search, "field 'et_auto_search'", EditText.class);
    etAutoSearchView = view;
    ((View)view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam casts the focused view to EditText before it reaches filterFocusChange.
        target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
      }
    });
    // Only afterTextChanged forwards to the activity; it runs once per edit, including edits made
    // through setText.
    etAutoSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged();
      }
    };
    ((TextView)view).addTextChangedListener(etAutoSearchTextWatcher);
    // These click targets have no field on the activity; their views live only in this class so
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_yes, "method 'warnQuantity'");
    llYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.warnQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no, "method 'noWarnQuantity'");
    llNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noWarnQuantity();
      }
    });
    // iv_filter_done maps to back, which returns the filter result; back_view maps to backView,
    // which closes without one.
    view = Utils.findRequiredView(source, R.id.iv_filter_done, "method 'back'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'backView'");
    backViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_reset, "method 'reset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFilterActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.title_tv = null;
    target.recyclerview = null;
    target.cb_yes = null;
    target.cb_no = null;
    target.ll_class = null;
    target.tv_filter_class = null;
    target.tv_auto_search = null;
    target.tv_warn = null;
    target.tv_yes = null;
    target.tv_no = null;
    target.tv_product_class = null;
    // The activity fields are nulled first, while the cached views below still hold the objects
    // whose listeners must be removed.
    target.et_auto_search = null;

    ((View)etAutoSearchView).setOnFocusChangeListener(null);
    ((TextView)etAutoSearchView).removeTextChangedListener(etAutoSearchTextWatcher);
    // The watcher is removed using the exact instance added in the constructor, then both
    // references are dropped.
    etAutoSearchTextWatcher = null;
    etAutoSearchView = null;
    llYesView.setOnClickListener(null);
    llYesView = null;
    llNoView.setOnClickListener(null);
    llNoView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    backViewButton.setOnClickListener(null);
    backViewButton = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
