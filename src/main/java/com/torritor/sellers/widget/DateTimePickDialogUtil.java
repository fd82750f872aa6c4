/*
 * Shows a dialog holding one Wheels block with Cancel, Clear and Confirm buttons; Confirm sends
 * Wheels.value() to the OnSelectedListener. Wheels, also used by DateRangePickDialogUtil, keeps
 * the picked year, month, day, hour and minute as zero-padded strings that its wheel listeners
 * update, and rebuilds the day wheel whenever the year or month changes. The year wheel spans only
 * the years of the start and end moments. select must run before the user can scroll, since
 * refreshDays parses the stored fields.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date and time on scroll wheels between a first and a last moment ("yyyy-MM-dd HH:mm").
 * Confirm reports "yyyy-MM-dd HH:mm"; Clear, when shown, reports "".
 */
public class DateTimePickDialogUtil {
    private final Dialog dialog;
    private final Wheels wheels;
    private final TextView clearButton;
    private final OnSelectedListener listener;

    public interface OnSelectedListener {
        void onSelected(String dateTime);
    }

    /**
     * start and end only bound the year wheel; their months, days and times are not used.
     */
    public DateTimePickDialogUtil(Context context, OnSelectedListener listener, String start, String end) {
        this.listener = listener;
        dialog = new Dialog(context, R.style.dialog_hint);
        LinearLayout panel = DialogViews.panel(context);
        wheels = new Wheels(context, start, end);
        panel.addView(wheels.view);
        clearButton = DialogViews.button(context, DialogViews.label("Clear"));
        clearButton.setVisibility(View.GONE);
        TextView cancel = DialogViews.button(context, DialogViews.label("Cancel"));
        TextView confirm = DialogViews.button(context, DialogViews.label("Confirm"));
        panel.addView(DialogViews.buttonRow(context, cancel, clearButton, confirm));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DateTimePickDialogUtil.this.listener.onSelected("");
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DateTimePickDialogUtil.this.listener.onSelected(wheels.value());
            }
        });
        dialog.setContentView(panel);
    }

    public void hideHour() {
        wheels.hour.setVisibility(View.GONE);
    }

    public void hideMinute() {
        wheels.minute.setVisibility(View.GONE);
    }

    /**
     * Seconds are not picked; the caller adds them to the reported time.
     */
    public void setShowSecond(boolean showSecond) {
        // Only the title shows ":00" seconds; Confirm still reports value() without them.
        wheels.showSecond = showSecond;
    }

    public void setShowClear(boolean showClear) {
        clearButton.setVisibility(showClear ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens at the given time ("yyyy-MM-dd HH:mm[:ss]"); an unreadable one opens at now.
     */
    public void show(String dateTime) {
        wheels.select(dateTime);
        dialog.show();
    }

    /**
     * Year, month, day, hour and minute wheels. The day wheel follows the chosen month.
     */
    static class Wheels {
        final LinearLayout view;
        final DatePickerView year;
        final DatePickerView month;
        final DatePickerView day;
        final DatePickerView hour;
        final DatePickerView minute;
        final TextView title;
        boolean showSecond;
        private final int firstYear;
        private final int lastYear;
        /**
         * Picked parts as zero-padded text; y, mo and d stay null until select, while h and mi
         * start at "00" so hidden time wheels still give a full value().
         */
        private String y;
        private String mo;
        private String d;
        private String h = "00";
        private String mi = "00";

        Wheels(Context context, String start, String end) {
            // An unreadable bound falls back to the current year, as parse returns the current
            // moment.
            firstYear = parse(start).get(Calendar.YEAR);
            lastYear = parse(end).get(Calendar.YEAR);
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            title = DialogViews.text(context, "", 16);
            title.setGravity(Gravity.CENTER);
            view.addView(title);
            LinearLayout row = new LinearLayout(context);
            // Year items are four digits and the rest two, matching the strings select passes to
            // setSelected.
            year = wheel(context, row, range(firstYear, lastYear, 4));
            month = wheel(context, row, range(1, 12, 2));
            // Starts with 31 days; refreshDays narrows it to the selected month.
            day = wheel(context, row, range(1, 31, 2));
            hour = wheel(context, row, range(0, 23, 2));
            minute = wheel(context, row, range(0, 59, 2));
            view.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogViews.dp(context, 180)));
            // Year and month changes rebuild the day wheel; day, hour and minute changes only
            // refresh the title.
            year.setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    y = text;
                    refreshDays();
                }
            });
            month.setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    mo = text;
                    refreshDays();
                }
            });
            day.setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    d = text;
                    refreshTitle();
                }
            });
            hour.setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    h = text;
                    refreshTitle();
                }
            });
            minute.setOnSelectListener(new DatePickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    mi = text;
                    refreshTitle();
                }
            });
        }

        private static DatePickerView wheel(Context context, LinearLayout row, List<String> items) {
            DatePickerView wheel = new DatePickerView(context, null);
            wheel.setData(items);
            // Zero width with weight 1 gives each visible wheel an equal share of the row.
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            return wheel;
        }

        /**
         * Inclusive on both ends; width sets the zero padding, e.g. range(1, 12, 2) gives "01" to
         * "12".
         */
        private static List<String> range(int from, int to, int width) {
            List<String> items = new ArrayList<>();
            for (int i = from; i <= to; i++) {
                items.add(String.format(Locale.US, "%0" + width + "d", i));
            }
            return items;
        }

        private static Calendar parse(String dateTime) {
            Calendar calendar = Calendar.getInstance();
            // Longest pattern first: "2024-01-20 09:30" fails the seconds pattern and matches the
            // next one, while a date-only pattern tried first would accept it and drop the time.
            String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
            for (String pattern : patterns) {
                try {
                    Date date = new SimpleDateFormat(pattern, Locale.US).parse(dateTime);
                    calendar.setTime(date);
                    return calendar;
                } catch (Exception ignored) {
                    // try the next pattern
                }
            }
            // No pattern matched, so the calendar still holds the current moment.
            return calendar;
        }

        void select(String dateTime) {
            Calendar c = parse(dateTime);
            // Only the year is clamped to the wheel's span, e.g. 2030 with a last year of 2026
            // gives "2026"; month and day are kept as parsed.
            int yearValue = Math.max(firstYear, Math.min(lastYear, c.get(Calendar.YEAR)));
            y = String.format(Locale.US, "%04d", yearValue);
            mo = String.format(Locale.US, "%02d", c.get(Calendar.MONTH) + 1);
            d = String.format(Locale.US, "%02d", c.get(Calendar.DAY_OF_MONTH));
            // A hidden time wheel keeps its earlier value, so a hidden hour stays at "00" unless
            // it was picked before hiding.
            if (hour.getVisibility() == View.VISIBLE) h = String.format(Locale.US, "%02d", c.get(Calendar.HOUR_OF_DAY));
            if (minute.getVisibility() == View.VISIBLE) mi = String.format(Locale.US, "%02d", c.get(Calendar.MINUTE));
            year.setSelected(y);
            month.setSelected(mo);
            // Runs after y, mo and d are all set, since it parses them; it also sets the day
            // selection and the title.
            refreshDays();
            hour.setSelected(h);
            minute.setSelected(mi);
        }

        /** Day wheel for the chosen month; a day past its end moves to the last day. */
        private void refreshDays() {
            Calendar c = Calendar.getInstance();
            // Clearing drops the current time fields so only the year, the month and day 1 drive
            // getActualMaximum.
            c.clear();
            c.set(Integer.parseInt(y), Integer.parseInt(mo) - 1, 1);
            int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // E.g. day "31" with February 2023 becomes "28" before the wheel is rebuilt with 28
            // items.
            if (Integer.parseInt(d) > last) d = String.format(Locale.US, "%02d", last);
            day.setData(range(1, last, 2));
            day.setSelected(d);
            refreshTitle();
        }

        private void refreshTitle() {
            title.setText(showSecond ? value() + ":00" : value());
        }

        /**
         * Used by the range dialog, whose string ordering relies on this fixed yyyy-MM-dd width.
         */
        String date() {
            return y + "-" + mo + "-" + d;
        }

        String value() {
            return date() + " " + h + ":" + mi;
        }
    }
}
