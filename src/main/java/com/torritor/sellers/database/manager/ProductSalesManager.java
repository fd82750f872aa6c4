/*
 * Binds AbstractDaoManager to ProductSales rows with Long keys; getAbstractDao fetches the
 * ProductSales DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductSales;

import org.greenrobot.greendao.AbstractDao;

public class ProductSalesManager extends AbstractDaoManager<ProductSales, Long> {

    AbstractDao<ProductSales, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductSalesDao();
    }
}
