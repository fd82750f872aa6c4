/*
 * Writes info, error and debug messages to the Android log under one tag. String.valueOf turns a
 * null argument into the text "null" instead of throwing.
 */
package com.torritor.sellers.util;

import android.util.Log;

/**
 * 日志工具类: debug output under one tag.
 */
public class LogUtils {
    private static final String TAG = "sellers";

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logObject(Object obj) {
        Log.d(TAG, String.valueOf(obj));
    }
}
