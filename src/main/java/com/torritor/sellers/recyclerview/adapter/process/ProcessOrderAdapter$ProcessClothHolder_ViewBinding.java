/*
 * Binds a ProcessClothHolder's five text fields to views looked up by id in its row, and clears
 * them in unbind, which throws IllegalStateException if called twice.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessOrderAdapter$ProcessClothHolder_ViewBinding implements Unbinder {
  private ProcessOrderAdapter.ProcessClothHolder target;

  @UiThread
  public ProcessOrderAdapter$ProcessClothHolder_ViewBinding(ProcessOrderAdapter.ProcessClothHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw an IllegalStateException
    // naming the quoted field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'tv_order_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessOrderAdapter.ProcessClothHolder target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the holder no longer holds the row's views.
    target.tv_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.tv_order = null;
    target.tv_order_tag = null;
  }
}
