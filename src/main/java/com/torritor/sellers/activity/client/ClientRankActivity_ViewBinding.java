/*
 * Binds ClientRankActivity's views to its fields and its tab titles, filter label and back button
 * to its click methods, and releases them on unbind. Each clickable view is found by id in source
 * and cast into the activity field where there is one. It is then stored privately and given a
 * debouncing listener that calls the activity. title_bar and frame_layout are bound as fields
 * only, with no click handling.
 */
package com.torritor.sellers.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientRankActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private ClientRankActivity target;

  private View hotTitleView;

  private View unsalableTitleView;

  private View rankFilterView;

  private View backView;

  @UiThread
  public ClientRankActivity_ViewBinding(final ClientRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the affected field and method.
    view = Utils.findRequiredView(source, R.id.tv_product_title_hot, "field 'hot_title_tv' and method 'setHotView'");
    target.hot_title_tv = Utils.castView(view, R.id.tv_product_title_hot, "field 'hot_title_tv'", TextView.class);
    hotTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHotView();
      }
    });
    // The unsalable tab title is wired to setUnsalableView in the same way as the hot tab.
    view = Utils.findRequiredView(source, R.id.tv_product_title_unsalable, "field 'unsalable_title_tv' and method 'setUnsalableView'");
    target.unsalable_title_tv = Utils.castView(view, R.id.tv_product_title_unsalable, "field 'unsalable_title_tv'", TextView.class);
    unsalableTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUnsalableView();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_rank_frame, "field 'frame_layout'", FrameLayout.class);
    target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    // rank_filter is both the label that the activity rewrites with the chosen day count and the
    // tap target that opens the filter popup.
    view = Utils.findRequiredView(source, R.id.rank_filter, "field 'rank_filter' and method 'showFilterPop'");
    target.rank_filter = Utils.castView(view, R.id.rank_filter, "field 'rank_filter'", TextView.class);
    rankFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterPop();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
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
    ClientRankActivity target = this.target;
    // Calling unbind twice fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_title_tv = null;
    target.unsalable_title_tv = null;
    target.frame_layout = null;
    target.title_bar = null;
    target.rank_filter = null;

    // Clearing the listeners first stops the views from keeping the activity reachable through the
    // captured target.
    hotTitleView.setOnClickListener(null);
    hotTitleView = null;
    unsalableTitleView.setOnClickListener(null);
    unsalableTitleView = null;
    rankFilterView.setOnClickListener(null);
    rankFilterView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
