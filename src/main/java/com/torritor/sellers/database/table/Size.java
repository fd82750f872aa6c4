/*
 * Holds one size entry with code, name, group and sort text plus audit and version fields.
 * Constructors and setters store values unchanged, and the name getter is the only accessor that
 * can return something other than the stored value. It extends BaseSync typed with itself, which
 * this file does not call.
 */
package com.torritor.sellers.database.table;

import android.text.TextUtils;

import com.torritor.sellers.bean.sync.BaseSync;

//尺码
public class Size extends BaseSync<Size>{
    private Long id;
    private String size_no;//自定义编码
    private String size_name;//尺码名称
    private String group_name;//组别名称
    /**
     * Text rather than a number, so if these values are compared as strings, "10" comes before
     * "9".
     */
    private String sort;//排序
    private int add_user;//添加用户id
    private int edit_user;//编辑用户id
    private int to_hide;//是否隐藏 1:隐藏  0:可用
    private String last_time;//最后修改时间date
    private int lock_version;//乐观锁版本
    private String update_time;// 版本时间
    /**
     * Assigns its eleven arguments to fields in this order; the four leading Strings and the three
     * ints after them can each be swapped at a call site without a compile error.
     */
    public Size(Long id, String size_no, String size_name, String group_name, String sort, int add_user, int edit_user, int to_hide, String last_time,int lock_version,String update_time) {
        this.id = id;
        this.size_no = size_no;
        this.size_name = size_name;
        this.group_name = group_name;
        this.sort =sort;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.last_time = last_time;
        this.lock_version = lock_version;//乐观锁
        this.update_time = update_time;//时间
    }
    public Size(){}

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getSize_no() {
        return this.size_no;
    }
    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }
    public String getSize_name() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so a null name comes
        // back as "" and callers never receive null from this getter; the field itself is left
        // unchanged, and the setter still accepts null.
        if(TextUtils.isEmpty(this.size_name)){
            return "";
        }
        return this.size_name;
    }
    public void setSize_name(String size_name) {
        this.size_name = size_name;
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
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
