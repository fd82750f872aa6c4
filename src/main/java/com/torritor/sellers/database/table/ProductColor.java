/*
 * Links a product id to a color id and can lazily load the matching Color through greenDAO's
 * ColorDao. The raw color_id is the source of truth: getColor compares it with the key it last
 * resolved and reloads only when they differ. That load requires a DaoSession to have been
 * attached first through __setDaoSession.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.ColorDao;

import org.greenrobot.greendao.DaoException;

public class ProductColor extends BaseSync<ProductColor> {
    private Long id;
    private long product_id;
    private long color_id;
    private String update_time;

    /**
     * The field is transient, so Java serialization drops it, and a deserialized instance needs
     * the session set again before getColor can load anything.
     */
    private transient DaoSession daoSession;
    private transient Long color__resolvedKey;
    private Color color;

    public ProductColor(Long id, long product_id, long color_id, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.update_time = update_time;
    }

    public ProductColor() {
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

    public long getColor_id() {
        return color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /** To-one relationship, resolved on first access. */
    public Color getColor() {
        long __key = this.color_id;
        // A null resolved key means the color was never loaded, and a different key means color_id
        // changed since then; for example, after a load for 5, setColor_id(7) forces a fresh load
        // for 7.
        if (color__resolvedKey == null || !color__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ColorDao targetDao = daoSession.getColorDao();
            // greenDAO's load returns null when no row has this key, and that null is cached along
            // with the key, so later calls do not query again.
            Color colorNew = targetDao.load(__key);
            synchronized (this) {
                color = colorNew;
                color__resolvedKey = __key;
            }
        }
        return color;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
