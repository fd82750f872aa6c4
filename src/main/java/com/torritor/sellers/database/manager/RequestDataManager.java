/*
 * Binds AbstractDaoManager to RequestData rows with Long keys; getAbstractDao fetches the
 * RequestData DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.RequestData;

import org.greenrobot.greendao.AbstractDao;

public class RequestDataManager extends AbstractDaoManager<RequestData, Long> {

    AbstractDao<RequestData, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getRequestDataDao();
    }
}
