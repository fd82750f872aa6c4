/*
 * Carries the header data of one process order as plain strings: factory name, order number,
 * retrieve date, the adder's real name and creation time. It also holds the product tree under
 * that order, where each ProcessProductList holds a product, its colors and their sizes. No field
 * is parsed or checked, and dates and times stay as the text they were set with.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

public class ProcessProductDetailList {
    private String factory_name;
    private String process_order_no;
    private String process_order_retrieve_date;
    private String add_real_name;
    private String create_time;
    private List<ProcessProductList> productLists;

    /**
     * Unlike the list getters in the product tree, this returns null when no list was set, so
     * check it before iterating.
     */
    public List<ProcessProductList> getProductLists() {
        return productLists;
    }

    public void setProductLists(List<ProcessProductList> productLists) {
        this.productLists = productLists;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getProcess_order_no() {
        return process_order_no;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public String getProcess_order_retrieve_date() {
        return process_order_retrieve_date;
    }

    public void setProcess_order_retrieve_date(String process_order_retrieve_date) {
        this.process_order_retrieve_date = process_order_retrieve_date;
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
}
