/*
 * Holds one collection-fee entry as plain strings. The fields fall into two groups: ones a user
 * can edit, and configurable quick-add fields. Each quick-add field comes as a value plus matching
 * require and lang strings. Nothing is parsed or validated here: amounts, rates and dates stay
 * text, and every getter turns a null field into an empty string, so an unset field reads as ""
 * rather than null. Two fields start with defaults: the collection date is filled in when the bean
 * is constructed, and the rate starts at "1".
 */
package com.torritor.sellers.bean.collect;

import com.torritor.sellers.util.DateUtils;

/**
 * 收款费用
 */
public class PaymentBean {


    /** 可修改字段 **/

    private String paid_type;           // 费用类型 id     类型
    private String paid_type_name;      // 费用类型 name     类型
    private String currency_id;      // 费用货币类型           币种id
    private String page_currency_id;      // 费用货币类型           页面币种id
    private String currency_name;      // 费用货币类型 名称      币种名称
    private String transfer_bank_id;      // 费用转账银行    id    账户
    private String transfer_bank_name;      // 费用转账银行      账户名称
    private String bill_no;      // 费用银行账单/回单号码
    private String bill_date;      // 银行账单/回单日期
    /**
     * Kept as text with no parsing or checks, so "12.50", "" or non-numeric input are all stored
     * exactly as given; any arithmetic on money or account_money has to be done by the caller.
     */
    private String money;      // 费用金额  款项金额
    private String account_money;      // 费用转入账户金额 账户金额
    /**
     * Evaluated once per instance when the bean is constructed. A bean built earlier and saved
     * later keeps the date of its creation unless setPaid_date is called.
     */
    private String paid_date = DateUtils.getCurrentDateShort();      // 费用收款日期
    /**
     * Starts at "1", so an untouched bean reports a rate of "1". The default is only a field
     * initializer, not a fallback in the getter, so after setRate(null) the getter yields ""
     * instead.
     */
    private String rate = "1";      // 费用收款汇率
    private String comments;      // 备注
    private String multiple_accounts;      // 多帐户金额转入

    /** 动态配置字段 **/

    private String serial_number;       /** 快速新增  配置字段 */
    /**
     * Together with serial_number and serial_number_lang this forms one configured field: a value,
     * a require string and a lang string. Each is read and written on its own, and no link between
     * them is enforced.
     */
    private String serial_number_require;
    private String serial_number_lang;

    private String arrival_date;    /** 到账日期  快速新增 */
    private String arrival_date_require;
    private String arrival_date_lang;

    /**
     * Maps null to "", so a freshly built bean returns "" here; the setter still stores whatever
     * it is given, including null.
     */
    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getPage_currency_id() {
        return page_currency_id == null ? "" : page_currency_id;
    }

    public void setPage_currency_id(String page_currency_id) {
        this.page_currency_id = page_currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getTransfer_bank_id() {
        return transfer_bank_id == null ? "" : transfer_bank_id;
    }

    public void setTransfer_bank_id(String transfer_bank_id) {
        this.transfer_bank_id = transfer_bank_id;
    }

    public String getTransfer_bank_name() {
        return transfer_bank_name == null ? "" : transfer_bank_name;
    }

    public void setTransfer_bank_name(String transfer_bank_name) {
        this.transfer_bank_name = transfer_bank_name;
    }

    public String getBill_no() {
        return bill_no == null ? "" : bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getBill_date() {
        return bill_date == null ? "" : bill_date;
    }

    public void setBill_date(String bill_date) {
        this.bill_date = bill_date;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAccount_money() {
        return account_money == null ? "" : account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    /**
     * Returns the construction-time date unless overwritten; setPaid_date(null) makes this return
     * "" rather than restoring the default.
     */
    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    /**
     * Example: new PaymentBean().getRate() is "1"; after setRate("6.9") it is "6.9"; after
     * setRate(null) it is "".
     */
    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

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

    public String getSerial_number_require() {
        return serial_number_require == null ? "" : serial_number_require;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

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
