/*
 * Binds AbstractDaoManager to Bank rows with Long keys; getAbstractDao fetches the Bank DAO from
 * DaoManager.getInstance()'s session each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Bank;

import org.greenrobot.greendao.AbstractDao;

public class BankManager extends AbstractDaoManager<Bank, Long> {

    AbstractDao<Bank, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBankDao();
    }
}
