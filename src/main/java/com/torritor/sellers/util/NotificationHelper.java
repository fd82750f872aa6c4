/*
 * Posts a status-bar notification with a NotifyInfo's title and content on the "remind" channel.
 * The notification auto-cancels, and tapping it starts the app's launch intent when there is one.
 */
package com.torritor.sellers.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.torritor.sellers.R;

/**
 * Posts a reminder to the status bar; tapping it opens the app.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "remind";

    public static void showNotification(Context context, NotifyInfo info) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O on. Creating a channel again with an
            // id that already exists does not add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(info.getTitle())
                .setContentText(info.getContent())
                .setAutoCancel(true);
        if (launch != null) {
            // The pending intent is added only when the package has a launch intent; otherwise the
            // notification shows but tapping does nothing. FLAG_IMMUTABLE keeps the system from
            // filling in the intent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // The id is the clock's low 28 bits, which keeps it a positive int. Posts made in
        // different milliseconds usually get their own entries; two posted in the same millisecond
        // share an id, and the second replaces the first.
        manager.notify((int) (System.currentTimeMillis() & 0xFFFFFFF), builder.build());
    }
}
