/*
 * Mutable bean extending BaseSync typed with itself that describes one property definition. It
 * holds a number and a base name with _en, _de, _it and _fr name variants, along with type and
 * role codes, flags, editor ids, a version and an update time. Values enter through the
 * 16-argument constructor, or through the setters after the empty constructor, and are read back
 * unchanged. Nothing here validates, converts or increments any field.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PropertiesBean extends BaseSync<PropertiesBean> {
    private Long id;
    private String properties_no;//	属性编号
    private String properties_name;//	属性名称
    /**
     * The _en, _de and _it names sit here, but properties_name_fr is declared at the end and is
     * also the last constructor argument; any name with no value given stays null.
     */
    private String properties_name_en;
    private String properties_name_de;
    private String properties_name_it;
    /**
     * An int code, while attribute_type just below is a String; the two are independent fields and
     * no method links them.
     */
    private int properties_type;//	属性类型
    private String attribute_type;
    private int role_type;//	可见角色
    /**
     * Held as a String rather than an int flag like to_hide, so the values it accepts are whatever
     * callers store.
     */
    private String is_require;
    private int add_user;//	添加人id
    private int edit_user;//	最后编辑人id
    /**
     * Defaults to 0 from the no-argument constructor, as do all the int fields.
     */
    private int to_hide;//	是否隐藏
    /**
     * setLock_version only stores the number it is given; no method here raises it when other
     * fields change.
     */
    private int lock_version;//	更新版本
    private String update_time;//	更新时间
    private String properties_name_fr;

    /**
     * Copies all 16 arguments in order with no checks. add_user, edit_user, to_hide and
     * lock_version are four ints in a row, so swapping any of them compiles and stores values in
     * the wrong fields.
     */
    public PropertiesBean(Long id, String properties_no, String properties_name,
            String properties_name_en, String properties_name_de,
            String properties_name_it, int properties_type, String attribute_type,
            int role_type, String is_require, int add_user, int edit_user,
            int to_hide, int lock_version, String update_time,
            String properties_name_fr) {
        this.id = id;
        this.properties_no = properties_no;
        this.properties_name = properties_name;
        this.properties_name_en = properties_name_en;
        this.properties_name_de = properties_name_de;
        this.properties_name_it = properties_name_it;
        this.properties_type = properties_type;
        this.attribute_type = attribute_type;
        this.role_type = role_type;
        this.is_require = is_require;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.properties_name_fr = properties_name_fr;
    }

    /**
     * Leaves id and every String null and every int 0.
     */
    public PropertiesBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProperties_no() {
        return this.properties_no;
    }

    public void setProperties_no(String properties_no) {
        this.properties_no = properties_no;
    }

    public String getProperties_name() {
        return this.properties_name;
    }

    public void setProperties_name(String properties_name) {
        this.properties_name = properties_name;
    }

    /**
     * The _fr accessors sit next to the base name here, unlike the field and constructor order;
     * their placement has no effect on behaviour.
     */
    public String getProperties_name_fr() {
        return this.properties_name_fr;
    }

    public void setProperties_name_fr(String properties_name_fr) {
        this.properties_name_fr = properties_name_fr;
    }

    public int getProperties_type() {
        return this.properties_type;
    }

    public void setProperties_type(int properties_type) {
        this.properties_type = properties_type;
    }

    public int getRole_type() {
        return this.role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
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

    public String getProperties_name_en() {
        return this.properties_name_en;
    }

    public void setProperties_name_en(String properties_name_en) {
        this.properties_name_en = properties_name_en;
    }

    public String getProperties_name_de() {
        return this.properties_name_de;
    }

    public void setProperties_name_de(String properties_name_de) {
        this.properties_name_de = properties_name_de;
    }

    public String getProperties_name_it() {
        return this.properties_name_it;
    }

    public void setProperties_name_it(String properties_name_it) {
        this.properties_name_it = properties_name_it;
    }

    public String getAttribute_type() {
        return this.attribute_type;
    }

    public void setAttribute_type(String attribute_type) {
        this.attribute_type = attribute_type;
    }

    public String getIs_require() {
        return this.is_require;
    }

    public void setIs_require(String is_require) {
        this.is_require = is_require;
    }

}
