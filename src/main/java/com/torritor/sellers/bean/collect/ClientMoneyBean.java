/*
 * Holds one client money record as plain fields: the client and company, currency, income and
 * object types, payment ids and dates, and five amounts (original, discount, should paid, have
 * paid, need paid), each with dml_ and edml_ companions. Every field except isChecked and
 * edit_comments is a String, so amounts and dates are stored exactly as given and are never
 * parsed, summed or checked here; any arithmetic must convert them first. Alongside the record
 * data it carries per-row flags for selection and title rows, plus comment fields. Reference
 * fields stay null and isChecked stays false until a setter runs. Lists of these records are
 * grouped by ClientMoneyInfoResp.FundBean.
 */
package com.torritor.sellers.bean.collect;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization of an instance also writes whatever edit_comments
 * holds at that moment; if that object is not Serializable, ObjectOutputStream.writeObject throws
 * NotSerializableException.
 */
public class ClientMoneyBean implements Serializable {

    private String account_no;//账户
    private String basic_id;//客户
    private String basic_name;//客户名称
    private String befor_rate;
    private String comp_id;
    private String comp_name;
    private String comp_no;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String dd_income_type;//收入类型
    private String dd_object_type;
    /**
     * Kept as text like every other amount, so a value such as "12.50" is not normalised, rounded
     * or range-checked on the way in or out.
     */
    private String discount_money;
    private String income_type;//收入类型
    private String is_close;//是否关闭
    private String object_id;
    private String object_type;
    private String object_type_explain;
    private String operate_id;
    private String original_money;
    /**
     * paid_date and fmd_paid_date are separate fields with no conversion between them; setting one
     * leaves the other unchanged, so a caller that updates a date must set both if both are shown.
     */
    private String paid_date;
    private String paid_id;
    private String paid_type;
    private String should_paid;
    private String state;
    private String fmd_paid_date;//付款日期


    /**
     * The five dml_/edml_ pairs track original_money, discount_money, should_paid, have_paid and
     * need_paid, but nothing here derives them from those amounts or from befor_rate; whoever
     * fills the bean must keep each pair consistent with its source amount.
     */
    private String dml_original_money;//转换原币
    private String edml_original_money;//本位币
    private String dml_discount_money;//转换折扣
    private String edml_discount_money;//本位币
    private String dml_should_paid;//转换应付
    private String edml_should_paid;//本位币
    private String dml_have_paid;//转换实付
    private String edml_have_paid;//本位币
    private String dml_need_paid;//转换需付
    private String edml_need_paid;//本位币
    /**
     * The only reference field typed Object, so readers must check its runtime type and cast
     * before use.
     */
    private Object edit_comments;//备注编辑使用
    /**
     * have_paid, need_paid and should_paid are stored independently; no relation between them is
     * computed or enforced, so changing one never updates the others.
     */
    private String have_paid;
    private String need_paid;
    private String iva;
    private String web_url;
    /**
     * A primitive boolean, so it reads false rather than null when never set. Its accessors are
     * isChecked() and setChecked(), which under JavaBeans naming expose a property called checked,
     * not isChecked.
     */
    private boolean isChecked;//是否选中
    /**
     * Unlike isChecked this flag is a String read through getIsTitle(), so tests on it are text
     * comparisons and an unset value is null, not false.
     */
    private String isTitle;//是否是标题
    private String view;
    private String comments_url;
    private String new_comments;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getIsTitle() {
        return isTitle;
    }

    public void setIsTitle(String isTitle) {
        this.isTitle = isTitle;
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

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_close() {
        return is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    /**
     * Reads object_type_extend, which is declared further down the class; Java resolves fields
     * regardless of where they sit in the class body, so this ordering has no effect at run time.
     */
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

    private String object_type_extend;

    public String getBefor_rate() {
        return befor_rate;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    /**
     * comments, new_comments and edit_comments are three unrelated fields; setting one never
     * changes the others, so code that shows or saves a comment must choose which one it means.
     */
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Declared after its accessors, which is legal in Java; moving the declaration has no effect
     * on behaviour.
     */
    private String comments;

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

    /**
     * Returns the stored object itself, so changes made through a mutable value are visible to
     * every holder of this bean.
     */
    public Object getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(Object edit_comments) {
        this.edit_comments = edit_comments;
    }


    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getComments_url() {
        return comments_url;
    }

    public void setComments_url(String comments_url) {
        this.comments_url = comments_url;
    }

    public String getNew_comments() {
        return new_comments;
    }

    public void setNew_comments(String new_comments) {
        this.new_comments = new_comments;
    }

    public String getObject_type_explain() {
        return object_type_explain;
    }

    public void setObject_type_explain(String object_type_explain) {
        this.object_type_explain = object_type_explain;
    }

    public String getFlow_no_explain() {
        return flow_no_explain;
    }

    public void setFlow_no_explain(String flow_no_explain) {
        this.flow_no_explain = flow_no_explain;
    }

    /**
     * Like object_type_extend and comments, declared after its accessors; position in the class
     * body does not matter.
     */
    private String flow_no_explain;

}
