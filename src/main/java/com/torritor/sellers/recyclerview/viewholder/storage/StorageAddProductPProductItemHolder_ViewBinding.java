/*
 * Ties the eleven fields of a StorageAddProductPProductItemHolder to views inside a row and
 * releases them again. The constructor stores the holder in target and then looks up every view.
 * unbind takes target back, sets it to null and nulls each field. The two must therefore be called
 * in that order, and unbind only once.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPProductItemHolder_ViewBinding implements Unbinder {
    private StorageAddProductPProductItemHolder target;

    @UiThread
    public StorageAddProductPProductItemHolder_ViewBinding(StorageAddProductPProductItemHolder target, View source) {
        this.target = target;

        // Lookups throw IllegalStateException with the quoted field name when an id is not found
        // in source or its view is not of the requested class. For example, if the layout held a
        // plain FrameLayout under the swipe id, the second lookup would fail and the remaining
        // nine fields would stay unset.
        target.iv_item_add_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_pc_product_item_line, "field 'iv_item_add_pc_product_item_line'", ImageView.class);
        target.sml_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_pc_product_item, "field 'sml_item_add_pc_product_item'", SwipeMenuLayout.class);
        target.rl_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_pc_product_item, "field 'rl_item_add_pc_product_item'", RelativeLayout.class);
        target.tv_item_add_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_item_name, "field 'tv_item_add_pc_product_item_name'", TextView.class);
        target.tv_item_add_pc_product_item_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_format_num, "field 'tv_item_add_pc_product_item_format_num'", TextView.class);
        target.iv_item_add_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_product_format_tail_box, "field 'iv_item_add_pc_product_item_format_tail_box'", ImageView.class);
        target.tv_item_add_pc_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_item_ditto, "field 'tv_item_add_pc_product_item_ditto'", TextView.class);
        target.iv_item_add_pc_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_product_item_sub, "field 'iv_item_add_pc_product_item_sub'", ImageView.class);
        target.tv_item_add_pc_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_item_select_num, "field 'tv_item_add_pc_product_item_select_num'", TextView.class);
        target.iv_item_add_pc_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pc_product_item_add, "field 'iv_item_add_pc_product_item_add'", ImageView.class);
        target.tv_item_add_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pc_product_item_delete, "field 'tv_item_add_pc_product_item_delete'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first means a second call sees null
        // and throws, rather than silently clearing a holder that is already cleared.
        StorageAddProductPProductItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views; code that touches
        // these fields after unbind gets a NullPointerException.
        target.iv_item_add_pc_product_item_line = null;
        target.sml_item_add_pc_product_item = null;
        target.rl_item_add_pc_product_item = null;
        target.tv_item_add_pc_product_item_name = null;
        target.tv_item_add_pc_product_item_format_num = null;
        target.iv_item_add_pc_product_item_format_tail_box = null;
        target.tv_item_add_pc_product_item_ditto = null;
        target.iv_item_add_pc_product_item_sub = null;
        target.tv_item_add_pc_product_item_select_num = null;
        target.iv_item_add_pc_product_item_add = null;
        target.tv_item_add_pc_product_item_delete = null;
    }
}
