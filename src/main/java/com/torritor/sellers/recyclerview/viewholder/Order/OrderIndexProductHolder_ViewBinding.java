/*
 * Binds and unbinds the nine view fields of an OrderIndexProductHolder. The constructor finds each
 * view under source by id, checks its class, and assigns it to the holder. unbind nulls every one
 * of those fields and the stored holder reference. Construct first and call unbind at most once;
 * another call throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderIndexProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set to null by unbind, and that null marks the binding as cleared.
     */
    private OrderIndexProductHolder target;

    @UiThread
    public OrderIndexProductHolder_ViewBinding(OrderIndexProductHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if layout_index_product_swipe is missing or is not a
        // SwipeMenuLayout. The quoted text identifies the field in that exception's message.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_index_product_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
        target.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
        target.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
        target.tv_index_product_num = Utils.findRequiredViewAsType(source, R.id.tv_index_product_num, "field 'tv_index_product_num'", TextView.class);
        target.tv_index_product_un_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_product_un_deliverynum, "field 'tv_index_product_un_deliverynum'", TextView.class);
        target.tv_index_product_money = Utils.findRequiredViewAsType(source, R.id.tv_index_product_money, "field 'tv_index_product_money'", TextView.class);
        // The finish and delete buttons are looked up as TextView, so the layout must define them
        // as TextView or a subclass of it.
        target.btn_index_product_finish = Utils.findRequiredViewAsType(source, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
        target.btn_index_product_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderIndexProductHolder target = this.target;
        // Guards against double unbinding: once target is null, any further call throws instead of
        // re-clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references after target is nulled lets the row's views be collected while
        // the holder object lives on.
        target.swipe_layout = null;
        target.layout_index_product = null;
        target.iv_index_product_pic = null;
        target.tv_index_product_name = null;
        target.tv_index_product_num = null;
        target.tv_index_product_un_deliverynum = null;
        target.tv_index_product_money = null;
        target.btn_index_product_finish = null;
        target.btn_index_product_delete = null;
    }
}
