/*
 * Shows short, centered toasts through one shared Toast, so a new message replaces the one on
 * screen rather than queuing behind it.
 */
package com.torritor.sellers.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.i18n.NameLookup;

public class ToastUtils {
    private static Toast toast;

    public static void showToast(String str) {
        // Only the first creation sets center gravity and 20sp text, by reaching into the first
        // child of the default toast view. Later calls change only the text and duration and keep
        // that styling.
        if (toast == null) {
            toast = Toast.makeText(UserApplication.getContext(), str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            TextView messageTextView = (TextView) linearLayout.getChildAt(0);
            messageTextView.setTextSize(20);
        } else {
            toast.setText(str);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 一般无网络都显示"No Network"资源需要多语言配置
     */
    public static void showNoNetworkToast() {
        // A "No Network" translation from NameLookup is preferred; an empty result falls back to
        // the no_network string resource.
        String noNetwork = NameLookup.getLangValue("No Network");
        if (TextUtils.isEmpty(noNetwork)) {
            noNetwork = UserApplication.getContext().getResources().getString(R.string.no_network);
        }
        // Shares the toast with showToast, so whichever method runs first sets up its styling.
        if (toast == null) {
            toast = Toast.makeText(UserApplication.getContext(), noNetwork, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            TextView messageTextView = (TextView) linearLayout.getChildAt(0);
            messageTextView.setTextSize(20);
        } else {
            toast.setText(noNetwork);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void toast(String str) { showToast(str); }
}
