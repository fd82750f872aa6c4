/*
 * Returns the full display width or height in pixels through the application context, including
 * the system bar area on API 17 and later.
 */
package com.torritor.sellers.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.torritor.sellers.application.UserApplication;

/**
 * 获取屏幕尺寸，包含虚拟按键区域
 * Get screen metrics
 */
public class ScreenMetrics {

    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) UserApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = 0;
        if (windowManager != null) {
            Point point = new Point();
            // getRealSize exists from API 17 and counts system decoration; older devices fall back
            // to getSize, which leaves it out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                windowManager.getDefaultDisplay().getRealSize(point);
            } else {
                windowManager.getDefaultDisplay().getSize(point);
            }
            screenWidth = point.x;
        } else {
            // Without a WindowManager, the resource display metrics supply the width.
            screenWidth = UserApplication.getContext().getResources().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    /**
     * Mirrors getScreenWidth but reads the y coordinate, so the value follows the current
     * rotation.
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) UserApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = 0;
        if (windowManager != null) {
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                windowManager.getDefaultDisplay().getRealSize(point);
            } else {
                windowManager.getDefaultDisplay().getSize(point);
            }
            screenHeight = point.y;
        } else {
            screenHeight = UserApplication.getContext().getResources().getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }
}
