/*
 * Holds one barcode record as a set of string properties, each with a matching getter and setter
 * and no logic between them. Prices, ids and storage values stay as text, so any arithmetic or
 * comparison needs the caller to parse them first. The class passes itself as the type argument of
 * BaseRS.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;

public class Barcode extends BaseRS<Barcode> {

    private String capability;
    private String p_id;
    private String product_id;
    private String barcode_no;
    private String color_id;
    private String size_id;
    private String product_no;
    /**
     * Wholesale, sale and in-stock prices are independent strings, so setting one never updates
     * the others.
     */
    private String wholesale_price;
    private String sale_price;
    private String instock_price;
    private String sale_storage;
    /**
     * This is the only field with a starting value. A fresh instance reports discount "0" until
     * setDiscount replaces it, while every other field starts null. setDiscount(null) stores null,
     * so readers that parse this value must still handle null.
     */
    private String discount = "0";
    private String mantissa;

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getBarcode_no() {
        return barcode_no;
    }

    public void setBarcode_no(String barcode_no) {
        this.barcode_no = barcode_no;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * mantissa is stored exactly as given, and nothing here relates it to capability or
     * sale_storage.
     */
    public String getMantissa() {
        return mantissa;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }
}
