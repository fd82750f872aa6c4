/*
 * Binds the three view fields of a StorageEditCCColorHolder from a row view and nulls them on
 * unbind. The constructor must come first, and unbind may run only once.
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

public class StorageEditCCColorHolder_ViewBinding implements Unbinder {
    private StorageEditCCColorHolder target;

    @UiThread
    public StorageEditCCColorHolder_ViewBinding(StorageEditCCColorHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw IllegalStateException
        // with the quoted field name, leaving the later fields unset.
        target.iv_item_edit_cc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_cc_color_pic, "field 'iv_item_edit_cc_color_pic'", ImageView.class);
        // No adapter or layout manager is attached to the inner RecyclerView here; whoever fills
        // the row has to supply both.
        target.rv_item_edit_cc_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_edit_cc_color_list, "field 'rv_item_edit_cc_color_list'", RecyclerView.class);
        target.iv_item_edit_cc_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_cc_color_line, "field 'iv_item_edit_cc_color_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageEditCCColorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_edit_cc_color_pic = null;
        target.rv_item_edit_cc_color_list = null;
        target.iv_item_edit_cc_color_line = null;
    }
}
