/*
 * Assigns the nine view fields of a StorageEditCCColorItemHolder and later clears them. target
 * holds the holder from construction until unbind, which reads it, sets it to null and nulls every
 * field, so unbind works exactly once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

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

public class StorageEditCCColorItemHolder_ViewBinding implements Unbinder {
    private StorageEditCCColorItemHolder target;

    @UiThread
    public StorageEditCCColorItemHolder_ViewBinding(StorageEditCCColorItemHolder target, View source) {
        this.target = target;

        // Each lookup finds the id in source, casts to the named class and throws
        // IllegalStateException naming the quoted field on failure. For instance, a missing amount
        // box num id would leave the first five fields set and the last three unset.
        target.sml_item_edit_cc_color_item = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_cc_color, "field 'sml_item_edit_cc_color_item'", SwipeMenuLayout.class);
        target.ll_item_edit_cc_color_item = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_cc_color_item, "field 'll_item_edit_cc_color_item'", LinearLayout.class);
        target.tv_item_edit_cc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_cc_color_name, "field 'tv_item_edit_cc_color_name'", TextView.class);
        target.iv_item_edit_cc_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_cc_format_tail_box, "field 'iv_item_edit_cc_format_tail_box'", ImageView.class);
        target.tv_item_edit_cc_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_cc_color_item_num, "field 'tv_item_edit_cc_color_num'", TextView.class);
        target.tv_item_edit_cc_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_cc_amount_box_num, "field 'tv_item_edit_cc_amount_box_num'", TextView.class);
        target.tv_item_edit_cc_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_cc_color_item_money, "field 'tv_item_edit_cc_color_money'", TextView.class);
        target.tv_item_edit_cc_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_cc_color_item_delete, "field 'tv_item_edit_cc_color_delete'", TextView.class);
        target.iv_item_edit_cc_line = Utils.findRequiredViewAsType(source, R.id.iv_item_cc_color_line, "field 'iv_item_edit_cc_line'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageEditCCColorItemHolder target = this.target;
        // Because target is cleared before the fields, calling unbind twice throws here with
        // "Bindings already cleared." on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, these fields no longer keep the row's views reachable through the holder,
        // and any later use of them sees null.
        target.sml_item_edit_cc_color_item = null;
        target.ll_item_edit_cc_color_item = null;
        target.tv_item_edit_cc_color_name = null;
        target.iv_item_edit_cc_format_tail_box = null;
        target.tv_item_edit_cc_color_num = null;
        target.tv_item_edit_cc_amount_box_num = null;
        target.tv_item_edit_cc_color_money = null;
        target.tv_item_edit_cc_color_delete = null;
        target.iv_item_edit_cc_line = null;
    }
}
