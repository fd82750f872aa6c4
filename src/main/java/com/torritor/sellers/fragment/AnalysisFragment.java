/*
 * Displays a sales comparison: two average-value texts, paired icons showing which average is
 * higher, and a two-series line chart of previous and current amounts over shared x labels.
 * setAnalysisData stores a SaleAnalysis and runs initData. initData fills the texts, picks the
 * icons and calls drawLineChart, and does nothing while no data is stored. The chart's touch
 * listener and the touchDownTime/touchUpTime fields decide, for each move event, whether the chart
 * or its parent handles the drag. The gesture listener clears any highlight when a gesture ends.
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
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductChartBuilder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ViewUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows two average values with up/down icons and a line chart of current versus previous amounts.
 * Nothing is filled in until setAnalysisData supplies the data.
 */
public class AnalysisFragment extends BaseFragment {
	/**
	 * Bound fields stay package-private because the binding class assigns them directly; initViews
	 * uses tv_now_avg, tv_pre_avg and productLineChart straight away, so they must be bound before
	 * it runs.
	 */
	@BindView(R.id.tv_analysis_avg_price)
	TextView avg_price_tv;
	@BindView(R.id.iv_analysis_avg_price)
	ImageView avg_price_iv;
	@BindView(R.id.tv_analysis_pre_avg_price)
	TextView pre_avg_price_tv;
	@BindView(R.id.iv_analysis_pre_avg_price)
	ImageView pre_avg_price_iv;
	@BindView(R.id.tv_now_avg)
	TextView tv_now_avg;
	@BindView(R.id.tv_pre_avg)
	TextView tv_pre_avg;

	@BindView(R.id.lineChart_product_analysis)
	LineChart productLineChart;

	/**
	 * Assigned only through setAnalysisData; drawLineChart is reached only from initData after the
	 * non-null check on this field.
	 */
	private SaleAnalysis analysisData;

	/**
	 * Replaced with a new helper wrapping productLineChart on every drawLineChart call.
	 */
	private LineChartHelper chartHelper;

	/**
	 * Millisecond time of the last ACTION_DOWN on the chart; ACTION_UP resets it to 0, so 0 means
	 * no press is being timed.
	 */
	private long touchDownTime = 0;
	/**
	 * Time of the latest ACTION_MOVE, measured against touchDownTime; also reset to 0 on
	 * ACTION_UP.
	 */
	private long touchUpTime = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_analysis;
	}

	@Override
	protected void initViews(View view, Bundle savedInstanceState) {

		// Header labels are looked up through NameLookup by key rather than set as fixed text.
		tv_pre_avg.setText(NameLookup.getLangValue("Previous average"));
		tv_now_avg.setText(NameLookup.getLangValue("Average of the current"));
		// An empty no-data text keeps the chart area blank until drawLineChart supplies data.
		productLineChart.setNoDataText("");
		productLineChart.setOnTouchListener(new View.OnTouchListener() {
			// Runs before the chart's own touch handling: returning true consumes the event so the
			// chart never sees it, and returning false lets the chart handle it.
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

					// Example: a down at 1000 ms and a move at 1060 give 60, not over 100, so the
					// parent may intercept again and the listener consumes the move. A move at
					// 1150 gives 150, so the chart gets it while the parent stays blocked by the
					// call at the top. A move with no recorded down (touchDownTime 0) always
					// counts as over 100.
					if (touchUpTime - touchDownTime > 100) {
						//如果按下和松手时间超过0.1秒，则判断为非点击事件
						return false;
					} else {
						productLineChart.getParent().requestDisallowInterceptTouchEvent(false);
						return true;
					}
				}

				// Clearing both times on release makes the next gesture timed from its own
				// ACTION_DOWN.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					touchDownTime = 0;
					touchUpTime = 0;
				}
				return false;
			}
		});

		productLineChart.setOnChartGestureListener(new OnChartGestureListener() {
			@Override
			public void onChartLongPressed(MotionEvent motionEvent) {

			}

			@Override
			public void onChartDoubleTapped(MotionEvent motionEvent) {

			}

			@Override
			public void onChartTranslate(MotionEvent motionEvent, float v, float v1) {

			}

			@Override
			public void onChartSingleTapped(MotionEvent motionEvent) {

			}

			@Override
			public void onChartScale(MotionEvent motionEvent, float v, float v1) {

			}

			@Override
			public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture gesture) {

			}

			// Only this callback has a body; it clears the chart's highlight.
			@Override
			public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture gesture) {
				productLineChart.highlightValues((Highlight[]) null);
			}

			@Override
			public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

			}
		});
	}

	/**
	 * Once data is present, rootView must already be inflated, because each view is looked up from
	 * it. An empty current or previous value leaves that text view showing whatever it held
	 * before.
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

			// Equal values count as not higher. Example: current "12.5" against previous "10"
			// gives true, so the current average gets the winner icon; "10" against "10" gives
			// false, so the previous average gets it.
			boolean setUpAvgPrice = ParseUtils.parseFloat(analysisData.getCurrentValue()) > ParseUtils.parseFloat(analysisData.getPreviousValue());
			setPriceTrendIcons(setUpAvgPrice);

			drawLineChart();
		}
	}

	/**
	 * Stores the data and redraws at once, so calling it again with new data refreshes texts,
	 * icons and chart together.
	 */
	public void setAnalysisData(SaleAnalysis analysisData) {
		this.analysisData = analysisData;
		initData();
	}

	/**
	 * true puts the winner icon beside the current average and the lose icon beside the previous
	 * one; false swaps them. Each image view is fetched from rootView only when binding left it
	 * null.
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

	/**
	 * Requires analysisData to be non-null and the fragment to carry an arguments Bundle, because
	 * getArguments() is dereferenced below to read "type".
	 */
	private void drawLineChart() {
		if (productLineChart == null)
			productLineChart = (LineChart) rootView.findViewById(R.id.lineChart_product_analysis);

		chartHelper = new LineChartHelper(productLineChart, getActivity());

		List<Float> xValue = new ArrayList<>();
		List<String> xAxisValues = new ArrayList<>();
		// x轴标签间隔，至少为1
		int mData = Math.max(1, (analysisData.getLabels().size() - 2) / 5);
		for (int i = 0; i < analysisData.getLabels().size(); i++) {
			xValue.add((float) i);
			if (i == 0 || i % mData == 0 || i == analysisData.getLabels().size() - 1) {
				xAxisValues.add(analysisData.getLabels().get(i));
			} else {
				xAxisValues.add("");
			}
		}
		// Overwrites the labels held by analysisData, so getLabels returns the thinned list from
		// here on, including on a later redraw of the same object.
		analysisData.setLabels(xAxisValues);

		// 计算y轴最大值
		float maxY = 0;

		// 本周金额数据
		List<List<Float>> dataList = new ArrayList<>();
		List<Float> amounts1 = new ArrayList<>();
		// maxY starts at 0 and takes the largest amount of both series, so empty or all-negative
		// series leave it at 0.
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

		// Series order is previous, then current; colors and legendLabels are built in the same
		// order, index 0 for previous amounts and index 1 for current.
		dataList.add(amounts2);
		dataList.add(amounts1);

		List<Integer> colors = new ArrayList<>();
		colors.add(Color.parseColor("#FFFD44")); // 黄色
		colors.add(Color.parseColor("#FF8E91")); // 红色

		List<String> legendLabels = new ArrayList<>();
		legendLabels.add("上周销售");
		legendLabels.add("本周销售");
		// Bundle.getString returns null when "type" is absent; the value is passed to setChartData
		// unchanged.
		String type = getArguments().getString("type");
		chartHelper.setChartData(xValue, dataList,analysisData.getCurrentSales(),analysisData.getPreviousSales(), legendLabels,  colors,type);

		// The y bound passed here is the largest amount across both series, rounded up by
		// ProductChartBuilder.
		chartHelper.setYAxisRange(ProductChartBuilder.roundUpAxisMax(maxY), 0, 5);
		chartHelper.setXAxisLabels(analysisData.getLabels());
	}

}
