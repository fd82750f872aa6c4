/*
 * Binds AbstractDaoManager to ClothColor rows with Long keys; getAbstractDao fetches the
 * ClothColor DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ClothColor;

import org.greenrobot.greendao.AbstractDao;

public class ClothColorManager extends AbstractDaoManager<ClothColor, Long> {

    AbstractDao<ClothColor, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getClothColorDao();
    }
}
