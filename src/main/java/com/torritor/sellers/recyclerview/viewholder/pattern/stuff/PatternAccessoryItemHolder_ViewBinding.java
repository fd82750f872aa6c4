/*
 * Binds the nine public view fields of a PatternAccessoryItemHolder to the views with matching ids
 * under a source view, and releases them in unbind. All lookups happen in the constructor. A row
 * missing any id, or carrying a view of the wrong class under one, throws there, before the holder
 * is used. The target field is the only state: non-null while bound, null after unbind. That makes
 * unbind a one-time call per binder.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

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

public class PatternAccessoryItemHolder_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared only by unbind. A null value means this binder has
     * already released its holder.
     */
    private PatternAccessoryItemHolder target;

    /**
     * Expected to run on the UI thread, since it walks the source view hierarchy.
     */
    @UiThread
    public PatternAccessoryItemHolder_ViewBinding(PatternAccessoryItemHolder target, View source) {
        this.target = target;

        // The lookup searches below source for the id, casts the result to SwipeMenuLayout, and
        // throws with the quoted field name if there is no such view or it is of another class.
        // The same rule applies to each line below.
        target.sml_pattern_accessory_item = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_accessory_item, "field 'sml_pattern_accessory_item'", SwipeMenuLayout.class);
        target.ll_pattern_accessory_item = Utils.findRequiredViewAsType(source, R.id.ll_item_pattern_accessory_item, "field 'll_pattern_accessory_item'", LinearLayout.class);
        target.tv_pattern_accessory_item_color = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_item_color, "field 'tv_pattern_accessory_item_color'", TextView.class);
        target.tv_pattern_accessory_item_stock = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_item_stock, "field 'tv_pattern_accessory_item_stock'", TextView.class);
        target.tv_pattern_accessory_item_desage = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_item_desage, "field 'tv_pattern_accessory_item_desage'", TextView.class);
        // Both price lookups must succeed. A layout with the price text but no price LinearLayout
        // fails here, leaving the last three fields unset.
        target.ll_pattern_accessory_item_price = Utils.findRequiredViewAsType(source, R.id.ll_item_pattern_accessory_item_price, "field 'll_pattern_accessory_item_price'", LinearLayout.class);
        target.tv_pattern_accessory_item_price = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_item_price, "field 'tv_pattern_accessory_item_price'", TextView.class);
        target.tv_pattern_accessory_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_accessory_item_delete, "field 'tv_pattern_accessory_item_delete'", TextView.class);
        target.iv_pattern_accessory_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_pattern_accessory_item_line, "field 'iv_pattern_accessory_item_line'", ImageView.class);
    }

    /**
     * Subclasses overriding unbind must call through to this method so all nine fields are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        PatternAccessoryItemHolder target = this.target;
        // Copying the field to a local first lets the method test it once and then clear the field
        // without losing the holder it must reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the view fields, so a repeated call fails at the check above instead of
        // clearing again.
        this.target = null;

        // After these nine assignments, the holder keeps no references to the row views, and code
        // reading its fields sees null.
        target.sml_pattern_accessory_item = null;
        target.ll_pattern_accessory_item = null;
        target.tv_pattern_accessory_item_color = null;
        target.tv_pattern_accessory_item_stock = null;
        target.tv_pattern_accessory_item_desage = null;
        target.ll_pattern_accessory_item_price = null;
        target.tv_pattern_accessory_item_price = null;
        target.tv_pattern_accessory_item_delete = null;
        target.iv_pattern_accessory_item_line = null;
    }
}
