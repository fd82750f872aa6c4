/*
 * Mutable bean extending BaseSync typed with itself that holds one property value. It has pv_no, a
 * base pv_name with _en, _de, _it and _fr variants, editor ids, a hide flag, a version and an
 * update time. It follows the same pattern as PropertiesBean but without the type, role and
 * requirement fields. Values go in through the 12-argument constructor or the setters and come out
 * unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PropertiesValue extends BaseSync<PropertiesValue> {
    private Long id;
    private String pv_no;//	属性值编号
    private String pv_name;//	属性值
    private String pv_name_en;
    private String pv_name_de;
    private String pv_name_it;
    private int add_user;//	添加人id
    private int edit_user;//	最后编辑人id
    private int to_hide;//	是否隐藏
    /**
     * Stored as given; nothing here increments it.
     */
    private int lock_version;//	更新版本
    private String update_time;//	更新时间
    /**
     * Declared last and passed as the last constructor argument, after update_time.
     */
    private String pv_name_fr;

    /**
     * Copies all twelve arguments straight in. add_user, edit_user, to_hide and lock_version are
     * four adjacent ints, so a swap among them compiles unnoticed.
     */
    public PropertiesValue(Long id, String pv_no, String pv_name,
            String pv_name_en, String pv_name_de, String pv_name_it,
            int add_user, int edit_user, int to_hide, int lock_version,
            String update_time, String pv_name_fr) {
        this.id = id;
        this.pv_no = pv_no;
        this.pv_name = pv_name;
        this.pv_name_en = pv_name_en;
        this.pv_name_de = pv_name_de;
        this.pv_name_it = pv_name_it;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.pv_name_fr = pv_name_fr;
    }

    /**
     * Leaves id and every String null and the four ints 0.
     */
    public PropertiesValue() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPv_no() {
        return this.pv_no;
    }

    public void setPv_no(String pv_no) {
        this.pv_no = pv_no;
    }

    public String getPv_name() {
        return this.pv_name;
    }

    public void setPv_name(String pv_name) {
        this.pv_name = pv_name;
    }

    /**
     * The _fr accessors are placed beside pv_name rather than with the other variants; their order
     * does not affect behaviour.
     */
    public String getPv_name_fr() {
        return this.pv_name_fr;
    }

    public void setPv_name_fr(String pv_name_fr) {
        this.pv_name_fr = pv_name_fr;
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

    public String getPv_name_en() {
        return this.pv_name_en;
    }

    public void setPv_name_en(String pv_name_en) {
        this.pv_name_en = pv_name_en;
    }

    public String getPv_name_de() {
        return this.pv_name_de;
    }

    public void setPv_name_de(String pv_name_de) {
        this.pv_name_de = pv_name_de;
    }

    public String getPv_name_it() {
        return this.pv_name_it;
    }

    public void setPv_name_it(String pv_name_it) {
        this.pv_name_it = pv_name_it;
    }

}
