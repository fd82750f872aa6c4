/*
 * Builds full image URLs for uploaded product, sale-order, pattern, cloth and accessory files, and
 * appends parameter path segments to request URLs. Each image helper puts an optional size prefix
 * on the file name and joins the uploads base, the system path, a folder and that name. It then
 * strips every api.php/ and index.php/ segment. The pattern, cloth and accessory folders can be
 * overridden by the config's upload_dir map, keyed by numbers as strings. The parameter helpers
 * read each key from AppPreferences with UserApplication fallbacks, and persist those fallbacks
 * when no version key is set.
 */
package com.torritor.sellers.i18n;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.util.AppInfoUtils;

import java.util.Map;

/**
 * URL 拼接组合工具。
 */
public class UrlBuilder {

    /**
     * Sizes 1, 2 and 3 prefix small_, medium_ and big_; any other size keeps the name as given.
     * Example: "a.jpg" with size 2 gives uploads base + system path + "Product/medium_a.jpg".
     */
    public static String productImageUrl(String url, int size) {
        switch (size) {
            case 1:
                url = "small_" + url;
                break;
            case 2:
                url = "medium_" + url;
                break;
            case 3:
                url = "big_" + url;
                break;
        }
        String img_url = ApiUrls.getUploadsUrl() + AppPreferences.getSysPath() +"Product/" + url;
        // String.replace removes every occurrence anywhere in the joined URL, so a base ending in
        // api.php/ or index.php/ loses that segment.
        img_url = img_url.replace("api.php/","");
        img_url = img_url.replace("index.php/","");
        return img_url;
    }

    /**
     * Same recipe as productImageUrl, with the fixed SaleOrder/ folder.
     */
    public static String saleOrderImageUrl(String url, int size) {
        switch (size) {
            case 1:
                url = "small_" + url;
                break;
            case 2:
                url = "medium_" + url;
                break;
            case 3:
                url = "big_" + url;
                break;
        }
        String img_url = ApiUrls.getUploadsUrl() + AppPreferences.getSysPath() + "SaleOrder/" + url;
        img_url = img_url.replace("api.php/","");
        img_url = img_url.replace("index.php/","");
        return img_url;
    }

    /**
     * The folder is the upload_dir value for "2" when present, else Pattern/. The config and its
     * upload_dir map must both be non-null here, because neither is checked.
     */
    public static String patternImageUrl(String url, int size) {
        Map<String, String> upload_dir = AppConfigHolder.getConfig().getUpload_dir();

        String upload_path = "Pattern/";
        // String.valueOf(2) is "2", so this check and the lookup below use the same key.
        if (upload_dir.containsKey(String.valueOf(2))) {
            upload_path = upload_dir.get("2");
        }

        switch (size) {
            case 1:
                url = "small_" + url;
                break;
            case 2:
                url = "medium_" + url;
                break;
            case 3:
                url = "big_" + url;
                break;
        }
        String img_url = ApiUrls.getUploadsUrl() + AppPreferences.getSysPath() + upload_path + url;
        img_url = img_url.replace("api.php/","");
        img_url = img_url.replace("index.php/","");
        return img_url;
    }

    /**
     * Returns an empty string for a null or empty name before the config is read. The folder is
     * the upload_dir value for "5" when the map exists and has that key, else Cloth/; the config
     * itself must be non-null.
     */
    public static String clothImageUrl(String url, int size) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Map<String, String> upload_dir = AppConfigHolder.getConfig().getUpload_dir();

        String upload_path = "Cloth/";
        if (upload_dir != null && upload_dir.containsKey(String.valueOf(5))) {
            upload_path = upload_dir.get("5");
        }

        switch (size) {
            case 1:
                url = "small_" + url;
                break;
            case 2:
                url = "medium_" + url;
                break;
            case 3:
                url = "big_" + url;
                break;
        }
        String img_url = ApiUrls.getUploadsUrl() + AppPreferences.getSysPath() + upload_path + url;
        img_url = img_url.replace("api.php/", "");
        img_url = img_url.replace("index.php/", "");
        return img_url;
    }

    /**
     * The folder is the upload_dir value for "6" when present, else Accessory/; a null map falls
     * back to the default, but the config must be non-null. An empty name is not rejected, so it
     * yields just the folder path, plus a prefix when size is 1 to 3.
     */
    public static String accessoryImageUrl(String url, int size) {
        Map<String, String> upload_dir = AppConfigHolder.getConfig().getUpload_dir();

        String upload_path = "Accessory/";
        if (upload_dir != null && upload_dir.containsKey(String.valueOf(6))) {
            upload_path = upload_dir.get("6");
        }

        switch (size) {
            case 1:
                url = "small_" + url;
                break;
            case 2:
                url = "medium_" + url;
                break;
            case 3:
                url = "big_" + url;
                break;
        }
        String img_url = ApiUrls.getUploadsUrl() + AppPreferences.getSysPath() + upload_path + url;
        img_url = img_url.replace("api.php/", "");
        img_url = img_url.replace("index.php/", "");
        return img_url;
    }

    /**
     * Appends alternating name/value path segments. Each key prefers the stored AppPreferences
     * value and falls back to the UserApplication field when that value is null or empty. An empty
     * version key is sent as the text "null".
     */
    public static String appendSessionParams(String url) {

        String versionKey = (TextUtils.isEmpty(UserApplication.versionKey)) ? "null" : UserApplication.versionKey;
        String configKey = (TextUtils.isEmpty(AppPreferences.getConfigKey())) ? UserApplication.configKey : AppPreferences.getConfigKey();
        String constantKey = (TextUtils.isEmpty(AppPreferences.getConstantKey())) ? UserApplication.constantKey : AppPreferences.getConstantKey();
        String moneyKey = (TextUtils.isEmpty(AppPreferences.getFormatMoneyKey())) ? UserApplication.formatMoneyKey : AppPreferences.getFormatMoneyKey();
        String purviewKey = (TextUtils.isEmpty(AppPreferences.getPurviewKey())) ? UserApplication.purviewKey : AppPreferences.getPurviewKey();
        String userKey = (TextUtils.isEmpty(AppPreferences.getLoginUserKey())) ? UserApplication.loginUserKey : AppPreferences.getLoginUserKey();
        // "l" is used when the config or its var_language is null, the same segment name
        // prepareLoginUrl always uses.
        String var_language = "l";
        if (AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getVar_language() != null) {
            var_language = AppConfigHolder.getConfig().getVar_language();
        }
        // 版本key为空时，将默认的各项key写入本地配置
        if (TextUtils.isEmpty(UserApplication.versionKey)) {
            // The defaults are written after the keys above were chosen, so they cannot change
            // this URL; commit writes synchronously on the calling thread.
            SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(AppPreferences.fixedConfigPrefs, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("config_key", UserApplication.configKey);
            editor.putString("constant_key", UserApplication.constantKey);
            editor.putString("format_money_key", UserApplication.formatMoneyKey);
            editor.putString("purview_key", UserApplication.purviewKey);
            editor.putString("login_user_key", UserApplication.loginUserKey);
            editor.commit();
        }
        // Segment order is session_id, sys_id, constant_key, config_key, format_money_key,
        // purview_key, version_key, login_user_key, app_version_number, is_android/1, then the
        // language segment name and the value of AppPreferences.getLangSet(). Example: with
        // var_language "l" and language set "en", the URL ends in is_android/1/l/en.
        return url + "/session_id/" + AppPreferences.getSession()
                + "/sys_id/" + AppPreferences.getSysId()
                + "/constant_key/" + constantKey
                + "/config_key/" + configKey
                + "/format_money_key/" + moneyKey
                + "/purview_key/" + purviewKey
                + "/version_key/" + versionKey
                + "/login_user_key/" + userKey
                + "/app_version_number/" + AppInfoUtils.getAppVersionNumber(UserApplication.getAppContext()) + "/is_android/1"
                + "/" + var_language + "/" + AppPreferences.getLangSet();
    }

    /**
     * Uses the same keys, fallbacks and default-writing step as appendSessionParams, but the URL
     * ends at is_android/1 with no language segment.
     */
    public static String appendLoginParams(String url) {


        String versionKey = (TextUtils.isEmpty(UserApplication.versionKey)) ? "null" : UserApplication.versionKey;
        String configKey = (TextUtils.isEmpty(AppPreferences.getConfigKey())) ? UserApplication.configKey : AppPreferences.getConfigKey();
        String constantKey = (TextUtils.isEmpty(AppPreferences.getConstantKey())) ? UserApplication.constantKey : AppPreferences.getConstantKey();
        String moneyKey = (TextUtils.isEmpty(AppPreferences.getFormatMoneyKey())) ? UserApplication.formatMoneyKey : AppPreferences.getFormatMoneyKey();
        String purviewKey = (TextUtils.isEmpty(AppPreferences.getPurviewKey())) ? UserApplication.purviewKey : AppPreferences.getPurviewKey();
        String userKey = (TextUtils.isEmpty(AppPreferences.getLoginUserKey())) ? UserApplication.loginUserKey : AppPreferences.getLoginUserKey();
        if (TextUtils.isEmpty(UserApplication.versionKey)) {
            SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(AppPreferences.fixedConfigPrefs, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("config_key", UserApplication.configKey);
            editor.putString("constant_key", UserApplication.constantKey);
            editor.putString("format_money_key", UserApplication.formatMoneyKey);
            editor.putString("purview_key", UserApplication.purviewKey);
            editor.putString("login_user_key", UserApplication.loginUserKey);
            editor.commit();
        }
        return url + "/session_id/" + AppPreferences.getSession()
                + "/sys_id/" + AppPreferences.getSysId()
                + "/constant_key/" + constantKey
                + "/config_key/" + configKey
                + "/format_money_key/" + moneyKey
                + "/purview_key/" + purviewKey
                + "/version_key/" + versionKey
                + "/login_user_key/" + userKey
                + "/app_version_number/" + AppInfoUtils.getAppVersionNumber(UserApplication.getAppContext()) + "/is_android/1";
    }

    /**
     * Suffix of the login URL: only the version number, the Android flag and the language, since
     * no session exists yet. Here the language segment name is always "l", not read from the
     * config.
     */
    public static String prepareLoginUrl(String url) {
        return url + "/app_version_number/" + AppInfoUtils.getAppVersionNumber(UserApplication.getAppContext()) + "/is_android/1/l/" + AppPreferences.getLangSet();
    }
}
