/*
 * Finds the eleven views of a SaleProductHolder row inside a source view and assigns them to the
 * holder's public fields. Unbind later sets every one of those fields to null. The constructor
 * runs on the UI thread, and the holder's fields are only valid between construction and unbind.
 * Unbind is one-shot: after the first call, the target is null and any further call throws.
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
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleProductHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled, kept only so unbind can reach it. It is null once the
     * binding is cleared.
     */
    private SaleProductHolder target;

    @UiThread
    public SaleProductHolder_ViewBinding(SaleProductHolder target, View source) {
        this.target = target;

        // The lookups do not depend on each other, so their order only decides which missing or
        // mistyped id is reported first.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_product_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.line1_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_product_line1, "field 'line1_iv'", ImageView.class);
        target.line2_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_product_line2, "field 'line2_iv'", ImageView.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_product_data, "field 'data_layout'", RelativeLayout.class);
        target.pic_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_product_pic, "field 'pic_iv'", ImageView.class);
        target.param_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_param, "field 'param_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_num, "field 'num_tv'", TextView.class);
        target.no_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_no, "field 'no_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_price, "field 'price_tv'", TextView.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.btn_sale_product_delete, "field 'delete_btn'", TextView.class);
        // This is looked up as a TextView, matching the field's declared type.
        target.box_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_tail_box, "field 'box_iv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleProductHolder target = this.target;
        // The target is read into a local and nulled before the fields are cleared, so a repeated
        // unbind fails here rather than touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to this row's views, so the holder
        // does not keep them after unbind.
        target.swipe_layout = null;
        target.line1_iv = null;
        target.line2_iv = null;
        target.data_layout = null;
        target.pic_iv = null;
        target.param_tv = null;
        target.num_tv = null;
        target.no_tv = null;
        target.price_tv = null;
        target.delete_btn = null;
        target.box_iv = null;
    }
}
