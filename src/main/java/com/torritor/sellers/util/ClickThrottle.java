package com.torritor.sellers.util;

/**
 * Click Throttle
 */

public class ClickThrottle {
    private static long lastClickTime;
    private static long lastTapTime;

    private static long clickInterval = 800;
    private static long tapInterval =80;

    /**
     * Returns true when less than 800 ms have passed since the previous call. The timestamp is
     * updated even when the call is rejected, so taps every 500 ms keep returning true.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < clickInterval) flag = true;
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Same rule with an 80 ms window, tracked separately from clicks.
     */
    public static boolean isFastTap() {
        boolean flag = false;
        long currentTapTime = System.currentTimeMillis();
        if (currentTapTime - lastTapTime < tapInterval) flag = true;
        lastTapTime = currentTapTime;
        return flag;
    }

    public static boolean isDisabled() {
        return false;
    }
}
