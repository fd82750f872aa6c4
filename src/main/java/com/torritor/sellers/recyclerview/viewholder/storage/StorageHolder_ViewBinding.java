/*
 * Connects the twelve view fields of StorageHolder to the children of one row view and releases
 * them. The constructor searches source for each id, checks the view type and writes the view to
 * the holder. Unbind first marks the binding as used by clearing target, then nulls every field. A
 * second unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind.
     */
    private StorageHolder target;

    /**
     * Runs on the UI thread. If source lacks any of the twelve ids, the lookup throws and the
     * later fields are left unset.
     */
    @UiThread
    public StorageHolder_ViewBinding(StorageHolder target, View source) {
        this.target = target;

        // Most ids start with storage_item while the field names vary, so check the ids, not the
        // field names, against the layout.
        target.sml_storage_item_swipe = Utils.findRequiredViewAsType(source, R.id.sml_storage_item_swipe, "field 'sml_storage_item_swipe'", SwipeMenuLayout.class);
        target.ll_storage_item = Utils.findRequiredViewAsType(source, R.id.ll_storage_item, "field 'll_storage_item'", LinearLayout.class);
        target.tv_item_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_item_storage_num, "field 'tv_item_storage_num'", TextView.class);
        target.tv_item_receipt_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_item_receipt_num, "field 'tv_item_receipt_num'", TextView.class);
        target.tv_item_product_count = Utils.findRequiredViewAsType(source, R.id.tv_storage_item_product_count, "field 'tv_item_product_count'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_storage_item_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_storage_item_edit = Utils.findRequiredViewAsType(source, R.id.tv_storage_item_edit, "field 'tv_storage_item_edit'", TextView.class);
        target.tv_storage_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_storage_item_delete, "field 'tv_storage_item_delete'", TextView.class);
        // rl_item and rl_item2 use short ids without the storage prefix, so the layout must
        // declare these exact names.
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
        target.rl_item2 = Utils.findRequiredViewAsType(source, R.id.rl_item2, "field 'rl_item2'", RelativeLayout.class);
        // The second storage number and product count bind to ids ending in 2.
        target.tv_item_storage_num2 = Utils.findRequiredViewAsType(source, R.id.tv_storage_item_storage_num2, "field 'tv_item_storage_num2'", TextView.class);
        target.tv_item_product_count2 = Utils.findRequiredViewAsType(source, R.id.tv_storage_item_product_count2, "field 'tv_item_product_count2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageHolder target = this.target;
        // A second unbind throws here instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above holds even if a later line fails.
        this.target = null;

        // Fields are cleared in the order they were bound, so the holder keeps no references to
        // the row views.
        target.sml_storage_item_swipe = null;
        target.ll_storage_item = null;
        target.tv_item_storage_num = null;
        target.tv_item_receipt_num = null;
        target.tv_item_product_count = null;
        target.tv_item_product_price = null;
        target.tv_storage_item_edit = null;
        target.tv_storage_item_delete = null;
        // The two RelativeLayouts and the second set of texts are released last.
        target.rl_item = null;
        target.rl_item2 = null;
        target.tv_item_storage_num2 = null;
        target.tv_item_product_count2 = null;
    }
}
