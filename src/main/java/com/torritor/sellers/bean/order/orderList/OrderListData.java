/*
 * Holds one row of an order list as a mutable bean of text fields. These cover the order number
 * and state, client and currency labels, product references, quantity and price figures, and a
 * list of OrderListDataDetail children. Every quantity and price is kept as a String, so nothing
 * here parses or calculates and callers must convert. Accessors store and return fields unchanged.
 * The only default is dml_capability, which starts as "1"; detail and all other fields start as
 * null.
 */
package com.torritor.sellers.bean.order.orderList;

import java.util.List;

/**
 * Extends only Object, so unlike OrderTurnSaleInfo it gets no members from BaseRS and has just the
 * fields and accessors below.
 */
public class OrderListData {

    private String id;
    private String app_sale_order_no;
    /**
     * This field and dd_app_sale_order_state are separate: setting one never updates the other, so
     * a caller that changes the state must set both to keep them matching.
     */
    private String app_sale_order_state;
    private String dd_app_sale_order_state;
    private String product_id;
    private String client_id;
    private String currency_id;
    private String currency_no;
    private String currency_name;
    private String currency_symbol;
    private String client_name;
    private String client_no;
    private String client_iva;
    private String comp_email;
    private String order_date;
    private String guest_number;
    private String receive_addr;
    private String comments;
    private String product_qn;
    private String product_no;
    private String sum_quantity;//数量
    private String sum_qua;//可发数量
    private String sum_un_delivery_quantity;//未发数量
    private String sum_cap;
    private String money;//单价
    private String discount_money;//折后单价
    private String sale_str;//在售量
    private String production_str;//生产量
    private String fmd_order_date;//订单日期

    /**
     * The dml_ and edml_ fields from here to edml_discount_money match the quantity and price
     * fields above in name only. No accessor derives one from another, so each must be set on its
     * own, and it can disagree with its counterpart if only one is updated.
     */
    private String dml_sum_un_delivery_quantity;
    private String edml_sum_un_delivery_quantity;
    private String edml_sum_qua;
    private String dml_sum_qua;
    private String edml_sum_quantity;
    private String dml_sum_quantity;
    private String dml_money;
    private String dml_discount_money;
    /**
     * Has no plain counterpart field in this class; its value comes only through
     * setDml_pre_avg_price.
     */
    private String dml_pre_avg_price;
    /**
     * The only field with an initializer. A new object reports "1" until setDml_capability is
     * called, and after setDml_capability(null) the getter returns null, not "1".
     */
    private String dml_capability = "1";
    private String edit_receive_addr;
    private String edit_comments;
    private String edml_money;
    private String edml_discount_money;
    /**
     * Starts null and getDetail returns it as is, unlike OrderTurnSaleInfo.getDetail, which gives
     * an empty list for null, so callers must null-check before iterating.
     */
    private List<OrderListDataDetail> detail;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Returns the stored reference, not a copy, so adding to or removing from the returned list
     * changes this row's details. When no list was set it returns null.
     */
    public List<OrderListDataDetail> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list itself, so later changes made through the caller's reference show
     * through getDetail.
     */
    public void setDetail(List<OrderListDataDetail> detail) {
        this.detail = detail;
    }

    /**
     * Returns "1" on a fresh object because of the field initializer, and otherwise whatever was
     * last set, including null.
     */
    public String getDml_capability() {
        return dml_capability;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_sale_order_no() {
        return app_sale_order_no;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }

    public String getApp_sale_order_state() {
        return app_sale_order_state;
    }

    public void setApp_sale_order_state(String app_sale_order_state) {
        this.app_sale_order_state = app_sale_order_state;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getProduct_qn() {
        return product_qn;
    }

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
    }

    public String getSum_un_delivery_quantity() {
        return sum_un_delivery_quantity;
    }

    public void setSum_un_delivery_quantity(String sum_un_delivery_quantity) {
        this.sum_un_delivery_quantity = sum_un_delivery_quantity;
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

    /**
     * Returns the text exactly as set, with no formatting. The dml_money and edml_money figures
     * are separate fields that this getter neither reads nor updates.
     */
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

    public String getSale_str() {
        return sale_str;
    }

    public void setSale_str(String sale_str) {
        this.sale_str = sale_str;
    }

    public String getProduction_str() {
        return production_str;
    }

    public void setProduction_str(String production_str) {
        this.production_str = production_str;
    }

    public String getDd_app_sale_order_state() {
        return dd_app_sale_order_state;
    }

    public void setDd_app_sale_order_state(String dd_app_sale_order_state) {
        this.dd_app_sale_order_state = dd_app_sale_order_state;
    }

    /**
     * Returns null when unset. Unlike OrderTurnSaleInfo.getFmd_order_date, there is no
     * current-date fallback, so callers formatting a list row must handle null themselves.
     */
    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public String getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public void setEdit_receive_addr(String edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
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

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public String getEdml_discount_money() {
        return edml_discount_money;
    }

    public void setEdml_discount_money(String edml_discount_money) {
        this.edml_discount_money = edml_discount_money;
    }

    public String getDml_pre_avg_price() {
        return dml_pre_avg_price;
    }

    public void setDml_pre_avg_price(String dml_pre_avg_price) {
        this.dml_pre_avg_price = dml_pre_avg_price;
    }

    /**
     * Returns the stored text unchanged, or null when it was never set.
     */
    public String getGuest_number() {
        return guest_number;
    }

    public void setGuest_number(String guest_number) {
        this.guest_number = guest_number;
    }

    /**
     * Returns the stored text unchanged, and it is independent of product_id and product_qn, so
     * setting one does not fill the others.
     */
    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }
}
