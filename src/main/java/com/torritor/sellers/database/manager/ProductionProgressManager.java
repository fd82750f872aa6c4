/*
 * Binds AbstractDaoManager to ProductionProgress rows with Long keys; getAbstractDao fetches the
 * ProductionProgress DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductionProgress;

import org.greenrobot.greendao.AbstractDao;

public class ProductionProgressManager extends AbstractDaoManager<ProductionProgress, Long> {

    AbstractDao<ProductionProgress, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductionProgressDao();
    }
}
