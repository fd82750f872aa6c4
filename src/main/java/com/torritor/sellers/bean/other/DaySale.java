/*
 * Carries one day's sales summary: counts, money totals, average client price and amount paid,
 * each with a matching growth-rate string, plus a breakdown by payment type. All figures are
 * strings, and the growth rates are stored as supplied rather than computed from other fields. The
 * breakdown appears twice, as a map keyed by string in have_paid_detail and as the list
 * havePaidDetailBeans, and both hold HavePaidDetailBean entries.
 */
package com.torritor.sellers.bean.other;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class DaySale {

    /**
     * The first six values pair one-to-one with the growth-rate fields below, and setting a value
     * leaves its rate unchanged.
     */
    private String order_total;
    private String sale_quantity;
    private String quantity;
    private String sale_money;
    private String avg_client_price;
    private String have_paid;
    /**
     * sale_date and fmd_sale_date are separate strings. Nothing here derives one from the other,
     * so updating one leaves the other as it was.
     */
    private String sale_date;
    private String order_total_growth_rate;
    private String sale_quantity_growth_rate;
    private String quantity_growth_rate;
    private String sale_money_growth_rate;
    private String avg_client_price_growth_rate;
    private String have_paid_growth_rate;
    private String fmd_sale_date;
    /**
     * This is the map form of the paid breakdown. The getter returns the stored HashMap itself, so
     * changes made through it show up here.
     */
    private HashMap<String, HavePaidDetailBean> have_paid_detail;
    /**
     * This list uses a camelCase name unlike every other field and holds the same element type as
     * have_paid_detail. No code here fills it from the map, so the two agree only if a caller sets
     * both.
     */
    private ArrayList<HavePaidDetailBean> havePaidDetailBeans;

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSale_money() {
        return sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public String getAvg_client_price() {
        return avg_client_price;
    }

    public void setAvg_client_price(String avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getOrder_total_growth_rate() {
        return order_total_growth_rate;
    }

    public void setOrder_total_growth_rate(String order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public String getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public void setSale_quantity_growth_rate(String sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public String getQuantity_growth_rate() {
        return quantity_growth_rate;
    }

    public void setQuantity_growth_rate(String quantity_growth_rate) {
        this.quantity_growth_rate = quantity_growth_rate;
    }

    public String getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public void setSale_money_growth_rate(String sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public String getAvg_client_price_growth_rate() {
        return avg_client_price_growth_rate;
    }

    public void setAvg_client_price_growth_rate(String avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    public String getHave_paid_growth_rate() {
        return have_paid_growth_rate;
    }

    public void setHave_paid_growth_rate(String have_paid_growth_rate) {
        this.have_paid_growth_rate = have_paid_growth_rate;
    }

    public String getFmd_sale_date() {
        return fmd_sale_date;
    }

    public void setFmd_sale_date(String fmd_sale_date) {
        this.fmd_sale_date = fmd_sale_date;
    }

    public HashMap<String, HavePaidDetailBean> getHave_paid_detail() {
        return have_paid_detail;
    }

    public void setHave_paid_detail(HashMap<String, HavePaidDetailBean> have_paid_detail) {
        this.have_paid_detail = have_paid_detail;
    }

    /**
     * Returns the list held, or null when neither a setter nor deserialization has supplied one.
     */
    public ArrayList<HavePaidDetailBean> getHavePaidDetailBeans() {
        return havePaidDetailBeans;
    }

    public void setHavePaidDetailBeans(ArrayList<HavePaidDetailBean> havePaidDetailBeans) {
        this.havePaidDetailBeans = havePaidDetailBeans;
    }

    /**
     * Holds one payment-type line. It is static nested so Gson can create it without an enclosing
     * DaySale.
     */
    public static class HavePaidDetailBean {

        private String paid_type;
        /**
         * The JSON key have_paid lands in the double have_paidX, so this value must be numeric in
         * the input. An absent key leaves 0.0, which cannot be told apart from a real zero.
         */
        @SerializedName("have_paid")
        private double have_paidX;
        /**
         * dd_paid_type, dml_have_paid and edml_have_paid are strings kept next to paid_type and
         * the double amount, and none is computed from them.
         */
        private String dd_paid_type;
        private String dml_have_paid;
        private String edml_have_paid;
        public String getPaid_type() {
            return paid_type;
        }

        public void setPaid_type(String paid_type) {
            this.paid_type = paid_type;
        }

        public double getHave_paidX() {
            return have_paidX;
        }

        public void setHave_paidX(double have_paidX) {
            this.have_paidX = have_paidX;
        }

        public String getDd_paid_type() {
            return dd_paid_type;
        }

        public void setDd_paid_type(String dd_paid_type) {
            this.dd_paid_type = dd_paid_type;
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
}
