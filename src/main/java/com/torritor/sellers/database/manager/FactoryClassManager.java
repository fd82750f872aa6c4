/*
 * Binds AbstractDaoManager to FactoryClass rows with Long keys; getAbstractDao fetches the
 * FactoryClass DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.FactoryClass;

import org.greenrobot.greendao.AbstractDao;

public class FactoryClassManager extends AbstractDaoManager<FactoryClass, Long> {

    AbstractDao<FactoryClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getFactoryClassDao();
    }
}
