/*
 * Binds AbstractDaoManager to ProductPrice rows with Long keys; getAbstractDao fetches the
 * ProductPrice DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductPrice;

import org.greenrobot.greendao.AbstractDao;

public class ProductPriceManager extends AbstractDaoManager<ProductPrice, Long> {

    AbstractDao<ProductPrice, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductPriceDao();
    }
}
