/*
 * Binds the generic manager to Department rows keyed by Long, taking the DAO from the shared
 * DaoManager session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Department;

import org.greenrobot.greendao.AbstractDao;

public class DepartmentManager extends AbstractDaoManager<Department, Long> {

    AbstractDao<Department, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getDepartmentDao();
    }
}
