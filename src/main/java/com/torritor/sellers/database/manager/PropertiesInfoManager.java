/*
 * Binds AbstractDaoManager to PropertiesInfo rows with Long keys; getAbstractDao fetches the
 * PropertiesInfo DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PropertiesInfo;

import org.greenrobot.greendao.AbstractDao;

public class PropertiesInfoManager extends AbstractDaoManager<PropertiesInfo, Long> {

    AbstractDao<PropertiesInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesInfoDao();
    }
}
