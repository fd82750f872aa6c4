/*
 * Assigns the twelve view fields of a StorageAddProductPSItemSizeHolder from a row view and clears
 * them on unbind. It keeps the holder in target between the constructor and unbind. The
 * constructor must run first, and unbind may run only once; after it, all of the holder's fields
 * are null.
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

public class StorageAddProductPSItemSizeHolder_ViewBinding implements Unbinder {
    private StorageAddProductPSItemSizeHolder target;

    @UiThread
    public StorageAddProductPSItemSizeHolder_ViewBinding(StorageAddProductPSItemSizeHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call searches source for the id, casts to the class given,
        // and throws IllegalStateException naming the quoted field if the view is absent or of
        // another type. Order matters only on failure: if the line2 image were missing, the first
        // three fields would be set and the remaining eight left as they were.
        target.sml_add_ps_item_size = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_ps_item_size, "field 'sml_add_ps_item_size'", SwipeMenuLayout.class);
        target.rl_add_ps_item_size = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_ps_item_size, "field 'rl_add_ps_item_size'", RelativeLayout.class);
        target.iv_add_ps_item_size_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_ps_item_size_line, "field 'iv_add_ps_item_size_line'", ImageView.class);
        target.iv_add_ps_item_size_line2 = Utils.findRequiredViewAsType(source, R.id.iv_add_product_ps_item_size_line2, "field 'iv_add_ps_item_size_line2'", ImageView.class);
        target.tv_add_ps_item_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_ps_item_size_name, "field 'tv_add_ps_item_size_name'", TextView.class);
        target.tv_add_ps_item_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_ps_item_format_num, "field 'tv_add_ps_item_size_format_num'", TextView.class);
        target.tv_add_ps_item_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_ps_item_size_ditto, "field 'tv_add_ps_item_size_ditto'", TextView.class);
        target.ll_add_ps_item_size_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_ps_item_size_select_num, "field 'll_add_ps_item_size_select_num'", LinearLayout.class);
        target.iv_add_ps_item_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_ps_item_size_sub, "field 'iv_add_ps_item_size_sub'", ImageView.class);
        target.tv_add_ps_item_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_ps_item_size_select_num, "field 'tv_add_ps_item_size_select_num'", TextView.class);
        target.iv_add_ps_item_size_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_ps_item_size_add, "field 'iv_add_ps_item_size_add'", ImageView.class);
        target.tv_add_ps_item_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_ps_item_size_delete, "field 'tv_add_ps_item_size_delete'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageAddProductPSItemSizeHolder target = this.target;
        // Because target is nulled before the fields, a repeat call fails at this check: unbind,
        // then unbind again, throws "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the holder's hold on the row's views; any later read of
        // them yields null.
        target.sml_add_ps_item_size = null;
        target.rl_add_ps_item_size = null;
        target.iv_add_ps_item_size_line = null;
        target.iv_add_ps_item_size_line2 = null;
        target.tv_add_ps_item_size_name = null;
        target.tv_add_ps_item_size_format_num = null;
        target.tv_add_ps_item_size_ditto = null;
        target.ll_add_ps_item_size_select_num = null;
        target.iv_add_ps_item_size_sub = null;
        target.tv_add_ps_item_size_select_num = null;
        target.iv_add_ps_item_size_add = null;
        target.tv_add_ps_item_size_delete = null;
    }
}
