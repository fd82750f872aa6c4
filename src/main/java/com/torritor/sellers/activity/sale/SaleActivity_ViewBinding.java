/*
 * Connects SaleActivity's views and click handlers to the inflated layout. The constructor looks
 * up each required view, stores it in the activity's fields, and attaches debouncing click
 * listeners that call the activity's handler methods. unbind reverses this by clearing the fields
 * and detaching every listener. It must run once only, after binding.
 */
package com.torritor.sellers.activity.sale;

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

public class SaleActivity_ViewBinding implements Unbinder {
  private SaleActivity target;

  /**
   * References to the clickable views are kept so unbind can remove their listeners later.
   */
  private View viewTitleAdd;

  private View viewTitleLeft;

  private View viewSelectAll;

  private View viewFilterBg;

  private View viewFilter;

  private View viewSearch;

  /**
   * Each lookup fails at once if the layout lacks the id, and the description string names the
   * field or method in the error.
   */
  @UiThread
  public SaleActivity_ViewBinding(final SaleActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // One view serves as both the btn_title_add field and the newSale click target, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'newSale'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    viewTitleAdd = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_sale_list_select_all, "field 'tv_list_select_all'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_sale_list_search, "field 'tv_list_search'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_sale_refresh, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_sale_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(view, R.id.fl_sale_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
    viewFilterBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_sale_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // The back button has no matching field; only its listener is kept, so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_sale_list_filter, "method 'filter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_list_search, "method 'clientSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clientSearch();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. Bound fields are then
   * nulled and each click listener is removed, so the views no longer refer to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.btn_title_add = null;
    target.tv_list_select_all = null;
    target.tv_list_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.fl_list_filter_bg = null;
    target.fl_list_filter = null;
    target.root_view = null;

    viewTitleAdd.setOnClickListener(null);
    viewTitleAdd = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewFilterBg.setOnClickListener(null);
    viewFilterBg = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
