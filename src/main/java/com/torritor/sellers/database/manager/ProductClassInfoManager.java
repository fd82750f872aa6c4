/*
 * Binds AbstractDaoManager to ProductClassInfo rows with Long keys; getAbstractDao fetches the
 * ProductClassInfo DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductClassInfo;

import org.greenrobot.greendao.AbstractDao;

public class ProductClassInfoManager extends AbstractDaoManager<ProductClassInfo, Long> {

    AbstractDao<ProductClassInfo, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getProductClassInfoDao();
    }
}
