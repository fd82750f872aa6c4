/*
 * Holds one warehouse row as a mutable bean: an all-fields constructor or the no-arg constructor
 * plus setters fill it, and a getter returns each field unchanged. It extends BaseSync
 * parameterized with its own type, and no method here validates, converts or links the fields.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Warehouse extends BaseSync<Warehouse> {
    /**
     * Boxed Long, so it stays null until assigned; basic_id below is a primitive long and starts
     * at 0.
     */
    private Long id;
    private String w_name;
    private String w_address;
    private String w_no;
    private long basic_id;
    private String comments;
    /**
     * is_use, is_default and to_hide are plain ints, not booleans, and this class puts no range on
     * them.
     */
    private int is_use;
    private int is_default;
    private String w_fax;
    private int to_hide;
    private int add_user;
    private int edit_user;
    /**
     * Stored and returned as given; nothing in this class increments or compares it.
     */
    private int lock_version;
    /**
     * Kept as a String, with no parsing or format check here.
     */
    private String update_time;


    /**
     * Copies each argument into the field of the same name without checks. The parameter order
     * follows the field order, so swapping two adjacent ints such as is_use and is_default still
     * compiles but fills the wrong fields.
     */
    public Warehouse(Long id, String w_name, String w_address, String w_no,
                     long basic_id, String comments, int is_use, int is_default,
                     String w_fax, int to_hide, int add_user, int edit_user,
                     int lock_version, String update_time) {
        this.id = id;
        this.w_name = w_name;
        this.w_address = w_address;
        this.w_no = w_no;
        this.basic_id = basic_id;
        this.comments = comments;
        this.is_use = is_use;
        this.is_default = is_default;
        this.w_fax = w_fax;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    /**
     * Leaves id and every String null and every primitive at 0, for callers that fill the bean
     * through setters afterwards.
     */
    public Warehouse() {
    }

    /**
     * May return null, so unboxing the result into a long throws NullPointerException on a fresh
     * bean.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getW_name() {
        return this.w_name;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public String getW_address() {
        return this.w_address;
    }

    public void setW_address(String w_address) {
        this.w_address = w_address;
    }

    public String getW_no() {
        return this.w_no;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    public long getBasic_id() {
        return this.basic_id;
    }

    public void setBasic_id(long basic_id) {
        this.basic_id = basic_id;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getIs_use() {
        return this.is_use;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getW_fax() {
        return this.w_fax;
    }

    public void setW_fax(String w_fax) {
        this.w_fax = w_fax;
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

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
