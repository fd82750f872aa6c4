/*
 * Repeats an automatic sync through SyncScheduler every syncInterval milliseconds on a Handler
 * bound to the service's main looper, and stops itself when a user-logout broadcast arrives. Each
 * start request restarts the cycle with an immediate sync, and onDestroy cancels pending runs and
 * unregisters the receiver registered in onCreate.
 */
package com.torritor.sellers.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.torritor.sellers.util.SyncScheduler;

/**
 * 后台定时同步的service
 */
public class AutoSyncService extends Service {

    Handler handler = new Handler();
    /**
     * Reposts itself after each sync, so the loop continues until its callbacks are removed; with
     * 10000 ms the sync runs about every ten seconds.
     */
    Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            SyncScheduler.startAutoSync(AutoSyncService.this);
            handler.postDelayed(this, syncInterval);
        }
    };
    StopBroadcastReceiver stopReceiver;
    private long syncInterval = 10000;


    @Override
    public void onCreate() {
        super.onCreate();
        registerStopReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing first keeps repeated start commands from stacking several loops on the handler.
        handler.removeCallbacks(syncRunnable);
        handler.postDelayed(syncRunnable, 0);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(syncRunnable);
        // Pairs with the registration in onCreate, so the receiver is live for the whole service
        // lifetime.
        unregisterReceiver(stopReceiver);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    /**
     * 注册退出登录的广播接收者
     */
    private void registerStopReceiver() {
        stopReceiver = new StopBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torritor.sellers.userLogout");
        registerReceiver(stopReceiver, intentFilter);
    }

    /**
     * 广播接收者，退出登录时停止服务
     */
    public class StopBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.torritor.sellers.userLogout".equals(action)) {
                stopSelf();
            }
        }
    }

}
