/*
 * Stand-in for the unserved cn.bertsir.zbar scanner library. The camera is a device this host has
 * not got: this screen shows the subclass's layout (or a plain one) and takes the scanned text
 * through decode(), or from the "scan_text" intent extra at start. While scanning, a decoded text
 * stops the scan and goes to onResult, which by default hands it to QrManager's callback and
 * closes, or scans on when the settings loop.
 */
package cn.bertsir.zbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class QRActivity extends Activity {

    public static final String EXTRA_SCAN_TEXT = "scan_text";

    private boolean scanning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QrConfig config = QrManager.getInstance().getConfig();
        setRequestedOrientation(config.screenOrientation);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            TextView title = new TextView(this);
            title.setText("Scanner");
            title.setTextColor(Color.WHITE);
            title.setBackgroundColor(config.titleBackgroundColor != 0 ? config.titleBackgroundColor : Color.BLACK);
            title.setGravity(Gravity.CENTER);
            setContentView(title);
        }
        initView();
        startScan();
        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text != null) {
            decode(text);
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initView() {
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }

    /** The camera has read text: while scanning, the scan stops and the text goes to onResult. */
    public void decode(String text) {
        if (!scanning) {
            return;
        }
        stopScan();
        onResult(text);
    }

    protected void onResult(String result) {
        QrManager.OnScanResultCallback callback = QrManager.getInstance().getResultCallback();
        if (callback != null) {
            callback.onScanSuccess(result);
        }
        if (QrManager.getInstance().getConfig().looperScan) {
            startScan();
        } else {
            finish();
        }
    }
}
