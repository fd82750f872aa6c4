/*
 * Links a product id to a size id and lazily loads the matching Size through greenDAO's SizeDao.
 * getSize keeps the loaded object together with the size_id it was loaded for, and queries again
 * only once size_id has been changed. A DaoSession must first be attached through __setDaoSession,
 * or getSize throws DaoException.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.SizeDao;

import org.greenrobot.greendao.DaoException;

public class ProductSize extends BaseSync<ProductSize> {
    private Long id;
    private long product_id;
    private long size_id;
    private String update_time;

    private transient DaoSession daoSession;
    /**
     * This stays null until the first getSize that loads; afterwards it holds the size_id that the
     * cached size belongs to.
     */
    private transient Long size__resolvedKey;
    private Size size;

    public ProductSize(Long id, long product_id, long size_id, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.size_id = size_id;
        this.update_time = update_time;
    }

    public ProductSize() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getSize_id() {
        return size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /** To-one relationship, resolved on first access. */
    public Size getSize() {
        long __key = this.size_id;
        if (size__resolvedKey == null || !size__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // An instance built with new and never passed through a DAO has no session and so
                // cannot resolve the relation.
                throw new DaoException("Entity is detached from DAO context");
            }
            SizeDao targetDao = daoSession.getSizeDao();
            // A missing row yields null, which is then cached for this key.
            Size sizeNew = targetDao.load(__key);
            synchronized (this) {
                size = sizeNew;
                size__resolvedKey = __key;
            }
        }
        return size;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
