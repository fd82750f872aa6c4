package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.BaseRequest;

/**
 * Reply of the pre-order, production order and process order saves: {status, info, id} and the
 * number the server gave the document.
 */
public class OrderEdit extends BaseRequest {

    private String app_sale_order_no;
    private String production_order_no;
    private String process_order_no;

    public String getApp_sale_order_no() {
        return app_sale_order_no;
    }

    public String getProduction_order_no() {
        return production_order_no;
    }

    public String getProcess_order_no() {
        return process_order_no;
    }
}
