/*
 * Binds a CollectedHolder to its row view. The constructor finds eight views by id and stores them
 * in the holder; seven lookups check the view class and data_layout is untyped. unbind clears the
 * stored holder first, then nulls the eight fields, and throws if the bindings were already
 * cleared.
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

public class CollectedHolder_ViewBinding implements Unbinder {
    private CollectedHolder target;

    @UiThread
    public CollectedHolder_ViewBinding(CollectedHolder target, View source) {
        this.target = target;

        // Each typed lookup throws IllegalStateException with the quoted field name if the id is
        // absent or holds another class.
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_paied_money = Utils.findRequiredViewAsType(source, R.id.tv_paied_money, "field 'tv_paied_money'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
        target.rl_collect_type = Utils.findRequiredViewAsType(source, R.id.rl_collect_type, "field 'rl_collect_type'", RelativeLayout.class);
        target.iv_collect_type = Utils.findRequiredViewAsType(source, R.id.iv_collect_type, "field 'iv_collect_type'", ImageView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_collect_delete, "field 'btn_delete'", TextView.class);
        // The swipe container must be the app's SwipeMenuLayout, not just any layout.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_collect_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
        // findRequiredView skips the class check, matching the View-typed data_layout field.
        target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectedHolder target = this.target;
        // A second unbind throws here, since target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field so the holder stops referring to the row views.
        target.tv_client_name = null;
        target.tv_paied_money = null;
        target.tv_discount_money = null;
        target.rl_collect_type = null;
        target.iv_collect_type = null;
        target.btn_delete = null;
        target.swipe_layout = null;
        target.data_layout = null;
    }
}
