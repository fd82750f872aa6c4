/*
 * Connects each view field of a StorageEditPSItemSizeHolder to its child inside one inflated row
 * view, and later clears those fields. The constructor looks up nine views by resource id. Each is
 * a required view of a fixed type, and it is stored on the holder. Unbind releases the nine fields
 * and works only once per binding object.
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

public class StorageEditPSItemSizeHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. Unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private StorageEditPSItemSizeHolder target;

    /**
     * Runs on the UI thread because it touches views. source is the row view searched for
     * children, and target receives the results.
     */
    @UiThread
    public StorageEditPSItemSizeHolder_ViewBinding(StorageEditPSItemSizeHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type. The
        // quoted text names the field in that error, so the layout must contain all nine ids.
        target.sml_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_ps_item_size, "field 'sml_item_edit_ps_size'", SwipeMenuLayout.class);
        target.ll_item_edit_ps_size = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_ps_item_size, "field 'll_item_edit_ps_size'", LinearLayout.class);
        target.tv_item_edit_ps_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_ps_item_size_name, "field 'tv_item_edit_ps_size_name'", TextView.class);
        target.iv_item_edit_ps_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_ps_item_format_tail_box, "field 'iv_item_edit_ps_format_tail_box'", ImageView.class);
        target.tv_item_edit_ps_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_ps_item_size_num, "field 'tv_item_edit_ps_size_num'", TextView.class);
        target.tv_item_edit_ps_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_ps_item_amount_box_num, "field 'tv_item_edit_ps_amount_box_num'", TextView.class);
        target.tv_item_edit_ps_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_ps_item_size_money, "field 'tv_item_edit_ps_size_money'", TextView.class);
        target.tv_item_edit_ps_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_ps_item_size_delete, "field 'tv_item_edit_ps_size_delete'", TextView.class);
        // This id lacks the storage part that the other ids share, so the layout must declare
        // exactly this name for the line image.
        target.iv_item_edit_ps_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_ps_item_line, "field 'iv_item_edit_ps_size_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageEditPSItemSizeHolder target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views, so reading them after
        // unbind yields null.
        target.sml_item_edit_ps_size = null;
        target.ll_item_edit_ps_size = null;
        target.tv_item_edit_ps_size_name = null;
        target.iv_item_edit_ps_format_tail_box = null;
        target.tv_item_edit_ps_size_num = null;
        target.tv_item_edit_ps_amount_box_num = null;
        target.tv_item_edit_ps_size_money = null;
        target.tv_item_edit_ps_size_delete = null;
        target.iv_item_edit_ps_size_line = null;
    }
}
