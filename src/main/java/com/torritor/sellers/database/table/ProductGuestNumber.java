/*
 * Holds a guest_number string for a pair of product_id and client_id, with its own Long id and an
 * update time, and extends BaseSync typed on itself.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * 商品客户编号的实体
 * */
public class ProductGuestNumber extends BaseSync<ProductGuestNumber> {
    private Long id;
    /**
     * Both keys are primitive longs, so an instance from the no-argument constructor carries 0 for
     * each rather than null.
     */
    private long  product_id;
    private long client_id;
    private  String  guest_number;
    private String  update_time;

    public ProductGuestNumber(Long id, long product_id, long client_id, String guest_number, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.client_id = client_id;
        this.guest_number = guest_number;
        this.update_time = update_time;
    }

    public ProductGuestNumber() {}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getClient_id() {
        return client_id;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    /**
     * Returned as stored, so it may be null. Unlike PaidType, no mapping to an empty string is
     * done here.
     */
    public String getGuest_number() {
        return guest_number;
    }

    public void setGuest_number(String guest_number) {
        this.guest_number = guest_number;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
