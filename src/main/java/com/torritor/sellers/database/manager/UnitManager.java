/*
 * Binds AbstractDaoManager to Unit rows with Long keys; getAbstractDao fetches the Unit DAO from
 * DaoManager.getInstance()'s session each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Unit;

import org.greenrobot.greendao.AbstractDao;

public class UnitManager extends AbstractDaoManager<Unit, Long> {

    AbstractDao<Unit, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getUnitDao();
    }
}
