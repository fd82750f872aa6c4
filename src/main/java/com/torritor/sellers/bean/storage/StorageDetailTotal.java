/*
 * Holds totals for a storage record, with each measure kept twice: as a float and as a string of
 * the same name with a dml_ prefix, each set separately through its own setter. Nothing in the
 * class computes either form from the other, so the two can disagree if only one is set. The dml_
 * getters turn a null into an empty string, while the float getters return 0.0 until set. Totals
 * per currency sit in a map inside the inner CurrencyIdSum class, whose entries are
 * StorageCurrencyIdSum objects carrying the same float and string measures plus a currency id and
 * number.
 */
package com.torritor.sellers.bean.storage;

import java.util.Map;

public class StorageDetailTotal {

    /**
     * A float keeps about seven significant decimal digits, so a quantity of 16777217 is stored as
     * 16777216 and a money amount of 12345678.9 is stored as 12345679.
     */
    private float quantity;
    private float capability;
    private float dozen;
    private float real_per_szie;
    private float real_per_capability;
    private float sum_quantity;
    private float money;
    /**
     * The dml_ strings are stored exactly as given; nothing here formats them from the float
     * fields above.
     */
    private String dml_quantity;
    private String dml_capability;
    private String dml_dozen;
    private String dml_real_per_szie;
    private String dml_real_per_capability;
    private String dml_sum_quantity;
    private String dml_money;
    /**
     * total_product is an int that starts at 0; nothing here ties it to the number of entries in
     * currency_id_sum.
     */
    private int total_product;
    /**
     * currency_id_sum stays null until set; once set, per-currency totals are reached through
     * getCurrency_id_sum().getData().
     */
    private CurrencyIdSum currency_id_sum;

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public CurrencyIdSum getCurrency_id_sum() {
        return currency_id_sum;
    }

    public void setCurrency_id_sum(CurrencyIdSum currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
    }

    public float getCapability() {
        return capability;
    }

    public void setCapability(float capability) {
        this.capability = capability;
    }

    public float getDozen() {
        return dozen;
    }

    public void setDozen(float dozen) {
        this.dozen = dozen;
    }

    public float getReal_per_szie() {
        return real_per_szie;
    }

    public void setReal_per_szie(float real_per_szie) {
        this.real_per_szie = real_per_szie;
    }

    public float getReal_per_capability() {
        return real_per_capability;
    }

    public void setReal_per_capability(float real_per_capability) {
        this.real_per_capability = real_per_capability;
    }

    public float getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(float sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    /**
     * Returns "" rather than null when the field was never set or was set to null, so callers can
     * append or compare the result without a null check.
     */
    public String getDml_quantity() {
        return dml_quantity == null ? "" : dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_capability() {
        return dml_capability == null ? "" : dml_capability;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public String getDml_real_per_szie() {
        return dml_real_per_szie == null ? "" : dml_real_per_szie;
    }

    public void setDml_real_per_szie(String dml_real_per_szie) {
        this.dml_real_per_szie = dml_real_per_szie;
    }

    public String getDml_real_per_capability() {
        return dml_real_per_capability == null ? "" : dml_real_per_capability;
    }

    public void setDml_real_per_capability(String dml_real_per_capability) {
        this.dml_real_per_capability = dml_real_per_capability;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public int getTotal_product() { return total_product; }

    public void setTotal_product(int total_product) { this.total_product = total_product; }

    /**
     * CurrencyIdSum is an inner, non-static class, so each instance is tied to an enclosing
     * StorageDetailTotal, and code outside must create it as total.new CurrencyIdSum(); it only
     * wraps one map.
     */
    public class CurrencyIdSum {
        /**
         * The keys are strings, and because the declared type is Map rather than TreeMap,
         * iteration order depends on whichever map implementation is supplied.
         */
        private Map<String, StorageCurrencyIdSum> data;

        /**
         * Returns the stored map itself, so changes made through it affect this object; it is null
         * until setData runs.
         */
        public Map<String, StorageCurrencyIdSum> getData() {
            return data;
        }

        public void setData(Map<String, StorageCurrencyIdSum> data) {
            this.data = data;
        }

        /**
         * StorageCurrencyIdSum is in turn an inner class of CurrencyIdSum, so creating one needs a
         * CurrencyIdSum instance, as in sum.new StorageCurrencyIdSum(). It repeats the measure
         * fields of the outer totals for one currency.
         */
        public class StorageCurrencyIdSum {

            private String currency_id;
            private String currency_no;
            private float quantity;
            private float capability;
            private float dozen;
            private float real_per_szie;
            private float real_per_capability;
            private float sum_quantity;
            private float money;
            private String dml_quantity;
            private String dml_capability;
            private String dml_dozen;
            private String dml_real_per_szie;
            private String dml_real_per_capability;
            private String dml_sum_quantity;
            private String dml_money;

            public float getQuantity() {
                return quantity;
            }

            public void setQuantity(float quantity) {
                this.quantity = quantity;
            }

            /**
             * Unlike the plain currency fields in StorageDetailRs, these two getters map null to
             * "", so a per-currency entry always reports a non-null id and number.
             */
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

            public float getCapability() {
                return capability;
            }

            public void setCapability(float capability) {
                this.capability = capability;
            }

            public float getDozen() {
                return dozen;
            }

            public void setDozen(float dozen) {
                this.dozen = dozen;
            }

            public float getReal_per_szie() {
                return real_per_szie;
            }

            public void setReal_per_szie(float real_per_szie) {
                this.real_per_szie = real_per_szie;
            }

            public float getReal_per_capability() {
                return real_per_capability;
            }

            public void setReal_per_capability(float real_per_capability) {
                this.real_per_capability = real_per_capability;
            }

            public float getSum_quantity() {
                return sum_quantity;
            }

            public void setSum_quantity(float sum_quantity) {
                this.sum_quantity = sum_quantity;
            }

            public float getMoney() {
                return money;
            }

            public void setMoney(float money) {
                this.money = money;
            }

            public String getDml_quantity() {
                return dml_quantity == null ? "" : dml_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public String getDml_capability() {
                return dml_capability == null ? "" : dml_capability;
            }

            public void setDml_capability(String dml_capability) {
                this.dml_capability = dml_capability;
            }

            public String getDml_dozen() {
                return dml_dozen == null ? "" : dml_dozen;
            }

            public void setDml_dozen(String dml_dozen) {
                this.dml_dozen = dml_dozen;
            }

            public String getDml_real_per_szie() {
                return dml_real_per_szie == null ? "" : dml_real_per_szie;
            }

            public void setDml_real_per_szie(String dml_real_per_szie) {
                this.dml_real_per_szie = dml_real_per_szie;
            }

            public String getDml_real_per_capability() {
                return dml_real_per_capability == null ? "" : dml_real_per_capability;
            }

            public void setDml_real_per_capability(String dml_real_per_capability) {
                this.dml_real_per_capability = dml_real_per_capability;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity == null ? "" : dml_sum_quantity;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            /**
             * Follows the same null-to-empty rule as the other dml_ getters, while getMoney()
             * beside it still returns 0.0 when unset, so an untouched entry reads as "" and 0.0.
             */
            public String getDml_money() {
                return dml_money == null ? "" : dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }
        }
    }
}
