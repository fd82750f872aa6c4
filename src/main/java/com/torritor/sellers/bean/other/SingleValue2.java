package com.torritor.sellers.bean.other;

/**
 * One {id, value} entry of the income/expense category AutoComplete replies.
 */
public class SingleValue2 {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
