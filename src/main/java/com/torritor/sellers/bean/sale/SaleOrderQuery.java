package com.torritor.sellers.bean.sale;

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
    public static class Order {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
