/*
 * Connects a ProductInfoViewHolder to three TextViews in a row view and releases them again. The
 * constructor looks up each view by id under source and writes it into the holder's fields
 * straight away. unbind() then clears the stored holder and each of those fields. It may run only
 * once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductInfoViewHolder_ViewBinding implements Unbinder {
    private ProductInfoViewHolder target;

    @UiThread
    public ProductInfoViewHolder_ViewBinding(ProductInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view found is not a
        // TextView. The layout given as source must therefore contain all three ids.
        target.param1_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_param1, "field 'param1_tv'", TextView.class);
        target.param2_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_param2, "field 'param2_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_num, "field 'num_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductInfoViewHolder target = this.target;
        // After the first unbind the reference is already null, so a repeated call throws instead
        // of clearing the fields a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.param1_tv = null;
        target.param2_tv = null;
        target.num_tv = null;
    }
}
