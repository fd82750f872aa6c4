/*
 * Wraps a single OtherCostRs together with String metadata fields. Every String getter turns null
 * into "", so readers never see null text, while getRs returns the nested object as stored.
 * Setters keep whatever they are given, null included.
 */
package com.torritor.sellers.bean.otherCost;

public class OtherCostDetail {
    private String super_admin;
    private String admin;
    private String default_timezone;
    private String this_time;
    private String this_day;

    /**
     * getRs does no null substitution, so callers must check it for null before reading any field
     * of the nested record.
     */
    private OtherCostRs rs;

    private String request_id;
    /**
     * status is a String here, so a comparison must be textual; the getter returns "" when it is
     * unset.
     */
    private String status;
    private String info;
    private String debug;

    /**
     * Because null is read back as "", an unset field and one explicitly set to "" look the same
     * to callers, while the field itself still holds null.
     */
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

    public OtherCostRs getRs() {
        return rs;
    }

    public void setRs(OtherCostRs rs) {
        this.rs = rs;
    }

    public String getRequest_id() {
        return request_id == null ? "" : request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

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
