/*
 * A mutable holder with one getter and setter per field and no other logic, built around a nested
 * PatternDetailRs. It differs from PatternAdd in its types and null handling: super_admin and
 * admin are booleans, request_id is a long, and every string getter except getId returns the
 * stored value as is, so unset strings read as null. getRs likewise returns null until setRs is
 * called.
 */
package com.torritor.sellers.bean.pattern;

public class PatternDetail {
    private String share_url;
    /**
     * Primitive booleans default to false, so isSuper_admin and isAdmin return false until set,
     * and an absent value cannot be told apart from false.
     */
    private boolean super_admin;
    private boolean admin;
    private String default_timezone;
    private String this_time;
    private String this_day;
    private String sid;
    private String file_tocken;
    private PatternDetailRs rs;
    private String id;
    private long request_id;
    private int status;
    private String info;
    private String debug;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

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

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    public void setRs(PatternDetailRs rs) {
        this.rs = rs;
    }

    public PatternDetailRs getRs() {
        return rs;
    }

    /**
     * This is the only string getter in this class that maps null to "". The others below pass
     * null through, so callers need null checks that depend on the getter.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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
