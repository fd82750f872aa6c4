package com.torritor.sellers.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.appconfig.LoginUserConfig;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.database.DaoManager;

/**
 * The application: holds the process-wide context and the fixed_config sections that
 * AppPreferences.saveFixedConfig keeps in memory; at start it opens the local database and
 * initialises Fresco.
 */
public class UserApplication extends Application {
    private static UserApplication instance;

    public static Config config;
    public static Purview purview;
    public static LoginUserConfig loginUserConfig;

    public static String versionKey = "";
    public static String configKey = "";
    public static String constantKey = "";
    public static String formatMoneyKey = "";
    public static String purviewKey = "";
    public static String loginUserKey = "";
    // Name of the page parameter; replaced by config.var_page once a fixed_config arrives.
    public static String varPage = "p";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaoManager.getInstance().init(this);
        DaoManager.getInstance().getDaoSession();
        // SimpleDraweeView needs Fresco ready before any layout inflates one.
        Fresco.initialize(this);
    }

    public static UserApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
