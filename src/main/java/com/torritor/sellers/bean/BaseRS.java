/*
 * Carries flags, time strings, a request id, a status and an info text alongside two payload
 * slots, rs and list, which share the one type parameter T. Each field has a plain getter and
 * setter that store and return the value without checks or copies. Unset fields therefore read as
 * false, 0 or null.
 */
package com.torritor.sellers.bean;

public class BaseRS<T> {
    private boolean super_admin;

    private boolean admin;

    private String default_timezone;

    private String this_time;

    private String this_day;

    /**
     * rs and list are both typed T, so one instance cannot give them different payload types; a
     * caller wanting a single object in one slot and a collection in the other must pick a T that
     * fits both.
     */
    private T rs;

    private int request_id;

    private int status;

    private String info;

    private T list;

    private String share_url;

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

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public T getRs() {
        return rs;
    }

    public void setRs(T rs) {
        this.rs = rs;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
