/*
 * Butter Knife binding for ClientAnalysisActivity: the constructor looks up each required view,
 * stores it into the activity's fields and routes clicks on the right title text, the right image
 * button and the back button to showFilterPop, openClientInfo and back. The clickable views are
 * also kept here so unbind can remove their listeners after nulling the activity's fields; unbind
 * works once and throws if called again.
 */
package com.torritor.sellers.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientAnalysisActivity_ViewBinding implements Unbinder {
    private ClientAnalysisActivity target;

    private View titleRightView;

    private View productBtnView;

    private View backView;

    @UiThread
    public ClientAnalysisActivity_ViewBinding(final ClientAnalysisActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        // The right title view is both a field and the popup trigger, so one lookup serves both
        // and a failure message names both.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'titile_right' and method 'showFilterPop'");
        target.titile_right = Utils.castView(view, R.id.tv_title_right, "field 'titile_right'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showFilterPop();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'product_btn' and method 'openClientInfo'");
        target.product_btn = Utils.castView(view, R.id.btn_title_right, "field 'product_btn'", ImageButton.class);
        productBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openClientInfo();
            }
        });
        target.frame_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_analysis, "field 'frame_layout'", FrameLayout.class);
        // title_bar is bound as a plain View; the activity uses it only as the popup anchor.
        target.title_bar = Utils.findRequiredView(source, R.id.layout_title, "field 'title_bar'");
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as cleared, so a repeat call fails at the check
        // above.
        this.target = null;

        target.title_tv = null;
        target.titile_right = null;
        target.product_btn = null;
        target.frame_layout = null;
        target.title_bar = null;

        titleRightView.setOnClickListener(null);
        titleRightView = null;
        productBtnView.setOnClickListener(null);
        productBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
