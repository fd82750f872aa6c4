/*
 * Holds a flat set of values as plain fields with getters and setters and no logic, with a
 * StorageDetailRs object nested in rs. Each setter stores its argument unchanged, so nothing keeps
 * status, info and debug consistent with one another.
 */
package com.torritor.sellers.bean.storage;

public class StorageDetail {

    /**
     * Primitive flags default to false when never set, so a missing value reads the same as an
     * explicit false.
     */
    private boolean super_admin;
    private boolean admin;
    private String default_timezone;
    private String this_time;
    private String this_day;
    private String sid;
    private String file_tocken;
    private StorageDetailRs rs;
    /**
     * request_id and status are primitives that read as 0 when unset, unlike the String fields,
     * which read as null.
     */
    private long request_id;
    private int status;
    private String info;
    private String debug;

    private String share_url;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public boolean getSuper_admin() {
        return this.super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean getAdmin() {
        return this.admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getDefault_timezone() {
        return this.default_timezone;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getThis_time() {
        return this.this_time;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getThis_day() {
        return this.this_day;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return this.sid;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public String getFile_tocken() {
        return this.file_tocken;
    }

    public void setRs(StorageDetailRs rs) {
        this.rs = rs;
    }

    /**
     * Returns the stored StorageDetailRs reference, which is null until setRs is called.
     */
    public StorageDetailRs getRs() {
        return this.rs;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }

    public long getRequest_id() {
        return this.request_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return this.info;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public String getDebug() {
        return this.debug;
    }
}
