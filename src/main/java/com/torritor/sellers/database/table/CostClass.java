/*
 * Holds one cost category record as mutable state over BaseSync, filled through the 10-argument
 * constructor or field by field through setters. Apart from the boxed id, every field is a String,
 * including the user ids, hide flag and lock version that the other records keep as ints. Callers
 * therefore have to convert those values where they enter and leave this class.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class CostClass extends BaseSync<CostClass> {
    private Long id;
    private String cost_class_name;
    /**
     * sort is text, so ordering by it compares characters: "10" comes before "9" unless the value
     * is parsed to a number first.
     */
    private String sort;//"排序",
    private String is_production;// "是否生产类别"
    private String add_user;// "添加用户"
    private String edit_user;// "更新用户"
    /**
     * Because the hide flag is a String, it must be compared with equals, such as
     * "1".equals(getTo_hide()). It is null, not 0, on a record built with the no-argument
     * constructor.
     */
    private String to_hide;// "是否隐藏 0 否 1 是"
    /**
     * Any code that bumps this version has to parse and re-format it: "3" becomes 3, then 4, then
     * "4".
     */
    private String lock_version;// "锁"
    private String create_time;//"创建时间"
    private String update_time;//"更新时间"

    /**
     * All nine parameters after id are Strings, so the compiler cannot catch two swapped
     * arguments, and callers must match the declaration order exactly.
     */
    public CostClass(Long id, String cost_class_name, String sort, String is_production, String add_user, String edit_user, String to_hide, String lock_version, String create_time, String update_time) {
        this.id = id;
        this.cost_class_name = cost_class_name;
        this.sort = sort;
        this.is_production = is_production;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public CostClass() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCost_class_name() {
        return this.cost_class_name;
    }

    public void setCost_class_name(String cost_class_name) {
        this.cost_class_name = cost_class_name;
    }

    public String getSort() {
        return this.sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_production() {
        return this.is_production;
    }

    public void setIs_production(String is_production) {
        this.is_production = is_production;
    }

    public String getAdd_user() {
        return this.add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return this.edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getLock_version() {
        return this.lock_version;
    }

    public void setLock_version(String lock_version) {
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
