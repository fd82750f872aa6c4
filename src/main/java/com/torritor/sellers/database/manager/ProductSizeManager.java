/*
 * Binds AbstractDaoManager to ProductSize rows with Long keys; getAbstractDao fetches the
 * ProductSize DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductSize;

import org.greenrobot.greendao.AbstractDao;

public class ProductSizeManager extends AbstractDaoManager<ProductSize, Long> {

    AbstractDao<ProductSize, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductSizeDao();
    }
}
