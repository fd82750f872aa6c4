/*
 * Mutable bean extending BaseSync typed with itself that describes one quarter record. It holds a
 * name, a default flag, editor ids, a hide flag, a version, and both update and create times. All
 * of them are set through the nine-argument constructor or through the setters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Quarter extends BaseSync<Quarter> {
    private Long id;
    private String quarter_name;//	季度名称
    /**
     * An int rather than a boolean, so any number can be stored, and this class does not ensure
     * that only one Quarter carries the default value.
     */
    private int is_default;//	是否默认
    private int add_user;//	添加人id
    private int edit_user;//	最后编辑人id
    private int to_hide;//	是否隐藏
    private int lock_version;//	更新版本
    private String update_time;//	更新时间
    /**
     * Unlike the property beans, this one also keeps create_time. Both times are plain Strings,
     * and the setters never fill them automatically.
     */
    private String create_time;//	添加时间

    /**
     * The arguments follow field order exactly; only id is boxed, so only id may be null among the
     * non-String values.
     */
    public Quarter(Long id, String quarter_name, int is_default, int add_user,
            int edit_user, int to_hide, int lock_version, String update_time,
            String create_time) {
        this.id = id;
        this.quarter_name = quarter_name;
        this.is_default = is_default;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.create_time = create_time;
    }

    /**
     * Leaves id, the name and both times null and every int field 0.
     */
    public Quarter() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuarter_name() {
        return this.quarter_name;
    }

    public void setQuarter_name(String quarter_name) {
        this.quarter_name = quarter_name;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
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

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
