/*
 * Tests that the sync brings the backend `Store`'s tables into the local database: first at login,
 * then through the manual sync and the scheduled auto sync. Each test starts from a fresh store
 * and logs in through `TestApp`, which returns once the first sync is done. The later tests change
 * server rows, start a sync and run the system until a sync job reports finished. They then
 * compare the local and server colours as id-to-name maps.
 */
package com.torritor.sellers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.service.AutoSyncJobService;
import com.torritor.sellers.service.SyncJobService;
import com.torritor.sellers.util.SyncScheduler;

import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** Sync against the backend stand-in: the first sync after login, then the manual and the auto sync. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private Store store;

    @Before
    public void setUp() {
        // A new store per test, so rows that an earlier test changed or deleted do not carry over.
        store = TestBackend.fresh();
    }

    @After
    public void tearDown() {
        // Ends the syncs still running, so none of them reaches into the next test.
        TestSystem.endSyncs();
    }

    private static Map<Long, String> localColors() {
        // Keyed and sorted by id, so `assertEquals` against `serverColors()` ignores load order
        // and compares id-to-name pairs only.
        Map<Long, String> colors = new TreeMap<>();
        for (Color c : DaoUtils.getColorManager().loadAll()) colors.put(c.getId(), c.getColor_name());
        return colors;
    }

    private Map<Long, String> serverColors() {
        Map<Long, String> colors = new TreeMap<>();
        for (Map<String, Object> c : store.table("color").rows()) {
            // Row values are plain Objects, so the id goes through `Store.num` and the name
            // through `Store.str`.
            colors.put(Store.num(c.get("id")).longValue(), Store.str(c.get("color_name")));
        }
        return colors;
    }

    private static boolean syncJobFinished() {
        // True once any `SyncJobService` the system ran is marked finished by its shadow; jobs of
        // other types are skipped.
        for (JobService job : TestSystem.jobs) {
            if (job instanceof SyncJobService && shadowOf(job).getIsJobFinished()) return true;
        }
        return false;
    }

    @Test
    public void firstSyncFillsLocalTables() {
        TestApp.logIn();

        assertEquals(serverColors(), localColors());
        assertEquals(store.table("storage").size(), DaoUtils.getStorageManager().loadAll().size());
        // Exactly one product is expected locally after the first sync.
        assertEquals(1, DaoUtils.getProductManager().loadAll().size());
        Map<String, Object> text = store.table("lang_app_seller").rows().get(0);
        assertEquals(Store.str(text.get("lang_value_en")), NameLookup.getLangValue(Store.str(text.get("lang_key"))));
    }

    @Test
    public void moduleSyncBringsChangesAndDeletions() {
        TestApp.logIn();
        store.table("color").update(2, Store.map("color_name", "Navy"));
        store.table("color").delete(3);
        // more rows than one page of 500
        for (int i = 10; i < 520; i++) {
            store.table("color").insert(Store.map("color_no", "C" + i, "color_name", "Colour " + i, "to_hide", 1));
        }

        SyncScheduler.startManualSync(RuntimeEnvironment.getApplication());
        TestSystem.runUntil("the module sync", SyncTest::syncJobFinished);

        Map<Long, String> local = localColors();
        assertEquals("Navy", local.get(2L));
        assertFalse(local.containsKey(3L));
        // No deletion records may remain locally once the sync has run.
        assertTrue(DaoUtils.getSyncDelManager().loadAll().isEmpty());
        assertEquals(serverColors(), local);
    }

    /** Home schedules the auto sync job; it runs a sync in auto mode and schedules itself again. */
    @Test
    public void autoSyncJobSyncsAndReschedules() {
        TestApp.logIn();
        // The id is set explicitly so the check below can look up 9.
        store.table("color").insert(Store.map("id", 9, "color_no", "C09", "color_name", "Teal", "to_hide", 1));

        SyncScheduler.scheduleAutoSyncJob(RuntimeEnvironment.getApplication(), false);
        TestSystem.runUntil("the auto sync", SyncTest::syncJobFinished);

        assertEquals("Teal", localColors().get(9L));
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The auto sync job must be pending again, with a minimum latency of 180000 ms (three
        // minutes).
        assertEquals(180000L, scheduler.getPendingJob(AutoSyncJobService.jobId).getMinLatencyMillis());
    }
}
