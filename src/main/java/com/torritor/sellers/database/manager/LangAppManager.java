/*
 * Binds AbstractDaoManager to LangApp rows with Long keys; getAbstractDao fetches the LangApp DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.LangApp;

import org.greenrobot.greendao.AbstractDao;

public class LangAppManager extends AbstractDaoManager<LangApp, Long> {

    AbstractDao<LangApp, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getLangAppDao();
    }
}
