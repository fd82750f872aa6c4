/*
 * Holds one accessory record as plain mutable state and adds no behaviour beyond storing and
 * returning values. It passes itself as BaseSync's type argument. It can be filled in one step by
 * the 14-argument constructor, or through the no-argument constructor followed by setters. Prices,
 * units and user ids are not checked here, so those rules belong to the code that builds or reads
 * the record.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Accessory extends BaseSync<Accessory> {
    /**
     * Boxed so an unsaved record can carry no id. The no-argument constructor leaves it null, and
     * unboxing getId() into a long then throws NullPointerException.
     */
    private Long id;
    private String accessory_name;
    private String spec;
    private long unit_id;
    /**
     * Both prices are text with no enforced format, so arithmetic needs a parse first, e.g. new
     * BigDecimal("12.50"). A value such as "12,50" makes that parse throw NumberFormatException.
     */
    private String price;//"价格",
    private String storage_price;
    private String ingredient;//"成分",
    private String comments;//"备注",
    /**
     * These int fields read 0 after the no-argument constructor, so an unset to_hide or
     * lock_version looks the same as an explicit 0.
     */
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String create_time;//"创建时间",
    private String update_time;//"更新时间"

    /**
     * Assigns arguments to fields in declaration order without checks. price, storage_price,
     * ingredient and comments are consecutive String parameters, so swapping two of them still
     * compiles and stores data in the wrong field.
     */
    public Accessory(Long id, String accessory_name, String spec, long unit_id, String price, String storage_price, String ingredient, String comments, int add_user, int edit_user, int to_hide, int lock_version, String create_time, String update_time) {
        this.id = id;
        this.accessory_name = accessory_name;
        this.spec = spec;
        this.unit_id = unit_id;
        this.price = price;
        this.storage_price = storage_price;
        this.ingredient = ingredient;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public Accessory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccessory_name() {
        return this.accessory_name;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public String getSpec() {
        return this.spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public long getUnit_id() {
        return this.unit_id;
    }

    public void setUnit_id(long unit_id) {
        this.unit_id = unit_id;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIngredient() {
        return this.ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * These storage price accessors sit after the timestamps rather than beside price, but they
     * use the same field the constructor sets.
     */
    public String getStorage_price() {
        return this.storage_price;
    }

    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }
}
