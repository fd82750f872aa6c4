package com.torritor.sellers.util;

import android.app.Activity;
import android.text.TextUtils;

import com.torritor.sellers.bean.appconfig.LoginUserConfig;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cloud printing: the server renders the document and sends it to the network printer chosen in
 * the print settings (PrintActivity). The app only asks for it through the document's cloud-print
 * URL and reports the outcome.
 */
public class PrintUtils {

    public interface PrintCallback {
        /** No printer is set up yet. */
        void onNoPrinter();

        /** The request is being sent. */
        void onStart();

        /** The server accepted the print job. */
        void onSuccess();

        /** The request failed or the server refused the job. */
        void onError();
    }

    /**
     * @param document a full cloud-print URL, or a view path such as "SaleOrder/view/id/5" that
     *                 is turned into one
     * @param type     the kind of document ("sale", "order", ...), for the log
     */
    public static void printDocument(Activity activity, String document, String type, final PrintCallback callback) {
        if (TextUtils.isEmpty(getPrinterIp())) {
            callback.onNoPrinter();
            return;
        }
        String url = document.startsWith("http") ? document : ApiUrls.getCloudOnlyPrintUrl(document);
        LogUtils.logInfo("print " + type + ": " + url);
        callback.onStart();
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                if (isAccepted(response)) {
                    callback.onSuccess();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onError();
            }
        });
    }

    /**
     * The user's own printer comes first, then the company-wide one.
     */
    public static String getPrinterIp() {
        LoginUserConfig user = AppConfigHolder.getLoginUserConfig();
        if (user != null && !TextUtils.isEmpty(user.getPrinter_ip())) {
            return user.getPrinter_ip();
        }
        return AppConfigHolder.getConfig() == null ? null : AppConfigHolder.getConfig().getPrinter_ip();
    }

    private static boolean isAccepted(String response) {
        try {
            return new JSONObject(response).optInt("status") == 1;
        } catch (JSONException e) {
            return false;
        }
    }
}
