/*
 * Keeps a draggable overlay button on screen while the service lives. onCreate builds the window
 * parameters and adds the inflated layout through WindowManager; a drag after a long press moves
 * the window, and a tap opens UrlRequestActivity for the front task's top activity. onDestroy
 * removes the view again.
 */
package com.torritor.sellers.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.UrlRequestActivity;
import com.torritor.sellers.application.UserApplication;

public class FloatViewService extends Service {

    private WindowManager windowManager;
    private ImageButton floatButton;
    private LinearLayout floatView;
    private WindowManager.LayoutParams layoutParams;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("FloatViewService", "onCreate");
        initFloatView();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("InflateParams")
    private void initFloatView() {
        //初始化view布局参数
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getApplication().getSystemService
                (Context.WINDOW_SERVICE);
        //设置显示类型为应用悬浮窗
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        //设置Window的像素格式
        layoutParams.format = PixelFormat.RGBA_8888;
        //设置Window焦距为不可聚焦
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置悬浮窗初始位置为左顶点
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        // Wrap content sizes the overlay window to the button instead of the whole screen.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //初始化悬浮窗布局
        floatView = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.service_floatview, null);
        //添加悬浮窗到屏幕上
        windowManager.addView(floatView, layoutParams);

        //获取悬浮窗上按钮
        floatButton = (ImageButton) floatView.findViewById(R.id.alert_window_imagebtn);
        // Measuring with unspecified specs fills in the button's measured width and height before
        // any layout pass, which the drag code needs to centre the window on the finger.
        floatView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        //设置按钮的拖动事件
        floatButton.setOnTouchListener(new View.OnTouchListener() {
            // Time of the last ACTION_DOWN and whether the gesture has become a drag; both persist
            // across the events of one gesture.
            long downTime;
            boolean touching;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        floatButton.setBackgroundResource(R.mipmap.app_logo);
                        touching = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves count as a drag only after the finger has been down for over 500
                        // ms; earlier moves return false so the gesture can still end as a click.
                        if ((System.currentTimeMillis() - downTime) > 500) {
                            touching = true;
                            // 根据触摸位置更新悬浮窗
                            layoutParams.x = (int) event.getRawX() - floatButton.getMeasuredWidth() / 2;
                            // Centres the button on the finger, then lifts it by a fixed 75 px: a
                            // raw point (300, 600) with a 100x100 button gives x 250 and y 475.
                            layoutParams.y = (int) event.getRawY() - floatButton.getMeasuredHeight() / 2 - 75;
                            windowManager.updateViewLayout(floatView, layoutParams);
                        } else {
                            touching = false;
                        }
                        return touching;
                    case MotionEvent.ACTION_UP:
                        floatButton.setBackgroundResource(R.mipmap.app_logo);
                        // Returning true after a drag consumes the up event so the click listener
                        // does not fire; after a short touch, false lets the button deliver the
                        // click.
                        return touching;
                }
                return false;
            }

        });

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager am = (ActivityManager) UserApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                // getRunningTasks(1) gives the front task, and its top activity's class name is
                // what the new screen receives as "activityName".
                ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
                ComponentName cn = info.topActivity;
                String activityName = cn.getClassName();
                // Taps do nothing over a class name containing "Launcher" or while
                // UrlRequestActivity.activeFlag is 1.
                if (activityName.contains("Launcher"))
                    return;
                else if (UrlRequestActivity.activeFlag == 1) {
                    return;
                }
                Intent intent = new Intent(FloatViewService.this, UrlRequestActivity.class);
                intent.putExtra("activityName", activityName);
                // NEW_TASK is needed because the activity is started from a service context, not
                // from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
    }
}
