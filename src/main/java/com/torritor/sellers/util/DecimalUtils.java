/*
 * Does exact decimal arithmetic on numbers that are passed in and returned as strings, so callers
 * avoid float rounding. Each operation treats a blank or literal "null" operand as zero and
 * normalizes it with StringUtils.toPlainNumber. It then builds BigDecimals and returns the
 * result's toString; other non-numeric text throws NumberFormatException. The short-named methods
 * at the end only forward to the numbered variants. The rounding divisions chain from divideHalfUp
 * to divideWithRounding to divideWithScale.
 */
package com.torritor.sellers.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * BigDecimal高精度运算工具类
 */

public class DecimalUtils {
    /**
     * The scale follows BigDecimal rules, so "1.50" plus "2" returns "3.50" and keeps the trailing
     * zero.
     */
    public static String add2(String num1, String num2) {
        if (StringUtils.isBlank(num1) || "null".equals(num1)) num1 = "0";
        if (StringUtils.isBlank(num2) || "null".equals(num2)) num2 = "0";
        num1 = StringUtils.toPlainNumber(num1);
        num2 = StringUtils.toPlainNumber(num2);
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        BigDecimal result = bd1.add(bd2);
        return result.toString();
    }

    /**
     * Sums three operands left to right, so "1", null and "0.25" give "1.25".
     */
    public static String addThree(String num1, String num2, String num3) {
        if (StringUtils.isBlank(num1) || "null".equals(num1)) num1 = "0";
        if (StringUtils.isBlank(num2) || "null".equals(num2)) num2 = "0";
        if (StringUtils.isBlank(num3) || "null".equals(num3)) num3 = "0";
        num1 = StringUtils.toPlainNumber(num1);
        num2 = StringUtils.toPlainNumber(num2);
        num3 = StringUtils.toPlainNumber(num3);
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        BigDecimal bd3 = new BigDecimal(num3);
        BigDecimal temp = bd1.add(bd2);
        BigDecimal result = temp.add(bd3);
        return result.toString();
    }

    /**
     * The result's scale is the sum of the operand scales, so "1.5" times "2.25" returns "3.375"
     * without rounding.
     */
    public static String multiply2(String num1, String num2) {
        if (StringUtils.isBlank(num1) || "null".equals(num1)) num1 = "0";
        if (StringUtils.isBlank(num2) || "null".equals(num2)) num2 = "0";
        num1 = StringUtils.toPlainNumber(num1);
        num2 = StringUtils.toPlainNumber(num2);
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        BigDecimal result = bd1.multiply(bd2);
        return result.toString();
    }

    /**
     * A blank or "null" operand counts as zero and so makes the whole product zero.
     */
    public static String multiplyFour(String num1, String num2, String num3, String num4) {
        if (StringUtils.isBlank(num1) || "null".equals(num1)) num1 = "0";
        if (StringUtils.isBlank(num2) || "null".equals(num2)) num2 = "0";
        if (StringUtils.isBlank(num3) || "null".equals(num3)) num3 = "0";
        if (StringUtils.isBlank(num4) || "null".equals(num4)) num4 = "0";
        num1 = StringUtils.toPlainNumber(num1);
        num2 = StringUtils.toPlainNumber(num2);
        num3 = StringUtils.toPlainNumber(num3);
        num4 = StringUtils.toPlainNumber(num4);
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        BigDecimal bd3 = new BigDecimal(num3);
        BigDecimal bd4 = new BigDecimal(num4);
        BigDecimal result = bd1.multiply(bd2).multiply(bd3).multiply(bd4);
        return result.toString();
    }

    public static String multiplyThree(String num1, String num2, String num3) {
        if (StringUtils.isBlank(num1) || "null".equals(num1)) num1 = "0";
        if (StringUtils.isBlank(num2) || "null".equals(num2)) num2 = "0";
        if (StringUtils.isBlank(num3) || "null".equals(num3)) num3 = "0";
        num1 = StringUtils.toPlainNumber(num1);
        num2 = StringUtils.toPlainNumber(num2);
        num3 = StringUtils.toPlainNumber(num3);
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        BigDecimal bd3 = new BigDecimal(num3);
        BigDecimal result = bd1.multiply(bd2).multiply(bd3);
        return result.toString();
    }

    /**
     * Exact division with no scale: "1" / "4" gives "0.25", but "1" / "3" throws
     * ArithmeticException because the quotient never terminates. A blank divisor becomes zero and
     * also throws.
     */
    public static String divide2(String num1, String num2) {
        if (StringUtils.isBlank(num1) || "null".equals(num1)) num1 = "0";
        if (StringUtils.isBlank(num2) || "null".equals(num2)) num2 = "0";
        num1 = StringUtils.toPlainNumber(num1);
        num2 = StringUtils.toPlainNumber(num2);
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        BigDecimal result = bd1.divide(bd2);
        return result.toString();
    }

    /**
     * Rounds the quotient to three decimals, half up, so "2" / "3" returns "0.667".
     */
    public static String divideHalfUp(String num1, String num2) {
        return divideWithRounding(num1, num2, RoundingMode.HALF_UP);
    }

    /**
     * Fixes the scale at three places and lets the caller choose the rounding mode.
     */
    public static String divideWithRounding(String num1, String num2, RoundingMode roundingMode) {
        return divideWithScale(num1, num2, roundingMode, 3);
    }

    /**
     * The result has exactly scale decimals, so "1" / "8" at scale 2 with HALF_UP gives "0.13". A
     * zero divisor, including a blank one, throws ArithmeticException.
     */
    public static String divideWithScale(String num1, String num2, RoundingMode roundingMode, int scale) {
        if (StringUtils.isBlank(num1) || "null".equals(num1)) num1 = "0";
        if (StringUtils.isBlank(num2) || "null".equals(num2)) num2 = "0";
        num1 = StringUtils.toPlainNumber(num1);
        num2 = StringUtils.toPlainNumber(num2);
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        BigDecimal result = bd1.divide(bd2, scale, roundingMode);
        return result.toString();
    }

    /**
     * Subtracts the second operand from the first, so "5" minus a blank returns "5".
     */
    public static String subtract2(String num1, String num2) {
        if (StringUtils.isBlank(num1) || "null".equals(num1)) num1 = "0";
        if (StringUtils.isBlank(num2) || "null".equals(num2)) num2 = "0";
        num1 = StringUtils.toPlainNumber(num1);
        num2 = StringUtils.toPlainNumber(num2);
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        BigDecimal result = bd1.subtract(bd2);
        return result.toString();
    }

    public static String add(String num1, String num2) { return add2(num1, num2); }

    public static String subtract(String num1, String num2) { return subtract2(num1, num2); }

    /**
     * The float becomes text by string concatenation first, so 0.1f arrives as "0.1" rather than
     * its binary expansion.
     */
    public static String subtract2(float num1, String num2) { return subtract2(num1 + "", num2); }

    public static String multiply(String num1, String num2) { return multiply2(num1, num2); }

    public static String multiply(String num1, String num2, String num3) { return multiplyThree(num1, num2, num3); }

    /**
     * Forwards to divide2, so quotients that never terminate still throw.
     */
    public static String divide(String num1, String num2) { return divide2(num1, num2); }
}
