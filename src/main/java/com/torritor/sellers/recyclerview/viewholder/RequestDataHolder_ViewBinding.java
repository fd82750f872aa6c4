/*
 * Connects a RequestDataHolder to the nine TextViews of its row and releases them again. The
 * constructor stores the holder, then looks up each id under source and assigns it to the field of
 * the same name. unbind() may be called only once. It clears the stored holder, then all nine
 * fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class RequestDataHolder_ViewBinding implements Unbinder {
    private RequestDataHolder target;

    @UiThread
    public RequestDataHolder_ViewBinding(RequestDataHolder target, View source) {
        this.target = target;

        // Every lookup is required and checked as a TextView. The row layout must define all nine
        // ids, or construction throws at the first one missing.
        target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
        target.tv_params = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tv_params'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.tv_response = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tv_response'", TextView.class);
        target.tv_no_show = Utils.findRequiredViewAsType(source, R.id.tv_no_show, "field 'tv_no_show'", TextView.class);
        target.tv_show_params = Utils.findRequiredViewAsType(source, R.id.tv_show_params, "field 'tv_show_params'", TextView.class);
        target.tv_no_show_params = Utils.findRequiredViewAsType(source, R.id.tv_no_show_params, "field 'tv_no_show_params'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RequestDataHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line the null check above makes any further unbind() throw. The holder's
        // fields are then cleared through the local copy.
        this.target = null;

        target.tv_url = null;
        target.tv_params = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_show = null;
        target.tv_response = null;
        target.tv_no_show = null;
        target.tv_show_params = null;
        target.tv_no_show_params = null;
    }
}
