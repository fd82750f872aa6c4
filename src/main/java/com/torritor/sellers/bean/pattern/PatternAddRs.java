/*
 * Holds five string values, a dml_ and an edml_ companion string for each of them, and two nested
 * objects of types PatternCostSetting and PatternCostClass. Nothing is computed or checked: every
 * setter stores its argument as given and every string getter returns "" in place of null. The two
 * nested getters return the stored reference directly, so they yield null until the matching
 * setter runs, and callers must check for that before reading into them.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.pattern.stuff.PatternCostClass;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSetting;

public class PatternAddRs {

    /**
     * These are kept as strings and never parsed here, so this class does no arithmetic, rounding
     * or number formatting on any of these values.
     */
    private String total_cost;
    private String pattern_rate;
    private String consult_offer_money;
    private String actual_quotation;
    private String actual_profit;

    /**
     * Each dml_ and edml_ field is stored independently of its base field. Setting total_cost does
     * not touch dml_total_cost or edml_total_cost, so whoever fills the object must set all three
     * if all three are read.
     */
    private String dml_total_cost;
    private String edml_total_cost;
    private String dml_pattern_rate;
    private String edml_pattern_rate;
    private String dml_consult_offer_money;
    private String edml_consult_offer_money;
    private String dml_actual_quotation;
    private String edml_actual_quotation;
    private String dml_actual_profit;
    private String edml_actual_profit;

    /**
     * Unlike the same-typed fields in PatternDetailRs, these are never created on demand, so a
     * reader cannot rely on them being present.
     */
    private PatternCostSetting cost_setting;
    private PatternCostClass cost_class;

    public PatternCostSetting getCost_setting() {
        return cost_setting;
    }

    public void setCost_setting(PatternCostSetting cost_setting) {
        this.cost_setting = cost_setting;
    }

    public PatternCostClass getCost_class() {
        return cost_class;
    }

    public void setCost_class(PatternCostClass cost_class) {
        this.cost_class = cost_class;
    }

    /**
     * A freshly constructed object returns "" here, and so does one after setTotal_cost(null); any
     * non-null value comes back exactly as stored.
     */
    public String getTotal_cost() {
        return total_cost == null ? "" : total_cost;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public String getPattern_rate() {
        return pattern_rate == null ? "" : pattern_rate;
    }

    public void setPattern_rate(String pattern_rate) {
        this.pattern_rate = pattern_rate;
    }

    public String getConsult_offer_money() {
        return consult_offer_money == null ? "" : consult_offer_money;
    }

    public void setConsult_offer_money(String consult_offer_money) {
        this.consult_offer_money = consult_offer_money;
    }

    public String getActual_quotation() {
        return actual_quotation == null ? "" : actual_quotation;
    }

    public void setActual_quotation(String actual_quotation) {
        this.actual_quotation = actual_quotation;
    }

    public String getActual_profit() {
        return actual_profit == null ? "" : actual_profit;
    }

    public void setActual_profit(String actual_profit) {
        this.actual_profit = actual_profit;
    }

    /**
     * This follows the same null-to-empty rule as the base getters, so a caller cannot tell an
     * unset dml_ or edml_ value from one set to an empty string.
     */
    public String getDml_total_cost() {
        return dml_total_cost == null ? "" : dml_total_cost;
    }

    public void setDml_total_cost(String dml_total_cost) {
        this.dml_total_cost = dml_total_cost;
    }

    public String getEdml_total_cost() {
        return edml_total_cost == null ? "" : edml_total_cost;
    }

    public void setEdml_total_cost(String edml_total_cost) {
        this.edml_total_cost = edml_total_cost;
    }

    public String getDml_pattern_rate() {
        return dml_pattern_rate == null ? "" : dml_pattern_rate;
    }

    public void setDml_pattern_rate(String dml_pattern_rate) {
        this.dml_pattern_rate = dml_pattern_rate;
    }

    public String getEdml_pattern_rate() {
        return edml_pattern_rate == null ? "" : edml_pattern_rate;
    }

    public void setEdml_pattern_rate(String edml_pattern_rate) {
        this.edml_pattern_rate = edml_pattern_rate;
    }

    public String getDml_consult_offer_money() {
        return dml_consult_offer_money == null ? "" : dml_consult_offer_money;
    }

    public void setDml_consult_offer_money(String dml_consult_offer_money) {
        this.dml_consult_offer_money = dml_consult_offer_money;
    }

    public String getEdml_consult_offer_money() {
        return edml_consult_offer_money == null ? "" : edml_consult_offer_money;
    }

    public void setEdml_consult_offer_money(String edml_consult_offer_money) {
        this.edml_consult_offer_money = edml_consult_offer_money;
    }

    public String getDml_actual_quotation() {
        return dml_actual_quotation == null ? "" : dml_actual_quotation;
    }

    public void setDml_actual_quotation(String dml_actual_quotation) {
        this.dml_actual_quotation = dml_actual_quotation;
    }

    public String getEdml_actual_quotation() {
        return edml_actual_quotation == null ? "" : edml_actual_quotation;
    }

    public void setEdml_actual_quotation(String edml_actual_quotation) {
        this.edml_actual_quotation = edml_actual_quotation;
    }

    public String getDml_actual_profit() {
        return dml_actual_profit == null ? "" : dml_actual_profit;
    }

    public void setDml_actual_profit(String dml_actual_profit) {
        this.dml_actual_profit = dml_actual_profit;
    }

    public String getEdml_actual_profit() {
        return edml_actual_profit == null ? "" : edml_actual_profit;
    }

    public void setEdml_actual_profit(String edml_actual_profit) {
        this.edml_actual_profit = edml_actual_profit;
    }
}
