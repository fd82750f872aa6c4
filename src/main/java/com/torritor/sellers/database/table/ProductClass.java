/*
 * Holds one product-category record: name, number, parent id, level, and user and lock fields,
 * with full and no-argument constructors, extending BaseSync typed on itself.
 * Product.getProductClass loads instances by Product.product_class_id, and Product.setProductClass
 * copies an instance's id back into that field. Getters return fields as stored, so the String
 * getters can return null.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ProductClass extends BaseSync<ProductClass> {
    private Long id;//id
    private String class_name;//商品类别名称
    private String class_no;//商品类别编号
    /**
     * Primitive long, so an instance built with the no-argument constructor has parent_id 0 rather
     * than null. No lookup of the parent happens in this class.
     */
    private long parent_id;//父类id
    private int class_level;//层级
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String update_time;

    /**
     * Stores the ten values in field order without checks, so class_level and parent_id are never
     * validated against each other here.
     */
    public ProductClass(Long id, String class_name, String class_no, long parent_id, int class_level, int add_user, int edit_user, int to_hide, int lock_version, String update_time) {
        this.id = id;
        this.class_name = class_name;
        this.class_no = class_no;
        this.parent_id = parent_id;
        this.class_level = class_level;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    public ProductClass() {}

    /**
     * Boxed Long. It is the key Product.getProductClass passes to load, and
     * Product.setProductClass unboxes it, so it must be non-null before an instance is linked to a
     * product.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_no() {
        return class_no;
    }

    public void setClass_no(String class_no) {
        this.class_no = class_no;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public int getClass_level() {
        return class_level;
    }

    public void setClass_level(int class_level) {
        this.class_level = class_level;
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

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public int getLock_version() {
        return lock_version;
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
}
