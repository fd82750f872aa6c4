/*
 * Binds the material dialog's tab bar, title and four buttons into ProcessAddMaterialFragment's
 * fields. Clicks on the cloth tab, accessory tab, cancel and confirm all go to its single onClick,
 * which branches on the view id. Each clickable view is stored so unbind can remove its listener
 * before the references are dropped, and unbind may run only once.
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

public class ProcessAddMaterialFragment_ViewBinding implements Unbinder {
    private ProcessAddMaterialFragment target;

    /**
     * One field per clickable view, used only by unbind to clear that view's listener.
     */
    private View clothView;
    private View accessoryView;
    private View cancelView;
    private View sureView;

    @UiThread
    public ProcessAddMaterialFragment_ViewBinding(final ProcessAddMaterialFragment target, View source) {
        this.target = target;

        View view;
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cloth, "field 'tv_cloth' and method 'onClick'");
        target.tv_cloth = Utils.castView(view, R.id.tv_cloth, "field 'tv_cloth'", TextView.class);
        clothView = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before it
        // re-enables itself on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // The clicked view is passed through so onClick can tell the four buttons apart by
                // id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accessory, "field 'tv_accessory' and method 'onClick'");
        target.tv_accessory = Utils.castView(view, R.id.tv_accessory, "field 'tv_accessory'", TextView.class);
        accessoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcessAddMaterialFragment target = this.target;
        // A second unbind throws instead of acting on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_tab = null;
        target.tv_cloth = null;
        target.tv_accessory = null;
        target.tv_title_tag = null;
        target.tv_cancle = null;
        target.tv_sure = null;

        // Clearing each listener stops late clicks from reaching a fragment whose fields are now
        // null.
        clothView.setOnClickListener(null);
        clothView = null;
        accessoryView.setOnClickListener(null);
        accessoryView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
