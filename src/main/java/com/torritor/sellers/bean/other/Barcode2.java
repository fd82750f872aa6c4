/*
 * Describes one barcode entry together with a list of image URLs and a list of per-stock entries,
 * each entry held by the nested SaleStorageBean. The outer class carries the product, color and
 * size ids and the prices as strings. The nested class repeats several of those keys under Java
 * names ending in X, and @SerializedName maps them back to the plain JSON keys when Gson reads or
 * writes them. No method converts, validates or links values, and every accessor reads or writes
 * exactly one field.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Barcode2 extends BaseRS<Barcode2> {

    private String p_id;
    private String product_id;
    private String barcode_no;
    private String color_id;
    private String size_id;
    private String product_no;
    private String wholesale_price;
    private String sale_price;
    private String instock_price;
    /**
     * file_url is a list of strings. The getter hands back the stored list itself, so a caller
     * that changes that list changes this object's contents.
     */
    private List<String> file_url;
    /**
     * Here sale_storage is a list of nested entries rather than the single string it is in
     * Barcode, so JSON shaped for one class's sale_storage will not fit the other's.
     */
    private List<SaleStorageBean> sale_storage;
    /**
     * discount has no initializer here, so it stays null until it is set or deserialized, unlike
     * Barcode, where it starts at "0".
     */
    private String discount;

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

    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    public List<SaleStorageBean> getSale_storage() {
        return sale_storage;
    }

    public void setSale_storage(List<SaleStorageBean> sale_storage) {
        this.sale_storage = sale_storage;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * The class is static so Gson can build instances without an enclosing Barcode2 object. One
     * instance stands for one element of the sale_storage list.
     */
    public static class SaleStorageBean {

        /**
         * capability and product_capability are two distinct keys held side by side, and neither
         * is derived from the other.
         */
        private String capability;
        private String product_capability;

        /**
         * This accessor sits above the field declarations. Java lets methods refer to fields
         * declared later, so moving it changes nothing.
         */
        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        /**
         * retail_price sits beside sale_priceX and wholesale_priceX. All three are separate
         * strings with no computed relation between them.
         */
        private String retail_price;
        /**
         * The annotation keeps the JSON key product_id while the Java field is named product_idX.
         * Renaming the field is harmless, but dropping the annotation makes Gson use product_idX
         * as the key, and the incoming value is no longer read.
         */
        @SerializedName("product_id")
        private String product_idX;
        private String product_name;
        @SerializedName("size_id")
        private String size_idX;
        @SerializedName("color_id")
        private String color_idX;
        @SerializedName("wholesale_price")
        private String wholesale_priceX;
        /**
         * quantity and sale_storageX are plain strings, and nothing here checks that either is
         * numeric or non-negative.
         */
        private String quantity;
        @SerializedName("sale_storage")
        private String sale_storageX;
        /**
         * product_dozen, dozen and mantissa are stored independently of quantity, and no code here
         * derives one from another.
         */
        private String product_dozen;
        private String dozen;
        private String mantissa;
        /**
         * quantity, sale_storage, capability and dozen each have a dml_ and an edml_ counterpart,
         * and mantissa has dd_mantissa. These are separate fields that must each be set on their
         * own, because changing the base value never updates them.
         */
        private String dml_quantity;
        private String edml_quantity;
        private String dml_sale_storage;
        private String edml_sale_storage;
        private String dml_capability;
        private String edml_capability;
        private String dml_dozen;
        private String edml_dozen;
        private String dd_mantissa;
        @SerializedName("sale_price")
        private String sale_priceX;
        @SerializedName("product_no")
        private String product_noX;
        private String factory_id;

        public String getProduct_noX() {
            return product_noX;
        }

        public void setProduct_noX(String product_noX) {
            this.product_noX = product_noX;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getSale_priceX() {
            return sale_priceX;
        }

        public void setSale_priceX(String sale_priceX) {
            this.sale_priceX = sale_priceX;
        }

        public String getWholesale_priceX() {
            return wholesale_priceX;
        }

        public void setWholesale_priceX(String wholesale_priceX) {
            this.wholesale_priceX = wholesale_priceX;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getProduct_capability() {
            return product_capability;
        }

        public void setProduct_capability(String product_capability) {
            this.product_capability = product_capability;
        }

        public String getProduct_dozen() {
            return product_dozen;
        }

        public void setProduct_dozen(String product_dozen) {
            this.product_dozen = product_dozen;
        }

        public String getProduct_idX() {
            return product_idX;
        }

        public void setProduct_idX(String product_idX) {
            this.product_idX = product_idX;
        }

        public String getColor_idX() {
            return color_idX;
        }

        public void setColor_idX(String color_idX) {
            this.color_idX = color_idX;
        }

        public String getSize_idX() {
            return size_idX;
        }

        public void setSize_idX(String size_idX) {
            this.size_idX = size_idX;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSale_storageX() {
            return sale_storageX;
        }

        public void setSale_storageX(String sale_storageX) {
            this.sale_storageX = sale_storageX;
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

        public String getMantissa() {
            return mantissa;
        }

        public void setMantissa(String mantissa) {
            this.mantissa = mantissa;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getDml_sale_storage() {
            return dml_sale_storage;
        }

        public void setDml_sale_storage(String dml_sale_storage) {
            this.dml_sale_storage = dml_sale_storage;
        }

        public String getEdml_sale_storage() {
            return edml_sale_storage;
        }

        public void setEdml_sale_storage(String edml_sale_storage) {
            this.edml_sale_storage = edml_sale_storage;
        }

        public String getDml_capability() {
            return dml_capability;
        }

        public void setDml_capability(String dml_capability) {
            this.dml_capability = dml_capability;
        }

        public String getEdml_capability() {
            return edml_capability;
        }

        public void setEdml_capability(String edml_capability) {
            this.edml_capability = edml_capability;
        }

        public String getDml_dozen() {
            return dml_dozen;
        }

        public void setDml_dozen(String dml_dozen) {
            this.dml_dozen = dml_dozen;
        }

        public String getEdml_dozen() {
            return edml_dozen;
        }

        public void setEdml_dozen(String edml_dozen) {
            this.edml_dozen = edml_dozen;
        }

        public String getDd_mantissa() {
            return dd_mantissa;
        }

        public void setDd_mantissa(String dd_mantissa) {
            this.dd_mantissa = dd_mantissa;
        }
    }
}
