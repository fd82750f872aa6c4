/*
 * Binds AbstractDaoManager to SyncDel rows with Long keys; getAbstractDao fetches the SyncDel DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.SyncDel;

import org.greenrobot.greendao.AbstractDao;

public class SyncDelManager extends AbstractDaoManager<SyncDel, Long> {

    AbstractDao<SyncDel, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSyncDelDao();
    }
}
