/*
 * Holds one entry of the storage listing as a flat set of string properties, each reached through
 * its own setter and getter. Nothing here parses, converts or validates, so values named as dates,
 * fees, rates, quantities and flags go in and come out as text. Several values come in parallel
 * forms, such as delivery_fee with dml_delivery_fee and edml_delivery_fee, or get_date with
 * fmd_get_date; each form is stored on its own and none is computed from another. Only the four
 * getters for the sum_qua and sum_quantity variants turn null into an empty string.
 */
package com.torritor.sellers.bean.storage;

/**
 * With no declared constructor, a new instance has every field null. A caller that reads a value
 * it never set gets null from all getters except the four that substitute an empty string.
 */
public class StorageInfo {

    /**
     * Fields are all String, so comparing or sorting them is textual: "10" sorts before "9" unless
     * the caller parses the values first.
     */
    private String add_real_name;
    private String id;
    private String instock_type;
    private String relation_id;
    private String load_container_id;
    private String instock_no;
    private String container_no;
    private String logistics_id;
    private String get_date;
    private String go_date;
    private String arrive_date;
    private String real_arrive_date;
    /**
     * Raw fee text. dml_delivery_fee and edml_delivery_fee are separate fields, so changing this
     * one leaves them as they were.
     */
    private String delivery_fee;
    private String exchange_rate;
    private String currency_id;
    private String comments;
    private String add_user;
    private String edit_user;
    private String auditor;
    private String audit_date;
    private String create_time;
    private String update_time;
    private String audit_state;
    /**
     * Carried through as text only. No method here reads, increments or compares it, so this class
     * does not check versions itself.
     */
    private String lock_version;
    private String instock_id;
    private String product_qn;
    private String warehouse_id;
    private String invoiceIn_id;
    private String group_relation_no;
    private String no_invoice;
    private String sum_capability;
    private String sum_qn;
    private String sun_quantity;
    private String money;
    private String url;
    private String title;

    private String dml_sum_qua;
    /**
     * Substitutes "" for a null field, so callers can use the result without a null check. On a
     * fresh instance this returns "" while getDml_money returns null.
     */
    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }
    /**
     * Stores the argument unchanged, including null, which the getter then reports as an empty
     * string.
     */
    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    private String edml_sum_qua;
    /**
     * Uses the same null-to-empty rule as getDml_sum_qua, applied to the edml_ form, which is
     * stored apart from the dml_ form.
     */
    public String getEdml_sum_qua() {
        return edml_sum_qua == null ? "" : edml_sum_qua;
    }
    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    private String dml_sum_quantity;
    /**
     * Null-safe like the sum_qua getters. dml_sum_quantity and dml_sum_qua are distinct fields, so
     * setting one leaves the other unchanged.
     */
    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }
    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    private String edml_sum_quantity;
    /**
     * Returns "" when unset, so this getter cannot tell an unset value from an explicitly empty
     * one.
     */
    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }
    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }


    /**
     * The fmd_ date fields sit beside the raw ones rather than being derived from them. Setting
     * get_date does not touch fmd_get_date, so a caller that changes one must set the other to
     * keep both in step.
     */
    private String fmd_get_date;
    private String fmd_go_date;
    private String fmd_arrive_date;
    private String fmd_real_arrive_date;
    private String fmd_audit_date;
    private String fmd_create_time;

    /**
     * The dml_ and edml_ amount fields follow the same rule as the fmd_ dates: each is an
     * independent string with plain accessors. Unlike the sum_qua and sum_quantity variants, their
     * getters return null when unset.
     */
    private String dml_money;
    private String dml_sum_capability;
    private String dml_exchange_rate;
    private String dml_delivery_fee;
    private String edml_sum_capability;
    private String edml_exchange_rate;
    private String edml_delivery_fee;

    /**
     * The accessors for w_name come before its declaration. Java permits this, because field order
     * does not affect member access within the class.
     */
    public void setW_name(String w_name) {
        this.w_name = w_name;
    }
    public String getW_name() {
        return w_name;
    }
    private String w_name;


    public void setW_no(String w_no) {
        this.w_no = w_no;
    }
    public String getW_no() {
        return w_no;
    }
    private String w_no;

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }
    public String getAdd_real_name() {
        return add_real_name;
    }

    /**
     * id and instock_id are separate fields, and this setter writes only id.
     */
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

    /**
     * Accepts rate text as given. No amount in this class is recomputed when the rate changes.
     */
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

    /**
     * Independent of audit_state and fmd_audit_date; setting an audit date changes neither.
     */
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

    public void setInstock_id(String instock_id) {
        this.instock_id = instock_id;
    }
    public String getInstock_id() {
        return instock_id;
    }

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
    }
    public String getProduct_qn() {
        return product_qn;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setInvoiceIn_id(String invoiceIn_id) {
        this.invoiceIn_id = invoiceIn_id;
    }
    public String getInvoiceIn_id() {
        return invoiceIn_id;
    }

    public void setGroup_relation_no(String group_relation_no) {
        this.group_relation_no = group_relation_no;
    }
    public String getGroup_relation_no() {
        return group_relation_no;
    }

    /**
     * Held as a string rather than a boolean, so whatever text the caller passes is kept and
     * returned as is.
     */
    public void setNo_invoice(String no_invoice) {
        this.no_invoice = no_invoice;
    }
    public String getNo_invoice() {
        return no_invoice;
    }

    public void setSum_capability(String sum_capability) {
        this.sum_capability = sum_capability;
    }
    public String getSum_capability() {
        return sum_capability;
    }

    public void setSum_qn(String sum_qn) {
        this.sum_qn = sum_qn;
    }
    public String getSum_qn() {
        return sum_qn;
    }

    /**
     * sun_quantity, sum_qn and product_qn are separate fields, and none is computed from another
     * here.
     */
    public void setSun_quantity(String sun_quantity) {
        this.sun_quantity = sun_quantity;
    }
    public String getSun_quantity() {
        return sun_quantity;
    }

    public void setMoney(String money) {
        this.money = money;
    }
    public String getMoney() {
        return money;
    }

    /**
     * Stored verbatim; nothing here checks that the text is well formed.
     */
    public void setUrl(String url) {
        this.url = url;
    }
    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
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

    /**
     * Independent of exchange_rate and edml_exchange_rate, so all three can hold different text at
     * once.
     */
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

    public void setDml_sum_capability(String dml_sum_capability) {
        this.dml_sum_capability = dml_sum_capability;
    }
    public String getDml_sum_capability() {
        return dml_sum_capability;
    }

    public void setEdml_sum_capability(String edml_sum_capability) {
        this.edml_sum_capability = edml_sum_capability;
    }
    public String getEdml_sum_capability() {
        return edml_sum_capability;
    }

    /**
     * Returns null when unset, unlike getDml_sum_qua, so a caller joining it into text must guard
     * against null.
     */
    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }
    public String getDml_money() {
        return dml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }
    public String getEdml_money() {
        return edml_money;
    }

    /**
     * Declared after its accessors. Like the other edml_ fields, it stays null until setEdml_money
     * runs.
     */
    private String edml_money;

    /**
     * Kept apart from comments. Each has its own accessors, and setting one never overwrites the
     * other.
     */
    private String edit_comments;

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }
    public String getEdit_comments() {
        return edit_comments;
    }

}
