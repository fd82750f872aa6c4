/*
 * Holds one pattern record as text fields, with one getter and setter per field and an inner
 * ProductPics holder for picture metadata. Setters store values unchanged, null included. Nearly
 * every String getter turns null into an empty string, so callers get no null back, while getPics
 * and all of ProductPics's getters return what was stored. A few getters reshape the value on the
 * way out: getPattern_no passes it through StringUtils.formatCode and three dml_ getters pass
 * theirs through StringUtils.formatNumber, so a read can differ from what was set. No field
 * depends on another, so calls may come in any order.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.util.StringUtils;

public class PatternInfo {
    private String id;
    private String pattern_no;
    private String pattern_date;
    private String quotation_date;
    private String pattern_state;
    private String product_id;
    private String factory_id;
    private String currency_id;
    private String total_cost;
    private String consult_offer_money;
    private String actual_quotation;
    private String actual_profit;
    private String pics_path;
    /**
     * Not guarded like the String fields: it stays null until setPics is called, and getPics hands
     * that null straight back.
     */
    private ProductPics pics;
    private String fmd_pattern_date;
    private String fmd_quotation_date;
    private String dd_pattern_state;
    /**
     * Stored exactly as the setter receives it; formatting is applied only when the getter reads
     * it.
     */
    private String dml_total_cost;
    private String edml_total_cost;
    private String dml_consult_offer_money;
    private String edml_consult_offer_money;
    private String dml_actual_quotation;
    private String edml_actual_quotation;
    private String dml_actual_profit;
    private String edml_actual_profit;
    private String product_name;
    private String product_no;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;

    /**
     * Same rule as the other guarded String getters: a field never set, or set to null, reads back
     * as an empty string, so callers cannot tell unset from explicitly blank.
     */
    public String getProduct_name() {
        return product_name ==null? "" : product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return product_no ==null? "" : product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getFactory_id() {
        return factory_id ==null? "" : factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getSale_price() {
        return sale_price ==null? "" :sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getWholesale_price() {
        return wholesale_price ==null? "" :wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price ==null? "" :retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getId() {
        return id ==null? "" :id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null still reads as an empty string, but any non-null value, even an empty one, is handed to
     * StringUtils.formatCode first, so the result may differ from what setPattern_no stored.
     */
    public String getPattern_no() {
        return pattern_no ==null? "" : StringUtils.formatCode(pattern_no);


    }

    /**
     * Stores the raw value; formatCode runs on every read rather than here, so each call to
     * getPattern_no formats it again.
     */
    public void setPattern_no(String pattern_no) {
        this.pattern_no = pattern_no;
    }

    public String getPattern_date() {
        return pattern_date ==null? "" : pattern_date;
    }

    public void setPattern_date(String pattern_date) {
        this.pattern_date = pattern_date;
    }

    public String getQuotation_date() {
        return quotation_date ==null? "" : quotation_date;
    }

    public void setQuotation_date(String quotation_date) {
        this.quotation_date = quotation_date;
    }

    public String getPattern_state() {
        return pattern_state ==null? "" :pattern_state;
    }

    public void setPattern_state(String pattern_state) {
        this.pattern_state = pattern_state;
    }

    public String getProduct_id() {
        return product_id ==null? "" :product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCurrency_id() {
        return currency_id ==null? "" :currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getTotal_cost() {
        return total_cost ==null? "" :total_cost;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public String getConsult_offer_money() {
        return consult_offer_money ==null? "" :consult_offer_money;
    }

    public void setConsult_offer_money(String consult_offer_money) {
        this.consult_offer_money = consult_offer_money;
    }

    public String getActual_quotation() {
        return actual_quotation ==null? "" :actual_quotation;
    }

    public void setActual_quotation(String actual_quotation) {
        this.actual_quotation = actual_quotation;
    }

    public String getActual_profit() {
        return actual_profit ==null? "" :actual_profit;
    }

    public void setActual_profit(String actual_profit) {
        this.actual_profit = actual_profit;
    }

    public String getPics_path() {
        return pics_path ==null? "" :pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public String getFmd_pattern_date() {
        return fmd_pattern_date ==null? "" : fmd_pattern_date;
    }

    public void setFmd_pattern_date(String fmd_pattern_date) {
        this.fmd_pattern_date = fmd_pattern_date;
    }

    public String getFmd_quotation_date() {
        return fmd_quotation_date ==null? "" : fmd_quotation_date;
    }

    public void setFmd_quotation_date(String fmd_quotation_date) {
        this.fmd_quotation_date = fmd_quotation_date;
    }

    public String getDd_pattern_state() {
        return dd_pattern_state ==null? "" :dd_pattern_state;
    }

    public void setDd_pattern_state(String dd_pattern_state) {
        this.dd_pattern_state = dd_pattern_state;
    }

    /**
     * Only this getter, getDml_consult_offer_money and getDml_actual_quotation run their value
     * through StringUtils.formatNumber; the matching edml_ getters return their stored text
     * untouched. Null skips formatting and reads as an empty string.
     */
    public String getDml_total_cost() {
        return dml_total_cost ==null? "" :StringUtils.formatNumber(dml_total_cost);
    }

    public void setDml_total_cost(String dml_total_cost) {
        this.dml_total_cost = dml_total_cost;
    }

    public String getEdml_total_cost() {
        return edml_total_cost ==null? "" : edml_total_cost;
    }

    public void setEdml_total_cost(String edml_total_cost) {
        this.edml_total_cost = edml_total_cost;
    }

    /**
     * Formatted on read like getDml_total_cost; the stored field keeps whatever text the setter
     * was given.
     */
    public String getDml_consult_offer_money() {
        return dml_consult_offer_money ==null? "" :StringUtils.formatNumber(dml_consult_offer_money);
    }

    public void setDml_consult_offer_money(String dml_consult_offer_money) {
        this.dml_consult_offer_money = dml_consult_offer_money;
    }

    public String getEdml_consult_offer_money() {
        return edml_consult_offer_money ==null? "" :edml_consult_offer_money;
    }

    public void setEdml_consult_offer_money(String edml_consult_offer_money) {
        this.edml_consult_offer_money = edml_consult_offer_money;
    }

    /**
     * Formatted on read like getDml_total_cost; null returns an empty string without calling
     * formatNumber.
     */
    public String getDml_actual_quotation() {
        return dml_actual_quotation ==null? "" :StringUtils.formatNumber(dml_actual_quotation);
    }

    public void setDml_actual_quotation(String dml_actual_quotation) {
        this.dml_actual_quotation = dml_actual_quotation;
    }

    public String getEdml_actual_quotation() {
        return edml_actual_quotation ==null? "" : edml_actual_quotation;
    }

    public void setEdml_actual_quotation(String edml_actual_quotation) {
        this.edml_actual_quotation = edml_actual_quotation;
    }

    /**
     * Unlike the other three dml_ getters, this one returns the stored text without formatNumber,
     * changing only null to an empty string.
     */
    public String getDml_actual_profit() {
        return dml_actual_profit ==null? "" : dml_actual_profit;
    }

    public void setDml_actual_profit(String dml_actual_profit) {
        this.dml_actual_profit = dml_actual_profit;
    }

    public String getEdml_actual_profit() {
        return edml_actual_profit ==null? "" :edml_actual_profit;
    }

    public void setEdml_actual_profit(String edml_actual_profit) {
        this.edml_actual_profit = edml_actual_profit;
    }

    /**
     * Returns the stored ProductPics as is, null included; no empty default is built here, so
     * callers must check for null before reading picture fields.
     */
    public ProductPics getPics() {
        return pics;
    }

    public void setPics(ProductPics pics) {
        this.pics = pics;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing PatternInfo
     * and must be created through one, as in info.new ProductPics(). Unlike the outer class's
     * String getters, its getters return null for fields never set.
     */
    public class ProductPics {
        private String id;
        private String file_url;
        private String relation_id;
        private String relation_type;
        private String cpation_name;
        private String md5;
        private String tocken;
        private String target_id;
        private String upload_date;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_url() {
            return this.file_url;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_id() {
            return this.relation_id;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getRelation_type() {
            return this.relation_type;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getCpation_name() {
            return this.cpation_name;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getMd5() {
            return this.md5;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public String getTocken() {
            return this.tocken;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getTarget_id() {
            return this.target_id;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }

        public String getUpload_date() {
            return this.upload_date;
        }

    }
}
