/*
 * Holds one payment-category record as plain fields, with a full-argument constructor and a
 * no-argument constructor, and extends BaseSync typed on itself. Every String getter maps a null
 * field to an empty string, so callers reading text never get null from it. The Long id and the
 * two int user fields are returned as stored. Setters store values unchanged, including null, so
 * the empty-string mapping happens only on read.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PaidType extends BaseSync<PaidType> {
    /**
     * Boxed Long, so an instance built with the no-argument constructor reports null from getId
     * until an id is set. It is the one object getter here without null mapping.
     */
    private Long id;
    private String paid_type_name;//付款类别名称
    private String multiple_accounts;
    private String serial_number;
    private String serial_number_lang;
    private String serial_number_require;
    private String arrival_date;
    private String arrival_date_lang;
    private String arrival_date_require;
    /**
     * Kept as a String here, while PayClass, Product and ProductClass store to_hide and
     * lock_version as int, so values from these types need conversion before they can be compared.
     */
    private String to_hide;
    private String lock_version;
    private int add_user;
    private int edit_user;
    private String create_time;
    private String update_time;


    /**
     * Takes all fifteen values by position in field order. Most are Strings, so swapping two text
     * arguments, such as the serial_number and arrival_date groups, still compiles and silently
     * stores them in the wrong fields.
     */
    public PaidType(Long id, String paid_type_name, String multiple_accounts, String serial_number, String serial_number_lang, String serial_number_require, String arrival_date, String arrival_date_lang, String arrival_date_require, String to_hide, String lock_version, int add_user, int edit_user, String create_time, String update_time) {
        this.id = id;
        this.paid_type_name = paid_type_name;
        this.multiple_accounts = multiple_accounts;
        this.serial_number = serial_number;
        this.serial_number_lang = serial_number_lang;
        this.serial_number_require = serial_number_require;
        this.arrival_date = arrival_date;
        this.arrival_date_lang = arrival_date_lang;
        this.arrival_date_require = arrival_date_require;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    /**
     * Leaves every field at its Java default: null for the Long and Strings, 0 for the ints. The
     * String getters still return "" for them.
     */
    public PaidType() {}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPaid_type_name() {
        // Example: after setPaid_type_name(null) this returns "", yet the field itself stays null.
        // The same read-time mapping applies to every String getter below.
        return paid_type_name == null ? "" : paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

    public String getArrival_date() {
        return arrival_date == null ? "" : arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang == null ? "" : arrival_date_lang;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require == null ? "" : arrival_date_require;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
