/*
 * Holds one production order as a bean: header fields kept as strings, a show_delivery flag, two
 * totals objects and a list of detail product rows, each with a getter and setter. Nothing is
 * computed or checked; every setter stores the value it gets and every getter returns it
 * unchanged, so fields left unset stay null and show_delivery stays false. It extends BaseRS with
 * its own type as the type argument. ProductionInfoRsShare repeats the same header fields without
 * the detail list.
 */
package com.torritor.sellers.bean.production;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.ShareTotal;

import java.util.List;

/**
 * Passing ProductionInfoRs itself as the BaseRS type argument ties that base type to this class.
 * ProductionInfoRsShare is a separate class, not a subclass, so a field added here does not appear
 * there.
 */
public class ProductionInfoRs extends BaseRS<ProductionInfoRs> {
    /**
     * The detail totals and the product totals are separate objects, and neither is recalculated
     * from detail here. Whoever fills the list must also fill these to keep them matching.
     */
    private ShareTotal detail_total;
    private ShareProductTotal product_total;

    /**
     * The header strings from here down have no format or length rules in this class; values such
     * as client_iva or comp_email are stored exactly as given, including null or empty.
     */
    private String add_real_name;
    private String client_name;
    private String client_no;
    private String client_iva;
    private String comp_email;
    private String id;
    private String production_order_no;
    private String internal_no;
    private String client_id;
    private String brand_name;
    private String relation_id;
    private String relation_no;
    private String relation_type;
    /**
     * The plain date and its fmd_ variant below are stored independently, so setting one does not
     * update the other.
     */
    private String production_order_date;
    /**
     * Likewise, the state fields and their dd_ counterparts are separate strings with no link kept
     * between them.
     */
    private String production_order_state;
    private String production_order_instock_state;
    private String comments;
    private String add_user;
    private String edit_user;
    /**
     * Held as a String and never compared or incremented in this class; it is only carried along
     * with the order.
     */
    private String lock_version;
    private String create_time;
    private String update_time;
    /**
     * A primitive flag, so it reads false when never set, unlike the String fields, which read
     * null.
     */
    private boolean show_delivery;
    private String fmd_production_order_date;
    private String fmd_create_time;
    private String dd_production_order_state;
    private String dd_production_order_instock_state;

    private String edit_comments;

    /**
     * Detail product rows; null until setDetail is called, because no empty list is created.
     */
    private List<ProductionDetailProduct> detail;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<ProductionDetailProduct> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible here.
     */
    public void setDetail(List<ProductionDetailProduct> detail) {
        this.detail = detail;
    }

    public ShareTotal getDetail_total() {
        return detail_total;
    }

    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
    }

    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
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

    /**
     * The is prefix makes this the reader of a boolean property named show_delivery under
     * JavaBeans naming, even though it differs from the get pattern used by the other accessors.
     */
    public boolean isShow_delivery() {
        return show_delivery;
    }

    public void setShow_delivery(boolean show_delivery) {
        this.show_delivery = show_delivery;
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

    /**
     * edit_comments is a separate field from comments; each has its own setter and the two are
     * never merged.
     */
    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }
}
