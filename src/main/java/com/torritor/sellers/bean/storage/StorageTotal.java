/*
 * Holds the figures returned by ListData.getTotal: numeric sum_qn, money and total_product
 * alongside text forms such as dml_sum_qn and dml_money. Each is set and read on its own, with no
 * conversion between them.
 */
package com.torritor.sellers.bean.storage;

public class StorageTotal {

    /**
     * Unset int and float fields read as 0, so a zero total and a missing one look the same; the
     * String fields read as null instead.
     */
    private int sum_qn;
    private float money;
    private String dml_sum_qn;
    private String dml_money;
    private String dml_currency_id_;
    private String dml_currency_id_eur;
    private int total_product;

    public void setSum_qn(int sum_qn) {
        this.sum_qn = sum_qn;
    }

    public int getSum_qn() {
        return sum_qn;
    }

    /**
     * Does not update dml_money. The two fields hold different types and must be set separately.
     */
    public void setMoney(float money) {
        this.money = money;
    }

    public float getMoney() {
        return money;
    }

    public void setDml_sum_qn(String dml_sum_qn) {
        this.dml_sum_qn = dml_sum_qn;
    }

    public String getDml_sum_qn() {
        return dml_sum_qn;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_currency_id_(String dml_currency_id_) {
        this.dml_currency_id_ = dml_currency_id_;
    }

    public String getDml_currency_id_() {
        return dml_currency_id_;
    }

    public void setDml_currency_id_eur(String dml_currency_id_eur) {
        this.dml_currency_id_eur = dml_currency_id_eur;
    }

    public String getDml_currency_id_eur() {
        return dml_currency_id_eur;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    public int getTotal_product() {
        return total_product;
    }
}
