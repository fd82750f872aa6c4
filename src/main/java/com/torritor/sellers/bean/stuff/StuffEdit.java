/*
 * Carries the result of saving a cloth or accessory. info and id read back as empty strings when
 * absent, and status stays 0 when the reply had none.
 */
package com.torritor.sellers.bean.stuff;

/**
 * Reply of /Cloth/insert|edit and /Accessory/insert|edit: {status, info, id}.
 */
public class StuffEdit {
    private int status;
    private String info;
    private String id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
