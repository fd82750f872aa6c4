/*
 * Binds AbstractDaoManager to Cloth rows with Long keys; getAbstractDao fetches the Cloth DAO from
 * DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Cloth;

import org.greenrobot.greendao.AbstractDao;

public class ClothManager extends AbstractDaoManager<Cloth, Long> {

    AbstractDao<Cloth, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getClothDao();
    }
}
