/*
 * Fills and releases the six view fields of ProcessClothHolder. The constructor looks each view up
 * by ID in the row's view and fails on the first view that is missing or has the wrong type.
 * unbind clears the holder reference and then nulls every field, and it may run only once.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessClothHolder_ViewBinding implements Unbinder {
    private ProcessClothHolder target;

    @UiThread
    public ProcessClothHolder_ViewBinding(ProcessClothHolder target, View source) {
        this.target = target;

        target.iv_cloth_pic = Utils.findRequiredViewAsType(source, R.id.iv_cloth_pic, "field 'iv_cloth_pic'", ImageView.class);
        target.tv_item_cloth_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_name, "field 'tv_item_cloth_name'", TextView.class);
        target.tv_item_cloth_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_unit_name, "field 'tv_item_cloth_unit_name'", TextView.class);
        // The lookup casts the view to RecyclerView, so the view with ID item_recycler must be a
        // RecyclerView or a subclass of it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'recyclerView'", RecyclerView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared before the views are released.
        ProcessClothHolder target = this.target;
        // Any call after the first throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields are nulled, the holder no longer keeps the row's views reachable.
        target.iv_cloth_pic = null;
        target.tv_item_cloth_name = null;
        target.tv_item_cloth_unit_name = null;
        target.recyclerView = null;
        target.btn_delete = null;
        target.swipe_layout = null;
    }
}
