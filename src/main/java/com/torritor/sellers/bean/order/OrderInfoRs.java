/*
 * Holds one sales order's details in plain mutable fields: order number, state, dates, currency,
 * employee, brand, client, receive address, money amounts and ratios, product lines and totals.
 * Nothing here computes or validates anything; every setter stores its argument as given, and most
 * getters return the field unchanged, so anything never set comes back as null. Only three getters
 * differ: brand name and currency symbol return "" when the field is null or empty, and the order
 * number returns "" when null. Money values and ratios are all strings, kept in pairs of a dml_
 * value and an edml_ value that the class never links.
 */
package com.torritor.sellers.bean.order;

import android.text.TextUtils;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.ShareTotal;

import java.util.List;

/**
 * Passes itself as the type argument of BaseRS, so anything BaseRS declares in terms of that
 * parameter is typed as OrderInfoRs here.
 */
public class OrderInfoRs extends BaseRS<OrderInfoRs> {

    private String comments;
    /**
     * Kept apart from app_sale_order_state; neither accessor touches the other field, so the two
     * strings can hold different values at once.
     */
    private String dd_app_sale_order_state;

    private String app_sale_order_no;
    /**
     * The fmd_ dates are separate strings next to order_date, expect_shipping_date and
     * create_time; no parsing or formatting happens here, so each one must be set on its own.
     */
    private String fmd_order_date;
    private String fmd_expect_shipping_date;
    private String fmd_create_time;
    private String edit_comments; // 修改时的备注
    /**
     * Independent of receive_addr; setting one leaves the other unchanged, so the caller decides
     * which of the two to read.
     */
    private String edit_receive_addr;

    private String basic_id;
    private String currency_no;
    private String currency_name;
    private String employee_no;
    private String employee_id;
    private String brand_id;
    private String brand_name;
    private String client_id;
    private String currency_id;
    private String add_real_name;

    private String app_sale_order_state;
    private String order_date;
    private String order_date_format;
    private String expect_shipping_date;
    private String receive_addr;
    /**
     * Typed as Object, like update_time, so any value can be stored; callers must check its
     * runtime type before casting it.
     */
    private Object audits_comments;
    private String create_time;
    private Object update_time;
    private String add_user;
    private String edit_user;
    /**
     * Stored as a string and never compared or incremented in this class.
     */
    private String lock_version;
    /**
     * Null until set. The getter returns this same list rather than a copy, so adding or removing
     * items through it changes this order's lines.
     */
    private List<OrderDetailProduct> detail;
    private String currency_symbol;
    private String employee_name;
    private String relation_id; // 关联的销售单 ID
    private String relation_no; // 关联的销售单号

    /**
     * TextUtils.isEmpty is true for both null and "", so the result is never null: null gives "",
     * and "abc" gives "abc".
     */
    public String getBrand_name() {
        return TextUtils.isEmpty(brand_name) ? "" : brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * Declared after the first accessors but an ordinary field like the rest; no accessor
     * interprets its value.
     */
    private String order_type;
    private String id;
    /**
     * Each dml_ amount has an edml_ twin with its own getter and setter. Changing the dml_ value
     * does not update the edml_ one, so a caller that edits an amount must set both if both are
     * read later.
     */
    private String dml_need_paid;
    private String edml_need_paid;

    private String dml_real_money;
    private String edml_real_money;
    private String dml_tail_ratio; // 尾款比例（用于显示）
    private String edml_tail_ratio; // 原尾款比例（用于传值）


    private String dml_deposit_payable; // 应付定金
    private String edml_deposit_payable; // 原应付定金（用于传值）
    private String dml_deposit_ratio; // 定金比例（用于显示）
    private String edml_deposit_ratio; // 原定金比例（用于传值）

    private String dml_pr_money; // 定金尾款总额
    /**
     * Twin of dml_pr_money; like the other pairs, nothing here copies one into the other.
     */
    private String edml_pr_money;

    public String getDd_app_sale_order_state() {
        return dd_app_sale_order_state;
    }

    public void setDd_app_sale_order_state(String dd_app_sale_order_state) {
        this.dd_app_sale_order_state = dd_app_sale_order_state;
    }

    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public String getFmd_expect_shipping_date() {
        return fmd_expect_shipping_date;
    }

    public void setFmd_expect_shipping_date(String fmd_expect_shipping_date) {
        this.fmd_expect_shipping_date = fmd_expect_shipping_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public void setEdit_receive_addr(String edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * Nested address object; getAddition returns null until it is set, so callers must check
     * before using its fields.
     */
    private Address addition;

    /**
     * The two summary objects are stored as given and never derived from detail here, so they can
     * disagree with the list if set separately.
     */
    private ShareProductTotal product_total;
    private ShareTotal detail_total;

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    public String getEdml_pr_money() {
        return edml_pr_money;
    }

    public void setEdml_pr_money(String edml_pr_money) {
        this.edml_pr_money = edml_pr_money;
    }

    public String getDml_deposit_ratio() {
        return dml_deposit_ratio;
    }

    public void setDml_deposit_ratio(String dml_deposit_ratio) {
        this.dml_deposit_ratio = dml_deposit_ratio;
    }

    public String getEdml_deposit_ratio() {
        return edml_deposit_ratio;
    }

    public void setEdml_deposit_ratio(String edml_deposit_ratio) {
        this.edml_deposit_ratio = edml_deposit_ratio;
    }

    public String getDml_deposit_payable() {
        return dml_deposit_payable;
    }

    public void setDml_deposit_payable(String dml_deposit_payable) {
        this.dml_deposit_payable = dml_deposit_payable;
    }

    public String getEdml_deposit_payable() {
        return edml_deposit_payable;
    }

    public void setEdml_deposit_payable(String edml_deposit_payable) {
        this.edml_deposit_payable = edml_deposit_payable;
    }

    public String getDml_real_money() {
        return dml_real_money;
    }

    public void setDml_real_money(String dml_real_money) {
        this.dml_real_money = dml_real_money;
    }

    public String getEdml_real_money() {
        return edml_real_money;
    }

    public void setEdml_real_money(String edml_real_money) {
        this.edml_real_money = edml_real_money;
    }

    public String getDml_tail_ratio() {
        return dml_tail_ratio;
    }

    public void setDml_tail_ratio(String dml_tail_ratio) {
        this.dml_tail_ratio = dml_tail_ratio;
    }

    public String getEdml_tail_ratio() {
        return edml_tail_ratio;
    }

    public void setEdml_tail_ratio(String edml_tail_ratio) {
        this.edml_tail_ratio = edml_tail_ratio;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public String getEdml_need_paid() {
        return edml_need_paid;
    }

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    public ShareTotal getDetail_total() {
        return detail_total;
    }

    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmployee_no() {
        return employee_no;
    }

    public void setEmployee_no(String employee_no) {
        this.employee_no = employee_no;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    /**
     * Same empty-string fallback as getBrand_name. It lets the symbol be joined to an amount
     * without a null check: Java's null + "12" would give "null12", whereas "" + "12" gives "12".
     */
    public String getCurrency_symbol() {
        return TextUtils.isEmpty(currency_symbol) ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Tests only for null, unlike the two TextUtils getters; an empty number already is "", so the
     * caller sees the same result either way.
     */
    public String getApp_sale_order_no() {
        return app_sale_order_no == null ? "" : app_sale_order_no;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getApp_sale_order_state() {
        return app_sale_order_state;
    }

    public void setApp_sale_order_state(String app_sale_order_state) {
        this.app_sale_order_state = app_sale_order_state;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_date_format() {
        return order_date_format;
    }

    public void setOrder_date_format(String order_date_format) {
        this.order_date_format = order_date_format;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Returns the stored Object as is; see the field for the casting rule.
     */
    public Object getAudits_comments() {
        return audits_comments;
    }

    public void setAudits_comments(Object audits_comments) {
        this.audits_comments = audits_comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getLock_version() {
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public List<OrderDetailProduct> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setDetail(List<OrderDetailProduct> detail) {
        this.detail = detail;
    }

    public Address getAddition() {
        return addition;
    }

    public void setAddition(Address addition) {
        this.addition = addition;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }



}
