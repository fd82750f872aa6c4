/*
 * Flags clicks or taps that come too soon after the previous one, using shared static timestamps.
 * Every check stores the current time, so even a rejected call restarts the window.
 */
package com.torritor.sellers.util;

/**
 * Click Throttle
 */

public class ClickThrottle {
    private static long lastClickTime;
    private static long lastTapTime;

    /**
     * Windows in milliseconds: 800 for clicks and 80 for taps.
     */
    private static long clickInterval = 800;
    private static long tapInterval =80;

    public static boolean isFastClick() {
        boolean fast = false;
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < clickInterval) fast = true;
        lastClickTime = currentClickTime;
        return fast;
    }

    public static boolean isFastTap() {
        boolean fast = false;
        long currentTapTime = System.currentTimeMillis();
        if (currentTapTime - lastTapTime < tapInterval) fast = true;
        lastTapTime = currentTapTime;
        return fast;
    }

    public static boolean isDisabled() {
        return false;
    }
}
