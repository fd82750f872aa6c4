/*
 * Binds the activity's view fields and click handlers to views found under a given root, and
 * undoes it in unbind. The constructor looks each view up by id, casts it to the field's type and,
 * for clickable views, installs a DebouncingOnClickListener that calls the matching activity
 * method; the description strings feed the error raised when a required view is missing. The six
 * clickable views are kept in fields only so unbind can detach their listeners, after which every
 * bound field on the activity is nulled.
 */
package com.torritor.sellers.activity.otherExpenses;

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

public class OtherExpensesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a second call.
   */
  private OtherExpensesActivity target;

  /**
   * This and the next five fields hold clickable views solely so unbind can remove their
   * listeners.
   */
  private View viewTitleAdd;

  private View viewSelectAll;

  private View viewFilterBg;

  private View viewTitleLeft;

  private View viewSearch;

  private View viewFilter;

  @UiThread
  public OtherExpensesActivity_ViewBinding(final OtherExpensesActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // One view serves both a field and a click method, so it is found once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'newOtherExpenses'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    viewTitleAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newOtherExpenses();
      }
    });
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_other_expenses_list_title_bar, "field 'view_list_title_bar'");
    view = Utils.findRequiredView(source, R.id.tv_other_expenses_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
    target.tv_list_select_all = Utils.castView(view, R.id.tv_other_expenses_list_select_all, "field 'tv_list_select_all'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAll();
      }
    });
    target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses_list_search, "field 'tv_list_search'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rfl_other_expenses_list, "field 'rl_refresh'", RefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_other_expenses_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_other_expenses_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
    target.fl_list_filter_bg = Utils.castView(view, R.id.fl_other_expenses_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
    viewFilterBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSide();
      }
    });
    target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_other_expenses_list_filter, "field 'fl_list_filter'", FrameLayout.class);
    // btn_title_left has no field on the activity, only the back click handler.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_expenses_list_search, "method 'selectTime'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_other_expenses_list_filter, "method 'openFilter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherExpensesActivity target = this.target;
    // A second unbind fails fast instead of dereferencing cleared views.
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

    // The listeners capture the activity, so clearing them stops the views from keeping it
    // reachable after unbinding.
    viewTitleAdd.setOnClickListener(null);
    viewTitleAdd = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewFilterBg.setOnClickListener(null);
    viewFilterBg = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
