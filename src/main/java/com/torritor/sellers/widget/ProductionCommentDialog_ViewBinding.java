/*
 * Connects ProductionCommentDialog to its layout. It looks up the title, confirm, cancel and edit
 * views by id, and wires the confirm view to submit() and the cancel view to onClose() through
 * debouncing listeners. unbind() nulls the four fields and detaches both listeners. The dialog's
 * dismissDialog() is what calls it.
 */
package com.torritor.sellers.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionCommentDialog_ViewBinding implements Unbinder {

    private ProductionCommentDialog target;

    /**
     * Clickable views kept so unbind() can detach their listeners after the fields are nulled.
     */
    private View okView;
    private View cancelView;

    @UiThread
    public ProductionCommentDialog_ViewBinding(ProductionCommentDialog target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'title_tv'", TextView.class);
        View view;
        // The description string names both the field and the method, so a missing tv_sure is
        // reported against both.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'OK_tv' and method 'submit'");
        target.OK_tv = Utils.castView(view, R.id.tv_sure, "field 'OK_tv'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClose'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        cancelView = view;
        // Debounced, so a fast double tap on cancel reaches onClose() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });

        target.edit_et = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'edit_et'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionCommentDialog target = this.target;
        // A second unbind() throws here instead of touching the already nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;
        target.tv_cancle = null;
        target.edit_et = null;

        // Clearing the listeners drops their captured reference to the dialog.
        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
