/*
 * Connects a ProductParamHolder2 to the eight views of its row and releases them again. The
 * constructor stores the holder, then looks up each id under source with a type check and assigns
 * the result to the matching field. unbind() reverses this once: it reads the stored holder,
 * clears the reference and nulls all eight fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductParamHolder2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(). A null value marks the bindings as
     * already cleared.
     */
    private ProductParamHolder2 target;

    @UiThread
    public ProductParamHolder2_ViewBinding(ProductParamHolder2 target, View source) {
        this.target = target;

        // Lookups run in field order. The first id that is missing, or that holds a view of the
        // wrong class, throws at that step, and fields assigned before it keep their views.
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_params_data, "field 'data_layout'", RelativeLayout.class);
        target.params_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_params, "field 'params_tv'", TextView.class);
        target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_params_quantity, "field 'quantity_tv'", TextView.class);
        target.sub_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_params_sub, "field 'sub_iv'", ImageView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_params_num, "field 'num_tv'", TextView.class);
        target.add_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_params_add, "field 'add_iv'", ImageView.class);
        // Looked up as a TextView to match the field's declared type, even though the name
        // suggests an image.
        target.ditto_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_params_ditto, "field 'ditto_iv'", TextView.class);
        // Requires a Button, so a layout that puts another widget type under btn_delete fails at
        // this lookup.
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductParamHolder2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields. A second call therefore hits the null check
        // above and throws rather than running through the fields again.
        this.target = null;

        target.data_layout = null;
        target.params_tv = null;
        target.quantity_tv = null;
        target.sub_iv = null;
        target.num_tv = null;
        target.add_iv = null;
        target.ditto_iv = null;
        target.btn_delete = null;
    }
}
