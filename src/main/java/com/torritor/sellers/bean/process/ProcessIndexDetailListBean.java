/*
 * Holds one row of a process-order listing as plain mutable state: order identifiers and dates,
 * product and factory details, prices, and quantity and money totals for the order, its retrieves
 * and its adjustments. Apart from remind_state and the two lists, every value is a String kept
 * exactly as set, with no parsing, validation or formatting anywhere in the class. Callers fill
 * the bean through the setters and read it back through the getters. The only logic is in
 * getDetail and getProduct, which return an empty list in place of a null one.
 */
package com.torritor.sellers.bean.process;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the default no-argument one leaves every String and list field
 * null and remind_state at 0 until a setter runs.
 */
public class ProcessIndexDetailListBean {
    private String comments;
    private String add_real_name;
    private String create_time;
    private String product_name;
    private String product_no;
    private String factory_id;
    /**
     * Prices are held as text, so comparing or adding them is left to the caller, and a null or
     * non-numeric value passes through unchanged.
     */
    private String sale_price;
    private String wholesale_price;
    private String retail_price;
    private String factory_name;
    private String factory_no;
    private String factory_iva;
    private String comp_email;
    /**
     * The id and the various number fields are plain strings, and the bean never checks them for
     * uniqueness or presence, so two beans can carry the same id.
     */
    private String id;
    private String process_order_no;
    private String process_order_date;
    private String expect_retrieve_date;
    private String product_id;
    private String process_order_state;
    /**
     * These totals are never derived from detail or product; if they are set separately from those
     * lists, they can disagree with them and nothing here reconciles them.
     */
    private String avg_price;
    private String sum_quantity;
    private String money;
    private String sum_retrieve_quantity;
    private String sum_adjust_quantity;
    private String retrieve_money;
    private String adjust_money;
    /**
     * Unlike the other scalar fields this is a primitive int, so an unset value reads as 0 rather
     * than null and cannot be told apart from an explicit 0.
     */
    private int remind_state;
    /**
     * Each fmd_ field sits beside a raw date field but is stored on its own: setting
     * process_order_date leaves fmd_process_order_date untouched, and the reverse is also true.
     */
    private String fmd_expect_retrieve_date;
    private String fmd_process_order_date;
    private String fmd_create_time;

    /**
     * This is independent of process_order_state, so it changes only when its own setter is
     * called.
     */
    private String dd_process_order_state;

    /**
     * Each dml_ and edml_ field pairs with one plain total, such as avg_price, by name only. All
     * of them are separate strings, so whoever sets a total must also set its matching variants
     * for them to agree.
     */
    private String dml_avg_price;
    private String edml_avg_price;
    private String dml_sum_quantity;
    private String edml_sum_quantity;

    private String dml_money;
    private String edml_money;
    private String dml_sum_retrieve_quantity;
    private String edml_sum_retrieve_quantity;

    private String dml_sum_adjust_quantity;
    private String edml_sum_adjust_quantity;

    private String dml_retrieve_money;
    private String edml_retrieve_money;

    private String dml_adjust_money;
    private String edml_adjust_money;
    /**
     * These three are free text that nothing in the class reads or interprets.
     */
    private String outside;
    private String retrieve;
    private String adjust;

    // 加工详情列表项
    private List<ProcessViewRsDetail> detail;
    /**
     * This is stored separately from process_order_retrieve_date, so the two only match if both
     * setters are given matching values.
     */
    private String fmd_process_order_retrieve_date;
    /**
     * May stay null internally; getProduct hides that from readers, but not from code that reads
     * the field directly.
     */
    private List<ProcessIndexListBeanDetail> product;
    private String process_order_retrieve_no; // 加工入库
    private String process_order_retrieve_date; // 加工入库

    /**
     * The retrieve number and date are kept apart from process_order_no and process_order_date, so
     * a row can carry both an order identity and a retrieve identity at once.
     */
    public String getProcess_order_retrieve_no() {
        return process_order_retrieve_no;
    }

    public void setProcess_order_retrieve_no(String process_order_retrieve_no) {
        this.process_order_retrieve_no = process_order_retrieve_no;
    }

    public String getProcess_order_retrieve_date() {
        return process_order_retrieve_date;
    }

    public void setProcess_order_retrieve_date(String process_order_retrieve_date) {
        this.process_order_retrieve_date = process_order_retrieve_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }


    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getFactory_iva() {
        return factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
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

    public String getProcess_order_no() {
        return process_order_no;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public String getProcess_order_date() {
        return process_order_date;
    }

    public void setProcess_order_date(String process_order_date) {
        this.process_order_date = process_order_date;
    }

    public String getExpect_retrieve_date() {
        return expect_retrieve_date;
    }

    public void setExpect_retrieve_date(String expect_retrieve_date) {
        this.expect_retrieve_date = expect_retrieve_date;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProcess_order_state() {
        return process_order_state;
    }

    public void setProcess_order_state(String process_order_state) {
        this.process_order_state = process_order_state;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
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

    public String getSum_retrieve_quantity() {
        return sum_retrieve_quantity;
    }

    public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
        this.sum_retrieve_quantity = sum_retrieve_quantity;
    }

    public String getSum_adjust_quantity() {
        return sum_adjust_quantity;
    }

    public void setSum_adjust_quantity(String sum_adjust_quantity) {
        this.sum_adjust_quantity = sum_adjust_quantity;
    }

    public String getRetrieve_money() {
        return retrieve_money;
    }

    public void setRetrieve_money(String retrieve_money) {
        this.retrieve_money = retrieve_money;
    }

    public String getAdjust_money() {
        return adjust_money;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }

    /**
     * A primitive is returned, so callers never need a null check here. A row whose state was
     * never set yields 0.
     */
    public int getRemind_state() {
        return remind_state;
    }

    public void setRemind_state(int remind_state) {
        this.remind_state = remind_state;
    }

    public String getFmd_process_order_date() {
        return fmd_process_order_date;
    }

    public void setFmd_process_order_date(String fmd_process_order_date) {
        this.fmd_process_order_date = fmd_process_order_date;
    }

    public String getFmd_expect_retrieve_date() {
        return fmd_expect_retrieve_date;
    }

    public void setFmd_expect_retrieve_date(String fmd_expect_retrieve_date) {
        this.fmd_expect_retrieve_date = fmd_expect_retrieve_date;
    }

    public String getDd_process_order_state() {
        return dd_process_order_state;
    }

    public void setDd_process_order_state(String dd_process_order_state) {
        this.dd_process_order_state = dd_process_order_state;
    }

    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public String getEdml_avg_price() {
        return edml_avg_price;
    }

    public void setEdml_avg_price(String edml_avg_price) {
        this.edml_avg_price = edml_avg_price;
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

    public String getDml_sum_retrieve_quantity() {
        return dml_sum_retrieve_quantity;
    }

    public void setDml_sum_retrieve_quantity(String dml_sum_retrieve_quantity) {
        this.dml_sum_retrieve_quantity = dml_sum_retrieve_quantity;
    }

    public String getEdml_sum_retrieve_quantity() {
        return edml_sum_retrieve_quantity;
    }

    public void setEdml_sum_retrieve_quantity(String edml_sum_retrieve_quantity) {
        this.edml_sum_retrieve_quantity = edml_sum_retrieve_quantity;
    }

    public String getDml_sum_adjust_quantity() {
        return dml_sum_adjust_quantity;
    }

    public void setDml_sum_adjust_quantity(String dml_sum_adjust_quantity) {
        this.dml_sum_adjust_quantity = dml_sum_adjust_quantity;
    }

    public String getEdml_sum_adjust_quantity() {
        return edml_sum_adjust_quantity;
    }

    public void setEdml_sum_adjust_quantity(String edml_sum_adjust_quantity) {
        this.edml_sum_adjust_quantity = edml_sum_adjust_quantity;
    }

    public String getDml_retrieve_money() {
        return dml_retrieve_money;
    }

    public void setDml_retrieve_money(String dml_retrieve_money) {
        this.dml_retrieve_money = dml_retrieve_money;
    }

    public String getEdml_retrieve_money() {
        return edml_retrieve_money;
    }

    public void setEdml_retrieve_money(String edml_retrieve_money) {
        this.edml_retrieve_money = edml_retrieve_money;
    }

    public String getDml_adjust_money() {
        return dml_adjust_money;
    }

    public void setDml_adjust_money(String dml_adjust_money) {
        this.dml_adjust_money = dml_adjust_money;
    }

    public String getEdml_adjust_money() {
        return edml_adjust_money;
    }

    public void setEdml_adjust_money(String edml_adjust_money) {
        this.edml_adjust_money = edml_adjust_money;
    }

    public String getOutside() {
        return outside;
    }

    public void setOutside(String outside) {
        this.outside = outside;
    }

    public String getRetrieve() {
        return retrieve;
    }

    public void setRetrieve(String retrieve) {
        this.retrieve = retrieve;
    }

    public String getAdjust() {
        return adjust;
    }

    public void setAdjust(String adjust) {
        this.adjust = adjust;
    }

    /**
     * When no list has been set, each call builds a new empty ArrayList and does not store it, so
     * anything added to that list is lost. For example, on a fresh bean, getDetail().add(x)
     * followed by getDetail().size() gives 0. When a list has been set, that same list object is
     * returned, so changes made through it change the bean's contents.
     */
    public List<ProcessViewRsDetail> getDetail() {
        if (detail == null) {
            return new ArrayList<>();
        }
        return detail;
    }

    /**
     * The reference is stored as given, with no copy and no null check. Passing null puts
     * getDetail back on its empty-list path.
     */
    public void setDetail(List<ProcessViewRsDetail> detail) {
        this.detail = detail;
    }

    public String getFmd_process_order_retrieve_date() {
        return fmd_process_order_retrieve_date;
    }

    public void setFmd_process_order_retrieve_date(String fmd_process_order_retrieve_date) {
        this.fmd_process_order_retrieve_date = fmd_process_order_retrieve_date;
    }

    /**
     * This follows the same rule as getDetail: a null field produces a new, unstored empty list on
     * every call, while a set list is returned as the shared object itself. To attach products,
     * build a list and pass it to setProduct instead of adding to the result of this getter on an
     * empty bean.
     */
    public List<ProcessIndexListBeanDetail> getProduct() {
        if (product == null) {
            return new ArrayList<>();
        }
        return product;
    }

    /**
     * The caller's list is kept by reference, so later changes the caller makes to it show through
     * getProduct. Passing null brings back the empty-list fallback.
     */
    public void setProduct(List<ProcessIndexListBeanDetail> product) {
        this.product = product;
    }
}
