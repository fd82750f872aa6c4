/*
 * Connects AddMultipleActivity to its layout. The constructor stores seven views in the activity's
 * fields and attaches debounced click listeners, so the title bar's right view calls submit and
 * its left button calls back. unbind clears those fields and removes both listeners, and it throws
 * if called a second time.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class AddMultipleActivity_ViewBinding implements Unbinder {
    private AddMultipleActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these two views.
     */
    private View submitView;
    private View backView;

    @UiThread
    public AddMultipleActivity_ViewBinding(final AddMultipleActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        // A single lookup serves both the OK_tv field and the submit click, so both always refer
        // to the same view.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'OK_tv' and method 'submit'");
        target.OK_tv = Utils.castView(view, R.id.tv_title_right, "field 'OK_tv'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });
        target.no_layout = Utils.findRequiredViewAsType(source, R.id.layout_add_param_no, "field 'no_layout'", RelativeLayout.class);
        target.no_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_param_no_tag, "field 'no_tag_tv'", TextView.class);
        target.name_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_param_name_tag, "field 'name_tag_tv'", TextView.class);
        // no_et and name_et are bound as plain EditText; the lookup throws IllegalStateException
        // if the view under either ID is not of that type.
        target.no_et = Utils.findRequiredViewAsType(source, R.id.et_add_param_no, "field 'no_et'", EditText.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.et_add_param_name, "field 'name_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMultipleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind hits the check above instead of working on views
        // that were already released.
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;
        target.no_layout = null;
        target.no_tag_tv = null;
        target.name_tag_tv = null;
        target.no_et = null;
        target.name_et = null;

        // Removing the listeners stops later clicks from reaching the activity after its view
        // fields have been nulled.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
