/*
 * Binds AbstractDaoManager to Notification rows with Long keys; getAbstractDao fetches the
 * Notification DAO from DaoManager.getInstance()'s session on each call.
 */
package com.torritor.sellers.database.manager;

import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Notification;

import org.greenrobot.greendao.AbstractDao;

public class NotificationManager extends AbstractDaoManager<Notification, Long> {

    AbstractDao<Notification, Long> getAbstractDao() {
        return DaoManager.getInstance().getDaoSession().getNotificationDao();
    }
}
