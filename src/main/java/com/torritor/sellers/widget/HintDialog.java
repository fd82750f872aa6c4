/*
 * Shows a message with Cancel and Confirm buttons, built by DialogViews, inside a Dialog that uses
 * the dialog_hint style. Callers chain setters that each return this and then call show().
 * Listeners may be set before or after show(), because the click handlers read the listener fields
 * only when a button is tapped. The remaining one-line methods forward to setMessage,
 * setConfirmListener or setSingleButton.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;

/**
 * Message dialog with Cancel and Confirm; either button closes it after running its listener.
 */
public class HintDialog {
    private final Dialog dialog;
    private final TextView messageView;
    private final TextView cancelButton;
    private final TextView confirmButton;
    /**
     * Both listeners are optional; while one is null, its button only closes the dialog.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public HintDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_hint);
        LinearLayout panel = DialogViews.panel(context);
        messageView = DialogViews.text(context, "", 16);
        messageView.setGravity(Gravity.CENTER);
        messageView.setMinHeight(DialogViews.dp(context, 64));
        // DialogViews.label falls back to the key itself, so the button reads Cancel when the
        // language table has no entry for it.
        cancelButton = DialogViews.button(context, DialogViews.label("Cancel"));
        confirmButton = DialogViews.button(context, DialogViews.label("Confirm"));
        panel.addView(messageView);
        panel.addView(DialogViews.buttonRow(context, cancelButton, confirmButton));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another dialog or finishes the screen does so with this one already closed.
                dialog.dismiss();
                if (cancelListener != null) cancelListener.onClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (confirmListener != null) confirmListener.onClick(v);
            }
        });
        dialog.setContentView(panel);
    }

    public HintDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public HintDialog setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public HintDialog setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /**
     * Leaves only the Confirm button, for a message the user just acknowledges.
     */
    public HintDialog setSingleButton() {
        // GONE rather than INVISIBLE: the row gives each button weight 1, so once Cancel takes no
        // space, Confirm widens to fill the whole row.
        cancelButton.setVisibility(View.GONE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public HintDialog builder() { return this; }

    public HintDialog setContent(String message) { return setMessage(message); }

    public HintDialog setHintText(String message) { return setMessage(message); }

    public HintDialog setTextContent(String message) { return setMessage(message); }

    public HintDialog setOnConfirmListener(View.OnClickListener listener) { return setConfirmListener(listener); }

    public HintDialog setSureListener(View.OnClickListener listener) { return setConfirmListener(listener); }

    public HintDialog setOnSureListener(View.OnClickListener listener) { return setConfirmListener(listener); }

    public HintDialog setPositiveListener(View.OnClickListener listener) { return setConfirmListener(listener); }

    public HintDialog setRightListener(View.OnClickListener listener) { return setConfirmListener(listener); }

    public HintDialog hideCancelButton() { return setSingleButton(); }

    /**
     * Hides the Cancel button exactly as setSingleButton does; the Dialog's own cancelable setting
     * is not touched.
     */
    public HintDialog setCancelable() { return setSingleButton(); }
}
