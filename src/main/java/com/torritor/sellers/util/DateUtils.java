/*
 * Formats the current time and converts date strings between a dash style (yyyy-MM-dd) and a slash
 * style (dd/MM/yy). It also opens date and date-time picker dialogs that hand the choice back
 * through DateCallback. AnalysisPurviewRules.isChineseDigitFormat() picks the display style, but
 * the pickers are always fed and read in dash style. So each show method turns its default value
 * into dash form first, and in slash style it turns the selection back before calling the
 * callback. Parse failures are caught and printed, and each method then falls back to "", false,
 * 0, the original string or the current time, as noted below.
 */
package com.torritor.sellers.util;

import android.content.Context;
import android.text.TextUtils;

import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.widget.DateRangePickDialogUtil;
import com.torritor.sellers.widget.DateTimePickDialogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static String getCurrentDateTime() {
        // Gives "yyyy-MM-dd HH:mm:ss" (19 characters) or "dd/MM/yy HH:mm:ss" (17 characters) in
        // the device time zone, and the picker methods rely on it matching the display style.
        SimpleDateFormat sDateFormat = AnalysisPurviewRules.isChineseDigitFormat()? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA): new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.CHINA);
        return sDateFormat.format(new Date());
    }

    public static String getCurrentDateTimeWithMillis() {
        // Always dash style with milliseconds, whatever the display style flag says.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
        return sDateFormat.format(new Date());
    }

    public static String getCurrentTimeMillis() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getCurrentDate() {
        // Always dash style, unlike getCurrentDateShort, which follows the display style.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sDateFormat.format(new Date());
    }

    public static String getCurrentDateTimeInSaleTimezone() {
        SimpleDateFormat sDateFormat = AnalysisPurviewRules.isChineseDigitFormat()? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"): new SimpleDateFormat("dd/MM/yy HH:mm:ss");
        // The zone ID comes from the app config, and TimeZone.getTimeZone falls back to GMT for an
        // ID it does not know, so a bad value shifts the time without any error.
        sDateFormat.setTimeZone(TimeZone.getTimeZone(AppConfigHolder.getConfig().getSale_timezone()));
        return sDateFormat.format(new Date());
    }

    public static String getCurrentDateInSaleTimezone() {
        SimpleDateFormat sDateFormat = AnalysisPurviewRules.isChineseDigitFormat()? new SimpleDateFormat("yyyy-MM-dd"): new SimpleDateFormat("dd/MM/yy");
        sDateFormat.setTimeZone(TimeZone.getTimeZone(AppConfigHolder.getConfig().getSale_timezone()));
        return sDateFormat.format(new Date());
    }

    public static String getCurrentDateShort() {
        SimpleDateFormat sDateFormat = AnalysisPurviewRules.isChineseDigitFormat()? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA) : new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        return sDateFormat.format(new Date());
    }

    /**
     * Expects a dash-style date. A slash-style or malformed string fails to parse and gives "".
     */
    public static String getWeekdayName(String date) {
        String week = "";
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date defaultDate = null;
        try {
            defaultDate = sDateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (defaultDate == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(defaultDate);
        // Calendar numbers DAY_OF_WEEK from 1 for Sunday to 7 for Saturday, and each name goes
        // through NameLookup for the current language.
        int w = cal.get(Calendar.DAY_OF_WEEK);
        if (w == 1) {
            week = NameLookup.getLangValue("Sunday");
        } else if (w == 2) {
            week = NameLookup.getLangValue("Monday");
        } else if (w == 3) {
            week = NameLookup.getLangValue("Tuesday");
        } else if (w == 4) {
            week = NameLookup.getLangValue("Wednesday");
        } else if (w == 5) {
            week = NameLookup.getLangValue("Thursday");
        } else if (w == 6) {
            week = NameLookup.getLangValue("Friday");
        } else if (w == 7) {
            week = NameLookup.getLangValue("Saturday");
        }
        return week;
    }

    public static boolean isDateAfter(String source, String target) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat sDateFormat2 = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        try {
            // Each argument picks its own pattern by whether it contains "-", so a dash date can
            // be compared with a slash date. SimpleDateFormat places two-digit slash years within
            // the century around the present.
            Date sourceDate = source.contains("-") ? sDateFormat.parse(source) : sDateFormat2.parse(source);
            Date targetDate = target.contains("-") ? sDateFormat.parse(target) : sDateFormat2.parse(target);
            // The test is strictly after, so equal dates give false, and so does any parse failure
            // caught below.
            return sourceDate.after(targetDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 日期比较
     *
     * @param startDate
     * @param endDate
     * @return 0相同 1 小于  -1大于
     */
    public static int compareDates(String startDate, String endDate) {

        // Gives 1 when startDate is earlier, -1 when it is later and 0 when they are equal. A
        // parse failure also gives 0. Both strings must be in the current display style.
        int flag = 0;
        SimpleDateFormat sFormat = AnalysisPurviewRules.isChineseDigitFormat()? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA): new SimpleDateFormat("dd/MM/yy", Locale.CHINA);

        try {
            Date dateStart = sFormat.parse(startDate);
            Date dateEnd = sFormat.parse(endDate);
            if (dateStart.getTime() == dateEnd.getTime()) {
                return flag;
            }
            return dateStart.getTime() < dateEnd.getTime() ? 1 : -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Receives the chosen value already in display style, or "" when the dialog returns an empty
     * selection.
     */
    public interface DateCallback {
        void onDateSelected(String newDate);
    }

    public static void showDateTimePicker(Context context, DateCallback callback) {
        // Starts at the current time and cuts the result to the date, because seconds are off.
        showDateTimePickerAt(context, callback, getCurrentDateTime());
    }

    public static void showDateTimePickerFull(Context context, DateCallback callback) {
        // Makes the same call as showDateTimePicker, so the two behave alike.
        showDateTimePickerWithFlags(context, callback, getCurrentDateTime(), false);
    }

    public static void showDatePicker(Context context, DateCallback callback) {
        // A range picker starting at the current time, with both enable flags false.
        showDateRangePickerSimple(context, callback, getCurrentDateTime(), false);
    }

    public static void showDateRangePicker(Context context, boolean hasStartEnable, DateCallback callback) {
        // The caller's flag is passed on as hasIsEnable, while hasStartEnable stays false.
        showDateRangePickerOptions(context, callback, getCurrentDateTime(), false, hasStartEnable);
    }

    public static void showDateRangePickerFor(Context context, String noHasText, DateCallback callback) {
        // A range picker whose custom text goes to setNoHasText, with hasStartEnable false.
        showDateRangePickerWithText(context, callback, getCurrentDateTime(), false, noHasText);
    }

    public static void showDateTimePickerAt(Context context, DateCallback callback, String defaultValue) {
        showDateTimePickerWithFlags(context, callback, defaultValue, false);
    }

    /**
     * Works like showDateTimePickerWithFlags, except that the hour and minute stay visible.
     */
    public static void showDateTimePickerWithDefault(Context context, final DateCallback callback, String defaultValue, final boolean isShowSecond) {
        if (TextUtils.isEmpty(defaultValue)) {
            defaultValue = getCurrentDateTime();
        }
        // In slash style, a value of 8 characters is a bare dd/MM/yy date. Midnight is appended
        // because toDashDateTime only parses values that carry a time, and the dialog then gets
        // dash form.
        if(!AnalysisPurviewRules.isChineseDigitFormat()){
            if(defaultValue.length()==8){
                defaultValue = defaultValue + " 00:00:00";
            }
            defaultValue = toDashDateTime(defaultValue);
        }

        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(context,new DateTimePickDialogUtil.OnSelectedListener() {
            @Override
            public void onSelected(String dateTime) {
                String dateString;
                if (TextUtils.isEmpty(dateTime)) {
                    dateString = "";
                } else {
                    // ":00" is appended so the string fits the yyyy-MM-dd HH:mm:ss pattern that
                    // toSlashDateTime parses. Trace with "2000-01-01 00:00": it becomes
                    // "2000-01-01 00:00:00", and in slash style "01/01/00 00:00:00". Without
                    // seconds, only the first 8 characters ("01/01/00") are kept, or 10 in dash
                    // style ("2000-01-01"), so the whole time part is dropped, not just the
                    // seconds.
                    dateString = dateTime + ":00";
                    if(!AnalysisPurviewRules.isChineseDigitFormat()){
                        dateString = toSlashDateTime(dateString);
                    }
                    if(!isShowSecond){
                        dateString=dateString.substring(0,AnalysisPurviewRules.isChineseDigitFormat()?10:8);
                    }
                }
                if (callback != null) {
                    callback.onDateSelected(dateString);
                }
            }
        }, "2000-01-01 00:00", "2100-01-01 00:00");
        if (dateTimePicKDialog != null) {
            dateTimePicKDialog.setShowSecond(isShowSecond);
            dateTimePicKDialog.setShowClear(true);
            dateTimePicKDialog.show(defaultValue);
        }
    }

    public static void showDateRangePickerSimple(Context context, DateCallback callback, String defaultValue, boolean hasStartEnable) {
        // Delegates with hasIsEnable false.
        showDateRangePickerOptions(context, callback, defaultValue, hasStartEnable, false);
    }

    public static void showDateRangePickerOptions(Context context, final DateCallback callback, String defaultValue, boolean hasStartEnable, boolean hasIsEnable) {
        if (TextUtils.isEmpty(defaultValue)) {
            defaultValue = getCurrentDateTime();
        }
        // Same padding and dash conversion of the default value as in
        // showDateTimePickerWithDefault.
        if(!AnalysisPurviewRules.isChineseDigitFormat()){
            if(defaultValue.length()==8){
                defaultValue = defaultValue + " 00:00:00";
            }
            defaultValue = toDashDateTime(defaultValue);
        }

        DateRangePickDialogUtil dateTimePicKDialog = new DateRangePickDialogUtil(context, new DateRangePickDialogUtil.OnSelectedListener() {
            @Override
            public void onSelected(String date) {
                if (TextUtils.isEmpty(date)) {
                    date = "";
                } else {
                    if(!AnalysisPurviewRules.isChineseDigitFormat()){
                        // A selection is either one value or a "start - end" pair. A single value
                        // longer than 10 characters is treated as date-time and a shorter one as a
                        // date, while each half of a pair is converted as a plain yyyy-MM-dd date.
                        // In dash style the selection passes through unchanged.
                        if(!date.contains(" - ")) {
                            date = date.length() > 10 ? toSlashDateTime(date) : toSlashDate(date);
                        } else{
                            String[] dates = date.split(" - ");
                            dates[0] = toSlashDate(dates[0]);
                            dates[1] = toSlashDate(dates[1]);
                            date = dates[0] + " - " + dates[1];
                        }
                    }
                }
                if (callback != null) {
                    callback.onDateSelected(date);
                }
            }
        }, "2000-01-01 00:00", "2100-01-01 00:00");
        if (dateTimePicKDialog != null) {
            // Only the date is picked here, because hour and minute are hidden;
            // showDateRangePickerWithText does not hide them.
            dateTimePicKDialog.hideHour();
            dateTimePicKDialog.hideMinute();
            dateTimePicKDialog.setHasStartEnable(hasStartEnable);
            dateTimePicKDialog.setHasIsEnable(hasIsEnable);
            dateTimePicKDialog.setShowClear(true);
            dateTimePicKDialog.show(defaultValue);
        }
    }

    public static void showDateRangePickerWithText(Context context, final DateCallback callback, String defaultValue, boolean hasStartEnable, String noHasText) {
        if (TextUtils.isEmpty(defaultValue)) {
            defaultValue = getCurrentDateTime();
        }
        if(!AnalysisPurviewRules.isChineseDigitFormat()){
            if(defaultValue.length()==8){
                defaultValue = defaultValue + " 00:00:00";
            }
            defaultValue = toDashDateTime(defaultValue);
        }

        DateRangePickDialogUtil dateTimePicKDialog = new DateRangePickDialogUtil(context, new DateRangePickDialogUtil.OnSelectedListener() {
            @Override
            public void onSelected(String date) {
                if (TextUtils.isEmpty(date)) {
                    date = "";
                } else {
                    // Same conversion of the selection as in showDateRangePickerOptions.
                    if(!AnalysisPurviewRules.isChineseDigitFormat()){
                        if(!date.contains(" - ")) {
                            date = date.length() > 10 ? toSlashDateTime(date) : toSlashDate(date);
                        } else{
                            String[] dates = date.split(" - ");
                            dates[0] = toSlashDate(dates[0]);
                            dates[1] = toSlashDate(dates[1]);
                            date = dates[0] + " - " + dates[1];
                        }
                    }
                }
                if (callback != null) {
                    callback.onDateSelected(date);
                }
            }
        }, "2000-01-01 00:00", "2100-01-01 00:00");
        if (dateTimePicKDialog != null) {
            // noHasText goes to the dialog, and hasIsEnable is never set in this variant.
            dateTimePicKDialog.setNoHasText(noHasText);
            dateTimePicKDialog.setHasStartEnable(hasStartEnable);
            dateTimePicKDialog.setShowClear(true);
            dateTimePicKDialog.show(defaultValue);
        }
    }

    public static void showDateTimePickerWithFlags(Context context, final DateCallback callback, String defaultValue, final boolean isShowSecond) {
        if (TextUtils.isEmpty(defaultValue)) {
            defaultValue = getCurrentDateTime();
        }
        if(!AnalysisPurviewRules.isChineseDigitFormat()){
            if(defaultValue.length()==8){
                defaultValue = defaultValue + " 00:00:00";
            }
            defaultValue = toDashDateTime(defaultValue);
        }

        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(context,new DateTimePickDialogUtil.OnSelectedListener() {
            @Override
            public void onSelected(String dateTime) {
                String dateString;
                if (TextUtils.isEmpty(dateTime)) {
                    dateString = "";
                } else {
                    dateString = dateTime + ":00";
                    if(!AnalysisPurviewRules.isChineseDigitFormat()){
                        dateString = toSlashDateTime(dateString);
                    }
                    if(!isShowSecond){
                        // Same cut as in showDateTimePickerWithDefault: the date part only.
                        dateString=dateString.substring(0,AnalysisPurviewRules.isChineseDigitFormat()?10:8);
                    }
                }
                if (callback != null) {
                    callback.onDateSelected(dateString);
                }
            }
        }, "2000-01-01 00:00", "2100-01-01 00:00");
        if (dateTimePicKDialog != null) {
            // Hour and minute are hidden here, unlike showDateTimePickerWithDefault.
            dateTimePicKDialog.hideHour();
            dateTimePicKDialog.hideMinute();
            dateTimePicKDialog.setShowSecond(isShowSecond);
            dateTimePicKDialog.setShowClear(true);
            dateTimePicKDialog.show(defaultValue);
        }
    }

    public static String toSlashDateTime(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.CHINA);
        // d starts as the current time, so unparseable input comes back as the current moment in
        // slash form instead of failing.
        Date d = new Date();
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf2.format(d);
    }

    public static String toSlashDate(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        // The same fallback to the current time applies to unparseable input.
        Date d = new Date();
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf2.format(d);
    }

    public static String toDashDate(String date) {
        // A value already in dash form is returned untouched. Otherwise it is parsed as dd/MM/yy,
        // falling back to the current date.
        if(date.contains("-"))
            return date;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        Date d = new Date();
        try {
            d = sdf2.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(d);
    }

    public static String toDashDateTime(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.CHINA);
        // Input must include a time: "01/01/00 00:00:00" gives "2000-01-01 00:00:00". A bare date
        // fails and the current time is returned instead, which is why the pickers pad 8-character
        // values first.
        Date d = new Date();
        try {
            d = sdf2.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(d);
    }

    public static String formatDate(String orignDate, String format2) {
        // Empty input gives "", and a value already containing "/" is taken to be in slash form
        // and returned as is.
        if (TextUtils.isEmpty(orignDate)) return "";
        if (orignDate.contains("/"))
            return orignDate;
        if (format2 == null || format2.isEmpty())
            format2 = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(format2, Locale.CHINESE);

        // 得到
        Date date = null;
        // The catch is empty, so a string that does not match format2 leaves date null and is
        // returned unchanged.
        try {
            date = format.parse(orignDate);
        } catch (Exception e) {
        }

        // 返回
        if (date == null) return orignDate;
        return formatSlashDate(date);
    }

    public static String formatSlashDate(Date date) {
        // Uses the default locale, unlike the formatters above, and always gives slash style
        // whatever the display flag says.
        SimpleDateFormat formatDate = new SimpleDateFormat("dd/MM/yy");
        return formatDate.format(date);
    }
}
