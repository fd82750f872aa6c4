/*
 * Carries two comment strings and a stay_info list of ProcessViewRsDetail records inside RsBean.
 * These are wrapped with status, info, admin flags and time strings like the other result beans.
 * All values are plain fields with no checks or conversion, so a caller reads back exactly what
 * was set.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

public class ProcessShoppingCarRelationInfo {

    private String default_timezone;
    private String this_time;
    private String this_day;
    private String progress_type;
    private String process_order_type;
    /**
     * Both flags default to false when never set.
     */
    private boolean super_admin;
    private boolean admin;
    /**
     * rs is null until set, so callers that read the comments or stay_info must check it first.
     */
    private RsBean rs;
    private int status;
    private String info;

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

    public static class RsBean {

        /**
         * app_sale_order_comment and production_order_comment share name stems with
         * RelationTypeBean's fields in ProcessShopingCarOrderList, but nothing here links them;
         * each is a separate string.
         */
        private String app_sale_order_comment;
        private String production_order_comment;
        private List<ProcessViewRsDetail> stay_info;

        public String getApp_sale_order_comment() {
            return app_sale_order_comment;
        }

        public void setApp_sale_order_comment(String app_sale_order_comment) {
            this.app_sale_order_comment = app_sale_order_comment;
        }

        public String getProduction_order_comment() {
            return production_order_comment;
        }

        public void setProduction_order_comment(String production_order_comment) {
            this.production_order_comment = production_order_comment;
        }

        /**
         * Unlike the list getters of ProcessShoppingCarDetailInfoRs and
         * ProcessShopingCarOrderList, this returns null when stay_info was never set, so iterate
         * only after a null check.
         */
        public List<ProcessViewRsDetail> getStay_info() {
            return stay_info;
        }

        public void setStay_info(List<ProcessViewRsDetail> stay_info) {
            this.stay_info = stay_info;
        }


    }
}
