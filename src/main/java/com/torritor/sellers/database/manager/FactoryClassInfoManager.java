/*
 * Binds AbstractDaoManager to FactoryClassInfo rows with Long keys; getAbstractDao fetches the
 * FactoryClassInfo DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.FactoryClassInfo;

import org.greenrobot.greendao.AbstractDao;

public class FactoryClassInfoManager extends AbstractDaoManager<FactoryClassInfo, Long> {

    AbstractDao<FactoryClassInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getFactoryClassInfoDao();
    }
}
