package com.torritor.sellers.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input filters for number fields: a keystroke is refused when the text it would make is no number,
 * has more decimals than allowed, or leaves the range.
 */
public class DecimalInputFilters {

    /**
     * Any non-negative number with at most the given decimals.
     */
    public static void setDecimalPlaces(EditText editText, int decimals) {
        setRangeFilter(editText, 0, Double.MAX_VALUE, decimals);
    }

    /**
     * Numbers from min upwards with at most the given decimals; a negative min allows a minus sign.
     */
    public static void setNumberFilter(EditText editText, int min, int decimals) {
        setRangeFilter(editText, min, Double.MAX_VALUE, decimals);
    }

    public static void setRangeFilter(EditText editText, double min, double max, int decimals) {
        editText.setFilters(new InputFilter[]{new RangeFilter(min, max, decimals)});
    }

    static class RangeFilter implements InputFilter {
        private final double min;
        private final double max;
        private final int decimals;

        RangeFilter(double min, double max, int decimals) {
            this.min = min;
            this.max = max;
            this.decimals = decimals;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            return accepts(result) ? null : "";
        }

        boolean accepts(String text) {
            if (text.isEmpty() || (text.equals("-") && min < 0)) return true;
            if (!text.matches(min < 0 ? "-?\\d*\\.?\\d*" : "\\d*\\.?\\d*")) {
                return false;
            }
            int point = text.indexOf('.');
            if (point >= 0 && (decimals <= 0 || text.length() - point - 1 > decimals)) return false;
            // A leading or trailing point reads as zero digits there: "." is 0 and "5." is 5.
            String number = text.replace("-", "");
            if (number.endsWith(".")) number += "0";
            double value = Double.parseDouble("0" + number) * (text.startsWith("-") ? -1 : 1);
            // A value under a positive minimum may still be the start of a valid one.
            return value <= max && (value >= min || min > 0);
        }
    }
}
