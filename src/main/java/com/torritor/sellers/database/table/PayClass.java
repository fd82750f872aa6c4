/*
 * Stores one payment-expense class record as plain fields, with a full-argument and a no-argument
 * constructor, and extends BaseSync typed on itself. Unlike PaidType, its String getters return
 * fields as stored, so getPay_class_name, getPay_type and the time getters can return null.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PayClass extends BaseSync<PayClass> {
    private Long id;
    private String pay_class_name;//付款支出类型名称
    private String pay_type;//付款类型
    /**
     * Here to_hide and lock_version are ints that default to 0, whereas PaidType keeps them as
     * Strings.
     */
    private int to_hide;
    private int add_user;
    private int edit_user;
    private int lock_version;
    private String update_time;
    private String create_time;

    /**
     * update_time comes before create_time, matching the field order, so positional calls must
     * pass the update time first or the two timestamps end up swapped without any error.
     */
    public PayClass(Long id, String pay_class_name, String pay_type, int to_hide, int add_user, int edit_user, int lock_version, String update_time, String create_time) {
        this.id = id;
        this.pay_class_name = pay_class_name;
        this.pay_type = pay_type;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.create_time = create_time;
    }

    public PayClass() {}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * No null mapping, so a caller that uses the result in string operations must check for null
     * itself. The other String getters in this class behave the same way.
     */
    public String getPay_class_name() {
        return pay_class_name;
    }

    public void setPay_class_name(String pay_class_name) {
        this.pay_class_name = pay_class_name;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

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

    public int getLock_version() {
        return lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
