/*
 * Lazily opens the app's single greenDAO database and hands out one shared session. init must run
 * first so a context exists; getDaoSession then builds the helper, the master and the session in
 * that order. clearDB wipes rows but keeps the schema, while closeDaoSession and closeHelper drop
 * state so the next getter reopens it.
 */
package com.torritor.sellers.database;

import android.content.Context;

import com.torritor.sellers.database.dao.DaoMaster;
import com.torritor.sellers.database.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * Holds the one open database of the app and its session. init is called once by the
 * application; the database is opened on the first getDaoSession.
 */
public class DaoManager {
    private static final String DB_NAME = "sellers.db";
    private static final DaoManager manager = new DaoManager();

    private Context context;
    private DaoHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        return manager;
    }

    public void init(Context context) {
        // Only the application context is kept, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            helper = new DaoHelper(context, DB_NAME);
            // getWritableDb opens the file, and through DaoHelper it may drop and recreate every
            // table when the schema version changed.
            daoMaster = new DaoMaster(helper.getWritableDb());
        }
        return daoMaster;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    /**
     * Empties every table in one transaction and drops the session's cached entities.
     */
    public synchronized void clearDB() {
        final DaoSession session = getDaoSession();
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for (AbstractDao<?, ?> dao : session.getAllDaos()) {
                    dao.deleteAll();
                }
            }
        });
        // The session is cleared after the transaction so cached entities of deleted rows are not
        // handed out later.
        session.clear();
    }

    public synchronized void closeDaoSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    public synchronized void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        // Drops the master so the next getDaoMaster reopens the file; the session is not reset
        // here, so closeDaoSession must also run or the old session survives.
        daoMaster = null;
    }
}
