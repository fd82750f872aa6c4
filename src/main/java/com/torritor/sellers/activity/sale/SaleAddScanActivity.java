/*
 * Scans a barcode, asks the server which product it belongs to, and then either opens a product
 * page or shows a quick quantity dialog that edits the sale held in SaleInfoCache. handleDecode
 * from the capture base passes the decoded text to queryBarcode, which posts it and reads the
 * reply in two possible shapes before calling openProduct. openProduct chooses between the page
 * and the dialog from ProductRules settings. The dialog path reuses or builds a SaleDetail and
 * merges or removes it on confirm. restartPreview resumes scanning through the capture handler
 * after two seconds, and the back key ends the scan with RESULT_OK.
 */
package com.torritor.sellers.activity.sale;

import android.content.DialogInterface;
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
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.widget.SaleProductDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zxing.activity.CaptureActivity;

public class SaleAddScanActivity extends CaptureActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void handleDecode(String result, Bundle bundle) {
        // Every decoded result goes straight to the server lookup with no local check of its text.
        queryBarcode(result);
    }

    /**
     * A null parse, or a null rs, in the single-storage shape falls back to the list-storage shape
     * (Barcode2). Only when both fail is the barcode reported as an error. Opening the product
     * page does not restart the preview; every other outcome here restarts it except status 999.
     */
    public void queryBarcode(String result) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", result);
        // The URL carries the current sale's currency id and client id from SaleInfoCache as path
        // segments, while the barcode travels in the post body.
        NetManager.doPost(ApiUrls.getInfoByBarcodeUrl() + "/currency_id/" + SaleInfoCache.getInstance().getCurrencyId() + "/client_id/" + SaleInfoCache.getInstance().getClientId(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                // The reply is first read only for its status; status 999 ends handling with no
                // toast.
                FixedRequest fixedRequest = JsonUtils.fromJson(json, FixedRequest.class);
                if (fixedRequest != null) {
                    if (fixedRequest.getStatus() == 999) {
                        return;
                    }
                }
                BaseRS<Barcode> rs = JsonUtils.fromJson(json, Barcode.class);
                if (rs != null && rs.getRs() != null) {
                    // In this shape sale_storage is a single string, and any non-empty value
                    // counts as in stock.
                    if (!TextUtils.isEmpty(rs.getRs().getSale_storage())) {
                        openProduct(
                                rs.getRs().getProduct_no(),
                                rs.getRs().getProduct_id(),
                                rs.getRs().getColor_id(),
                                rs.getRs().getSize_id(),
                                rs.getRs().getCapability(),
                                rs.getRs().getDiscount(),
                                rs.getRs().getSale_price(),
                                rs.getRs().getMantissa()
                        );
                    } else {
                        // Without stock, the product still opens when overselling is allowed;
                        // otherwise an out-of-stock message shows and the preview restarts after
                        // the delay.
                        if (ProductRules.isOversellAllowed()) {
                            openProduct(
                                    rs.getRs().getProduct_no(),
                                    rs.getRs().getProduct_id(),
                                    rs.getRs().getColor_id(),
                                    rs.getRs().getSize_id(),
                                    rs.getRs().getCapability(),
                                    rs.getRs().getDiscount(),
                                    rs.getRs().getSale_price(),
                                    rs.getRs().getMantissa()
                            );
                        } else {
                            ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                            restartPreview();
                        }
                    }
                } else {
                    BaseRS<Barcode2> rs2 = JsonUtils.fromJson(json, Barcode2.class);
                    if (rs2 != null && rs2.getRs() != null) {
                        // Here sale_storage is a list, and only its first entry supplies
                        // capability and mantissa; with two storage entries, for example, the
                        // second is ignored.
                        if (rs2.getRs().getSale_storage() != null && rs2.getRs().getSale_storage().size() > 0) {
                            openProduct(
                                    rs2.getRs().getProduct_no(),
                                    rs2.getRs().getProduct_id(),
                                    rs2.getRs().getColor_id(),
                                    rs2.getRs().getSize_id(),
                                    rs2.getRs().getSale_storage().get(0).getCapability(),
                                    rs2.getRs().getDiscount(),
                                    rs2.getRs().getSale_price(),
                                    rs2.getRs().getSale_storage().get(0).getMantissa()
                            );
                        } else {
                            if (ProductRules.isOversellAllowed()) {
                                // Empty capability and mantissa are passed on, and openProduct
                                // fills them in on the product-page path.
                                openProduct(
                                        rs2.getRs().getProduct_no(),
                                        rs2.getRs().getProduct_id(),
                                        rs2.getRs().getColor_id(),
                                        rs2.getRs().getSize_id(),
                                        "",
                                        rs2.getRs().getDiscount(),
                                        rs2.getRs().getSale_price(),
                                        ""
                                );
                            } else {
                                ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                                restartPreview();
                            }
                        }
                    } else {
                        ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                        restartPreview();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A network failure shows no message; the preview simply restarts after the delay.
                restartPreview();
            }
        });
    }

    /**
     * Waits 2000 ms, then sends a restart_preview message to the capture base's handler. If the
     * activity is finishing by then, nothing is sent.
     */
    private void restartPreview() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isFinishing()) {
                    Message message = new Message();
                    message.what = R.id.restart_preview;
                    getHandler().sendMessage(message);
                }
            }

        }, 2000);
    }


    /**
     * Reached from the back key; it reports RESULT_OK to the caller whether or not anything was
     * added.
     */
    @Override
    protected void finishScan() {
        this.setResult(RESULT_OK);
        finish();
    }


    /**
     * Shared between openProduct and the dialog's confirm listener; each quick-dialog open
     * overwrites it, so a listener reads the detail from the most recent scan.
     */
    private SaleDetail saleDetail;

    private void openProduct(String product_no, final String product_id, final String color_id, final String size_id, final String capability, final String discount, final String price, final String mantissa) {

        // The quick dialog is used only when colors and sizes are both off and the storage format
        // is single. Any other combination opens the full product page.
        if (ProductRules.isSaleColorEnabled()
                || ProductRules.isSaleSizeEnabled()
                || !ProductRules.isStorageFormatSingle()) {
            Intent intent;
            // The color-size product type selects ProductInfoActivity2; every other type uses
            // ProductInfoActivity.
            if (ProductRules.isProductColorSizeType()) {
                intent = new Intent(SaleAddScanActivity.this, ProductInfoActivity2.class);
            } else {
                intent = new Intent(SaleAddScanActivity.this, ProductInfoActivity.class);
            }

            // An empty mantissa becomes "1" before it reaches the product page, and a blank
            // capability is looked up by product id.
            String mantissaStr = mantissa;
            if (TextUtils.isEmpty(mantissaStr)) {
                mantissaStr = "1";
            }

            String capabilityStr = capability;
            if (TextUtils.isEmpty(capabilityStr)) {
                capabilityStr = NameLookup.getProductCapability(product_id);
            }
            Bundle bundle = new Bundle();
            // Extras travel under these string keys, so the receiving page must read the same
            // names.
            bundle.putString("product_id", product_id);
            bundle.putString("tag", "add");
            bundle.putString("colorId", color_id);
            bundle.putString("sizeId", size_id);
            bundle.putString("dml_capability", capabilityStr);

            bundle.putString("mantissa", mantissaStr);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ArrayList<SaleDetail> selected = new ArrayList<>();
            // A product already in the current sale is reused as it is, keeping its counts; only a
            // new product is built and given a starting count below.
            saleDetail = SaleDetailUtil.findByProductId(SaleInfoCache.getInstance().getSaleDetails(), product_id);
            if (saleDetail == null) {
                saleDetail = new SaleDetail();
                saleDetail.setProduct_no(product_no);
                saleDetail.setProduct_id(product_id);
                // Color and size are fixed to "0" because this branch runs only when both are
                // disabled.
                saleDetail.setColor_id("0");
                saleDetail.setSize_id("0");
                saleDetail.setPrice(price);
                if (!TextUtils.isEmpty(mantissa)) {
                    // Integer.parseInt throws NumberFormatException on a non-numeric mantissa such
                    // as "1.5"; an empty one leaves the detail's mantissa unset.
                    saleDetail.setMantissa(Integer.parseInt(mantissa));
                }
                saleDetail.setDiscount(ParseUtils.parseFloat(discount));

                // The quantity step below reads getQuantity only after loadStorage has run, so
                // these calls must stay in this order.
                SaleDetailUtil.loadStorage(saleDetail);
                saleDetail.setSum_qua(1);
                // Sets a picked count of 1, then passes the quantity's string form (for example
                // "10.0") and "1" to DecimalUtils.subtract2 and stores the parsed float result.
                float quantity = ParseUtils.parseFloat(DecimalUtils.subtract2(saleDetail.getQuantity() + "", "1"));
                saleDetail.setQuantity(quantity);
                // Product images are the gallery rows with this product as relation id and
                // relation type 1, reversed from query order before being attached.
                List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product_id), GalleryDao.Properties.Relation_type.eq(1)).list();
                Collections.reverse(galleryList);
                saleDetail.setPics(galleryList);
            }
            // The dialog edits saleDetail in place, and selected wraps it in a one-item list for
            // mergeDetails.
            selected.add(saleDetail);

            SaleProductDialog saleProductDialog = new SaleProductDialog(this, saleDetail);
            saleProductDialog.setSubmitListener(new SaleProductDialog.SubmitListener() {
                @Override
                public void onConfirm() {
                    // A confirmed count of zero removes the product from the sale by id; any other
                    // count merges the one-item list into the cached details.
                    if (saleDetail.getSum_qua() != 0) {
                        SaleDetailUtil.mergeDetails(SaleInfoCache.getInstance()
                                .getSaleDetails(), selected);
                    } else {
                        SaleDetailUtil.removeByProductId(SaleInfoCache.getInstance()
                                .getSaleDetails(), saleDetail.getProduct_id());
                    }
                }
            });
            // Any dismissal of the dialog restarts the preview after the usual delay.
            saleProductDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    restartPreview();
                }
            });
            saleProductDialog.show();

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with RESULT_OK and still passes the event on to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishScan();
        }
        return super.onKeyDown(keyCode, event);
    }
}
