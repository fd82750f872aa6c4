/*
 * Pairs a properties id with a properties value id and lazily loads the PropertiesValue for the
 * latter through greenDAO. The getter and setter share the cached object and its resolved key. The
 * getter reloads only when properties_value_id no longer matches that key, and the setter writes
 * the object, the id and the key together, so the next get returns the given object without a
 * query. Loading needs a DaoSession attached through __setDaoSession first.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.database.dao.DaoSession;
import com.torritor.sellers.database.dao.PropertiesValueDao;

import org.greenrobot.greendao.DaoException;

public class PropertiesInfo extends BaseSync<PropertiesInfo> {
    private Long id;
    private long properties_id;
    private long properties_value_id;
    private String update_time;

    private transient DaoSession daoSession;
    /**
     * This stays null until the relation is first resolved or set; afterwards it holds the
     * properties_value_id that the cached propertiesValue belongs to.
     */
    private transient Long propertiesValue__resolvedKey;
    private PropertiesValue propertiesValue;

    public PropertiesInfo(Long id, long properties_id, long properties_value_id, String update_time) {
        this.id = id;
        this.properties_id = properties_id;
        this.properties_value_id = properties_value_id;
        this.update_time = update_time;
    }

    public PropertiesInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProperties_id() {
        return properties_id;
    }

    public void setProperties_id(long properties_id) {
        this.properties_id = properties_id;
    }

    public long getProperties_value_id() {
        return properties_value_id;
    }

    public void setProperties_value_id(long properties_value_id) {
        this.properties_value_id = properties_value_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /** To-one relationship, resolved on first access. */
    public PropertiesValue getPropertiesValue() {
        long __key = this.properties_value_id;
        // The getter also reloads after setProperties_value_id changes the raw id, since the
        // cached key then no longer matches.
        if (propertiesValue__resolvedKey == null || !propertiesValue__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PropertiesValueDao targetDao = daoSession.getPropertiesValueDao();
            PropertiesValue propertiesValueNew = targetDao.load(__key);
            synchronized (this) {
                propertiesValue = propertiesValueNew;
                propertiesValue__resolvedKey = __key;
            }
        }
        return propertiesValue;
    }

    public void setPropertiesValue(PropertiesValue propertiesValue) {
        // Null is rejected because the raw properties_value_id is a primitive long and cannot hold
        // an absent link.
        if (propertiesValue == null) {
            throw new DaoException(
                    "To-one property 'properties_value_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.propertiesValue = propertiesValue;
            // Copying the id keeps the raw column in step with the object; for example, setting a
            // value whose id is 9 makes both properties_value_id and the resolved key 9, so
            // getPropertiesValue returns that object from cache.
            properties_value_id = propertiesValue.getId();
            propertiesValue__resolvedKey = properties_value_id;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
