/*
 * Holds one waiting production order as parsed from the reply, plus an isSelect flag the screen
 * toggles. clone copies the row so a selection can change on the copy without touching the source.
 */
package com.torritor.sellers.bean.process;

/**
 * One production order waiting for a process step (production_order.first/other/all of a stay
 * list item), with a local selection flag.
 */
public class ProcessStayIndexListBeanDetail implements Cloneable {
    private String id;
    private String product_id;
    private String production_order_no;
    private String client_name;
    private String dml_sum_quantity;
    private boolean isSelect;

    /**
     * Every field is a String or a boolean, so the shallow copy from Object.clone is already
     * independent. The class implements Cloneable, so the catch cannot fire in practice.
     */
    @Override
    public Object clone() {
        ProcessStayIndexListBeanDetail detail = null;
        try {
            detail = (ProcessStayIndexListBeanDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return detail;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public String getProduction_order_no() {
        return production_order_no == null ? "" : production_order_no;
    }

    public String getClient_name() {
        return client_name == null ? "" : client_name;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
