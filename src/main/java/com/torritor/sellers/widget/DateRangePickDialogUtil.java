/*
 * Builds a dialog of one or two sets of date wheels with Cancel, Clear and Confirm buttons, and
 * reports the pick as a string to an OnSelectedListener. The range flags, set before show, decide
 * whether the second wheel set and the dash label are visible and how result formats the answer.
 * show primes both wheel sets with one date before opening.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;

/**
 * Picks one date, or a range of two dates. A single date is reported as "yyyy-MM-dd", or with
 * "HH:mm:ss" when the hour and minute wheels stay shown; a range as "yyyy-MM-dd - yyyy-MM-dd".
 * Clear, when shown, reports "".
 */
public class DateRangePickDialogUtil {
    private final Dialog dialog;
    private final DateTimePickDialogUtil.Wheels startWheels;
    private final DateTimePickDialogUtil.Wheels endWheels;
    private final TextView endLabel;
    private final TextView clearButton;
    private final OnSelectedListener listener;
    private boolean hasStartEnable;
    private boolean hasIsEnable;
    private String noHasText;

    public interface OnSelectedListener {
        void onSelected(String date);
    }

    public DateRangePickDialogUtil(Context context, OnSelectedListener listener, String start, String end) {
        this.listener = listener;
        dialog = new Dialog(context, R.style.dialog_hint);
        LinearLayout panel = DialogViews.panel(context);
        startWheels = new DateTimePickDialogUtil.Wheels(context, start, end);
        // Both ends get the same year bounds, so the end wheels can land before the start; result
        // reorders them.
        endWheels = new DateTimePickDialogUtil.Wheels(context, start, end);
        endLabel = DialogViews.text(context, "-", 16);
        panel.addView(startWheels.view);
        panel.addView(endLabel);
        panel.addView(endWheels.view);
        clearButton = DialogViews.button(context, DialogViews.label("Clear"));
        // Hidden until setShowClear(true).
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
                DateRangePickDialogUtil.this.listener.onSelected("");
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DateRangePickDialogUtil.this.listener.onSelected(result());
            }
        });
        dialog.setContentView(panel);
    }

    /**
     * A range is picked when a start date is asked for (setHasStartEnable), when the caller marks
     * the picker as a period filter (setHasIsEnable), or names the screen it filters
     * (setNoHasText).
     */
    private boolean isRange() {
        return hasStartEnable || hasIsEnable || noHasText != null;
    }

    private String result() {
        if (isRange()) {
            String from = startWheels.date();
            String to = endWheels.date();
            // Plain string order works because every part is zero-padded to a fixed width: start
            // "2024-03-05" and end "2024-01-20" compare greater than zero, so the report becomes
            // "2024-01-20 - 2024-03-05".
            if (from.compareTo(to) > 0) {
                String swap = from;
                from = to;
                to = swap;
            }
            return from + " - " + to;
        }
        // With the hour wheel hidden only the date is sent; otherwise ":00" is appended to the
        // time, e.g. "2024-01-20 09:30:00". Hiding only the minute wheel still includes mi,
        // holding its last picked value or "00".
        return startWheels.hour.getVisibility() == View.GONE ? startWheels.date() : startWheels.value() + ":00";
    }

    public void hideHour() {
        startWheels.hour.setVisibility(View.GONE);
        endWheels.hour.setVisibility(View.GONE);
    }

    public void hideMinute() {
        startWheels.minute.setVisibility(View.GONE);
        endWheels.minute.setVisibility(View.GONE);
    }

    public void setHasStartEnable(boolean hasStartEnable) {
        this.hasStartEnable = hasStartEnable;
    }

    public void setHasIsEnable(boolean hasIsEnable) {
        this.hasIsEnable = hasIsEnable;
    }

    public void setNoHasText(String noHasText) {
        this.noHasText = noHasText;
    }

    public void setShowClear(boolean showClear) {
        clearButton.setVisibility(showClear ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens with both ends at the given date ("yyyy-MM-dd HH:mm[:ss]").
     */
    public void show(String date) {
        // isRange is read at each show, so the flag setters only take effect when called before
        // it.
        int endVisibility = isRange() ? View.VISIBLE : View.GONE;
        endLabel.setVisibility(endVisibility);
        endWheels.view.setVisibility(endVisibility);
        if (isRange()) {
            // These calls hide the time wheels for good; a later show in single mode keeps them
            // hidden, and result then reports the date alone.
            hideHour();
            hideMinute();
        }
        // Both ends start on the same date, so a range confirmed unchanged runs from that day to
        // itself.
        startWheels.select(date);
        endWheels.select(date);
        dialog.show();
    }
}
