/*
 * Carries one expense record as a flat set of fields: mostly Strings, with comp_name, reserve_id
 * and other_comments typed as Object and imageUrl as an int. Unlike the cost beans, its getters
 * return fields exactly as stored, so any unset String or Object reads back as null and callers
 * must guard for it. Setters store their argument without checks. Amounts, rates and dates stay as
 * text, and no field is computed from another inside the class. The accessor block is not in field
 * order; the first five pairs cover fields declared later, so search by name when changing a pair.
 */
package com.torritor.sellers.bean.otherExpenses;

public class OtherExpensesBean {
    /**
     * id and basic_id are separate Strings; basic_name is stored beside basic_id with no check
     * that the two match.
     */
    private String id;
    private String basic_id;
    private String basic_name;
    private String paid_no;
    /**
     * money and account_money are independent amounts; neither is derived from the other or from
     * the base_ fields below.
     */
    private String money;
    private String account_money;
    /**
     * paid_type and paid_income_type are two separate Strings with separate accessors, not one
     * value in two forms.
     */
    private String paid_type;
    private String paid_income_type;
    /**
     * pay_class_id and pay_class_name are set separately, and nothing here keeps the name in step
     * with the id.
     */
    private String pay_class_id;
    private String pay_class_name;
    /**
     * currency_id, currency_name and currency_no are three separate fields; setting one leaves the
     * others as they were.
     */
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String paid_date;
    private String comp_id;
    /**
     * add_real_name is stored alongside add_user and is not looked up from it.
     */
    private String add_real_name;
    /**
     * Typed as Object, so getComp_name can return any type or null; callers must test the runtime
     * type before treating it as text.
     */
    private Object comp_name;
    private String object_type;
    private String object_id;
    /**
     * reserve_id is Object rather than String, so its accessor pair passes through whatever value
     * was stored without conversion.
     */
    private Object reserve_id;
    private String comments;
    /**
     * other_comments is Object while comments is a String; the two are set independently.
     */
    private Object other_comments;
    private String comp_type;
    private String state;
    private String is_cost;
    private String is_close;
    private String object_type_extend;
    private String to_hide;
    /**
     * befor_currency_id and befor_rate keep this exact spelling in their accessors
     * (getBefor_rate), so a rename has to change field and accessor names together.
     */
    private String befor_currency_id;
    private String befor_rate;
    private String add_user;
    private String edit_user;
    private String insert_time;
    private String operate_id;
    /**
     * base_rate is stored as text; the class never multiplies any amount by it, so base_money and
     * base_account_money are only what callers set.
     */
    private String base_rate;
    private String base_state;
    private String base_money;
    private String base_account_money;
    /**
     * Each of money, account_money and base_money has a dml_ and an edml_ variant, six fields in
     * all, each set on its own with no link to the plain amount.
     */
    private String dml_money;
    private String edml_money;
    private String dml_account_money;
    private String edml_account_money;
    private String dml_base_money;
    private String edml_base_money;
    /**
     * The three dd_-prefixed fields sit beside paid_type, object_type and is_cost but are not
     * derived from them, so both sides must be set by the caller.
     */
    private String dd_paid_type;
    private String dd_object_type;
    private String dd_is_cost;
    /**
     * fmd_paid_date and fmd_insert_time are separate from paid_date and insert_time and are not
     * produced from them here.
     */
    private String fmd_paid_date;
    private String fmd_insert_time;
    private String edit_comments;
    /**
     * Despite its name this holds an int, so it reads 0 before setImageUrl is called and cannot be
     * null.
     */
    private int imageUrl;

    /**
     * Returns the raw field; null comes back unchanged when the value was never set.
     */
    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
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

    public String getPay_class_name() {
        return pay_class_name;
    }

    public void setPay_class_name(String pay_class_name) {
        this.pay_class_name = pay_class_name;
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

    /**
     * Returns Object, so callers reading comp_name need a cast or a toString and must handle null
     * themselves.
     */
    public Object getComp_name() {
        return comp_name;
    }

    public void setComp_name(Object comp_name) {
        this.comp_name = comp_name;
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

    public Object getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(Object reserve_id) {
        this.reserve_id = reserve_id;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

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
     * Returns the primitive directly; 0 is the only value an unset instance can give.
     */
    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }
}
