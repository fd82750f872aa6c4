/*
 * Binds the thirteen views of an OrderAddProductPCSAddSizeHolder row and unbinds them. In the
 * constructor each resource id is resolved inside source, cast to the field's type and written
 * into the holder's public field, in the holder's declaration order; unbind reverses this by
 * setting target and then each field to null. A binding object serves one holder once: after
 * unbind, another unbind call throws rather than silently doing nothing.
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

/**
 * Acting as a ButterKnife Unbinder lets its owner release the row's views without knowing the
 * field list.
 */
public class OrderAddProductPCSAddSizeHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this object writes; null once unbind has run.
     */
    private OrderAddProductPCSAddSizeHolder target;

    /**
     * Must be called on the UI thread with a source view whose subtree contains every id used
     * below.
     */
    @UiThread
    public OrderAddProductPCSAddSizeHolder_ViewBinding(OrderAddProductPCSAddSizeHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes findRequiredViewAsType throw an
        // IllegalStateException that names the quoted field; the remaining lookups then do not
        // run.
        target.sml_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_pcs_add_size, "field 'sml_item_add_pcs_add_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_pcs_add_size, "field 'rl_item_add_pcs_add_size'", RelativeLayout.class);
        target.iv_item_add_pcs_add_size_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_pcs_add_size_line, "field 'iv_item_add_pcs_add_size_line'", ImageView.class);
        target.tv_item_add_pcs_add_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_size_name, "field 'tv_item_add_pcs_add_size_name'", TextView.class);
        target.tv_item_add_pcs_add_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_quantity, "field 'tv_item_add_pcs_add_quantity'", TextView.class);
        target.ll_item_add_pcs_add_format = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_pcs_add_format, "field 'll_item_add_pcs_add_format'", LinearLayout.class);
        // The id, not the field name, decides which view is found; this field takes the view under
        // the add_format_num id.
        target.tv_item_add_pcs_add_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_format_num, "field 'tv_item_add_pcs_add_size_format_num'", TextView.class);
        target.iv_item_add_pcs_add_size_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pcs_add_format_tail_box, "field 'iv_item_add_pcs_add_size_format_tail_box'", ImageView.class);
        target.tv_item_add_pcs_add_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_size_ditto, "field 'tv_item_add_pcs_add_size_ditto'", TextView.class);
        target.iv_item_add_pcs_add_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pcs_add_size_sub, "field 'iv_item_add_pcs_add_size_sub'", ImageView.class);
        target.tv_item_add_pcs_add_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_size_select_num, "field 'tv_item_add_pcs_add_size_select_num'", TextView.class);
        target.iv_item_add_pcs_add_size_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pcs_add_size_add, "field 'iv_item_add_pcs_add_size_add'", ImageView.class);
        target.tv_item_add_pcs_add_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_size_delete, "field 'tv_item_add_pcs_add_size_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held locally because this.target is nulled before the individual fields are cleared.
        OrderAddProductPCSAddSizeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this first makes a later unbind hit the IllegalStateException branch.
            this.target = null;
            target.sml_item_add_pcs_add_size = null;
            target.rl_item_add_pcs_add_size = null;
            target.iv_item_add_pcs_add_size_line = null;
            target.tv_item_add_pcs_add_size_name = null;
            target.tv_item_add_pcs_add_quantity = null;
            target.ll_item_add_pcs_add_format = null;
            target.tv_item_add_pcs_add_size_format_num = null;
            target.iv_item_add_pcs_add_size_format_tail_box = null;
            target.tv_item_add_pcs_add_size_ditto = null;
            target.iv_item_add_pcs_add_size_sub = null;
            target.tv_item_add_pcs_add_size_select_num = null;
            target.iv_item_add_pcs_add_size_add = null;
            target.tv_item_add_pcs_add_size_delete = null;
        }
    }
}
