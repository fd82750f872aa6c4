/*
 * Binds AbstractDaoManager to AccessoryColor rows with Long keys; getAbstractDao fetches the
 * AccessoryColor DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.AccessoryColor;

import org.greenrobot.greendao.AbstractDao;

public class AccessoryColorManager extends AbstractDaoManager<AccessoryColor, Long> {

    AbstractDao<AccessoryColor, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getAccessoryColorDao();
    }
}
