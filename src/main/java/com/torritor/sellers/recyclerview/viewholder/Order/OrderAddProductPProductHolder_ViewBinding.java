/*
 * Connects eight view fields of an OrderAddProductPProductHolder to child views of an item layout,
 * and later releases them. The constructor looks up each child of source by resource id and writes
 * it straight into the holder's public fields. unbind then nulls those same fields and the stored
 * target. The two steps must run in that order and only once each, because a second unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class OrderAddProductPProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private OrderAddProductPProductHolder target;

    @UiThread
    public OrderAddProductPProductHolder_ViewBinding(OrderAddProductPProductHolder target, View source) {
        // The target is stored before any lookup, so unbind can reach the same holder later.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted field description
        // in its message, when the id is absent from source or the view is not of the given class.
        // A broken layout therefore fails here, while binding, rather than as a
        // NullPointerException at first use.
        target.iv_item_add_p_product_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_p_product_line, "field 'iv_item_add_p_product_line'", ImageView.class);
        target.ll_item_add_p_product = Utils.findRequiredViewAsType(source, R.id.ll_storage_add_product_p_product, "field 'll_item_add_p_product'", LinearLayout.class);
        target.tv_item_add_p_product_name = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_p_product_name, "field 'tv_item_add_p_product_name'", TextView.class);
        target.tv_item_add_p_product_ditto = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_p_product_ditto, "field 'tv_item_add_p_product_ditto'", TextView.class);
        target.iv_item_add_p_product_sub = Utils.findRequiredViewAsType(source, R.id.iv_storage_add_product_p_product_sub, "field 'iv_item_add_p_product_sub'", ImageView.class);
        target.tv_item_add_p_product_select_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_item_p_product_num, "field 'tv_item_add_p_product_select_num'", TextView.class);
        target.iv_item_add_p_product_add = Utils.findRequiredViewAsType(source, R.id.iv_storage_add_product_p_product_add, "field 'iv_item_add_p_product_add'", ImageView.class);
        // This lookup is cast to TextView, so the holder's field must be able to hold a TextView
        // whatever its prefix suggests.
        target.iv_item_add_p_product_quantity = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_p_product_quantity, "field 'iv_item_add_p_product_quantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAddProductPProductHolder target = this.target;
        // Checking before clearing makes a second unbind fail loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views, so a holder that
        // outlives its layout does not keep those views alive.
        target.iv_item_add_p_product_line = null;
        target.ll_item_add_p_product = null;
        target.tv_item_add_p_product_name = null;
        target.tv_item_add_p_product_ditto = null;
        target.iv_item_add_p_product_sub = null;
        target.tv_item_add_p_product_select_num = null;
        target.iv_item_add_p_product_add = null;
        target.iv_item_add_p_product_quantity = null;
    }
}
