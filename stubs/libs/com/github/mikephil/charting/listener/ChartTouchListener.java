/*
 * Stand-in for the unserved MPAndroidChart library (3.0 API): the kinds of touch gesture on a chart.
 */
package com.github.mikephil.charting.listener;

public class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP
    }
}
