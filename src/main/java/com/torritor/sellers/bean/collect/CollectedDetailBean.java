/*
 * Carries one detail row as a mutable bean whose exposed fields are all Strings, each with a plain
 * getter and setter. No getter substitutes a default, so any field not set reads as null, unlike
 * the empty-string getters of some CollectedBean fields. The bean neither computes amounts nor
 * checks them against each other. Whoever fills it is therefore responsible for keeping the plain,
 * dml_ and edml_ variants consistent.
 */
package com.torritor.sellers.bean.collect;

/**
 * Only the implicit no-argument constructor exists, and equals and hashCode come from Object, so
 * instances start with every field null and compare by identity.
 */
public class CollectedDetailBean {
    private String paid_for_money;
    private String paid_id;
    private String for_operate_id;
    private String dml_paid_for_money;
    private String edml_paid_for_money;
    private String currency_no;
    private String currency_name;
    private String comp_name;
    private String comp_no;
    private String web_url;
    private String iva;
    private String basic_name;
    private String object_id;
    private String object_type;
    private String basic_id;
    private String paid_date;
    private String paid_type;
    private String comp_id;
    private String income_type;
    /**
     * original_money and discount_money are independent strings; the bean computes no difference
     * between them, so a caller wanting a net amount must parse both and handle null or
     * non-numeric text.
     */
    private String original_money;
    private String discount_money;
    private String currency_id;
    private String account_no;
    /**
     * should_paid, have_paid and need_paid are stored independently; nothing here derives one from
     * the others or checks that they agree, so updating one leaves the other two unchanged.
     */
    private String should_paid;
    private String have_paid;
    private String need_paid;
    private String state;
    private String is_close;
    private String object_type_extend;
    private String operate_id;
    private String befor_rate;
    private String comments;
    private String dd_object_type;
    private String dd_income_type;
    private String fmd_paid_date;
    private String dml_original_money;
    private String edml_original_money;
    private String dml_discount_money;
    private String edml_discount_money;
    private String dml_should_paid;
    private String edml_should_paid;
    private String dml_have_paid;
    private String edml_have_paid;
    private String dml_need_paid;
    private String edml_need_paid;
    /**
     * Typed String here, whereas CollectedBean holds edit_comments as Object, so copying that
     * value from CollectedBean into this bean needs a cast.
     */
    private String edit_comments;
    private String link;
    private String prototype_currency_type;
    private String dd_paid_type;
    private String currency_symbol;
    private String record_num;


    /**
     * Returns the raw string, possibly null; callers doing arithmetic must parse it themselves.
     */
    public String getPaid_for_money() {
        return paid_for_money;
    }

    public void setPaid_for_money(String paid_for_money) {
        this.paid_for_money = paid_for_money;
    }

    /**
     * paid_id and for_operate_id are plain strings; setting them does not load, look up or
     * validate anything.
     */
    public String getPaid_id() {
        return paid_id;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    public String getFor_operate_id() {
        return for_operate_id;
    }

    public void setFor_operate_id(String for_operate_id) {
        this.for_operate_id = for_operate_id;
    }

    public String getDml_paid_for_money() {
        return dml_paid_for_money;
    }

    /**
     * Accepts any text, including null or non-numeric content, and is independent of
     * paid_for_money, which has its own setter.
     */
    public void setDml_paid_for_money(String dml_paid_for_money) {
        this.dml_paid_for_money = dml_paid_for_money;
    }

    public String getEdml_paid_for_money() {
        return edml_paid_for_money;
    }

    public void setEdml_paid_for_money(String edml_paid_for_money) {
        this.edml_paid_for_money = edml_paid_for_money;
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

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    /**
     * Returns the raw date text or null. fmd_paid_date is a separate field, so changing paid_date
     * leaves getFmd_paid_date unchanged until that field is also set.
     */
    public String getPaid_date() {
        return paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * income_type and dd_income_type are separate fields; setting income_type does not update
     * dd_income_type.
     */
    public String getIncome_type() {
        return income_type;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public String getOriginal_money() {
        return original_money;
    }

    public void setOriginal_money(String original_money) {
        this.original_money = original_money;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    /**
     * Kept as a string, so leading zeros or separators are preserved exactly as set.
     */
    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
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

    public String getState() {
        return state;
    }

    /**
     * Free text, with no allowed set of values enforced here; any string or null is accepted.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Text rather than boolean, so it can hold any string or null, and comparisons must be string
     * comparisons that tolerate null.
     */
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

    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public String getBefor_rate() {
        return befor_rate;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public String getDd_income_type() {
        return dd_income_type;
    }

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    /**
     * Returned unchanged; nothing here formats paid_date into this field.
     */
    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public String getDml_original_money() {
        return dml_original_money;
    }

    public void setDml_original_money(String dml_original_money) {
        this.dml_original_money = dml_original_money;
    }

    public String getEdml_original_money() {
        return edml_original_money;
    }

    public void setEdml_original_money(String edml_original_money) {
        this.edml_original_money = edml_original_money;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public String getEdml_discount_money() {
        return edml_discount_money;
    }

    public void setEdml_discount_money(String edml_discount_money) {
        this.edml_discount_money = edml_discount_money;
    }

    /**
     * Each dml_ and edml_ pair below matches a plain amount field by name only. Setting
     * should_paid does not touch dml_should_paid or edml_should_paid, and each reads null until
     * set.
     */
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

    /**
     * Stores and returns a String; a null set here reads back as null, not "".
     */
    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * Returns the stored text unchanged, with no check that it is well formed.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    /**
     * Stores the argument as given, including null; dd_paid_type has no link in code to paid_type,
     * which has its own setter.
     */
    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

}
