/*
 * Binds AbstractDaoManager to Employee rows with Long keys; getAbstractDao fetches the Employee
 * DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Employee;

import org.greenrobot.greendao.AbstractDao;

public class EmployeeManager extends AbstractDaoManager<Employee, Long> {

    AbstractDao<Employee, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getEmployeeDao();
    }
}
