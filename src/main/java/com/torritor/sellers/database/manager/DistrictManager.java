/*
 * Binds AbstractDaoManager to District rows with Long keys; getAbstractDao fetches the District
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.District;

import org.greenrobot.greendao.AbstractDao;

public class DistrictManager extends AbstractDaoManager<District, Long> {

    AbstractDao<District, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getDistrictDao();
    }
}
