/*
 * Holds a flat, mutable set of tax, payment, company and currency values for one record, with no
 * behaviour beyond storing and returning them. Every field except three is a String, and its
 * getter turns null into an empty string, so readers never see null for those properties. The
 * three float amounts are returned exactly as stored and read 0.0f until set. No accessor touches
 * any field other than its own, so setters may be called in any order, and nothing here is
 * derived, parsed, validated or checked for consistency between fields.
 */
package com.torritor.sellers.bean.sale;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every String field null
 * and every float field 0.0f until a setter runs. The class has no equals, hashCode or toString of
 * its own, so two instances with the same values are still unequal under equals.
 */
public class SaleTax {

    /**
     * The String fields below are only read through getters that map null to an empty string. An
     * unset field and one set to an empty string therefore look the same to every caller of this
     * class.
     */
    private String tax_type;
    private String tax_type_name;
    /**
     * Fields prefixed dd_ sit beside a plain field of the same root, such as tax_type here or
     * object_type below. They are stored separately, and nothing in this class links one to the
     * other or keeps the pair in step.
     */
    private String dd_tax_type;
    private String tax_money;
    /**
     * The tax, owed and paid amounts are kept as text, so this class never checks that a value is
     * a number or that owed plus paid matches the total. Any arithmetic or format check belongs to
     * whoever sets or reads them.
     */
    private String tax_owed_money;
    private String tax_paid_money;
    /**
     * Each of the three tax amounts is held twice: a dml_ String and an edml_ float. Setting one
     * never updates the other, so a caller that changes one must also set its partner if both are
     * later read.
     */
    private String dml_tax_money;
    /**
     * Being a float, this keeps about seven significant digits. For example, 12345678.9f is stored
     * as 12345679.0, and 0.1f widened to double reads back as 0.10000000149011612.
     */
    private float edml_tax_money;
    private String dml_tax_owed_money;
    /**
     * Like the other float amounts, this has no null state. A getter result of 0.0f cannot tell an
     * amount never set apart from one set to zero.
     */
    private float edml_tax_owed_money;
    private String dml_tax_paid_money;
    private float edml_tax_paid_money;
    private String tax_bill_bill_no;
    /**
     * Held as ready-made text; no date type or parsing is involved, so the class accepts and
     * returns whatever string was given.
     */
    private String fmd_tax_bill_bill_date;
    private String tax_transfer_bank_id;
    private String tax_transfer_account_name;
    /**
     * Kept as text, like the flag-like fields is_cost, is_close and to_hide below, so any value
     * can be stored. The meaning of each value is decided by the code that reads it.
     */
    private String multiple_accounts;
    private String serial_number;
    /**
     * The _lang and _require companions of serial_number, and of arrival_date below, are
     * independent Strings. Setting serial_number does not fill or check them.
     */
    private String serial_number_lang;
    private String serial_number_require;
    private String arrival_date;
    private String arrival_date_lang;
    private String arrival_date_require;
    private String add_real_name;
    private String comp_name;
    private String comp_no;
    private String web_url;
    /**
     * Kept under this name with no handling of its own; it is stored and returned like every other
     * text field.
     */
    private String iva;
    private String currency_no;
    private String currency_name;
    private String currency_symbol;
    private String basic_name;
    /**
     * The record's own key is a String, so a missing id reads back as an empty string rather than
     * null. A check for a new, unsaved record must therefore test for emptiness, not null.
     */
    private String id;
    private String basic_id;
    private String paid_no;
    /**
     * The money, account_money and base_money values below use the same text storage as the tax
     * amounts. No conversion between currencies happens here even though rate fields sit beside
     * them.
     */
    private String money;
    private String account_money;
    private String paid_type;
    private String paid_type_name;
    private String paid_income_type;
    private String pay_class_id;
    private String currency_id;
    private String paid_date;
    private String comp_id;
    private String object_type;
    private String object_id;
    private String reserve_id;
    private String comments;
    private String comp_type;
    private String state;
    private String is_cost;
    private String is_close;
    private String object_type_extend;
    private String to_hide;
    /**
     * The befor_ fields keep their spelling as declared, and their accessor names follow it.
     * Renaming them changes the getter and setter names that other code calls.
     */
    private String befor_currency_id;
    private String befor_rate;
    private String add_user;
    private String edit_user;
    private String insert_time;
    private String operate_id;
    /**
     * The rate is text like the amounts it relates to, so multiplying base_rate by money to check
     * base_money has to be done by the caller after parsing both.
     */
    private String base_rate;
    private String base_state;
    private String base_money;
    private String base_account_money;

    /**
     * Unlike the tax group above, where each edml_ partner is a float, the edml_ partners in this
     * group are Strings. They therefore return an empty string rather than 0.0f when unset.
     */
    private String dml_money;
    private String edml_money;
    private String dml_account_money;
    private String edml_account_money;

    private String dml_base_money;
    private String edml_base_money;


    /**
     * The fmd_ fields are separate text copies beside paid_date and insert_time. Setting the plain
     * date field leaves its fmd_ partner unchanged, and the reverse also holds.
     */
    private String fmd_paid_date;
    private String fmd_insert_time;

    /**
     * These dd_ companions follow the same rule as dd_tax_type: stored on their own and never
     * filled from object_type, comp_type, is_cost or multiple_accounts by this class.
     */
    private String dd_object_type;
    private String dd_comp_type;
    private String dd_is_cost;
    private String dd_multiple_accounts;

    /**
     * The null-to-empty pattern here repeats in every String getter. A caller that needs to know
     * whether a value was ever set cannot learn it through the getter and would need another
     * signal.
     */
    public String getTax_type() {
        return tax_type == null ? "" : tax_type;
    }

    /**
     * Setters store the argument as given, including null, which the getter then reports as an
     * empty string. There is no trimming, length limit or format check.
     */
    public void setTax_type(String tax_type) {
        this.tax_type = tax_type;
    }

    public String getTax_type_name() {
        return tax_type_name == null ? "" : tax_type_name;
    }

    public void setTax_type_name(String tax_type_name) {
        this.tax_type_name = tax_type_name;
    }

    public String getDd_tax_type() {
        return dd_tax_type == null ? "" : dd_tax_type;
    }

    public void setDd_tax_type(String dd_tax_type) {
        this.dd_tax_type = dd_tax_type;
    }

    public String getTax_money() {
        return tax_money == null ? "" : tax_money;
    }

    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }

    public String getTax_owed_money() {
        return tax_owed_money == null ? "" : tax_owed_money;
    }

    public void setTax_owed_money(String tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public String getTax_paid_money() {
        return tax_paid_money == null ? "" : tax_paid_money;
    }

    public void setTax_paid_money(String tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    public String getDml_tax_money() {
        return dml_tax_money == null ? "" : dml_tax_money;
    }

    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }

    /**
     * Returns the primitive value directly with no fallback, because a float field can never be
     * null.
     */
    public float getEdml_tax_money() {
        return edml_tax_money;
    }

    /**
     * Any float, including NaN or an infinity, is accepted and stored unchanged, since there is no
     * range check before the assignment.
     */
    public void setEdml_tax_money(float edml_tax_money) {
        this.edml_tax_money = edml_tax_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money == null ? "" : dml_tax_owed_money;
    }

    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }

    public float getEdml_tax_owed_money() {
        return edml_tax_owed_money;
    }

    public void setEdml_tax_owed_money(float edml_tax_owed_money) {
        this.edml_tax_owed_money = edml_tax_owed_money;
    }

    public String getDml_tax_paid_money() {
        return dml_tax_paid_money == null ? "" : dml_tax_paid_money;
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public float getEdml_tax_paid_money() {
        return edml_tax_paid_money;
    }

    public void setEdml_tax_paid_money(float edml_tax_paid_money) {
        this.edml_tax_paid_money = edml_tax_paid_money;
    }

    public String getTax_bill_bill_no() {
        return tax_bill_bill_no == null ? "" : tax_bill_bill_no;
    }

    public void setTax_bill_bill_no(String tax_bill_bill_no) {
        this.tax_bill_bill_no = tax_bill_bill_no;
    }

    public String getFmd_tax_bill_bill_date() {
        return fmd_tax_bill_bill_date == null ? "" : fmd_tax_bill_bill_date;
    }

    public void setFmd_tax_bill_bill_date(String fmd_tax_bill_bill_date) {
        this.fmd_tax_bill_bill_date = fmd_tax_bill_bill_date;
    }

    /**
     * The accessors for the transfer account name come before those of the bank id, the reverse of
     * the field order. Position carries no meaning because each pair touches only its own field.
     */
    public String getTax_transfer_account_name() {
        return tax_transfer_account_name == null ? "" : tax_transfer_account_name;
    }

    public void setTax_transfer_account_name(String tax_transfer_account_name) {
        this.tax_transfer_account_name = tax_transfer_account_name;
    }

    public String getTax_transfer_bank_id() {
        return tax_transfer_bank_id == null ? "" : tax_transfer_bank_id;
    }

    public void setTax_transfer_bank_id(String tax_transfer_bank_id) {
        this.tax_transfer_bank_id = tax_transfer_bank_id;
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

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getIva() {
        return iva == null ? "" : iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getBasic_name() {
        return basic_name == null ? "" : basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getPaid_no() {
        return paid_no == null ? "" : paid_no;
    }

    public void setPaid_no(String paid_no) {
        this.paid_no = paid_no;
    }

    /**
     * Returns the stored text as is. A value such as "1,000.50" and one such as "1000.5" are both
     * kept exactly as set, so comparing amounts as strings can fail where the numbers are equal.
     */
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

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getPaid_income_type() {
        return paid_income_type == null ? "" : paid_income_type;
    }

    public void setPaid_income_type(String paid_income_type) {
        this.paid_income_type = paid_income_type;
    }

    public String getPay_class_id() {
        return pay_class_id == null ? "" : pay_class_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    /**
     * The raw paid date is returned as stored, separate from fmd_paid_date. Code that shows one
     * and edits the other can display a stale value.
     */
    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getObject_type() {
        return object_type == null ? "" : object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getObject_id() {
        return object_id == null ? "" : object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getReserve_id() {
        return reserve_id == null ? "" : reserve_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComp_type() {
        return comp_type == null ? "" : comp_type;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_cost() {
        return is_cost == null ? "" : is_cost;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public String getIs_close() {
        return is_close == null ? "" : is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getObject_type_extend() {
        return object_type_extend == null ? "" : object_type_extend;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getBefor_currency_id() {
        return befor_currency_id == null ? "" : befor_currency_id;
    }

    public void setBefor_currency_id(String befor_currency_id) {
        this.befor_currency_id = befor_currency_id;
    }

    public String getBefor_rate() {
        return befor_rate == null ? "" : befor_rate;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getInsert_time() {
        return insert_time == null ? "" : insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getOperate_id() {
        return operate_id == null ? "" : operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public String getBase_rate() {
        return base_rate == null ? "" : base_rate;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public String getBase_state() {
        return base_state == null ? "" : base_state;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public String getBase_money() {
        return base_money == null ? "" : base_money;
    }

    public void setBase_money(String base_money) {
        this.base_money = base_money;
    }

    public String getBase_account_money() {
        return base_account_money == null ? "" : base_account_money;
    }

    public void setBase_account_money(String base_account_money) {
        this.base_account_money = base_account_money;
    }

    /**
     * The paid_type_name accessors sit after the base_ group rather than next to paid_type. They
     * behave the same as the rest, returning an empty string when unset.
     */
    public String getPaid_type_name() {
        return paid_type_name == null ? "" : paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    /**
     * This getter returns an empty string when unset, whereas getEdml_tax_money returns 0.0f. Code
     * that handles both groups the same way has to allow for the two return types.
     */
    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getDml_account_money() {
        return dml_account_money == null ? "" : dml_account_money;
    }

    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public String getEdml_account_money() {
        return edml_account_money == null ? "" : edml_account_money;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money == null ? "" : dml_base_money;
    }

    public void setDml_base_money(String dml_base_money) {
        this.dml_base_money = dml_base_money;
    }

    public String getEdml_base_money() {
        return edml_base_money == null ? "" : edml_base_money;
    }

    public void setEdml_base_money(String edml_base_money) {
        this.edml_base_money = edml_base_money;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date == null ? "" : fmd_paid_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    /**
     * Follows the same null-to-empty rule as the other text dates.
     */
    public String getFmd_insert_time() {
        return fmd_insert_time == null ? "" : fmd_insert_time;
    }

    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }

    /**
     * The last accessors follow the same pattern as the rest.
     */
    public String getDd_object_type() {
        return dd_object_type == null ? "" : dd_object_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public String getDd_comp_type() {
        return dd_comp_type == null ? "" : dd_comp_type;
    }

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    public String getDd_is_cost() {
        return dd_is_cost == null ? "" : dd_is_cost;
    }

    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }

    public String getDd_multiple_accounts() {
        return dd_multiple_accounts == null ? "" : dd_multiple_accounts;
    }

    /**
     * Stores the value with no link to multiple_accounts. Both must be set by the caller if both
     * are to be read.
     */
    public void setDd_multiple_accounts(String dd_multiple_accounts) {
        this.dd_multiple_accounts = dd_multiple_accounts;
    }
}
