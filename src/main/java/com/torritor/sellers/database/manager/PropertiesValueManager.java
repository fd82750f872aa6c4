/*
 * Binds AbstractDaoManager to PropertiesValue rows with Long keys; getAbstractDao fetches the
 * PropertiesValue DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.PropertiesValue;

import org.greenrobot.greendao.AbstractDao;

public class PropertiesValueManager extends AbstractDaoManager<PropertiesValue, Long> {

    AbstractDao<PropertiesValue, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getPropertiesValueDao();
    }
}
