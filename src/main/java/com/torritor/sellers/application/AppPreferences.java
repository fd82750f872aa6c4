/*
 * Wraps Android SharedPreferences in static getters and setters over several preference files:
 * user_info for session, login and display state, fixed_config for server-supplied configuration,
 * and small single-key files for language, district and display switches. Every setter gets an
 * editor and calls commit, so each write is synchronous and the returned boolean reports whether
 * it reached storage. saveFixedConfig is the one involved path. It copies an incoming
 * AppFixedConfig into static fields on UserApplication, may start UpdateActivity after comparing
 * version strings, writes the non-null parts to fixed_config, and then calls the AppConfigHolder
 * loader for each part it wrote. Every method reaches storage through
 * UserApplication.getAppContext().
 */
package com.torritor.sellers.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.UpdateActivity;
import com.torritor.sellers.bean.appconfig.AppFixedConfig;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.appconfig.Constant;
import com.torritor.sellers.bean.appconfig.FormatMoney;
import com.torritor.sellers.bean.appconfig.LoginUserConfig;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.appconfig.Version;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.AppInfoUtils;
import com.torritor.sellers.util.CryptoUtils;
import com.torritor.sellers.util.IntentUtils;

import java.io.Serializable;

public class AppPreferences {
    /**
     * Names of the two main preference files; user_info and fixed_config are exactly the files
     * that clearAll empties.
     */
    public static String userInfoPrefs = "user_info";
    public static String fixedConfigPrefs = "fixed_config";
    public static String urlRequestPrefs = "url_request";

    /*********
     * user_info
     **********/
    public static String getSession() {
        // Defaults to an empty string when no session has been stored.
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("session", "");
    }

    public static boolean setSession(String session) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("session", session);
        // commit writes synchronously and returns false if the write fails; the same pattern is
        // used by every setter in this class.
        return editor.commit();
    }

    public static String getUserId() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("user_id", "");
    }

    public static boolean setUserId(String user_id) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("user_id", user_id );
        return editor.commit();
    }

    //超级管理员
    public static boolean setSuperAdmin(String isAdmin) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // Stored as a string flag rather than a boolean; getSuperAdmin falls back to "0" when
        // nothing has been stored.
        editor.putString("super_admin", isAdmin);
        return editor.commit();
    }

    //角色类型
    public static boolean setRoleType(String roleType) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("role_type", roleType);
        return editor.commit();
    }

    public static SharedPreferences getUserPrefs() {
        // A fresh SharedPreferences handle is fetched on every call instead of being cached in a
        // field.
        return UserApplication.getAppContext().getSharedPreferences(userInfoPrefs,Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getUserPrefsEditor() {
        return UserApplication.getAppContext().getSharedPreferences(userInfoPrefs,Context.MODE_PRIVATE).edit();
    }

    public static void clearAll() {
        // Only user_info and fixed_config are cleared. The Language, visit_district,
        // show_home_data, show_price_data, show_all_product and isFirstTime files keep their
        // values, and so do the in-memory copies that saveFixedConfig set on UserApplication.
        SharedPreferences.Editor user = UserApplication.getAppContext().getSharedPreferences(userInfoPrefs, Context.MODE_PRIVATE).edit();
        SharedPreferences.Editor config = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE).edit();
        user.clear();
        config.clear();
        // The two commits are independent and their results are discarded, so one file can be
        // cleared while the other is not.
        user.commit();
        config.commit();
    }

    public static boolean setNewSys(boolean newSys) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("new_sys",newSys);
        return editor.commit();
    }

    public static boolean isNewSys() {
        SharedPreferences prefs = getUserPrefs();
        // Defaults to true, so a user with nothing stored is treated as on the new system.
        return prefs.getBoolean("new_sys", true);
    }

    public static boolean setLoginName(String loginName) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("login_name", loginName);
        return editor.commit();
    }

    public static String getLoginName() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("login_name", "");

    }

    public static boolean setSysId(String sysId) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("sys_id", sysId);
        return editor.commit();
    }

    public static String getSysId() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("sys_id", "");
    }

    public static String getSuperAdmin() {
        SharedPreferences prefs = getUserPrefs();
        // Unlike the other string getters, this one defaults to "0" rather than an empty string.
        return prefs.getString("super_admin", "0");
    }

    public static String getRoleType() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("role_type", "");
    }

    public static String getSysPath() {
        SharedPreferences prefs = getUserPrefs();
        // Reads a key that no setter in this class writes. The result is empty unless that key is
        // stored elsewhere in user_info.
        return prefs.getString("sys_path", "");
    }

    public static String getUserName() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("user_name", "");
    }

    public static String getRealName() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("real_name", "");
    }

    public static boolean setRemPwd(boolean isRemPwd) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("rem_pwd",isRemPwd);
        return editor.commit();
    }

    public static boolean setImageType(boolean isImageType) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // The key is the camel-case "isImageType", unlike the snake_case keys around it, so
        // readers must use this exact spelling.
        editor.putBoolean("isImageType",isImageType);
        return editor.commit();
    }

    public static boolean isImageType() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getBoolean("isImageType", false);
    }

    public static boolean isRemPwd() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getBoolean("rem_pwd", false);
    }

    public static boolean setPwd(String pwd) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // The plain password is encrypted with encryptDes under a fixed key string before storage.
        // getPwd decrypts with the same string, so both methods must change together or stored
        // values become unreadable.
        pwd = CryptoUtils.encryptDes("YOUR_PASSWORD_KEY", pwd);
        editor.putString("pwd",pwd);
        return editor.commit();
    }

    public static String getPwd() {
        SharedPreferences prefs = getUserPrefs();
        String pwd = prefs.getString("pwd", "");
        // When nothing is stored, decryptDes receives the empty default, and the result then
        // depends on how CryptoUtils treats empty input.
        return CryptoUtils.decryptDes("YOUR_PASSWORD_KEY", pwd);
    }

    /**************
     *  手势密码
     * **************/
    public static boolean setGesturePwd(String pwd) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // The gesture password uses the same key string and cipher as the login password, stored
        // under its own key.
        pwd = CryptoUtils.encryptDes("YOUR_PASSWORD_KEY", pwd);
        editor.putString("GesturePwd",pwd);
        return editor.commit();
    }

    public static String getGesturePwd() {
        SharedPreferences prefs = getUserPrefs();
        String pwd = prefs.getString("GesturePwd", "");
        return CryptoUtils.decryptDes("YOUR_PASSWORD_KEY", pwd);
    }

    public static boolean setOpenGesturePwd(boolean isOpen) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putBoolean("IsOpenGesturePwd",isOpen);
        return editor.commit();
    }

    public static Boolean isOpenGesturePwd() {
        SharedPreferences prefs = getUserPrefs();
        // Defaults to true and returns a boxed Boolean, unlike the other boolean getters.
        return prefs.getBoolean("IsOpenGesturePwd",true);
    }

    /*********
     * fixed_config
     **********/

    public static boolean saveFixedConfig(AppFixedConfig config) {
        // A null config returns false before any in-memory field or preference is touched.
        boolean saved = false;
        boolean alreadyUpgrade = false;
        boolean hasConfig = false;
        if(config == null){
            return  saved;
        }

        /**
         * 保存在内存
         */

        if (config.getConfig() != null) {
            // The in-memory copies are replaced before anything is written, so they change even if
            // the commit below later fails. Each field is overwritten only when the incoming value
            // is non-null or non-empty.
            UserApplication.config = config.getConfig();
        }
        if (config.getPurview() != null) {
            UserApplication.purview = config.getPurview();
        }
        if (!TextUtils.isEmpty(config.getFormat_money_key())) {
            UserApplication.formatMoneyKey = config.getFormat_money_key();
        }
        if (!TextUtils.isEmpty(config.getConstant_key())) {
            UserApplication.constantKey = config.getConstant_key();
        }
        if (!TextUtils.isEmpty(config.getConfig_key())) {
            UserApplication.configKey = config.getConfig_key();
        }
        if (!TextUtils.isEmpty(config.getPurview_key())) {
            UserApplication.purviewKey = config.getPurview_key();
        }
        // A background update already in progress counts as an upgrade, so the new version_key is
        // not persisted further down.
        if (HomeActivity.sUpdateInBackground) {
            alreadyUpgrade = true;
        }
        if ( config.getConfig() != null &&
                !TextUtils.isEmpty(config.getConfig().getVar_page()))
        {
            UserApplication.varPage = config.getConfig().getVar_page();
        }


        //版本升级
        if (!TextUtils.isEmpty(config.getVersion_key())) {
            //判断Version是否需要升级
            if (config.getVersion() != null &&
                    config.getVersion().containsKey("version_number")
                    && config.getVersion().containsKey("forced_update")
                    && config.getVersion().containsKey("download_link")) {

                // The version check runs only when the version map has all three keys. In this
                // branch a version_key is already stored and differs from the incoming one.
                if (!TextUtils.isEmpty(getVersionKey()) && !getVersionKey().equals(config.getVersion_key())) {
                    // Skips the comparison when this process has already recorded the incoming key
                    // in UserApplication.versionKey, for example after an earlier call found
                    // matching versions.
                    if (TextUtils.isEmpty(UserApplication.versionKey) || !UserApplication.versionKey.equals(config.getVersion_key())) {
                        String versionServer = (String) config.getVersion().get("version_number");
                        String versionApp = AppInfoUtils.getVersionName(UserApplication.getAppContext());
                        // Identical version strings need no update. Recording the key in memory
                        // stops later calls in this process from comparing again.
                        if (versionApp.equals(versionServer)) {
                            UserApplication.versionKey = config.getVersion_key();
                        } else {
                            // The split takes a regex, so the dot sits in a character class to
                            // match it literally; "1.2.10" becomes ["1","2","10"].
                            String[] versionAppArray = versionApp.split("[.]");
                            String[] versionServerArray = versionServer.split("[.]");
                            for (int i = 0; i < versionServerArray.length; i++) {
                                int appPart;
                                int serverPart;
                                try {
                                    // Parts missing from the app version count as 0. For app "1.2"
                                    // against server "1.2.1", index 2 compares 0 with 1 and
                                    // reports an update. For app "1.2.1" against server "1.2", the
                                    // loop ends after two equal parts with no update.
                                    appPart = i < versionAppArray.length ? Integer.parseInt(versionAppArray[i]) : 0;
                                    serverPart = Integer.parseInt(versionServerArray[i]);
                                } catch (NumberFormatException e) {
                                    // A non-numeric part in either string ends the comparison
                                    // without offering an update.
                                    break;
                                }
                                // 本地版本更高，无需更新
                                if (appPart > serverPart) {
                                    // The first differing part decides the result. For app "1.10"
                                    // against server "1.9", 10 > 9 stops here, so the numbers are
                                    // compared as integers, not as text.
                                    break;
                                }
                                if (appPart < serverPart) {
                                    //显示更新
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("isForced", (Serializable) config.getVersion().get("forced_update"));
                                    bundle.putSerializable("download_link", (Serializable) config.getVersion().get("download_link"));
                                    bundle.putSerializable("version_key", config.getVersion_key());
                                    // The counter lets only the first detected upgrade launch
                                    // UpdateActivity. It is incremented before the launch, and
                                    // later detections are still marked as upgrades without a new
                                    // screen.
                                    if(HomeActivity.sUpdateScreenCount == 0){
                                        HomeActivity.sUpdateScreenCount++;
                                        // UpdateActivity is started with the NEW_TASK helper
                                        // because the application context, not an activity, is
                                        // used to launch it.
                                        IntentUtils.startActivityNewTask(UserApplication.getAppContext(), UpdateActivity.class, bundle);
                                    }
                                    // Setting alreadyUpgrade keeps the incoming version_key out of
                                    // storage. The stored key therefore still differs, and the
                                    // next call with that key compares the versions again.
                                    alreadyUpgrade = true;
                                    break;
                                }
                            }

                        }

                    }
                } else {
                    // When a version_key is stored and equals the incoming one, nothing is
                    // compared. Only an empty stored key, as on a first save, falls through to the
                    // same comparison.
                    if (TextUtils.isEmpty(getVersionKey())) {
                        if (TextUtils.isEmpty(UserApplication.versionKey) || !UserApplication.versionKey.equals(config.getVersion_key())) {
                            String versionServer = (String) config.getVersion().get("version_number");
                            String versionApp = AppInfoUtils.getVersionName(UserApplication.getAppContext());
                            if (versionApp.equals(versionServer)) {
                                UserApplication.versionKey = config.getVersion_key();
                            } else {
                                String[] versionAppArray = versionApp.split("[.]");
                                String[] versionServerArray = versionServer.split("[.]");
                                for (int i = 0; i < versionServerArray.length; i++) {
                                    // These parses have no NumberFormatException handler, so a
                                    // non-numeric part throws out of saveFixedConfig.
                                    int appPart = i < versionAppArray.length ? Integer.parseInt(versionAppArray[i]) : 0;
                                    int serverPart = Integer.parseInt(versionServerArray[i]);
                                    // 本地版本更高，无需更新
                                    if (appPart > serverPart) {
                                        break;
                                    }
                                    if (appPart < serverPart) {
                                        //显示更新
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("isForced", (Serializable) config.getVersion().get("forced_update"));
                                        bundle.putSerializable("download_link", (Serializable) config.getVersion().get("download_link"));
                                        bundle.putSerializable("version_key", config.getVersion_key());
                                        IntentUtils.startActivityNewTask(UserApplication.getAppContext(), UpdateActivity.class, bundle);

                                        alreadyUpgrade = true;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
            } else {
                // A version map without all three keys cannot be compared. The key is only
                // recorded in memory here, and it is still persisted below unless an upgrade was
                // already flagged.
                UserApplication.versionKey = config.getVersion_key();
            }
        }


        // Only parts that are present are written. Any key missing from this config keeps its
        // previously stored value in fixed_config.
        SharedPreferences.Editor editor = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE).edit();
        if (config.getConfig() != null) {
            // Objects are stored as JSON strings; the matching getters below parse them back with
            // JsonUtils.fromJson into the same types.
            editor.putString("config", JsonUtils.toJson(config.getConfig()));
            hasConfig = true;

        }
        if (!TextUtils.isEmpty(config.getConfig_key())) {
            editor.putString("config_key", config.getConfig_key());

        }
        if (config.getConstant() != null) {
            editor.putString("constant", JsonUtils.toJson(config.getConstant()));
        }
        if (!TextUtils.isEmpty(config.getConstant_key())) {
            editor.putString("constant_key", config.getConstant_key());
        }
        if (config.getFormat_money() != null) {
            editor.putString("format_money", JsonUtils.toJson(config.getFormat_money()));
        }
        if (!TextUtils.isEmpty(config.getFormat_money_key())) {
            editor.putString("format_money_key", config.getFormat_money_key());
        }
        if (config.getPurview() != null) {
            editor.putString("purview", JsonUtils.toJson(config.getPurview()));
        }
        if (!TextUtils.isEmpty(config.getPurview_key())) {
            editor.putString("purview_key", config.getPurview_key());
        }

        if (config.getVersion() != null) {
            editor.putString("version", JsonUtils.toJson(config.getVersion()));
        }
        if (config.getLogin_user() != null) {
            // The login-user copy in memory is set here, next to its write, and not with the other
            // in-memory fields above, so a null config skips both.
            UserApplication.loginUserConfig = config.getLogin_user();
            editor.putString("login_user", JsonUtils.toJson(config.getLogin_user()));
        }
        if (!TextUtils.isEmpty(config.getLogin_user_key())) {
            UserApplication.loginUserKey = config.getLogin_user_key();
            editor.putString("login_user_key", config.getLogin_user_key());
        }
        // version_key is stored only when no upgrade was shown or already running. That is what
        // lets an unfinished upgrade be offered again with the same key.
        if (!TextUtils.isEmpty(config.getVersion_key()) && !alreadyUpgrade) {
            editor.putString("version_key", config.getVersion_key());
        }
        // All fixed_config keys go out in one commit, so either every staged key is written or the
        // method returns false.
        saved = editor.commit();
        if (saved) {
            if (hasConfig)
                AppConfigHolder.loadConfig();
            if (config.getConstant() != null)
                AppConfigHolder.loadConstant();
            if (config.getFormat_money() != null)
                AppConfigHolder.loadFormatMoney();
            if (config.getPurview() != null)
                AppConfigHolder.loadPurview();
            if (config.getVersion() != null)
                AppConfigHolder.loadVersion();
            if (config.getLogin_user() != null)
                AppConfigHolder.loadLoginUserConfig();
        }
        return saved;
    }

    public static Config getConfig() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        String json = prefs.getString("config", "");
        // With nothing stored, the empty default string goes to JsonUtils.fromJson, and what comes
        // back then depends on how that method handles empty input. The same holds for the other
        // object getters in this section.
        return JsonUtils.fromJson(json, Config.class);
    }

    public static String getConfigKey() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        return prefs.getString("config_key", "");
    }

    public static Constant getConstant() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        String json = prefs.getString("constant", "");
        return JsonUtils.fromJson(json, Constant.class);
    }

    public static String getConstantKey() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        return prefs.getString("constant_key", "");
    }

    public static FormatMoney getFormatMoney() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        String json = prefs.getString("format_money", "");
        return JsonUtils.fromJson(json, FormatMoney.class);
    }

    public static String getFormatMoneyKey() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        return prefs.getString("format_money_key", "");
    }

    public static Purview getPurview() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        String json = prefs.getString("purview", "");
        return JsonUtils.fromJson(json, Purview.class);
    }

    public static String getPurviewKey() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        return prefs.getString("purview_key", "");
    }

    public static Version getVersion() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        String json = prefs.getString("version", "");
        return JsonUtils.fromJson(json, Version.class);
    }

    public static String getVersionKey() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        // saveFixedConfig reads this stored key to decide whether a version comparison is needed
        // at all.
        return prefs.getString("version_key", "");
    }

    public static LoginUserConfig getLoginUser() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        String json = prefs.getString("login_user", "");
        return JsonUtils.fromJson(json, LoginUserConfig.class);
    }

    public static String getLoginUserKey() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences(fixedConfigPrefs, Context.MODE_PRIVATE);
        return prefs.getString("login_user_key", "");
    }

    /*********
     * 打印设置
     **********/
    public static boolean setPrintSelect(boolean isPrintSelect) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // Printer choices go into user_info, so clearAll erases them along with the login state.
        editor.putBoolean("print_select",isPrintSelect);
        return editor.commit();
    }
    /*********
     * 打印服务器设置
     **********/
    public static boolean setPrintIp(String print_ip) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("print_ip",print_ip);
        return editor.commit();
    }

    /*********
     * 设置语言
     **********/
    public static boolean setLangSet(String lang_set) {
        // The language lives in its own "Language" file under the key "lang_set2", so it survives
        // clearAll.
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("Language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lang_set2",lang_set);
        return editor.commit();
    }

    public static String getLangSet() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("Language", Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been chosen.
        return prefs.getString("lang_set2", "en");
    }
    /***************************其他需求*****************************************/

    /*********
     * 访问地区
     **********/
    public static String getVisitDistrict() {
        // Each remaining setting has its own preference file whose name equals its key, so
        // clearAll leaves all of them in place.
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("visit_district", Context.MODE_PRIVATE);
        return prefs.getString("visit_district", "");
    }

    public static boolean setVisitDistrict(String visit_district) {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("visit_district", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("visit_district",visit_district);
        return editor.commit();
    }

    /*********
     * 首页的数据
     **********/
    public static boolean isShowHomeData() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("show_home_data", Context.MODE_PRIVATE);
        // Home data is shown by default until it is explicitly switched off.
        return prefs.getBoolean("show_home_data", true);
    }

    public static boolean setShowHomeData(boolean isShow) {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("show_home_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_home_data",isShow);
        return editor.commit();
    }

    /*********
     * 是否显示价格数据
     **********/
    public static boolean isShowPriceData() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("show_price_data", Context.MODE_PRIVATE);
        // Price data is shown by default, mirroring the home-data switch.
        return prefs.getBoolean("show_price_data", true);
    }

    public static boolean setShowPriceData(boolean isShow) {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("show_price_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_price_data", isShow);
        return editor.commit();
    }

    /**********
     * 是否显示全部商品
     **********/
    public static boolean isShowAllProduct() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("show_all_product", Context.MODE_PRIVATE);
        // All products are shown by default.
        return prefs.getBoolean("show_all_product", true);
    }

    public static boolean setShowAllProduct(boolean isShow) {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("show_all_product", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_all_product", isShow);
        return editor.commit();
    }

    public static boolean isFirstTime() {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("isFirstTime", Context.MODE_PRIVATE);
        // Reports true until setFirstTime(false) has been committed, and the flag persists across
        // logouts because clearAll does not touch this file.
        return prefs.getBoolean("isFirstTime", true);
    }

    public static boolean setFirstTime(boolean isFirstTime) {
        SharedPreferences prefs = UserApplication.getAppContext().getSharedPreferences("isFirstTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isFirstTime", isFirstTime);
        return editor.commit();
    }

    public static boolean setDocRightsOwner(String docRightsOwner) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        // The document-rights owner values are plain strings in user_info, so clearAll removes
        // them.
        editor.putString("doc_rights_owner", docRightsOwner);
        return editor.commit();
    }

    public static String getDocRightsOwner() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("doc_rights_owner", "");
    }

    public static boolean setDocRightsOwnerSale(String docRightsOwnerSale) {
        SharedPreferences.Editor editor = getUserPrefsEditor();
        editor.putString("doc_rights_owner_sale", docRightsOwnerSale);
        return editor.commit();
    }

    public static String getDocRightsOwnerSale() {
        SharedPreferences prefs = getUserPrefs();
        return prefs.getString("doc_rights_owner_sale", "");
    }
}
