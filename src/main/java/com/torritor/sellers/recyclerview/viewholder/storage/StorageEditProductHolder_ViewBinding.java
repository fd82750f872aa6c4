/*
 * Binds and releases the thirty view fields of StorageEditProductHolder. The constructor binds the
 * supplier views first, then the product views, then the picture group, the color list and the
 * divider. For each one it finds the view by id under source and checks its type. Unbind clears
 * target first and then nulls every field in the same order. Create one per holder on the UI
 * thread and call unbind at most once.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageEditProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it becomes null after unbind, which marks this binding as used up.
     */
    private StorageEditProductHolder target;

    /**
     * source is the row view whose children are searched, and target receives the found views.
     * Both are used only inside this constructor.
     */
    @UiThread
    public StorageEditProductHolder_ViewBinding(StorageEditProductHolder target, View source) {
        this.target = target;

        // If a lookup throws, the constructor stops at that point. Fields assigned before it stay
        // filled, and those after it are left unset.
        target.sml_item_edit_supplier = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_supplier, "field 'sml_item_edit_supplier'", SwipeMenuLayout.class);
        target.tv_item_edit_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_supplier_name, "field 'tv_item_edit_supplier_name'", TextView.class);
        target.ll_item_edit_supplier_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_supplier_num, "field 'll_item_edit_supplier_num'", LinearLayout.class);
        target.tv_item_edit_supplier_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_supplier_num_tag, "field 'tv_item_edit_supplier_num_tag'", TextView.class);
        target.tv_item_edit_supplier_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_supplier_num, "field 'tv_item_edit_supplier_num'", TextView.class);
        target.ll_item_edit_supplier_price = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_supplier_price, "field 'll_item_edit_supplier_price'", LinearLayout.class);
        target.tv_item_edit_supplier_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_supplier_price_tag, "field 'tv_item_edit_supplier_price_tag'", TextView.class);
        target.tv_item_edit_supplier_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_supplier_price, "field 'tv_item_edit_supplier_price'", TextView.class);
        // The quoted text is only the field name reported in the failure message. Renaming a field
        // without updating this text makes errors name the old field.
        target.tv_item_edit_supplier_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_supplier_delete, "field 'tv_item_edit_supplier_delete'", TextView.class);
        // From here the product group repeats the supplier pattern: swipe layout, then number and
        // price containers with tags, then the delete button.
        target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.fl_item_storage_edit_product, "field 'fl_item_edit_product'", FrameLayout.class);
        target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_product_code, "field 'tv_item_edit_product_code'", TextView.class);
        target.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
        target.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
        target.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_product_num, "field 'tv_item_edit_product_num'", TextView.class);
        target.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
        target.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
        target.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_product_price, "field 'tv_item_edit_product_price'", TextView.class);
        target.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);
        // The next nine lookups use the p_product ids, ending with that group's delete button.
        target.sml_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_p_product, "field 'sml_item_edit_p_product'", SwipeMenuLayout.class);
        target.ll_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_p_product, "field 'll_item_edit_p_product'", LinearLayout.class);
        target.iv_item_edit_p_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_p_product_pic, "field 'iv_item_edit_p_product_pic'", ImageView.class);
        target.tv_item_edit_p_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_p_product_code, "field 'tv_item_edit_p_product_code'", TextView.class);
        target.iv_item_edit_p_product_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_p_product_format_tail_box, "field 'iv_item_edit_p_product_format_tail_box'", ImageView.class);
        target.tv_item_edit_p_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_p_product_num, "field 'tv_item_edit_p_product_num'", TextView.class);
        target.tv_item_edit_p_product_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_p_product_amount_box_num, "field 'tv_item_edit_p_product_amount_box_num'", TextView.class);
        target.tv_item_edit_p_product_money = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_p_product_money, "field 'tv_item_edit_p_product_money'", TextView.class);
        target.tv_item_edit_p_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_p_product_delete, "field 'tv_item_edit_p_product_delete'", TextView.class);
        // The field is named color_list while the id says product_color_list; the quoted text
        // follows the field name, not the id.
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_edit_product_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
        // The divider uses the shorter id iv_item_product_line, so the row layout must declare
        // that exact name.
        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_product_line, "field 'iv_item_edit_product_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageEditProductHolder target = this.target;
        // A second unbind throws here rather than nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Each field is nulled so the holder no longer points at the row's views; reading them
        // afterwards yields null.
        target.sml_item_edit_supplier = null;
        target.tv_item_edit_supplier_name = null;
        target.ll_item_edit_supplier_num = null;
        target.tv_item_edit_supplier_num_tag = null;
        target.tv_item_edit_supplier_num = null;
        target.ll_item_edit_supplier_price = null;
        target.tv_item_edit_supplier_price_tag = null;
        target.tv_item_edit_supplier_price = null;
        target.tv_item_edit_supplier_delete = null;
        target.sml_item_edit_product = null;
        target.fl_item_edit_product = null;
        target.tv_item_edit_product_code = null;
        target.ll_item_edit_product_num = null;
        target.tv_item_edit_product_num_tag = null;
        target.tv_item_edit_product_num = null;
        target.ll_item_edit_product_price = null;
        target.tv_item_edit_product_price_tag = null;
        target.tv_item_edit_product_price = null;
        target.tv_item_edit_product_delete = null;
        // The picture group, the color list and the divider are released last, matching the order
        // they were bound.
        target.sml_item_edit_p_product = null;
        target.ll_item_edit_p_product = null;
        target.iv_item_edit_p_product_pic = null;
        target.tv_item_edit_p_product_code = null;
        target.iv_item_edit_p_product_format_tail_box = null;
        target.tv_item_edit_p_product_num = null;
        target.tv_item_edit_p_product_amount_box_num = null;
        target.tv_item_edit_p_product_money = null;
        target.tv_item_edit_p_product_delete = null;
        target.rv_item_edit_color_list = null;
        target.iv_item_edit_product_line = null;
    }
}
