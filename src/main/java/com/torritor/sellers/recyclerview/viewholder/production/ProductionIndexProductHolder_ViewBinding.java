/*
 * Fills and clears the eight public view fields of a ProductionIndexProductHolder. The constructor
 * looks each one up by ID in source and assigns it to the holder. unbind nulls the same eight
 * fields and drops the holder reference. Construction comes before unbind, and unbind works once
 * per binder.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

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

public class ProductionIndexProductHolder_ViewBinding implements Unbinder {
    private ProductionIndexProductHolder target;

    /**
     * Runs on the UI thread. Each findRequiredViewAsType call throws IllegalStateException when
     * the ID is absent from source or the view has a different type, so the item layout must
     * contain all eight IDs with matching view classes.
     */
    @UiThread
    public ProductionIndexProductHolder_ViewBinding(ProductionIndexProductHolder target, View source) {
        this.target = target;

        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_index_product_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
        target.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
        target.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
        target.tv_index_product_num = Utils.findRequiredViewAsType(source, R.id.tv_index_product_num, "field 'tv_index_product_num'", TextView.class);
        target.tv_index_product_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_product_deliverynum, "field 'tv_index_product_deliverynum'", TextView.class);
        target.btn_index_product_finish = Utils.findRequiredViewAsType(source, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
        target.btn_index_product_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionIndexProductHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_layout = null;
        target.layout_index_product = null;
        target.iv_index_product_pic = null;
        target.tv_index_product_name = null;
        target.tv_index_product_num = null;
        target.tv_index_product_deliverynum = null;
        target.btn_index_product_finish = null;
        target.btn_index_product_delete = null;

    }
}
