/*
 * Connects a PaymentSaveSuccessDialog to its layout. The constructor looks up seven views inside
 * source by id and stores each one in the matching field of the target, and unbind() reverses
 * that. Utils.findRequiredViewAsType throws IllegalStateException, naming the field from its
 * description string, when an id is absent or the view has the wrong class. The layout must
 * therefore hold every id used here.
 */
package com.torritor.sellers.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PaymentSaveSuccessDialog_ViewBinding implements Unbinder {

    /**
     * Held only between construction and unbind(); null afterwards marks the binding as spent.
     */
    private PaymentSaveSuccessDialog target;

    @UiThread
    public PaymentSaveSuccessDialog_ViewBinding(PaymentSaveSuccessDialog target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_save_success_name, "field 'tv_name'", TextView.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_save_success_list, "field 'll_list'", LinearLayout.class);
        target.tv_list_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_list_tag, "field 'tv_list_tag'", TextView.class);
        target.ll_arrears_list = Utils.findRequiredViewAsType(source, R.id.ll_save_success_arrears_list, "field 'll_arrears_list'", LinearLayout.class);
        target.tv_arrears_list_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_arrears_list_tag, "field 'tv_arrears_list_tag'", TextView.class);
        target.ll_continue_add = Utils.findRequiredViewAsType(source, R.id.ll_save_success_continue_add, "field 'll_continue_add'", LinearLayout.class);
        target.tv_continue_add_tag = Utils.findRequiredViewAsType(source, R.id.tv_save_success_continue_add_tag, "field 'tv_continue_add_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentSaveSuccessDialog target = this.target;
        // A second unbind() fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected with their window even if the
        // dialog object stays reachable.
        target.tv_name = null;
        target.ll_list = null;
        target.tv_list_tag = null;
        target.ll_arrears_list = null;
        target.tv_arrears_list_tag = null;
        target.ll_continue_add = null;
        target.tv_continue_add_tag = null;
    }
}
