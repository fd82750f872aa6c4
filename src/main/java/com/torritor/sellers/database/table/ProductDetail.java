/*
 * Records one value string for a given product and properties id, and lazily loads the
 * PropertiesBean whose key equals properties_id through greenDAO. getPropertiesBean caches the
 * loaded bean with the key it was loaded for and reloads only when properties_id has changed
 * since. It needs a DaoSession attached through __setDaoSession beforehand, or it throws
 * DaoException.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.PropertiesBeanDao;

import org.greenrobot.greendao.DaoException;

public class ProductDetail extends BaseSync<ProductDetail> {
    private Long id;
    private long product_id;
    private long properties_id;
    /**
     * This is free text; nothing here parses it or checks it against the linked PropertiesBean.
     */
    private String value;
    private String update_time;

    /**
     * The session is transient, so Java serialization leaves it out and it must be attached again
     * after deserializing.
     */
    private transient DaoSession daoSession;
    private transient Long propertiesBean__resolvedKey;
    private PropertiesBean propertiesBean;

    public ProductDetail(Long id, long product_id, long properties_id, String value, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.properties_id = properties_id;
        this.value = value;
        this.update_time = update_time;
    }

    public ProductDetail() {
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

    public long getProperties_id() {
        return properties_id;
    }

    public void setProperties_id(long properties_id) {
        this.properties_id = properties_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /** To-one relationship, resolved on first access. */
    public PropertiesBean getPropertiesBean() {
        long __key = this.properties_id;
        // For example, with properties_id 3 and nothing cached, key 3 is loaded; a second call
        // returns the cached bean; after setProperties_id(4) the keys differ and key 4 is loaded.
        if (propertiesBean__resolvedKey == null || !propertiesBean__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PropertiesBeanDao targetDao = daoSession.getPropertiesBeanDao();
            // This returns null if no PropertiesBean has this key, and that null is cached just
            // like a found bean.
            PropertiesBean propertiesBeanNew = targetDao.load(__key);
            synchronized (this) {
                propertiesBean = propertiesBeanNew;
                propertiesBean__resolvedKey = __key;
            }
        }
        return propertiesBean;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
