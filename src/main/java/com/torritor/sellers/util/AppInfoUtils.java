package com.torritor.sellers.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, as the server's version and update checks expect it.
 */
public class AppInfoUtils {

    /**
     * versionName from the manifest, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionNumber(Context context) { return getVersionName(context); }
}
