/*
 * Carries sale search criteria as plain strings. Each criterion is set through a setter and read
 * back through a getter, with no checks in between. Most getters turn a null field into an empty
 * string, so callers can concatenate or compare without null tests. The employee and basic getters
 * are the exceptions: they return null as stored. Two fields, the order source id and name, start
 * with defaults rather than null.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.i18n.NameLookup;

public class SaleFilter {
    /**
     * Starts as "-2", so a new filter reports "-2" from getOrder_source_id until a setter replaces
     * it. Setting null later makes the getter report an empty string, not this default.
     */
    private String order_source_id = "-2";

    public String getOrder_source_name() {
        return order_source_name == null ? "" : order_source_name;
    }

    public void setOrder_source_name(String order_source_name) {
        this.order_source_name = order_source_name;
    }

    /**
     * Filled once per instance from NameLookup.getLangValue("all") while the object is being
     * constructed. Later changes to whatever NameLookup reads do not update an existing filter. If
     * the lookup returns null, getOrder_source_name reports an empty string.
     */
    private String order_source_name = NameLookup.getLangValue("all");
    private String relation_id;
    private String relation_no;
    private String client_id;
    private String client_name;
    private String product_no_id;
    private String product_no_name;
    private String sale_date;
    /**
     * The dates are kept as raw strings. Nothing here parses them or checks that from_sale_date
     * comes before to_sale_date, so any range check is left to the code that uses the filter.
     */
    private String from_sale_date;
    private String to_sale_date;

    /**
     * Unlike most getters in this class, this one returns null when no employee has been set, so
     * callers must test for null themselves; getEmployee_name behaves the same way.
     */
    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    private String employee_id;
    private String employee_name;

    private String sale_order_id;

    public String getSale_order_no() {
        return sale_order_no == null ? "" : sale_order_no;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    private String sale_order_no;

    public String getSale_order_id() {
        return sale_order_id == null ? "" : sale_order_id;
    }

    public void setSale_order_id(String sale_order_id) {
        this.sale_order_id = sale_order_id;
    }

    public String getRelation_id() {
        return relation_id == null ? "" : relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_no() {
        return relation_no == null ? "" : relation_no;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public String getClient_id() {
        return client_id == null ? "" : client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_name() {
        return client_name == null ? "" : client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getProduct_no_id() {
        return product_no_id == null ? "" : product_no_id;
    }

    public void setProduct_no_id(String product_no_id) {
        this.product_no_id = product_no_id;
    }

    public String getProduct_no_name() {
        return product_no_name == null ? "" : product_no_name;
    }

    public void setProduct_no_name(String product_no_name) {
        this.product_no_name = product_no_name;
    }

    public String getSale_date() {
        return sale_date == null ? "" : sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getTo_sale_date() {
        return to_sale_date == null ? "" : to_sale_date;
    }

    public void setTo_sale_date(String to_sale_date) {
        this.to_sale_date = to_sale_date;
    }

    public String getFrom_sale_date() {
        return from_sale_date == null ? "" : from_sale_date;
    }

    public void setFrom_sale_date(String from_sale_date) {
        this.from_sale_date = from_sale_date;
    }

    public String getOrder_source_id() {
        return order_source_id == null ? "" : order_source_id;
    }

    public void setOrder_source_id(String order_source_id) {
        this.order_source_id = order_source_id;
    }

    private String basic_id;
    private String basic_name;

    /**
     * Returns null, not an empty string, until setBasic_id is called; getBasic_name has the same
     * behaviour.
     */
    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }
}
