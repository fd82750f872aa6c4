/*
 * Binds a ClientHolder to its row view. The constructor looks up three views by id with class
 * checks and stores them in the holder; unbind clears the stored holder first and then nulls the
 * three fields. A binding object supports one unbind only.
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

public class ClientHolder_ViewBinding implements Unbinder {
    private ClientHolder target;

    @UiThread
    public ClientHolder_ViewBinding(ClientHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming data_layout if layout_client is missing or is not a
        // RelativeLayout.
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_client, "field 'data_layout'", RelativeLayout.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'name_tv'", TextView.class);
        target.phone_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'phone_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientHolder target = this.target;
        // Guards against a second unbind, which would otherwise null fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.name_tv = null;
        target.phone_tv = null;
    }
}
