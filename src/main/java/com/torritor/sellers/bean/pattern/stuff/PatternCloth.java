/*
 * Holds a cloth result as a list of PatternClothList rows and one PatternClothTotal, whose
 * currency_id_sum map holds one PatternClothTotalCurrency per key. It mirrors PatternAccessory,
 * except that the total also carries currency_id, currency_no and currency_symbol at its top level
 * beside the per-currency map. String getters return an empty string for null. getList falls back
 * to an unstored empty list, while getTotal and getCurrency_id_sum may return null. Both nested
 * classes are inner, not static, so they can only be created against an enclosing PatternCloth
 * instance.
 */
package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PatternCloth {

    /**
     * Null until setList is called; read it through getList.
     */
    private List<PatternClothList> list;
    private PatternClothTotal total;

    /**
     * When unset, a fresh ArrayList is returned on every call, so changes made to it are not kept.
     */
    public List<PatternClothList> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<PatternClothList> list) {
        this.list = list;
    }

    /**
     * No fallback: null until setTotal is called, so guard before use.
     */
    public PatternClothTotal getTotal() {
        return total;
    }

    public void setTotal(PatternClothTotal total) {
        this.total = total;
    }


    /**
     * Totals across all rows, all held as strings; numeric work needs parsing, and an unset field
     * reads as "" rather than "0".
     */
    public class PatternClothTotal {

        private String total_product;
        /**
         * TreeMap orders currency keys as strings, so "2" sorts after "10"; a caller wanting
         * numeric order must sort separately.
         */
        private TreeMap<String, PatternClothTotalCurrency> currency_id_sum;
        /**
         * These top-level currency fields exist only here, not in PatternAccessoryTotal, so code
         * shared between the two totals cannot rely on them.
         */
        private String currency_id;
        private String currency_no;
        private String currency_symbol;
        private String pattern_quantity;
        private String money;
        private String quantity;
        private String dml_quantity;
        private String dml_pattern_quantity;
        private String dml_money;

        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Returns the map as held, possibly null, never an empty placeholder.
         */
        public TreeMap<String, PatternClothTotalCurrency> getCurrency_id_sum() {
            return currency_id_sum;
        }

        public void setCurrency_id_sum(TreeMap<String, PatternClothTotalCurrency> currency_id_sum) {
            this.currency_id_sum = currency_id_sum;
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

        public String getTotal_product() {
            return total_product == null ? "" : total_product;
        }

        public void setTotal_product(String total_product) {
            this.total_product = total_product;
        }

    }

    /**
     * One entry of currency_id_sum, holding its currency identifiers beside the quantity, pattern
     * quantity and money values for that currency.
     */
    public class PatternClothTotalCurrency {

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
         * As with every string getter here, null becomes "", so parse only after checking for
         * empty.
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
