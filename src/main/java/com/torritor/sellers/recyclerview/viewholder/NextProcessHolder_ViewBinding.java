/*
 * Binds and later clears the three view fields of a NextProcessHolder. The constructor looks up
 * each id in source and throws if a view is missing or of another type. unbind nulls target and
 * then the three fields, so a second unbind throws because target is already null.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class NextProcessHolder_ViewBinding implements Unbinder {
  private NextProcessHolder target;

  @UiThread
  public NextProcessHolder_ViewBinding(NextProcessHolder target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_list_select_single, "field 'data_layout'", RelativeLayout.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.tv_list_select_single, "field 'data_tv'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextProcessHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeat call stops at the null check above.
    this.target = null;

    target.data_layout = null;
    target.data_tv = null;
    target.iv_line = null;
  }
}
