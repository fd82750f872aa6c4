/*
 * Fills an OrderAddProductCCAddColorHolder from its row view and later empties it again. The
 * constructor looks up each of the holder's thirteen annotated views by resource id and stores it
 * in the matching public field; unbind sets every one of those fields, and the stored holder, back
 * to null. Construction must come first, and unbind works only once per binding object because a
 * second call throws.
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

/**
 * Implements ButterKnife's Unbinder, so code that keeps this object can drop all of the holder's
 * view references with one call.
 */
public class OrderAddProductCCAddColorHolder_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null afterwards is what marks this binding as already
     * released.
     */
    private OrderAddProductCCAddColorHolder target;

    /**
     * Runs on the UI thread since it reads the view tree; source must be a view whose subtree
     * contains every id looked up below.
     */
    @UiThread
    public OrderAddProductCCAddColorHolder_ViewBinding(OrderAddProductCCAddColorHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
        // from source or the view found cannot be cast to the given class, so a mismatched layout
        // fails while binding rather than at first use of the field.
        target.ll_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_cc_add_color, "field 'll_item_add_cc_add_color'", LinearLayout.class);
        target.rl_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_cc_add_color, "field 'rl_item_add_cc_add_color'", RelativeLayout.class);
        target.iv_item_add_cc_add_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_cc_add_color_line, "field 'iv_item_add_cc_add_line'", ImageView.class);
        target.tv_item_add_cc_add_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_color_name, "field 'tv_item_add_cc_add_color_name'", TextView.class);
        target.ll_item_add_cc_add_format = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_cc_add_format, "field 'll_item_add_cc_add_format'", LinearLayout.class);
        target.tv_item_add_cc_add_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_format_num, "field 'tv_item_add_cc_add_format_num'", TextView.class);
        target.iv_item_add_cc_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_add_format_tail_box, "field 'iv_item_add_cc_add_format_tail_box'", ImageView.class);
        target.tv_item_add_cc_add_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_ditto, "field 'tv_item_add_cc_add_ditto'", TextView.class);
        target.ll_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_cc_add_color_select_num, "field 'll_item_add_cc_add_select_num'", LinearLayout.class);
        target.iv_item_add_cc_add_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_add_color_sub, "field 'iv_item_add_cc_add_sub'", ImageView.class);
        target.tv_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_color_select_num, "field 'tv_item_add_cc_add_select_num'", TextView.class);
        target.iv_item_add_cc_add_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_add_color_add, "field 'iv_item_add_cc_add_add'", ImageView.class);
        target.tv_item_add_pc_add_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_quantity, "field 'tv_item_add_pc_add_quantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the holder can still be reached for clearing after this.target is
        // reset.
        OrderAddProductCCAddColorHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so that any further unbind call takes the exception branch
            // above.
            this.target = null;
            target.ll_item_add_cc_add_color = null;
            target.rl_item_add_cc_add_color = null;
            target.iv_item_add_cc_add_line = null;
            target.tv_item_add_cc_add_color_name = null;
            target.ll_item_add_cc_add_format = null;
            target.tv_item_add_cc_add_format_num = null;
            target.iv_item_add_cc_add_format_tail_box = null;
            target.tv_item_add_cc_add_ditto = null;
            target.ll_item_add_cc_add_select_num = null;
            target.iv_item_add_cc_add_sub = null;
            target.tv_item_add_cc_add_select_num = null;
            target.iv_item_add_cc_add_add = null;
            target.tv_item_add_pc_add_quantity = null;
        }
    }
}
