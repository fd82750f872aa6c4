package com.torritor.sellers.bean;

/**
 * Plain {status, info} reply of the delete and state calls.
 */
public class BaseData {

    private int status;
    private String info;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
