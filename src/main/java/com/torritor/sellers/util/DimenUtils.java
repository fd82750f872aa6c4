/*
 * Converts dp and sp sizes to whole pixels with the application's display metrics. The int cast
 * truncates, so 1.9 px becomes 1, and sp also follows the user's font scale.
 */
package com.torritor.sellers.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.torritor.sellers.application.UserApplication;

public class DimenUtils {

    public static int dpToPx(float dpValue) {
        DisplayMetrics display = UserApplication.getInstance().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, display);
    }

    public static int spToPx(float spValue) {
        DisplayMetrics display = UserApplication.getInstance().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, display);
    }
}
