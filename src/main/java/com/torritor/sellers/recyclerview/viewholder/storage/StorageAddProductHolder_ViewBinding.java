/*
 * Connects a StorageAddProductHolder to its row view. The constructor looks up all twenty-one
 * views by resource id under source, casts each to its field's type, and writes it into the
 * holder. Every lookup is required, so a single row view must contain both id groups and the
 * nested list. unbind nulls every field once and throws on any later call.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is set by the constructor and nulled by unbind to mark the bindings
     * cleared.
     */
    private StorageAddProductHolder target;

    /**
     * Marked to run on the UI thread, like the other bindings in this package.
     */
    @UiThread
    public StorageAddProductHolder_ViewBinding(StorageAddProductHolder target, View source) {
        this.target = target;

        // ButterKnife's Utils throws IllegalStateException, quoting the field text, when an id is
        // missing or the view has another type. Lookups run in order and stop at the first
        // failure.
        target.sml_item_storage_add_product = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product, "field 'sml_item_storage_add_product'", SwipeMenuLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_add_product_price, "field 'll_item_product_price'", LinearLayout.class);
        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_num, "field 'tv_item_product_num'", TextView.class);
        target.iv_item_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_clear, "field 'iv_item_product_clear'", ImageView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_add_product_delete, "field 'tv_item_product_delete'", TextView.class);
        // The line image is the ninth and last lookup of the first group.
        target.iv_item_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_add_product_line, "field 'iv_item_product_line'", ImageView.class);

        // The second group starts here. A layout that has only the first group fails on this line,
        // after nine fields have been set.
        target.sml_product_item = Utils.findRequiredViewAsType(source, R.id.sml_storage_add_product_item, "field 'sml_product_item'", SwipeMenuLayout.class);
        target.ll_product_item = Utils.findRequiredViewAsType(source, R.id.ll_storage_add_product_item, "field 'll_product_item'", LinearLayout.class);
        target.iv_product_item_pic = Utils.findRequiredViewAsType(source, R.id.iv_storage_add_product_item_pic, "field 'iv_product_item_pic'", ImageView.class);
        target.tv_product_item_code = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_item_code, "field 'tv_product_item_code'", TextView.class);
        target.tv_product_item_format = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_item_format, "field 'tv_product_item_format'", TextView.class);
        target.tv_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_item_ditto, "field 'tv_product_item_ditto'", TextView.class);
        target.ll_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.ll_storage_add_product_item_select_num, "field 'll_product_item_select_num'", LinearLayout.class);
        target.iv_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_storage_add_product_item_sub, "field 'iv_product_item_sub'", ImageView.class);
        target.tv_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_item_select_num, "field 'tv_product_item_select_num'", TextView.class);
        // The sub and add images share the select-number container's id prefix, but each is looked
        // up on its own from source.
        target.iv_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_storage_add_product_item_add, "field 'iv_product_item_add'", ImageView.class);
        target.tv_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_item_delete, "field 'tv_product_item_delete'", TextView.class);

        // The nested RecyclerView is looked up last. If its id is missing, the exception comes
        // only after the twenty fields above are assigned.
        target.rv_item_product_color = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_add_product_color, "field 'rv_item_product_color'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local so the field can be dropped before the holder is changed.
        StorageAddProductHolder target = this.target;
        // A second unbind of the same binding reaches this line and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first leaves this binding in the cleared state for any later call.
        this.target = null;

        // Clearing the first group's nine fields.
        target.sml_item_storage_add_product = null;
        target.tv_item_product_code = null;
        target.ll_item_product_price = null;
        target.tv_item_product_price_tag = null;
        target.tv_item_product_price = null;
        target.tv_item_product_num = null;
        target.iv_item_product_clear = null;
        target.tv_item_product_delete = null;
        target.iv_item_product_line = null;

        // Clearing the second group's eleven fields.
        target.sml_product_item = null;
        target.ll_product_item = null;
        target.iv_product_item_pic = null;
        target.tv_product_item_code = null;
        target.tv_product_item_format = null;
        target.tv_product_item_ditto = null;
        target.ll_product_item_select_num = null;
        target.iv_product_item_sub = null;
        target.tv_product_item_select_num = null;
        target.iv_product_item_add = null;
        target.tv_product_item_delete = null;

        // Dropping the nested list last completes all twenty-one fields, so nothing in the holder
        // still points into the row's views.
        target.rv_item_product_color = null;
    }
}
