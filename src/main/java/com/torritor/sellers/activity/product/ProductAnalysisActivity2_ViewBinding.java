/*
 * Looks up the title text, right image button and content frame of ProductAnalysisActivity2 inside
 * a source view and stores them on the activity. It attaches debounced click handlers that call
 * openProduct and back. unbind clears the fields, detaches both handlers, and may run only once.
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

public class ProductAnalysisActivity2_ViewBinding implements Unbinder {
  private ProductAnalysisActivity2 target;

  private View productBtnView;

  @UiThread
  public ProductAnalysisActivity2_ViewBinding(ProductAnalysisActivity2 target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'product_btn' and method 'openProduct'");
    target.product_btn = Utils.castView(view, R.id.btn_title_right, "field 'product_btn'", ImageButton.class);
    // Kept so unbind can remove the click listener after the activity field has been nulled.
    productBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProduct();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_analysis, "field 'frame_layout'", FrameLayout.class);
    // The left title button has no field on the activity, so its view is held only in backBtnView
    // for unbinding.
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
    ProductAnalysisActivity2 target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.product_btn = null;
    target.frame_layout = null;

    productBtnView.setOnClickListener(null);
    productBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }

  private View backBtnView;
}
