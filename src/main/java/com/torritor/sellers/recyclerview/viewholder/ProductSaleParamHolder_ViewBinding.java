/*
 * Connects a ProductSaleParamHolder to the five views of its row and releases them again. The
 * constructor stores the holder and assigns each field from a required lookup with a class check.
 * unbind() may be called only once. It clears the reference and then all five fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductSaleParamHolder_ViewBinding implements Unbinder {
    private ProductSaleParamHolder target;

    @UiThread
    public ProductSaleParamHolder_ViewBinding(ProductSaleParamHolder target, View source) {
        this.target = target;

        target.product_size = Utils.findRequiredViewAsType(source, R.id.product_size, "field 'product_size'", TextView.class);
        target.product_count = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'product_count'", TextView.class);
        target.product_total_price = Utils.findRequiredViewAsType(source, R.id.product_total_price, "field 'product_total_price'", TextView.class);
        // Shares the btn_delete id with ProductParamHolder2's binding. The lookup is local to
        // source, so the two layouts do not conflict.
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
        target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSaleParamHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because the reference is cleared before the fields, a repeated unbind() is caught by the
        // null check above.
        this.target = null;

        target.product_size = null;
        target.product_count = null;
        target.product_total_price = null;
        target.btn_delete = null;
        target.ll_size = null;
    }
}
