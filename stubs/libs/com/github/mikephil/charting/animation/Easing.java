/*
 * Stand-in for the unserved MPAndroidChart library (3.0 API): the easing of a chart animation (linear only).
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear
    }
}
