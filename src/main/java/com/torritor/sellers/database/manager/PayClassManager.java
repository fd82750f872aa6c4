/*
 * Binds AbstractDaoManager to PayClass rows with Long keys; getAbstractDao fetches the PayClass
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PayClass;

import org.greenrobot.greendao.AbstractDao;

public class PayClassManager extends AbstractDaoManager<PayClass, Long> {

    AbstractDao<PayClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPayClassDao();
    }
}
