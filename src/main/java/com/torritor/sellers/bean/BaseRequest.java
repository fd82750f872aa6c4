package com.torritor.sellers.bean;

/**
 * Reply of the save calls ({status, info, id}) and of the sync pages, which add totalPages,
 * totalRows and server_time.
 */
public class BaseRequest {

    private int status;
    private String info;
    private long id;
    private int totalPages;
    private String totalRows;
    private String server_time;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public long getId() {
        return id;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getTotalRows() {
        return totalRows;
    }

    public String getServer_time() {
        return server_time;
    }
}
