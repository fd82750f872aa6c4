/*
 * Connects a StorageAddProductCCAddColorHolder to its row view. The constructor finds each of the
 * holder's twelve views by resource id under source, casts it, and writes it into the holder's
 * public field. unbind later resets all twelve fields to null. The binding keeps the holder in
 * target between the two calls, so each binding can be cleared only once. The constructor is
 * marked to run on the UI thread.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageAddProductCCAddColorHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is non-null from construction until unbind, which also uses null here
     * to mean the bindings are already cleared.
     */
    private StorageAddProductCCAddColorHolder target;

    @UiThread
    public StorageAddProductCCAddColorHolder_ViewBinding(StorageAddProductCCAddColorHolder target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts the view to the given class.
        // ButterKnife's Utils throws IllegalStateException, quoting the field text, when the id is
        // absent or the view has another type. A layout that drops or retypes any of these ids
        // therefore fails here, when the row is bound.
        target.ll_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_cc_add_color, "field 'll_item_add_cc_add_color'", LinearLayout.class);
        target.rl_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_cc_add_color, "field 'rl_item_add_cc_add_color'", RelativeLayout.class);
        // The id lacks the item_storage part its neighbours use, so it must match the layout's id
        // exactly as written here.
        target.iv_item_add_cc_add_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_cc_add_color_line, "field 'iv_item_add_cc_add_line'", ImageView.class);
        target.tv_item_add_cc_add_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_color_name, "field 'tv_item_add_cc_add_color_name'", TextView.class);

        // The format and select-number lookups follow the same rule. A missing id stops the
        // constructor part way, leaving the fields assigned above it already set.
        target.ll_item_add_cc_add_format = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_cc_add_format, "field 'll_item_add_cc_add_format'", LinearLayout.class);
        target.tv_item_add_cc_add_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_format_num, "field 'tv_item_add_cc_add_format_num'", TextView.class);
        target.iv_item_add_cc_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_add_format_tail_box, "field 'iv_item_add_cc_add_format_tail_box'", ImageView.class);
        target.tv_item_add_cc_add_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_ditto, "field 'tv_item_add_cc_add_ditto'", TextView.class);

        target.ll_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_cc_add_color_select_num, "field 'll_item_add_cc_add_select_num'", LinearLayout.class);
        target.iv_item_add_cc_add_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_add_color_sub, "field 'iv_item_add_cc_add_sub'", ImageView.class);
        target.tv_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_add_color_select_num, "field 'tv_item_add_cc_add_select_num'", TextView.class);
        target.iv_item_add_cc_add_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_add_color_add, "field 'iv_item_add_cc_add_add'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local so the field can be dropped before the holder's fields are
        // touched.
        StorageAddProductCCAddColorHolder target = this.target;
        // A second unbind on the same binding reaches this line and throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first marks this binding as cleared for any later call.
        this.target = null;

        // Nulling each view field stops the holder from keeping the row's views reachable; any
        // code that reads these fields after unbind gets null.
        target.ll_item_add_cc_add_color = null;
        target.rl_item_add_cc_add_color = null;
        target.iv_item_add_cc_add_line = null;
        target.tv_item_add_cc_add_color_name = null;

        target.ll_item_add_cc_add_format = null;
        target.tv_item_add_cc_add_format_num = null;
        target.iv_item_add_cc_add_format_tail_box = null;
        target.tv_item_add_cc_add_ditto = null;

        target.ll_item_add_cc_add_select_num = null;
        target.iv_item_add_cc_add_sub = null;
        target.tv_item_add_cc_add_select_num = null;
        target.iv_item_add_cc_add_add = null;
    }
}
