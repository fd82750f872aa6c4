/*
 * Binds ContactUsActivity's title field and adds a click on the left title button that calls
 * back(). unbind clears both of these once, and it throws if it is called a second time.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View backView;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        // The debouncing listener ignores repeated taps in quick succession, so finish() is not
        // triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_tv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
