/*
 * Binds AbstractDaoManager to ProductFit rows with Long keys; getAbstractDao fetches the
 * ProductFit DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductFit;

import org.greenrobot.greendao.AbstractDao;

public class ProductFitManager extends AbstractDaoManager<ProductFit, Long> {

    AbstractDao<ProductFit, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductFitDao();
    }
}
