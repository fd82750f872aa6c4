/*
 * Connects an AddProductHolder to the views inside one row. The constructor finds each view by id
 * in the source view, checks its class and stores it in the matching public field of the holder.
 * unbind later drops those references, and it may run only once per binding object. Both are
 * marked @UiThread because they touch views.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class AddProductHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder between construction and unbind; a null value marks the bindings as
     * cleared.
     */
    private AddProductHolder target;

    @UiThread
    public AddProductHolder_ViewBinding(AddProductHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException if the id is absent from
        // source or the view is not of the given class, and the quoted field name goes into that
        // message; fields assigned before a failing lookup stay set.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_product_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.pic_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_product_pic, "field 'pic_iv'", ImageView.class);
        target.no_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_no, "field 'no_tv'", TextView.class);
        target.param_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_param, "field 'param_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_price, "field 'price_tv'", TextView.class);
        target.sub_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_product_sub, "field 'sub_iv'", ImageView.class);
        target.add_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_product_add, "field 'add_iv'", ImageView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'num_tv'", TextView.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.btn_product_add_delete, "field 'delete_btn'", TextView.class);
        // box_iv is fetched as TextView, matching its declared type in AddProductHolder.
        target.box_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_product_tail_box, "field 'box_iv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared before the holder's fields are reset.
        AddProductHolder target = this.target;
        // A second call finds target already null and throws, so double unbinding shows up at once
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, holder code that reads any of these ten fields gets null, so it must not
        // use them after unbind.
        target.swipe_layout = null;
        target.pic_iv = null;
        target.no_tv = null;
        target.param_tv = null;
        target.price_tv = null;
        target.sub_iv = null;
        target.add_iv = null;
        target.num_tv = null;
        target.delete_btn = null;
        target.box_iv = null;
    }
}
