/*
 * Binds AbstractDaoManager to SaleOrderDetail rows with Long keys; getAbstractDao fetches the
 * SaleOrderDetail DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.SaleOrderDetail;

import org.greenrobot.greendao.AbstractDao;

public class SaleOrderDetailManager extends AbstractDaoManager<SaleOrderDetail, Long> {

    AbstractDao<SaleOrderDetail, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSaleOrderDetailDao();
    }
}
