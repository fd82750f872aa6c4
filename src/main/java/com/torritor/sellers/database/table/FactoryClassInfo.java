/*
 * Holds one pairing of a factory id with a factory class id plus an update time. It extends
 * BaseSync parameterized with FactoryClassInfo, and values pass through the constructor, setters
 * and getters without checks.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class FactoryClassInfo extends BaseSync<FactoryClassInfo> {
    /**
     * Boxed id is null under the no-argument constructor, while the two primitive reference ids
     * read 0 when unset.
     */
    private Long id;
    /**
     * 工厂ID
     */
    private long factory_id;
    /**
     * 工厂类别ID
     */
    private long factory_class_id;
    /**
     * 更新时间
     */
    private String update_time;

    /**
     * factory_id precedes factory_class_id; both are long, so reversing them compiles and stores a
     * swapped pairing.
     */
    public FactoryClassInfo(Long id, long factory_id, long factory_class_id, String update_time) {
        this.id = id;
        this.factory_id = factory_id;
        this.factory_class_id = factory_class_id;
        this.update_time = update_time;
    }

    public FactoryClassInfo() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getFactory_id() {
        return this.factory_id;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public long getFactory_class_id() {
        return this.factory_class_id;
    }

    /**
     * Accepts any long; nothing here confirms that a matching FactoryClass exists.
     */
    public void setFactory_class_id(long factory_class_id) {
        this.factory_class_id = factory_class_id;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
