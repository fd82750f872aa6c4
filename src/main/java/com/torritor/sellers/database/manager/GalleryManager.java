/*
 * Binds AbstractDaoManager to Gallery rows with Long keys; getAbstractDao fetches the Gallery DAO
 * from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Gallery;

import org.greenrobot.greendao.AbstractDao;

public class GalleryManager extends AbstractDaoManager<Gallery, Long> {

    AbstractDao<Gallery, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getGalleryDao();
    }
}
