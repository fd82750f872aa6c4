/*
 * Runs a barcode scanner built on CaptureActivity, looks up each decoded code on the server, and
 * opens OrderAddProductActivity for the product that matches. handleDecode passes the decoded
 * string to lookupBarcode, which posts it and parses the reply in up to three shapes. A failed
 * lookup shows a toast and asks the scanner handler to restart the preview after two seconds. The
 * back key sets RESULT_OK and finishes the activity.
 */
package com.torritor.sellers.activity.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;

import com.torritor.sellers.R;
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

public class OrderAddScanActivity extends CaptureActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void handleDecode(String resultStr, Bundle bundle) {
        // Only the decoded text is used; the bundle from the scanner is ignored.
        lookupBarcode(resultStr);
    }

    /**
     * 通过bar码拿取商品信息
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void lookupBarcode(String barcode) {
        Map<String, String> map = new HashMap<>();
        // The request body has one key, "barcode", holding the raw decoded string.
        map.put("barcode", barcode);
        NetManager.doPost(ApiUrls.getInfoByBarcodeUrl(), map, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                FixedRequest fixedRequest = JsonUtils.fromJson(response, FixedRequest.class);
                // A status of 999 ends the callback here with no toast and no preview restart.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }

                // The Barcode shape is tried first; Barcode2 is parsed only when that first parse
                // gives null or has no rs.
                BaseRS barcode = JsonUtils.fromJson(response, Barcode.class);
                if (barcode != null && barcode.getRs() != null) {
                    // getRs is typed through BaseRS, so it is cast back to the class it was parsed
                    // as in order to read product_id.
                    openProductActivity(((Barcode) barcode.getRs()).getProduct_id());
                } else {
                    BaseRS barcode2 = JsonUtils.fromJson(response, Barcode2.class);
                    if (barcode2 != null && barcode2.getRs() != null) {
                        openProductActivity(((Barcode2) barcode2.getRs()).getProduct_id());
                    } else {
                        // The same message and restart are used when neither response shape
                        // matches and when the request itself fails.
                        ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                        restartPreviewDelayed();
                    }

                }

            }

            @Override
            public void onFailure(Throwable ex) {
                ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                restartPreviewDelayed();
            }
        });
    }

    /**
     * 延迟从新开启预览
     */
    private void restartPreviewDelayed() {
        final Handler handler = new Handler();
        // The Runnable runs 2000 ms later. The finishing check inside it keeps it from messaging a
        // scanner that is closing.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 如果没有执行activity的finish()方法
                if (!isFinishing()) {
                    // A message with what set to R.id.restart_preview is sent to the capture
                    // handler from the superclass, which starts scanning again.
                    Message message = new Message();
                    message.what = R.id.restart_preview;
                    getHandler().sendMessage(message);
                }
            }
        }, 2000);
    }

    @Override
    protected void finishScan() {
        // Sets RESULT_OK and closes the scanner. onKeyDown calls it for the back key.
        setResult(RESULT_OK);
        finish();
    }

    private void openProductActivity(String product_id) {
        Intent intent = new Intent(this, OrderAddProductActivity.class);
        Bundle bundle = new Bundle();
        // The product activity receives the product id and the tag "scan" in the extras bundle.
        bundle.putString("product_id", product_id);
        bundle.putString("tag", "scan");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //接收返回按钮
            finishScan();
        }
        // finishScan runs on the back key, and super.onKeyDown still handles the same event
        // afterwards.
        return super.onKeyDown(keyCode, event);
    }


}
