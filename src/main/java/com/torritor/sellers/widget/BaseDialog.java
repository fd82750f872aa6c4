package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog that reports when the user closes it (back key or, when allowed, a touch outside) rather
 * than the code.
 */
public class BaseDialog extends Dialog {
    private DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }
}
