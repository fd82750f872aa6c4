/*
 * Starts activities and system screens for the app: it clears the back stack on logout or on a
 * fresh start, launches with or without a new task, and opens the camera, image selector and
 * scanners. Their results come back to the calling activity by request code or, for the QR
 * scanner, through BaseActivity.onQrScanned. No state is kept between calls.
 */
package com.torritor.sellers.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.i18n.ImagePathHolder;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import java.io.File;
import java.util.ArrayList;

import zxing.activity.CaptureActivity;

/**
 * 启动Activity，及其他操作
 */
public class IntentUtils {
    // 退出
    public static void logout(@NonNull Context context) {
        // Finishes every activity tracked by ActivityStack before the login screen starts.
        // CLEAR_TASK together with NEW_TASK also empties the task and lets a non-activity context
        // start it.
        ActivityStack.getInstance().finishAllActivities();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // From API 26 background sync is stopped by cancelling its scheduled jobs, while older
        // versions are sent a broadcast with this action string instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.cancelAllJobs(context);
        } else {
            context.sendBroadcast(new Intent("com.torritor.sellers.userLogout"));
        }
        // The cast fails when context is not an Activity. The exception is caught, so only the
        // transition animation is skipped.
        try {
            ((Activity) context).overridePendingTransition(R.anim.anim_left2center, R.anim.anim_enter2right);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 清栈并启动新activity
    public static void startActivityClearTask(@NonNull Context context, @NonNull Class<?> cls) {
        // Clears the stack the same way as logout, but leaves sync running.
        ActivityStack.getInstance().finishAllActivities();
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        try {
            ((Activity) context).overridePendingTransition(R.anim.anim_left2center, R.anim.anim_enter2right);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(@NonNull Context context, @NonNull Class<?> cls) {
        // A null bundle means the intent carries no extras.
        startActivityWithBundle(context, cls, null);
    }

    public static void startActivityWithBundle(@NonNull Context context, @NonNull Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivityNewTask(@NonNull Context context, @NonNull Class<?> cls, Bundle bundle) {
        // 新申请Activity在新Task中启动
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // NEW_TASK lets a context that is not an Activity, such as a service or the application,
        // start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityNewTaskRetained(@NonNull Context context, @NonNull Class<?> cls, Bundle bundle){
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Builds the same intent as startActivityNewTask.
        context.startActivity(intent);
    }

    public static void openCaptureActivity(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scanMode", 256);
        intent.putExtras(bundle);
        // The scan result returns to this activity's onActivityResult with request code 22.
        activity.startActivityForResult(intent, 22);
    }

    public static void openCamera(Activity activity) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File outputImagePath = new File(ImagePathHolder.createImagePath());
        // Creates the photo's folder so the camera app can write to the generated path.
        outputImagePath.getParentFile().mkdirs();
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputImagePath));
        } else {
            Uri pictureUri = FileProvider.getUriForFile(activity, "com.torritor.zt.fileProvider", outputImagePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        }
        // The camera result returns with request code 21, and the image is at the path generated
        // above.
        activity.startActivityForResult(intent, 21);
    }

    public static void openImageSelector(Activity activity, ArrayList<String> selected, int MAX_IMAGE_NUM) {
        Intent intent = new Intent(activity, ImagesSelectorActivity.class);
        // max number of images to be selected
        intent.putExtra("selector_max_image_number", MAX_IMAGE_NUM);
        // min size of image which will be shown; to filter tiny images (mainly icons)
        intent.putExtra("selector_min_image_size", 50 * 1000);
        // show camera or not
        intent.putExtra("selector_show_camera", false);
        // A null or empty list opens the selector with nothing preselected.
        if (selected != null && !selected.isEmpty()) {
            // pass current selected images as the initial value
            intent.putStringArrayListExtra("selector_initial_selected_list", selected);
        }
        // start the selector
        activity.startActivityForResult(intent, 26);
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context or no active network gives false, and isAvailable is read only from the
        // active network.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static void startQrScan(Activity activity) {
        QrConfig qrConfig = new QrConfig.Builder()
                .setShowLight(true)//显示闪光灯按钮
                .setShowAlbum(false)//显示打开相册按钮
                .setNeedCrop(false)//多识别条码后面是否要裁图片
                .setCornerColor(activity.getResources().getColor(R.color.dark_blue))     //设置扫描框四个角的颜色
                .setLineColor(activity.getResources().getColor(R.color.dark_blue))        //设置扫描线的颜色
                .setLineSpeed(3000)                                 //设置扫描线的速度
                .setScanType(2)                                     //设置扫码类型
                .setScanViewType(2)                                 //设置扫描框类型
                .setCustombarcodeformat(13)                         //只能识别BarcodeFormat支持的类型
                .setPlaySound(true)                                 //是否扫描成功后bi~的声音
                .setIsOnlyCenter(true)                               //是否只识别框中内容
                .setTitleBackgroudColor(Color.parseColor("#00000000"))                 //设置顶部背景色
                .setShowZoom(false)//是否开启缩放
                .setDoubleEngine(true)//是否开启双引擎识别
                .setScreenOrientation(1)                            //设置屏幕的方向
                .setLooperScan(true)                                //循环扫描模式
                .create();

        // The callback casts activity to BaseActivity, so a caller that is not a BaseActivity
        // subclass throws when a code is scanned.
        QrManager.getInstance().init(qrConfig).startScan(activity, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(String result) {
                ((BaseActivity) activity).onQrScanned(result);
            }
        });
    }
}
