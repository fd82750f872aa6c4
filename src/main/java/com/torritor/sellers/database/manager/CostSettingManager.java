/*
 * Binds AbstractDaoManager to CostSetting rows with Long keys; getAbstractDao fetches the
 * CostSetting DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.CostSetting;

import org.greenrobot.greendao.AbstractDao;

public class CostSettingManager extends AbstractDaoManager<CostSetting, Long> {

    AbstractDao<CostSetting, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getCostSettingDao();
    }
}
