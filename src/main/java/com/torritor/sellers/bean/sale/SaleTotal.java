/*
 * Holds the totals of a sale as plain fields with getters and setters and does no computing: each
 * setter stores its argument unchanged and each getter returns it, so whoever fills the object
 * must keep related amounts consistent. The outer class holds the overall figures. The nested
 * CurrencyIdSumMap maps string keys to SaleCurrencyIdSum entries, and each entry repeats the same
 * figures for one currency. Both nested classes are inner (non-static) classes, so an instance can
 * only be created through an instance of its enclosing class, for example saleTotal.new
 * CurrencyIdSumMap().
 */
package com.torritor.sellers.bean.sale;

import java.util.Map;

public class SaleTotal {

    /**
     * 总数
     */
    private String sum_qua;
    /**
     * 总量
     */
    private String sum_quantity;
    /**
     * 其它费用(附加费)
     */
    private double pr_money;
    /**
     * This is a double, so an unset value reads as 0.0 and cannot be told apart from a real zero,
     * while the String-typed amounts read as null when unset.
     */
    private double money;
    /**
     * This is not derived from money or pr_money here; the getter returns whatever value was last
     * set.
     */
    private double should_paid;
    /**
     * 已付金额
     */
    private String have_paid;
    /**
     * 欠款金额
     */
    private double need_paid;
    /**
     * The tax amounts are strings, so adding them needs parsing first, because plain string
     * concatenation joins them instead: "40" + "60" gives "4060", not 100.
     */
    private String tax_money;
    /**
     * 已付税金金额
     */
    private String tax_paid_money;
    /**
     * 未付税金金额
     */
    private String tax_owed_money;
    /**
     * Holds the breakdown by currency and is null until setCurrency_id_sum is called; its entries
     * are independent of the overall fields, so changing one side never updates the other.
     */
    private CurrencyIdSumMap currency_id_sum;
    //本位币
    private String dml_pr_money;
    /**
     * Every dml_ value is a string, counts included, unlike the double-typed money fields on the
     * same object, and each is stored as given with no conversion.
     */
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String dml_money;
    private String dml_should_paid;
    private String dml_have_paid;
    private String dml_need_paid;
    private String dml_tax_money;
    private String dml_tax_paid_money;
    private String dml_tax_owed_money;
    /**
     * Only the outer class has this field; the per-currency entries carry dml_currency_no instead.
     */
    private String dml_currency_id_eur;
    /**
     * This field has no per-currency counterpart in SaleCurrencyIdSum.
     */
    private String total_product;

    public String getTotal_product() {
        return total_product;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    public double getPr_money() {
        return pr_money;
    }

    public void setPr_money(double pr_money) {
        this.pr_money = pr_money;
    }

    public CurrencyIdSumMap getCurrency_id_sum() {
        return currency_id_sum;
    }

    /**
     * Keeps the caller's reference, so the caller and this object share the same CurrencyIdSumMap.
     */
    public void setCurrency_id_sum(CurrencyIdSumMap currency_id_sum) {
        this.currency_id_sum = currency_id_sum;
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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getShould_paid() {
        return should_paid;
    }

    public void setShould_paid(double should_paid) {
        this.should_paid = should_paid;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * need_paid is a double while have_paid is a String, and nothing here ties need_paid to
     * should_paid minus have_paid. With should_paid 250.0 and have_paid "100.00", need_paid
     * returns whatever was set. It is 150.0 only if the caller computed 250.0 -
     * Double.parseDouble("100.00") and stored the result.
     */
    public double getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(double need_paid) {
        this.need_paid = need_paid;
    }

    public String getTax_money() {
        return tax_money;
    }

    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }

    public String getTax_paid_money() {
        return tax_paid_money;
    }

    public void setTax_paid_money(String tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    public String getTax_owed_money() {
        return tax_owed_money;
    }

    public void setTax_owed_money(String tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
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

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public String getDml_tax_money() {
        return dml_tax_money;
    }

    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }

    public String getDml_tax_paid_money() {
        return dml_tax_paid_money;
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money;
    }

    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }

    public String getDml_currency_id_eur() {
        return dml_currency_id_eur;
    }

    public void setDml_currency_id_eur(String dml_currency_id_eur) {
        this.dml_currency_id_eur = dml_currency_id_eur;
    }

    /**
     * Wraps a single map so the per-currency entries travel as one object; as an inner class, each
     * instance keeps a reference to the SaleTotal it was created through.
     */
    public class CurrencyIdSumMap {
        /**
         * The keys are plain strings and are never checked against each entry's currency_no, so a
         * key and the entry it maps to can disagree; the map is null until setData is called.
         */
        private Map<String, SaleCurrencyIdSum> data;

        /**
         * Returns the stored map itself, not a copy, so changes made through it are seen by every
         * holder of this wrapper.
         */
        public Map<String, SaleCurrencyIdSum> getData() {
            return data;
        }

        /**
         * Keeps the caller's map by reference, so changes the caller makes to that map later also
         * show here.
         */
        public void setData(Map<String, SaleCurrencyIdSum> data) {
            this.data = data;
        }

        /**
         * Repeats the outer totals for one currency and adds currency_no and dml_currency_no;
         * creating one needs an existing CurrencyIdSumMap, as in map.new SaleCurrencyIdSum().
         */
        public class SaleCurrencyIdSum {

            /**
             * 总数
             */
            private String sum_qua;
            /**
             * 总量
             */
            private String sum_quantity;
            /**
             * 其它费用(附加费)
             */
            private double pr_money;
            /**
             * These fields use the same types as the outer class: pr_money, money, should_paid and
             * need_paid are doubles that default to 0.0, and the rest are strings that default to
             * null.
             */
            private double money;
            private double should_paid;
            /**
             * 已付金额
             */
            private String have_paid;
            /**
             * 欠款金额
             */
            private double need_paid;
            private String tax_money;
            /**
             * 已付税金金额
             */
            private String tax_paid_money;
            /**
             * 未付税金金额
             */
            private String tax_owed_money;

            /**
             * Set only through setCurrency_no, and nothing ties it to the key under which this
             * entry is stored in the enclosing map.
             */
            private String currency_no;
            //本位币
            private String dml_pr_money;
            private String dml_currency_no;
            private String dml_sum_qua;
            private String dml_sum_quantity;
            private String dml_money;
            private String dml_should_paid;
            private String dml_have_paid;
            private String dml_need_paid;
            private String dml_tax_money;
            private String dml_tax_paid_money;
            private String dml_tax_owed_money;

            public double getPr_money() {
                return pr_money;
            }

            public void setPr_money(double pr_money) {
                this.pr_money = pr_money;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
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

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public double getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(double should_paid) {
                this.should_paid = should_paid;
            }

            public String getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(String have_paid) {
                this.have_paid = have_paid;
            }

            public double getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }

            public String getTax_money() {
                return tax_money;
            }

            public void setTax_money(String tax_money) {
                this.tax_money = tax_money;
            }

            public String getTax_paid_money() {
                return tax_paid_money;
            }

            public void setTax_paid_money(String tax_paid_money) {
                this.tax_paid_money = tax_paid_money;
            }

            public String getTax_owed_money() {
                return tax_owed_money;
            }

            public void setTax_owed_money(String tax_owed_money) {
                this.tax_owed_money = tax_owed_money;
            }

            public String getDml_pr_money() {
                return dml_pr_money;
            }

            public void setDml_pr_money(String dml_pr_money) {
                this.dml_pr_money = dml_pr_money;
            }

            public String getDml_currency_no() {
                return dml_currency_no;
            }

            public void setDml_currency_no(String dml_currency_no) {
                this.dml_currency_no = dml_currency_no;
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

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public String getDml_tax_money() {
                return dml_tax_money;
            }

            public void setDml_tax_money(String dml_tax_money) {
                this.dml_tax_money = dml_tax_money;
            }

            public String getDml_tax_paid_money() {
                return dml_tax_paid_money;
            }

            public void setDml_tax_paid_money(String dml_tax_paid_money) {
                this.dml_tax_paid_money = dml_tax_paid_money;
            }

            public String getDml_tax_owed_money() {
                return dml_tax_owed_money;
            }

            /**
             * Like every setter in this file, it accepts null or any text without a format check.
             */
            public void setDml_tax_owed_money(String dml_tax_owed_money) {
                this.dml_tax_owed_money = dml_tax_owed_money;
            }
        }
    }
}
