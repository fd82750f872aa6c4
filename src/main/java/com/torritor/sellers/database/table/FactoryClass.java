/*
 * Holds one factory class record, extending BaseSync parameterized with FactoryClass: its name,
 * hide flag, audit user ids, lock version, create and update times, and a factory reference. All
 * values pass unchanged through the nine-argument constructor, the setters and the getters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class FactoryClass extends BaseSync<FactoryClass> {
    /**
     * Boxed Long, null under the no-argument constructor, while the int fields start at 0.
     */
    private Long id;
    /**
     * 工厂类别名
     */
    private String factory_class_name;
    /**
     * 添加用户ID
     */
    private int add_user;
    /**
     * 修改用户ID
     */
    private int edit_user;
    /**
     * 是否隐藏
     */
    private int to_hide;
    /**
     * 数据版本ID
     */
    private int lock_version;
    /**
     * 添加时间
     */
    private String create_time;
    /**
     * 修改时间
     */
    private String update_time;
    /**
     * factory_id is a String here, whereas FactoryClassInfo keeps factory_id as a long, so moving
     * a value between the two needs an explicit conversion.
     */
    private String factory_id;

    /**
     * factory_id comes last, matching its position as the last field; the four ints before the
     * times share a type and can be swapped without a compile error.
     */
    public FactoryClass(Long id, String factory_class_name, int add_user, int edit_user, int to_hide, int lock_version, String create_time, String update_time, String factory_id) {
        this.id = id;
        this.factory_class_name = factory_class_name;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
        this.factory_id = factory_id;
    }

    public FactoryClass() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFactory_class_name() {
        return this.factory_class_name;
    }

    public void setFactory_class_name(String factory_class_name) {
        this.factory_class_name = factory_class_name;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    /**
     * create_time and update_time are free text; no format is checked and neither is filled
     * automatically.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getFactory_id() {
        return this.factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }
}
