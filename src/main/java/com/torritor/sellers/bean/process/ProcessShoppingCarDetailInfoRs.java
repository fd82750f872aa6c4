/*
 * Wraps a list of ProcessViewRsDetail records together with status, info, admin flags, time
 * strings and a debug string. The records sit in RsBean and are reached through getRs(). Nothing
 * is parsed or checked, and values come back exactly as set, except for the empty list substituted
 * when no list was stored.
 */
package com.torritor.sellers.bean.process;

import java.util.ArrayList;
import java.util.List;

public class ProcessShoppingCarDetailInfoRs {

    private String progress_type;
    private String process_order_type;
    /**
     * super_admin and admin are independent booleans. Both start false, and nothing here keeps
     * them consistent with each other.
     */
    private boolean super_admin;
    private boolean admin;
    private String default_timezone;
    private String this_time;
    private String this_day;
    /**
     * rs itself can be null, so getRs().getList() needs a check on rs first, even though getList
     * handles a missing list.
     */
    private RsBean rs;
    private int status;
    private String info;
    private String debug;

    public String getProgress_type() {
        return progress_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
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

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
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

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public static class RsBean {
        private List<ProcessViewRsDetail> list;

        /**
         * Returns a new empty list when list is null. That list is not stored, so reads are
         * null-safe but anything added to it is lost; use setList to attach records.
         */
        public List<ProcessViewRsDetail> getList() {
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(List<ProcessViewRsDetail> list) {
            this.list = list;
        }
    }
}
