/*
 * Connects a ProductViewHolder to the five views of its grid cell and releases them again. The
 * constructor stores the holder and assigns each field from a required, class-checked lookup under
 * source. unbind() may run once. It drops the holder, then nulls the same five fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductViewHolder_ViewBinding implements Unbinder {
    private ProductViewHolder target;

    @UiThread
    public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
        this.target = target;

        // A failed lookup stops the constructor at that step, and any fields assigned before it
        // keep their views.
        target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_grid_quantity, "field 'quantity_tv'", TextView.class);
        target.grid_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_view_grid, "field 'grid_layout'", LinearLayout.class);
        target.photo_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_grid_photo, "field 'photo_iv'", SimpleDraweeView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_grid_title, "field 'title_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_grid_price, "field 'price_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared before the fields, so a second unbind() throws at the
        // check above.
        this.target = null;

        target.quantity_tv = null;
        target.grid_layout = null;
        target.photo_iv = null;
        target.title_tv = null;
        target.price_tv = null;
    }
}
