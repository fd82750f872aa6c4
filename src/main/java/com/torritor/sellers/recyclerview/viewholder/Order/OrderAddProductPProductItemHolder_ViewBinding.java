/*
 * Fills the twelve public view fields of an OrderAddProductPProductItemHolder from a row's view
 * tree, and clears them again. The constructor resolves each field by resource id under source,
 * casts it to the declared widget class, and assigns it directly. unbind reverses this field by
 * field and forgets the holder. Calls must come in the order construct, then unbind once; the
 * second unbind throws. Everything is annotated @UiThread, matching Android's rule that views are
 * touched only on the main thread.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductPProductItemHolder_ViewBinding implements Unbinder {
    /**
     * Reference to the bound holder. It is non-null from construction until the first unbind, and
     * null afterwards.
     */
    private OrderAddProductPProductItemHolder target;

    @UiThread
    public OrderAddProductPProductItemHolder_ViewBinding(OrderAddProductPProductItemHolder target, View source) {
        // Saved first so unbind can find the holder even if later code in the constructor changes.
        this.target = target;

        // Each lookup either returns a view of the requested class or throws IllegalStateException
        // naming the quoted field. No field is ever left null after the constructor returns
        // normally.
        target.iv_item_add_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_pc_product_item_line, "field 'iv_item_add_pc_product_item_line'", ImageView.class);
        // Cast to the app's SwipeMenuLayout, so the view under this id must be that class or a
        // subclass, or the lookup throws.
        target.sml_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_pc_product_item, "field 'sml_item_add_pc_product_item'", SwipeMenuLayout.class);
        target.rl_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_pc_product_item, "field 'rl_item_add_pc_product_item'", RelativeLayout.class);
        target.tv_item_add_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_item_name, "field 'tv_item_add_pc_product_item_name'", TextView.class);
        // This id has no item_ segment, so a layout that renames ids to one uniform pattern must
        // keep this exact name.
        target.tv_item_add_pc_product_item_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_format_num, "field 'tv_item_add_pc_product_item_format_num'", TextView.class);
        target.iv_item_add_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_product_format_tail_box, "field 'iv_item_add_pc_product_item_format_tail_box'", ImageView.class);
        target.tv_item_add_pc_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_item_ditto, "field 'tv_item_add_pc_product_item_ditto'", TextView.class);
        target.iv_item_add_pc_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_product_item_sub, "field 'iv_item_add_pc_product_item_sub'", ImageView.class);
        target.tv_item_add_pc_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_item_select_num, "field 'tv_item_add_pc_product_item_select_num'", TextView.class);
        target.iv_item_add_pc_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_product_item_add, "field 'iv_item_add_pc_product_item_add'", ImageView.class);
        target.tv_item_add_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_item_delete, "field 'tv_item_add_pc_product_item_delete'", TextView.class);
        // Like the format count, this id drops the item_ segment used by most others in this row.
        target.tv_item_add_pc_product_item_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_quantity, "field 'tv_item_add_pc_product_item_quantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAddProductPProductItemHolder target = this.target;
        // Reading into a local first lets the method null the shared field and still clear the
        // holder through the local.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the state already reads unbound however far the field
        // clearing gets.
        this.target = null;

        // Setting these to null releases the views held by the holder. Any code reading the fields
        // after unbind sees null.
        target.iv_item_add_pc_product_item_line = null;
        target.sml_item_add_pc_product_item = null;
        target.rl_item_add_pc_product_item = null;
        target.tv_item_add_pc_product_item_name = null;
        target.tv_item_add_pc_product_item_format_num = null;
        target.iv_item_add_pc_product_item_format_tail_box = null;
        target.tv_item_add_pc_product_item_ditto = null;
        target.iv_item_add_pc_product_item_sub = null;
        target.tv_item_add_pc_product_item_select_num = null;
        target.iv_item_add_pc_product_item_add = null;
        target.tv_item_add_pc_product_item_delete = null;
        target.tv_item_add_pc_product_item_quantity = null;
    }
}
