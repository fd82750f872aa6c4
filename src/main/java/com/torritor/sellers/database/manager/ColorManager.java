/*
 * Binds AbstractDaoManager to Color rows with Long keys; getAbstractDao fetches the Color DAO from
 * DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Color;

import org.greenrobot.greendao.AbstractDao;

public class ColorManager extends AbstractDaoManager<Color, Long> {

    AbstractDao<Color, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getColorDao();
    }
}
