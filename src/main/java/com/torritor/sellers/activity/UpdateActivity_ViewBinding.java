/*
 * Butter Knife binding for UpdateActivity: the constructor looks up the required ll_dialog view in
 * the inflated layout and stores it in the activity field, and unbind clears it.
 */
package com.torritor.sellers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class UpdateActivity_ViewBinding implements Unbinder {
    private UpdateActivity target;

    @UiThread
    public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
        this.target = target;

        target.ll_dialog = Utils.findRequiredView(source, R.id.ll_dialog, "field 'll_dialog'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateActivity target = this.target;
        // A second unbind throws, since the target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_dialog = null;
    }
}
