/*
 * Holds the logged-in user's profile and session values together with printer and paper-size
 * settings, all as plain fields with getters and setters. Identity, role and session getters
 * return the stored value as is, possibly null. The printer and paper getters, plus those for
 * product_rights and paper_type, pass through TextUtils.isEmpty and return an empty string instead
 * of null or empty. Callers can use those values without a null check but must still guard the
 * others.
 */
package com.torritor.sellers.bean.appconfig;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements Serializable and has only String and int fields, so Java serialization can write an
 * instance directly.
 */
public class LoginUserConfig implements Serializable {
    private String user_id;
    private String user_name;
    private String real_name;
    private String lang_set;
    private String digital_format;
    private String company_id;
    private String role_id;//角色id
    private String user_type;//用户权限等级
    private String sys_id;
    private String role_type;
    /**
     * var_session_id and session_id are separate fields with separate accessors; setting one does
     * not change the other.
     */
    private String var_session_id;
    private String session_id;
    /**
     * is_admin and super_admin are ints here, while BaseRS holds super_admin and admin as
     * booleans, so moving values between the two needs an explicit conversion.
     */
    private int is_admin;
    private int super_admin;
    private String sys_path;
    private String product_rights;//产品查看权限


    private String paper_type;//打印票样式大小

    private String printer_ip;
    private String select_printer_index;
    private String select_printer_name;
    private String paper_size_appsaleorder; //APP销售单打印纸张大小
    private String paper_size_saleorder;    //销售单打印纸张大小
    private String paper_size_delivery;     //查货单打印纸张大小
    private String paper_size_productionorder; //下单生产单打印纸张大小
    private String paper_size_others;       //其他下单（采购、出货、成品、要货、调拨）打印纸张大小

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so null and "" both come back as
     * "". A blank string such as " " is not empty and is returned unchanged.
     */
    public String getPaper_type() {
        if (TextUtils.isEmpty(paper_type)) {
            return "";
        }
        return paper_type;
    }

    /**
     * Stores the argument unchanged, including null; the empty-string fallback happens only on
     * read, so the field itself can still hold null.
     */
    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    /**
     * Follows the same null-to-empty rule as getPaper_type: an unset value yields "", and any
     * non-empty value is returned as stored.
     */
    public String getProduct_rights() {
        if (TextUtils.isEmpty(product_rights)) {
            return "";
        }
        return product_rights;
    }

    public void setProduct_rights(String product_rights) {
        this.product_rights = product_rights;
    }

    /**
     * The printer and paper-size getters from here down apply the same fallback, so an unset
     * setting and an explicitly empty one look identical to callers.
     */
    public String getPrinter_ip() {
        if (TextUtils.isEmpty(printer_ip)) {
            return "";
        }
        return printer_ip;
    }

    public void setPrinter_ip(String printer_ip) {
        this.printer_ip = printer_ip;
    }

    public String getSelect_printer_index() {
        if (TextUtils.isEmpty(select_printer_index)) {
            return "";
        }
        return select_printer_index;
    }

    public void setSelect_printer_index(String select_printer_index) {
        this.select_printer_index = select_printer_index;
    }

    public String getSelect_printer_name() {
        if (TextUtils.isEmpty(select_printer_name)) {
            return "";
        }
        return select_printer_name;
    }

    public void setSelect_printer_name(String select_printer_name) {
        this.select_printer_name = select_printer_name;
    }

    public String getPaper_size_appsaleorder() {
        if (TextUtils.isEmpty(paper_size_appsaleorder)) {
            return "";
        }
        return paper_size_appsaleorder;
    }

    public void setPaper_size_appsaleorder(String paper_size_appsaleorder) {
        this.paper_size_appsaleorder = paper_size_appsaleorder;
    }

    public String getPaper_size_saleorder() {
        if (TextUtils.isEmpty(paper_size_saleorder)) {
            return "";
        }
        return paper_size_saleorder;
    }

    public void setPaper_size_saleorder(String paper_size_saleorder) {
        this.paper_size_saleorder = paper_size_saleorder;
    }

    public String getPaper_size_delivery() {
        if (TextUtils.isEmpty(paper_size_delivery)) {
            return "";
        }
        return paper_size_delivery;
    }

    public void setPaper_size_delivery(String paper_size_delivery) {
        this.paper_size_delivery = paper_size_delivery;
    }

    public String getPaper_size_productionorder() {
        if (TextUtils.isEmpty(paper_size_productionorder)) {
            return "";
        }
        return paper_size_productionorder;
    }

    public void setPaper_size_productionorder(String paper_size_productionorder) {
        this.paper_size_productionorder = paper_size_productionorder;
    }

    public String getPaper_size_others() {
        if (TextUtils.isEmpty(paper_size_others)) {
            return "";
        }
        return paper_size_others;
    }

    public void setPaper_size_others(String paper_size_others) {
        this.paper_size_others = paper_size_others;
    }

    /**
     * From here on the getters return fields directly, so user_id, session_id and the other
     * identity values are null until set.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getDigital_format() {
        return digital_format;
    }

    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
    }

    public String getLang_set() {
        return lang_set;
    }

    public void setLang_set(String lang_set) {
        this.lang_set = lang_set;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getSys_id() {
        return sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public String getVar_session_id() {
        return var_session_id;
    }

    public void setVar_session_id(String var_session_id) {
        this.var_session_id = var_session_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    /**
     * Returns 0 when never set, the default for an int field, which callers cannot tell apart from
     * an explicit 0.
     */
    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    /**
     * Same as getIs_admin: an unset value reads as 0.
     */
    public int getSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(int super_admin) {
        this.super_admin = super_admin;
    }

    public String getSys_path() {
        return sys_path;
    }

    public void setSys_path(String sys_path) {
        this.sys_path = sys_path;
    }
}
