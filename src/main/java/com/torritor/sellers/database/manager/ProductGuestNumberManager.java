/*
 * Binds the generic manager to ProductGuestNumber rows keyed by Long, taking the DAO from the
 * shared DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductGuestNumber;

import org.greenrobot.greendao.AbstractDao;

public class ProductGuestNumberManager extends AbstractDaoManager<ProductGuestNumber, Long> {

    AbstractDao<ProductGuestNumber, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductGuestNumberDao();
    }
}
