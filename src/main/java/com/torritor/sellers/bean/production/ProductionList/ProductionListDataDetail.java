/*
 * Holds one detail line of a production order as strings, plus an optional nested picture record.
 * Instances have a natural order by product number that ignores letter case, and getProduct_no
 * turns a missing number into "" so a null field cannot reach the comparison. ProductPics is a
 * plain static holder whose fields are all strings; nothing links it to the separate pics_path
 * string.
 */
package com.torritor.sellers.bean.production.ProductionList;

import android.support.annotation.NonNull;

/**
 * The natural order set by compareTo means Collections.sort or a sorted collection arranges these
 * rows by product_no, ignoring case, and ignores every other field.
 */
public class ProductionListDataDetail implements Comparable<ProductionListDataDetail> {

    /**
     * These product fields repeat the names used in ProductionListData but are separate fields on
     * each detail object; changing the parent row does not change them.
     */
    private String product_name;
    private String product_no;
    private String factory_id;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;

    private String production_order_id;
    private String product_id;
    /**
     * The quantities are stored as text; no arithmetic or check that delivery or in-stock amounts
     * stay within quantity happens here.
     */
    private String quantity;
    private String delivery_quantity;
    private String instock_quantity;
    private String production_order_detail_state;
    private String production_order_detail_instock_state;
    /**
     * viewstate is only stored and returned; no method in this class reads it.
     */
    private String viewstate;
    private String production_order_state;
    private String dd_production_order_state;
    /**
     * pics_path and pics.file_url are separate values; setting one does not update the other.
     */
    private String pics_path;
    /**
     * The dml_ and edml_ quantity pairs are independent strings, not derived from quantity,
     * delivery_quantity or instock_quantity.
     */
    private String dml_quantity;
    private String edml_quantity;
    private String dml_delivery_quantity;
    private String edml_delivery_quantity;
    private String dml_instock_quantity;
    private String edml_instock_quantity;
    private String dd_production_order_detail_state;
    private String dd_production_order_detail_instock_state;
    /**
     * pics stays null until setPics runs, so a caller must check it before reading file_url or any
     * other picture field.
     */
    private ProductPics pics;

    public ProductPics getPics() {
        return pics;
    }

    public void setPics(ProductPics pics) {
        this.pics = pics;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Unlike the other getters, this one returns "" instead of null. compareTo calls toUpperCase
     * on this result, so without the substitution a row with no product number would throw a
     * NullPointerException during sorting.
     */
    public String getProduct_no() {
        return product_no==null ? "" : product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getProduction_order_id() {
        return production_order_id;
    }

    public void setProduction_order_id(String production_order_id) {
        this.production_order_id = production_order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDelivery_quantity() {
        return delivery_quantity;
    }

    public void setDelivery_quantity(String delivery_quantity) {
        this.delivery_quantity = delivery_quantity;
    }

    public String getInstock_quantity() {
        return instock_quantity;
    }

    public void setInstock_quantity(String instock_quantity) {
        this.instock_quantity = instock_quantity;
    }

    public String getProduction_order_detail_state() {
        return production_order_detail_state;
    }

    public void setProduction_order_detail_state(String production_order_detail_state) {
        this.production_order_detail_state = production_order_detail_state;
    }

    public String getProduction_order_detail_instock_state() {
        return production_order_detail_instock_state;
    }

    public void setProduction_order_detail_instock_state(String production_order_detail_instock_state) {
        this.production_order_detail_instock_state = production_order_detail_instock_state;
    }

    public String getViewstate() {
        return viewstate;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public String getProduction_order_state() {
        return production_order_state;
    }

    public void setProduction_order_state(String production_order_state) {
        this.production_order_state = production_order_state;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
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

    public String getDml_delivery_quantity() {
        return dml_delivery_quantity;
    }

    public void setDml_delivery_quantity(String dml_delivery_quantity) {
        this.dml_delivery_quantity = dml_delivery_quantity;
    }

    public String getEdml_delivery_quantity() {
        return edml_delivery_quantity;
    }

    public void setEdml_delivery_quantity(String edml_delivery_quantity) {
        this.edml_delivery_quantity = edml_delivery_quantity;
    }

    public String getDml_instock_quantity() {
        return dml_instock_quantity;
    }

    public void setDml_instock_quantity(String dml_instock_quantity) {
        this.dml_instock_quantity = dml_instock_quantity;
    }

    public String getEdml_instock_quantity() {
        return edml_instock_quantity;
    }

    public void setEdml_instock_quantity(String edml_instock_quantity) {
        this.edml_instock_quantity = edml_instock_quantity;
    }

    public String getDd_production_order_detail_state() {
        return dd_production_order_detail_state;
    }

    public void setDd_production_order_detail_state(String dd_production_order_detail_state) {
        this.dd_production_order_detail_state = dd_production_order_detail_state;
    }

    public String getDd_production_order_detail_instock_state() {
        return dd_production_order_detail_instock_state;
    }

    public void setDd_production_order_detail_instock_state(String dd_production_order_detail_instock_state) {
        this.dd_production_order_detail_instock_state = dd_production_order_detail_instock_state;
    }

    public String getDd_production_order_state() {
        return dd_production_order_state;
    }

    public void setDd_production_order_state(String dd_production_order_state) {
        this.dd_production_order_state = dd_production_order_state;
    }

    @Override
    public int compareTo(@NonNull ProductionListDataDetail productionListDataDetail) {
        return this.getProduct_no().toUpperCase().compareTo(productionListDataDetail.getProduct_no().toUpperCase());
    }

    /**
     * Static nested, so it can be created without a detail object; every field is a string that
     * stays null until its setter runs.
     */
    public static class ProductPics{
        private String id;
        private String file_url;
        private String relation_id;
        private String relation_type;
        private String cpation_name;
        private String md5;
        private String tocken;
        private String target_id;
        /**
         * upload_date is kept as raw text and is never parsed, so its layout is whatever the
         * producer supplied.
         */
        private String upload_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getCpation_name() {
            return cpation_name;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getTocken() {
            return tocken;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }
}
