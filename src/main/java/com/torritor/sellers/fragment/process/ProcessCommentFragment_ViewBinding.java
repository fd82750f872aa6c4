/*
 * Connects a ProcessCommentFragment to its layout: the constructor looks up fifteen required views
 * by resource id, thirteen TextViews and two LinearLayouts, and stores each in a field of the
 * fragment. It also wires a debounced click on the tv_sure view to the fragment's onCancle method.
 * The sureView field keeps that clicked view so unbind can detach the listener later. Unbind works
 * only once per binding.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessCommentFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks this binding as already cleared.
     */
    private ProcessCommentFragment target;
    private View sureView;

    @UiThread
    public ProcessCommentFragment_ViewBinding(final ProcessCommentFragment target, View source) {
        this.target = target;

        // findRequiredView throws if source has no view with this id, and the description string
        // appears in that error.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onCancle'");
        // castView fails if the view found is not a TextView.
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        this.sureView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap calls onCancle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancle();
            }
        });
        // Each remaining view is found and type-checked in one call; a missing id or the wrong
        // view class throws during construction, leaving the fragment partly bound.
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        target.tv_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'tv_order_tag'", TextView.class);
        target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
        target.tv_order_in_num = Utils.findRequiredViewAsType(source, R.id.tv_order_in_num, "field 'tv_order_in_num'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_order_comment = Utils.findRequiredViewAsType(source, R.id.tv_order_comment, "field 'tv_order_comment'", TextView.class);
        target.tv_production_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_tag, "field 'tv_production_tag'", TextView.class);
        target.tv_production_name = Utils.findRequiredViewAsType(source, R.id.tv_production_name, "field 'tv_production_name'", TextView.class);
        target.tv_production_in_num = Utils.findRequiredViewAsType(source, R.id.tv_production_in_num, "field 'tv_production_in_num'", TextView.class);
        target.tv_production_num = Utils.findRequiredViewAsType(source, R.id.tv_production_num, "field 'tv_production_num'", TextView.class);
        target.tv_production_comment = Utils.findRequiredViewAsType(source, R.id.tv_production_comment, "field 'tv_production_comment'", TextView.class);
        target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
        target.ll_production = Utils.findRequiredViewAsType(source, R.id.ll_production, "field 'll_production'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcessCommentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields means any later unbind call hits the exception above.
        this.target = null;
        target.tv_sure = null;
        target.tv_title_tag = null;
        target.tv_cancle = null;
        target.tv_order_tag = null;
        target.tv_order_name = null;
        target.tv_order_in_num = null;
        target.tv_order_num = null;
        target.tv_order_comment = null;
        target.tv_production_tag = null;
        target.tv_production_name = null;
        target.tv_production_in_num = null;
        target.tv_production_num = null;
        target.tv_production_comment = null;
        target.ll_order = null;
        target.ll_production = null;

        // Removing the listener stops the view, which can outlive this binding, from calling
        // onCancle on a fragment whose view fields are now null.
        this.sureView.setOnClickListener(null);
        this.sureView = null;
    }
}
