package com.torritor.sellers.bean.sale;

import com.torritor.sellers.bean.other.SingleValue2;

import java.util.List;

/**
 * Reply of the AutoComplete calls (sale order number, relation number, brand, ...). The server
 * sends a bare array of {id, value}; callers wrap it as {"list": ...} before parsing.
 */
public class SaleOrderQuery {

    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    /**
     * One suggestion: the record id and the text shown.
     */
    public static class Order extends SingleValue2 {
    }
}
