/*
 * Binds ClientInfoDataFragment's two row containers and three heading texts into its fields;
 * unbind nulls them again and throws IllegalStateException if called a second time. No click
 * handlers are bound.
 */
package com.torritor.sellers.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientInfoDataFragment_ViewBinding implements Unbinder {
    private ClientInfoDataFragment target;

    /**
     * Must run on the UI thread; each lookup throws IllegalStateException naming the field if the
     * ID is missing or the view's class differs.
     */
    @UiThread
    public ClientInfoDataFragment_ViewBinding(ClientInfoDataFragment target, View source) {
        this.target = target;

        target.base_layout = Utils.findRequiredViewAsType(source, R.id.layout_client_info_base, "field 'base_layout'", LinearLayout.class);
        target.contact_layout = Utils.findRequiredViewAsType(source, R.id.layout_client_info_contact, "field 'contact_layout'", LinearLayout.class);
        target.tv_contact_info = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tv_contact_info'",TextView.class);
        target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'",TextView.class);
        target.tv_is_bottom= Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fields clearable once this.target is nulled, and that nulling is
        // what makes a repeat call fail.
        ClientInfoDataFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.base_layout = null;
        target.contact_layout = null;
        target.tv_contact_info = null;
        target.tv_base_info = null;
        target.tv_is_bottom = null;
    }
}
