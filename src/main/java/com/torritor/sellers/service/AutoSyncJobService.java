/*
 * Runs as a scheduled job that starts an automatic sync through SyncScheduler and then schedules
 * the next job, so runs repeat as a chain. Job id 2 keeps it apart from SyncJobService, which uses
 * 1.
 */
package com.torritor.sellers.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.torritor.sellers.util.SyncScheduler;

@TargetApi(value = 21)
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AutoSyncJobService extends JobService {

    public static int jobId = 2;

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("SyncJobService", "onStartJob-->AutoSyncJobService");
        SyncScheduler.startAutoSync(this);
        SyncScheduler.scheduleAutoSyncJob(this, true);
        // False tells JobScheduler the job is done on return, so jobFinished is never called.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d("SyncJobService", "onStopJob-->AutoSyncJobService");
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("SyncJobService", "onCreate-->AutoSyncJobService");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SyncJobService", "onDestroy-->AutoSyncJobService");
    }

}
