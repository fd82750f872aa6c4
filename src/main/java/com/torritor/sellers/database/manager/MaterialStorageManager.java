/*
 * Binds AbstractDaoManager to MaterialStorage rows with Long keys; getAbstractDao fetches the
 * MaterialStorage DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.MaterialStorage;

import org.greenrobot.greendao.AbstractDao;

public class MaterialStorageManager extends AbstractDaoManager<MaterialStorage, Long> {

    AbstractDao<MaterialStorage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getMaterialStorageDao();
    }
}
