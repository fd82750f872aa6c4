/*
 * Binds AbstractDaoManager to ProductClass rows with Long keys; getAbstractDao fetches the
 * ProductClass DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductClass;

import org.greenrobot.greendao.AbstractDao;

public class ProductClassManager extends AbstractDaoManager<ProductClass, Long> {

    AbstractDao<ProductClass, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductClassDao();
    }
}
