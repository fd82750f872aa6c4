/*
 * Binds a ClientRankHolder to its row view by finding four views by id and storing them in the
 * holder, then clears them in unbind. The container is looked up without a class check and the
 * three texts with one. A second unbind on the same binding throws.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientRankHolder_ViewBinding implements Unbinder {
    private ClientRankHolder target;

    @UiThread
    public ClientRankHolder_ViewBinding(ClientRankHolder target, View source) {
        this.target = target;

        // findRequiredView checks only that the id exists, matching the View-typed field; a
        // missing id still throws IllegalStateException naming data_layout.
        target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
        // These three lookups also require a TextView at each id.
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_client = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientRankHolder target = this.target;
        // Throws once bindings are cleared, so each binding object can be unbound a single time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.tv_order = null;
        target.tv_client = null;
        target.tv_sale_money = null;
    }
}
