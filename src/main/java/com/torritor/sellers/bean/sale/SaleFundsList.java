/*
 * Stores one row of a sale funds listing as plain strings (amounts, currency and rate fields,
 * dates, flags and names), each set independently, with no logic or validation. A new instance has
 * every field null, and setters may be called in any order because none reads or changes another
 * field. Related names, such as money with base_money and dml_money, or paid_date with
 * fmd_paid_date, are not derived from one another here, so code that fills one must fill the
 * others to keep them consistent.
 */
package com.torritor.sellers.bean.sale;

/**
 * The fields are plain and there is no locking, so instances shared across threads need outside
 * synchronization.
 */
public class SaleFundsList {
    private String id;
    private String basic_id;
    private String paid_no;
    /**
     * money, account_money, base_money and base_account_money are four unrelated strings as far as
     * this class goes; no sum or conversion links them.
     */
    private String money;
    private String account_money;
    private String paid_type;
    private String paid_income_type;
    private String pay_class_id;
    /**
     * currency_id and befor_currency_id are stored separately, and currency_no and currency_name
     * are not looked up from either id.
     */
    private String currency_id;
    /**
     * Free text with no date parsing, so an invalid date is stored unchanged, and fmd_paid_date is
     * not updated when this field changes.
     */
    private String paid_date;
    private String comp_id;
    private String object_type;
    private String object_id;
    private String reserve_id;
    private String comments;
    private String other_comments;
    private String comp_type;
    private String state;
    /**
     * is_cost and is_close are Strings, not booleans, so tests need string comparison written to
     * tolerate null, for example by calling equals on a constant.
     */
    private String is_cost;
    private String is_close;
    private String object_type_extend;
    private String to_hide;
    private String befor_currency_id;
    /**
     * Rates are text as well: setBefor_rate("1.25") keeps "1.25" exactly, and any arithmetic on it
     * needs parsing by the caller.
     */
    private String befor_rate;
    private String add_user;
    private String edit_user;
    /**
     * Insertion time as raw text; fmd_insert_time is a separate field and is not refreshed when
     * this one is set.
     */
    private String insert_time;
    private String operate_id;
    private String base_rate;
    private String base_state;
    private String base_money;
    private String base_account_money;
    private String dml_money;
    private String edml_money;
    private String dml_account_money;
    private String edml_account_money;
    private String dml_base_money;
    private String edml_base_money;
    /**
     * dd_object_type, dd_comp_type and dd_is_cost sit beside object_type, comp_type and is_cost
     * with no link, so setting a base field leaves its dd_ counterpart unchanged.
     */
    private String dd_object_type;
    private String dd_comp_type;
    private String dd_is_cost;
    private String fmd_paid_date;
    private String fmd_insert_time;
    private String edit_comments;
    /**
     * Not looked up from add_user; the two are set separately, and either may be null while the
     * other is filled.
     */
    private String add_real_name;
    private String basic_name;
    private String currency_no;
    private String currency_name;
    private String comp_name;
    private String comp_no;
    /**
     * comp_name, comp_no, web_url and iva are not derived from comp_id; each needs its own setter
     * call.
     */
    private String web_url;
    private String iva;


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

    /**
     * Returns the stored text as is; null means the field was never set or was set to null, and
     * the class cannot tell these apart.
     */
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

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

}
