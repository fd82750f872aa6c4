/*
 * Holds the signed-in user's identity, role, company, locale and session data as plain fields,
 * each with one getter and one setter and no logic or validation, so whatever a caller sets is
 * returned unchanged.
 */
package com.torritor.sellers.bean.login;

public class LoginUser {
    /**
     * Every String field stays null until its setter is called, and no getter substitutes a
     * default, so callers reading an unset value must handle null themselves.
     */
    private String user_id;
    private String user_name;
    private String role_id;
    private String user_type;
    private String real_name;
    private String digital_format;
    private String lang_set;
    private String company_id;
    private String sys_id;
    private String role_type;//角色类型

    /**
     * Kept next to session_id as a separate field; the two are set and read independently, and
     * nothing here keeps them equal.
     */
    private String var_session_id;//会话标识
    private String session_id;

    /**
     * Stored as an int, unlike super_admin which is a String, so the two are compared differently;
     * an instance that was never given a value reads 0 here.
     */
    private int is_admin;//用户权限
    private String super_admin;

    /**
     * doc_rights_owner and doc_rights_owner_sale are independent Strings; setting one never
     * changes the other.
     */
    private String doc_rights_owner;//单据修改权限
    private String doc_rights_owner_sale;//销售单据修改权限

    /**
     * sys_path has no link in this class to sys_id; each holds only what its own setter received.
     */
    private String sys_path;

    public String getDoc_rights_owner() {
        return doc_rights_owner;
    }

    public void setDoc_rights_owner(String doc_rights_owner) {
        this.doc_rights_owner = doc_rights_owner;
    }

    public String getDoc_rights_owner_sale() {
        return doc_rights_owner_sale;
    }

    public void setDoc_rights_owner_sale(String doc_rights_owner_sale) {
        this.doc_rights_owner_sale = doc_rights_owner_sale;
    }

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

    public int getIs_admin() {
        return is_admin;
    }

    /**
     * Takes any int; no range is checked here.
     */
    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public String getSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public String getSys_path() {
        return sys_path;
    }

    public void setSys_path(String sys_path) {
        this.sys_path = sys_path;
    }
}
