/*
 * Holds a set of summary figures as strings: order total, sale money, total, money, total paid and
 * paid. Each of those six values has a dml_ and an edml_ counterpart, giving eighteen fields in
 * all, each with one getter and one setter. The class passes itself as BaseRS's type argument and
 * adds no logic of its own.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;

public class HomeData extends BaseRS<HomeData> {

    /**
     * The base values sit at both ends of the declaration list: order_total and sale_money first,
     * then total, money, total_have_paid and have_paid last. The prefixed counterparts sit between
     * them.
     */
    private String order_total;
    private String sale_money;
    /**
     * Every dml_ and edml_ field is independent. Setting order_total does not touch
     * dml_order_total or edml_order_total, so a caller that changes a base value must set its
     * counterparts too if they need to match.
     */
    private String dml_order_total;
    private String edml_order_total;
    private String dml_sale_money;
    private String edml_sale_money;
    private String dml_total;
    private String edml_total;
    private String dml_money;
    private String edml_money;
    private String dml_total_have_paid;
    private String edml_total_have_paid;
    private String dml_have_paid;
    private String edml_have_paid;
    /**
     * total and money have no order_ or sale_ prefix and are distinct from order_total and
     * sale_money, so each keeps its own value.
     */
    private String total;
    private String money;
    /**
     * total_have_paid and have_paid are two separate paid figures, and neither is summed from the
     * other here.
     */
    private String total_have_paid;
    private String have_paid;

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getSale_money() {
        return sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotal_have_paid() {
        return total_have_paid;
    }

    public void setTotal_have_paid(String total_have_paid) {
        this.total_have_paid = total_have_paid;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * The getters for the prefixed fields follow those for the base fields. Each returns null
     * until its setter runs or the field is filled.
     */
    public String getDml_order_total() {
        return dml_order_total;
    }

    public void setDml_order_total(String dml_order_total) {
        this.dml_order_total = dml_order_total;
    }

    public String getEdml_order_total() {
        return edml_order_total;
    }

    public void setEdml_order_total(String edml_order_total) {
        this.edml_order_total = edml_order_total;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public String getDml_total() {
        return dml_total;
    }

    public void setDml_total(String dml_total) {
        this.dml_total = dml_total;
    }

    public String getEdml_total() {
        return edml_total;
    }

    public void setEdml_total(String edml_total) {
        this.edml_total = edml_total;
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

    public String getDml_total_have_paid() {
        return dml_total_have_paid;
    }

    public void setDml_total_have_paid(String dml_total_have_paid) {
        this.dml_total_have_paid = dml_total_have_paid;
    }

    public String getEdml_total_have_paid() {
        return edml_total_have_paid;
    }

    public void setEdml_total_have_paid(String edml_total_have_paid) {
        this.edml_total_have_paid = edml_total_have_paid;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }
}
