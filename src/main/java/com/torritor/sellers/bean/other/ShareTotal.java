/*
 * Holds one set of totals entirely as Strings, with two parallel groups of ten fields plus a lone
 * total_product, each read and written through a get/set pair. The class does no parsing or
 * arithmetic, so any number it carries is kept exactly as the caller supplied it, and callers must
 * convert and check it themselves. Every getter except getDml_sum_quantity returns the stored
 * reference directly, so an unset field reads back as null.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.util.StringUtils;

public class ShareTotal {
    /**
     * First group of ten totals; each field from box to discount_money has a dml_-prefixed twin
     * below with the same suffix, and accessor names mirror field names character for character
     * (getSum_qua for sum_qua).
     */
    private String box;
    private String item;
    private String parts;
    private String quantity;
    private String capability;
    private String dozen;
    /**
     * sum_qua and sum_quantity are two separate fields with separate accessors; setting one never
     * changes the other.
     */
    private String sum_qua;
    private String sum_quantity;
    private String money;
    private String discount_money;

    /**
     * The dml_ twins are set independently of the first group, and nothing in this class derives
     * one from the other or keeps the pair in step.
     */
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


    /**
     * total_product has no dml_ twin and no relation in code to the grouped fields.
     */
    private String total_product;

    /**
     * Like most getters here, returns the field as stored, so it yields null until setBox is
     * called.
     */
    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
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

    /**
     * The only getter routed through StringUtils.nullToEmpty, so it alone does not hand back the
     * raw field; callers comparing it with the other dml_ getters must allow for that difference
     * on unset values.
     */
    public String getDml_sum_quantity() {
        return StringUtils.nullToEmpty(dml_sum_quantity);
    }

    /**
     * Stores the value as given, including null; any null handling happens only on read in the
     * getter above.
     */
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

    public String getTotal_product() {
        return total_product;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }
}
