package com.torritor.sellers.bean.sale;

/**
 * Reply of SaleOrder/insert and SaleOrder/update: status 1 on success, the order id and the
 * number the server gave it.
 */
public class SaleEdit {

    private int status;
    private long id;
    private String sale_order_no;

    public int getStatus() {
        return status;
    }

    public long getId() {
        return id;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }
}
