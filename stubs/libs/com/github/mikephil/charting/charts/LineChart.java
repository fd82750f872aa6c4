/*
 * Stand-in for the unserved MPAndroidChart library (3.0 API): a line chart drawn on a Canvas with
 * its axes, grid, lines, points, values, legend and description as configured. A tap or drag
 * highlights the nearest entry and shows the marker there.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.List;

/**
 * Draws everything in onDraw: it finds the x and y range of all entries, lets the axes override
 * it, sizes the plot area from padding, label width, x label height and a bottom legend, then
 * paints grid, axes, lines, points, highlight, legend and description in that order. Touches go
 * through highlightNearest, which replaces the highlight array that onDraw reads. Unlike
 * MPAndroidChart there is no zoom, scroll or viewport, so the plot always spans the computed range
 * and a drag only moves the highlight.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private MarkerView marker;
    private OnChartGestureListener gestureListener;
    private Highlight[] highlighted;
    private float phaseX = 1f;
    private float phaseY = 1f;

    private float left, top, right, bottom;
    private float xMin, xMax, yMin, yMax;
    private float downX, downY, lastX, lastY;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
    }

    public LineData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Zooming is not offered, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** Highlights these entries; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /** Lets the lines grow from left to right over durationMillis. */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        // The easing argument is never read, so the phase always grows linearly, while
        // MPAndroidChart applies the chosen easing to it; animateY below does the same.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Lets the lines rise from the bottom over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float dp(float value) {
        return value * density;
    }

    private boolean hasEntries() {
        if (data == null || data.getDataSets() == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntries() != null && !set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void computeRanges() {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        xMin = xAxis.getAxisMinimum(dxMin);
        xMax = xAxis.getAxisMaximum(dxMax);
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        // Only the left axis sets the vertical range and every data set is scaled against it,
        // while MPAndroidChart gives the right axis its own range for data sets that depend on it.
        yMin = axisLeft.getAxisMinimum(dyMin);
        yMax = axisLeft.getAxisMaximum(dyMax);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    private float toPxX(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float toPxY(float y) {
        return bottom - (y - yMin) * phaseY / (yMax - yMin) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges();
        List<ILineDataSet> sets = data.getDataSets();

        paint.setTextSize(dp(axisLeft.getTextSize()));
        float yLabelWidth = 0;
        int yCount = axisLeft.getLabelCount();
        for (int i = 0; i < yCount; i++) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(
                    axisLeft.getFormattedLabel(yMin + i * (yMax - yMin) / (yCount - 1))));
        }
        float xLabelHeight = dp(xAxis.getTextSize()) + dp(6);
        boolean legendBelow = legend.isEnabled() && !legend.isDrawInsideEnabled()
                && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
        left = getPaddingLeft() + (axisLeft.isEnabled() ? yLabelWidth + dp(6) : dp(8));
        right = getWidth() - getPaddingRight() - dp(12);
        top = getPaddingTop() + dp(12);
        bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? xLabelHeight : 0)
                - (legendBelow ? dp(legend.getTextSize()) + dp(10) : 0);
        if (right <= left || bottom <= top) {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawYAxis(canvas, yCount);
        drawXAxis(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        for (ILineDataSet set : sets) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas, sets);
        }
        if (description.isEnabled() && description.getText().length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4),
                    getHeight() - getPaddingBottom() - dp(4), paint);
        }
    }

    private void drawYAxis(Canvas canvas, int count) {
        paint.setPathEffect(null);
        for (int i = 0; i < count; i++) {
            float value = yMin + i * (yMax - yMin) / (count - 1);
            float y = bottom - i * (bottom - top) / (count - 1);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                paint.setTextSize(dp(axisLeft.getTextSize()));
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), left - dp(4), y + dp(4), paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        // The right axis gets only this line, with no labels or grid lines, while MPAndroidChart
        // also draws labels for an enabled right axis.
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getGridColor());
            canvas.drawLine(right, top, right, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        float step = Math.max(xAxis.getGranularity(),
                (float) Math.ceil((xMax - xMin) / Math.max(1, xAxis.getLabelCount())));
        boolean atTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
            float px = toPxX(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, top, px, bottom, paint);
            }
            if (xAxis.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                paint.setTextSize(dp(xAxis.getTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                float py = atTop ? top - dp(4) : bottom + dp(xAxis.getTextSize()) + dp(2);
                canvas.drawText(xAxis.getFormattedLabel(x), px, py, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getGridColor());
            float py = atTop ? top : bottom;
            canvas.drawLine(left, py, right, py, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries == null || entries.isEmpty()) {
            return;
        }
        LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : new LineDataSet(entries, "");
        int shown = Math.max(1, (int) Math.ceil(entries.size() * phaseX));
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < shown; i++) {
            float x = toPxX(entries.get(i).getX());
            float y = toPxY(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (style.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float d = (x - prevX) * style.getCubicIntensity();
                path.cubicTo(prevX + d, prevY, x - d, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        paint.setPathEffect(null);
        if (style.isDrawFilledEnabled() && shown > 1) {
            Path fill = new Path(path);
            fill.lineTo(prevX, bottom);
            fill.lineTo(toPxX(entries.get(0).getX()), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            // The area fill takes the line color here, while MPAndroidChart fills with the data
            // set's own fill color.
            paint.setColor(style.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(style.getLineWidth()));
        paint.setColor(style.getColor());
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(style.getValueTextSize()));
        for (int i = 0; i < shown; i++) {
            Entry e = entries.get(i);
            float x = toPxX(e.getX());
            float y = toPxY(e.getY());
            paint.setColor(style.getCircleColor());
            canvas.drawCircle(x, y, dp(style.getCircleRadius()), paint);
            if (style.isDrawCircleHoleEnabled()) {
                paint.setColor(style.getCircleHoleColor());
                canvas.drawCircle(x, y, dp(style.getCircleRadius()) / 2, paint);
            }
            paint.setColor(style.getColor());
            // Point values use the left axis label format here, while MPAndroidChart formats them
            // with the data set's value formatter.
            canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x,
                    y - dp(style.getCircleRadius()) - dp(3), paint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        for (Highlight h : highlighted) {
            if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSets().size()) {
                continue;
            }
            ILineDataSet set = data.getDataSets().get(h.getDataSetIndex());
            Entry entry = null;
            for (Entry e : set.getEntries()) {
                if (e.getX() == h.getX() && e.getY() == h.getY()) {
                    entry = e;
                }
            }
            if (entry == null) {
                continue;
            }
            float x = toPxX(entry.getX());
            float y = toPxY(entry.getY());
            float[] dash = set instanceof LineDataSet ? ((LineDataSet) set).getHighlightDash() : null;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.rgb(255, 187, 115));
            paint.setPathEffect(dash == null ? null
                    : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
            canvas.drawLine(x, top, x, bottom, paint);
            canvas.drawLine(left, y, right, y, paint);
            paint.setPathEffect(null);
            if (marker != null) {
                marker.refreshContent(entry, h);
                marker.draw(canvas, x, y);
            }
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets) {
        float textSize = dp(legend.getTextSize());
        float x = left;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + textSize
                : getHeight() - getPaddingBottom() - dp(4);
        if (legend.isDrawInsideEnabled()) {
            y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? top + textSize : bottom - dp(4);
        }
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : sets) {
            float formSize = dp(set instanceof LineDataSet ? ((LineDataSet) set).getFormSize() : 8);
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set instanceof LineDataSet ? ((LineDataSet) set).getFormLineWidth() : 1));
                canvas.drawLine(x, y - textSize / 3, x + formSize, y - textSize / 3, paint);
            } else if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + formSize / 2, y - textSize / 3, formSize / 2, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, y - textSize / 3 - formSize / 2, x + formSize, y - textSize / 3 + formSize / 2, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x + formSize + dp(4), y, paint);
            if (legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                x += formSize + dp(4) + paint.measureText(label) + dp(12);
            } else {
                y += textSize + dp(4);
            }
        }
    }

    /** Highlights the entry nearest to the touched point. */
    private void highlightNearest(float touchX, float touchY) {
        if (!hasEntries() || right <= left) {
            return;
        }
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (sets.get(i) instanceof LineDataSet && !((LineDataSet) sets.get(i)).isHighlightEnabled()) {
                continue;
            }
            for (Entry e : sets.get(i).getEntries()) {
                double distance = Math.hypot(toPxX(e.getX()) - touchX, (toPxY(e.getY()) - touchY) / 4);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        // A tap on the entry that is already highlighted keeps it highlighted here, while
        // MPAndroidChart clears the highlight in that case.
        highlightValues(best == null ? null : new Highlight[]{best});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        // No long press, double tap or fling is detected, so those listener callbacks never
        // arrive, unlike in MPAndroidChart.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, lastGesture);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragEnabled && (lastGesture == ChartTouchListener.ChartGesture.DRAG
                        || Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop)) {
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    highlightNearest(event.getX(), event.getY());
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(event, event.getX() - lastX, event.getY() - lastY);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (lastGesture == ChartTouchListener.ChartGesture.NONE) {
                    lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    highlightNearest(event.getX(), event.getY());
                    if (gestureListener != null) {
                        gestureListener.onChartSingleTapped(event);
                    }
                    performClick();
                }
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, lastGesture);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, lastGesture);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
