/*
 * Holds one line of a production order as text: ids for the order, product, color and size,
 * planned, delivered, in-stock, total and difference quantities, prices, and state strings. Each
 * dml_ quantity has an edml_ twin that the field comments mark for editing, and both pass through
 * setters and getters. A few getters turn null or empty into "1", "0" or "", so display and sort
 * code gets text even for fields that were never set; the remaining getters return the raw field.
 * clone copies the row, and compareTo sorts rows by product number alone.
 */
package com.torritor.sellers.bean.production;

import android.support.annotation.NonNull;
import android.text.TextUtils;

/**
 * Every field is a String or a boolean, so the shallow copy made by clone shares no mutable state
 * with its source.
 */
public class ProductionDetailProduct implements Cloneable, Comparable<ProductionDetailProduct> {
    //供货商ID
    private String factory_id;

    private String id;
    private String production_order_id;
    private String product_id;
    /**
     * color_id and size_id start as "0", but their setters store whatever is passed and their
     * getters add no default, so a null passed to a setter comes back as null.
     */
    private String color_id = "0";
    private String size_id = "0";
    private String quantity;
    private String capability;
    private String dozen;
    private String delivery_quantity;
    private String instock_quantity;
    private String same_line;
    private String sum_quantity;
    private String diff_quantity;
    private String pics_path;

    /**
     * Only the getters for dml_quantity, dml_delivery_quantity and dml_instock_quantity return "0"
     * for null or empty. Every other dml_ getter and every edml_ getter returns the field as
     * stored.
     */
    private String dml_quantity;//多码量
    private String edml_quantity;//多码量-编辑时使用
    private String dml_capability;//多配
    private String edml_capability;//多配-编辑时使用
    private String dml_dozen;//多打
    private String edml_dozen;//多打-编辑时使用
    private String dml_delivery_quantity;//多码出货量
    private String edml_delivery_quantity;//多码出货量-编辑时使用
    private String dml_instock_quantity;//多码入库量
    private String edml_instock_quantity;//多码入库量-编辑时使用
    private String dml_sum_quantity;//多码总数量
    private String edml_sum_quantity;//多码总数量-编辑时使用
    private String dml_diff_quantity;//多码差异
    private String edml_diff_quantity;//多码差异-编辑时使用

    private String product_name;
    private String product_no;
    private String size_name;
    private String size_no;
    private String color_name;
    private String color_no;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;
    private String def_price;

    /**
     * These state strings and the dd_ ones below are stored and returned as given. Only the two
     * next-process getters replace null, and they replace it with "".
     */
    private String production_order_detail_state;
    private String production_order_detail_instock_state;

    /**
     * 下一工序状态
     */
    private String next_process;

    private boolean show_ditto;
    private String viewstate;
    private String mantissa;

    private String dd_next_process;
    private String dd_production_order_detail_state;
    private String dd_production_order_detail_instock_state;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * sort is declared after its accessors and has no default. compareTo does not use it.
     */
    private String sort;

    /**
     * Only null maps to "1"; an empty string comes back as "". getQuantity works differently and
     * treats empty as "0".
     */
    public String getMantissa() {
        if (mantissa == null) {
            return "1";
        }
        return mantissa;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    public boolean isShow_ditto() {
        return show_ditto;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    public String getDef_price() {
        return def_price;
    }

    public void setDef_price(String def_price) {
        this.def_price = def_price;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getSize_no() {
        return size_no;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    /**
     * A null color name reads as "", so callers always get a string; an empty name also comes back
     * as "".
     */
    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_no() {
        return color_no;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so both come back as "".
     * compareTo relies on this to call toUpperCase without a null check.
     */
    public String getProduct_no() {
        if (TextUtils.isEmpty(product_no))
            return "";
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Only null becomes ""; any other value, including an empty string, is returned unchanged.
     */
    public String getNext_process() {
        return next_process == null ? "" : next_process;
    }

    public void setNext_process(String next_process) {
        this.next_process = next_process;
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

    /**
     * Null or "" becomes "0". Any other text, even text that is not a number, is returned as
     * stored.
     */
    public String getQuantity() {
        if (TextUtils.isEmpty(quantity)) {
            return "0";
        }
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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

    public String getSame_line() {
        return same_line;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getDiff_quantity() {
        return diff_quantity;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public String getViewstate() {
        return viewstate;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    /**
     * As with getNext_process, only a null value is replaced with "".
     */
    public String getDd_next_process() {
        return dd_next_process == null ? "" : dd_next_process;
    }

    public void setDd_next_process(String dd_next_process) {
        this.dd_next_process = dd_next_process;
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

    public String getDml_quantity() {
        // A null or empty multi-size quantity reads as "0". edml_quantity is separate and keeps
        // its own value without a default.
        if (TextUtils.isEmpty(dml_quantity) || dml_quantity == null) {
            return "0";
        }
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

    public String getDml_delivery_quantity() {
        // Same default as getDml_quantity: a null or empty delivered amount reads as "0".
        if (TextUtils.isEmpty(dml_delivery_quantity) || dml_delivery_quantity == null) {
            return "0";
        }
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
        // Same default again: a null or empty in-stock amount reads as "0".
        if (TextUtils.isEmpty(dml_instock_quantity) || dml_instock_quantity == null) {
            return "0";
        }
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

    /**
     * dml_sum_quantity and dml_diff_quantity have no default, so null stays null, unlike the three
     * dml_ quantities above.
     */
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

    public String getDml_diff_quantity() {
        return dml_diff_quantity;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public String getEdml_diff_quantity() {
        return edml_diff_quantity;
    }

    public void setEdml_diff_quantity(String edml_diff_quantity) {
        this.edml_diff_quantity = edml_diff_quantity;
    }

    /**
     * super.clone copies each String reference, and strings cannot change, so setters called on
     * the copy never alter the source. The class implements Cloneable, so the catch branch is not
     * reached and the copy is returned.
     */
    @Override
    public Object clone() {
        ProductionDetailProduct pd = null;
        try {
            pd = (ProductionDetailProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return pd;
    }

    /**
     * toUpperCase with no arguments uses the default locale. Product numbers compare as text,
     * character by character, so "P10" sorts before "P9" because '1' is below '9'.
     */
    @Override
    public int compareTo(@NonNull ProductionDetailProduct o) {
        // getProduct_no() is used, so a null or empty product_no compares as "". Rows of one
        // product with different colors or
        // sizes compare as equal, so a stable sort such as List.sort keeps their existing relative
        // order.
        return getProduct_no().toUpperCase().compareTo(o.getProduct_no().toUpperCase());
    }
}
