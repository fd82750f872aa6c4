/*
 * Binds AbstractDaoManager to Config rows with Long keys; getAbstractDao fetches the Config DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Config;

import org.greenrobot.greendao.AbstractDao;

public class ConfigManager extends AbstractDaoManager<Config, Long> {

    AbstractDao<Config, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getConfigDao();
    }
}
