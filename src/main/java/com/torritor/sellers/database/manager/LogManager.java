/*
 * Binds AbstractDaoManager to Log rows with Long keys; getAbstractDao fetches the Log DAO from
 * DaoManager.getInstance()'s session each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Log;

import org.greenrobot.greendao.AbstractDao;

public class LogManager extends AbstractDaoManager<Log, Long> {

    AbstractDao<Log, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getLogDao();
    }
}
