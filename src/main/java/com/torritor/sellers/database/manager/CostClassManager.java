/*
 * Binds AbstractDaoManager to CostClass rows with Long keys; getAbstractDao fetches the CostClass
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.CostClass;

import org.greenrobot.greendao.AbstractDao;

public class CostClassManager extends AbstractDaoManager<CostClass, Long> {

    AbstractDao<CostClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCostClassDao();
    }
}
