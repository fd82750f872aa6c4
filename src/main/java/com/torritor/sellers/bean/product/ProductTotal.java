/*
 * Holds aggregate totals as strings, together with a product count as an int and a map from string
 * keys to per-entry CurrencyIdSumBean records that repeat the quantity, sale_storage, capability
 * and dozen fields with their dml_ variants. Accessors only store and return values, so no total
 * is recomputed from the map entries and the two can differ.
 */
package com.torritor.sellers.bean.product;

import java.util.Map;

public class ProductTotal {

    /**
     * Each map value carries its own currency_no; nothing checks that it matches the map key, and
     * the getter returns the same map object, so caller edits change this bean.
     */
    private Map<String, CurrencyIdSumBean> currency_id_sum;
    private String quantity;
    private String sale_storage;
    private String capability;
    private String dozen;
    private String dml_quantity;
    private String dml_sale_storage;
    private String dml_capability;
    private String dml_dozen;
    /**
     * A single string, unlike currency_id_sum, so it holds one value rather than one per key.
     */
    private String dml_currency_id_rmb;
    /**
     * As a primitive, total_product reads 0 when never set or absent from JSON; Gson also accepts
     * a quoted number such as "7" here, but non-numeric text makes deserialization fail.
     */
    private int total_product;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Map<String, CurrencyIdSumBean> getCurrency_id_sum() {
        return currency_id_sum;
    }

    public void setCurrency_id_sum(Map<String, CurrencyIdSumBean> currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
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

    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_sale_storage() {
        return dml_sale_storage;
    }

    public void setDml_sale_storage(String dml_sale_storage) {
        this.dml_sale_storage = dml_sale_storage;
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

    public String getDml_currency_id_rmb() {
        return dml_currency_id_rmb;
    }

    public void setDml_currency_id_rmb(String dml_currency_id_rmb) {
        this.dml_currency_id_rmb = dml_currency_id_rmb;
    }

    public int getTotal_product() {
        return total_product;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    /**
     * Static nested bean filled once per map entry; a fresh instance has all fields null, and its
     * values are never summed into the outer totals.
     */
    public static class CurrencyIdSumBean {

        private String capability;
        private String dozen;
        private String currency_no;
        private String dml_capability;
        private String dml_dozen;
        private String quantity;
        private String dml_quantity;
        private String sale_storage;
        private String dml_currency_no;
        /**
         * The dml_ fields mirror capability, dozen, quantity, sale_storage and currency_no as
         * separate strings; setting a base value leaves its dml_ partner untouched.
         */
        private String dml_sale_storage;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public String getSale_storage() {
            return sale_storage;
        }

        public void setSale_storage(String sale_storage) {
            this.sale_storage = sale_storage;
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

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_currency_no() {
            return dml_currency_no;
        }

        public void setDml_currency_no(String dml_currency_no) {
            this.dml_currency_no = dml_currency_no;
        }

        public String getDml_sale_storage() {
            return dml_sale_storage;
        }

        public void setDml_sale_storage(String dml_sale_storage) {
            this.dml_sale_storage = dml_sale_storage;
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
    }
}
