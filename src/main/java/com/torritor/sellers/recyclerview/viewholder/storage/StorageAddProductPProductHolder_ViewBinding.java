/*
 * Fills the seven view fields of a StorageAddProductPProductHolder from a row view and clears them
 * again later. The constructor must run before the holder's fields are used, and unbind may be
 * called only once. Between the two calls the binding keeps the holder in target, so unbind knows
 * which object to clear.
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

public class StorageAddProductPProductHolder_ViewBinding implements Unbinder {
    private StorageAddProductPProductHolder target;

    @UiThread
    public StorageAddProductPProductHolder_ViewBinding(StorageAddProductPProductHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id inside source and casts it to the given type;
        // ButterKnife's Utils throws IllegalStateException naming the quoted field when the id is
        // absent or the view has another type. Lookups run in order, so if the ditto view were
        // missing, the first three fields would already be set and the rest left untouched.
        target.iv_item_add_p_product_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_p_product_line, "field 'iv_item_add_p_product_line'", ImageView.class);
        target.ll_item_add_p_product = Utils.findRequiredViewAsType(source, R.id.ll_storage_add_product_p_product, "field 'll_item_add_p_product'", LinearLayout.class);
        target.tv_item_add_p_product_name = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_p_product_name, "field 'tv_item_add_p_product_name'", TextView.class);
        target.tv_item_add_p_product_ditto = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_p_product_ditto, "field 'tv_item_add_p_product_ditto'", TextView.class);
        target.iv_item_add_p_product_sub = Utils.findRequiredViewAsType(source, R.id.iv_storage_add_product_p_product_sub, "field 'iv_item_add_p_product_sub'", ImageView.class);
        target.tv_item_add_p_product_select_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_item_p_product_num, "field 'tv_item_add_p_product_select_num'", TextView.class);
        target.iv_item_add_p_product_add = Utils.findRequiredViewAsType(source, R.id.iv_storage_add_product_p_product_add, "field 'iv_item_add_p_product_add'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StorageAddProductPProductHolder target = this.target;
        // A second call finds target already null and fails here instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_add_p_product_line = null;
        target.ll_item_add_p_product = null;
        target.tv_item_add_p_product_name = null;
        target.tv_item_add_p_product_ditto = null;
        target.iv_item_add_p_product_sub = null;
        target.tv_item_add_p_product_select_num = null;
        target.iv_item_add_p_product_add = null;
    }
}
