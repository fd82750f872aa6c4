/*
 * Holds one client's sales analysis as plain mutable state: identity strings, two date intervals,
 * earlier-period and current figures, growth rates, and dated sale lists built from three nested
 * types. Every method reads or replaces exactly one field, with no validation, conversion or
 * computation, so averages, rates and every dml_ or edml_ string must be filled in by whoever
 * populates the object. Many numeric fields have String companions prefixed dml_ and edml_, and
 * nothing here keeps a number and its companions in step. Fields may be set in any order, and any
 * field never set keeps its Java default: 0 or 0.0 for numbers and null for String, List and
 * FieldsBean.
 */
package com.torritor.sellers.bean.client;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

/**
 * Passes its own type as the type argument of BaseRS. It declares no constructor, so the implicit
 * no-argument one is the only way to create it, and every field starts at its default until a
 * setter runs.
 */
public class ClientAnalysis extends BaseRS<ClientAnalysis> {

    /**
     * Identity values are opaque strings with no format check, so on a fresh object getId,
     * getClient_no and getClient_name all return null.
     */
    private String id;
    private String client_no;
    private String client_name;
    /**
     * This dml_/edml_ pair has no numeric field beside it in this class, and either string can be
     * null while the other is set.
     */
    private String dml_quantity;
    private String edml_quantity;
    /**
     * Both intervals are free-form strings. Nothing parses them or checks that
     * pre_period_date_interval comes before period_date_interval, so a caller comparing the two
     * periods must parse and order them itself.
     */
    private String pre_period_date_interval;
    private String period_date_interval;
    /**
     * Earlier-period numbers are primitives, so an unset one reads as 0 or 0.0 and cannot be told
     * apart from a real zero. pre_sale_amount and pre_sale_count have no dml_/edml_ companions,
     * while pre_sale_money, pre_sale_quantity and pre_order_total do.
     */
    private double pre_sale_amount;
    private int pre_sale_count;
    private double pre_sale_money;
    private int pre_sale_quantity;
    private int pre_order_total;
    /**
     * Stored apart from fmd_last_buy_date; setting one leaves the other untouched, so both must be
     * set to keep them consistent.
     */
    private String last_buy_date;
    /**
     * Earlier-period averages are double, while the current averages declared below are int, so
     * the two sides of a comparison differ in type. For example, 12.5 fits here, but the matching
     * current setter takes only a whole number such as 12.
     */
    private double pre_avg_client_price;
    private int pre_avg_buy_days;
    private double pre_avg_sale_money;
    /**
     * Paid amounts are Strings in both periods, unlike most other amounts, so any arithmetic needs
     * a parse that throws on null or non-numeric text.
     */
    private String pre_have_paid;
    /**
     * Current-period averages are int, so a fractional average must be converted by the caller
     * before it can be stored.
     */
    private int avg_client_price;
    private int avg_buy_days;
    private int avg_sale_money;
    private String have_paid;
    /**
     * All six growth rates are whole numbers. A rate such as 12.7 must be converted before these
     * setters accept it, and no code here computes a rate from the earlier and current values.
     */
    private int sale_money_growth_rate;
    private int sale_quantity_growth_rate;
    private int order_total_growth_rate;
    private int have_paid_growth_rate;
    private int avg_client_price_growth_rate;
    private int avg_buy_days_growth_rate;
    /**
     * Held as a String, with dml_sum_need_paid and edml_sum_need_paid set separately at the end of
     * the dml_ block.
     */
    private String sum_need_paid;
    /**
     * FieldsBean is a non-static inner class, so any instance assigned here was built against some
     * ClientAnalysis; setFields does not check that it is this one.
     */
    private FieldsBean fields;
    /**
     * Elements of sale_money_list carry sale_money as an int, while elements of
     * pre_sale_money_list carry it as a String with more columns, so the two lists cannot share
     * one element type or one loop without conversion.
     */
    private List<SaleMoneyListBean> sale_money_list;
    private List<PreSaleMoneyListBean> pre_sale_money_list;
    /**
     * The element type is unconstrained, so readers must test each element with instanceof or cast
     * it, and a wrong cast fails with ClassCastException only when the element is used.
     */
    private List<Object> product_sale_list;
    /**
     * The dml_/edml_ pairs from here on are independent String fields. The sale_quantity,
     * sale_money and order_total pairs have no numeric field beside them at this level, the rest
     * echo a field declared above, and no setter updates any companion of its field.
     */
    private String dml_sale_quantity;
    private String edml_sale_quantity;
    private String dml_sale_money;
    private String edml_sale_money;
    private String dml_order_total;
    private String edml_order_total;
    private String dml_pre_sale_money;
    private String edml_pre_sale_money;
    private String dml_pre_sale_quantity;
    private String edml_pre_sale_quantity;
    private String dml_pre_order_total;
    private String edml_pre_order_total;
    private String dml_pre_avg_client_price;
    private String edml_pre_avg_client_price;
    private String dml_pre_avg_buy_days;
    private String edml_pre_avg_buy_days;
    private String dml_pre_avg_sale_money;
    private String edml_pre_avg_sale_money;
    private String dml_pre_have_paid;
    private String edml_pre_have_paid;
    private String dml_avg_client_price;
    private String edml_avg_client_price;
    private String dml_avg_buy_days;
    private String edml_avg_buy_days;
    private String dml_avg_sale_money;
    private String edml_avg_sale_money;
    private String dml_have_paid;
    private String edml_have_paid;
    private String dml_sale_money_growth_rate;
    private String edml_sale_money_growth_rate;
    private String dml_sale_quantity_growth_rate;
    private String edml_sale_quantity_growth_rate;
    private String dml_order_total_growth_rate;
    private String edml_order_total_growth_rate;
    private String dml_have_paid_growth_rate;
    private String edml_have_paid_growth_rate;
    private String dml_avg_client_price_growth_rate;
    private String edml_avg_client_price_growth_rate;
    private String dml_avg_buy_days_growth_rate;
    private String edml_avg_buy_days_growth_rate;
    private String dml_sum_need_paid;
    private String edml_sum_need_paid;

    /**
     * A separate string from last_buy_date, so either can be null while the other holds a value.
     */
    private String fmd_last_buy_date;

    /**
     * Accessor names repeat the snake_case field name after get or set, so the JavaBeans property
     * name is the field name itself; for example, getDml_quantity gives dml_quantity. Renaming a
     * field or accessor on one side only changes what name-based binding sees.
     */
    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public String getId() {
        return id;
    }

    /**
     * No setter in this class validates its argument. Null, blank, duplicate or out-of-range
     * values are stored as given, and the earlier value is overwritten.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getClient_no() {
        return client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getPre_period_date_interval() {
        return pre_period_date_interval;
    }

    public void setPre_period_date_interval(String pre_period_date_interval) {
        this.pre_period_date_interval = pre_period_date_interval;
    }

    public String getPeriod_date_interval() {
        return period_date_interval;
    }

    public void setPeriod_date_interval(String period_date_interval) {
        this.period_date_interval = period_date_interval;
    }

    /**
     * Returns 0.0 until setPre_sale_amount runs, the same as for an explicit zero.
     */
    public double getPre_sale_amount() {
        return pre_sale_amount;
    }

    public void setPre_sale_amount(double pre_sale_amount) {
        this.pre_sale_amount = pre_sale_amount;
    }

    public int getPre_sale_count() {
        return pre_sale_count;
    }

    public void setPre_sale_count(int pre_sale_count) {
        this.pre_sale_count = pre_sale_count;
    }

    public double getPre_sale_money() {
        return pre_sale_money;
    }

    public void setPre_sale_money(double pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public int getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public void setPre_sale_quantity(int pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    public int getPre_order_total() {
        return pre_order_total;
    }

    public void setPre_order_total(int pre_order_total) {
        this.pre_order_total = pre_order_total;
    }

    public String getLast_buy_date() {
        return last_buy_date;
    }

    public void setLast_buy_date(String last_buy_date) {
        this.last_buy_date = last_buy_date;
    }

    public double getPre_avg_client_price() {
        return pre_avg_client_price;
    }

    /**
     * Accepts any double, including NaN and infinities, because nothing checks the range.
     */
    public void setPre_avg_client_price(double pre_avg_client_price) {
        this.pre_avg_client_price = pre_avg_client_price;
    }

    public int getPre_avg_buy_days() {
        return pre_avg_buy_days;
    }

    public void setPre_avg_buy_days(int pre_avg_buy_days) {
        this.pre_avg_buy_days = pre_avg_buy_days;
    }

    public double getPre_avg_sale_money() {
        return pre_avg_sale_money;
    }

    public void setPre_avg_sale_money(double pre_avg_sale_money) {
        this.pre_avg_sale_money = pre_avg_sale_money;
    }

    public String getPre_have_paid() {
        return pre_have_paid;
    }

    public void setPre_have_paid(String pre_have_paid) {
        this.pre_have_paid = pre_have_paid;
    }

    /**
     * Returns an int even though getPre_avg_client_price returns a double, so comparisons between
     * the two go through numeric promotion to double.
     */
    public int getAvg_client_price() {
        return avg_client_price;
    }

    /**
     * Takes only an int; storing a computed double needs an explicit cast, which truncates toward
     * zero, so (int) 12.9 stores 12 and (int) -12.9 stores -12.
     */
    public void setAvg_client_price(int avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public int getAvg_buy_days() {
        return avg_buy_days;
    }

    public void setAvg_buy_days(int avg_buy_days) {
        this.avg_buy_days = avg_buy_days;
    }

    public int getAvg_sale_money() {
        return avg_sale_money;
    }

    public void setAvg_sale_money(int avg_sale_money) {
        this.avg_sale_money = avg_sale_money;
    }

    /**
     * Returns the stored String or null; callers needing a number must parse it and handle the
     * exception for null or non-numeric text.
     */
    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * Returns whatever int was stored; because nothing links it to the earlier and current sale
     * money, a 0 may mean either no change or never set.
     */
    public int getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public void setSale_money_growth_rate(int sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public int getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public void setSale_quantity_growth_rate(int sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public int getOrder_total_growth_rate() {
        return order_total_growth_rate;
    }

    public void setOrder_total_growth_rate(int order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public int getHave_paid_growth_rate() {
        return have_paid_growth_rate;
    }

    public void setHave_paid_growth_rate(int have_paid_growth_rate) {
        this.have_paid_growth_rate = have_paid_growth_rate;
    }

    public int getAvg_client_price_growth_rate() {
        return avg_client_price_growth_rate;
    }

    public void setAvg_client_price_growth_rate(int avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    public int getAvg_buy_days_growth_rate() {
        return avg_buy_days_growth_rate;
    }

    public void setAvg_buy_days_growth_rate(int avg_buy_days_growth_rate) {
        this.avg_buy_days_growth_rate = avg_buy_days_growth_rate;
    }

    /**
     * A String like the paid fields, so it must be parsed before it can be summed or compared
     * numerically.
     */
    public String getSum_need_paid() {
        return sum_need_paid;
    }

    public void setSum_need_paid(String sum_need_paid) {
        this.sum_need_paid = sum_need_paid;
    }

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this object's list; null until setProduct_sale_list runs.
     */
    public List<Object> getProduct_sale_list() {
        return product_sale_list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getProduct_sale_list.
     */
    public void setProduct_sale_list(List<Object> product_sale_list) {
        this.product_sale_list = product_sale_list;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public String getDml_order_total() {
        return dml_order_total;
    }

    public void setDml_order_total(String dml_order_total) {
        this.dml_order_total = dml_order_total;
    }

    public String getEdml_order_total() {
        return edml_order_total;
    }

    public void setEdml_order_total(String edml_order_total) {
        this.edml_order_total = edml_order_total;
    }

    public String getDml_pre_sale_money() {
        return dml_pre_sale_money;
    }

    public void setDml_pre_sale_money(String dml_pre_sale_money) {
        this.dml_pre_sale_money = dml_pre_sale_money;
    }

    public String getEdml_pre_sale_money() {
        return edml_pre_sale_money;
    }

    public void setEdml_pre_sale_money(String edml_pre_sale_money) {
        this.edml_pre_sale_money = edml_pre_sale_money;
    }

    public String getDml_pre_sale_quantity() {
        return dml_pre_sale_quantity;
    }

    public void setDml_pre_sale_quantity(String dml_pre_sale_quantity) {
        this.dml_pre_sale_quantity = dml_pre_sale_quantity;
    }

    public String getEdml_pre_sale_quantity() {
        return edml_pre_sale_quantity;
    }

    public void setEdml_pre_sale_quantity(String edml_pre_sale_quantity) {
        this.edml_pre_sale_quantity = edml_pre_sale_quantity;
    }

    public String getDml_pre_order_total() {
        return dml_pre_order_total;
    }

    public void setDml_pre_order_total(String dml_pre_order_total) {
        this.dml_pre_order_total = dml_pre_order_total;
    }

    public String getEdml_pre_order_total() {
        return edml_pre_order_total;
    }

    public void setEdml_pre_order_total(String edml_pre_order_total) {
        this.edml_pre_order_total = edml_pre_order_total;
    }

    public String getDml_pre_avg_client_price() {
        return dml_pre_avg_client_price;
    }

    public void setDml_pre_avg_client_price(String dml_pre_avg_client_price) {
        this.dml_pre_avg_client_price = dml_pre_avg_client_price;
    }

    public String getEdml_pre_avg_client_price() {
        return edml_pre_avg_client_price;
    }

    public void setEdml_pre_avg_client_price(String edml_pre_avg_client_price) {
        this.edml_pre_avg_client_price = edml_pre_avg_client_price;
    }

    public String getDml_pre_avg_buy_days() {
        return dml_pre_avg_buy_days;
    }

    public void setDml_pre_avg_buy_days(String dml_pre_avg_buy_days) {
        this.dml_pre_avg_buy_days = dml_pre_avg_buy_days;
    }

    public String getEdml_pre_avg_buy_days() {
        return edml_pre_avg_buy_days;
    }

    public void setEdml_pre_avg_buy_days(String edml_pre_avg_buy_days) {
        this.edml_pre_avg_buy_days = edml_pre_avg_buy_days;
    }

    public String getDml_pre_avg_sale_money() {
        return dml_pre_avg_sale_money;
    }

    public void setDml_pre_avg_sale_money(String dml_pre_avg_sale_money) {
        this.dml_pre_avg_sale_money = dml_pre_avg_sale_money;
    }

    public String getEdml_pre_avg_sale_money() {
        return edml_pre_avg_sale_money;
    }

    public void setEdml_pre_avg_sale_money(String edml_pre_avg_sale_money) {
        this.edml_pre_avg_sale_money = edml_pre_avg_sale_money;
    }

    public String getDml_pre_have_paid() {
        return dml_pre_have_paid;
    }

    public void setDml_pre_have_paid(String dml_pre_have_paid) {
        this.dml_pre_have_paid = dml_pre_have_paid;
    }

    public String getEdml_pre_have_paid() {
        return edml_pre_have_paid;
    }

    public void setEdml_pre_have_paid(String edml_pre_have_paid) {
        this.edml_pre_have_paid = edml_pre_have_paid;
    }

    public String getDml_avg_client_price() {
        return dml_avg_client_price;
    }

    public void setDml_avg_client_price(String dml_avg_client_price) {
        this.dml_avg_client_price = dml_avg_client_price;
    }

    public String getEdml_avg_client_price() {
        return edml_avg_client_price;
    }

    public void setEdml_avg_client_price(String edml_avg_client_price) {
        this.edml_avg_client_price = edml_avg_client_price;
    }

    public String getDml_avg_buy_days() {
        return dml_avg_buy_days;
    }

    public void setDml_avg_buy_days(String dml_avg_buy_days) {
        this.dml_avg_buy_days = dml_avg_buy_days;
    }

    public String getEdml_avg_buy_days() {
        return edml_avg_buy_days;
    }

    public void setEdml_avg_buy_days(String edml_avg_buy_days) {
        this.edml_avg_buy_days = edml_avg_buy_days;
    }

    public String getDml_avg_sale_money() {
        return dml_avg_sale_money;
    }

    public void setDml_avg_sale_money(String dml_avg_sale_money) {
        this.dml_avg_sale_money = dml_avg_sale_money;
    }

    public String getEdml_avg_sale_money() {
        return edml_avg_sale_money;
    }

    public void setEdml_avg_sale_money(String edml_avg_sale_money) {
        this.edml_avg_sale_money = edml_avg_sale_money;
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

    public String getDml_sale_money_growth_rate() {
        return dml_sale_money_growth_rate;
    }

    public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
        this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
    }

    public String getEdml_sale_money_growth_rate() {
        return edml_sale_money_growth_rate;
    }

    public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
        this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
    }

    public String getDml_sale_quantity_growth_rate() {
        return dml_sale_quantity_growth_rate;
    }

    public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
        this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
    }

    public String getEdml_sale_quantity_growth_rate() {
        return edml_sale_quantity_growth_rate;
    }

    public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
        this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
    }

    public String getDml_order_total_growth_rate() {
        return dml_order_total_growth_rate;
    }

    public void setDml_order_total_growth_rate(String dml_order_total_growth_rate) {
        this.dml_order_total_growth_rate = dml_order_total_growth_rate;
    }

    public String getEdml_order_total_growth_rate() {
        return edml_order_total_growth_rate;
    }

    public void setEdml_order_total_growth_rate(String edml_order_total_growth_rate) {
        this.edml_order_total_growth_rate = edml_order_total_growth_rate;
    }

    public String getDml_have_paid_growth_rate() {
        return dml_have_paid_growth_rate;
    }

    public void setDml_have_paid_growth_rate(String dml_have_paid_growth_rate) {
        this.dml_have_paid_growth_rate = dml_have_paid_growth_rate;
    }

    public String getEdml_have_paid_growth_rate() {
        return edml_have_paid_growth_rate;
    }

    public void setEdml_have_paid_growth_rate(String edml_have_paid_growth_rate) {
        this.edml_have_paid_growth_rate = edml_have_paid_growth_rate;
    }

    public String getDml_avg_client_price_growth_rate() {
        return dml_avg_client_price_growth_rate;
    }

    public void setDml_avg_client_price_growth_rate(String dml_avg_client_price_growth_rate) {
        this.dml_avg_client_price_growth_rate = dml_avg_client_price_growth_rate;
    }

    public String getEdml_avg_client_price_growth_rate() {
        return edml_avg_client_price_growth_rate;
    }

    public void setEdml_avg_client_price_growth_rate(String edml_avg_client_price_growth_rate) {
        this.edml_avg_client_price_growth_rate = edml_avg_client_price_growth_rate;
    }

    public String getDml_avg_buy_days_growth_rate() {
        return dml_avg_buy_days_growth_rate;
    }

    public void setDml_avg_buy_days_growth_rate(String dml_avg_buy_days_growth_rate) {
        this.dml_avg_buy_days_growth_rate = dml_avg_buy_days_growth_rate;
    }

    public String getEdml_avg_buy_days_growth_rate() {
        return edml_avg_buy_days_growth_rate;
    }

    public void setEdml_avg_buy_days_growth_rate(String edml_avg_buy_days_growth_rate) {
        this.edml_avg_buy_days_growth_rate = edml_avg_buy_days_growth_rate;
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

    /**
     * Returns only the fmd_ form; getLast_buy_date reads the other, independently set field.
     */
    public String getFmd_last_buy_date() {
        return fmd_last_buy_date;
    }

    public void setFmd_last_buy_date(String fmd_last_buy_date) {
        this.fmd_last_buy_date = fmd_last_buy_date;
    }

    /**
     * Null until setFields runs, so callers must check before reading any FieldsBean value.
     */
    public FieldsBean getFields() {
        return fields;
    }

    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    /**
     * Returns the stored list itself, not a copy; null until set.
     */
    public List<PreSaleMoneyListBean> getPre_sale_money_list() {
        return pre_sale_money_list;
    }

    /**
     * Stores the reference as given; the list and its PreSaleMoneyListBean elements stay shared
     * with the caller.
     */
    public void setPre_sale_money_list(List<PreSaleMoneyListBean> pre_sale_money_list) {
        this.pre_sale_money_list = pre_sale_money_list;
    }

    /**
     * Returns the stored list itself, so element changes made by the caller are seen by every
     * later reader of this object.
     */
    public List<SaleMoneyListBean> getSale_money_list() {
        return sale_money_list;
    }

    /**
     * Stores the reference without copying; passing null clears the list, and later reads of it
     * return null.
     */
    public void setSale_money_list(List<SaleMoneyListBean> sale_money_list) {
        this.sale_money_list = sale_money_list;
    }


    /**
     * Six String values with the same names as figures elsewhere in this class, but none is linked
     * to the enclosing object's fields or their dml_ strings. As a non-static inner class it is
     * created with outer.new FieldsBean(), and each instance keeps a reference to that enclosing
     * ClientAnalysis.
     */
    public class FieldsBean {
        private String sale_money;
        private String have_paid;
        private String sale_quantity;
        private String order_total;
        private String avg_buy_days;
        private String avg_client_price;

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public String getOrder_total() {
            return order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        public String getHave_paid() {
            return have_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public String getAvg_client_price() {
            return avg_client_price;
        }

        public void setAvg_client_price(String avg_client_price) {
            this.avg_client_price = avg_client_price;
        }

        public String getAvg_buy_days() {
            return avg_buy_days;
        }

        public void setAvg_buy_days(String avg_buy_days) {
            this.avg_buy_days = avg_buy_days;
        }
    }

    /**
     * One dated entry of sale_money_list. sale_date and fmd_sale_date are separate strings,
     * sale_money is an int, and its dml_/edml_ strings are set apart from it. Like the other
     * nested types, it needs an enclosing ClientAnalysis instance to be constructed.
     */
    public class SaleMoneyListBean {
        private String sale_date;
        /**
         * An int, unlike PreSaleMoneyListBean.sale_money, which is a String; a value such as 99.5
         * cannot be stored here without conversion.
         */
        private int sale_money;
        private String fmd_sale_date;
        private String dml_sale_money;
        private String edml_sale_money;

        public String getSale_date() {
            return sale_date;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        public int getSale_money() {
            return sale_money;
        }

        /**
         * No range check, so negative values are stored as given, and dml_sale_money and
         * edml_sale_money keep their earlier values.
         */
        public void setSale_money(int sale_money) {
            this.sale_money = sale_money;
        }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }
    }

    /**
     * One entry of pre_sale_money_list. Every field is a String, including the money, order total,
     * quantity and average price, and each of those four has a dml_ and edml_ companion set
     * separately. It is also a non-static inner class tied to an enclosing ClientAnalysis.
     */
    public class PreSaleMoneyListBean {
        private String sale_date;
        private String sale_money;
        private String order_total;
        private String sale_quantity;
        private String avg_client_price;
        private String fmd_sale_date;
        private String dml_sale_money;
        private String edml_sale_money;
        private String dml_order_total;
        private String edml_order_total;
        private String dml_sale_quantity;
        private String edml_sale_quantity;
        private String dml_avg_client_price;
        private String edml_avg_client_price;

        public String getSale_date() {
            return sale_date;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        /**
         * Returns text, so summing entries means parsing each one; a null or non-numeric entry
         * throws during parsing instead of counting as zero.
         */
        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getOrder_total() {
            return order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public String getAvg_client_price() {
            return avg_client_price;
        }

        public void setAvg_client_price(String avg_client_price) {
            this.avg_client_price = avg_client_price;
        }

        /**
         * Separate from sale_date, so an entry can carry one date string without the other.
         */
        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public String getDml_order_total() {
            return dml_order_total;
        }

        public void setDml_order_total(String dml_order_total) {
            this.dml_order_total = dml_order_total;
        }

        public String getEdml_order_total() {
            return edml_order_total;
        }

        public void setEdml_order_total(String edml_order_total) {
            this.edml_order_total = edml_order_total;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        /**
         * Read independently of getAvg_client_price, which may hold a different value because no
         * setter copies between them.
         */
        public String getDml_avg_client_price() {
            return dml_avg_client_price;
        }

        public void setDml_avg_client_price(String dml_avg_client_price) {
            this.dml_avg_client_price = dml_avg_client_price;
        }

        public String getEdml_avg_client_price() {
            return edml_avg_client_price;
        }

        public void setEdml_avg_client_price(String edml_avg_client_price) {
            this.edml_avg_client_price = edml_avg_client_price;
        }
    }
}
