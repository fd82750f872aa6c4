/*
 * Finds the six views of one shopping-car order row in a view tree and stores them in the matching
 * public fields of a ProcessClothHolder. The constructor does every lookup at once, and each
 * lookup fails if its id is absent or the view has another type. unbind nulls the same fields and
 * may run only once per binding.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessShoppingCarOrderAdapter$ProcessClothHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private ProcessShoppingCarOrderAdapter.ProcessClothHolder target;

  @UiThread
  public ProcessShoppingCarOrderAdapter$ProcessClothHolder_ViewBinding(
      ProcessShoppingCarOrderAdapter.ProcessClothHolder target, View source) {
    this.target = target;

    // Each lookup takes a layout id, a label naming the field for the error message, and the class
    // the view must have.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    // The tv_order_comment field is an ImageView even though other tv_ fields are TextViews.
    target.tv_order_comment = Utils.findRequiredViewAsType(source, R.id.tv_order_comment, "field 'tv_order_comment'", ImageView.class);
    target.tv_order_no_in = Utils.findRequiredViewAsType(source, R.id.tv_order_no_in, "field 'tv_order_no_in'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The field select_cb is bound from the id cb_list_select_multiple, which is not the field's
    // own name.
    target.select_cb = Utils.findRequiredViewAsType(source, R.id.cb_list_select_multiple, "field 'select_cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessShoppingCarOrderAdapter.ProcessClothHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeat call reaches the exception
    // above instead of touching the holder again.
    this.target = null;

    target.tv_order_no = null;
    target.tv_order_comment = null;
    target.tv_order_no_in = null;
    target.tv_name = null;
    target.tv_num = null;
    target.select_cb = null;
  }
}
