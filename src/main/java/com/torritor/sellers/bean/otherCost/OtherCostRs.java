/*
 * Describes one cost record in twenty-one String fields, each read and written through a get/set
 * pair. Every getter maps a null field to "", so callers never receive null text; the setters
 * store values as given. The accessor block is not in field order, so find a pair by name when
 * adding or removing one. Only is_default has a non-null starting value; every other field reads
 * "" until set.
 */
package com.torritor.sellers.bean.otherCost;

public class OtherCostRs {
    private String id;
    private String cost_setting_name;
    /**
     * Starts as "2" rather than null, so getIs_default returns "2" on a fresh instance. After
     * setIs_default(null) it returns "", not "2": the default is not restored.
     */
    private String is_default = "2";

    /**
     * cost_class_name and cost_class_id are set separately, and nothing here checks that the name
     * matches the id.
     */
    private String cost_class_name;
    private String cost_class_id;
    private String unit_id;
    /**
     * price, dml_price and edml_price are three independent Strings; none is computed from
     * another, so each must be set by the caller.
     */
    private String price;

    private String comments;
    private String edit_comments;
    private String add_real_name;
    /**
     * unit_name and unit_id, like the cost class pair, are stored separately with no check that
     * they agree.
     */
    private String unit_name;

    private String to_hide;
    private String add_user;
    private String edit_user;
    private String create_time;
    /**
     * dd_is_default is a separate field from is_default and is not derived from it, so changing
     * one leaves the other as it was.
     */
    private String dd_is_default;
    /**
     * lock_version is only stored and returned as text; this class never increments or compares
     * it.
     */
    private String lock_version;
    private String update_time;
    private String dml_price;

    private String edml_price;
    /**
     * fmd_create_time is kept apart from create_time and is not derived from it.
     */
    private String fmd_create_time;

    /**
     * Returns "" for an unset value, as every getter in this class does.
     */
    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getUnit_name() {
        return unit_name == null ? "" : unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getCost_class_name() {
        return cost_class_name == null ? "" : cost_class_name;
    }

    public void setCost_class_name(String cost_class_name) {
        this.cost_class_name = cost_class_name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCost_setting_name() {
        return cost_setting_name == null ? "" : cost_setting_name;
    }

    public void setCost_setting_name(String cost_setting_name) {
        this.cost_setting_name = cost_setting_name;
    }

    public String getIs_default() {
        return is_default == null ? "" : is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getCost_class_id() {
        return cost_class_id == null ? "" : cost_class_id;
    }

    public void setCost_class_id(String cost_class_id) {
        this.cost_class_id = cost_class_id;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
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

    public String getDd_is_default() {
        return dd_is_default == null ? "" : dd_is_default;
    }

    public void setDd_is_default(String dd_is_default) {
        this.dd_is_default = dd_is_default;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getEdml_price() {
        return edml_price == null ? "" : edml_price;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }
}
