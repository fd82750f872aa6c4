/*
 * Binds AnalysisFragment's seven view fields, including the header texts tv_now_avg and
 * tv_pre_avg, from an inflated view. Each view is found by id, checked against its field's type
 * and assigned directly, and a missing required view makes the constructor fail. unbind sets all
 * seven fields back to null and drops the target, so the fragment no longer holds these views. A
 * second unbind throws IllegalStateException.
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

public class AnalysisFragment_ViewBinding implements Unbinder {
  private AnalysisFragment target;

  @UiThread
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when a lookup fails.
    target.avg_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_price, "field 'avg_price_tv'", TextView.class);
    target.avg_price_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_avg_price, "field 'avg_price_iv'", ImageView.class);
    target.pre_avg_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_pre_avg_price, "field 'pre_avg_price_tv'", TextView.class);
    target.pre_avg_price_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_pre_avg_price, "field 'pre_avg_price_iv'", ImageView.class);
    target.tv_now_avg = Utils.findRequiredViewAsType(source, R.id.tv_now_avg, "field 'tv_now_avg'", TextView.class);
    target.tv_pre_avg = Utils.findRequiredViewAsType(source, R.id.tv_pre_avg, "field 'tv_pre_avg'", TextView.class);
    target.productLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart_product_analysis, "field 'productLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avg_price_tv = null;
    target.avg_price_iv = null;
    target.pre_avg_price_tv = null;
    target.pre_avg_price_iv = null;
    target.tv_now_avg = null;
    target.tv_pre_avg = null;
    target.productLineChart = null;
  }
}
