/*
 * Connects a SaleHolder to the ten views of its row and releases them again. The constructor
 * stores the holder and assigns each field from a required lookup that checks the field's class.
 * unbind() may run only once. It clears the stored holder, then nulls all ten fields in the same
 * order they were bound.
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
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleHolder_ViewBinding implements Unbinder {
    private SaleHolder target;

    @UiThread
    public SaleHolder_ViewBinding(SaleHolder target, View source) {
        this.target = target;

        // The class check is against the app's SwipeMenuLayout, so the view under
        // layout_sale_swipe must be that widget or a subclass of it.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_data, "field 'data_layout'", LinearLayout.class);
        target.client_name_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_client_name, "field 'client_name_tv'", TextView.class);
        target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_order_no, "field 'order_no_tv'", TextView.class);
        target.product_qn_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_qn, "field 'product_qn_tv'", TextView.class);
        target.sum_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_sum_quantity, "field 'sum_quantity_tv'", TextView.class);
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'money_tv'", TextView.class);
        // The three action controls are looked up as TextViews. A Button would also pass because
        // it extends TextView.
        target.edit_btn = Utils.findRequiredViewAsType(source, R.id.btn_sale_edit, "field 'edit_btn'", TextView.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.btn_sale_delete, "field 'delete_btn'", TextView.class);
        target.share_btn = Utils.findRequiredViewAsType(source, R.id.btn_sale_share, "field 'share_btn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first means a repeated unbind() throws at the null check rather
        // than clearing the fields twice.
        this.target = null;

        target.swipe_layout = null;
        target.data_layout = null;
        target.client_name_tv = null;
        target.order_no_tv = null;
        target.product_qn_tv = null;
        target.sum_quantity_tv = null;
        target.money_tv = null;
        target.edit_btn = null;
        target.delete_btn = null;
        target.share_btn = null;
    }
}
