package com.torritor.sellers.bean.other;

import java.util.List;

/**
 * Validation error reply: info is a list of {name, value} pairs instead of a text.
 */
public class ErrorData {

    private List<Item> info;

    public List<Item> getInfo() {
        return info;
    }

    public static class Item {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
