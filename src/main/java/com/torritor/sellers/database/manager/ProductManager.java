/*
 * Binds AbstractDaoManager to Product rows with Long keys; getAbstractDao fetches the Product DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;

import org.greenrobot.greendao.AbstractDao;

public class ProductManager extends AbstractDaoManager<Product, Long> {

    AbstractDao<Product, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductDao();
    }
}
