/*
 * Looks up the four views of a ProductClassAdapter.MyViewHolder by id and assigns them to its
 * fields, and clears those fields on unbind.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProductClassAdapter.MyViewHolder target;

    @UiThread
    public ProductClassAdapter$MyViewHolder_ViewBinding(ProductClassAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or not of the given type. Note that
        // tv_name maps to tv_product_class_name.
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_product_class_name, "field 'tv_name'", TextView.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductClassAdapter.MyViewHolder target = this.target;
        // A second unbind call fails here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_select = null;
        target.tv_name = null;
        target.iv_arrow = null;
        target.ll_data = null;
    }
}
