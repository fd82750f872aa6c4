/*
 * Holds one product's comment entry within a process order: product identity, factory and prices,
 * the sum_quantity with its dml_ and edml_ counterparts, a comments text, an app_check_ids string
 * and a list of RelationBean items. Only three getters add logic, turning missing values into
 * empty results.
 */
package com.torritor.sellers.bean.process;

import java.util.ArrayList;
import java.util.List;

public class ProcessIndexListBeanComments {
    /**
     * Product, factory and price fields reuse the names found on ProcessIndexListBean and
     * ProcessIndexListBeanDetail, but this class copies nothing from them.
     */
    private String product_id;
    private String sum_quantity;
    private String dml_sum_quantity;
    private String edml_sum_quantity;
    private String factory_id;
    private String product_name;
    private String product_no;
    private String comments;
    /**
     * Starts as an empty string rather than null, so getApp_check_ids returns "" until set;
     * setApp_check_ids(null) does store null, after which the getter returns null.
     */
    private String app_check_ids = "";

    private String sale_price;
    private String wholesale_price;
    private String retail_price;

    private List<RelationBean> relation;

    /**
     * Null reads back as "", so callers can append or compare the text without a null check; any
     * non-null value is returned unchanged.
     */
    public String getComments() {
        if (comments == null)
            return "";
        return comments;
    }

    public String getApp_check_ids() {
        return app_check_ids;
    }

    public void setApp_check_ids(String app_check_ids) {
        this.app_check_ids = app_check_ids;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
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

    /**
     * A null relation gives a new empty list on each call that is not stored, so adding to it has
     * no lasting effect; use setRelation to attach a list.
     */
    public List<RelationBean> getRelation() {
        if (relation ==null)
            return new ArrayList<RelationBean>();
        return relation;
    }

    public void setRelation(List<RelationBean> relation) {
        this.relation = relation;
    }
}
