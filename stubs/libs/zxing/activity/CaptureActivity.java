/*
 * Stand-in for the unserved zxing.activity.CaptureActivity scanner module. The camera is a device
 * this host has not got: this screen shows the subclass's layout (or a plain one) and takes the
 * scanned text through decode(), or from the "scan_text" intent extra at start. A decoded text goes
 * to handleDecode; by default it is returned to the caller in the "barCode" extra. After a decode
 * the preview stays stopped until a message reaches getHandler().
 */
package zxing.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    public static final String EXTRA_SCAN_TEXT = "scan_text";

    private Handler handler;
    private boolean previewing;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState) {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // any message to the capture handler restarts the preview
                previewing = true;
            }
        };
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            TextView preview = new TextView(this);
            preview.setText("Scanner");
            preview.setTextColor(Color.WHITE);
            preview.setBackgroundColor(Color.BLACK);
            preview.setGravity(Gravity.CENTER);
            setContentView(preview);
        }
        initView();
        initData(savedInstanceState);
        previewing = true;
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

    protected void initData(Bundle savedInstanceState) {
    }

    /** The camera has read text: the preview stops and the text goes to handleDecode. */
    public void decode(String text) {
        if (!previewing) {
            return;
        }
        previewing = false;
        handleDecode(text, new Bundle());
    }

    protected void handleDecode(String result, Bundle bundle) {
        Intent data = new Intent();
        data.putExtra("barCode", result);
        setResult(RESULT_OK, data);
        finish();
    }

    protected void finishScan() {
        finish();
    }

    protected void goBack() {
        finishScan();
    }

    public Handler getHandler() {
        return handler;
    }

    protected void hideActionBar() {
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    protected void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
        }
        loading.show();
    }

    protected void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
