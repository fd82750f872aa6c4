/*
 * Holds one sale payment record as a mutable bean of String fields plus one SaleBankCenter
 * reference, set and read only through getter and setter pairs. Every value, including amounts,
 * rates, dates and flags, is kept as text and is never parsed or checked, so any string is
 * accepted, including null and empty. Most getters return the field as stored, so they give null
 * when nothing was set. The currency symbol and paid type name getters, and those for the fields
 * from multiple_accounts down, give an empty string instead. One getter, for edml_money, returns
 * the stored value passed through StringUtils.format; no method depends on another or on the order
 * of calls.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.util.StringUtils;

/**
 * There is no explicit constructor, so every field starts as null until its setter is called, and
 * no equals or hashCode, so two records with the same values are still distinct objects.
 */
public class SalePay {
    private String id;
    private String paid_no;
    private String paid_type;
    private String paid_type_name;
    private String pay_class_id;
    private String paid_income_type;
    private String currency_id;
    private String comp_id;
    private String object_type;
    private String object_id;
    private String reserve_id;
    private String paid_date;
    /**
     * money, account_money, base_money and base_account_money, and their dml_ and edml_
     * counterparts further down, are all free text. Nothing here converts, rounds or cross-checks
     * them, so keeping the groups consistent with each other is left to whoever sets them.
     */
    private String money;
    private String account_money;
    private String comments;
    private String other_comments;
    private String state;
    private String base_state;
    /**
     * The rate is a string like every other field, so multiplying money by base_rate, for example
     * "100" by "6.5", needs the caller to parse both first.
     */
    private String base_rate;
    private String comp_type;
    private String to_hide;
    private String object_type_extend;
    private String add_user;
    private String edit_user;
    private String operate_id;
    /**
     * insert_time and fmd_insert_time, like paid_date and fmd_paid_date, are separate fields with
     * separate setters, so setting one never updates the other.
     */
    private String insert_time;
    private String currency_symbol;
    private String currency_no;
    private String currency_name;
    private String base_money;
    private String base_account_money;
    private String basic_id;
    private String basic_name;
    private String comp_name;
    private String comp_no;
    private String add_real_name;
    private String dml_money;
    private String edml_money;
    private String dml_account_money;
    private String edml_account_money;
    private String dml_base_money;
    private String edml_base_money;
    /**
     * The dd_ fields are stored apart from paid_type, object_type, comp_type and is_cost; changing
     * one of those leaves its dd_ partner as it was.
     */
    private String dd_paid_type;
    private String dd_object_type;
    private String dd_comp_type;
    private String dd_is_cost;
    private String fmd_paid_date;
    private String fmd_insert_time;
    private String edit_comments;
    private String web_url;
    private String iva;
    /**
     * befor_currency_id and befor_rate sit alongside currency_id and base_rate with no code moving
     * values between them, so each pair must be set on its own.
     */
    private String befor_currency_id;
    private String befor_rate;
    private String is_cost;
    private String is_close;
    /**
     * The only field that is not a String. Its getter hands back the same reference that was set,
     * so changes made through that object show through this bean too.
     */
    private SaleBankCenter bank_center;
    /**
     * The _lang and _require fields in this group are values in their own right, set apart from
     * the field they accompany. This class does not enforce a require flag against serial_number
     * or arrival_date.
     */
    private String multiple_accounts;//多账户
    private String serial_number;//银行交易流水号
    private String serial_number_lang;//银行交易流水号显示
    private String serial_number_require;//银行交易流水号必填
    private String arrival_date;//到账日期
    private String arrival_date_lang;//到账日期显示
    private String arrival_date_require;//到账日期必填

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

    public String getMoney() {
        return money;
    }

    /**
     * Stores the text as given, with no trimming or number check, so "", null or "abc" are all
     * kept.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public String getAccount_money() {
        return account_money;
    }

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

    public String getOther_comments() {
        return other_comments;
    }

    public void setOther_comments(String other_comments) {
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

    public String getDml_money() {
        return dml_money;
    }

    /**
     * The setters for the dml_ and edml_ amounts store their input unchanged; only the edml_money
     * getter alters what it returns.
     */
    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    /**
     * Unlike every other getter here, this one returns what StringUtils.format gives for the
     * stored value rather than the raw field, so a value set through setEdml_money is not simply
     * handed back as it was stored.
     */
    public String getEdml_money() {
        return StringUtils.format(edml_money);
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

    /**
     * This getter and getEdml_base_money return their fields as stored, with no StringUtils.format
     * step, even though they belong to the same group as edml_money.
     */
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

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * Null reads back as an empty string, so joining the symbol with an amount gives "" + "100" =
     * "100" rather than "null100".
     */
    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * The name is defaulted to an empty string, while getPaid_type still returns null when unset,
     * so code reading both must handle the two cases differently.
     */
    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    /**
     * This getter returns null if no SaleBankCenter was set; unlike the String fields around it,
     * it gets no default.
     */
    public SaleBankCenter getBank_center() {
        return bank_center;
    }

    public void setBank_center(SaleBankCenter bank_center) {
        this.bank_center = bank_center;
    }

    /**
     * From this getter down, each String getter maps null to an empty string, so these fields
     * never read back as null, even when the setter was given null.
     */
    public String getMultiple_accounts() {
        return multiple_accounts == null ? "" : multiple_accounts;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    public String getSerial_number() {
        return serial_number == null ? "" : serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang == null ? "" : serial_number_lang;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    /**
     * An unset flag reads as "", the same as one explicitly set to "", so a check against any
     * particular flag value treats both cases alike.
     */
    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

    /**
     * The arrival date is stored and returned as text with no date parsing, so any format the
     * caller sets comes back unchanged.
     */
    public String getArrival_date() {
        return arrival_date == null ? "" : arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang == null ? "" : arrival_date_lang;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require == null ? "" : arrival_date_require;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }
}
