/*
 * Holds one cloth record as plain mutable state over BaseSync: naming, unit, pricing, composition
 * and notes, plus user, hide, lock and time fields. It is filled by the 13-argument constructor,
 * or by the no-argument constructor followed by setters. Values are stored and returned unchanged,
 * and nothing in the class validates them.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Cloth extends BaseSync<Cloth> {
    private Long id;
    private String cloth_name;//"名称",
    /**
     * Unlike the accessory record, whose unit_id is a long, this one keeps it as a String. Values
     * copied between the two need converting, e.g. Long.parseLong("3") one way and
     * String.valueOf(3L) the other.
     */
    private String unit_id;//"单位",
    /**
     * Both prices are text with no enforced format, so parse before any arithmetic. A value such
     * as "1,20" makes new BigDecimal throw NumberFormatException.
     */
    private String price;//"进价",
    private String storage_price;//"储存价格",
    private String ingredient;//"成分",
    private String comments;//"备注",
    /**
     * These ints default to 0 under the no-argument constructor, so an unset to_hide or
     * lock_version cannot be told apart from an explicit 0.
     */
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String create_time;//"创建时间",
    private String update_time;//"更新时间"

    /**
     * Assigns arguments to same-named fields in order, without checks. The six parameters after id
     * are all Strings, so a swapped pair among them still compiles.
     */
    public Cloth(Long id, String cloth_name, String unit_id, String price, String storage_price, String ingredient, String comments, int add_user, int edit_user, int to_hide, int lock_version, String create_time, String update_time) {
        this.id = id;
        this.cloth_name = cloth_name;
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

    public Cloth() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCloth_name() {
        return this.cloth_name;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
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
     * The unit and storage price accessors come after the timestamps, out of field order, but they
     * work on the same fields the constructor sets.
     */
    public String getUnit_id() {
        return this.unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getStorage_price() {
        return this.storage_price;
    }

    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }
}
