/*
 * Finds the seven views of a StorageEditSizeHolder inside a given row view, stores them on the
 * holder, and clears them on unbind. Lookups use the storage_detail ids and throw an exception
 * naming the field if any view is missing or has the wrong type. Unbind throws if called twice.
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

public class StorageEditSizeHolder_ViewBinding implements Unbinder {
    /**
     * Holder being written; null once unbind has run.
     */
    private StorageEditSizeHolder target;

    /**
     * source must be the inflated row that holds all seven ids, and target is the holder whose
     * public fields are written.
     */
    @UiThread
    public StorageEditSizeHolder_ViewBinding(StorageEditSizeHolder target, View source) {
        this.target = target;

        // The swipe layout is bound first; a failure here leaves all seven fields unset.
        target.sml_item_product_size = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_detail_product_size, "field 'sml_item_product_size'", SwipeMenuLayout.class);
        target.ll_item_product_size = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_detail_product_size, "field 'll_item_product_size'", LinearLayout.class);
        target.tv_item_product_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_detail_product_size_name, "field 'tv_item_product_size_name'", TextView.class);
        target.tv_item_product_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_detail_product_size_num, "field 'tv_item_product_size_num'", TextView.class);
        target.tv_item_product_size_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_detail_product_size_price, "field 'tv_item_product_size_price'", TextView.class);
        target.tv_item_product_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_detail_product_size_delete, "field 'tv_item_product_size_delete'", TextView.class);
        // The color line id has no storage prefix, unlike the six before it.
        target.iv_item_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_color_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageEditSizeHolder target = this.target;
        // Guard against a repeated unbind on the same binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call trips the guard above.
        this.target = null;

        // Nulling the fields releases the row views the holder was keeping.
        target.sml_item_product_size = null;
        target.ll_item_product_size = null;
        target.tv_item_product_size_name = null;
        target.tv_item_product_size_num = null;
        target.tv_item_product_size_price = null;
        target.tv_item_product_size_delete = null;
        target.iv_item_color_line = null;
    }
}
