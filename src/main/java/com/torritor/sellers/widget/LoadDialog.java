/*
 * A Dialog subclass that shows a progress spinner above an optional message, in a centred panel at
 * least 160dp wide. Callers open it with Dialog's show() and close it with closeDialog or one of
 * its aliases.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torritor.sellers.R;

/**
 * Loading indicator with a message, shown while a request runs. It cannot be closed by the user.
 */
public class LoadDialog extends Dialog {
    private final TextView messageView;

    public LoadDialog(Context context) {
        super(context, R.style.dialog_hint);
        LinearLayout panel = DialogViews.panel(context);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.setMinimumWidth(DialogViews.dp(context, 160));
        panel.addView(new ProgressBar(context));
        messageView = DialogViews.text(context, "", 14);
        messageView.setGravity(Gravity.CENTER);
        panel.addView(messageView);
        setContentView(panel);
        // Back presses and taps outside the panel no longer dismiss it, so only code can close it.
        setCancelable(false);
    }

    public void setLoadingText(String text) {
        messageView.setText(text);
    }

    public void setMessage(String text) { setLoadingText(text); }

    public void closeDialog() {
        // The isShowing check turns a second close, or a close before show, into a no-op.
        if (isShowing()) dismiss();
    }

    public void dismissDialog() { closeDialog(); }

    public void hideDialog() { closeDialog(); }
}
