/*
 * Carries one receivable record as plain fields: account and client or supplier details, amounts
 * such as should_paid, have_paid and need_paid, their dml_ and edml_ counterparts, dates, ids and
 * links. Nothing here computes or checks values: each setter stores its argument, each getter
 * returns it, and no field depends on another. Getters split into two groups. Those for the fields
 * declared above factory_name return the raw field, so an unset value comes back as null. Those
 * from factory_name onward turn null into "", so code reading a mix of the two must allow for both
 * results.
 */
package com.torritor.sellers.bean.collect;

public class ShouldCollectBean {

    private String account_no;

    /**
     * should_paid, have_paid and need_paid are separate strings; this class never derives
     * need_paid from the other two, so whoever fills the bean must keep them consistent.
     */
    private String should_paid;   // 应收
    private String have_paid;     // 已收
    private String client_name;
    private String client_no;
    private String client_iva;
    private String comp_email;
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
    private String paid_id;
    private String paid_date;
    private String paid_type;
    private String comp_id;
    private String income_type;
    /**
     * original_money and discount_money are stored as text like the other amounts; no relation to
     * should_paid is applied here.
     */
    private String original_money;
    private String discount_money;
    private String currency_id;
    private String need_paid;
    private String state;
    private String is_close;
    private String object_type_extend;
    private String operate_id;
    /**
     * Kept as given with no default. This differs from PaymentBean's rate, which starts at "1", so
     * an unset value here reads as null.
     */
    private String befor_rate;
    private String comments;
    private String total_need_paid;
    private String client_id;
    private String email;
    private String mobile;
    private String contact;
    private String detail_url;
    private String total_comp_need_paid;
    /**
     * Held apart from object_type and income_type; setting one does not update the other.
     */
    private String dd_object_type;
    private String dd_income_type;
    private String fmd_paid_date;
    /**
     * Each dml_ field is paired with an edml_ field of the same suffix. The two are independent
     * strings with their own setters, and nothing here keeps a pair in step.
     */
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
    private String dml_total_need_paid;
    private String edml_total_need_paid;
    private String dml_total_comp_need_paid;
    private String edml_total_comp_need_paid;
    /**
     * Typed as Object rather than String, so it accepts any value; callers reading it must check
     * its runtime type before casting.
     */
    private Object edit_comments;
    /**
     * From here down, the fields are read through getters that return "" for null, unlike every
     * field above.
     */
    private String factory_name;   // --- 供应商名称 ---- 基础资料客户
    private String factory_no;    // ---- 供应商号码 ---- 基础资料客户
    private String factory_iva;      // ---- 供应商内部号码 ----
    private String currency_symbol;   // ---- 币种符号 ----
    private String total_on_road;      // ---- 总在途款 ----
    /**
     * Has its own field separate from client_id; the bean does not copy one into the other.
     */
    private String factory_id;     // ---- 供应商id ---- 收款单
    private String dml_total_on_road;      // ---- 单列总在途款 ----
    private String edml_total_on_road;      // ---- 单列总在途款 ----
    private String new_payment;
    private String params_url;

    /**
     * Returns the field as stored, so a bean whose client_name was never set gives null here;
     * calling a method on the result without a check throws NullPointerException.
     */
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

    public String getPaid_id() {
        return paid_id;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    /**
     * paid_date is returned as stored; fmd_paid_date is a separate field and is not derived from
     * this one.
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
     * Returned raw. account_no is declared first but follows the same null-returning rule as the
     * rest of this group.
     */
    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    /**
     * No default and no null fallback: for a fresh bean this is null, not "0" or "".
     */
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

    /**
     * need_paid is read back exactly as set; it is not recomputed from should_paid and have_paid
     * at call time.
     */
    public String getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * is_close is a plain string with no value check or normalising, so comparisons depend on
     * exactly what was set.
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

    /**
     * total_need_paid and total_comp_need_paid are stored values, not sums taken over other fields
     * or beans.
     */
    public String getTotal_need_paid() {
        return total_need_paid;
    }

    public void setTotal_need_paid(String total_need_paid) {
        this.total_need_paid = total_need_paid;
    }

    /**
     * client_id and factory_id are both held; which one applies to a record is not decided in this
     * class.
     */
    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Returned as stored with no null fallback, unlike params_url further down. In Java,
     * concatenating a null value yields the text "null".
     */
    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getTotal_comp_need_paid() {
        return total_comp_need_paid;
    }

    public void setTotal_comp_need_paid(String total_comp_need_paid) {
        this.total_comp_need_paid = total_comp_need_paid;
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

    /**
     * The edml_ getters in this group return null when unset, in contrast to getEdml_total_on_road
     * below.
     */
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

    public String getDml_total_need_paid() {
        return dml_total_need_paid;
    }

    public void setDml_total_need_paid(String dml_total_need_paid) {
        this.dml_total_need_paid = dml_total_need_paid;
    }

    public String getEdml_total_need_paid() {
        return edml_total_need_paid;
    }

    public void setEdml_total_need_paid(String edml_total_need_paid) {
        this.edml_total_need_paid = edml_total_need_paid;
    }

    public String getDml_total_comp_need_paid() {
        return dml_total_comp_need_paid;
    }

    public void setDml_total_comp_need_paid(String dml_total_comp_need_paid) {
        this.dml_total_comp_need_paid = dml_total_comp_need_paid;
    }

    public String getEdml_total_comp_need_paid() {
        return edml_total_comp_need_paid;
    }

    public void setEdml_total_comp_need_paid(String edml_total_comp_need_paid) {
        this.edml_total_comp_need_paid = edml_total_comp_need_paid;
    }

    /**
     * Returns the same object reference that was passed to setEdit_comments, or null if none was.
     */
    public Object getEdit_comments() {
        return edit_comments;
    }

    /**
     * Stores the reference unchanged, so later changes to a mutable argument show through this
     * bean.
     */
    public void setEdit_comments(Object edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * Maps null to "". For a fresh bean getFactory_name() is "" while getClient_name() is null, so
     * code moving between client and supplier fields must handle both results.
     */
    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no == null ? "" : factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getFactory_iva() {
        return factory_iva == null ? "" : factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    /**
     * Returns "" when unset, so a string built with it shows no symbol rather than the text
     * "null".
     */
    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * total_on_road is returned as "" when unset; no numeric default such as "0" is supplied.
     */
    public String getTotal_on_road() {
        return total_on_road == null ? "" : total_on_road;
    }

    public void setTotal_on_road(String total_on_road) {
        this.total_on_road = total_on_road;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * Like its edml_ pair below, this falls back to "", whereas the other dml_ getters above
     * return null when unset.
     */
    public String getDml_total_on_road() {
        return dml_total_on_road == null ? "" : dml_total_on_road;
    }

    public void setDml_total_on_road(String dml_total_on_road) {
        this.dml_total_on_road = dml_total_on_road;
    }

    public String getEdml_total_on_road() {
        return edml_total_on_road == null ? "" : edml_total_on_road;
    }

    public void setEdml_total_on_road(String edml_total_on_road) {
        this.edml_total_on_road = edml_total_on_road;
    }

    /**
     * new_payment reads as "" when unset, so a caller testing it for null never sees null and must
     * compare against "" instead.
     */
    public String getNew_payment() {
        return new_payment == null ? "" : new_payment;
    }

    public void setNew_payment(String new_payment) {
        this.new_payment = new_payment;
    }

    /**
     * An unset params_url yields "", so string concatenation with it adds nothing rather than the
     * text "null".
     */
    public String getParams_url() {
        return params_url == null ? "" : params_url;
    }

    /**
     * Stores null as given; the fallback happens only on read, so the field itself can still be
     * null.
     */
    public void setParams_url(String params_url) {
        this.params_url = params_url;
    }
}
