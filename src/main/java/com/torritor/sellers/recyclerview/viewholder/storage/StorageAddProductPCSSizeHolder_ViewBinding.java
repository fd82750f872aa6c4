/*
 * Links an item view to the twelve view fields of a StorageAddProductPCSSizeHolder, then unlinks
 * them. The constructor looks up each view by id under source, casts it and assigns it to the
 * holder's public field. unbind assigns null to the same twelve fields. The stored holder
 * reference is set once and cleared by the first unbind, which makes any later unbind throw.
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

public class StorageAddProductPCSSizeHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind. Its null state marks the bindings as
     * cleared.
     */
    private StorageAddProductPCSSizeHolder target;

    /**
     * Meant for the UI thread. All twelve ids below must exist under source with the stated view
     * classes.
     */
    @UiThread
    public StorageAddProductPCSSizeHolder_ViewBinding(StorageAddProductPCSSizeHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent or
        // the view's class differs. A layout that drops or retypes one of these views fails at
        // this point.
        target.sml_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product_pcs_size, "field 'sml_item_add_pcs_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rl_item_storage_add_product_pcs_size, "field 'rl_item_add_pcs_size'", RelativeLayout.class);
        // This id lacks the item_storage part of its neighbours. The field names and ids here do
        // not follow one pattern.
        target.iv_item_add_pcs_size_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_pcs_size_line, "field 'iv_item_add_pcs_size_line'", ImageView.class);
        target.tv_item_add_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_size_name, "field 'tv_item_add_pcs_size_name'", TextView.class);
        target.ll_item_add_pcs_format = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_pcs_format, "field 'll_item_add_pcs_format'", LinearLayout.class);
        target.tv_item_add_pcs_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_format_num, "field 'tv_item_add_pcs_size_format_num'", TextView.class);
        target.iv_item_add_pcs_size_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pcs_format_tail_box, "field 'iv_item_add_pcs_size_format_tail_box'", ImageView.class);
        target.tv_item_add_pcs_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_size_ditto, "field 'tv_item_add_pcs_size_ditto'", TextView.class);
        target.iv_item_add_pcs_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pcs_size_sub, "field 'iv_item_add_pcs_size_sub'", ImageView.class);
        target.tv_item_add_pcs_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_size_select_num, "field 'tv_item_add_pcs_size_select_num'", TextView.class);
        target.iv_item_add_pcs_size_add = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_pcs_size_add, "field 'iv_item_add_pcs_size_add'", ImageView.class);
        target.tv_item_add_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_pcs_size_delete, "field 'tv_item_add_pcs_size_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageAddProductPCSSizeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind hits the throw
        // above. The local variable still reaches the holder for the clearing below.
        this.target = null;

        target.sml_item_add_pcs_size = null;
        target.rl_item_add_pcs_size = null;
        target.iv_item_add_pcs_size_line = null;
        target.tv_item_add_pcs_size_name = null;
        target.ll_item_add_pcs_format = null;
        target.tv_item_add_pcs_size_format_num = null;
        target.iv_item_add_pcs_size_format_tail_box = null;
        target.tv_item_add_pcs_size_ditto = null;
        target.iv_item_add_pcs_size_sub = null;
        target.tv_item_add_pcs_size_select_num = null;
        target.iv_item_add_pcs_size_add = null;
        target.tv_item_add_pcs_size_delete = null;
    }
}
