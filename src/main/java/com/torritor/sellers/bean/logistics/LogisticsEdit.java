package com.torritor.sellers.bean.logistics;

/**
 * Reply of /Logistics/insert and /Logistics/edit: {status, info, id}.
 */
public class LogisticsEdit {

    private int status;
    private long id;

    public int getStatus() {
        return status;
    }

    public long getId() {
        return id;
    }
}
