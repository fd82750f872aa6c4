/*
 * Binds AbstractDaoManager to Currency rows with Long keys; getAbstractDao fetches the Currency
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Currency;

import org.greenrobot.greendao.AbstractDao;

public class CurrencyManager extends AbstractDaoManager<Currency, Long> {

    AbstractDao<Currency, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCurrencyDao();
    }
}
