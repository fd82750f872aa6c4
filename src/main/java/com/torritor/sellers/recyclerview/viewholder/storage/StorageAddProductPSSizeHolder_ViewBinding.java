/*
 * Binds the three view fields of a StorageAddProductPSSizeHolder, including the inner
 * RecyclerView, and clears them on unbind, which may be called only once.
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

public class StorageAddProductPSSizeHolder_ViewBinding implements Unbinder {
    private StorageAddProductPSSizeHolder target;

    @UiThread
    public StorageAddProductPSSizeHolder_ViewBinding(StorageAddProductPSSizeHolder target, View source) {
        this.target = target;

        target.iv_item_add_ps_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_ps_size_pic, "field 'iv_item_add_ps_pic'", ImageView.class);
        // The RecyclerView is only looked up here; no adapter or layout manager is set on it, so
        // the code that fills the row must attach both before the inner list shows anything.
        target.rv_item_add_ps_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_add_product_ps_size_list, "field 'rv_item_add_ps_size_list'", RecyclerView.class);
        target.iv_item_add_ps_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_ps_size_line, "field 'iv_item_add_ps_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageAddProductPSSizeHolder target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_add_ps_pic = null;
        target.rv_item_add_ps_size_list = null;
        target.iv_item_add_ps_line = null;
    }
}
