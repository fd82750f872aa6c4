/*
 * Finds the four views of a SalePayHolder row inside a source view and stores them in the holder's
 * fields, then sets those fields back to null on unbind. The constructor must run on the UI thread
 * before the holder's fields are used. Unbind works once per binding, because it clears its own
 * target before it clears the holder's fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SalePayHolder_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, which marks the binding as cleared.
     */
    private SalePayHolder target;

    @UiThread
    public SalePayHolder_ViewBinding(SalePayHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception that carries the quoted field text if the id is
        // missing from source or its view has another type.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_pay_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.pay_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_pay_tag, "field 'pay_tag_tv'", TextView.class);
        target.pay_content_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_pay_content, "field 'pay_content_tv'", TextView.class);
        target.pay_delete_btn = Utils.findRequiredViewAsType(source, R.id.btn_sale_pay_delete, "field 'pay_delete_btn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalePayHolder target = this.target;
        // A second unbind finds null here and throws, so the holder is never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_layout = null;
        target.pay_tag_tv = null;
        target.pay_content_tv = null;
        target.pay_delete_btn = null;
    }
}
