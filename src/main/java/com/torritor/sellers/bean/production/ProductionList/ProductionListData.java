/*
 * Holds one production order row as plain strings, together with the list of its detail lines.
 * Every field is written and read back unchanged through its getter and setter pair, and nothing
 * is parsed, checked or derived here, so prices, quantities, dates and states stay text until a
 * caller converts them. ProductionListDataTime groups lists of these rows and sorts the groups by
 * the text in production_order_date, so that text has to fit the date pattern chosen there.
 */
package com.torritor.sellers.bean.production.ProductionList;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null and stays null
 * until its setter runs; no getter here replaces null with a default.
 */
public class ProductionListData {
    /**
     * The product fields are stored as given: a price such as "12.50" stays the five-character
     * string "12.50", with no rounding, currency handling or check that it is numeric.
     */
    private String product_name;
    private String product_no;
    private String factory_id;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;
    /**
     * Client and company fields are independent text values; setting client_id does not fill
     * client_name, client_no or any other client field.
     */
    private String add_real_name;
    private String client_name;
    private String client_no;
    private String client_iva;
    private String comp_email;
    /**
     * id, production_order_id and product_id are separate strings; nothing in this class keeps id
     * and production_order_id equal, so each has to be set on its own.
     */
    private String id;
    private String production_order_no;
    private String internal_no;
    private String client_id;
    private String brand_name;
    private String relation_id;
    private String relation_no;
    private String relation_type;
    /**
     * ProductionListDataTime.compareTo parses this text with either "yyyy-MM-dd" or "dd/MM/yy",
     * depending on AnalysisPurviewRules; text in another layout fails to parse, and that
     * comparison then treats the two groups as equal.
     */
    private String production_order_date;
    /**
     * The plain state fields and their dd_ counterparts further down are separate fields, so
     * updating one leaves the other unchanged.
     */
    private String production_order_state;
    private String production_order_instock_state;
    private String comments;
    private String add_user;
    private String edit_user;
    /**
     * lock_version is kept as text and is never incremented or compared here; any versioning rule
     * lives with whoever reads and writes it.
     */
    private String lock_version;
    private String create_time;
    private String update_time;
    private String production_order_id;
    private String product_id;
    private String product_qn;
    /**
     * The three quantities are strings, so any sum or difference needs parsing first; a null or
     * non-numeric value would fail at that parse, not here.
     */
    private String sum_quantity;
    private String instock_quantity;
    private String delivery_quantity;
    /**
     * The fmd_ fields are stored separately from production_order_date;
     * ProductionListDataTime.compareTo reads only production_order_date, so these fields have no
     * effect on sort order.
     */
    private String fmd_production_order_date;
    private String fmd_create_time;
    private String dd_production_order_state;
    private String dd_production_order_instock_state;
    private String edit_comments;
    /**
     * The dml_ and edml_ quantity fields are six independent strings; none of them is derived
     * from, or kept in step with, sum_quantity, instock_quantity or delivery_quantity.
     */
    private String dml_sum_quantity;
    private String edml_sum_quantity;
    private String dml_instock_quantity;
    private String edml_instock_quantity;
    private String dml_delivery_quantity;
    private String edml_delivery_quantity;
    /**
     * The detail list is null until setDetail runs; a caller that iterates it without a null check
     * throws a NullPointerException on a row whose detail was never set.
     */
    private List<ProductionListDataDetail> detail;

    /**
     * Returns the same list reference that setDetail stored, or null if none was stored; unlike
     * ProductionListDataTime.getProducs, it does not substitute an empty list.
     */
    public List<ProductionListDataDetail> getDetail() {
        return detail;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list through the
     * caller's reference show up in this row's detail as well.
     */
    public void setDetail(List<ProductionListDataDetail> detail) {
        this.detail = detail;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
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

    public String getProduction_order_no() {
        return production_order_no;
    }

    public void setProduction_order_no(String production_order_no) {
        this.production_order_no = production_order_no;
    }

    public String getInternal_no() {
        return internal_no;
    }

    public void setInternal_no(String internal_no) {
        this.internal_no = internal_no;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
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

    public String getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public String getProduction_order_date() {
        return production_order_date;
    }

    public void setProduction_order_date(String production_order_date) {
        this.production_order_date = production_order_date;
    }

    public String getProduction_order_state() {
        return production_order_state;
    }

    public void setProduction_order_state(String production_order_state) {
        this.production_order_state = production_order_state;
    }

    public String getProduction_order_instock_state() {
        return production_order_instock_state;
    }

    public void setProduction_order_instock_state(String production_order_instock_state) {
        this.production_order_instock_state = production_order_instock_state;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public String getProduction_order_id() {
        return production_order_id;
    }

    public void setProduction_order_id(String production_order_id) {
        this.production_order_id = production_order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_qn() {
        return product_qn;
    }

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
    }

    /**
     * Returns null when the field was never set, not "", in contrast to
     * ProductionListDataDetail.getProduct_no.
     */
    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getInstock_quantity() {
        return instock_quantity;
    }

    public void setInstock_quantity(String instock_quantity) {
        this.instock_quantity = instock_quantity;
    }

    public String getDelivery_quantity() {
        return delivery_quantity;
    }

    public void setDelivery_quantity(String delivery_quantity) {
        this.delivery_quantity = delivery_quantity;
    }

    public String getFmd_production_order_date() {
        return fmd_production_order_date;
    }

    public void setFmd_production_order_date(String fmd_production_order_date) {
        this.fmd_production_order_date = fmd_production_order_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getDd_production_order_state() {
        return dd_production_order_state;
    }

    public void setDd_production_order_state(String dd_production_order_state) {
        this.dd_production_order_state = dd_production_order_state;
    }

    public String getDd_production_order_instock_state() {
        return dd_production_order_instock_state;
    }

    public void setDd_production_order_instock_state(String dd_production_order_instock_state) {
        this.dd_production_order_instock_state = dd_production_order_instock_state;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getDml_instock_quantity() {
        return dml_instock_quantity;
    }

    public void setDml_instock_quantity(String dml_instock_quantity) {
        this.dml_instock_quantity = dml_instock_quantity;
    }

    public String getEdml_instock_quantity() {
        return edml_instock_quantity;
    }

    public void setEdml_instock_quantity(String edml_instock_quantity) {
        this.edml_instock_quantity = edml_instock_quantity;
    }

    public String getDml_delivery_quantity() {
        return dml_delivery_quantity;
    }

    public void setDml_delivery_quantity(String dml_delivery_quantity) {
        this.dml_delivery_quantity = dml_delivery_quantity;
    }

    public String getEdml_delivery_quantity() {
        return edml_delivery_quantity;
    }

    public void setEdml_delivery_quantity(String edml_delivery_quantity) {
        this.edml_delivery_quantity = edml_delivery_quantity;
    }
}
