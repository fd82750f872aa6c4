/*
 * Carries a response envelope: a request id, a numeric status, info and debug text, two admin
 * flags, timezone and current time and day strings, and an rs map of StorageDetailRate entries
 * keyed by string. All fields are set and read through plain accessors with no checks.
 */
package com.torritor.sellers.bean.storage;

import java.util.TreeMap;

public class StorageExchangeRate {

    private long request_id;
    private int status;
    private String info;
    private String debug;
    private boolean super_admin;
    private boolean admin;
    private String default_timezone;
    private String this_time;
    private String this_day;
    /**
     * rs is a TreeMap, so its entries iterate in ascending String key order. getRs returns this
     * map itself and is null until set.
     */
    private TreeMap<String, StorageDetailRate> rs;

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    /**
     * The boolean getters use the get prefix rather than is, and return false until set.
     */
    public boolean getSuper_admin() {
        return super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean getAdmin() {
        return admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getThis_day() {
        return this_day;
    }

    public TreeMap<String, StorageDetailRate> getRs() {
        return rs;
    }

    public void setRs(TreeMap<String, StorageDetailRate> rs) {
        this.rs = rs;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }

    public long getRequest_id() {
        return request_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public String getDebug() {
        return debug;
    }

}
