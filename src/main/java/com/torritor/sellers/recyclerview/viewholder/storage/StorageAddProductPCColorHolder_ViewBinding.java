/*
 * Links an inflated item view to the view fields of a StorageAddProductPCColorHolder, then unlinks
 * them. The constructor finds eleven views by id under the source view and writes each one, cast
 * to its field's type, straight into the holder's public fields. unbind clears the same eleven
 * fields. The constructor must run first, and unbind may run only once, because the stored holder
 * reference drives both the clearing and the guard against a second call.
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

public class StorageAddProductPCColorHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get written. It is null after unbind, and that is how a repeated unbind
     * is detected.
     */
    private StorageAddProductPCColorHolder target;

    /**
     * Meant for the UI thread. The views are found by id under source, so source must be the
     * holder's item view or a view that contains it.
     */
    @UiThread
    public StorageAddProductPCColorHolder_ViewBinding(StorageAddProductPCColorHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
        // under source or the view is not of the given class. So a layout that lacks any of these
        // eleven views stops binding here and never leaves a field null.
        target.iv_item_add_pc_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_color_pic, "field 'iv_item_add_pc_pic'", ImageView.class);
        target.sml_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_pc_color, "field 'sml_item_add_pc_color'", SwipeMenuLayout.class);
        target.rl_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_pc_color, "field 'rl_item_add_pc_color'", RelativeLayout.class);
        target.iv_item_add_pc_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_pc_color_line, "field 'iv_item_add_pc_line'", ImageView.class);
        target.tv_item_add_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_color_name, "field 'tv_item_add_pc_color_name'", TextView.class);
        target.tv_item_add_pc_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_ditto, "field 'tv_item_add_pc_ditto'", TextView.class);
        target.ll_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_pc_color_select_num, "field 'll_item_add_pc_select_num'", LinearLayout.class);
        target.iv_item_add_pc_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_color_sub, "field 'iv_item_add_pc_sub'", ImageView.class);
        target.tv_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_color_select_num, "field 'tv_item_add_pc_select_num'", TextView.class);
        target.iv_item_add_pc_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_color_add, "field 'iv_item_add_pc_add'", ImageView.class);
        target.tv_item_add_pc_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_color_delete, "field 'tv_item_add_pc_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageAddProductPCColorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so the guard above fires on any
        // later call. The local copy still reaches the holder for the assignments below.
        this.target = null;

        target.iv_item_add_pc_pic = null;
        target.sml_item_add_pc_color = null;
        target.rl_item_add_pc_color = null;
        target.iv_item_add_pc_line = null;
        target.tv_item_add_pc_color_name = null;
        target.tv_item_add_pc_ditto = null;
        target.ll_item_add_pc_select_num = null;
        target.iv_item_add_pc_sub = null;
        target.tv_item_add_pc_select_num = null;
        target.iv_item_add_pc_add = null;
        target.tv_item_add_pc_delete = null;
    }
}
