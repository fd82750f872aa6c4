/*
 * Binds AbstractDaoManager to PaidTypeRegion rows with Long keys; getAbstractDao fetches the
 * PaidTypeRegion DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PaidTypeRegion;

import org.greenrobot.greendao.AbstractDao;

public class PaidTypeRegionManager extends AbstractDaoManager<PaidTypeRegion, Long> {

    AbstractDao<PaidTypeRegion, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPaidTypeRegionDao();
    }
}
