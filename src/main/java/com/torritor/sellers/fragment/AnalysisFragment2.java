/*
 * Uses the same layout to show two average values and their trend icons, and sets up a line
 * chart's y-axis range and x labels from a SaleAnalysis; it sets no header texts and installs no
 * gesture listener. initData does nothing while analysisData is null. Otherwise it fills the
 * texts, picks the icons and calls drawLineChart. The touch listener shares touchDownTime and
 * touchUpTime to split move events between the chart and its parent, here with a 200 ms threshold.
 */
package com.torritor.sellers.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.analysis.SaleAnalysis;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.chart.LineChartHelper;
import com.torritor.sellers.i18n.ProductChartBuilder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ViewUtils;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

public class AnalysisFragment2 extends BaseFragment {
	/**
	 * Package-private so the binding class can assign them; productLineChart must be bound before
	 * initViews uses it.
	 */
	@BindView(R.id.tv_analysis_avg_price)
	TextView avg_price_tv;
	@BindView(R.id.iv_analysis_avg_price)
	ImageView avg_price_iv;
	@BindView(R.id.tv_analysis_pre_avg_price)
	TextView pre_avg_price_tv;
	@BindView(R.id.iv_analysis_pre_avg_price)
	ImageView pre_avg_price_iv;

	@BindView(R.id.lineChart_product_analysis)
	LineChart productLineChart;

	private SaleAnalysis analysisData;

	private LineChartHelper chartHelper;

	/**
	 * Both default to 0; the touch listener sets them on ACTION_DOWN and ACTION_MOVE and clears
	 * them on ACTION_UP.
	 */
	private long touchDownTime;
	private long touchUpTime;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_analysis;
	}

	@Override
	protected void initViews(View view, Bundle savedInstanceState) {
		productLineChart.setNoDataText("");
		productLineChart.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				//当点击图标操作时，阻止父控件滑动
				productLineChart.getParent().requestDisallowInterceptTouchEvent(true);

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					//记录按下时间
					touchDownTime = System.currentTimeMillis();
				}

				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					//记录拖动时间
					touchUpTime = System.currentTimeMillis();

					// Example: a down at 1000 ms and a move at 1150 give 150, within 200, so the
					// parent may intercept and the listener consumes the move; a move at 1250
					// gives 250 and is passed to the chart.
					if (touchUpTime - touchDownTime > 200) {
						//如果按下和松手时间超过0.2秒，则判断为非点击事件
						return false;
					} else {
						productLineChart.getParent().requestDisallowInterceptTouchEvent(false);
						return true;
					}
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					touchDownTime = 0;
					touchUpTime = 0;
				}
				return false;
			}
		});

	}

	/**
	 * Once data is present, rootView must already be inflated. Empty values leave the existing
	 * text, and equal parsed values count as not higher.
	 */
	@Override
	protected void initData() {
		if (analysisData != null) {

			avg_price_tv = (TextView) rootView.findViewById(R.id.tv_analysis_avg_price);
			if (!TextUtils.isEmpty(analysisData.getCurrentValue())) {
				avg_price_tv.setText(analysisData.getCurrentValue());
			}
			pre_avg_price_tv = (TextView) rootView.findViewById(R.id.tv_analysis_pre_avg_price);
			if (!TextUtils.isEmpty(analysisData.getPreviousValue())) {
				pre_avg_price_tv.setText(analysisData.getPreviousValue());
			}

			boolean setUpAvgPrice = ParseUtils.parseFloat(analysisData.getCurrentValue()) > ParseUtils.parseFloat(analysisData.getPreviousValue());
			setPriceTrendIcons(setUpAvgPrice);

			drawLineChart();
		}
	}

	/**
	 * true puts the winner icon beside the current average and the lose icon beside the previous
	 * one; false swaps them.
	 */
	public void setPriceTrendIcons(boolean b) {
		if (avg_price_iv == null)
			avg_price_iv = (ImageView) rootView.findViewById(R.id.iv_analysis_avg_price);
		if (pre_avg_price_iv == null)
			pre_avg_price_iv = (ImageView) rootView.findViewById(R.id.iv_analysis_pre_avg_price);

		if (b) {
			ViewUtils.setImageDrawableById(avg_price_iv, R.mipmap.ic_analysis_winner);
			ViewUtils.setImageDrawableById(pre_avg_price_iv, R.mipmap.ic_analysis_lose);
		} else {
			ViewUtils.setImageDrawableById(avg_price_iv, R.mipmap.ic_analysis_lose);
			ViewUtils.setImageDrawableById(pre_avg_price_iv, R.mipmap.ic_analysis_winner);
		}
	}

	private void drawLineChart() {
		if (productLineChart == null)
			productLineChart = (LineChart) rootView.findViewById(R.id.lineChart_product_analysis);

		chartHelper = new LineChartHelper(productLineChart, getActivity());


		List<Float> xValue = new ArrayList<>();
		// x positions are fixed at 0 through 6, seven points, whatever the number of labels.
		for (int i = 0; i < 7; i++) {
			xValue.add((float) i);
		}
		// 计算y轴最大值
		float maxY = 0;

		// 本周金额数据
		List<List<Float>> dataList = new ArrayList<>();
		List<Float> amounts1 = new ArrayList<>();
		// maxY follows the largest amount across both series and never drops below its starting 0.
		for (float amount : analysisData.getCurrentAmounts()) {
			if (amount > maxY) {
				maxY = amount;
			}
			amounts1.add(amount);
		}

		// 上周金额数据
		List<Float> amounts2 = new ArrayList<>();
		for (float amount : analysisData.getPreviousAmounts()) {
			if (amount > maxY) {
				maxY = amount;
			}
			amounts2.add(amount);
		}

		dataList.add(amounts2);
		dataList.add(amounts1);

		List<Integer> colors = new ArrayList<>();
		colors.add(Color.parseColor("#FFFD44")); // 黄色
		colors.add(Color.parseColor("#FF8E91")); // 红色

		List<String> legendLabels = new ArrayList<>();
		legendLabels.add("本周销售");
		legendLabels.add("上周销售");

		// Labels go to the axis as stored, without the blanking that AnalysisFragment applies.
		chartHelper.setYAxisRange(ProductChartBuilder.roundUpAxisMax(maxY), 0, 5);
		chartHelper.setXAxisLabels(analysisData.getLabels());
	}

}
