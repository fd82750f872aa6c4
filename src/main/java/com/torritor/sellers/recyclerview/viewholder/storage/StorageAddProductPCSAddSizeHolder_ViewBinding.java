/*
 * Links an item view to the twelve view fields of a StorageAddProductPCSAddSizeHolder, then
 * unlinks them. The constructor looks each view up by id under source, casts it to the field's
 * declared type and assigns it directly. unbind nulls the same twelve fields. The holder reference
 * stored here is the only state: it is set once in the constructor and cleared by the first
 * unbind, so any call after that throws.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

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

public class StorageAddProductPCSAddSizeHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Clearing it is what makes a repeated
     * unbind detectable.
     */
    private StorageAddProductPCSAddSizeHolder target;

    /**
     * Runs on the UI thread against the row's inflated view. Every id below must exist under
     * source with the matching view class.
     */
    @UiThread
    public StorageAddProductPCSAddSizeHolder_ViewBinding(StorageAddProductPCSAddSizeHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted field in its
        // message, when the id is missing or the view has another type. A layout change that drops
        // or retypes any of these twelve views fails here.
        target.sml_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_pcs_add_size, "field 'sml_item_add_pcs_add_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_pcs_add_size, "field 'rl_item_add_pcs_add_size'", RelativeLayout.class);
        // This id lacks the item_storage part that its neighbours carry. Ids 194 to 196 also drop
        // size, so the field names do not predict the ids.
        target.iv_item_add_pcs_add_size_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_pcs_add_size_line, "field 'iv_item_add_pcs_add_size_line'", ImageView.class);
        target.tv_item_add_pcs_add_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_add_size_name, "field 'tv_item_add_pcs_add_size_name'", TextView.class);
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
        StorageAddProductPCSAddSizeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields means a second unbind always reaches the throw
        // above. The local variable keeps the holder reachable for the assignments that follow.
        this.target = null;

        target.sml_item_add_pcs_add_size = null;
        target.rl_item_add_pcs_add_size = null;
        target.iv_item_add_pcs_add_size_line = null;
        target.tv_item_add_pcs_add_size_name = null;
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
