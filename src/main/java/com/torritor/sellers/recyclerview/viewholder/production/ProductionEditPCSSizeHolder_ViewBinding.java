/*
 * Binds the nine views of a ProductionEditPCSSizeHolder row by resource id when constructed and
 * clears them in unbind. The target field is non-null only between those two calls. unbind may run
 * once; a second call throws.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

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

public class ProductionEditPCSSizeHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind checks it to detect a repeated call.
     */
    private ProductionEditPCSSizeHolder target;

    @UiThread
    public ProductionEditPCSSizeHolder_ViewBinding(ProductionEditPCSSizeHolder target, View source) {
        this.target = target;


        // Each lookup throws IllegalStateException, with the quoted field name in its message, if
        // the id is missing from the row view or the view has another class.
        target.sml_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_production_edit_pcs_size, "field 'sml_item_edit_pcs_size'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.ll_item_production_edit_pcs_size, "field 'll_item_edit_pcs_size'", LinearLayout.class);
        // Three bindings here pair a field with an id of a different name (this one, the
        // format_num field, and the line image), so search by id when tracing the layout.
        target.tv_item_edit_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_name, "field 'tv_item_edit_pcs_size_name'", TextView.class);
        target.iv_item_edit_pcs_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_production_edit_pcs_format_tail_box, "field 'iv_item_edit_pcs_format_tail_box'", ImageView.class);
        target.tv_item_edit_pcs_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_amount_box_num, "field 'tv_item_edit_pcs_format_num'", TextView.class);
        target.tv_item_edit_pcs_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_size_num, "field 'tv_item_edit_pcs_size_num'", TextView.class);
        target.tv_item_edit_pcs_size_production_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_size_production_num, "field 'tv_item_edit_pcs_size_production_num'", TextView.class);
        target.tv_item_edit_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_size_delete, "field 'tv_item_edit_pcs_size_delete'", TextView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionEditPCSSizeHolder target = this.target;
        // Rejects a second unbind, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared so a repeated call cannot get past the check.
        this.target = null;


        // Nulling each field removes the holder's references to the row's views; later reads of
        // these fields return null.
        target.sml_item_edit_pcs_size = null;
        target.ll_item_edit_pcs_size = null;
        target.tv_item_edit_pcs_size_name = null;
        target.iv_item_edit_pcs_format_tail_box = null;
        target.tv_item_edit_pcs_format_num = null;
        target.tv_item_edit_pcs_size_num = null;
        target.tv_item_edit_pcs_size_production_num = null;
        target.tv_item_edit_pcs_size_delete = null;
        target.iv_item_edit_pcs_line = null;
    }
}
