/*
 * Binds AbstractDaoManager to Storage rows with Long keys; getAbstractDao fetches the Storage DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Storage;

import org.greenrobot.greendao.AbstractDao;

public class StorageManager extends AbstractDaoManager<Storage, Long> {

    AbstractDao<Storage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getStorageDao();
    }
}
