/*
 * Connects the views of a given root to ProcessStayListActivity's fields and handler methods, and
 * undoes the connection in unbind. The constructor looks up each id as a required view, stores it
 * in the activity's package-visible fields, and attaches listeners that call add, back,
 * searchFocusChange2 and searchTextChanged. The three views that carry listeners are kept so
 * unbind can detach them. After unbind, the activity's view fields are null and a second call
 * throws.
 */
package com.torritor.sellers.activity.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.RefreshLayout;

public class ProcessStayListActivity_ViewBinding implements Unbinder {
    private ProcessStayListActivity target;

    /**
     * view is the add button, view2 the search box and view3 the back button; all three are kept
     * so unbind can remove their listeners.
     */
    private View view;

    private View view2;

    /**
     * Kept so unbind removes this exact watcher instance and no other.
     */
    private TextWatcher view2TextWatcher;

    private View view3;

    @UiThread
    public ProcessStayListActivity_ViewBinding(final ProcessStayListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or has another type; the quoted text
        // names the field in that error.
        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'add_btn' and method 'add'");
        target.add_btn = Utils.castView(view, R.id.btn_title_add, "field 'add_btn'", ImageButton.class);
        this.view = view;
        // DebouncingOnClickListener drops repeated taps that arrive before the first is handled,
        // then calls add.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.rl_order_refresh = Utils.findRequiredViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
        target.tv_process_info_bottom_box = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_box, "field 'tv_process_info_bottom_box'", TextView.class);
        target.tv_process_info_bottom_count = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_count, "field 'tv_process_info_bottom_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search', method 'searchFocusChange2', and method 'searchTextChanged'");
        target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'", ClearEditText.class);
        this.view2 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.searchFocusChange2(p1);
            }
        });
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the activity
        // asks for; the other two methods do nothing.
        this.view2TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.searchTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(this.view2TextWatcher);
        target.ll_stick = Utils.findRequiredViewAsType(source, R.id.ll_stick, "field 'll_stick'", LinearLayout.class);
        target.ll_load = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'll_load'", RelativeLayout.class);
        target.loading_iv = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'loading_iv'", ImageView.class);
        target.loading_tv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading_tv'", TextView.class);
        // The back button is bound only to the back method, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        this.view3 = view;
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
        ProcessStayListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view field so the activity keeps no view reference after unbinding.
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_quantity_tag = null;
        target.add_btn = null;
        target.tv_title_name = null;
        target.rv_order_list = null;
        target.rl_order_refresh = null;
        target.tv_process_info_bottom_box = null;
        target.tv_process_info_bottom_count = null;
        target.et_title_search = null;
        target.ll_stick = null;
        target.ll_load = null;
        target.loading_iv = null;
        target.loading_tv = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity.
        this.view.setOnClickListener(null);
        this.view = null;
        // Removes both the focus listener and the text watcher before the search box reference is
        // dropped.
        this.view2.setOnFocusChangeListener(null);
        ((TextView) this.view2).removeTextChangedListener(this.view2TextWatcher);
        this.view2TextWatcher = null;
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
    }
}
