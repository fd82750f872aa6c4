/*
 * Fills the three view fields of a StorageAddProductPCProductHolder from an item view and clears
 * them again on unbind. The constructor comes first, and unbind may run only once, because a
 * second call finds target already null.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageAddProductPCProductHolder_ViewBinding implements Unbinder {
    private StorageAddProductPCProductHolder target;

    @UiThread
    public StorageAddProductPCProductHolder_ViewBinding(StorageAddProductPCProductHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws IllegalStateException naming the quoted
        // field. Binding therefore never completes with one of these three fields left null.
        target.iv_item_add_pc_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_product_pic, "field 'iv_item_add_pc_product_pic'", ImageView.class);
        target.rv_item_add_pc_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_add_product_pc_product_list, "field 'rv_item_add_pc_product_list'", RecyclerView.class);
        target.iv_item_add_pc_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_product_line, "field 'iv_item_add_pc_product_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageAddProductPCProductHolder target = this.target;
        // This is the once-only guard: the next line nulls target, so a second call throws instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_add_pc_product_pic = null;
        target.rv_item_add_pc_product_list = null;
        target.iv_item_add_pc_product_line = null;
    }
}
