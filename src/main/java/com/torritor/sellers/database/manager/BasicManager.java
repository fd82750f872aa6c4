/*
 * Binds AbstractDaoManager to Basic rows with Long keys; getAbstractDao fetches the Basic DAO from
 * DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Basic;

import org.greenrobot.greendao.AbstractDao;

public class BasicManager extends AbstractDaoManager<Basic, Long> {

    AbstractDao<Basic, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBasicDao();
    }
}
