/*
 * Binds AbstractDaoManager to User rows with Long keys; getAbstractDao fetches the User DAO from
 * DaoManager.getInstance()'s session each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.User;

import org.greenrobot.greendao.AbstractDao;

public class UserManager extends AbstractDaoManager<User, Long> {

    AbstractDao<User, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getUserDao();
    }
}
