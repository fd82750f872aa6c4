/*
 * Stand-in for the unserved cn.bertsir.zbar scanner library: holds the scan settings and the
 * callback, and opens the scanner screen.
 */
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

public class QrManager {

    private static final QrManager INSTANCE = new QrManager();

    private QrConfig config = new QrConfig.Builder().create();
    private OnScanResultCallback resultCallback;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    public QrConfig getConfig() {
        return config;
    }

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        resultCallback = callback;
        activity.startActivity(new Intent(activity, QRActivity.class));
    }

    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }
}
