/*
 * Drives a printer-settings screen. It fetches the print configuration from the server, copies it
 * into the shared config holders and the screen's fields, and builds the list of content items
 * chosen for each document type. It also validates the printer settings the user enters and posts
 * them back, and it loads a local HTML page into a WebView that looks up printers at the entered
 * IP. The bound activity, the last applied response (rsBean) and a JSON snapshot of the first load
 * are shared across methods. The activity must be bound first so the item labels exist, and a load
 * with type "init" must run before confirmExit can tell whether anything changed.
 */
package com.torritor.sellers.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.other.PrintConfigBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.FileUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.widget.HintDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PrintSettingPresenter extends BaseBinder {


    /**
     * Set in bind and cleared by detachActivity. Network callbacks check it for null so a reply
     * that arrives after the screen is gone does nothing.
     */
    private PrintActivity activity;
    /**
     * Last server payload applied by applyPrintConfig. savePrinterConfig reads its app_config
     * flags, confirmExit compares its JSON with initialConfig, and getRsBean exposes the same
     * object to the screen.
     */
    private PrintConfigBean.RsBean rsBean;

    /**
     * Localized item labels filled by initLang. applyPrintConfig stores them as map values, so
     * they must be loaded before any config is applied.
     */
    private String corporateName;
    private String companyLogo;
    private String companyAddress;
    private String note;
    private String billMakingInfo;
    private String wechatQrCode;
    private String paymentCode;
    private String productPictures;
    private String fabricComposition;
    private String transportMode;
    private String productCategory;

    /**
     * Localized language names shown next to the language id that applyPrintConfig picks.
     */
    private String chineseLabel;
    private String germanLabel;
    private String englishLabel;
    private String italianLabel;
    private String systemLabel;

    /**
     * JSON of rsBean taken only when applyPrintConfig runs with type "init". It stays null until
     * then.
     */
    private String initialConfig;
    /**
     * app_config_no_show flag from the server. When it equals "1", savePrinterConfig leaves out
     * every app_config parameter.
     */
    private String noShowConfig;

    /**
     * Each map links a fixed item code (as a string key) to its localized label, for one document
     * type. applyPrintConfig clears and refills the maps on every call.
     */
    Map<String, String> saleOrderItems = new HashMap<>();
    Map<String, String> productionOrderItems = new HashMap<>();
    Map<String, String> appSaleOrderItems = new HashMap<>();
    Map<String, String> deliveryItems = new HashMap<>();
    Map<String, String> othersItems = new HashMap<>();

    /**
     * Codes taken from the matching map by toCodeArray. Each array is rebuilt every time its map
     * is refilled, so it holds exactly the codes whose flags were "1".
     */
    private long[] saleOrderCodes = new long[0];
    private long[] productionOrderCodes = new long[0];
    private long[] appSaleOrderCodes = new long[0];
    private long[] deliveryCodes = new long[0];
    private long[] othersCodes = new long[0];

    public PrintSettingPresenter(Object object) {
        super(object);
    }

    @Override
    protected void bind(Object object) {
        // The cast throws ClassCastException if the bound object is not a PrintActivity. Labels
        // are loaded here so they exist before any server reply is applied.
        activity = (PrintActivity) object;
        initLang();
    }

    /**
     * Shows a loading message and fetches the configuration with a GET request. Only a parsed
     * reply with status 1 is applied, with type passed through unchanged. A null parse, any other
     * status, or a failure only dismisses the loading indicator.
     */
    public void syncPrintConfig(String type) {

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Synchronization", ""));

        NetManager.doGet(ApiUrls.getConfigToAppUrl(), new ApiCallback2() {
            @Override
            public void onSuccess(String content) {
                // The reply can arrive after detachActivity. Returning here avoids calling into a
                // closed screen.
                if (activity == null) {
                    return;
                }
                activity.dismissLoading();

                PrintConfigBean bean = JsonUtils.fromJson(content, PrintConfigBean.class);

                if (bean != null) {
                    if (bean.getStatus() == 1) {

                        applyPrintConfig(bean, type);

                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) {
                    return;
                }

                activity.dismissLoading();
            }
        });
    }

    /**
     * Applies one server payload in this order. First it hides layouts according to the no-show
     * flag and mirrors user_config and app_config into AppConfigHolder. Next it fills the printer
     * fields, then rebuilds all five content maps with their codes, then sets the print language.
     * Last it takes the "init" snapshot and starts a printer search. The payload's rs and
     * app_config must be non-null. A missing user_config turns every user value into "".
     */
    public void applyPrintConfig(PrintConfigBean bean, String type) {

        noShowConfig = bean.getRs().getApp_config().getApp_config_no_show();
        activity.setLayoutHidden(noShowConfig);
        rsBean = bean.getRs();

        // A null user_config is stored as empty strings rather than skipped, so stale values from
        // an earlier login user do not survive.
        AppConfigHolder.getLoginUserConfig().setPrinter_ip(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPrinter_ip());
        AppConfigHolder.getLoginUserConfig().setSelect_printer_name(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getSelect_printer_name());
        AppConfigHolder.getLoginUserConfig().setPaper_size_saleorder(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_saleorder());
        AppConfigHolder.getLoginUserConfig().setPaper_size_appsaleorder(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_appsaleorder());
        AppConfigHolder.getLoginUserConfig().setPaper_size_productionorder(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_productionorder());
        AppConfigHolder.getLoginUserConfig().setPaper_size_delivery(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_delivery());
        AppConfigHolder.getLoginUserConfig().setPaper_size_others(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_others());

        // App-wide defaults are copied as-is. Unlike user_config, app_config has no null guard.
        AppConfigHolder.getConfig().setPrinter_ip(bean.getRs().getApp_config().getPrinter_ip());
        AppConfigHolder.getConfig().setSelect_printer_name(bean.getRs().getApp_config().getSelect_printer_name());
        AppConfigHolder.getConfig().setPaper_size_saleorder(bean.getRs().getApp_config().getPaper_size_saleorder());
        AppConfigHolder.getConfig().setPaper_size_appsaleorder(bean.getRs().getApp_config().getPaper_size_appsaleorder());
        AppConfigHolder.getConfig().setPaper_size_productionorder(bean.getRs().getApp_config().getPaper_size_productionorder());
        AppConfigHolder.getConfig().setPaper_size_delivery(bean.getRs().getApp_config().getPaper_size_delivery());
        AppConfigHolder.getConfig().setPaper_size_others(bean.getRs().getApp_config().getPaper_size_others());

        AppConfigHolder.getLoginUserConfig().setPaper_type(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_type());


        /**
         * print setting
         */
        boolean hasPermissions = (AppConfigHolder.getLoginUserConfig() != null && !TextUtils.isEmpty(AppConfigHolder.getLoginUserConfig().getPrinter_ip()));
        // This branch reads the printer IP that was just written above, so the screen shows
        // user_config values only when the fetched user_config has a non-empty IP. For example, if
        // user_config is null, the IP becomes "", the check fails, and the app_config printer
        // values are shown instead.
        if (hasPermissions) {
            activity.setIp(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPrinter_ip());
            activity.setPrinterName(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getSelect_printer_name());
            activity.setSalePaperSize(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_saleorder());
            activity.setOrderPaperSize(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_appsaleorder());
            activity.setProductionPaperSize(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_productionorder());
            activity.setDeliveryPaperSize(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_delivery());
            activity.setOtherPaperSize(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_size_others());
        } else {
            activity.setIp(bean.getRs().getApp_config().getPrinter_ip());
            activity.setPrinterName(bean.getRs().getApp_config().getSelect_printer_name());
            activity.setSalePaperSize(bean.getRs().getApp_config().getPaper_size_saleorder());
            activity.setOrderPaperSize(bean.getRs().getApp_config().getPaper_size_appsaleorder());
            activity.setProductionPaperSize(bean.getRs().getApp_config().getPaper_size_productionorder());
            activity.setDeliveryPaperSize(bean.getRs().getApp_config().getPaper_size_delivery());
            activity.setOtherPaperSize(bean.getRs().getApp_config().getPaper_size_others());
        }


        // The paper type always comes from user_config, with "" when it is absent, whichever
        // branch ran above.
        activity.setPaperSizeType(bean.getRs().getUser_config() == null ? "" : bean.getRs().getUser_config().getPaper_type());

        AppConfigHolder.getConfig().setSale_print_lang(bean.getRs().getApp_config().getSale_print_lang());

        // Clearing first keeps a re-sync from leaving entries whose flags have since been switched
        // off.
        saleOrderItems.clear();
        appSaleOrderItems.clear();
        productionOrderItems.clear();
        deliveryItems.clear();
        othersItems.clear();
        // Each flag must be exactly the string "1" to include its item. A null or any other value
        // leaves it out. Codes 1 to 7 are the same across sale, production, delivery and other
        // documents.
        if ("1".equals(bean.getRs().getApp_config().getSaleorder_include_basic_name())) {
            saleOrderItems.put("1", corporateName);
        }
        if ("1".equals(bean.getRs().getApp_config().getSaleorder_include_basic_logo())) {
            saleOrderItems.put("2", companyLogo);
        }
        if ("1".equals(bean.getRs().getApp_config().getSaleorder_include_basic_basic_address())) {
            saleOrderItems.put("3", companyAddress);
        }
        if ("1".equals(bean.getRs().getApp_config().getSaleorder_include_comments())) {
            saleOrderItems.put("4", note);
        }
        if ("1".equals(bean.getRs().getApp_config().getSaleorder_include_doc_make())) {
            saleOrderItems.put("5", billMakingInfo);
        }
        if ("1".equals(bean.getRs().getApp_config().getSaleorder_include_qrcode())) {
            saleOrderItems.put("6", wechatQrCode);
        }
        if ("1".equals(bean.getRs().getApp_config().getSaleorder_include_payment_qrcode())) {
            saleOrderItems.put("7", paymentCode);
        }
        // The codes and the joined labels come from the same unchanged map, so the n-th code
        // matches the n-th label even though HashMap order is not insertion order.
        saleOrderCodes = toCodeArray(saleOrderItems);
        activity.setSaleContent(joinValues(saleOrderItems), saleOrderCodes);


        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_basic_name())) {
            appSaleOrderItems.put("1", corporateName);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_basic_logo())) {
            appSaleOrderItems.put("2", companyLogo);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_basic_basic_address())) {
            appSaleOrderItems.put("3", companyAddress);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_comments())) {
            appSaleOrderItems.put("4", note);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_doc_make())) {
            appSaleOrderItems.put("5", billMakingInfo);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_qrcode())) {
            appSaleOrderItems.put("6", wechatQrCode);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_payment_qrcode())) {
            appSaleOrderItems.put("7", paymentCode);
        }

        // App sale orders alone add product items under codes 8 to 11, on top of the shared 1 to
        // 7.
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_product_pic())) {
            appSaleOrderItems.put("8", productPictures);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_product_fabric_composition())) {
            appSaleOrderItems.put("9", fabricComposition);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_product_load_tac())) {
            appSaleOrderItems.put("10", transportMode);
        }
        if ("1".equals(bean.getRs().getApp_config().getAppsaleorder_include_product_class_name())) {
            appSaleOrderItems.put("11", productCategory);
        }

        appSaleOrderCodes = toCodeArray(appSaleOrderItems);
        activity.setOrderContent(joinValues(appSaleOrderItems), appSaleOrderCodes);

        if ("1".equals(bean.getRs().getApp_config().getProductionorder_include_basic_name())) {
            productionOrderItems.put("1", corporateName);
        }
        if ("1".equals(bean.getRs().getApp_config().getProductionorder_include_basic_logo())) {
            productionOrderItems.put("2", companyLogo);
        }
        if ("1".equals(bean.getRs().getApp_config().getProductionorder_include_basic_basic_address())) {
            productionOrderItems.put("3", companyAddress);
        }
        if ("1".equals(bean.getRs().getApp_config().getProductionorder_include_comments())) {
            productionOrderItems.put("4", note);
        }
        if ("1".equals(bean.getRs().getApp_config().getProductionorder_include_doc_make())) {
            productionOrderItems.put("5", billMakingInfo);
        }
        if ("1".equals(bean.getRs().getApp_config().getProductionorder_include_qrcode())) {
            productionOrderItems.put("6", wechatQrCode);
        }
        if ("1".equals(bean.getRs().getApp_config().getProductionorder_include_payment_qrcode())) {
            productionOrderItems.put("7", paymentCode);
        }
        productionOrderCodes = toCodeArray(productionOrderItems);
        activity.setProductionContent(joinValues(productionOrderItems), productionOrderCodes);

        if ("1".equals(bean.getRs().getApp_config().getDelivery_include_basic_name())) {
            deliveryItems.put("1", corporateName);
        }
        if ("1".equals(bean.getRs().getApp_config().getDelivery_include_basic_logo())) {
            deliveryItems.put("2", companyLogo);
        }
        if ("1".equals(bean.getRs().getApp_config().getDelivery_include_basic_basic_address())) {
            deliveryItems.put("3", companyAddress);
        }
        if ("1".equals(bean.getRs().getApp_config().getDelivery_include_comments())) {
            deliveryItems.put("4", note);
        }
        if ("1".equals(bean.getRs().getApp_config().getDelivery_include_doc_make())) {
            deliveryItems.put("5", billMakingInfo);
        }
        if ("1".equals(bean.getRs().getApp_config().getDelivery_include_qrcode())) {
            deliveryItems.put("6", wechatQrCode);
        }
        if ("1".equals(bean.getRs().getApp_config().getDelivery_include_payment_qrcode())) {
            deliveryItems.put("7", paymentCode);
        }
        deliveryCodes = toCodeArray(deliveryItems);
        activity.setDeliveryContent(joinValues(deliveryItems), deliveryCodes);

        if ("1".equals(bean.getRs().getApp_config().getOthers_include_basic_name())) {
            othersItems.put("1", corporateName);
        }
        if ("1".equals(bean.getRs().getApp_config().getOthers_include_basic_logo())) {
            othersItems.put("2", companyLogo);
        }
        if ("1".equals(bean.getRs().getApp_config().getOthers_include_basic_basic_address())) {
            othersItems.put("3", companyAddress);
        }
        if ("1".equals(bean.getRs().getApp_config().getOthers_include_comments())) {
            othersItems.put("4", note);
        }
        if ("1".equals(bean.getRs().getApp_config().getOthers_include_doc_make())) {
            othersItems.put("5", billMakingInfo);
        }
        if ("1".equals(bean.getRs().getApp_config().getOthers_include_qrcode())) {
            othersItems.put("6", wechatQrCode);
        }
        if ("1".equals(bean.getRs().getApp_config().getOthers_include_payment_qrcode())) {
            othersItems.put("7", paymentCode);
        }
        othersCodes = toCodeArray(othersItems);
        activity.setOtherContent(joinValues(othersItems), othersCodes);

        // Maps the server language string to an id and a label: "cn" gives 1, "en" gives 2,
        // "system" gives 3. Any other value, null included, leaves the screen's current language
        // untouched.
        if ("cn".equals(bean.getRs().getApp_config().getSale_print_lang())) {
            activity.setLanguageId(1L);
            activity.setLanguage(chineseLabel);
        } else if ("en".equals(bean.getRs().getApp_config().getSale_print_lang())) {
            activity.setLanguageId(2L);
            activity.setLanguage(englishLabel);
        } else if ("system".equals(bean.getRs().getApp_config().getSale_print_lang())) {
            activity.setLanguageId(3L);
            activity.setLanguage(systemLabel);
        }
        // Only the first load records the baseline. Later syncs with other types keep the original
        // snapshot, so confirmExit still compares against it.
        if ("init".equals(type)) {
            initialConfig = JsonUtils.toJson(rsBean);
        }

        // The printer search is started only after the IP and printer name fields are filled
        // above.
        activity.searchPrinters();
    }


    /**
     * Returns the live object, not a copy. Changes made through it show up in savePrinterConfig
     * and in the confirmExit comparison.
     */
    public PrintConfigBean.RsBean getRsBean() {
        return rsBean;
    }


    /**
     * After this, in-flight network callbacks return early instead of touching the screen.
     */
    public void detachActivity() {
        activity = null;
    }

    /**
     * Finishes at once when the current rsBean serializes to the same JSON as the "init" snapshot.
     * Otherwise it asks for confirmation first. If no "init" load has run, the snapshot is null,
     * equals returns false, and the dialog is always shown.
     */
    public void confirmExit() {

        if (JsonUtils.toJson(rsBean).equals(initialConfig)) {
            activity.finish();
        } else {
            HintDialog dialog = new HintDialog(activity);
            dialog.setContent(NameLookup.getLangValue("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            }).show();
        }
    }

    /**
     * Builds a printer-lookup page for the entered IP and loads it. The page is made from an asset
     * template in which the script URL placeholder and the IP placeholder are replaced. It is
     * written to the cache directory, loaded from there, and the activity is exposed to its script
     * as "printActivity". An invalid IP shows a toast and stops. An empty template or a write
     * error leaves the WebView unchanged.
     */
    public void loadPrinterListPage(Context mContext, WebView wv_js) {

        // Unlike savePrinterConfig, there is no separate empty check. An empty string simply fails
        // the pattern below.
        String ipAddress = activity.getIp();

        // IPv4 address check
        if (!Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$")
                .matcher(ipAddress).matches()) {
            ToastUtils.showToast(NameLookup.getLangValue("IP address error"));
            return;
        }

        // The page's script needs JavaScript, and because it is loaded from a file path it also
        // needs file access.
        wv_js.getSettings().setJavaScriptEnabled(true);
        wv_js.getSettings().setAllowFileAccess(true);
        wv_js.setWebChromeClient(new WebChromeClient());

        String fileName = "newGetPrinterListJS.html";
        String content = readAssetText(mContext, fileName);

        if (!StringUtils.isEmpty(content)) {
            // The script is referenced through the android_asset URL, so it is read from the app's
            // assets rather than copied to the cache.
            content = content.replace("jsFileURL", "file:///android_asset/" + "newGetPrinterList.js");
            content = content.replace("xxx.xxx.xxx.xxx", ipAddress);

            try {

                // The same cache file name is reused and overwritten on every call, so only the
                // latest IP's page exists on disk.
                File pageFile = new File(mContext.getCacheDir(), "getPrinterListJS2.html");
                writeTextFile(pageFile, content);

                String path = pageFile.getAbsolutePath();

                wv_js.loadUrl("file://" + path);

                wv_js.addJavascriptInterface(activity, "printActivity");

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the IP (present and valid), the printer name and the paper style, stopping at the
     * first failure with a toast. It then posts one form containing the user's printer settings
     * and, unless hidden, the app_config content flags. On a status-1 reply it mirrors the user
     * settings into AppConfigHolder, returns RESULT_OK and closes the screen. Any other reply or a
     * failure only dismisses the loading indicator.
     */
    public void savePrinterConfig() {

        if (TextUtils.isEmpty(activity.getIp())) {
            ToastUtils.showToast(NameLookup.getLangValue("Please input IP"));
            return;
        }

        String ipAddress = activity.getIp();

        // IPv4 address check
        if (!Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$")
                .matcher(ipAddress).matches()) {
            ToastUtils.showToast(NameLookup.getLangValue("IP address error"));
            return;
        }

        if (TextUtils.isEmpty(activity.getPrinterName())) {
            ToastUtils.showToast(NameLookup.getLangValue("Select printer"));
            return;
        }

        if (TextUtils.isEmpty(activity.getPaperSizeType())) {
            ToastUtils.showToast("选择打印样式");
            return;
        }


        Map<String, String> params = new HashMap<>();
        params.put("type", "app");
        // App-wide content flags are sent only when their layout is not hidden and a payload has
        // been applied. Otherwise the request carries user_config alone.
        if (!"1".equals(noShowConfig) && rsBean != null) {
            params.put("app_config[sale_print_lang]", rsBean.getApp_config().getSale_print_lang());
            params.put("app_config[saleorder_include_basic_name]", rsBean.getApp_config().getSaleorder_include_basic_name());
            params.put("app_config[saleorder_include_basic_logo]", rsBean.getApp_config().getSaleorder_include_basic_logo());
            params.put("app_config[saleorder_include_basic_basic_address]", rsBean.getApp_config().getSaleorder_include_basic_basic_address());
            params.put("app_config[saleorder_include_comments]", rsBean.getApp_config().getSaleorder_include_comments());
            params.put("app_config[saleorder_include_doc_make]", rsBean.getApp_config().getSaleorder_include_doc_make());
            params.put("app_config[saleorder_include_qrcode]", rsBean.getApp_config().getSaleorder_include_qrcode());
            params.put("app_config[saleorder_include_payment_qrcode]", rsBean.getApp_config().getSaleorder_include_payment_qrcode());

            params.put("app_config[appsaleorder_include_basic_name]", rsBean.getApp_config().getAppsaleorder_include_basic_name());
            params.put("app_config[appsaleorder_include_basic_logo]", rsBean.getApp_config().getAppsaleorder_include_basic_logo());
            params.put("app_config[appsaleorder_include_basic_basic_address]", rsBean.getApp_config().getAppsaleorder_include_basic_basic_address());
            params.put("app_config[appsaleorder_include_comments]", rsBean.getApp_config().getAppsaleorder_include_comments());
            params.put("app_config[appsaleorder_include_doc_make]", rsBean.getApp_config().getAppsaleorder_include_doc_make());
            params.put("app_config[appsaleorder_include_qrcode]", rsBean.getApp_config().getAppsaleorder_include_qrcode());
            params.put("app_config[appsaleorder_include_payment_qrcode]", rsBean.getApp_config().getAppsaleorder_include_payment_qrcode());
            params.put("app_config[appsaleorder_include_product_fabric_composition]", rsBean.getApp_config().getAppsaleorder_include_product_fabric_composition());
            params.put("app_config[appsaleorder_include_product_pic]", rsBean.getApp_config().getAppsaleorder_include_product_pic());
            params.put("app_config[appsaleorder_include_product_load_tac]", rsBean.getApp_config().getAppsaleorder_include_product_load_tac());
            params.put("app_config[appsaleorder_include_product_class_name]", rsBean.getApp_config().getAppsaleorder_include_product_class_name());

            params.put("app_config[productionorder_include_basic_name]", rsBean.getApp_config().getProductionorder_include_basic_name());
            params.put("app_config[productionorder_include_basic_logo]", rsBean.getApp_config().getProductionorder_include_basic_logo());
            params.put("app_config[productionorder_include_basic_basic_address]", rsBean.getApp_config().getProductionorder_include_basic_basic_address());
            params.put("app_config[productionorder_include_comments]", rsBean.getApp_config().getProductionorder_include_comments());
            params.put("app_config[productionorder_include_doc_make]", rsBean.getApp_config().getProductionorder_include_doc_make());
            params.put("app_config[productionorder_include_qrcode]", rsBean.getApp_config().getProductionorder_include_qrcode());
            params.put("app_config[productionorder_include_payment_qrcode]", rsBean.getApp_config().getProductionorder_include_payment_qrcode());

            params.put("app_config[delivery_include_basic_name]", rsBean.getApp_config().getDelivery_include_basic_name());
            params.put("app_config[delivery_include_basic_logo]", rsBean.getApp_config().getDelivery_include_basic_logo());
            params.put("app_config[delivery_include_basic_basic_address]", rsBean.getApp_config().getDelivery_include_basic_basic_address());
            params.put("app_config[delivery_include_comments]", rsBean.getApp_config().getDelivery_include_comments());
            params.put("app_config[delivery_include_doc_make]", rsBean.getApp_config().getDelivery_include_doc_make());
            params.put("app_config[delivery_include_qrcode]", rsBean.getApp_config().getDelivery_include_qrcode());
            params.put("app_config[delivery_include_payment_qrcode]", rsBean.getApp_config().getDelivery_include_payment_qrcode());

            params.put("app_config[others_include_basic_name]", rsBean.getApp_config().getOthers_include_basic_name());
            params.put("app_config[others_include_basic_logo]", rsBean.getApp_config().getOthers_include_basic_logo());
            params.put("app_config[others_include_basic_basic_address]", rsBean.getApp_config().getOthers_include_basic_basic_address());
            params.put("app_config[others_include_comments]", rsBean.getApp_config().getOthers_include_comments());
            params.put("app_config[others_include_doc_make]", rsBean.getApp_config().getOthers_include_doc_make());
            params.put("app_config[others_include_qrcode]", rsBean.getApp_config().getOthers_include_qrcode());
            params.put("app_config[others_include_payment_qrcode]", rsBean.getApp_config().getOthers_include_payment_qrcode());
        }

        params.put("user_config[printer_ip]", activity.getIp());
        // The printer id is turned into its string form by concatenation with an empty string.
        params.put("user_config[select_printer_index]", "" + activity.getPrinterId());
        params.put("user_config[select_printer_name]", activity.getPrinterName());
        params.put("user_config[paper_size_appsaleorder]", activity.getOrderPaperSize());
        params.put("user_config[paper_size_saleorder]", activity.getSalePaperSize());
        params.put("user_config[paper_size_delivery]", activity.getDeliveryPaperSize());
        params.put("user_config[paper_size_productionorder]", activity.getProductionPaperSize());
        params.put("user_config[paper_size_others]", activity.getOtherPaperSize());
        // Posted mapping: "A4" becomes "1", and every other paper type, including an empty one,
        // becomes "2".
        if ("A4".equals(activity.getPaperSizeType())) {
            params.put("user_config[paper_type]", "1");
        } else {
            params.put("user_config[paper_type]", "2");
        }

        LogUtils.logObject("====params" + params);

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doPost(ApiUrls.updateAppToConfigUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String content) {
                if (activity == null) {
                    return;
                }
                activity.dismissLoading();
                BaseRequest saveBean = JsonUtils.fromJson(content, BaseRequest.class);
                if (saveBean != null) {
                    if (saveBean.getStatus() == 1) {

                        // Local copies are updated only after the server confirms the save, so a
                        // failed request leaves AppConfigHolder as it was.
                        AppConfigHolder.getLoginUserConfig().setPrinter_ip(activity.getIp());
                        AppConfigHolder.getLoginUserConfig().setSelect_printer_name(activity.getPrinterName());
                        AppConfigHolder.getLoginUserConfig().setPaper_size_saleorder(activity.getSalePaperSize());
                        AppConfigHolder.getLoginUserConfig().setPaper_size_appsaleorder(activity.getOrderPaperSize());
                        AppConfigHolder.getLoginUserConfig().setPaper_size_productionorder(activity.getProductionPaperSize());
                        AppConfigHolder.getLoginUserConfig().setPaper_size_delivery(activity.getDeliveryPaperSize());
                        AppConfigHolder.getLoginUserConfig().setPaper_size_others(activity.getOtherPaperSize());
                        // Local mapping: "A4" gives "1", "80" gives "2", and anything else gives
                        // "0".
                        if ("A4".equals(activity.getPaperSizeType())) {
                            AppConfigHolder.getLoginUserConfig().setPaper_type("1");
                        } else if ("80".equals(activity.getPaperSizeType())) {
                            AppConfigHolder.getLoginUserConfig().setPaper_type("2");
                        } else {
                            AppConfigHolder.getLoginUserConfig().setPaper_type("0");
                        }
                        // The print language is copied from rsBean, which may have been changed
                        // through getRsBean since it was loaded.
                        if (rsBean != null) {
                            AppConfigHolder.getConfig().setSale_print_lang(rsBean.getApp_config().getSale_print_lang());
                        }

                        ToastUtils.showToast(NameLookup.getLangValue("Save success") + "!");
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();

                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (activity == null) {
                    return;
                }
                activity.dismissLoading();
            }
        });
    }

    /**
     * Looks up each display label by its English key. The results fill the item maps and the
     * language names used by applyPrintConfig.
     */
    private void initLang() {

        corporateName = NameLookup.getLangValue("Corporate name");

        companyLogo = NameLookup.getLangValue("Company logo");
        companyAddress = NameLookup.getLangValue("Company address");
        note = NameLookup.getLangValue("Note");
        billMakingInfo = NameLookup.getLangValue("Bill making information");
        wechatQrCode = NameLookup.getLangValue("Wechat QR code");
        paymentCode = NameLookup.getLangValue("Payment code");
        productPictures = NameLookup.getLangValue("Product pictures");
        fabricComposition = NameLookup.getLangValue("Fabric Composition");
        transportMode = NameLookup.getLangValue("Mode of transport");
        productCategory = NameLookup.getLangValue("Product Category");
        chineseLabel = NameLookup.getLangValue("Chinese");
        englishLabel = NameLookup.getLangValue("English");
        germanLabel = NameLookup.getLangValue("German");
        italianLabel = NameLookup.getLangValue("Italian");
        systemLabel = NameLookup.getLangValue("Following system");

    }

    /**
     * Passing false to FileWriter truncates any existing file. The finally block closes the writer
     * even when write throws.
     */
    private static void writeTextFile(File file, String content) throws IOException {
        FileWriter writer = new FileWriter(file, false);
        try {
            writer.write(content);
        } finally {
            writer.close();
        }
    }

    /**
     * Reads an asset line by line and adds "\n" after each line, so a non-empty result always ends
     * with a newline. Any exception, such as a missing asset, is printed and null is returned.
     */
    public static String readAssetText(Context context, String nomFichier) {
        try {
            InputStreamReader is = new InputStreamReader(context.getResources().getAssets().open(nomFichier));
            BufferedReader reader = new BufferedReader(is);
            String line;
            String content = "";
            while ((line = reader.readLine()) != null) {
                content += line + "\n";
            }
            is.close();
            return content;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Parses each map key into a long, in the map's iteration order. For example, keys "1" and "4"
     * give an array of length 2 holding 1 and 4 in whatever order the HashMap yields them. An
     * empty map gives an empty array.
     */
    public long[] toCodeArray(Map<String, String> map) {
        long[] codes = new long[map.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            codes[i++] = ParseUtils.parseLong(entry.getKey());
        }
        return codes;
    }

    /**
     * Joins the labels with commas and then drops the single trailing comma. For example, labels A
     * and B produce "A,B," and then "A,B". An empty map gives "".
     */
    public String joinValues(Map<String, String> map) {
        String value = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            value += entry.getValue() + ",";
        }
        if (value.length() > 0) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

}
