/*
 * Carries the values of one payment entry as text, with two defaults set when the object is built:
 * paid_date takes whatever DateUtils.getCurrentDateShort() returns at that moment, and rate starts
 * as "1". The getter for bank_currency_id returns the field as stored; every other getter turns
 * null into an empty string. Setters store their input unchanged, so passing null clears a default
 * and the matching getter then yields "". Amounts, dates and rates are never parsed or checked.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.util.DateUtils;

public class SalePaymentBean {
    private String paid_type;
    private String paid_type_name;
    private String currency_id;
    /**
     * page_currency_id is kept apart from currency_id and bank_currency_id; nothing here copies
     * one into another, so each must be set by the caller.
     */
    private String page_currency_id;
    private String currency_name;
    private String transfer_bank_id;
    private String transfer_bank_name;
    private String bank_currency_id;  //收款银行币种
    private String bill_no;
    private String bill_date;
    private String money;
    private String account_money;
    /**
     * Evaluated once per instance at construction, not on each read, so an object created before
     * midnight and read after it still holds the earlier date.
     */
    private String paid_date = DateUtils.getCurrentDateShort();
    /**
     * A payment whose rate is never set reads back as "1", not ""; only an explicit setRate(null)
     * or setRate("") makes it read as "".
     */
    private String rate = "1";
    private String comments;
    private String multiple_accounts;//多账户
    private String serial_number;//银行交易流水号
    private String serial_number_lang;//银行交易流水号显示
    private String serial_number_require;//银行交易流水号必填
    private String arrival_date;//到账日期
    private String arrival_date_lang;//到账日期显示
    private String arrival_date_require;//到账日期必填


    /**
     * The only getter in this class with no null-to-empty mapping, so it returns null when no bank
     * currency was set.
     */
    public String getBank_currency_id() {
        return bank_currency_id;
    }

    public void setBank_currency_id(String bank_currency_id) {
        this.bank_currency_id = bank_currency_id;
    }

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
     * The null check only matters after setPaid_date(null), since the field otherwise starts from
     * the construction-time date.
     */
    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    /**
     * Gives "1" by default, "" after setRate(null), and otherwise the exact text set, with no
     * check that it is numeric.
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

    /**
     * An unset flag reads as "", the same as one set to "", so any check on this flag treats both
     * the same.
     */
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
