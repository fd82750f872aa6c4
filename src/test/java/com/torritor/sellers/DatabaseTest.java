package com.torritor.sellers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.i18n.NameLookup;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The local database, opened by the application at start. (The raw SQL of the product
 * list over synced rows is shown by ProductJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @After
    public void tearDown() {
        TestSystem.endSyncs();
    }

    /** A row written through a manager is read back through DaoUtils. */
    @Test
    public void managerWritesAndDaoUtilsReadsBack() {
        Quarter quarter = new Quarter();
        quarter.setId(7L);
        quarter.setQuarter_name("Winter");
        quarter.setTo_hide(1);
        assertTrue(DaoUtils.getQuarterManager().insertOrReplace(quarter));

        DaoManager.getInstance().getDaoSession().clear();
        assertEquals("Winter", NameLookup.getQuarterName(7L));
    }

    /** After the first sync filled the tables, clearDB empties every one of them. */
    @Test
    public void clearDbEmptiesTheTables() {
        TestBackend.fresh();
        TestApp.logIn();
        assertTrue(DaoUtils.getProductManager().loadAll().size() > 0);

        DaoManager.getInstance().clearDB();

        for (AbstractDao<?, ?> dao : DaoManager.getInstance().getDaoSession().getAllDaos()) {
            assertEquals(dao.getTablename(), 0, dao.count());
        }
    }
}
