/*
 * Keeps app-wide settings (constant, config, money format, purview, version, login user) in static
 * fields loaded from AppPreferences, and derives a currency symbol and code from the config. The
 * first getter call creates a private instance whose constructor runs every load method once;
 * later getters just read the static fields. The public load methods can be called directly to
 * reload one field, and only loadConfig refreshes the currency values.
 */
package com.torritor.sellers.config;

import android.text.TextUtils;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.appconfig.Constant;
import com.torritor.sellers.bean.appconfig.FormatMoney;
import com.torritor.sellers.bean.appconfig.LoginUserConfig;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.appconfig.Version;

public class AppConfigHolder {
    private static AppConfigHolder instance;

    /**
     * The instance carries no state of its own. Constructing it only runs the six loads, with
     * loadConfig, and so applyCurrency, running before any getter returns.
     */
    private AppConfigHolder() {
        loadConstant();
        loadConfig();
        loadFormatMoney();
        loadPurview();
        loadVersion();
        loadLoginUserConfig();
    }

    /**
     * Lazily creates the single instance under a class lock; the inner null check keeps two
     * threads that both saw null from running the loads twice.
     */
    private static AppConfigHolder getInstance() {
        if (instance == null) {
            synchronized (AppConfigHolder.class) {
                if (instance == null) {
                    instance = new AppConfigHolder();
                }
            }
        }
        return instance;
    }

    public static void loadConstant() {
        constant = AppPreferences.getConstant();
    }

    public static void loadConfig() {
        config = AppPreferences.getConfig();
        // When no config is stored, applyCurrency is skipped and currencySymbol and currencyCode
        // keep their previous values, which are null on the first load.
        if (config != null) {
            applyCurrency();
        }
    }

    public static void loadFormatMoney() {
        formatMoney = AppPreferences.getFormatMoney();
    }

    public static void loadPurview() {
        purview = AppPreferences.getPurview();
    }

    public static void loadVersion() {
        version = AppPreferences.getVersion();
    }

    public static void loadLoginUserConfig() {
        loginUserConfig = AppPreferences.getLoginUser();
    }

    /**
     * Falls back to UserApplication.config when the preferences held no config; if that is also
     * null, the result is null.
     */
    public static Config getConfig() {
        getInstance();
        if (config == null) {
            return UserApplication.config != null ? UserApplication.config : config;
        }
        return config;
    }

    public static FormatMoney getFormatMoney() {
        getInstance();
        return formatMoney;
    }

    public static Purview getPurview() {
        getInstance();
        // Falls back to UserApplication.purview, then reads AppPreferences again; that result is
        // not written back to the purview field.
        if (purview == null) {
            return UserApplication.purview != null ? UserApplication.purview : AppPreferences.getPurview();
        }
        return purview;
    }

    public static LoginUserConfig getLoginUserConfig() {
        getInstance();
        // Same fallback chain as getPurview, ending in a new AppPreferences.getLoginUser() call
        // whose result is not cached.
        if (loginUserConfig == null) {
            return UserApplication.loginUserConfig != null ? UserApplication.loginUserConfig : AppPreferences.getLoginUser();
        }
        return loginUserConfig;
    }

    // Maps the configured currency (code or numeric id) to its symbol and code
    private static void applyCurrency() {
        // Accepts either the code or the numeric id: for example, "3" and "USD" both set symbol
        // "$" and code "USD".
        String currency = config.getCurrency();
        // An empty or null currency sets both values to empty strings.
        if (TextUtils.isEmpty(currency)) {
            currencySymbol = "";
            currencyCode = "";
            return;
        }
        // Matching is case-sensitive. A value matching none of the nine branches, such as "10" or
        // "usd", leaves both fields as they were before the call.
        if (currency.equals("RMB") || currency.equals("1")) {
            currencySymbol = "¥";
            currencyCode = "RMB";
        } else if (currency.equals("EUR") || currency.equals("2")) {
            currencySymbol = "€";
            currencyCode = "EUR";
        } else if (currency.equals("USD") || currency.equals("3")) {
            currencySymbol = "$";
            currencyCode = "USD";
        } else if (currency.equals("GBP") || currency.equals("4")) {
            currencySymbol = "£";
            currencyCode = "GBP";
        } else if (currency.equals("HKD") || currency.equals("5")) {
            currencySymbol = "HK$";
            currencyCode = "HKD";
        } else if (currency.equals("RUB") || currency.equals("6")) {
            currencySymbol = "₽";
            currencyCode = "RUB";
        } else if (currency.equals("BRL") || currency.equals("7")) {
            currencySymbol = "R$";
            currencyCode = "BRL";
        } else if (currency.equals("HUF") || currency.equals("8")) {
            currencySymbol = "Ft";
            currencyCode = "HUF";
        } else if (currency.equals("MXN") || currency.equals("9")) {
            currencySymbol = "Mex$";
            currencyCode = "MXN";
        }
    }

    /**
     * Returns null until a non-null config has been loaded, and an empty string when that config's
     * currency is empty.
     */
    public static String getCurrencySymbol() {
        getInstance();
        return currencySymbol;
    }

    public static String getCurrencyCode() {
        getInstance();
        return currencyCode;
    }

    private static String currencySymbol;
    private static String currencyCode;
    private static Constant constant;
    private static Config config;
    private static FormatMoney formatMoney;
    private static Purview purview;
    private static Version version;
    private static LoginUserConfig loginUserConfig;
}
