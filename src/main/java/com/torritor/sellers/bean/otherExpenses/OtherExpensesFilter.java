/*
 * Holds the criteria for filtering expense records as paired id and display-name Strings plus
 * three date Strings. The constructor fills in only the is_cost pair, taking the label from
 * NameLookup for the key "all". Every getter but getBasic_name maps null to "", so callers can
 * read the criteria without null checks except for basic_name. No field is validated or linked to
 * another.
 */
package com.torritor.sellers.bean.otherExpenses;

import com.torritor.sellers.i18n.NameLookup;

public class OtherExpensesFilter {
    /**
     * pay_date, from_date and to_date are three separate Strings; their formats and the order of
     * from_date against to_date are not checked here.
     */
    private String pay_date;
    private String from_date;
    private String to_date;
    private String pay_class_id;
    private String pay_class_name;
    private String basic_id;
    private String basic_name;
    private String currency_id;
    private String currency_name;
    /**
     * Each id or code field (is_cost, paid_type, pay_class_id, currency_id, basic_id) has a
     * matching name field, and setters change each independently, so a caller changing one should
     * set its partner too.
     */
    private String is_cost;
    private String is_cost_name;
    private String paid_type;
    private String paid_type_name;

    /**
     * A new filter starts with is_cost "-2" and the label NameLookup returns for "all". The lookup
     * runs once per instance, so the stored label stays as it was at construction even if
     * NameLookup would later return a different value.
     */
    public OtherExpensesFilter() {
        is_cost = "-2";
        is_cost_name = NameLookup.getLangValue("all");
    }

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getPay_class_id() {
        return pay_class_id == null ? "" : pay_class_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    public String getPay_class_name() {
        return pay_class_name == null ? "" : pay_class_name;
    }

    public void setPay_class_name(String pay_class_name) {
        this.pay_class_name = pay_class_name;
    }

    public String getIs_cost() {
        return is_cost == null ? "" : is_cost;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public String getIs_cost_name() {
        return is_cost_name == null ? "" : is_cost_name;
    }

    public void setIs_cost_name(String is_cost_name) {
        this.is_cost_name = is_cost_name;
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

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getPay_date() {
        return pay_date == null ? "" : pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getFrom_date() {
        return from_date == null ? "" : from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date == null ? "" : to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    /**
     * Returns the field as stored, so it can yield null where every other getter in this class
     * yields "".
     */
    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }
}
