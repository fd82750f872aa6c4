/*
 * Binds the product info dialog's tab labels, title, buttons and tab bar to
 * ProcessProductInfoFragment. Clicks on the two tab labels and the confirm label all go to the
 * fragment's single onClick method, which tells them apart by the clicked view's id. unbind clears
 * the fields and click listeners, and throws if it is called a second time.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessProductInfoFragment_ViewBinding implements Unbinder {
  private ProcessProductInfoFragment target;

  /**
   * These views were given click listeners, and are kept here so unbind can detach them.
   */
  private View tvProductionOrderView;

  private View tvMaterialView;

  private View tvSureView;

  @UiThread
  public ProcessProductInfoFragment_ViewBinding(final ProcessProductInfoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_production_order, "field 'tv_production_order' and method 'onClick'");
    target.tv_production_order = Utils.castView(view, R.id.tv_production_order, "field 'tv_production_order'", TextView.class);
    tvProductionOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is passed through unchanged so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onClick'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_cancle and ll_top get no listener; the fragment only changes their visibility.
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessProductInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_production_order = null;
    target.tv_material = null;
    target.tv_title_tag = null;
    target.tv_sure = null;
    target.tv_cancle = null;
    target.ll_top = null;

    // Removing the listeners drops the references from these views back to the fragment.
    tvProductionOrderView.setOnClickListener(null);
    tvProductionOrderView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
