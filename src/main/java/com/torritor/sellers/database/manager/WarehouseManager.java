/*
 * Binds AbstractDaoManager to Warehouse rows with Long keys; getAbstractDao fetches the Warehouse
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Warehouse;

import org.greenrobot.greendao.AbstractDao;

public class WarehouseManager extends AbstractDaoManager<Warehouse, Long> {

    AbstractDao<Warehouse, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getWarehouseDao();
    }
}
