/*
 * Stand-in for the unserved MPAndroidChart library (3.0 API): a vertical axis (left or right).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
