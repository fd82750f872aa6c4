/*
 * Fills the six view fields of a SaleSubscribeHolder from a source view, and sets them back to
 * null on unbind. Construction happens on the UI thread and must come before any of the holder's
 * fields are used. Unbind may run once: it nulls the stored target first, so a second call throws
 * instead of clearing again.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleSubscribeHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields are filled. It is nulled on unbind to mark the binding as
     * cleared.
     */
    private SaleSubscribeHolder target;

    @UiThread
    public SaleSubscribeHolder_ViewBinding(SaleSubscribeHolder target, View source) {
        this.target = target;

        // Each call throws an exception with the quoted field text if the id is absent from source
        // or its view is not of the given class. A layout missing any of these six ids therefore
        // cannot be bound.
        target.rl_subscribe = Utils.findRequiredViewAsType(source, R.id.rl_subscribe, "field 'rl_subscribe'", RelativeLayout.class);
        target.layout_sale_subscribe_swipe = Utils.findRequiredViewAsType(source, R.id.layout_sale_subscribe_swipe, "field 'layout_sale_subscribe_swipe'", SwipeMenuLayout.class);
        target.tv_sale_subscribe_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_subscribe_tag, "field 'tv_sale_subscribe_tag'", TextView.class);
        target.tv_sale_subscribe_no = Utils.findRequiredViewAsType(source, R.id.tv_sale_subscribe_no, "field 'tv_sale_subscribe_no'", TextView.class);
        target.tv_sale_subscribe_content = Utils.findRequiredViewAsType(source, R.id.tv_sale_subscribe_content, "field 'tv_sale_subscribe_content'", TextView.class);
        target.btn_sale_subscribe_delete = Utils.findRequiredViewAsType(source, R.id.btn_sale_subscribe_delete, "field 'btn_sale_subscribe_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleSubscribeHolder target = this.target;
        // Reaching here a second time means unbind has already run, so it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields in the same set that the constructor filled leaves the holder holding
        // no view of this row.
        target.rl_subscribe = null;
        target.layout_sale_subscribe_swipe = null;
        target.tv_sale_subscribe_tag = null;
        target.tv_sale_subscribe_no = null;
        target.tv_sale_subscribe_content = null;
        target.btn_sale_subscribe_delete = null;
    }
}
