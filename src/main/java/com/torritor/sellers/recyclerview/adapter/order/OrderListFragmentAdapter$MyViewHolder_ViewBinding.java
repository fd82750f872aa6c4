/*
 * Connects the eight view fields of an order-list row holder to the views in its inflated row, and
 * clears them again. The constructor finds each view by resource id and casts it to the field's
 * type. unbind first drops its own holder reference, then nulls the same eight fields, so the
 * holder no longer keeps the views.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class OrderListFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderListFragmentAdapter.MyViewHolder target;

  @UiThread
  public OrderListFragmentAdapter$MyViewHolder_ViewBinding(
      OrderListFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Butterknife's lookup throws at once if the row has no view with this id or the view has
    // another type, and it names the field in the message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_client = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_wait_send = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tv_wait_send'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragmentAdapter.MyViewHolder target = this.target;
    // A second unbind finds the reference already null and throws, so each binding is cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_client = null;
    target.tv_price = null;
    target.tv_quantity = null;
    target.tv_wait_send = null;
    target.tv_money = null;
    target.ll_data = null;
    target.tv_product = null;
  }
}
