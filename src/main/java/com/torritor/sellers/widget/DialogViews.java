package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.i18n.NameLookup;

/**
 * Builds the plain views of the dialogs that name no layout: a white rounded panel, text rows and
 * blue text buttons.
 */
final class DialogViews {
    static final int BLUE = Color.parseColor("#2288FE");
    static final int TEXT = Color.parseColor("#333333");

    private DialogViews() {
    }

    /** The translated text of the key, or the key itself when the language table lacks it. */
    static String label(String key) {
        String value = NameLookup.getLangValue(key);
        return value.isEmpty() ? key : value;
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** A vertical white panel with rounded corners and inner padding. */
    static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        panel.setBackground(bg);
        int pad = dp(context, 16);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(dp(context, 280));
        return panel;
    }

    static TextView text(Context context, CharSequence text, float sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(TEXT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setPadding(0, dp(context, 6), 0, dp(context, 6));
        return tv;
    }

    static TextView button(Context context, CharSequence text) {
        TextView tv = text(context, text, 16);
        tv.setTextColor(BLUE);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(context, 12), dp(context, 12), dp(context, 12), dp(context, 12));
        return tv;
    }

    /** A row of equally wide buttons. */
    static LinearLayout buttonRow(Context context, View... buttons) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (View button : buttons) {
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
