/*
 * Binds AbstractDaoManager to Accessory rows with Long keys; getAbstractDao fetches the Accessory
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Accessory;

import org.greenrobot.greendao.AbstractDao;

public class AccessoryManager extends AbstractDaoManager<Accessory, Long> {

    AbstractDao<Accessory, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getAccessoryDao();
    }
}
