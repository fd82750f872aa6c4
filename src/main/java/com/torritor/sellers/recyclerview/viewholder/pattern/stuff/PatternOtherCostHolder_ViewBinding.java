/*
 * Assigns the six public view fields of a PatternOtherCostHolder from a source view and resets
 * them in unbind. The constructor looks up every id, so a missing view or one of the wrong class
 * fails there. The target field marks whether the bindings are live, and unbind can run only once.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternOtherCostHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while the holder is bound. Unbind clears it, and a later call then fails its check.
     */
    private PatternOtherCostHolder target;

    /**
     * Runs on the UI thread because it reads from the source view hierarchy.
     */
    @UiThread
    public PatternOtherCostHolder_ViewBinding(PatternOtherCostHolder target, View source) {
        this.target = target;

        // Each lookup finds the id under source, casts it, and throws with the quoted field name
        // if it is missing or mistyped. Fields after a failing lookup stay unset.
        target.sml_item_pattern_other_cost = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_other_cost, "field 'sml_item_pattern_other_cost'", SwipeMenuLayout.class);
        target.tv_item_pattern_other_cost_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_name, "field 'tv_item_pattern_other_cost_name'", TextView.class);
        target.tv_item_pattern_other_cost_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_unit_name, "field 'tv_item_pattern_other_cost_unit_name'", TextView.class);
        target.tv_item_pattern_other_cost_num = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_num, "field 'tv_item_pattern_other_cost_num'", TextView.class);
        target.tv_item_pattern_other_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_price, "field 'tv_item_pattern_other_cost_price'", TextView.class);
        target.tv_item_pattern_other_cost_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_other_cost_delete, "field 'tv_item_pattern_other_cost_delete'", TextView.class);
    }

    /**
     * An overriding subclass must call this method so all six fields are cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        PatternOtherCostHolder target = this.target;
        // Repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any further call fails at the check above.
        this.target = null;

        // After these six assignments, the holder holds no row views, and its fields read as null.
        target.sml_item_pattern_other_cost = null;
        target.tv_item_pattern_other_cost_name = null;
        target.tv_item_pattern_other_cost_unit_name = null;
        target.tv_item_pattern_other_cost_num = null;
        target.tv_item_pattern_other_cost_price = null;
        target.tv_item_pattern_other_cost_delete = null;
    }
}
