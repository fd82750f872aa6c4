/*
 * Runs a barcode scanning screen on top of CaptureActivity and posts each decoded code to the
 * barcode-info endpoint. The response is parsed in stages: a FixedRequest with status 999 ends
 * handling at once, then a Barcode whose sale_storage is a string, then a Barcode2 whose
 * sale_storage is a list. A non-empty stock value opens ProductInfoActivity. An empty stock value,
 * an unparsable response or a network failure leads to restartPreview, which re-arms the scanner
 * through the parent's handler after a delay. The back key finishes the screen with RESULT_OK.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import zxing.activity.CaptureActivity;

public class StorageAddScanActivity extends CaptureActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //调用父类方法
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    /**
     * 解析条码数据
     *
     * @param result 返回的数据
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void handleDecode(String result, Bundle bundle) {
        // Only the decoded text is used; the bundle passed in is ignored.
        lookupBarcode(result);
    }

    /**
     * 根据条形码查找数据
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void lookupBarcode(String code) {
        // The request body carries a single "barcode" key holding the scanned code.
        Map<String, String> map = new HashMap<>();
        map.put("barcode", code);
        NetManager.doPost(ApiUrls.getInfoByBarcodeUrl(), map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {

                FixedRequest fixed = JsonUtils.fromJson(result, FixedRequest.class);
                // A status of 999 returns here with no toast and no restartPreview call.
                if (fixed != null && fixed.getStatus() == 999) {
                    return;
                }
                // In the first response shape, any non-empty sale_storage string counts as in
                // stock.
                BaseRS<Barcode> barcode = JsonUtils.fromJson(result, Barcode.class);
                if (barcode != null && barcode.getRs() != null) {
                    if (!TextUtils.isEmpty(barcode.getRs().getSale_storage())) {
                        openProductInfo(barcode.getRs().getProduct_id());
                    } else {
                        ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                        restartPreview();
                    }
                } else {
                    // Only when the first shape has no rs is the same JSON read as Barcode2, where
                    // sale_storage is a list and in stock means size greater than 0.
                    BaseRS<Barcode2> barcode2 = JsonUtils.fromJson(result, Barcode2.class);
                    if (barcode2 != null && barcode2.getRs() != null) {
                        if (barcode2.getRs().getSale_storage() != null && barcode2.getRs().getSale_storage().size() > 0) {
                            openProductInfo(barcode2.getRs().getProduct_id());
                        } else {
                            ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                            restartPreview();
                        }
                    } else {
                        // Neither shape gave an rs, so the code itself is reported as wrong and
                        // scanning resumes.
                        ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                        restartPreview();
                    }
                }
            }

            // A network failure restarts the preview.
            @Override
            public void onFailure(Throwable error) {
                restartPreview();
            }

        });
    }

    private void restartPreview() {
        // After 2000 ms the restart_preview message is sent to the parent's handler, unless the
        // activity is finishing by then, so a closing screen is not asked to restart its preview.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!StorageAddScanActivity.this.isFinishing()) {
                    Message msg = new Message();
                    msg.what = R.id.restart_preview;
                    getHandler().sendMessage(msg);
                }
            }
        }, 2000);
    }

    @Override
    protected void finishScan() {
        // RESULT_OK is set with no result data attached.
        setResult(RESULT_OK);
        finish();
    }

    private void openProductInfo(String product_id) {
        Intent intent = new Intent(this, ProductInfoActivity.class);
        Bundle bundle = new Bundle();
        // The "add" tag goes to ProductInfoActivity with the product id, and this screen stays
        // open below it.
        bundle.putString("product_id", product_id);
        bundle.putString("tag", "add");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // After finishScan the key event is still passed to super, so its own back
                // handling also runs.
                finishScan();
                break;
        }
        //继续处理事件
        return super.onKeyDown(keyCode, event);

    }
}
