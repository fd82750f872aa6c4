/*
 * Connects a PatternAccessoryHolder to a row view by looking up each of its seven public fields by
 * id, and disconnects them again in unbind. The constructor does every lookup at once. A layout
 * that lacks one of the ids, or holds a view of another class under it, therefore fails during
 * construction rather than on later use. The single target reference is the only state, and it
 * records whether the bindings are still live. Each binder can be unbound once.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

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

public class PatternAccessoryHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs, then null for good. The null check in unbind
     * relies on this.
     */
    private PatternAccessoryHolder target;

    /**
     * Annotated for the UI thread because it reads views from the source hierarchy.
     */
    @UiThread
    public PatternAccessoryHolder_ViewBinding(PatternAccessoryHolder target, View source) {
        this.target = target;

        // Each call finds the view by id under source and casts it to the given class. The quoted
        // field description names the field in the exception raised when the view is missing or
        // has the wrong type. Assignments run in order, so a failure here leaves the later fields
        // unset.
        target.sml_item_pattern_accessory = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_stuff_sticky_title, "field 'sml_item_pattern_accessory'", SwipeMenuLayout.class);
        target.iv_item_pattern_accessory_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_pattern_stuff_sticky_title_pic, "field 'iv_item_pattern_accessory_pic'", ImageView.class);
        target.tv_item_pattern_accessory_product_no = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_product_no, "field 'tv_item_pattern_accessory_product_no'", TextView.class);
        target.tv_item_pattern_accessory_accessory_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_stuff_name, "field 'tv_item_pattern_accessory_accessory_name'", TextView.class);
        target.tv_item_pattern_accessory_util_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_util_name, "field 'tv_item_pattern_accessory_util_name'", TextView.class);
        // The nested list is looked up under its own accessory id, while the surrounding lookups
        // use the shared sticky_title ids.
        target.rv_item_pattern_accessory_list = Utils.findRequiredViewAsType(source, R.id.rv_item_pattern_accessory_list, "field 'rv_item_pattern_accessory_list'", RecyclerView.class);
        target.tv_item_pattern_accessory_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_delete, "field 'tv_item_pattern_accessory_delete'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PatternAccessoryHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing, so double teardown of the same
        // binder shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call hits the check above even if this
        // one is interrupted.
        this.target = null;

        // Every field is nulled, so the holder no longer refers to the old row views, and any read
        // after unbind yields null.
        target.sml_item_pattern_accessory = null;
        target.iv_item_pattern_accessory_pic = null;
        target.tv_item_pattern_accessory_product_no = null;
        target.tv_item_pattern_accessory_accessory_name = null;
        target.tv_item_pattern_accessory_util_name = null;
        target.rv_item_pattern_accessory_list = null;
        target.tv_item_pattern_accessory_delete = null;
    }
}
