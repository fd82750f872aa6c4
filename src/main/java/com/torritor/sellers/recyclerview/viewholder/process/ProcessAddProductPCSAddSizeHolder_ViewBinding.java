/*
 * Connects each field of ProcessAddProductPCSAddSizeHolder to its view inside a row and later
 * releases those views. The constructor keeps the holder, then looks up all fourteen views by
 * resource ID and casts each one to the field's declared type. If any lookup fails, the whole
 * binding stops. unbind drops the holder reference first and then nulls every field, so one
 * binding can be cleared only once. Calling it again throws instead of passing silently.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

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
 * Implements Butter Knife's Unbinder, so the owner of this object can release the holder's views
 * through unbind.
 */
public class ProcessAddProductPCSAddSizeHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. A null value means unbind has already run.
     */
    private ProcessAddProductPCSAddSizeHolder target;

    /**
     * Marked for the UI thread, where Android expects code that walks a view hierarchy to run.
     */
    @UiThread
    public ProcessAddProductPCSAddSizeHolder_ViewBinding(ProcessAddProductPCSAddSizeHolder target, View source) {
        // Kept so that unbind can reach the same holder later.
        this.target = target;

        // findRequiredViewAsType searches source for the ID and casts the result to the given
        // class. If the view is missing it throws IllegalStateException, and the message quotes
        // the description string. For that message to point at the right place, the description
        // must name the holder field being set.
        target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
        target.sml_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_pcs_add_size, "field 'sml_item_add_pcs_add_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_pcs_add_size, "field 'rl_item_add_pcs_add_size'", RelativeLayout.class);
        // The holder's @BindView for this field names the same ID, which differs in shape from its
        // neighbours. Change both places together.
        target.iv_item_add_pcs_add_size_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_pcs_add_size_line, "field 'iv_item_add_pcs_add_size_line'", ImageView.class);
        target.tv_item_add_pcs_add_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_size_name, "field 'tv_item_add_pcs_add_size_name'", TextView.class);
        target.tv_item_add_pcs_add_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_quantity, "field 'tv_item_add_pcs_add_quantity'", TextView.class);
        target.ll_item_add_pcs_add_format = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_pcs_add_format, "field 'll_item_add_pcs_add_format'", LinearLayout.class);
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
        // The holder is copied into a local variable so that the field can be cleared before the
        // views are released.
        ProcessAddProductPCSAddSizeHolder target = this.target;
        // A second call finds the field already null and throws. Each binding must be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so that even a failure later in this method
        // leaves the binding marked as cleared.
        this.target = null;

        // Nulling the fields lets the row's views be garbage-collected even while the holder
        // object is still referenced. Code that touches the holder after unbind will see nulls.
        target.ll_size = null;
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
