/*
 * Connects ProductRankFilterActivity's annotated fields and click handlers to its layout through
 * Butterknife. The constructor looks up every required id, casts thirteen views into the
 * activity's fields, and attaches seven debounced click listeners. These listeners call back,
 * selectProduct, selectSeason or one of the two selectDay overloads. unbind reverses both steps
 * and may run only once.
 */
package com.torritor.sellers.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Keeps only the views that have listeners, because unbind must remove them. Views bound only to
 * fields are reached through the target.
 */
public class ProductRankFilterActivity_ViewBinding implements Unbinder {
  private ProductRankFilterActivity target;

  private View backView;

  private View selectProductView;

  private View selectSeasonView;

  private View selectDayView;

  private View day1View;

  private View day2View;

  private View day3View;

  /**
   * A missing id or a view of the wrong class throws from findRequiredViewAsType or
   * findRequiredView, with the quoted text naming the field or method. Layout mismatches therefore
   * surface at bind time.
   */
  @UiThread
  public ProductRankFilterActivity_ViewBinding(final ProductRankFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // Field-only bindings come first and hold no listener.
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_season = Utils.findRequiredViewAsType(source, R.id.rv_season, "field 'rv_season'", RecyclerView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.tv_season = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tv_season'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    target.tv_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_day_tag, "field 'tv_day_tag'", TextView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_season_name = Utils.findRequiredViewAsType(source, R.id.tv_season_name, "field 'tv_season_name'", TextView.class);
    target.tv_7day = Utils.findRequiredViewAsType(source, R.id.tv_7day, "field 'tv_7day'", TextView.class);
    target.tv_15day = Utils.findRequiredViewAsType(source, R.id.tv_15day, "field 'tv_15day'", TextView.class);
    target.tv_30day = Utils.findRequiredViewAsType(source, R.id.tv_30day, "field 'tv_30day'", TextView.class);
    target.ll_day = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'll_day'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    // Each listener captures the final target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_product, "method 'selectProduct'");
    selectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_season, "method 'selectSeason'");
    selectSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectSeason();
      }
    });
    // ll_select_day calls the no-argument selectDay, which opens or closes the panel. rl_day1 to
    // rl_day3 below call selectDay(View) with the tapped view, whose id picks 7, 15 or 30 days.
    view = Utils.findRequiredView(source, R.id.ll_select_day, "method 'selectDay'");
    selectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_day1, "method 'selectDay'");
    day1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_day2, "method 'selectDay'");
    day2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_day3, "method 'selectDay'");
    day3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDay(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, since the first call set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductRankFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references. The listener pass below stops
    // the views from calling or holding the activity.
    target.rv_product = null;
    target.rv_season = null;
    target.tv_product = null;
    target.tv_season = null;
    target.tv_day = null;
    target.title_tv = null;
    target.tv_day_tag = null;
    target.tv_product_type = null;
    target.tv_season_name = null;
    target.tv_7day = null;
    target.tv_15day = null;
    target.tv_30day = null;
    target.ll_day = null;

    backView.setOnClickListener(null);
    backView = null;
    selectProductView.setOnClickListener(null);
    selectProductView = null;
    selectSeasonView.setOnClickListener(null);
    selectSeasonView = null;
    selectDayView.setOnClickListener(null);
    selectDayView = null;
    day1View.setOnClickListener(null);
    day1View = null;
    day2View.setOnClickListener(null);
    day2View = null;
    day3View.setOnClickListener(null);
    day3View = null;
  }
}
