/*
 * Binds the four views of a MultipleHolder from a source view by id. On a single later unbind, it
 * sets them and the stored holder back to null.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MultipleHolder_ViewBinding implements Unbinder {
  private MultipleHolder target;

  @UiThread
  public MultipleHolder_ViewBinding(MultipleHolder target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_list_select_multiple, "field 'data_layout'", RelativeLayout.class);
    // The view under cb_list_select_multiple must be a CheckBox or a subclass; any other view
    // fails the cast with IllegalStateException.
    target.select_cb = Utils.findRequiredViewAsType(source, R.id.cb_list_select_multiple, "field 'select_cb'", CheckBox.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.tv_list_select_multiple, "field 'data_tv'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleHolder target = this.target;
    // Reached on a second unbind, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.select_cb = null;
    target.data_tv = null;
    target.tv_default = null;
  }
}
