/*
 * Binds AbstractDaoManager to Company rows with Long keys; getAbstractDao fetches the Company DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Company;

import org.greenrobot.greendao.AbstractDao;

public class CompanyManager extends AbstractDaoManager<Company, Long> {

    AbstractDao<Company, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCompanyDao();
    }
}
