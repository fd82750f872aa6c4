/*
 * Holds one record's values as a mutable bean. Nearly every field is a String; two comment fields
 * are typed Object and one field is an int. Nothing is computed or validated: each setter stores
 * its argument, and each getter hands it back. The only logic is that some getters replace null
 * with an empty string. Callers can therefore fill fields in any order, and a field that was never
 * set reads as null, as "" or as 0, depending on which getter reads it.
 */
package com.torritor.sellers.bean.collect;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every reference
 * field null and imageUrl at 0. equals and hashCode are inherited from Object, so two beans
 * holding identical values still compare unequal.
 */
public class CollectedBean {
    /**
     * Fields from here through edit_comments have plain getters, except currency_symbol, so
     * reading any of them before it is set yields null and callers must check before calling
     * methods on the value.
     */
    private String client_name;
    private String client_no;
    private String client_iva;
    private String comp_email;
    private String add_real_name;
    private String comp_name;
    private String comp_no;
    private String web_url;
    private String iva;
    private String currency_no;
    private String currency_name;
    private String currency_symbol;
    private String basic_name;
    private String id;
    private String basic_id;
    private String paid_no;
    /**
     * Amounts such as money, account_money and the base_, befor_, dml_ and edml_ variants are kept
     * as text. The bean never parses, rounds or reconciles them, so each variant must be set on
     * its own, and a caller doing arithmetic has to parse the string and handle null or
     * non-numeric content itself.
     */
    private String money;
    private String account_money;
    private String paid_type;
    private String paid_income_type;
    private String pay_class_id;
    private String currency_id;
    private String paid_date;
    private String comp_id;
    private String object_type;
    private String object_id;
    private String reserve_id;
    private String comments;
    /**
     * Typed Object rather than String, so the getter returns whatever was stored and a caller
     * needing text must check its runtime type before casting.
     */
    private Object other_comments;
    private String comp_type;
    private String state;
    private String is_cost;
    private String is_close;
    private String object_type_extend;
    private String to_hide;
    private String befor_currency_id;
    private String befor_rate;
    private String add_user;
    private String edit_user;
    private String insert_time;
    private String operate_id;
    private String base_rate;
    private String base_state;
    private String base_money;
    private String base_account_money;
    private String client_id;
    private String befor_money;
    private String dml_money;
    private String edml_money;
    private String dml_account_money;
    private String edml_account_money;
    private String dml_base_money;
    private String edml_base_money;
    private String dml_befor_money;
    private String edml_befor_money;
    private String dd_paid_type;
    private String dd_object_type;
    private String dd_comp_type;
    private String dd_is_cost;
    private String fmd_paid_date;
    private String fmd_insert_time;
    /**
     * Same Object typing as other_comments; a String stored here comes back as Object and needs a
     * cast before it can be used as text.
     */
    private Object edit_comments;

    private String factory_name;//工厂名称
    private String factory_no;//工厂编号
    private String factory_iva;//工厂NIT

    private String paid_type_name;//款项类型
    private String multiple_accounts;//多账期

    private String serial_number;//流水号
    private String serial_number_lang;
    private String serial_number_require;//是否必填

    private String arrival_date;//到账日期
    private String arrival_date_lang;
    private String arrival_date_require;//是否必填

    private String factory_id;//工厂id

    /**
     * A primitive int initialised to 0, so unlike the String fields it can never be null and reads
     * 0 until setImageUrl is called.
     */
    private int imageUrl = 0;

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

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getComp_no() {
        return comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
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
     * Unlike the getters above it, this one maps null to "", so callers can concatenate the symbol
     * with an amount without a null check. For example, after setCurrency_symbol(null) this
     * returns "" while the field itself stays null.
     */
    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    /**
     * Stores the argument as given, including null; the null-to-empty mapping happens only on
     * read, so a later call with a real value replaces it normally.
     */
    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getPaid_no() {
        return paid_no;
    }

    public void setPaid_no(String paid_no) {
        this.paid_no = paid_no;
    }

    /**
     * Returns the raw string, possibly null, with no formatting; the dml_ and edml_ getters below
     * return separately stored strings, not values derived from this one.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAccount_money() {
        return account_money;
    }

    /**
     * Like money, stored verbatim: text such as "1.200,50" and "1200.50" would each be kept
     * exactly as given, because nothing normalises it.
     */
    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getPaid_income_type() {
        return paid_income_type;
    }

    public void setPaid_income_type(String paid_income_type) {
        this.paid_income_type = paid_income_type;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    /**
     * Returns the raw date string or null. fmd_paid_date is a separate field, so updating
     * paid_date leaves getFmd_paid_date returning its old value until that field is set too.
     */
    public String getPaid_date() {
        return paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Returns the stored object itself without copying, so mutating a mutable object obtained here
     * also changes what this bean holds.
     */
    public Object getOther_comments() {
        return other_comments;
    }

    public void setOther_comments(Object other_comments) {
        this.other_comments = other_comments;
    }

    public String getComp_type() {
        return comp_type;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * is_cost and is_close are strings, not booleans, so they may hold any text or null, and a
     * caller testing them must compare strings and handle null first.
     */
    public String getIs_cost() {
        return is_cost;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public String getIs_close() {
        return is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getObject_type_extend() {
        return object_type_extend;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getBefor_currency_id() {
        return befor_currency_id;
    }

    public void setBefor_currency_id(String befor_currency_id) {
        this.befor_currency_id = befor_currency_id;
    }

    public String getBefor_rate() {
        return befor_rate;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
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

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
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

    public String getBase_money() {
        return base_money;
    }

    public void setBase_money(String base_money) {
        this.base_money = base_money;
    }

    public String getBase_account_money() {
        return base_account_money;
    }

    public void setBase_account_money(String base_account_money) {
        this.base_account_money = base_account_money;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getBefor_money() {
        return befor_money;
    }

    public void setBefor_money(String befor_money) {
        this.befor_money = befor_money;
    }

    /**
     * Independent of money: setting money does not change dml_money, so callers that fill one must
     * fill the other themselves if both are read later.
     */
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

    public String getDml_account_money() {
        return dml_account_money;
    }

    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public String getEdml_account_money() {
        return edml_account_money;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money;
    }

    public void setDml_base_money(String dml_base_money) {
        this.dml_base_money = dml_base_money;
    }

    public String getEdml_base_money() {
        return edml_base_money;
    }

    public void setEdml_base_money(String edml_base_money) {
        this.edml_base_money = edml_base_money;
    }

    public String getDml_befor_money() {
        return dml_befor_money;
    }

    public void setDml_befor_money(String dml_befor_money) {
        this.dml_befor_money = dml_befor_money;
    }

    public String getEdml_befor_money() {
        return edml_befor_money;
    }

    public void setEdml_befor_money(String edml_befor_money) {
        this.edml_befor_money = edml_befor_money;
    }

    /**
     * The dd_ fields are separate strings from paid_type, object_type, comp_type and is_cost;
     * setting one of those does not update its dd_ counterpart.
     */
    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public String getDd_comp_type() {
        return dd_comp_type;
    }

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    public String getDd_is_cost() {
        return dd_is_cost;
    }

    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public String getFmd_insert_time() {
        return fmd_insert_time;
    }

    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }

    public Object getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(Object edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * From here to getFactory_id, every getter returns "" for a null field, so for these fields an
     * unset value and an explicitly empty one look the same to callers.
     */
    public String getFactory_name() {
        return factory_name == null?"":factory_name;
    }

    /**
     * Accepts null; the getter above turns it into "" on the next read.
     */
    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no == null?"":factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getFactory_iva() {
        return factory_iva == null?"":factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public String getPaid_type_name() {
        return paid_type_name == null?"":paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    /**
     * Held as a string rather than a boolean, so the getter returns "" when unset and any other
     * text exactly as stored; callers comparing it to a flag value must treat "" as its own case.
     */
    public String getMultiple_accounts() {
        return multiple_accounts == null?"":multiple_accounts;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    public String getSerial_number() {
        return serial_number == null?"":serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    /**
     * The _lang and _require companions of serial_number are separate fields with their own
     * setters; setting serial_number does not fill them, and each reads "" until set.
     */
    public String getSerial_number_lang() {
        return serial_number_lang == null?"":serial_number_lang;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    /**
     * Setting this field triggers no check on serial_number; the bean only stores the text.
     */
    public String getSerial_number_require() {
        return serial_number_require == null?"":serial_number_require;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

    /**
     * The date is kept as plain text with no parsing, and this getter returns "" when unset,
     * unlike getPaid_date and getInsert_time, which return null.
     */
    public String getArrival_date() {
        return arrival_date == null?"":arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang == null?"":arrival_date_lang;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    /**
     * Same empty-string default as the other arrival_date getters, so after
     * setArrival_date_require(null) this returns "".
     */
    public String getArrival_date_require() {
        return arrival_date_require == null?"":arrival_date_require;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }

    /**
     * Returns "" when unset, while getComp_id and getClient_id return null, so code that handles
     * several of these ids must accept both forms of "no value".
     */
    public String getFactory_id() {
        return factory_id == null?"":factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    /**
     * Stores any int, including negative values; no range is checked.
     */
    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }
}
