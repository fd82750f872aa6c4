package com.torritor.sellers.database;

import android.content.Context;

import com.torritor.sellers.database.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the local database. When the schema version changes, all tables are dropped and
 * created again, and isUpdate tells LoginActivity to treat the system as new.
 */
public class DaoHelper extends DaoMaster.OpenHelper {

    public static boolean isUpdate = false;

    public DaoHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
        isUpdate = true;
    }
}
