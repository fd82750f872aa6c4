/*
 * A plain mutable holder for two int fields, nine string fields and one nested PatternAddRs, with
 * a getter and setter per field and no other logic. Setters store what they are given, including
 * null, and the string getters turn null into an empty string, so a field that was never set or
 * was set to null reads as "". The int getters return 0 until set, and getRs returns the stored
 * reference, which is null until setRs is called.
 */
package com.torritor.sellers.bean.pattern;

public class PatternAdd {

    private int status;
    private int request_id;

    private String super_admin;
    private String admin;
    private String default_timezone;

    private String this_time;
    private String this_day;
    private String sid;
    private String file_tocken;
    private String info;
    private String debug;
    /**
     * This is the only object field, and no empty instance is created for it on demand the way
     * PatternDetailRs does for its nested objects, so call setRs before reading into it.
     */
    private PatternAddRs rs;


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

    /**
     * Every string getter here follows this pattern: after setSuper_admin(null), this returns ""
     * rather than null.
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

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getFile_tocken() {
        return file_tocken == null ? "" : file_tocken;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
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

    public PatternAddRs getRs() {
        return rs;
    }

    public void setRs(PatternAddRs rs) {
        this.rs = rs;
    }
}
