/*
 * Binds ShowImageActivity's image view and makes a tap on the surrounding layout call its onClick,
 * which closes the screen. unbind reverses both and throws if called a second time.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  /**
   * Held so unbind can remove the click listener from the same view it was set on.
   */
  private View viewLayout;

  @UiThread
  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    this.target = target;

    View view;
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.iv_show_image, "field 'image_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_show_image, "method 'onClick'");
    viewLayout = view;
    // The debounced listener drops a repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_iv = null;

    viewLayout.setOnClickListener(null);
    viewLayout = null;
  }
}
