/*
 * Carries one fund-allocation record as a mutable set of String fields. Each field is read and
 * written only through its own getter/setter pair, with no validation, parsing or defaulting.
 * Amounts, dates, ids and type codes are all kept as text, so callers must convert them before any
 * arithmetic or date handling, and a field that was never set reads back as null. No method
 * touches more than one field, so calls can come in any order, and nothing keeps similarly named
 * fields in step, such as bank_date and fmd_bank_date or money and dml_money.
 */
package com.torritor.sellers.bean.sale;

/**
 * 收款款项分配实体
 */
public class SaleBankCenter {
    /**
     * Declared without an initializer, like every field in this class, so it stays null until
     * setAdd_real_name is called.
     */
    private String add_real_name;
    private String basic_name; //客户/供应商/工人/仓库
    private String bill_no;  //账单号
    private String bank_date;   //款项操作时间
    private String bank_no;   //记账单号
    private String bank_id; // ID
    private String bank_name; //银行/线下名
    private String account_name;   //账户名
    private String bank_object_id; //账户
    private String bank_object_type;   //账户类型
    private String basic_id; // 客_id      供_id      工人_id  仓库_id
    /**
     * Separate from the currency_id field declared further down: each has its own accessors, and
     * setting one leaves the other unchanged.
     */
    private String bank_currency_id; // 汇率币别
    private String comments; //备注
    private String add_user;   //添加用户
    private String edit_user;   //编辑用户
    /**
     * dml_money and edml_money are strings like money, but neither is derived from money or from
     * each other here, so whoever fills the bean must supply each one.
     */
    private String dml_money;
    private String edml_money;
    private String id; //id
    /**
     * Kept as text, so a value such as "12.50" comes back exactly as written and has to be parsed
     * before it can be summed or compared numerically.
     */
    private String money; //交易金额
    private String paid_id; //paid_id
    private String state;  // 状态
    /**
     * Held as a String rather than a boolean; no method here interprets its value.
     */
    private String to_hide;
    private String paid_type;     //款项分类
    private String income_type;  //费用类型
    private String relevance_cash; // 记录类别
    private String pay_class_id;  //付款方式
    private String reserve_id;
    private String paid_object_type; //交易分类
    /**
     * The four dd_ fields share part of their names with paid_type, relevance_cash, income_type
     * and paid_object_type, but they are stored independently, and no accessor copies or converts
     * between them.
     */
    private String dd_paid_type;
    private String dd_relevance_cash;
    private String dd_income_type;
    private String dd_paid_object_type;  //客户 供应商 工人 仓库
    /**
     * The three fmd_ date fields work the same way beside bank_date, due_date and delivery_date:
     * each field of a pair is set on its own.
     */
    private String fmd_bank_date;
    private String fmd_due_date;
    private String fmd_delivery_date;
    private String due_date; // 发生日期
    private String delivery_date;    //交易/置换日期
    /**
     * Held apart from comments; writing one never changes the other.
     */
    private String edit_comments;

    /**
     * Returns the stored string unchanged, or null when it was never set; unlike getColor_id in
     * SaleDetail, no default is written in for an empty value.
     */
    public String getBank_currency_id() {
        return bank_currency_id;
    }

    public void setBank_currency_id(String bank_currency_id) {
        this.bank_currency_id = bank_currency_id;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    /**
     * Declared in the middle of the class; the position has no effect, and like the fields above
     * these start as null.
     */
    private String currency_no;
    private String currency_name;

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
     * The accessors for comp_id sit further down, next to getBank_no, not with the other comp_
     * accessors here.
     */
    private String comp_name;
    private String comp_no;
    private String web_url;
    private String iva;
    private String comp_id;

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

    /**
     * Returns this record's own id, which is a different field from bank_id, basic_id and paid_id,
     * each of which has its own accessor.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }


    /**
     * No rounding, currency conversion or null-to-zero default is applied; the amount text comes
     * back exactly as it was set.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getRelevance_cash() {
        return relevance_cash;
    }

    public void setRelevance_cash(String relevance_cash) {
        this.relevance_cash = relevance_cash;
    }

    public String getIncome_type() {
        return income_type;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public String getPay_class_id() {
        return pay_class_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    /**
     * A second currency field, declared between the bill and date accessors; see bank_currency_id
     * for the other one.
     */
    private String currency_id;

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    /**
     * No date format is enforced, so a value in any layout is accepted and returned unchanged.
     */
    public String getBank_date() {
        return bank_date;
    }

    public void setBank_date(String bank_date) {
        this.bank_date = bank_date;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }


    public String getBasic_id() {
        return basic_id;
    }

    /**
     * Accepts any string; nothing here checks it against basic_name or the type fields.
     */
    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }


    public String getPaid_id() {
        return paid_id;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    public String getPaid_object_type() {
        return paid_object_type;
    }

    public void setPaid_object_type(String paid_object_type) {
        this.paid_object_type = paid_object_type;
    }


    public String getBank_object_type() {
        return bank_object_type;
    }

    public void setBank_object_type(String bank_object_type) {
        this.bank_object_type = bank_object_type;
    }

    public String getBank_object_id() {
        return bank_object_id;
    }

    public void setBank_object_id(String bank_object_id) {
        this.bank_object_id = bank_object_id;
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
     * Free text: no set of allowed states is checked when it is set or read.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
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



    public String getDml_money() {
        return dml_money;
    }

    /**
     * Overwrites only dml_money; money and edml_money keep their current values.
     */
    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }


    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public String getDd_relevance_cash() {
        return dd_relevance_cash;
    }

    public void setDd_relevance_cash(String dd_relevance_cash) {
        this.dd_relevance_cash = dd_relevance_cash;
    }

    public String getDd_income_type() {
        return dd_income_type;
    }

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public String getDd_paid_object_type() {
        return dd_paid_object_type;
    }

    public void setDd_paid_object_type(String dd_paid_object_type) {
        this.dd_paid_object_type = dd_paid_object_type;
    }

    /**
     * Returns only the fmd_ copy; bank_date is read separately through getBank_date.
     */
    public String getFmd_bank_date() {
        return fmd_bank_date;
    }

    public void setFmd_bank_date(String fmd_bank_date) {
        this.fmd_bank_date = fmd_bank_date;
    }

    public String getFmd_due_date() {
        return fmd_due_date;
    }

    public void setFmd_due_date(String fmd_due_date) {
        this.fmd_due_date = fmd_due_date;
    }

    public String getFmd_delivery_date() {
        return fmd_delivery_date;
    }

    public void setFmd_delivery_date(String fmd_delivery_date) {
        this.fmd_delivery_date = fmd_delivery_date;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    /**
     * bank_name and account_name are independent, so setting the account name neither looks up nor
     * changes the bank name.
     */
    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
