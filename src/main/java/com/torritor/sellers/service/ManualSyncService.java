/*
 * Handles a user-requested sync by scheduling SyncJobService in manual mode on API 26 and above,
 * or by starting SyncService in manual mode below it. If a sync is already pending or running, it
 * only broadcasts "autoSyncing" instead of starting another.
 */
package com.torritor.sellers.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.torritor.sellers.util.SyncScheduler;

public class ManualSyncService extends IntentService {

    public ManualSyncService() {
        super("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        startSync();
    }

    private void startSync() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判断系统版本是否大于等于26，是则用jobscheduler
            // The check goes by job id, so a queued automatic job also blocks a second manual one.
            if (SyncScheduler.isJobPending(this, SyncJobService.jobId)) {
                sendBroadcast(new Intent("com.torritor.sellers.autoSyncing"));
            } else {
                SyncScheduler.scheduleSyncJob(this, "manual");
            }
        } else {
            if (SyncScheduler.isServiceRunning(this, SyncService.class.getName())) {
                sendBroadcast(new Intent("com.torritor.sellers.autoSyncing"));
            } else {
                Intent i = new Intent(this, SyncService.class);
                i.putExtra("mode", "manual");
                startService(i);
            }
        }
    }
}
