/*
 * Binds AbstractDaoManager to Size rows with Long keys; getAbstractDao fetches the Size DAO from
 * DaoManager.getInstance()'s session each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Size;

import org.greenrobot.greendao.AbstractDao;

public class SizeManager extends AbstractDaoManager<Size, Long> {

    AbstractDao<Size, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSizeDao();
    }
}
