/*
 * Binds SaleAnalysisActivity to its layout with Butter Knife: it finds the title, right title
 * text, fragment container and title bar by id and stores them in the activity. The right title
 * text and the left title button get debouncing listeners for showFilterPop and back. unbind,
 * allowed once, nulls those fields and detaches both listeners.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleAnalysisActivity_ViewBinding implements Unbinder {
  private SaleAnalysisActivity target;

  private View titleRightView;

  private View backView;

  @UiThread
  public SaleAnalysisActivity_ViewBinding(final SaleAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // The right title text is both the period label field and the tap target that opens the filter
    // popup.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'titile_right' and method 'showFilterPop'");
    target.titile_right = Utils.castView(view, R.id.tv_title_right, "field 'titile_right'", TextView.class);
    titleRightView = view;
    // Debouncing drops quick repeat taps, so a double tap makes one showFilterPop call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterPop();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_analysis, "field 'frame_layout'", FrameLayout.class);
    target.title_bar = Utils.findRequiredView(source, R.id.layout_title, "field 'title_bar'");
    // The left title button is bound for its click only; backView is its sole reference here.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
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
    // Nulling the target before clearing makes any second unbind throw at the check.
    SaleAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.titile_right = null;
    target.frame_layout = null;
    target.title_bar = null;

    // Detaching listeners releases the anonymous classes that capture the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
