/*
 * Carries one line of a sale order as text fields filled through setters, plus an optional
 * ProductPics record describing an attached picture. Every getter returns its field unchanged
 * except getProduct_no, which turns null into an empty string. compareTo relies on that to order
 * lines by product number without regard to case, so sorting a list of these never meets a null
 * product number.
 */
package com.torritor.sellers.bean.order.orderList;

import android.support.annotation.NonNull;

/**
 * Natural ordering looks at the product number only, so two lines with the same product number
 * compare as equal even when every other field differs; a sorted set or map that treats
 * compare-equal items as duplicates would keep just one of them.
 */
public class OrderListDataDetail implements Comparable<OrderListDataDetail>{
    /**
     * Every quantity, price and amount below is held as a String, so this class does no arithmetic
     * and no format checks; parsing into numbers is left to the code that reads these values.
     */
    private String dml_sum_qua;
    private String app_sale_order_detail_state;
    private String app_sale_order_id;
    private String dml_sum_un_delivery_quantity;
    private String retail_price;
    private String product_name;
    private String wholesale_price;
    private String sum_un_delivery_quantity;
    private String money;
    private String factory_id;
    private String product_id;
    private String sale_price;
    private String sum_qua;
    /**
     * A picture path kept as a plain string, separate from the structured picture data held in
     * pics further down.
     */
    private String pics_path;
    private String sum_quantity;
    private String product_no;
    private String  dml_sum_quantity;
    private String sum_cap;
    private String dml_money;
    private String dd_app_sale_order_detail_state;
    private String edml_sum_qua;
    private String edml_sum_quantity;
    private String edml_money;
    private String edml_sum_un_delivery_quantity;

    /**
     * Returns null when unset, unlike getProduct_no.
     */
    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Null becomes "" here so compareTo can call toUpperCase without its own null check; an unset
     * product number therefore sorts before any non-empty one.
     */
    public String getProduct_no() {
        return product_no == null ? "" : product_no;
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

    public String getApp_sale_order_id() {
        return app_sale_order_id;
    }

    public void setApp_sale_order_id(String app_sale_order_id) {
        this.app_sale_order_id = app_sale_order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getSum_cap() {
        return sum_cap;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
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

    public String getSum_un_delivery_quantity() {
        return sum_un_delivery_quantity;
    }

    public void setSum_un_delivery_quantity(String sum_un_delivery_quantity) {
        this.sum_un_delivery_quantity = sum_un_delivery_quantity;
    }

    public String getApp_sale_order_detail_state() {
        return app_sale_order_detail_state;
    }

    public void setApp_sale_order_detail_state(String app_sale_order_detail_state) {
        this.app_sale_order_detail_state = app_sale_order_detail_state;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    /**
     * An optional nested picture record. It stays null until setPics is called, and getPics hands
     * it back as is, so readers must check for null.
     */
    private ProductPics pics;

    public ProductPics getPics() {
        return pics;
    }

    public void setPics(ProductPics pics) {
        this.pics = pics;
    }

    /**
     * A static nested type, so an instance can be created and filled without an enclosing
     * OrderListDataDetail; every field is a string with a plain getter and setter and no checks.
     */
    public static class ProductPics {
        private String tocken;
        private String md5;
        private String cpation_name;
        private String target_id;
        private String relation_id;
        private String id;
        private String relation_type;
        private String file_url;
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

    /**
     * The dml and edml accessors below pair by name with sum_qua, sum_quantity, money and
     * sum_un_delivery_quantity. They are stored independently, and nothing in this class keeps
     * them in step with the plain versions.
     */
    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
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

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getDml_sum_un_delivery_quantity() {
        return dml_sum_un_delivery_quantity;
    }

    public void setDml_sum_un_delivery_quantity(String dml_sum_un_delivery_quantity) {
        this.dml_sum_un_delivery_quantity = dml_sum_un_delivery_quantity;
    }

    public String getEdml_sum_un_delivery_quantity() {
        return edml_sum_un_delivery_quantity;
    }

    public void setEdml_sum_un_delivery_quantity(String edml_sum_un_delivery_quantity) {
        this.edml_sum_un_delivery_quantity = edml_sum_un_delivery_quantity;
    }

    /**
     * A second state field beside app_sale_order_detail_state; the two are set separately, and
     * neither is read by compareTo.
     */
    public String getDd_app_sale_order_detail_state() {
        return dd_app_sale_order_detail_state;
    }

    public void setDd_app_sale_order_detail_state(String dd_app_sale_order_detail_state) {
        this.dd_app_sale_order_detail_state = dd_app_sale_order_detail_state;
    }

    @Override
    public int compareTo(@NonNull OrderListDataDetail another) {
        // Upper-cases both product numbers before String.compareTo. For example, "ab12" against
        // "AB13" becomes "AB12" against "AB13", which gives a negative result at the first
        // differing character. The argument itself must not be null.
        return this.getProduct_no().toUpperCase().compareTo(another.getProduct_no().toUpperCase());
    }
}
