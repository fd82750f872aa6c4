/*
 * Stores one fund subscription record as plain strings, with a nested BankCenterBean holding a
 * related bank entry, and has no logic beyond storing and returning values. No constructor or
 * initializer sets a field, so a new instance starts with every field null. Each setter writes
 * only its own field, so callers may fill the object in any order. Many names appear on both
 * levels, and those pairs are separate values that are never synchronized, so keeping them in step
 * is the caller's job.
 */
package com.torritor.sellers.bean.sale;

/**
 * The fields are plain and the class has no locking, so an instance that several threads share
 * needs synchronization from outside.
 */
public class SaleFundSubscribe {

    /**
     * Kept as a String, so any flag meaning is decided by callers through string comparison; null
     * and the empty string are distinct values and both pass through unchanged.
     */
    private String checked;
    private String paid_id;
    /**
     * Amount as text with no parsing or rounding: setMoney("12.50") makes getMoney() return
     * "12.50", while "12.5" is stored as a different string, so callers should compare amounts as
     * numbers, not with equals.
     */
    private String money;
    /**
     * Separate from money; nothing here keeps the two consistent, so updating one leaves the other
     * as it was.
     */
    private String checked_money;
    /**
     * paid_type and paid_type_name below are unrelated fields here; setting the type does not fill
     * in the name.
     */
    private String paid_type;
    private String object_id;
    /**
     * Held as text, which keeps leading zeros that a numeric type would drop, so "0012" and "12"
     * remain distinct values.
     */
    private String account_no;
    private String object_type;
    private String operate_id;
    /**
     * Stays null until setBank_center is called, so callers must check for null before reading any
     * of its fields.
     */
    private BankCenterBean bank_center;
    /**
     * Not computed from money; money, dml_money and edml_money are each set on their own.
     */
    private String dml_money;
    private String edml_money;
    private String paid_type_name;
    private String multiple_accounts;
    /**
     * The number, its lang field and its require field are three independent strings; setting one
     * leaves the other two unchanged, and none is checked against the others.
     */
    private String serial_number        ;
    private String serial_number_lang   ;
    private String serial_number_require;
    /**
     * Plain text with no date type or format check, so an unparsable value is stored as readily as
     * a valid one; the lang and require fields beside it work the same way as the serial_number
     * group.
     */
    private String arrival_date         ;
    private String arrival_date_lang    ;
    private String arrival_date_require ;


    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getPaid_type_name() {
        return paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public String getMultiple_accounts() {
        return multiple_accounts;
    }

    public void setMultiple_accounts(String multiple_accounts) {
        this.multiple_accounts = multiple_accounts;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getSerial_number_lang() {
        return serial_number_lang;
    }

    public void setSerial_number_lang(String serial_number_lang) {
        this.serial_number_lang = serial_number_lang;
    }

    public String getSerial_number_require() {
        return serial_number_require;
    }

    public void setSerial_number_require(String serial_number_require) {
        this.serial_number_require = serial_number_require;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getArrival_date_lang() {
        return arrival_date_lang;
    }

    public void setArrival_date_lang(String arrival_date_lang) {
        this.arrival_date_lang = arrival_date_lang;
    }

    public String getArrival_date_require() {
        return arrival_date_require;
    }

    public void setArrival_date_require(String arrival_date_require) {
        this.arrival_date_require = arrival_date_require;
    }

    public String getPaid_id() {
        return paid_id;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getChecked_money() {
        return checked_money;
    }

    public void setChecked_money(String checked_money) {
        this.checked_money = checked_money;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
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

    /**
     * Returns the stored instance itself rather than a copy, so a caller that writes into it
     * through its setters changes this record's bank data as well.
     */
    public BankCenterBean getBank_center() {
        return bank_center;
    }

    /**
     * Accepts null, which removes any earlier bank entry from this record; the previous object is
     * not modified, only no longer referenced here.
     */
    public void setBank_center(BankCenterBean bank_center) {
        this.bank_center = bank_center;
    }


    /**
     * A static nested class, so it can be created on its own with new
     * SaleFundSubscribe.BankCenterBean(), with no outer instance; like the outer class it only
     * stores strings, and every field starts null.
     */
    public static class BankCenterBean {

        private String id;
        private String bank_no;
        private String comp_id;
        /**
         * Independent of the outer object's money: setting one never updates the other, so code
         * that needs both to agree must set them together.
         */
        private String money;
        private String paid_type;
        private String relevance_cash;
        private String income_type;
        private String pay_class_id;
        private String bill_no;
        private String currency_id;
        /**
         * Raw date text; fmd_bank_date is a separate field that is not derived from this one, so
         * changing bank_date leaves fmd_bank_date unchanged unless it is set as well. The same
         * holds for due_date and delivery_date and their fmd_ counterparts.
         */
        private String bank_date;
        private String due_date;
        private String delivery_date;
        private String bank_id;
        private String basic_id;
        private String paid_id;
        private String paid_object_type;
        private String bank_object_type;
        private String bank_object_id;
        private String reserve_id;
        private String comments;
        /**
         * Any text is accepted, including null; no set of allowed values is enforced here.
         */
        private String state;
        /**
         * A String rather than a boolean, so callers test it by string comparison and must handle
         * null before calling equals on it.
         */
        private String to_hide;
        private String add_user;
        private String edit_user;
        private String dml_money;
        private String edml_money;
        /**
         * Stored beside relevance_cash, as dd_income_type is beside income_type, with no link
         * within either pair; each member of a pair is filled only by its own setter.
         */
        private String dd_relevance_cash;
        private String dd_income_type;
        private String fmd_bank_date;
        private String fmd_due_date;
        private String fmd_delivery_date;
        private String edit_comments;
        private String add_real_name;
        private String basic_name;
        private String currency_no;
        private String currency_name;
        private String currency_symbol;
        private String paid_type_name;
        /**
         * Like paid_type_name and the serial_number and arrival_date groups, this repeats an
         * outer-class field name but holds a separate value, and any copying between the two
         * levels is left to callers.
         */
        private String multiple_accounts;
        private String serial_number        ;
        private String serial_number_lang   ;
        private String serial_number_require;
        private String arrival_date         ;
        private String arrival_date_lang    ;
        private String arrival_date_require ;

        /**
         * These four fields sit beside comp_id with no lookup: setComp_id does not fill comp_name,
         * comp_no, web_url or iva, so whoever builds the object must supply all of them.
         */
        private String comp_name    ;
        private String comp_no      ;
        private String web_url      ;
        private String iva          ;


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

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public String getPaid_type_name() {
            return paid_type_name;
        }

        public void setPaid_type_name(String paid_type_name) {
            this.paid_type_name = paid_type_name;
        }

        public String getMultiple_accounts() {
            return multiple_accounts;
        }

        public void setMultiple_accounts(String multiple_accounts) {
            this.multiple_accounts = multiple_accounts;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public String getSerial_number_lang() {
            return serial_number_lang;
        }

        public void setSerial_number_lang(String serial_number_lang) {
            this.serial_number_lang = serial_number_lang;
        }

        public String getSerial_number_require() {
            return serial_number_require;
        }

        public void setSerial_number_require(String serial_number_require) {
            this.serial_number_require = serial_number_require;
        }

        public String getArrival_date() {
            return arrival_date;
        }

        public void setArrival_date(String arrival_date) {
            this.arrival_date = arrival_date;
        }

        public String getArrival_date_lang() {
            return arrival_date_lang;
        }

        public void setArrival_date_lang(String arrival_date_lang) {
            this.arrival_date_lang = arrival_date_lang;
        }

        public String getArrival_date_require() {
            return arrival_date_require;
        }

        public void setArrival_date_require(String arrival_date_require) {
            this.arrival_date_require = arrival_date_require;
        }
        /**
         * Returns exactly what was last set, or null if nothing was, and the class cannot tell a
         * value that was never set from one set to null.
         */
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
         * Returned as text, so ids such as "7" and "07" differ under equals even if they denote
         * the same number.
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

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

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

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public String getEdml_money() {
            return edml_money;
        }

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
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
    }
}
