/*
 * Binds PrivatePolicyActivity's title text and WebView from the inflated layout and sends taps on
 * the left title button to back(). unbind clears both fields and the listener, and throws if
 * called a second time.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PrivatePolicyActivity_ViewBinding implements Unbinder {
    private PrivatePolicyActivity target;

    /**
     * The back button is kept only so unbind can remove its listener; the activity has no field
     * for it.
     */
    private View backView;

    @UiThread
    public PrivatePolicyActivity_ViewBinding(final PrivatePolicyActivity target, View source) {
        this.target = target;

        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivatePolicyActivity target = this.target;
        // Nulling target before clearing is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.webView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
