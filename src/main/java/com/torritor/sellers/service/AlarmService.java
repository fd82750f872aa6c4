/*
 * Shows a notification through NotificationHelper for each start request whose intent carries a
 * NotifyInfo under "KEY_NOTIFY"; binding is refused.
 */
package com.torritor.sellers.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.torritor.sellers.util.NotificationHelper;
import com.torritor.sellers.util.NotifyInfo;

public class AlarmService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent and a missing extra both give null, so that request ends without a
        // notification.
        NotifyInfo notifyInfo = intent == null ? null : (NotifyInfo) intent.getSerializableExtra("KEY_NOTIFY");
        if (notifyInfo == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        NotificationHelper.showNotification(this, notifyInfo);
        return super.onStartCommand(intent, flags, startId);
    }
}
