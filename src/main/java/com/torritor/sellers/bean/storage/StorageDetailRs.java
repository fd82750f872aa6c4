/*
 * Holds one storage record as plain mutable fields that are set and read through paired setters
 * and getters, with no validation, conversion or derived values anywhere in the class. Most values
 * are kept as strings, including ids, dates, fees and rates, so any parsing happens in the code
 * that reads them. Nested data hangs off four references: a product total, a StorageDetailTotal,
 * and two String-keyed TreeMaps of StorageDetailProduct and StorageDetailRate entries. Getters
 * hand back the stored references themselves, so a caller who changes a returned map changes this
 * object too.
 */
package com.torritor.sellers.bean.storage;

import com.torritor.sellers.bean.other.ShareProductTotal;

import java.util.TreeMap;

/**
 * Every field starts null and stays null until its setter runs, and none of the getters here
 * substitutes a default, unlike the dml_ getters in StorageDetailTotal, which return an empty
 * string instead of null.
 */
public class StorageDetailRs {

    private String w_name;
    private String w_no;
    private String add_real_name;
    private String id;
    private String instock_type;
    private String relation_id;
    private String load_container_id;
    private String instock_no;
    private String container_no;
    private String logistics_id;
    private String logistics_name;
    /**
     * The four dates get_date, go_date, arrive_date and real_arrive_date are stored as given;
     * nothing here compares them or checks their order or format.
     */
    private String get_date;
    private String go_date;
    private String arrive_date;
    private String real_arrive_date;
    /**
     * delivery_fee and exchange_rate are strings, so a value such as "6.5" is kept exactly as
     * received and no rounding happens in this class.
     */
    private String delivery_fee;
    private String exchange_rate;
    private String currency_id;
    private String currency_no;
    private String comments;
    private String add_user;
    private String edit_user;
    private String auditor;
    private String audit_date;
    private String create_time;
    private String update_time;
    /**
     * lock_version is only stored and returned; nothing here compares or increments it, so any
     * version check belongs to the code that sends the record back.
     */
    private String lock_version;
    private String warehouse_id;
    /**
     * Each fmd_ field sits beside the plain field with the same suffix, for example fmd_go_date
     * beside go_date; the two are set independently and nothing here keeps them in step, so
     * changing one leaves the other as it was.
     */
    private String fmd_get_date;
    private String fmd_go_date;
    private String fmd_arrive_date;
    private String fmd_real_arrive_date;
    private String fmd_audit_date;
    private String fmd_create_time;
    /**
     * In the same way, dml_delivery_fee and edml_delivery_fee sit beside delivery_fee, and dml_
     * and edml_exchange_rate sit beside exchange_rate, each an independent string with no link to
     * the others.
     */
    private String dml_delivery_fee;
    private String edml_delivery_fee;
    private String dml_exchange_rate;
    private String edml_exchange_rate;
    private String audit_state;
    private String edit_comments;
    /**
     * product_total and detail_total are single nested objects that stay null until their setters
     * run.
     */
    private ShareProductTotal product_total;
    private StorageDetailTotal detail_total;
    /**
     * TreeMap iterates keys in ascending String order, not numeric order, so keys "2", "10" and
     * "9" come out as "10", "2", "9". A TreeMap with natural ordering also rejects a null key, and
     * putting an existing key replaces its entry.
     */
    private TreeMap<String, StorageDetailProduct> detail;
    /**
     * flow_rate holds StorageDetailRate values, the same value type as the rs map in
     * StorageExchangeRate, so entries from one can be placed into the other.
     */
    private TreeMap<String, StorageDetailRate> flow_rate;

    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public String getW_name() {
        return w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }


    public String getW_no() {
        return w_no;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setInstock_type(String instock_type) {
        this.instock_type = instock_type;
    }

    public String getInstock_type() {
        return instock_type;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setLoad_container_id(String load_container_id) {
        this.load_container_id = load_container_id;
    }

    public String getLoad_container_id() {
        return load_container_id;
    }

    public void setInstock_no(String instock_no) {
        this.instock_no = instock_no;
    }

    public String getInstock_no() {
        return instock_no;
    }

    public void setContainer_no(String container_no) {
        this.container_no = container_no;
    }

    public String getContainer_no() {
        return container_no;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setGet_date(String get_date) {
        this.get_date = get_date;
    }

    public String getGet_date() {
        return get_date;
    }

    public void setGo_date(String go_date) {
        this.go_date = go_date;
    }

    public String getGo_date() {
        return go_date;
    }

    public void setArrive_date(String arrive_date) {
        this.arrive_date = arrive_date;
    }

    public String getArrive_date() {
        return arrive_date;
    }

    public void setReal_arrive_date(String real_arrive_date) {
        this.real_arrive_date = real_arrive_date;
    }

    public String getReal_arrive_date() {
        return real_arrive_date;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComments() {
        return comments;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getLock_version() {
        return lock_version;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setFmd_get_date(String fmd_get_date) {
        this.fmd_get_date = fmd_get_date;
    }

    public String getFmd_get_date() {
        return fmd_get_date;
    }

    public void setFmd_go_date(String fmd_go_date) {
        this.fmd_go_date = fmd_go_date;
    }

    public String getFmd_go_date() {
        return fmd_go_date;
    }

    public void setFmd_arrive_date(String fmd_arrive_date) {
        this.fmd_arrive_date = fmd_arrive_date;
    }

    public String getFmd_arrive_date() {
        return fmd_arrive_date;
    }

    public void setFmd_real_arrive_date(String fmd_real_arrive_date) {
        this.fmd_real_arrive_date = fmd_real_arrive_date;
    }

    public String getFmd_real_arrive_date() {
        return fmd_real_arrive_date;
    }

    public void setFmd_audit_date(String fmd_audit_date) {
        this.fmd_audit_date = fmd_audit_date;
    }

    public String getFmd_audit_date() {
        return fmd_audit_date;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public void setDml_delivery_fee(String dml_delivery_fee) {
        this.dml_delivery_fee = dml_delivery_fee;
    }

    public String getDml_delivery_fee() {
        return dml_delivery_fee;
    }

    public void setEdml_delivery_fee(String edml_delivery_fee) {
        this.edml_delivery_fee = edml_delivery_fee;
    }

    public String getEdml_delivery_fee() {
        return edml_delivery_fee;
    }

    public void setDml_exchange_rate(String dml_exchange_rate) {
        this.dml_exchange_rate = dml_exchange_rate;
    }

    public String getDml_exchange_rate() {
        return dml_exchange_rate;
    }

    public void setEdml_exchange_rate(String edml_exchange_rate) {
        this.edml_exchange_rate = edml_exchange_rate;
    }

    public String getEdml_exchange_rate() {
        return edml_exchange_rate;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public StorageDetailTotal getDetail_total() {
        return detail_total;
    }

    public void setDetail_total(StorageDetailTotal detail_total) {
        this.detail_total = detail_total;
    }

    /**
     * Returns the stored map itself, not a copy, so adding or removing entries through the result
     * alters this record; it is null until setDetail runs.
     */
    public TreeMap<String, StorageDetailProduct> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's map by reference, so later changes the caller makes to that map show up
     * here.
     */
    public void setDetail(TreeMap<String, StorageDetailProduct> detail) {
        this.detail = detail;
    }

    /**
     * Shares the live map in the same way as getDetail, and may return null.
     */
    public TreeMap<String, StorageDetailRate> getFlow_rate() {
        return flow_rate;
    }

    public void setFlow_rate(TreeMap<String, StorageDetailRate> flow_rate) {
        this.flow_rate = flow_rate;
    }

}
