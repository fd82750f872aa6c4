/*
 * Binds AbstractDaoManager to ProductColor rows with Long keys; getAbstractDao fetches the
 * ProductColor DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductColor;

import org.greenrobot.greendao.AbstractDao;

public class ProductColorManager extends AbstractDaoManager<ProductColor, Long> {

    AbstractDao<ProductColor, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductColorDao();
    }
}
