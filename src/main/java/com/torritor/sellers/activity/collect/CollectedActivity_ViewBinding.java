/*
 * Wires CollectedActivity to its layout. The constructor looks up each required view in the source
 * view and stores it in the activity's package-visible fields. It also attaches debounced click
 * listeners that forward to the activity's handlers: newCollect, showAll, clickOutSide, back,
 * filter and clientSearch. Views that carry a click are also held in this object's own fields, so
 * unbind can later detach their listeners. unbind clears the activity's view fields and every
 * listener, and a second call throws.
 */
package com.torritor.sellers.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class CollectedActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeat call is detected.
     */
    private CollectedActivity target;

    /**
     * Clickable views are kept here as well as on the activity because back, filter and search
     * have no activity field, and unbind still has to remove their listeners.
     */
    private View viewBtnTitleAdd;

    private View viewSelectAll;

    private View viewFilterBg;

    private View viewBack;

    private View viewFilter;

    private View viewSearch;

    @UiThread
    public CollectedActivity_ViewBinding(final CollectedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from the layout or the view has another type, so a layout change shows up at
        // bind time rather than later as a null field.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        // Looked up as a plain View first because the same view both fills a field and receives a
        // click; castView then checks its type against ImageButton.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'newCollect'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        viewBtnTitleAdd = view;
        // Debounced listener: a tap that lands while an earlier click is still being dispatched is
        // dropped, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newCollect();
            }
        });
        target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_collected_list_title_bar, "field 'view_list_title_bar'");
        view = Utils.findRequiredView(source, R.id.tv_collected_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
        target.tv_list_select_all = Utils.castView(view, R.id.tv_collected_list_select_all, "field 'tv_list_select_all'", TextView.class);
        viewSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAll();
            }
        });
        target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_collected_list_search, "field 'tv_list_search'", TextView.class);
        target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_collected_refresh, "field 'rl_refresh'", RefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_collected_list, "field 'rv_list'", RecyclerView.class);
        // The filter background receives clicks itself, so tapping outside the filter panel
        // reaches clickOutSide.
        view = Utils.findRequiredView(source, R.id.fl_collected_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
        target.fl_list_filter_bg = Utils.castView(view, R.id.fl_collected_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
        viewFilterBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOutSide();
            }
        });
        target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_collected_list_filter, "field 'fl_list_filter'", FrameLayout.class);
        // Back, filter and search are click-only: the activity gets no field for them, only a
        // listener that is tracked through this object's view fields.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_collected_list_filter, "method 'filter'");
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collected_list_search, "method 'clientSearch'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so a second
        // unbind fails at the check instead of running over fields that were already released.
        CollectedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.btn_title_add = null;
        target.view_list_title_bar = null;
        target.tv_list_select_all = null;
        target.tv_list_search = null;
        target.rl_refresh = null;
        target.rv_list = null;
        target.fl_list_filter_bg = null;
        target.fl_list_filter = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds the
        // activity, from the views.
        viewBtnTitleAdd.setOnClickListener(null);
        viewBtnTitleAdd = null;
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        viewFilterBg.setOnClickListener(null);
        viewFilterBg = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
