/*
 * Holds one cost setting as a plain data object: its name, price, unit and class reference, a
 * default flag, a hide flag, audit user ids, a lock version, and create and update times. It
 * extends BaseSync, parameterized with its own type, and adds no behaviour beyond storing and
 * returning values. Values come in all at once through the thirteen-argument constructor or one by
 * one through setters. They go out through getters that return each stored value unchanged, and no
 * setter validates or converts its input.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class CostSetting extends BaseSync<CostSetting> {
    /**
     * Boxed Long, so an object built with the no-argument constructor has a null id, while every
     * int and long field starts at 0 and every String at null.
     */
    private Long id;
    /**
     * 费用名称
     */
    private String cost_setting_name;
    /**
     * 是否默认费用
     */
    private int is_default;
    /**
     * Plain long, so it reads 0 both when never set and when explicitly set to 0; the two cases
     * cannot be told apart from this object.
     */
    private long cost_class_id;
    /**
     * 价格
     */
    private String price;
    /**
     * 单位
     */
    private long unit_id;
    /**
     * 备注
     */
    private String comments;
    /**
     * 添加用户id
     */
    private int add_user;
    /**
     * 修改用户id
     */
    private int edit_user;
    /**
     * 是否隐藏
     */
    private int to_hide;
    /**
     * 数据版本
     */
    private int lock_version;
    /**
     * 添加时间
     */
    private String create_time;
    /**
     * 更新时间
     */
    private String update_time;

    /**
     * Arguments are assigned in declaration order, so positional callers must follow this exact
     * sequence; swapping two same-typed values such as add_user and edit_user still compiles and
     * is stored silently.
     */
    public CostSetting(Long id, String cost_setting_name, int is_default, long cost_class_id, String price, long unit_id, String comments, int add_user, int edit_user, int to_hide, int lock_version, String create_time, String update_time) {
        this.id = id;
        this.cost_setting_name = cost_setting_name;
        this.is_default = is_default;
        this.cost_class_id = cost_class_id;
        this.price = price;
        this.unit_id = unit_id;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    /**
     * Leaves every field at its Java default; values then arrive only through the setters.
     */
    public CostSetting() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Getter and setter names keep the field's underscore spelling, so the bean property derived
     * from them is cost_setting_name, matching the field name exactly.
     */
    public String getCost_setting_name() {
        return this.cost_setting_name;
    }

    public void setCost_setting_name(String cost_setting_name) {
        this.cost_setting_name = cost_setting_name;
    }

    public int getIs_default() {
        return this.is_default;
    }

    /**
     * Accepts any int, not only 0 or 1; nothing here restricts the flag's range.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public long getCost_class_id() {
        return this.cost_class_id;
    }

    public void setCost_class_id(long cost_class_id) {
        this.cost_class_id = cost_class_id;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Stores the price text as given; nothing checks that it parses as a number, so an empty or
     * non-numeric string is kept as is.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public long getUnit_id() {
        return this.unit_id;
    }

    public void setUnit_id(long unit_id) {
        this.unit_id = unit_id;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    /**
     * Overwrites the version directly; nothing in this class increments or compares it.
     */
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
