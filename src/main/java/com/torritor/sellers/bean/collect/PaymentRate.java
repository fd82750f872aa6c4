/*
 * Holds a collection-fee rate record: a set of strings such as status, info and request_id, plus a
 * nested PaymentRateRs under rs, with setters that store values as given. Every String getter
 * turns a null field into "", but getRs returns its field directly, so callers must check it for
 * null before reading the nested object.
 */
package com.torritor.sellers.bean.collect;

/**
 * 收款费用汇率
 */
public class PaymentRate {

    private String super_admin;
    private String admin;
    private String default_timezone;
    private String this_time;
    private String this_day;
    private PaymentRateRs rs;
    private String request_id;
    private String status;
    private String info;
    private String debug;

    public String getSuper_admin() {
        return super_admin == null ? "" : super_admin;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public String getAdmin() {
        return admin == null ? "" : admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getDefault_timezone() {
        return default_timezone == null ? "" : default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getThis_time() {
        return this_time == null ? "" : this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getThis_day() {
        return this_day == null ? "" : this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    /**
     * Unlike the other getters there is no null fallback. If rs was never set, or was set to null,
     * this returns null, and chaining a call on it throws NullPointerException.
     */
    public PaymentRateRs getRs() {
        return rs;
    }

    public void setRs(PaymentRateRs rs) {
        this.rs = rs;
    }

    public String getRequest_id() {
        return request_id == null ? "" : request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * status and info come back as "" when unset, so an empty value cannot be told apart from a
     * missing one through this getter.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDebug() {
        return debug == null ? "" : debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

}
