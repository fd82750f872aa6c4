/*
 * Binds AnalysisFragment2's five view fields from an inflated view. The constructor finds each
 * view by id, checks it against the field's type and assigns it straight to the package-private
 * field, failing if a required view is absent. unbind sets the same fields to null and forgets the
 * target, and a second call throws IllegalStateException.
 */
package com.torritor.sellers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.github.mikephil.charting.charts.LineChart;

public class AnalysisFragment2_ViewBinding implements Unbinder {
  private AnalysisFragment2 target;

  @UiThread
  public AnalysisFragment2_ViewBinding(AnalysisFragment2 target, View source) {
    this.target = target;

    target.avg_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_price, "field 'avg_price_tv'", TextView.class);
    target.avg_price_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_avg_price, "field 'avg_price_iv'", ImageView.class);
    target.pre_avg_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_pre_avg_price, "field 'pre_avg_price_tv'", TextView.class);
    target.pre_avg_price_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_pre_avg_price, "field 'pre_avg_price_iv'", ImageView.class);
    target.productLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart_product_analysis, "field 'productLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisFragment2 target = this.target;
    // The target is cleared before the fields, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avg_price_tv = null;
    target.avg_price_iv = null;
    target.pre_avg_price_tv = null;
    target.pre_avg_price_iv = null;
    target.productLineChart = null;
  }
}
