/*
 * Binds AbstractDaoManager to ProductDetail rows with Long keys; getAbstractDao fetches the
 * ProductDetail DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductDetail;

import org.greenrobot.greendao.AbstractDao;

public class ProductDetailManager extends AbstractDaoManager<ProductDetail, Long> {

    AbstractDao<ProductDetail, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductDetailDao();
    }
}
