/*
 * Wires the eighteen view fields of an OrderListHolder to views found under a row's source view,
 * and later clears them. Each lookup goes through findRequiredViewAsType, which requires both the
 * id and the view class to match, or it throws IllegalStateException. unbind reads and nulls the
 * stored target first, then sets every bound field to null. The order is fixed: the constructor
 * runs once, and unbind may run once after it; a second unbind throws. Both methods are marked
 * @UiThread or sit in a class used from it, in line with Android's single-thread view rule.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderListHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound, null after unbind. Each unbind call depends on this state.
     */
    private OrderListHolder target;

    @UiThread
    public OrderListHolder_ViewBinding(OrderListHolder target, View source) {
        this.target = target;

        // Lookups run in declaration order. If an early one throws, later fields are never
        // assigned, and the holder is left partly bound.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_index_order_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.ll_index_order = Utils.findRequiredViewAsType(source, R.id.ll_index_order, "field 'll_index_order'", LinearLayout.class);
        target.ll_index_order_top = Utils.findRequiredViewAsType(source, R.id.ll_index_order_top, "field 'll_index_order_top'", LinearLayout.class);
        target.tv_index_order_client_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_client_name, "field 'tv_index_order_client_name'", TextView.class);
        target.tv_index_order_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_order_num_tag, "field 'tv_index_order_num_tag'", TextView.class);
        // Bound under tv_index_product_un_deliverynum_tag, an id that uses index_product, so
        // renaming the layout ids must keep this one in step.
        target.tv_index_product_un_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_product_un_deliverynum_tag, "field 'tv_index_product_un_deliverynum_tag'", TextView.class);
        target.tv_index_order_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_order_money_tag, "field 'tv_index_order_money_tag'", TextView.class);
        target.tv_index_order_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_name, "field 'tv_index_order_name'", TextView.class);
        target.tv_index_order_num = Utils.findRequiredViewAsType(source, R.id.tv_index_order_num, "field 'tv_index_order_num'", TextView.class);
        target.tv_index_order_un_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_order_un_deliverynum, "field 'tv_index_order_un_deliverynum'", TextView.class);
        target.tv_index_order_money = Utils.findRequiredViewAsType(source, R.id.tv_index_order_money, "field 'tv_index_order_money'", TextView.class);
        // Cast to ImageView; the view under this id must be an ImageView or a subclass of it.
        target.iv_index_order_finish = Utils.findRequiredViewAsType(source, R.id.iv_index_order_finish, "field 'iv_index_order_finish'", ImageView.class);
        target.btn_index_order_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_order_delete, "field 'btn_index_order_delete'", TextView.class);
        target.btn_index_order_edit = Utils.findRequiredViewAsType(source, R.id.btn_index_order_edit, "field 'btn_index_order_edit'", TextView.class);
        target.btn_index_order_sale = Utils.findRequiredViewAsType(source, R.id.btn_index_order_sale, "field 'btn_index_order_sale'", TextView.class);
        target.btn_index_order_production = Utils.findRequiredViewAsType(source, R.id.btn_index_order_production, "field 'btn_index_order_production'", TextView.class);
        target.btn_index_purchase = Utils.findRequiredViewAsType(source, R.id.btn_index_purchase, "field 'btn_index_purchase'", TextView.class);
        // Requires a RecyclerView under rv_item_product_list, the same id OrderListTimeHolder
        // binds.
        target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListHolder target = this.target;
        // A null target means unbind already ran; throwing here keeps a double call from passing
        // unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so even while clearing is in progress this binding already
        // counts as released.
        this.target = null;

        // Each field is set back to null, so the holder stops referencing this row's views. Later
        // reads must check for null.
        target.swipe_layout = null;
        target.ll_index_order = null;
        target.ll_index_order_top = null;
        target.tv_index_order_client_name = null;
        target.tv_index_order_num_tag = null;
        target.tv_index_product_un_deliverynum_tag = null;
        target.tv_index_order_money_tag = null;
        target.tv_index_order_name = null;
        target.tv_index_order_num = null;
        target.tv_index_order_un_deliverynum = null;
        target.tv_index_order_money = null;
        target.iv_index_order_finish = null;
        target.btn_index_order_delete = null;
        target.btn_index_order_edit = null;
        target.btn_index_order_sale = null;
        target.btn_index_order_production = null;
        target.btn_index_purchase = null;
        // Clearing the nested RecyclerView reference covers this field as well; its adapter and
        // children are not touched here.
        target.rv_item_product_list = null;
    }
}
