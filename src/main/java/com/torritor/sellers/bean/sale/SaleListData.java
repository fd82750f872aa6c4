/*
 * Holds one flat record of text values, plus a few untyped Object values, behind plain getter and
 * setter pairs that compute, parse and check nothing. Each accessor touches only its own field, so
 * calls can come in any order and no state is shared between them. The class declares no
 * constructor, so Java supplies the implicit no-argument one and every field starts null until its
 * setter runs. Fields with the same stem and a dml_ or edml_ prefix are declared side by side, but
 * nothing here links or reconciles them.
 */
package com.torritor.sellers.bean.sale;

/**
 * The class overrides neither equals nor hashCode, so two instances holding identical values are
 * unequal under equals and use identity-based hashing as keys in a HashMap or HashSet. It
 * implements no interface, so it is not Serializable by itself.
 */
public class SaleListData {

    private String currency_symbol;
    private String product_name;
    private String product_no;
    private String factory_id;
    /**
     * Prices and other money-looking values are stored as String, so no format is enforced:
     * "12.50", "12,50" and "" all store unchanged. Arithmetic needs the caller to parse first,
     * e.g. new BigDecimal("12.50") works while new BigDecimal("12,50") throws
     * NumberFormatException.
     */
    private String sale_price;
    private String wholesale_price;
    private String retail_price;
    private String add_real_name;
    private String product_qn;
    /**
     * Sum and amount fields are text, so String.compareTo orders them lexicographically: "10"
     * sorts before "9" because '1' precedes '9'. String equality also differs from numeric
     * equality, since "1.0".equals("1.00") is false; compare only after parsing.
     */
    private String sum_qua;
    private String sum_cap;
    private String sum_quantity;
    private String money;
    private String detail_id;
    private String product_id;
    /**
     * Nothing in this class derives base_pr_money from pr_money and base_rate or checks that they
     * agree; each setter stores its own argument alone, so keeping them consistent is up to the
     * caller.
     */
    private String base_pr_money;
    private String base_rate;
    private String base_state;
    private String comments;
    /**
     * Each dml_ field pairs with an edml_ field of the same stem, and both are independent
     * Strings: setting one never updates the other. Their accessors sit together at the end of the
     * class.
     */
    private String dml_pr_money;
    private String edml_pr_money;
    private String dml_sum_qua;
    private String edml_sum_qua;
    private String dml_sum_quantity;
    private String edml_sum_quantity;
    private String dml_money;
    private String edml_money;
    private String dml_should_paid;
    private String edml_should_paid;
    private String dml_have_paid;
    private String edml_have_paid;
    private String dml_need_paid;
    private String edml_need_paid;
    private String dml_tax_money;
    private String edml_tax_money;
    private String dml_tax_paid_money;
    private String edml_tax_paid_money;
    private String dml_tax_owed_money;
    private String edml_tax_owed_money;
    /**
     * State values are raw text, so "1".equals(getAudit_state()) is null-safe, while
     * getAudit_state().equals("1") throws NullPointerException on a field that was never set.
     */
    private String audit_state;
    private String invoice_state;
    private String auditor;
    /**
     * audit_date is typed Object, unlike the String time fields around it, so its getter can
     * return any runtime type. Callers must test with instanceof or convert with String.valueOf,
     * which yields "null" for an unset value.
     */
    private Object audit_date;
    private String create_time;
    private String update_time;
    private String add_user;
    private String edit_user;
    /**
     * lock_version is a String, so incrementing it requires parsing: Integer.parseInt("3") + 1
     * gives 4. An unset field passes null, which Integer.parseInt rejects with
     * NumberFormatException.
     */
    private String lock_version;
    /**
     * is_close, no_invoice and is_diff hold flags as text rather than boolean, so any truth rule
     * is applied outside this class. Boolean.parseBoolean reads "1" as false, since it accepts
     * only "true" ignoring case.
     */
    private String is_close;
    private String pre_delivery;
    private String should_paid;
    private String have_paid;
    private String need_paid;
    private String sale_order_funds;
    /**
     * invoice_no, invoiceOut_id and the three tax_ fields are Object, whereas sale_order_tax_funds
     * and the dml_ and edml_ tax fields are String. Mixing them in arithmetic needs an explicit
     * conversion for each field.
     */
    private Object invoice_no;
    private String no_invoice;
    private Object invoiceOut_id;
    private String is_diff;
    private Object tax_money;
    private Object tax_paid_money;
    private Object tax_owed_money;
    private String sale_order_tax_funds;
    /**
     * The fmd_ fields are separate Strings from order_date, expect_shipping_date and create_time.
     * No code here derives one from the other, so updating a base value leaves its fmd_
     * counterpart unchanged.
     */
    private String fmd_order_date;
    private String fmd_expect_shipping_date;
    private String fmd_create_time;
    /**
     * dd_sale_order_state and dd_order_type are likewise independent of sale_order_state and
     * order_type; setting one does not touch the other.
     */
    private String dd_sale_order_state;
    private String dd_order_type;
    /**
     * edit_receive_addr is Object while receive_addr is String, and edit_comments is String beside
     * comments. Each pair is stored separately, with no copying between them.
     */
    private Object edit_receive_addr;
    private String edit_comments;
    /**
     * id and the other String identifier fields compare as text, so "007" and "7" stay distinct
     * under equals.
     */
    private String id;
    private String sale_order_no;
    private String client_id;
    private String basic_id;
    private String currency_id;
    private String order_date;
    private String expect_shipping_date;
    private String sale_order_state;
    private String order_type;
    private String relation_id;
    private String relation_no;
    private String receive_addr;
    private String pr_money;
    private String currency_no;
    private String currency_name;
    private String basic_name;
    private String client_name;
    private String client_no;
    private String client_iva;
    private String comp_email;

    /**
     * Getters return the stored reference and setters overwrite it with the argument, including
     * null. Nothing is trimmed, copied or validated, so a value read back is the same object that
     * was last set.
     */
    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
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

    /**
     * JavaBeans introspection forms property names by dropping get or set and lowercasing a
     * leading capital followed by a lowercase letter, so getSale_price maps to property
     * "sale_price", the same as the field name.
     */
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

    /**
     * Accessors do not follow field declaration order: the currency, client and order accessors
     * come before the audit and line-item ones, so find an accessor by its name rather than by its
     * position.
     */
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

    public String getPr_money() {
        return pr_money;
    }

    public void setPr_money(String pr_money) {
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

    /**
     * Returns whatever was last passed to setAudit_date, with its runtime type intact. A cast such
     * as (String) getAudit_date() throws ClassCastException if a value of another type was stored.
     */
    public Object getAudit_date() {
        return audit_date;
    }

    /**
     * Accepts any Object, so the compiler cannot catch a wrong argument type here; keeping the
     * stored type consistent is up to the callers.
     */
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
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getProduct_qn() {
        return product_qn;
    }

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getSum_cap() {
        return sum_cap;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * is_close is a String, so its accessor uses the get prefix. Introspection exposes it as the
     * property "is_close", not as a boolean "close".
     */
    public String getIs_close() {
        return is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getShould_paid() {
        return should_paid;
    }

    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public String getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    public String getSale_order_funds() {
        return sale_order_funds;
    }

    public void setSale_order_funds(String sale_order_funds) {
        this.sale_order_funds = sale_order_funds;
    }

    public Object getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(Object invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getNo_invoice() {
        return no_invoice;
    }

    public void setNo_invoice(String no_invoice) {
        this.no_invoice = no_invoice;
    }

    public Object getInvoiceOut_id() {
        return invoiceOut_id;
    }

    public void setInvoiceOut_id(Object invoiceOut_id) {
        this.invoiceOut_id = invoiceOut_id;
    }

    public String getIs_diff() {
        return is_diff;
    }

    public void setIs_diff(String is_diff) {
        this.is_diff = is_diff;
    }

    /**
     * Returns Object, unlike getSale_order_tax_funds below, which returns String. A numeric object
     * stored here keeps its numeric type, while values passed to the String setters stay text.
     */
    public Object getTax_money() {
        return tax_money;
    }

    public void setTax_money(Object tax_money) {
        this.tax_money = tax_money;
    }

    public Object getTax_paid_money() {
        return tax_paid_money;
    }

    public void setTax_paid_money(Object tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    public Object getTax_owed_money() {
        return tax_owed_money;
    }

    public void setTax_owed_money(Object tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public String getSale_order_tax_funds() {
        return sale_order_tax_funds;
    }

    public void setSale_order_tax_funds(String sale_order_tax_funds) {
        this.sale_order_tax_funds = sale_order_tax_funds;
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

    public Object getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public void setEdit_receive_addr(Object edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * The dml_ and edml_ accessors start here and run to the end of the class, with one getter and
     * one setter per field, in the same order as the declarations above.
     */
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

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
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

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public String getEdml_should_paid() {
        return edml_should_paid;
    }

    public void setEdml_should_paid(String edml_should_paid) {
        this.edml_should_paid = edml_should_paid;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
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

    public String getDml_tax_money() {
        return dml_tax_money;
    }

    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }

    public String getEdml_tax_money() {
        return edml_tax_money;
    }

    public void setEdml_tax_money(String edml_tax_money) {
        this.edml_tax_money = edml_tax_money;
    }

    public String getDml_tax_paid_money() {
        return dml_tax_paid_money;
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public String getEdml_tax_paid_money() {
        return edml_tax_paid_money;
    }

    public void setEdml_tax_paid_money(String edml_tax_paid_money) {
        this.edml_tax_paid_money = edml_tax_paid_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money;
    }

    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }

    /**
     * This is the class's last accessor. A new field needs its own declaration and its own getter
     * and setter pair, because the class has no generic or reflective access to its fields.
     */
    public String getEdml_tax_owed_money() {
        return edml_tax_owed_money;
    }

    public void setEdml_tax_owed_money(String edml_tax_owed_money) {
        this.edml_tax_owed_money = edml_tax_owed_money;
    }
}
