/*
 * Converts text into numbers, turning null or empty input into zero instead of throwing. Other bad
 * input still throws NumberFormatException. It also converts between long arrays and Long lists
 * and upper-cases strings; the to* and parseNumber methods only forward.
 */
package com.torritor.sellers.util;

import android.text.TextUtils;

import com.torritor.sellers.application.AppPreferences;

import java.util.ArrayList;

/**
 * 解析工具类
 */

public class ParseUtils {

    /**
     * Non-empty text goes straight to Integer.parseInt, so "12.5" or " 3" throws
     * NumberFormatException.
     */
    public static int parseInt(String val) {
        int result;
        if (TextUtils.isEmpty(val)) {
            result = 0;
        } else {
            result = Integer.parseInt(val);
        }
        return result;
    }

    public static float parseFloat(String val) {
        float result;
        if (TextUtils.isEmpty(val)) {
            result = 0;
        } else {
            int length = val.length();
            // A trailing dot is completed, so "12." becomes "12.0". In German a comma is read
            // as the decimal point; otherwise commas are stripped as grouping marks, so
            // "1,234.5" parses as 1234.5.
            if (val.substring(length - 1, length).equals(".")) val += "0";
            if (AppPreferences.getLangSet().equals("de")) {
                val = val.replace(",", ".");
            } else {
                val = val.replace(",", "");
            }
            result = Float.parseFloat(val);
        }
        return result;
    }

    /**
     * Unlike parseFloat, this ignores the language setting and always removes commas, so "1,5"
     * parses as 15.0.
     */
    public static double parseDouble(String val) {
        double result;
        if (TextUtils.isEmpty(val)) {
            result = 0;
        } else {
            int length = val.length();
            if (val.substring(length - 1, length).equals(".")) val += "0";
            val = val.replace(",", "");
            result = Double.parseDouble(val);
        }
        return result;
    }

    /**
     * Null or empty gives 0; any other text must be a plain long or NumberFormatException is
     * thrown.
     */
    public static long parseLong(String val) {
        long result;
        if (TextUtils.isEmpty(val)) {
            result = 0;
        } else {
            result = Long.parseLong(val);
        }
        return result;
    }

    /**
     * Unboxes each element, so a null element throws NullPointerException, and a null list fails
     * at list.size().
     */
    public static long[] toLongArray(ArrayList<Long> list) {
        long[] arr = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }

    /**
     * Expects a non-null array; toLongListNullSafe below returns an empty list for null instead.
     */
    public static ArrayList<Long> toLongList(long[] arr) {
        ArrayList<Long> list = new ArrayList<>();
        for (long l : arr) {
            list.add(l);
        }
        return list;
    }

    public static ArrayList<Long> toLongListNullSafe(long[] arr) {
        ArrayList<Long> list = new ArrayList<>();
        if (arr == null) return list;
        for (long l : arr) {
            list.add(l);
        }
        return list;
    }

    /**
     * Blank input, as judged by StringUtils.isBlank, maps to an empty string rather than null.
     */
    public static String toUpperCase(String s) {
        if (StringUtils.isBlank(s)) return "";
        return s.toUpperCase();
    }

    public static int toInt(String val) { return parseInt(val); }

    public static long toLong(String val) { return parseLong(val); }

    public static float toFloat(String val) { return parseFloat(val); }

    public static double parseNumber(String val) { return parseDouble(val); }

    /**
     * Sort keys are the upper-cased text, so "abc" and "ABC" give the same key.
     */
    public static String toSortKey(String s) { return toUpperCase(s); }
}
