/*
 * Binds AbstractDaoManager to PaidType rows with Long keys; getAbstractDao fetches the PaidType
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PaidType;

import org.greenrobot.greendao.AbstractDao;

public class PaidTypeManager extends AbstractDaoManager<PaidType, Long> {

    AbstractDao<PaidType, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPaidTypeDao();
    }
}
