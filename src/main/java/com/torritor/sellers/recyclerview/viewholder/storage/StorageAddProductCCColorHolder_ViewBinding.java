/*
 * Fills and clears the three view fields of a StorageAddProductCCColorHolder. The constructor
 * finds each view by id under source and casts it. It throws IllegalStateException if an id is
 * missing or has the wrong view type. unbind nulls the three fields once and throws if it is
 * called again on the same binding.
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

public class StorageAddProductCCColorHolder_ViewBinding implements Unbinder {
    private StorageAddProductCCColorHolder target;

    @UiThread
    public StorageAddProductCCColorHolder_ViewBinding(StorageAddProductCCColorHolder target, View source) {
        this.target = target;

        target.iv_item_add_cc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_color_pic, "field 'iv_item_add_cc_color_pic'", ImageView.class);
        // Cast to RecyclerView, so any other view type at this id makes the bind throw.
        target.rv_item_add_cc_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_add_product_cc_color_list, "field 'rv_item_add_cc_color_list'", RecyclerView.class);
        target.iv_item_add_cc_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_color_line, "field 'iv_item_add_cc_color_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageAddProductCCColorHolder target = this.target;
        // target is null only after an earlier unbind, so repeated calls are rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these lets the row's views, including the nested list, be released while the
        // holder object itself may still be referenced.
        target.iv_item_add_cc_color_pic = null;
        target.rv_item_add_cc_color_list = null;
        target.iv_item_add_cc_color_line = null;
    }
}
