package com.torritor.sellers.bean.storage;

/**
 * Reply of /Instock/insert and /Instock/update: {status, info, id, instock_no}.
 */
public class StorageEdit {

    private int status;
    private long id;
    private String instock_no;

    public int getStatus() {
        return status;
    }

    public long getId() {
        return id;
    }

    public String getInstock_no() {
        return instock_no;
    }
}
