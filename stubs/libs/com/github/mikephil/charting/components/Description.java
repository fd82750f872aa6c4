/*
 * Stand-in for the unserved MPAndroidChart library (3.0 API): the text drawn in a corner of the chart.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
