/*
 * Assigns the five view fields of an OrderListTimeHolder from views under source, and nulls them
 * in unbind. The constructor must come first, and unbind may be called only once; a repeat throws
 * IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class OrderListTimeHolder_ViewBinding implements Unbinder {
    private OrderListTimeHolder target;

    @UiThread
    public OrderListTimeHolder_ViewBinding(OrderListTimeHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes findRequiredViewAsType throw, naming the
        // quoted field.
        target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
        target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
        target.tv_num2_tag = Utils.findRequiredViewAsType(source, R.id.tv_num2_tag, "field 'tv_num2_tag'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListTimeHolder target = this.target;
        // The null check on target is what rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the row's views from the holder. Code must not read these fields after
        // unbind.
        target.rv_item_product_list = null;
        target.tv_time_tag = null;
        target.tv_num_tag = null;
        target.tv_num2_tag = null;
        target.tv_money_tag = null;
    }
}
