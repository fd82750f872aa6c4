/*
 * Fills the nine public view fields of a PatternClothItemHolder from a source view and clears them
 * on unbind. Lookups all happen in the constructor, so a row layout lacking an id, or using
 * another view class for one, fails at binding time. Only the target reference is kept. It is
 * non-null while bound and null after unbind, so unbind works once per binder.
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

public class PatternClothItemHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. The null check there depends on this being the
     * single marker of bound state.
     */
    private PatternClothItemHolder target;

    /**
     * Expected on the UI thread, since it queries views under source.
     */
    @UiThread
    public PatternClothItemHolder_ViewBinding(PatternClothItemHolder target, View source) {
        this.target = target;

        // Finds the id below source, casts it to the requested class, and throws with the quoted
        // field name if the view is missing or of another type. The lines that follow work the
        // same way.
        target.sml_pattern_cloth_item = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_cloth_item, "field 'sml_pattern_cloth_item'", SwipeMenuLayout.class);
        target.ll_pattern_cloth_item = Utils.findRequiredViewAsType(source, R.id.ll_item_pattern_cloth_item, "field 'll_pattern_cloth_item'", LinearLayout.class);
        target.tv_pattern_cloth_item_color = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_cloth_item_color, "field 'tv_pattern_cloth_item_color'", TextView.class);
        target.tv_pattern_cloth_item_stock = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_cloth_item_stock, "field 'tv_pattern_cloth_item_stock'", TextView.class);
        target.tv_pattern_cloth_item_desage = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_cloth_item_desage, "field 'tv_pattern_cloth_item_desage'", TextView.class);
        // If this price layout lookup throws, the price text, delete and line fields after it stay
        // unassigned.
        target.ll_pattern_cloth_item_price = Utils.findRequiredViewAsType(source, R.id.ll_item_pattern_cloth_item_price, "field 'll_pattern_cloth_item_price'", LinearLayout.class);
        target.tv_pattern_cloth_item_price = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_cloth_item_price, "field 'tv_pattern_cloth_item_price'", TextView.class);
        target.tv_pattern_cloth_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_cloth_item_delete, "field 'tv_pattern_cloth_item_delete'", TextView.class);
        target.iv_pattern_cloth_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_pattern_cloth_item_line, "field 'iv_pattern_cloth_item_line'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must invoke this version to keep every field cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        PatternClothItemHolder target = this.target;
        // A second unbind throws rather than returning, so the same binder cannot be torn down
        // twice without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the fields are reset, which makes any later call fail at the check
        // above.
        this.target = null;

        // These nine assignments drop every view reference, so later reads of the holder's fields
        // return null.
        target.sml_pattern_cloth_item = null;
        target.ll_pattern_cloth_item = null;
        target.tv_pattern_cloth_item_color = null;
        target.tv_pattern_cloth_item_stock = null;
        target.tv_pattern_cloth_item_desage = null;
        target.ll_pattern_cloth_item_price = null;
        target.tv_pattern_cloth_item_price = null;
        target.tv_pattern_cloth_item_delete = null;
        target.iv_pattern_cloth_item_line = null;
    }
}
