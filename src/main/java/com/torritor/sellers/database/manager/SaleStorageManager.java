/*
 * Binds AbstractDaoManager to SaleStorage rows with Long keys; getAbstractDao fetches the
 * SaleStorage DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.SaleStorage;

import org.greenrobot.greendao.AbstractDao;

public class SaleStorageManager extends AbstractDaoManager<SaleStorage, Long> {

    AbstractDao<SaleStorage, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSaleStorageDao();
    }
}
