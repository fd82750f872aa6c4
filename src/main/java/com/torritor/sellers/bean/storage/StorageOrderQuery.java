package com.torritor.sellers.bean.storage;

import java.util.List;

/**
 * Autocomplete reply of /AutoComplete/instockNo and /AutoComplete/instockContainerNo. The server
 * sends a bare [{id, value}] array, which callers wrap as {"list": ...} before parsing.
 */
public class StorageOrderQuery {

    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    public static class Order {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
