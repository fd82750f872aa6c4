/*
 * Connects ShouldCollectActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that call showAll,
 * clickOutSide, back, filter and clientSearch. unbind reverses this by clearing the fields and the
 * listeners, and it may run only once.
 */
package com.torritor.sellers.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ShouldCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and null means the bindings are already released.
   */
  private ShouldCollectActivity target;

  /**
   * The clicked views are kept here, apart from the activity fields, so unbind can detach their
   * listeners even for views with no field, such as the back and filter buttons.
   */
  private View viewSelectAll;

  private View viewFilterBg;

  private View viewBack;

  private View viewFilter;

  private View viewSearch;

  @UiThread
  public ShouldCollectActivity_ViewBinding(final ShouldCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with the id, so the layout must contain every
    // view listed here. The quoted description names the field or method in that error.
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_should_collect_list_title_bar, "field 'view_list_title_bar'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_should_collect_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_should_collect_list_select_all, "field 'tv_list_select_all'", TextView.class);
    viewSelectAll = view;
    // DebouncingOnClickListener drops a click that lands right after another one, so a double tap
    // calls showAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_should_collect_list_search, "field 'tv_list_search'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_should_collect_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_should_collect_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_should_collect_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(view, R.id.fl_should_collect_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
    viewFilterBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_should_collect_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_should_collect_list_filter, "method 'filter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_should_collect_list_search, "method 'clientSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clientSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouldCollectActivity target = this.target;
    // A second unbind call throws here instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_list_title_bar = null;
    target.title_tv = null;
    target.tv_list_select_all = null;
    target.tv_list_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.fl_list_filter_bg = null;
    target.fl_list_filter = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity through them.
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
