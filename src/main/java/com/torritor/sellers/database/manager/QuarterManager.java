/*
 * Binds AbstractDaoManager to Quarter rows with Long keys; getAbstractDao fetches the Quarter DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Quarter;

import org.greenrobot.greendao.AbstractDao;

public class QuarterManager extends AbstractDaoManager<Quarter, Long> {

    AbstractDao<Quarter, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getQuarterDao();
    }
}
