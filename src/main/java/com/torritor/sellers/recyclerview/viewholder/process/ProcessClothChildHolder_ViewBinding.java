/*
 * Fills and releases the nine view fields of ProcessClothChildHolder. The constructor looks each
 * view up by resource ID in the row's view and casts it to the field's type, and it fails if any
 * view is missing. unbind clears the holder reference before nulling the fields, which makes a
 * second unbind throw rather than pass silently.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Implements Butter Knife's Unbinder, so the owner of this object can release the row's views
 * later.
 */
public class ProcessClothChildHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which marks this binding as spent.
     */
    private ProcessClothChildHolder target;

    @UiThread
    public ProcessClothChildHolder_ViewBinding(ProcessClothChildHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field if source has no view with this ID.
        // Every ID below is required in the same way.
        target.tv_per_num = Utils.findRequiredViewAsType(source, R.id.tv_per_num, "field 'tv_per_num'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_plan_num = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tv_plan_num'", TextView.class);
        target.tv_Actual_num = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num, "field 'tv_Actual_num'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        // The ID and the field name differ here. Both must match what the holder's @BindView
        // declares.
        target.ll_pattern_cloth_item = Utils.findRequiredViewAsType(source, R.id.ll_item_pattern_cloth_item, "field 'll_pattern_cloth_item'", LinearLayout.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Uses a local copy so that the field can be cleared first.
        ProcessClothChildHolder target = this.target;
        // Rejects any second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each view so the row's hierarchy is no longer reachable through the holder. The
        // holder's fields read as null from here on.
        target.tv_per_num = null;
        target.tv_name = null;
        target.tv_plan_num = null;
        target.tv_Actual_num = null;
        target.btn_delete = null;
        target.swipe_layout = null;
        target.iv_line = null;
        target.ll_pattern_cloth_item = null;
        target.tv_right = null;
    }
}
