/*
 * Binds AbstractDaoManager to BankDetail rows with Long keys; getAbstractDao fetches the
 * BankDetail DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.BankDetail;

import org.greenrobot.greendao.AbstractDao;

public class BankDetailManager extends AbstractDaoManager<BankDetail, Long> {

    AbstractDao<BankDetail, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBankDetailDao();
    }
}
