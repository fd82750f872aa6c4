/*
 * Holds one color record as mutable state over BaseSync: identifying text, grouping, user and hide
 * fields, a lock version and two time strings. The 10-argument constructor fills it in one step.
 * Otherwise the no-argument constructor plus setters fills it piecemeal. No value is checked on
 * the way in or out.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Color extends BaseSync<Color> {
    private Long id;
    /**
     * Kept as text, so a number such as "007" keeps its leading zeros and compares by characters,
     * not by numeric value.
     */
    private String color_no;//"色号",
    private String color_name;//"名称",
    private String group_name;//"分组名称",
    private int add_user;
    private int edit_user;
    private int to_hide;
    /**
     * last_time and update_time are independent free-form strings. Setting one never changes the
     * other, and nothing here parses or orders them.
     */
    private String last_time;
    private int lock_version;
    private String update_time;//"更新时间"

    /**
     * Arguments land in the fields of the same name. color_no, color_name and group_name are
     * consecutive Strings, so swapping any two compiles without complaint.
     */
    public Color(Long id, String color_no, String color_name, String group_name, int add_user, int edit_user, int to_hide, String last_time, int lock_version, String update_time) {
        this.id = id;
        this.color_no = color_no;
        this.color_name = color_name;
        this.group_name = group_name;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.last_time = last_time;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    public Color() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getColor_no() {
        return this.color_no;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public String getColor_name() {
        return this.color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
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

    public String getLast_time() {
        return this.last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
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
}
