/*
 * Holds a result made of a list of PatternAccessoryList rows and one PatternAccessoryTotal, whose
 * currency_id_sum map holds one PatternAccessoryTotalCurrency per key. Each string getter turns
 * null into an empty string, so callers can show or compare values without null checks. getTotal
 * and getCurrency_id_sum, however, return null when nothing was set. The two nested classes are
 * inner classes, not static, so creating one directly needs an enclosing PatternAccessory
 * instance, as in outer.new PatternAccessoryTotal().
 */
package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PatternAccessory {

    /**
     * Null until setList is called; read it through getList rather than directly.
     */
    private List<PatternAccessoryList> list;
    private PatternAccessoryTotal total;

    /**
     * When no list was set, returns a fresh empty ArrayList that is not stored, so items added to
     * that result are lost; call setList first to keep them.
     */
    public List<PatternAccessoryList> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<PatternAccessoryList> list) {
        this.list = list;
    }

    /**
     * May return null, so callers must check before reading totals.
     */
    public PatternAccessoryTotal getTotal() {
        return total;
    }

    /**
     * Replaces the whole total; nothing is merged with an earlier value.
     */
    public void setTotal(PatternAccessoryTotal total) {
        this.total = total;
    }


    /**
     * Totals across all rows. Every field is a string, so any arithmetic needs the caller to parse
     * first. Unlike PatternClothTotal it has no top-level currency_id, currency_no or
     * currency_symbol; those live only in the per-currency entries.
     */
    public class PatternAccessoryTotal {

        private String total_product;
        /**
         * Per-currency sub-totals keyed by string; TreeMap iterates in natural String order, so
         * for keys "10" and "9", "10" comes first.
         */
        private TreeMap<String, PatternAccessoryTotalCurrency> currency_id_sum;
        private String quantity;
        private String pattern_quantity;
        private String money;
        /**
         * Fields prefixed dml_ sit beside the unprefixed quantity and money fields as a second set
         * of values, also kept as strings.
         */
        private String dml_quantity;
        private String dml_pattern_quantity;
        private String dml_money;

        /**
         * An unset value reads as "" rather than "0", so parsing the result needs an empty check
         * first.
         */
        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Returns the map as held or null, with no empty-map fallback, unlike the string getters.
         */
        public TreeMap<String, PatternAccessoryTotalCurrency> getCurrency_id_sum() {
            return currency_id_sum;
        }

        public void setCurrency_id_sum(TreeMap<String, PatternAccessoryTotalCurrency> currency_id_sum) {
            this.currency_id_sum = currency_id_sum;
        }

        public String getPattern_quantity() {
            return pattern_quantity == null ? "" : pattern_quantity;
        }

        public void setPattern_quantity(String pattern_quantity) {
            this.pattern_quantity = pattern_quantity;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDml_quantity() {
            return dml_quantity == null ? "" : dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_pattern_quantity() {
            return dml_pattern_quantity == null ? "" : dml_pattern_quantity;
        }

        public void setDml_pattern_quantity(String dml_pattern_quantity) {
            this.dml_pattern_quantity = dml_pattern_quantity;
        }

        public String getDml_money() {
            return dml_money == null ? "" : dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public String getTotal_product() {
            return total_product == null ? "" : total_product;
        }

        public void setTotal_product(String total_product) {
            this.total_product = total_product;
        }

    }


    /**
     * One currency's sub-total, holding that currency's identifiers beside the same quantity and
     * money fields as the overall total.
     */
    public class PatternAccessoryTotalCurrency {

        private String quantity;
        private String currency_id;
        private String currency_no;
        private String currency_symbol;
        private String pattern_quantity;
        private String money;
        private String dml_quantity;
        private String dml_pattern_quantity;
        private String dml_money;

        /**
         * Null becomes "", never a number, so check for empty before parsing.
         */
        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getCurrency_id() {
            return currency_id == null ? "" : currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getCurrency_no() {
            return currency_no == null ? "" : currency_no;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public String getCurrency_symbol() {
            return currency_symbol == null ? "" : currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public String getPattern_quantity() {
            return pattern_quantity == null ? "" : pattern_quantity;
        }

        public void setPattern_quantity(String pattern_quantity) {
            this.pattern_quantity = pattern_quantity;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDml_quantity() {
            return dml_quantity == null ? "" : dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_pattern_quantity() {
            return dml_pattern_quantity == null ? "" : dml_pattern_quantity;
        }

        public void setDml_pattern_quantity(String dml_pattern_quantity) {
            this.dml_pattern_quantity = dml_pattern_quantity;
        }

        public String getDml_money() {
            return dml_money == null ? "" : dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }
    }
}
