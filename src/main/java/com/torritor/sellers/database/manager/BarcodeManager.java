/*
 * Binds AbstractDaoManager to Barcode rows with Long keys; getAbstractDao fetches the Barcode DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Barcode;

import org.greenrobot.greendao.AbstractDao;

public class BarcodeManager extends AbstractDaoManager<Barcode, Long> {

    AbstractDao<Barcode, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getBarcodeDao();
    }
}
