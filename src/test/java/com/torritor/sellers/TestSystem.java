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

import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.service.SyncJobService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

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
    /** The started JobServices whose work goes on after onStartJob (it returned true). */
    private static final List<JobService> working = new ArrayList<>();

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

    /**
     * Lets time pass as a user's pause between taps (the app ignores a tap that follows the last
     * one within 800 ms): on the main looper's clock and on the wall clock, which ClickThrottle
     * reads (System.currentTimeMillis in app code is not the clock Robolectric keeps).
     */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the app end what it has in flight (network replies and the calls they lead
     * to, e.g. a sync's next page) within this test. Robolectric drops the main looper's queue after
     * a test, but a reply that comes later would run in the next test, against its new store, where
     * this session is unknown (status 999: the forced-logout screen). Runs the main looper until no
     * HTTP call has run, no reply has waited on the looper and no started job (a sync) has been
     * at work for 500 ms (10 s at most); a fast local reply can come and go between two looks at
     * the calls, but it waits on the looper.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 500) {
            if (runningCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle() || jobWorking()) quietSince = System.currentTimeMillis();
            idle();
            if (runningCalls() > 0) quietSince = System.currentTimeMillis();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
        working.clear();
    }

    /**
     * For @After of every test that logs in: waits until each sync the test started ends, against
     * this test's store, then {@link #settle()}s, so that nothing of it reaches the next test.
     */
    public static void endSyncs() {
        runUntil("the syncs to end", () -> jobs.stream().allMatch(j -> !(j instanceof SyncJobService) || shadowOf(j).getIsJobFinished()));
        settle();
        jobs.clear();
    }

    /** Whether a started job (e.g. a sync, whose next call may wait for a thread) has not finished yet. */
    private static boolean jobWorking() {
        for (JobService job : working) {
            if (!shadowOf(job).getIsJobFinished()) return true;
        }
        return false;
    }

    /** The calls NetManager's HTTP client is running (none before its first call). */
    private static int runningCalls() {
        try {
            Field client = NetManager.class.getDeclaredField("okHttpClient");
            client.setAccessible(true);
            OkHttpClient http = (OkHttpClient) client.get(null);
            return http == null ? 0 : http.dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
                if (job.onStartJob(new JobParameters(null, null, info.getId(), info.getExtras(), info.getTransientExtras(),
                        null, 0, false, false, false, null, null, null))) working.add(job);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
