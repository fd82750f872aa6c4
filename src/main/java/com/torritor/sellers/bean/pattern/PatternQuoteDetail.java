/*
 * Groups admin flags, time and session strings, a StorageDetailRs held in rs, and request_id,
 * status, info and debug values. Getters hand back stored values unchanged, so unset strings and
 * rs read as null; getId alone returns an empty string for null. The primitive fields start at
 * false or zero until set.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.storage.StorageDetailRs;

public class PatternQuoteDetail {
    /**
     * Primitive boolean: false until set, so an unset flag and an explicit false look the same;
     * admin behaves the same way.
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
     * Primitive, so it reads as 0 before setRequest_id is called, and a missing value cannot be
     * told from a real 0; status follows the same rule.
     */
    private long request_id;
    private int status;
    private String info;
    private String debug;
    private String id;

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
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

    public StorageDetailRs getRs() {
        return this.rs;
    }


    /**
     * The only getter here that swaps null for an empty string; every other String getter in this
     * class returns null when unset.
     */
    public String getId() {
        return id==null? "":id;
    }

    public void setId(String id) {
        this.id = id;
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
