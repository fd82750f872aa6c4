/*
 * Holds one record of order, product and client details as strings, first filled from a
 * ProcessShopingCarOrderList.RsBean.BindBean. The constructor copies six values from that record.
 * Client, price, date and comment fields start as null and are filled only through setters. Every
 * getter returns its value exactly as stored, with no defaults.
 */
package com.torritor.sellers.bean.process;

public class RelationBean {
    /**
     * The constructor does not set the client fields, so they read as null until their setters
     * run.
     */
    private String client_name;
    private String client_no;
    private String client_iva;
    private String comp_email;
    private String product_name;
    private String product_no;
    private String factory_id;
    /**
     * Prices are held as text and are never parsed or formatted here.
     */
    private String sale_price;
    private String wholesale_price;
    private String retail_price;
    private String production_order_id;
    private String product_id;
    private String link_no;
    private String internal_no;
    /**
     * Both date fields are plain strings, and neither is derived from the other, so setting one
     * leaves the other as it was.
     */
    private String production_order_date;
    private String client_id;
    private String sum_quantity;
    private String comments;
    private String fmd_production_order_date;
    private String dml_sum_quantity;
    private String edml_sum_quantity;

    /**
     * This is the only constructor, so every instance starts from a bind record, which must be
     * non-null. The names do not all match: the record's id becomes production_order_id, and its
     * production order number becomes link_no.
     */
    public RelationBean(ProcessShopingCarOrderList.RsBean.BindBean bean) {
        this.product_name = bean.getProduct_name();
        this.production_order_id = bean.getId();
        this.product_id = bean.getProduct_id();
        this.link_no = bean.getProduction_order_no();
        // Only the plain and dml_ sums are copied; edml_sum_quantity stays null until its setter
        // is called.
        this.sum_quantity = bean.getSum_quantity();
        this.dml_sum_quantity = bean.getDml_sum_quantity();
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_no() {
        return client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public String getClient_iva() {
        return client_iva;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public String getComp_email() {
        return comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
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

    /**
     * Holds the id copied from the bind record by the constructor, unless a setter replaced it.
     */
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

    /**
     * Holds the bind record's production order number, as copied by the constructor.
     */
    public String getLink_no() {
        return link_no;
    }

    public void setLink_no(String link_no) {
        this.link_no = link_no;
    }

    public String getInternal_no() {
        return internal_no;
    }

    public void setInternal_no(String internal_no) {
        this.internal_no = internal_no;
    }

    public String getProduction_order_date() {
        return production_order_date;
    }

    public void setProduction_order_date(String production_order_date) {
        this.production_order_date = production_order_date;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * Returned as the string given, for example "12" rather than a number, so callers doing sums
     * must parse it.
     */
    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    /**
     * The constructor leaves comments unset, so this returns null until setComments is called.
     */
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getFmd_production_order_date() {
        return fmd_production_order_date;
    }

    public void setFmd_production_order_date(String fmd_production_order_date) {
        this.fmd_production_order_date = fmd_production_order_date;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }
}
