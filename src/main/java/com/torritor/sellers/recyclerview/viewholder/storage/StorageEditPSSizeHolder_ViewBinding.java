/*
 * Fills and clears the three view fields of StorageEditPSSizeHolder. The constructor finds each
 * one by id inside source as a required view of the stated type. Unbind nulls all three and works
 * once per binding object.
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

public class StorageEditPSSizeHolder_ViewBinding implements Unbinder {
    private StorageEditPSSizeHolder target;

    @UiThread
    public StorageEditPSSizeHolder_ViewBinding(StorageEditPSSizeHolder target, View source) {
        this.target = target;

        target.iv_item_edit_ps_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_ps_pic, "field 'iv_item_edit_ps_pic'", ImageView.class);
        target.iv_item_edit_ps_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_ps_line, "field 'iv_item_edit_ps_line'", ImageView.class);
        // The nested RecyclerView is only looked up here; nothing in this class sets its adapter
        // or layout manager.
        target.rv_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_edit_ps_size, "field 'rv_item_edit_ps_size'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageEditPSSizeHolder target = this.target;
        // Throws on the second call, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_edit_ps_pic = null;
        target.iv_item_edit_ps_line = null;
        target.rv_item_edit_ps_size = null;
    }
}
