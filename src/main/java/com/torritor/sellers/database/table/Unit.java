/*
 * Holds one unit entry with a name, a hide flag, a version and audit fields. Constructors and
 * setters copy values unchanged, and getters return them without conversion. It extends BaseSync
 * typed with itself, which this file does not call.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Unit extends BaseSync<Unit>{

    /**
     * Null until set when built with the no-argument constructor; the int fields start at 0 and
     * the Strings at null.
     */
    private Long id;

    private String unit_name;//单位名称

    private int add_user;//添加用户id

    private int edit_user;//编辑用户id

    private int to_hide;//是否隐藏

    private int lock_version;//乐观锁

    private String create_time;// 添加时间

    private String update_time;// 更新时间

    /**
     * Takes eight arguments in field order; the four ints add_user, edit_user, to_hide and
     * lock_version are adjacent, as are create_time and update_time, so reordered call sites still
     * compile.
     */
    public Unit(Long id, String unit_name, int add_user, int edit_user, int to_hide, int lock_version, String create_time, String update_time) {
        this.id = id;
        this.unit_name = unit_name;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
    }
    public Unit(){}
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUnit_name() {
        return this.unit_name;
    }
    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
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
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getUpdate_time() {
        return this.update_time;
    }
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
