/*
 * Fills the four view fields of a ProductionListTimeHolder from source and clears them again in
 * unbind, keeping the holder in target between the two calls.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionListTimeHolder_ViewBinding implements Unbinder {
    private ProductionListTimeHolder target;

    /**
     * Each lookup throws IllegalStateException if source lacks that ID or holds a view of another
     * type, so the layout needs all four IDs.
     */
    @UiThread
    public ProductionListTimeHolder_ViewBinding(ProductionListTimeHolder target, View source) {
        this.target = target;

        target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
        target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        target.tv_index_production_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_num_tag, "field 'tv_index_production_num_tag'", TextView.class);
        target.tv_index_production_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_deliverynum_tag, "field 'tv_index_production_deliverynum_tag'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionListTimeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_item_product_list = null;
        target.tv_time_tag = null;
        target.tv_index_production_num_tag = null;
        target.tv_index_production_deliverynum_tag = null;

    }
}
