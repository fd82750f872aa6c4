/*
 * Binds AbstractDaoManager to PropertiesBean rows with Long keys; getAbstractDao fetches the
 * PropertiesBean DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PropertiesBean;

import org.greenrobot.greendao.AbstractDao;

public class PropertiesManager extends AbstractDaoManager<PropertiesBean, Long> {

    AbstractDao<PropertiesBean, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesBeanDao();
    }
}
