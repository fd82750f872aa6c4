/*
 * Holds aggregate figures for a set of sale lines as strings, plus a map of CurrencyIdSumBean
 * entries keyed by string that carry the same kinds of figures per key. Nothing in the class
 * computes a total: each figure, overall or per entry, is set from outside and returned as is. The
 * overall fields are neither derived from nor checked against the map entries. CurrencyIdSumBean
 * is a static nested class, so entries can be created and filled without an outer instance.
 */
package com.torritor.sellers.bean.sale;

import java.util.Map;

public class SaleDetailTotal {

    /**
     * Stored by reference: changes made to the map returned by getCurrency_id_sum are seen by
     * every holder of that same map, and it is null until set.
     */
    private Map<String, CurrencyIdSumBean> currency_id_sum;
    /**
     * Every count and amount here is a String, so a caller that sums or compares them must parse
     * them first.
     */
    private String item;
    private String box;
    private String parts;
    private String quantity;
    private String capability;
    private String dozen;
    private String sum_qua;
    private String sum_quantity;
    private String money;
    private String discount_money;
    private String dml_item;
    private String dml_parts;
    private String dml_quantity;
    private String dml_capability;
    private String dml_dozen;
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String dml_money;
    /**
     * Typed Object rather than String, so it holds whatever value was assigned, and a caller must
     * check the runtime type before using it.
     */
    private Object dml_currency_id_rmb;
    private String dml_discount_money;
    private String dml_box;

    /**
     * Kept as text like the other figures, with no link to the number of map entries or to any
     * count field.
     */
    private String total_product;

    public String getTotal_product() {
        return total_product;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    /**
     * Returns the same map instance that was set, or null if none was, with no defensive copy.
     */
    public Map<String, CurrencyIdSumBean> getCurrency_id_sum() {
        return currency_id_sum;
    }

    public void setCurrency_id_sum(Map<String, CurrencyIdSumBean> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getDozen() {
        return dozen;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Overwrites only money; dml_money and discount_money keep their current values.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getDml_box() {
        return dml_box;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public String getDml_item() {
        return dml_item;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public String getDml_parts() {
        return dml_parts;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    /**
     * Returns the Object exactly as assigned; no conversion to a string or number is done.
     */
    public Object getDml_currency_id_rmb() {
        return dml_currency_id_rmb;
    }

    public void setDml_currency_id_rmb(Object dml_currency_id_rmb) {
        this.dml_currency_id_rmb = dml_currency_id_rmb;
    }

    /**
     * Carries the same set of figures as the outer class plus currency_no and dml_currency_no. It
     * holds no reference back to the outer object, so one instance can be placed in more than one
     * map.
     */
    public static class CurrencyIdSumBean {

        private String box;
        private String item;
        private String parts;
        private String quantity;
        private String capability;
        private String dozen;
        private String sum_qua;
        private String sum_quantity;
        private String money;
        private String discount_money;
        private String dml_box;
        private String dml_item;
        private String dml_parts;
        private String dml_quantity;
        private String dml_capability;
        private String dml_dozen;
        private String dml_sum_qua;
        private String dml_sum_quantity;
        private String dml_money;
        private String dml_discount_money;
        private String currency_no;
        /**
         * Typed Object like dml_currency_id_rmb in the outer class, so its runtime type depends on
         * what was assigned.
         */
        private Object dml_currency_no;

        public String getBox() {
            return box;
        }

        public void setBox(String box) {
            this.box = box;
        }

        /**
         * Kept per entry; nothing checks that it matches the key under which the entry is stored
         * in currency_id_sum.
         */
        public String getCurrency_no() {
            return currency_no;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getParts() {
            return parts;
        }

        public void setParts(String parts) {
            this.parts = parts;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getCapability() {
            return capability;
        }

        public void setCapability(String capability) {
            this.capability = capability;
        }

        public String getDozen() {
            return dozen;
        }

        public void setDozen(String dozen) {
            this.dozen = dozen;
        }

        public String getSum_qua() {
            return sum_qua;
        }

        public void setSum_qua(String sum_qua) {
            this.sum_qua = sum_qua;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        public void setSum_quantity(String sum_quantity) {
            this.sum_quantity = sum_quantity;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public String getDml_box() {
            return dml_box;
        }

        public void setDml_box(String dml_box) {
            this.dml_box = dml_box;
        }
        /**
         * Returns the assigned Object unchanged; callers need a type check before treating it as a
         * string.
         */
        public Object getDml_currency_no() {
            return dml_currency_no;
        }

        public void setDml_currency_no(Object dml_currency_no) {
            this.dml_currency_no = dml_currency_no;
        }

        public String getDml_item() {
            return dml_item;
        }

        public void setDml_item(String dml_item) {
            this.dml_item = dml_item;
        }

        public String getDml_parts() {
            return dml_parts;
        }

        public void setDml_parts(String dml_parts) {
            this.dml_parts = dml_parts;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_capability() {
            return dml_capability;
        }

        public void setDml_capability(String dml_capability) {
            this.dml_capability = dml_capability;
        }

        public String getDml_dozen() {
            return dml_dozen;
        }

        public void setDml_dozen(String dml_dozen) {
            this.dml_dozen = dml_dozen;
        }

        public String getDml_sum_qua() {
            return dml_sum_qua;
        }

        public void setDml_sum_qua(String dml_sum_qua) {
            this.dml_sum_qua = dml_sum_qua;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public void setDml_sum_quantity(String dml_sum_quantity) {
            this.dml_sum_quantity = dml_sum_quantity;
        }

        public String getDml_money() {
            return dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public String getDml_discount_money() {
            return dml_discount_money;
        }

        /**
         * Like every setter in this nested class, it replaces just this one field; the matching
         * non-dml figure is left as it was.
         */
        public void setDml_discount_money(String dml_discount_money) {
            this.dml_discount_money = dml_discount_money;
        }
    }
}
