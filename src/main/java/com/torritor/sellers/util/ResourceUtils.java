/*
 * Resolves colours, drawables and strings by resource id against the application context from
 * UserApplication, so callers need no Context. Themed values therefore follow the application
 * theme, not an activity's.
 */
package com.torritor.sellers.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.torritor.sellers.application.UserApplication;

/**
 * Reads resources through the application context.
 */
public class ResourceUtils {

    public static int getColorById(int colorId) {
        return ContextCompat.getColor(UserApplication.getAppContext(), colorId);
    }

    /**
     * Another name for getColorById.
     */
    public static int getColor(int colorId) { return getColorById(colorId); }

    public static Drawable getDrawableById(int drawableId) {
        return ContextCompat.getDrawable(UserApplication.getAppContext(), drawableId);
    }

    public static String getStringById(int stringId) {
        return UserApplication.getAppContext().getString(stringId);
    }
}
