/*
 * Binds the order fragment's recycler list and comment text to views found under a given root, and
 * clears both fields again on unbind. Each lookup must find a view of the stated type, and unbind
 * may run only once per binding object.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessProductInfoOrderFragment_ViewBinding implements Unbinder {
    private ProcessProductInfoOrderFragment target;

    @UiThread
    public ProcessProductInfoOrderFragment_ViewBinding(ProcessProductInfoOrderFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a layout lacking either id fails here, while the binding
        // is being built.
        target.recycler_order = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recycler_order'", RecyclerView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcessProductInfoOrderFragment target = this.target;
        // The target is copied and nulled before its fields are cleared, so a second unbind call
        // reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_order = null;
        target.tv_comment = null;
    }
}
