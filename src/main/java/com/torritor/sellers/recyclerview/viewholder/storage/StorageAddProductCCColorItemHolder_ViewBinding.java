/*
 * Connects a StorageAddProductCCColorItemHolder to its row view. The constructor looks up the
 * holder's twelve views by resource id under source, casts each one to its field's type, and
 * stores it in the holder. unbind later nulls all twelve. The binding remembers the holder in
 * target, so unbind succeeds once and then throws. The constructor is marked to run on the UI
 * thread.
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
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductCCColorItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder under binding; the constructor sets it, and unbind sets it to null to mark the
     * bindings cleared.
     */
    private StorageAddProductCCColorItemHolder target;

    @UiThread
    public StorageAddProductCCColorItemHolder_ViewBinding(StorageAddProductCCColorItemHolder target, View source) {
        this.target = target;

        // ButterKnife's Utils throws IllegalStateException, quoting the field text, when the id is
        // absent or the view has a different type. Lookups run top to bottom, so a failure leaves
        // the fields above it already assigned and the ones below it unset.
        target.iv_item_add_cc_color_item_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_cc_color_item_line, "field 'iv_item_add_cc_color_item_line'", ImageView.class);
        // Cast to SwipeMenuLayout, so the view at this id must be that class or a subclass of it.
        target.sml_item_add_cc_color_item = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_cc_color_item, "field 'sml_item_add_cc_color_item'", SwipeMenuLayout.class);
        target.rl_item_add_cc_color_item = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_cc_color_item, "field 'rl_item_add_cc_color_item'", RelativeLayout.class);
        target.tv_item_add_cc_color_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_color_item_name, "field 'tv_item_add_cc_color_item_name'", TextView.class);

        // These ids are shared in spelling with the format block ids used by
        // StorageAddProductCCAddColorHolder_ViewBinding only where the names match exactly. Here
        // the lookups use the ll_/tv_/iv_item_storage_add_product_cc_format ids.
        target.ll_item_add_cc_color_item_format = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_cc_format, "field 'll_item_add_cc_color_item_format'", LinearLayout.class);
        target.tv_item_add_cc_color_item_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_format_num, "field 'tv_item_add_cc_color_item_format_num'", TextView.class);
        target.iv_item_add_cc_color_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_format_tail_box, "field 'iv_item_add_cc_color_item_format_tail_box'", ImageView.class);
        target.tv_item_add_cc_color_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_color_item_ditto, "field 'tv_item_add_cc_color_item_ditto'", TextView.class);

        // The sub, select-number and add views are looked up without a container of their own,
        // unlike the add-color holder, which also binds a select-number layout.
        target.iv_item_add_cc_color_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_color_item_sub, "field 'iv_item_add_cc_color_item_sub'", ImageView.class);
        target.tv_item_add_cc_color_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_color_item_select_num, "field 'tv_item_add_cc_color_item_select_num'", TextView.class);
        target.iv_item_add_cc_color_item_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_cc_color_item_add, "field 'iv_item_add_cc_color_item_add'", ImageView.class);

        // Looked up last; a row layout without this id fails only after the eleven fields above
        // are set.
        target.tv_item_add_cc_color_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_cc_color_item_delete, "field 'tv_item_add_cc_color_item_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local so the field can be cleared before the holder's views are
        // released.
        StorageAddProductCCColorItemHolder target = this.target;
        // Reached on a second unbind of the same binding, which is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind takes the throwing path above.
        this.target = null;

        // Each view field becomes null, so code that touches the holder after unbind sees null
        // instead of stale views.
        target.iv_item_add_cc_color_item_line = null;
        target.sml_item_add_cc_color_item = null;
        target.rl_item_add_cc_color_item = null;
        target.tv_item_add_cc_color_item_name = null;

        target.ll_item_add_cc_color_item_format = null;
        target.tv_item_add_cc_color_item_format_num = null;
        target.iv_item_add_cc_color_item_format_tail_box = null;
        target.tv_item_add_cc_color_item_ditto = null;

        target.iv_item_add_cc_color_item_sub = null;
        target.tv_item_add_cc_color_item_select_num = null;
        target.iv_item_add_cc_color_item_add = null;

        target.tv_item_add_cc_color_item_delete = null;
    }
}
