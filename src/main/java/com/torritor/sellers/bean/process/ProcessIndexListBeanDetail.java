/*
 * Holds one line of a process order as strings: product and factory identity, prices, the ordered
 * quantity, states, picture data, retrieve and adjust quantities, money values and dml_ and edml_
 * totals. The getters for money, retrieve_money, dml_sum_kilogram and dml_quantity replace null
 * with "0" so those can be read as numbers without a null check, while the other getters return
 * null when unset. Rows order themselves by product_no through compareTo, which lets a list of
 * them be sorted with Collections.sort, and the nested PicsBean carries the fields of one picture
 * record.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;

/**
 * Natural ordering is by product_no only, ignoring letter case; two rows with the same product_no
 * compare as 0 even when every other field differs.
 */
public class ProcessIndexListBeanDetail implements Comparable<ProcessIndexListBeanDetail> {

    private String process_order_id;
    private String product_id;
    private String quantity;
    private String manual_state;
    private String unfinished_state;
    private String process_order_detail_state;
    private String dd_process_order_detail_state;
    /**
     * pics_path and pics are set separately; nothing fills one from the other, so a row can have a
     * path with a null pics object or the reverse.
     */
    private String pics_path;//图片地址
    private PicsBean pics;//图片信息


    private String product_name;
    private String product_no;
    private String factory_id;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;

    /**
     * retrieve_quantity and adjust_quantity return null when unset, unlike money and
     * retrieve_money below, whose getters default to "0".
     */
    private String retrieve_quantity;//回货数量
    private String adjust_quantity;//调货数量
    private String money;
    private String retrieve_money;
    private String dml_sum_kilogram;
    /**
     * Of the dml_ and edml_ quantity fields, only dml_quantity has a "0" default in its getter;
     * edml_quantity, dml_retrieve_quantity, edml_retrieve_quantity, dml_adjust_quantity and
     * edml_adjust_quantity return null when unset.
     */
    private String dml_quantity;///数量加总
    private String edml_quantity;
    private String dml_retrieve_quantity;//回货数量加总
    private String edml_retrieve_quantity;
    private String dml_adjust_quantity;//调货数量加总
    private String edml_adjust_quantity;

    /**
     * Only null is replaced: an unset money reads as "0", so summing rows with Double.parseDouble
     * or BigDecimal treats it as zero, while any other stored text, numeric or not, is returned
     * unchanged.
     */
    public String getMoney() {
        if (money == null) return "0";
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Same null-to-"0" rule as getMoney.
     */
    public String getRetrieve_money() {
        if (retrieve_money == null) return "0";
        return retrieve_money;
    }

    public void setRetrieve_money(String retrieve_money) {
        this.retrieve_money = retrieve_money;
    }

    /**
     * Same null-to-"0" rule; dml_sum_kilogram has no edml_ partner in this class.
     */
    public String getDml_sum_kilogram() {
        if (dml_sum_kilogram == null) return "0";
        return dml_sum_kilogram;
    }

    public void setDml_sum_kilogram(String dml_sum_kilogram) {
        this.dml_sum_kilogram = dml_sum_kilogram;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return product_no;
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

    public String getProcess_order_id() {
        return process_order_id;
    }

    public void setProcess_order_id(String process_order_id) {
        this.process_order_id = process_order_id;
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

    public String getManual_state() {
        return manual_state;
    }

    public void setManual_state(String manual_state) {
        this.manual_state = manual_state;
    }

    public String getUnfinished_state() {
        return unfinished_state;
    }

    public void setUnfinished_state(String unfinished_state) {
        this.unfinished_state = unfinished_state;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    /**
     * Returns the same PicsBean object that was set, so changes made through it affect this row.
     */
    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    public String getRetrieve_quantity() {
        return retrieve_quantity;
    }

    public void setRetrieve_quantity(String retrieve_quantity) {
        this.retrieve_quantity = retrieve_quantity;
    }

    public String getAdjust_quantity() {
        return adjust_quantity;
    }

    public void setAdjust_quantity(String adjust_quantity) {
        this.adjust_quantity = adjust_quantity;
    }

    public String getProcess_order_detail_state() {
        return process_order_detail_state;
    }

    public void setProcess_order_detail_state(String process_order_detail_state) {
        this.process_order_detail_state = process_order_detail_state;
    }

    /**
     * Returns "0" for a null dml_quantity, so a total built by parsing this getter over rows does
     * not meet null here.
     */
    public String getDml_quantity() {
        if (dml_quantity == null) return "0";
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    /**
     * No default: a null edml_quantity is returned as null, so code reading it beside
     * getDml_quantity must check for null itself.
     */
    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public String getDml_retrieve_quantity() {
        return dml_retrieve_quantity;
    }

    public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
        this.dml_retrieve_quantity = dml_retrieve_quantity;
    }

    public String getEdml_retrieve_quantity() {
        return edml_retrieve_quantity;
    }

    public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
        this.edml_retrieve_quantity = edml_retrieve_quantity;
    }

    public String getDml_adjust_quantity() {
        return dml_adjust_quantity;
    }

    public void setDml_adjust_quantity(String dml_adjust_quantity) {
        this.dml_adjust_quantity = dml_adjust_quantity;
    }

    public String getEdml_adjust_quantity() {
        return edml_adjust_quantity;
    }

    public void setEdml_adjust_quantity(String edml_adjust_quantity) {
        this.edml_adjust_quantity = edml_adjust_quantity;
    }

    public String getDd_process_order_detail_state() {
        return dd_process_order_detail_state;
    }

    public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
        this.dd_process_order_detail_state = dd_process_order_detail_state;
    }

    /**
     * Uppercases both product_no values and compares them as strings, so "ab12" against "AB03"
     * becomes "AB12" against "AB03" and returns a positive number, placing AB03 first in an
     * ascending sort. Both rows need a non-null product_no, since toUpperCase is called on each,
     * and toUpperCase() uses the default locale.
     */
    @Override
    public int compareTo(@NonNull ProcessIndexListBeanDetail processIndexListBeanDetail) {
        return this.getProduct_no().toUpperCase().compareTo(processIndexListBeanDetail.getProduct_no().toUpperCase());
    }

    /**
     * Static nested holder whose getters and setters store and return each field as given; it
     * keeps no reference to the row that owns it, so one PicsBean object can be set on several
     * rows.
     */
    public static class PicsBean {

        private String id;
        private String file_url;
        private String relation_id;
        private String relation_type;
        private String cpation_name;
        private String md5;
        private String tocken;
        private String target_id;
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
