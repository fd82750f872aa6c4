/*
 * Holds one district record, extending BaseSync parameterized with District: name, name initials,
 * parent id, hide flag, audit user ids, lock version and update time. Districts relate to each
 * other only through parent_id, a plain long, and no object links or lookups are made here. Values
 * come through the nine-argument constructor or the setters and are returned unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class District extends BaseSync<District> {
    /**
     * Boxed Long, so it is null under the no-argument constructor, while parent_id is a primitive
     * long and reads 0 when unset.
     */
    private Long id;
    /**
     * 地区名
     */
    private String district_name;
    /**
     * 地区名首字母
     */
    private String abbr_district_name;
    /**
     * 上级地区ID
     */
    private long parent_id;
    /**
     * 是否隐藏
     */
    private int to_hide;
    /**
     * 添加用户
     */
    private int add_user;
    /**
     * 修改用户
     */
    private int edit_user;
    /**
     * 数据版本
     */
    private int lock_version;
    /**
     * 最后更新时间
     */
    private String update_time;

    /**
     * Arguments follow field declaration order; the four ints after parent_id share a type, so
     * swapping any two compiles silently.
     */
    public District(Long id, String district_name, String abbr_district_name, long parent_id, int to_hide, int add_user, int edit_user, int lock_version, String update_time) {
        this.id = id;
        this.district_name = district_name;
        this.abbr_district_name = abbr_district_name;
        this.parent_id = parent_id;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    public District() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDistrict_name() {
        return this.district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getAbbr_district_name() {
        return this.abbr_district_name;
    }

    public void setAbbr_district_name(String abbr_district_name) {
        this.abbr_district_name = abbr_district_name;
    }

    public long getParent_id() {
        return this.parent_id;
    }

    /**
     * Stores any long without checking; because 0 is also the default, a district built without a
     * parent reports parent 0.
     */
    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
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

    public int getLock_version() {
        return this.lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    /**
     * update_time is free text; no format is checked and it is not refreshed automatically when
     * other setters run.
     */
    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
