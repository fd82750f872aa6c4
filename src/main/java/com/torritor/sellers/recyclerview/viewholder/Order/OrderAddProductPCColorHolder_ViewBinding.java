/*
 * Assigns and releases the twelve view fields of an OrderAddProductPCColorHolder. The constructor
 * finds each view in source by its resource id, checks it against the field's type, including the
 * app's SwipeMenuLayout, and stores it; unbind nulls the holder reference and then every field.
 * unbind is valid once per instance, after construction; calling it again throws.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductPCColorHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call; the null check in unbind
     * depends on this.
     */
    private OrderAddProductPCColorHolder target;

    /**
     * Expected on the UI thread; every id below has to exist in the subtree of source.
     */
    @UiThread
    public OrderAddProductPCColorHolder_ViewBinding(OrderAddProductPCColorHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException, with the quoted field name in
        // its message, when the id is absent or the view is of another class; fields assigned
        // before a failing line stay set.
        target.iv_item_add_pc_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_color_pic, "field 'iv_item_add_pc_pic'", ImageView.class);
        // The cast target here is SwipeMenuLayout, so the layout must place that class, or a
        // subclass, under this id.
        target.sml_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_pc_color, "field 'sml_item_add_pc_color'", SwipeMenuLayout.class);
        target.rl_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_pc_color, "field 'rl_item_add_pc_color'", RelativeLayout.class);
        target.iv_item_add_pc_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_pc_color_line, "field 'iv_item_add_pc_line'", ImageView.class);
        target.tv_item_add_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_color_name, "field 'tv_item_add_pc_color_name'", TextView.class);
        target.tv_item_add_pc_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_ditto, "field 'tv_item_add_pc_ditto'", TextView.class);
        target.ll_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_pc_color_select_num, "field 'll_item_add_pc_select_num'", LinearLayout.class);
        target.iv_item_add_pc_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_color_sub, "field 'iv_item_add_pc_sub'", ImageView.class);
        target.tv_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_color_select_num, "field 'tv_item_add_pc_select_num'", TextView.class);
        target.iv_item_add_pc_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_color_add, "field 'iv_item_add_pc_add'", ImageView.class);
        target.tv_item_add_pc_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_color_delete, "field 'tv_item_add_pc_delete'", TextView.class);
        target.tv_item_add_pc_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_quantity, "field 'tv_item_add_pc_quantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the holder reachable after this.target is cleared below.
        OrderAddProductPCColorHolder target = this.target;
        if (target == null) {
            // Reached on a second unbind, or any unbind after the reference was cleared.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_item_add_pc_pic = null;
            target.sml_item_add_pc_color = null;
            target.rl_item_add_pc_color = null;
            target.iv_item_add_pc_line = null;
            target.tv_item_add_pc_color_name = null;
            target.tv_item_add_pc_ditto = null;
            target.ll_item_add_pc_select_num = null;
            target.iv_item_add_pc_sub = null;
            target.tv_item_add_pc_select_num = null;
            target.iv_item_add_pc_add = null;
            target.tv_item_add_pc_delete = null;
            target.tv_item_add_pc_quantity = null;
        }
    }
}
