/*
 * Binds ProcessAddColorSizeFragment to its layout. The constructor finds the four clickable labels
 * and the title label in the source view, casts them to TextView, stores them in the fragment's
 * fields, and sends clicks on the four clickable labels to the fragment's onClick. unbind undoes
 * this by clearing those fields and listeners, and it works only once per binding.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessAddColorSizeFragment_ViewBinding implements Unbinder {
  private ProcessAddColorSizeFragment target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View viewTvCloth;

  private View viewTvAccessory;

  private View viewTvCancle;

  private View viewTvSure;

  @UiThread
  public ProcessAddColorSizeFragment_ViewBinding(final ProcessAddColorSizeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and its error message names the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_cloth, "field 'tv_cloth' and method 'onClick'");
    target.tv_cloth = Utils.castView(view, R.id.tv_cloth, "field 'tv_cloth'", TextView.class);
    viewTvCloth = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accessory, "field 'tv_accessory' and method 'onClick'");
    target.tv_accessory = Utils.castView(view, R.id.tv_accessory, "field 'tv_accessory'", TextView.class);
    viewTvAccessory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title label has no click handler, so it is found and cast in one call and not kept here.
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessAddColorSizeFragment target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cloth = null;
    target.tv_accessory = null;
    target.tv_cancle = null;
    target.tv_title_tag = null;
    target.tv_sure = null;

    viewTvCloth.setOnClickListener(null);
    viewTvCloth = null;
    viewTvAccessory.setOnClickListener(null);
    viewTvAccessory = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
