package com.torritor.sellers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the part of Android's system for the tests, which Robolectric leaves to them: it runs the
 * main looper, starts the services the app asked for and runs its due JobScheduler jobs, until a
 * condition holds. The app's network calls reach the backend stand-in on real threads, so this
 * waits in real time, with a timeout.
 */
public final class TestSystem {
    private static int startId;
    /** The JobServices started so far, newest last, to see whether a job called jobFinished. */
    public static final List<JobService> jobs = new ArrayList<>();

    private TestSystem() {}

    public static void runUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            startServices();
            runDueJobs();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs what the main looper holds now (e.g. after a click, for ButterKnife's debouncing). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void startServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                if (IntentService.class.isAssignableFrom(type)) {
                    Robolectric.buildIntentService((Class) type, intent).create().startCommand(0, ++startId);
                } else {
                    Robolectric.buildService((Class) type, intent).create().startCommand(0, ++startId);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A job runs once its minimum latency is nil; the system takes it off the pending list. */
    private static void runDueJobs() {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo info : scheduler.getAllPendingJobs()) {
            if (info.getMinLatencyMillis() > 0) continue;
            scheduler.cancel(info.getId());
            try {
                Class<? extends Service> type = Class.forName(info.getService().getClassName()).asSubclass(Service.class);
                JobService job = (JobService) Robolectric.buildService(type).create().get();
                jobs.add(job);
                job.onStartJob(new JobParameters(null, null, info.getId(), info.getExtras(), info.getTransientExtras(),
                        null, 0, false, false, false, null, null, null));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
