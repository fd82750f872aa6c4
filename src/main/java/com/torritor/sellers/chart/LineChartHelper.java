/*
 * Configures an MPAndroidChart line chart. The constructor caches the chart's axes. setChartData
 * applies the shared look and builds one smoothed line per y series, optionally attaching sale and
 * order records to each point. setXAxisLabels maps x positions to text, and setYAxisRange fixes
 * the left axis limits and redraws. Because setChartData resets the left axis minimum to zero,
 * setYAxisRange should be called after it.
 */
package com.torritor.sellers.chart;

import android.content.Context;
import android.graphics.Color;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.product.AnalysisEntry;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.widget.MyMarkView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartHelper {

    /**
     * Axis handles are fetched once in the constructor; the methods below change these same
     * objects on the chart.
     */
    private LineChart chart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;

    /**
     * A null context skips the marker view in setupChart.
     */
    private Context context;

    public LineChartHelper(LineChart chart, Context context) {
        this.chart = chart;
        this.leftAxis = chart.getAxisLeft();
        this.rightAxis = chart.getAxisRight();
        this.xAxis = chart.getXAxis();
        this.context = context;
    }

    /**
     * 公用的属性配置
     */
    private void setupChart(String currencySign) {
        // Runs on every setChartData call, restarting both 1000 ms animations and resetting both
        // axis minimums to 0.
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.animateX(1000, Easing.EasingOption.Linear);
        chart.animateY(1000, Easing.EasingOption.Linear);
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // disable scaling, Scaling means both drag and zoom
        chart.setScaleEnabled(false);

        if (context != null){
            // The marker receives currencySign and is attached only when a context was given.
            MyMarkView mv = new MyMarkView(context, R.layout.custom_marker_view, currencySign);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv);    // Set the marker to the chart
        }

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        // The legend is styled but disabled, so the labels passed to setChartData are not drawn.
        l.setEnabled(false);
        l.setTextSize(11f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X starts at 0 with a step of 1, matching the whole-number indexes that setXAxisLabels
        // turns into labels.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);


        // Reset on each setChartData call, overriding a minimum set earlier by setYAxisRange.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setGridColor(Color.parseColor("#7FE6E6E6"));
        leftAxis.setDrawAxisLine(false);

        // disable dual axis (only use LEFT axys)
        rightAxis.setEnabled(false);
    }

    /**
     * 统一线条、数据点、数据值的格式
     */
    private void styleDataSet(LineDataSet dataSet, int lineColor, boolean fill) {
        // 数据点形状
        dataSet.setCircleHoleColor(Color.TRANSPARENT);

        // The line and its point circles share lineColor; with no hole drawn, the points appear as
        // solid dots.
        dataSet.setColor(lineColor);

        dataSet.setCircleColor(lineColor);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        // draw points as solid circles
        dataSet.setDrawCircleHole(false);
        // The fill flag below toggles area fill under the line; setChartData passes false.
        dataSet.setValueTextSize(9f);
        // 是否显示圆点数据值
        dataSet.setDrawFilled(fill);

        dataSet.setFormLineWidth(1f);

        //数据值文字大小
        dataSet.setFormSize(15f);

        // 设置线滤波模式
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        dataSet.setHighlightEnabled(true);
        // set enable cubicIntensity
        dataSet.setCubicIntensity(0.5f);

        // Highlight lines are dashed: segments 10 long, gaps 5, phase 0.
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
    }

    public void setXAxisLabels(final List<String> labels) {
        // Uses one label count per list entry. The list must not be empty, because the formatter
        // takes a modulo by its size.
        xAxis.setLabelCount(labels.size());

        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is cast to int before the modulo, so 8.0 with 7 labels shows
                // labels.get(1). An empty list throws ArithmeticException.
                return labels.get((int) value % labels.size());
            }
        });
    }

    /**
     * 折线
     */
    public void setChartData(List<Float> xValues, List<List<Float>> yValuesList,
                                List<ProductAnalysis.SaleListBean> saleList, List<ProductAnalysis.SaleListBean> orderList, List<String> labels,
                                List<Integer> colors, String currencySign) {

        // Shared styling is reapplied first, resetting both axis minimums to 0.
        setupChart(currencySign);

        List<ILineDataSet> dataSets = new ArrayList<>();
        /**
         * 遍历yValuesList 把所有y轴数据取出
         */
        for (int i = 0; i < yValuesList.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            int indexX = 0;
            for (; indexX < yValuesList.get(i).size(); indexX++) {
                int xIndex = indexX;
                // A series longer than xValues reuses the last x for its extra points. For
                // example, with 3 x values, points 3 and 4 of a 5-point series both sit at
                // xValues.get(2). xValues must then be non-empty.
                if (indexX >= xValues.size()) {
                    /**
                     * 超出x轴数据范围时取最后一个x坐标
                     */
                    xIndex = xValues.size() - 1;
                }

                // When both lists have items, each point also carries the sale and order records
                // at its own index, so both lists must be at least as long as every series.
                if (saleList.size() > 0 && orderList.size() > 0) {
                    entries.add(new Entry(xValues.get(xIndex), yValuesList.get(i).get(indexX),
                            new AnalysisEntry(saleList.get(indexX), orderList.get(indexX))));
                } else {
                    entries.add(new Entry(xValues.get(xIndex), yValuesList.get(i).get(indexX)));
                }
            }
            /**
             * LineDataSet中的label即代表Legend值
             */
            LineDataSet lineDataSet = new LineDataSet(entries, labels.get(i));
            styleDataSet(lineDataSet, colors.get(i), false);
            dataSets.add(lineDataSet);
        }
        /**
         *将所有次序的y轴data结合
         */
        LineData lineData = new LineData(dataSets);
        // Replaces any earlier data; all series share the left axis because the right one is
        // disabled.
        chart.setData(lineData);
    }


    /**
     * 设置Y轴数值
     */
    public void setYAxisRange(float max, float min, int labelCount) {

        // A reversed range is ignored and the axis keeps its current limits; equal bounds are
        // accepted.
        if (max < min) {
            return;
        }
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        // Passing false makes labelCount a target rather than a forced count, so the library may
        // space labels differently.
        leftAxis.setLabelCount(labelCount, false);

        // Redraws so the new range shows at once.
        chart.invalidate();

    }

}
