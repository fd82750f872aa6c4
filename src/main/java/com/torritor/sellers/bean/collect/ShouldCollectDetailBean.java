/*
 * Holds one detail record as a mutable JavaBean: a flat set of String fields, one SaleBankCenter
 * reference, one untyped Object and one int, each reached through a getX/setX pair. No method
 * reads any field but its own, so properties share no state and need no call order; values set in
 * any sequence read back as stored. Getters differ in null handling: most return the field
 * unchanged and may give null, while those for doc_comments, record_num, currency_symbol, the four
 * factory fields, comp_email, prototype_currency_type and tr_color turn null into an empty string.
 * Amounts are kept as strings, so nothing here parses, rounds or checks them.
 */
package com.torritor.sellers.bean.collect;

import com.torritor.sellers.bean.sale.SaleBankCenter;

/**
 * Accessor names keep the underscores of their fields, so JavaBeans introspection exposes
 * properties such as basic_name and relation_order_no; renaming a getter or setter renames the
 * property that any name-based binding sees.
 */
public class ShouldCollectDetailBean {

    /**
     * Every field from basic_name to relation_order_no has a getter that returns the raw value, so
     * each can read back as null until its setter is called.
     */
    private String basic_name;
    private String comp_name;
    private String comp_no;
    private String web_url;
    private String iva;
    private String currency_no;
    private String object_id;
    private String object_type;
    private String basic_id;
    private String relation_order_no;

    /**
     * Returns null when never set; unlike getRecord_num, no empty-string default is applied here.
     */
    public String getRelation_order_no() {
        return relation_order_no;
    }

    public void setRelation_order_no(String relation_order_no) {
        this.relation_order_no = relation_order_no;
    }

    /**
     * Except doc_comments, whose getter maps null to "", every field from here to
     * edml_sum_need_paid reads back exactly as stored, null included.
     */
    private String dd_paid_type;
    private String paid_id;
    private String paid_date;
    private String paid_type;
    private String comp_id;
    private String income_type;
    /**
     * Money values are Strings: no parsing, scale or rounding happens in this class, so a setter
     * accepts any text, e.g. "1,200.50" or "", and any arithmetic or comparison must parse the
     * value first.
     */
    private String original_money;
    private String discount_money;
    private String currency_id;
    private String account_no;
    private String operate_id;
    /**
     * These three are stored independently: no setter derives need_paid from should_paid and
     * have_paid, so each keeps exactly what its own setter was given.
     */
    private String should_paid;
    private String have_paid;
    private String need_paid;
    private String state;
    private String object_type_extend;
    /**
     * A String rather than a boolean, so it can hold null or any text; readers must compare
     * against the exact text they expect.
     */
    private String is_close;
    /**
     * Typed as Object, so any value can be stored; the getter hands it back uncast, and a reader
     * that casts to the wrong type fails with ClassCastException at its own call site.
     */
    private Object new_comments;
    private String currency_name;
    private String comments_url;
    private String view;
    private String sum_need_paid;
    private String use_paid;
    private String doc_comments;
    private String flow_no_explain;
    /**
     * Kept as text like the amounts; nothing in this class applies it to any amount field.
     */
    private String befor_rate;
    private String comments;
    private String object_type_explain;
    private String dd_object_type;
    private String dd_income_type;
    private String fmd_paid_date; //财务账单的收款日期
    private String edit_comments;
    /**
     * Each plain amount field (original_money, discount_money, should_paid, have_paid, need_paid,
     * use_paid, sum_need_paid) has a dml_ and an edml_ counterpart; the three are separate fields
     * with separate setters, so none follows changes made to another.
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
    private String dml_use_paid;
    private String edml_use_paid;
    private String dml_sum_need_paid;
    private String edml_sum_need_paid;

    /**
     * Every field from factory_id to tr_color has a getter that returns "" when the field is null,
     * unlike the fields declared above.
     */
    private String factory_id;
    private String factory_name;
    private String factory_no;
    private String factory_iva;
    private String comp_email;
    private String currency_symbol;
    private String prototype_currency_type;
    private String record_num;
    private String tr_color;
    /**
     * Maps null to "" on read only; the setter stores null as given, so the field itself can still
     * be null. After setDoc_comments(null), getDoc_comments() returns "", which cannot be told
     * apart from an explicit setDoc_comments("").
     */
    public String getDoc_comments() {
        return doc_comments==null?"":doc_comments;
    }

    public void setDoc_comments(String doc_comments) {
        this.doc_comments = doc_comments;
    }

    /**
     * Kept as a String, so an unset value reads as "" rather than 0; a caller needing a number
     * must parse it and handle that empty case.
     */
    public String getRecord_num() {
        return record_num==null?"":record_num;
    }

    public void setRecord_num(String record_num) {
        this.record_num = record_num;
    }

    /**
     * 前缀 字符
     */
    public String getCurrency_symbol() {
        // Returns "" when unset, so prefixing it to an amount gives the bare amount: "" + "100" is
        // "100", whereas a null prefix would give "null100".
        return currency_symbol==null?"":currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * 客户编号
     */
    public String getComp_no() {
        // Unlike getFactory_no, returns null when unset, so concatenating the result can print the
        // text "null".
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

    /**
     * Returns the raw value, whereas getFactory_iva turns null into "".
     */
    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    /**
     * An int, not a String: it starts at 0 and cannot be null, so an unset value and an explicit
     * setImageUrl(0) read back the same.
     */
    private int imageUrl=0;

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
     * Dates are kept as text with no format enforced, so callers that set and parse this value
     * must agree on one format.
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

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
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

    public String getUse_paid() {
        return use_paid;
    }

    public void setUse_paid(String use_paid) {
        this.use_paid = use_paid;
    }

    /**
     * Not computed from any need_paid value; it returns only what setSum_need_paid stored.
     */
    public String getSum_need_paid() {
        return sum_need_paid;
    }

    public void setSum_need_paid(String sum_need_paid) {
        this.sum_need_paid = sum_need_paid;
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

    public Object getNew_comments() {
        return new_comments;
    }

    public void setNew_comments(Object new_comments) {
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
     * A separate field from paid_date; setting either leaves the other unchanged.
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

    public String getDml_use_paid() {
        return dml_use_paid;
    }

    public void setDml_use_paid(String dml_use_paid) {
        this.dml_use_paid = dml_use_paid;
    }

    public String getEdml_use_paid() {
        return edml_use_paid;
    }

    public void setEdml_use_paid(String edml_use_paid) {
        this.edml_use_paid = edml_use_paid;
    }

    public String getDml_sum_need_paid() {
        return dml_sum_need_paid;
    }

    public void setDml_sum_need_paid(String dml_sum_need_paid) {
        this.dml_sum_need_paid = dml_sum_need_paid;
    }

    public String getEdml_sum_need_paid() {
        return edml_sum_need_paid;
    }

    public void setEdml_sum_need_paid(String edml_sum_need_paid) {
        this.edml_sum_need_paid = edml_sum_need_paid;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    /**
     * Returns the same SaleBankCenter instance that was set, so changes made through the returned
     * object are seen by later reads from this bean; the field is declared after these accessors,
     * which Java allows.
     */
    public SaleBankCenter getBank_center() {
        return bank_center;
    }

    /**
     * Stores the reference as given; null is accepted and the getter then returns null, with no
     * empty default as the string getters below apply.
     */
    public void setBank_center(SaleBankCenter bank_center) {
        this.bank_center = bank_center;
    }

    /**
     * 账单数据
     */
    private SaleBankCenter bank_center;

    public String getFactory_name() {
        return factory_name==null?"":factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no==null?"":factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getFactory_iva() {
        return factory_iva==null?"":factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public String getComp_email() {
        return comp_email==null?"":comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getPrototype_currency_type() {
        return prototype_currency_type==null?"":prototype_currency_type;
    }

    public void setPrototype_currency_type(String prototype_currency_type) {
        this.prototype_currency_type = prototype_currency_type;
    }

    /**
     * Returns "" when unset, so output built from this value gets an empty string rather than the
     * text "null".
     */
    public String getTr_color() {
        return tr_color==null?"":tr_color;
    }

    public void setTr_color(String tr_color) {
        this.tr_color = tr_color;
    }

    /**
     * Returns "" rather than null when unset, so a null check on the result never fires; test with
     * isEmpty() to detect a missing id.
     */
    public String getFactory_id() {
        return factory_id==null?"":factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * Returns the primitive directly, so it is 0 whenever setImageUrl was never called.
     */
    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }
}
