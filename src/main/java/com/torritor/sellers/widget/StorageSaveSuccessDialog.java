/*
 * Builds a dialog in code with a title, a centred document number and two rows of two buttons.
 * Each button comes from action, which ties it to an index that picks the listener method to call
 * after dismissing. Cancelling the dialog with back or a touch outside goes to onDetail instead. A
 * button's dismiss does not count as a cancel, so a choice never also triggers onDetail.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;

/**
 * Shown after a document is saved: its number, and Print, Share, Back to list and Continue adding.
 * A button closes the dialog and runs its action; closing it otherwise shows the saved document.
 */
public class StorageSaveSuccessDialog {
    private final Dialog dialog;
    private final TextView numberView;
    /**
     * Optional; without it the buttons only close the dialog and a cancel does nothing.
     */
    private SaveSuccessListener listener;

    public interface SaveSuccessListener {
        void onPrint(View view);

        void onShare(View view);

        void onBackToList(View view);

        void onContinueAdd(View view);

        /** The dialog was closed without a choice: show the saved document. */
        void onDetail();
    }

    public StorageSaveSuccessDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_hint);
        LinearLayout panel = DialogViews.panel(context);
        TextView title = DialogViews.text(context, DialogViews.label("Saved successfully"), 18);
        title.setGravity(Gravity.CENTER);
        numberView = DialogViews.text(context, "", 15);
        numberView.setGravity(Gravity.CENTER);
        panel.addView(title);
        panel.addView(numberView);
        panel.addView(DialogViews.buttonRow(context,
                action(context, "Print list", 0), action(context, "Share", 1)));
        panel.addView(DialogViews.buttonRow(context,
                action(context, "Back to list", 2), action(context, "Continue adding", 3)));
        dialog.setContentView(panel);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) listener.onDetail();
            }
        });
    }

    /**
     * The index comes from the constructor: 0 is Print, 1 Share and 2 Back to list, while every
     * other value, here 3, falls to Continue adding.
     */
    private TextView action(Context context, String key, final int which) {
        TextView button = DialogViews.button(context, DialogViews.label(key));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the null check, so the dialog closes on any button even when no
                // listener is set.
                dialog.dismiss();
                if (listener == null) return;
                switch (which) {
                    case 0:
                        listener.onPrint(v);
                        break;
                    case 1:
                        listener.onShare(v);
                        break;
                    case 2:
                        listener.onBackToList(v);
                        break;
                    default:
                        listener.onContinueAdd(v);
                        break;
                }
            }
        });
        return button;
    }

    /**
     * The saved document's number.
     */
    public StorageSaveSuccessDialog setOrderNo(String number) {
        numberView.setText(number);
        return this;
    }

    /**
     * setNumber, setPatternNo, setMessage and setInfo all do exactly what setOrderNo does: they
     * set the number line's text.
     */
    public StorageSaveSuccessDialog setNumber(String number) { return setOrderNo(number); }

    public StorageSaveSuccessDialog setPatternNo(String number) { return setOrderNo(number); }

    public StorageSaveSuccessDialog setMessage(String number) { return setOrderNo(number); }

    public StorageSaveSuccessDialog setInfo(String number) { return setOrderNo(number); }

    public StorageSaveSuccessDialog setListener(SaveSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
