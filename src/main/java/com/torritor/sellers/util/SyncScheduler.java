/*
 * Starts and schedules background sync. On Android O and later, automatic sync goes through
 * JobScheduler with SyncJobService; older versions start SyncService directly. Both paths first
 * check whether the work is already pending or running, so repeated calls do not stack up. A
 * separate AutoSyncJobService job can be scheduled with or without a delay, and manual sync goes
 * straight to ManualSyncService.
 */
package com.torritor.sellers.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.torritor.sellers.service.AutoSyncJobService;
import com.torritor.sellers.service.ManualSyncService;
import com.torritor.sellers.service.SyncJobService;
import com.torritor.sellers.service.SyncService;

import java.util.ArrayList;
import java.util.List;

/**
 * Sync Scheduler
 */
public class SyncScheduler {
    //指定类名的Service是否在运行中
    public static boolean isServiceRunning(@NonNull Context ctx, String className) {
        if (StringUtils.isBlank(className)) return false;
        // Only the first 30 running services reported by ActivityManager are checked, so a match
        // beyond that count is not found.
        ArrayList<ActivityManager.RunningServiceInfo> runningServices = (ArrayList) ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(30);
        for (int i = 0; i < runningServices.size(); i++) {
            // 通过比较运行中服务的类名判断是否存活
            if (runningServices.get(i).service.getClassName().equals(className)) return true;
        }
        return false;
    }

    @SuppressLint("NewApi")
    public static boolean isJobPending(Context ctx, int jobId) {
        // Scans every job this app has pending for a matching id. The NewApi suppression means
        // callers must run on API 21 or later.
        List<JobInfo> pendingJobs = ((JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        for (JobInfo job : pendingJobs) {
            if (job.getId() == jobId) return true;
        }
        return false;
    }

    public static void startAutoSync(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The pending check keeps an already queued auto sync from being scheduled again.
            if (isJobPending(ctx, SyncJobService.jobId)) return;
            SyncScheduler.scheduleSyncJob(ctx, "auto");
        } else {
            if (isServiceRunning(ctx, SyncService.class.getName())) return;
            Intent i = new Intent(ctx, SyncService.class);
            // The mode extra carries the same "auto" value that the job path puts in its
            // PersistableBundle.
            i.putExtra("mode", "auto");
            ctx.startService(i);
        }
    }

    public static void startManualSync(Context ctx) {
        ctx.startService(new Intent(ctx, ManualSyncService.class));
    }

    @SuppressLint("NewApi")
    public static void scheduleAutoSyncJob(Context ctx, boolean delayAfterSuccess) {
        JobInfo.Builder builder = new JobInfo.Builder(AutoSyncJobService.jobId, new ComponentName(ctx, AutoSyncJobService.class));
        if (delayAfterSuccess) {
            // After a success, the next run waits at least 180000 ms, three minutes. Otherwise a
            // 100 ms deadline makes it run almost at once. Scheduling under the same id replaces
            // any earlier job with that id.
            builder.setMinimumLatency(180000L);
        } else {
            builder.setOverrideDeadline(100L);
        }
        JobInfo jobInfo = builder.build();
        ((JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(jobInfo);
    }

    @SuppressLint("NewApi")
    public static void scheduleSyncJob(Context ctx, String mode) {
        JobInfo.Builder builder = new JobInfo.Builder(SyncJobService.jobId, new ComponentName(ctx, SyncJobService.class));
        builder.setOverrideDeadline(100L);
        // A blank mode schedules the job without extras.
        if (!StringUtils.isBlank(mode)) {
            PersistableBundle bundle = new PersistableBundle();
            bundle.putString("mode", mode);
            builder.setExtras(bundle);
        }
        JobInfo jobInfo = builder.build();
        ((JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(jobInfo);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void cancelAllJobs(Context ctx) {
        ((JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancelAll();
    }
}
