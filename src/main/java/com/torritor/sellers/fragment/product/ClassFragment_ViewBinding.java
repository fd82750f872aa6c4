/*
 * Binds ClassFragment's title views and pager by id. It routes the finish button to confirm and
 * the back icon to backToSelect through debounced click listeners. unbind clears those fields,
 * detaches both listeners, and throws if called a second time.
 */
package com.torritor.sellers.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.NoScrollViewPager;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  /**
   * Kept so that unbind can remove the click listeners after the target's fields have been
   * cleared.
   */
  private View confirmView;
  private View backView;

  @UiThread
  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // A missing id makes findRequiredView throw, with the quoted field and method in the message.
    view = Utils.findRequiredView(source, R.id.btn_title_finish, "field 'btn_title_finish' and method 'confirm'");
    target.btn_title_finish = Utils.castView(view, R.id.btn_title_finish, "field 'btn_title_finish'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'backToSelect'");
    target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToSelect();
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFragment target = this.target;
    // target is nulled right after this check, and that null is what marks the bindings as
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.btn_title_finish = null;
    target.iv_title_back = null;
    target.viewpager = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
