/*
 * Uses the same binding pattern as the other analysis screen, with two more views: the right title
 * text, whose click calls showFilterPop, and the whole title bar layout. The constructor attaches
 * three debounced handlers and caches each source view in a field so unbind can detach it. unbind
 * runs once and throws if called again.
 */
package com.torritor.sellers.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductAnalysisActivity_ViewBinding implements Unbinder {
  private ProductAnalysisActivity target;

  private View titleRightView;

  private View productBtnView;

  @UiThread
  public ProductAnalysisActivity_ViewBinding(ProductAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // tv_title_right and btn_title_right are separate ids: clicking the text calls showFilterPop,
    // and clicking the image button calls openProduct.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'titile_right' and method 'showFilterPop'");
    target.titile_right = Utils.castView(view, R.id.tv_title_right, "field 'titile_right'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterPop();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'product_btn' and method 'openProduct'");
    target.product_btn = Utils.castView(view, R.id.btn_title_right, "field 'product_btn'", ImageButton.class);
    productBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProduct();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_analysis, "field 'frame_layout'", FrameLayout.class);
    // title_bar is bound as a plain View, with no cast and no listener, so unbind only nulls it.
    target.title_bar = Utils.findRequiredView(source, R.id.layout_title, "field 'title_bar'");
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call hits the exception above instead of touching
    // views that were already released.
    this.target = null;

    target.title_tv = null;
    target.titile_right = null;
    target.product_btn = null;
    target.frame_layout = null;
    target.title_bar = null;

    // Listeners are cleared on the cached views because the activity fields that pointed to them
    // were already nulled.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    productBtnView.setOnClickListener(null);
    productBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }

  private View backBtnView;
}
