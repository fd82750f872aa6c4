/*
 * Connects a ProductParamHolder to the nine views of its row and releases them again. The
 * constructor stores the holder and assigns each field from a required lookup under source. Only
 * bottom_line skips the type check. unbind() may run only once. It drops the stored holder first,
 * then nulls the same nine fields the constructor set.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductParamHolder_ViewBinding implements Unbinder {
    private ProductParamHolder target;

    @UiThread
    public ProductParamHolder_ViewBinding(ProductParamHolder target, View source) {
        this.target = target;

        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_params_data, "field 'data_layout'", RelativeLayout.class);
        target.params_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_params, "field 'params_tv'", TextView.class);
        target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_params_quantity, "field 'quantity_tv'", TextView.class);
        target.sub_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_params_sub, "field 'sub_iv'", ImageView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_params_num, "field 'num_tv'", TextView.class);
        target.add_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_params_add, "field 'add_iv'", ImageView.class);
        target.ditto_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_params_ditto, "field 'ditto_iv'", TextView.class);
        // findRequiredView returns the view without a cast because the field is a plain View. A
        // missing id still throws.
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
        // The last lookup is for is_tailbox. If it fails, the eight fields above have already been
        // assigned.
        target.is_tailbox = Utils.findRequiredViewAsType(source, R.id.is_tailbox, "field 'is_tailbox'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductParamHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means a second unbind() throws at the null check instead of
        // repeating this work.
        this.target = null;

        target.data_layout = null;
        target.params_tv = null;
        target.quantity_tv = null;
        target.sub_iv = null;
        target.num_tv = null;
        target.add_iv = null;
        target.ditto_iv = null;
        // Nulls the divider and is_tailbox along with the other views, so after unbinding every
        // field set in the constructor is null again.
        target.bottom_line = null;
        target.is_tailbox = null;
    }
}
