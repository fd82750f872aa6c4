/*
 * Binds AbstractDaoManager to SaleOrder rows with Long keys; getAbstractDao fetches the SaleOrder
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.SaleOrder;

import org.greenrobot.greendao.AbstractDao;

public class SaleOrderManager extends AbstractDaoManager<SaleOrder, Long> {

    AbstractDao<SaleOrder, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getSaleOrderDao();
    }
}
