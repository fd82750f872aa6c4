/*
 * Finds the five child views of a ShouldCollectHolder inside a source view and assigns them to its
 * fields. Unbind sets those fields back to null. Binding happens on the UI thread. Unbind is
 * one-shot: its target is nulled on the first call, and any later call throws.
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

public class ShouldCollectHolder_ViewBinding implements Unbinder {
    private ShouldCollectHolder target;

    @UiThread
    public ShouldCollectHolder_ViewBinding(ShouldCollectHolder target, View source) {
        this.target = target;

        // The two string pieces are joined at compile time into the same field text that the other
        // lookups use, which appears in the exception if this id is missing.
        target.sml_item_should_collect = Utils.findRequiredViewAsType(source, R.id.sml_item_should_collect, "field " +
                "'sml_item_should_collect'", SwipeMenuLayout.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
        // The field tv_item_to_payment is filled from the id tv_item_should_collect_to_payment.
        target.tv_item_to_payment = Utils.findRequiredViewAsType(source, R.id.tv_item_should_collect_to_payment, "field 'tv_item_to_payment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouldCollectHolder target = this.target;
        // The target is null only after an earlier unbind, so reaching this line twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml_item_should_collect = null;
        target.data_layout = null;
        target.tv_client_name = null;
        target.tv_should_collect = null;
        target.tv_item_to_payment = null;
    }
}
