package com.torritor.sellers.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Each check returns true when the permissions are granted; otherwise it asks for them and returns
 * false. The request codes are the ones BaseActivity.onRequestPermissionsResult and the product
 * screens answer: 1 camera, 2 storage for the camera picker, 3 reading for the image picker, 4
 * writing for sharing.
 */
public class PermissionUtils {

    public static boolean checkCameraPermission(Activity activity) {
        return check(activity, 1, Manifest.permission.CAMERA);
    }

    public static boolean checkStoragePermissions(Activity activity) {
        return check(activity, 2, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkReadStoragePermission(Activity activity) {
        return check(activity, 3, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean checkWriteStoragePermission(Activity activity) {
        return check(activity, 4, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean check(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
