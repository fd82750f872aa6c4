/*
 * Connects ProcessListActivity's view fields and click handlers to the views of an inflated
 * layout, and later disconnects them. The constructor finds each view by id under the source root,
 * fills the activity's fields and attaches debounced listeners to eight views. Those listeners
 * forward to onCutPage, onRetrievePage, add, allShow, clickOutSide, filter, clientSearch and back.
 * All eight clickable views are kept in fields here so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.torritor.sellers.activity.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ProcessListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings were already cleared.
     */
    private ProcessListActivity activity;
    private View cutButton;
    private View retrieveButton;
    private View addButton;
    private View allTagButton;
    private View bgFrameButton;
    private View filterButton;
    /**
     * filter, clientSearch and back have no activity field, so these fields are their only handles
     * for removing listeners on unbind.
     */
    private View clientSearchButton;
    private View backButton;

    /**
     * Must run on the UI thread with every id below present under source. A missing id, or a view
     * of the wrong class, throws an IllegalStateException that names the quoted field or method.
     */
    @UiThread
    public ProcessListActivity_ViewBinding(final ProcessListActivity activity, View source) {
        this.activity = activity;

        activity.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        activity.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        // The view is found once and used three ways: cast into tv_cut, kept in cutButton and
        // given a listener that calls onCutPage. A debounced second tap in quick succession is
        // ignored.
        View view = Utils.findRequiredView(source, R.id.tv_cut, "field 'tv_cut' and method 'onCutPage'");
        activity.tv_cut = Utils.castView(view, R.id.tv_cut, "field 'tv_cut'", TextView.class);
        this.cutButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCutPage();
            }
        });
        // Same pattern for the retrieve tab, routed to onRetrievePage.
        View view2 = Utils.findRequiredView(source, R.id.tv_retrieve, "field 'tv_retrieve' and method 'onRetrievePage'");
        activity.tv_retrieve = Utils.castView(view2, R.id.tv_retrieve, "field 'tv_retrieve'", TextView.class);
        this.retrieveButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onRetrievePage();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_title_add, "field 'add_btn' and method 'add'");
        activity.add_btn = Utils.castView(view3, R.id.btn_title_add, "field 'add_btn'", ImageButton.class);
        this.addButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.add();
            }
        });
        // The all-tag text doubles as a button that calls allShow.
        View view4 = Utils.findRequiredView(source, R.id.tv_process_all_tag, "field 'tv_all_tag' and method 'allShow'");
        activity.tv_all_tag = Utils.castView(view4, R.id.tv_process_all_tag, "field 'tv_all_tag'", TextView.class);
        this.allTagButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.allShow();
            }
        });
        activity.tv_process_search = Utils.findRequiredViewAsType(source, R.id.tv_process_search, "field 'tv_process_search'", TextView.class);
        activity.rl_cut_list = Utils.findRequiredViewAsType(source, R.id.rl_cut_list, "field 'rl_cut_list'", RelativeLayout.class);
        activity.rv_cut_list = Utils.findRequiredViewAsType(source, R.id.rv_cut_list, "field 'rv_cut_list'", RecyclerView.class);
        // Typed as the app's RefreshLayout, so the lookup throws if the layout declares another
        // class at this id.
        activity.rfl_cut_list = Utils.findRequiredViewAsType(source, R.id.rfl_cut_list, "field 'rfl_cut_list'", RefreshLayout.class);
        activity.rl_retrieve_list = Utils.findRequiredViewAsType(source, R.id.rl_retrieve_list, "field 'rl_retrieve_list'", RelativeLayout.class);
        activity.rv_retrieve_list = Utils.findRequiredViewAsType(source, R.id.rv_retrieve_list, "field 'rv_retrieve_list'", RecyclerView.class);
        activity.rfl_retrieve_list = Utils.findRequiredViewAsType(source, R.id.rfl_retrieve_list, "field 'rfl_retrieve_list'", RefreshLayout.class);
        activity.ll_sticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'll_sticky'", LinearLayout.class);
        activity.tv_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag, "field 'tv_retrieve_num_tag'", TextView.class);
        activity.tv_out_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_out_num_tag, "field 'tv_out_num_tag'", TextView.class);
        activity.tv_process_time = Utils.findRequiredViewAsType(source, R.id.tv_process_time, "field 'tv_process_time'", TextView.class);
        // A second set of sticky header views with the same kind of content. Each has its own id,
        // so both sets must exist in the layout.
        activity.ll_sticky2 = Utils.findRequiredViewAsType(source, R.id.ll_sticky2, "field 'll_sticky2'", LinearLayout.class);
        activity.tv_process_time2 = Utils.findRequiredViewAsType(source, R.id.tv_process_time2, "field 'tv_process_time2'", TextView.class);
        activity.tv_retrieve_num_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag2, "field 'tv_retrieve_num_tag2'", TextView.class);
        activity.tv_out_num_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_out_num_tag2, "field 'tv_out_num_tag2'", TextView.class);
        activity.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        // bg_frame is both a field and a click target. Taps on it call clickOutSide.
        View view6 = Utils.findRequiredView(source, R.id.bg_frame, "field 'bg_frame' and method 'clickOutSide'");
        activity.bg_frame = Utils.castView(view6, R.id.bg_frame, "field 'bg_frame'", FrameLayout.class);
        this.bgFrameButton = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickOutSide();
            }
        });
        // Stored uncast, so any view class at this id is accepted.
        activity.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // Bound only for its click, so the description names just the method filter.
        View view7 = Utils.findRequiredView(source, R.id.btn_process_filter, "method 'filter'");
        this.filterButton = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.filter();
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.ll_process_search, "method 'clientSearch'");
        this.clientSearchButton = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clientSearch();
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        this.backButton = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });
    }

    /**
     * Succeeds once. A second call finds the activity already null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProcessListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so any later call sees the binding as released.
        this.activity = null;
        activity.ll_title = null;
        activity.tv_title_name = null;
        activity.tv_cut = null;
        activity.tv_retrieve = null;
        activity.add_btn = null;
        activity.tv_all_tag = null;
        activity.tv_process_search = null;
        activity.rl_cut_list = null;
        activity.rv_cut_list = null;
        activity.rfl_cut_list = null;
        activity.rl_retrieve_list = null;
        activity.rv_retrieve_list = null;
        activity.rfl_retrieve_list = null;
        activity.ll_sticky = null;
        activity.tv_retrieve_num_tag = null;
        activity.tv_out_num_tag = null;
        activity.tv_process_time = null;
        activity.ll_sticky2 = null;
        activity.tv_process_time2 = null;
        activity.tv_retrieve_num_tag2 = null;
        activity.tv_out_num_tag2 = null;
        activity.frame = null;
        activity.bg_frame = null;
        activity.view_bar = null;
        // Every listener holds the activity through the captured parameter, so each of the eight
        // is set to null before its field is dropped. The constructor either set all eight or
        // threw, so none is null here.
        this.cutButton.setOnClickListener(null);
        this.cutButton = null;
        this.retrieveButton.setOnClickListener(null);
        this.retrieveButton = null;
        this.addButton.setOnClickListener(null);
        this.addButton = null;
        this.allTagButton.setOnClickListener(null);
        this.allTagButton = null;
        this.bgFrameButton.setOnClickListener(null);
        this.bgFrameButton = null;
        this.filterButton.setOnClickListener(null);
        this.filterButton = null;
        this.clientSearchButton.setOnClickListener(null);
        this.clientSearchButton = null;
        this.backButton.setOnClickListener(null);
        this.backButton = null;
    }
}
