/*
 * Connects a ProductionListHolder to its item view. The constructor assigns all 15 bound fields,
 * from the swipe layout through the nested product RecyclerView, by looking each ID up in source,
 * and unbind sets the same 15 fields to null. The target field links the two calls and is cleared
 * on unbind, which also makes a second unbind fail. The lookups run in a different order from the
 * holder's field declarations; this has no effect, since each assignment stands alone.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionListHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live and null after unbind.
     */
    private ProductionListHolder target;

    /**
     * Must run on the UI thread. If an ID is missing from source, or its view is not the class
     * named in the call, findRequiredViewAsType throws IllegalStateException naming the quoted
     * field, and no binder is returned. For example, a layout without btn_index_order_sale fails
     * at that line even though eight fields were already set on target.
     */
    @UiThread
    public ProductionListHolder_ViewBinding(ProductionListHolder target, View source) {
        this.target = target;

        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_index_order_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.ll_index_order = Utils.findRequiredViewAsType(source, R.id.ll_index_order, "field 'll_index_order'", LinearLayout.class);
        target.ll_index_order_top = Utils.findRequiredViewAsType(source, R.id.ll_index_order_top, "field 'll_index_order_top'", LinearLayout.class);
        target.tv_index_order_client_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_client_name, "field 'tv_index_order_client_name'", TextView.class);
        target.tv_index_order_name = Utils.findRequiredViewAsType(source, R.id.tv_index_order_name, "field 'tv_index_order_name'", TextView.class);
        target.iv_index_order_finish = Utils.findRequiredViewAsType(source, R.id.iv_index_order_finish, "field 'iv_index_order_finish'", ImageView.class);
        target.btn_index_order_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_order_delete, "field 'btn_index_order_delete'", TextView.class);
        target.btn_index_order_edit = Utils.findRequiredViewAsType(source, R.id.btn_index_order_edit, "field 'btn_index_order_edit'", TextView.class);
        target.btn_index_order_sale = Utils.findRequiredViewAsType(source, R.id.btn_index_order_sale, "field 'btn_index_order_sale'", TextView.class);
        target.btn_index_order_production = Utils.findRequiredViewAsType(source, R.id.btn_index_order_production, "field 'btn_index_order_production'", TextView.class);
        target.tv_index_production_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_num_tag, "field 'tv_index_production_num_tag'", TextView.class);
        target.tv_index_production_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_deliverynum_tag, "field 'tv_index_production_deliverynum_tag'", TextView.class);
        target.tv_index_production_num = Utils.findRequiredViewAsType(source, R.id.tv_index_production_num, "field 'tv_index_production_num'", TextView.class);
        target.tv_index_production_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_production_deliverynum, "field 'tv_index_production_deliverynum'", TextView.class);
        // Only the RecyclerView reference is stored here; no adapter or layout manager is set on
        // it.
        target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_layout = null;
        target.ll_index_order = null;
        target.ll_index_order_top = null;
        target.tv_index_order_client_name = null;
        target.tv_index_order_name = null;
        target.iv_index_order_finish = null;
        target.btn_index_order_delete = null;
        target.btn_index_order_edit = null;
        target.btn_index_order_sale = null;
        target.btn_index_order_production = null;
        target.tv_index_production_num_tag = null;
        target.tv_index_production_deliverynum_tag = null;
        target.tv_index_production_num = null;
        target.tv_index_production_deliverynum = null;
        target.rv_item_product_list = null;

    }
}
