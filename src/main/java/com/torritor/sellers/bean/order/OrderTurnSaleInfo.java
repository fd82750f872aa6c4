/*
 * Carries one sales order as a mutable bean. Its parts are the scalar order fields, the client and
 * currency labels, text copies of the amounts, and nested fund, detail-line, detail-total,
 * picture, delivery and address objects, each reached through a getter and setter pair. Setters
 * store what they are given without checks or copies. Exactly three getters do more than return
 * their field: the lock version, fmd_order_date and the detail list each substitute a default when
 * the field is null, and leave the field itself untouched.
 */
package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.sale.Delivery;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleDetailTotal;
import com.torritor.sellers.bean.sale.SaleFund;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the type argument of BaseRS, so any member BaseRS declares in terms of its type
 * parameter works in terms of OrderTurnSaleInfo here.
 */
public class OrderTurnSaleInfo extends BaseRS<OrderTurnSaleInfo> {

    private String id;
    private String relation_id;
    private String relation_no;
    private String sale_order_no;
    private String client_id;
    private String employee_id;
    private String basic_id;
    private String currency_id;
    private String order_date;
    private String expect_shipping_date;
    private String sale_order_state;
    private String order_type;
    private String pre_delivery;
    private String receive_addr;
    /**
     * Held as a float, while base_pr_money and dml_pr_money are text. A float keeps only about
     * seven significant digits, so 12345.67 is held as 12345.669921875, and an unset amount reads
     * as 0.0 rather than null.
     */
    private float pr_money;
    private String base_pr_money;
    private String base_rate;
    private String base_state;
    private String comments;
    private String audit_state;
    private String invoice_state;
    private String auditor;
    /**
     * Typed Object, so whatever value is set is kept with no conversion, and readers must check
     * its runtime type before using it.
     */
    private Object audit_date;
    private String create_time;
    private String update_time;
    private String add_user;
    private String edit_user;
    /**
     * Stays null until set. Readers should go through getLock_version, which reports null as "0".
     */
    private String lock_version;
    private String detail_type;
    private SaleFund fund;
    /**
     * Like need_paid below, this is a primitive float, so it cannot be null and an unset value
     * reads as 0.0, which looks the same as a real zero amount.
     */
    private float real_money;
    private float need_paid;
    /**
     * May be null; getDetail masks that by returning a fresh empty list, not this field.
     */
    private List<SaleDetail> detail;
    private String order_date_format;
    private String currency_no;
    private String currency_name;
    private String basic_name;
    private String client_name;
    private String client_no;
    private String client_iva;
    private String comp_email;
    /**
     * When null, getFmd_order_date returns the current date from DateUtils instead of null.
     */
    private String fmd_order_date;
    private String fmd_expect_shipping_date;
    private String fmd_create_time;
    private String dd_sale_order_state;
    private String dd_order_type;
    private String dd_detail_type;
    private String edit_receive_addr;
    private String edit_comments;
    private String dml_pr_money;
    private String edml_pr_money;
    private String dml_real_money;
    private String edml_real_money;
    private String dml_need_paid;
    private String edml_need_paid;
    private SaleDetailTotal detail_total;
    /**
     * May be null, and getPics returns it as is, with no empty-list default like the one getDetail
     * gives.
     */
    private List<Gallery> pics;
    private Delivery delivery;
    private Address addition;
    private String add_real_name;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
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

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_no() {
        return client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public String getClient_iva() {
        return client_iva;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public String getComp_email() {
        return comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSale_order_no() {
        return sale_order_no;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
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

    public String getSale_order_state() {
        return sale_order_state;
    }

    public void setSale_order_state(String sale_order_state) {
        this.sale_order_state = sale_order_state;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPre_delivery() {
        return pre_delivery;
    }

    public void setPre_delivery(String pre_delivery) {
        this.pre_delivery = pre_delivery;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public float getPr_money() {
        return pr_money;
    }

    public void setPr_money(float pr_money) {
        this.pr_money = pr_money;
    }

    public String getBase_pr_money() {
        return base_pr_money;
    }

    public void setBase_pr_money(String base_pr_money) {
        this.base_pr_money = base_pr_money;
    }

    public String getBase_rate() {
        return base_rate;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public String getBase_state() {
        return base_state;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getInvoice_state() {
        return invoice_state;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public Object getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(Object audit_date) {
        this.audit_date = audit_date;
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
        // A missing version is reported as "0", but the field stays null, so the fallback applies
        // again after any later setLock_version(null). Example: a new object returns "0", after
        // setLock_version("3") it returns "3", and after setLock_version(null) it returns "0"
        // again.
        if (lock_version == null) {
            return "0";
        }
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getDetail_type() {
        return detail_type;
    }

    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public SaleFund getFund() {
        return fund;
    }

    public void setFund(SaleFund fund) {
        this.fund = fund;
    }

    public float getReal_money() {
        return real_money;
    }

    public void setReal_money(float real_money) {
        this.real_money = real_money;
    }

    public float getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(float need_paid) {
        this.need_paid = need_paid;
    }

    public String getFmd_order_date() {
        if (fmd_order_date == null) {
            // The fallback is fetched on every call and never stored, so the field stays null. Two
            // calls can therefore return different dates if the current date in that zone changes
            // between them, for example across midnight.
            return DateUtils.getCurrentDateInSaleTimezone();
        }
        return fmd_order_date;
    }

    /**
     * Passing null here brings back the current-date fallback in getFmd_order_date.
     */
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

    public String getDd_sale_order_state() {
        return dd_sale_order_state;
    }

    public void setDd_sale_order_state(String dd_sale_order_state) {
        this.dd_sale_order_state = dd_sale_order_state;
    }

    public String getDd_order_type() {
        return dd_order_type;
    }

    public void setDd_order_type(String dd_order_type) {
        this.dd_order_type = dd_order_type;
    }

    public String getDd_detail_type() {
        return dd_detail_type;
    }

    public void setDd_detail_type(String dd_detail_type) {
        this.dd_detail_type = dd_detail_type;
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

    public SaleDetailTotal getDetail_total() {
        return detail_total;
    }

    public void setDetail_total(SaleDetailTotal detail_total) {
        this.detail_total = detail_total;
    }

    public List<Gallery> getPics() {
        return pics;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public Address getAddition() {
        return addition;
    }

    public void setAddition(Address addition) {
        this.addition = addition;
    }

    public List<SaleDetail> getDetail() {
        // When no list was set, each call builds a new empty ArrayList that is not stored, so
        // items added to it are lost. Once a list is set, the same instance is returned, and
        // changes to it change this order's details.
        if (detail == null) {
            return new ArrayList<>();
        }
        return detail;
    }

    public void setDetail(List<SaleDetail> detail) {
        // Keeps the caller's list reference itself, so later changes by the caller show through
        // getDetail. Null is accepted and reads back as an empty list.
        this.detail = detail;
    }

}
