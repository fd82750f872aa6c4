/*
 * Holds one department record, extending BaseSync parameterized with Department: name, parent
 * department reference, number, address, hide flag, audit users, lock version and update time.
 * Every field except id is a String, including the flag, the user ids and the version, unlike
 * District where the equivalents are ints. No numeric parsing happens here, and any text is
 * accepted. Values come in through the ten-argument constructor or the setters and go out
 * unchanged through the getters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Department extends BaseSync<Department> {
    private Long id;
    /**
     * 部门名称
     */
    private String department_name;
    /**
     * Parent reference is kept as text, not as a number or an object link; nothing here checks its
     * value or resolves it to another Department.
     */
    private String parent_department_id;
    /**
     * 编码
     */
    private String department_no;
    /**
     * 地址
     */
    private String address;
    /**
     * 是否隐藏
     */
    private String to_hide;
    /**
     * 添加用户
     */
    private String add_user;
    /**
     * 修改用户
     */
    private String edit_user;
    /**
     * 数据版本
     */
    private String lock_version;
    /**
     * 最后更新时间
     */
    private String update_time;

    /**
     * Positional arguments are all Strings after id, so a misordered call such as swapping
     * add_user and edit_user compiles and is stored silently.
     */
    public Department(Long id, String department_name, String parent_department_id, String department_no, String address, String to_hide, String add_user, String edit_user, String lock_version, String update_time) {
        this.id = id;
        this.department_name = department_name;
        this.parent_department_id = parent_department_id;
        this.department_no = department_no;
        this.address = address;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    public Department() {
    }


    /**
     * Null until set when the no-argument constructor was used; the String fields are likewise
     * null by default.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDepartment_name() {
        return this.department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getParent_department_id() {
        return this.parent_department_id;
    }

    public void setParent_department_id(String parent_department_id) {
        this.parent_department_id = parent_department_id;
    }

    public String getDepartment_no() {
        return this.department_no;
    }

    public void setDepartment_no(String department_no) {
        this.department_no = department_no;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTo_hide() {
        return this.to_hide;
    }

    /**
     * The flag is a String here, so a caller comparing it with a number must parse it first; null
     * is returned if it was never set.
     */
    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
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

    public String getLock_version() {
        return this.lock_version;
    }

    /**
     * Version is kept as text; nothing in this class increments or compares it.
     */
    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
