/*
 * Groups a cost-setting result into a total block and a list of PatternCostSettingList rows. The
 * total carries overall quantity and money strings, plus a map of per-currency entries that repeat
 * those figures together with a currency id, number and symbol. None of these getters format
 * values; the String getters only turn null into an empty string, while getTotal and
 * getCurrency_id_sum may return null.
 */
package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PatternCostSetting {

    /**
     * Has no default and stays null until setTotal, so callers must check getTotal for null.
     */
    private PatternCostSettingTotal total;
    private List<PatternCostSettingList> list;

    public List<PatternCostSettingList> getList() {
        // A null list yields a new empty list that is not stored, so rows added to it are lost;
        // use setList to keep them.
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<PatternCostSettingList> list) {
        this.list = list;
    }

    public PatternCostSettingTotal getTotal() {
        return total;
    }

    public void setTotal(PatternCostSettingTotal total) {
        this.total = total;
    }

    /**
     * As a non-static inner class, each instance holds a reference to its outer
     * PatternCostSetting, and code creates it as outer.new PatternCostSettingTotal().
     */
    public class PatternCostSettingTotal {
        private String quantity;
        /**
         * Keys are ordered as strings, not numbers, so iteration visits "10" before "2".
         */
        private TreeMap<String, PatternCostSettingTotalCurrency> currency_id_sum;
        private String pattern_quantity;
        private String money;
        private String dml_quantity;
        private String dml_pattern_quantity;
        private String dml_money;
        private String total_product;

        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        /**
         * The parameter name differs from the field, but the value is stored in quantity and read
         * back by getQuantity; the other setters here follow the same pattern.
         */
        public void setQuantity(String total_quantity) {
            this.quantity = total_quantity;
        }

        /**
         * Returns the stored map reference itself, or null when none was set, unlike the String
         * getters.
         */
        public TreeMap<String, PatternCostSettingTotalCurrency> getCurrency_id_sum() {
            return currency_id_sum;
        }

        public void setCurrency_id_sum(TreeMap<String, PatternCostSettingTotalCurrency> cloth_currency_id_sum) {
            this.currency_id_sum = cloth_currency_id_sum;
        }

        public String getPattern_quantity() {
            return pattern_quantity == null ? "" : pattern_quantity;
        }

        public void setPattern_quantity(String all_pattern_quantity) {
            this.pattern_quantity = all_pattern_quantity;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String total_cloth_money) {
            this.money = total_cloth_money;
        }

        public String getDml_quantity() {
            return dml_quantity == null ? "" : dml_quantity;
        }

        public void setDml_quantity(String dml_cloth_quantity) {
            this.dml_quantity = dml_cloth_quantity;
        }

        public String getDml_pattern_quantity() {
            return dml_pattern_quantity == null ? "" : dml_pattern_quantity;
        }

        public void setDml_pattern_quantity(String dml_all_pattern_quantity) {
            this.dml_pattern_quantity = dml_all_pattern_quantity;
        }

        public String getDml_money() {
            return dml_money == null ? "" : dml_money;
        }

        public void setDml_money(String dml_total_cloth_money) {
            this.dml_money = dml_total_cloth_money;
        }

        public String getTotal_product() {
            return total_product == null ? "" : total_product;
        }

        public void setTotal_product(String total_product) {
            this.total_product = total_product;
        }
    }

    /**
     * Per-currency counterpart of the total's figures, held as values of currency_id_sum; it is
     * also a non-static inner class that needs an enclosing PatternCostSetting to construct.
     */
    public class PatternCostSettingTotalCurrency {
        private String currency_id;
        private String currency_no;
        private String currency_symbol;
        private String quantity;
        private String pattern_quantity;
        private String money;
        private String dml_quantity;
        private String dml_pattern_quantity;
        private String dml_money;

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
