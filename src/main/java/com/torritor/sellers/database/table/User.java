/*
 * Holds one user account record whose fields, apart from the boxed id, are all Strings, including
 * flags, ids, the version and timestamps, so any numeric or boolean reading has to be done outside
 * this class. The full constructor and the setters store each value unchanged, the getters return
 * it unchanged, and nothing validates fields or links them to one another. It extends BaseSync
 * typed with itself, which this file does not call.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

// 访问用户
public class User extends BaseSync<User> {

    /**
     * The only field that is not a String; it is null after the no-argument constructor, as are
     * all the others.
     */
    private Long id;
    private String user_name;//用户名称
    private String real_name;//姓名
    /**
     * Held as a plain String like every other field; the getter returns exactly what was last set.
     */
    private String user_password;//密码
    private String user_type;//用户类型
    private String use_usbkey;//是否使用usbkey
    private String usbkey;//usbkey
    private String token_key;//登录秘钥
    /**
     * A String, not a boolean; the text that stands for true or false is defined outside this
     * class.
     */
    private String super_admin;//是否是超级管理员
    private String status;//状态
    private String role_id;//权限角色
    private String company_id;//公司ID
    private String user_ip;//登录ip
    private String index;//主页ID
    private String comments;//备注
    private String digital_format;//数字显示格式
    private String lang_set;//语言类型
    /**
     * guide, doc_audit, to_hide and is_lock hold flags as text, so tests on them need equals on
     * the expected string, since == compares references.
     */
    private String guide;//是否第一次登录
    private String doc_audit;//订单是否审核
    private String to_hide;//是否隐藏
    private String is_lock;//是否锁定
    private String create_time;//添加时间
    private String update_time;//修改时间
    private String last_login_time;//最后登录日期
    /**
     * These ids and the version are Strings here, whereas SaleOrder, Size and Unit hold add_user,
     * edit_user and lock_version as ints, so copying between them needs an explicit conversion.
     */
    private String add_user;//添加用户
    private String edit_user;//编辑用户
    private String lock_version;//乐观锁

    /**
     * Assigns all 27 parameters to the matching fields in declaration order. Apart from the
     * leading Long, every parameter is a String, so any two arguments can be swapped at a call
     * site without a compile error and the values land in the wrong fields unnoticed; check each
     * argument's position against this list.
     */
    public User(Long id, String user_name, String real_name, String user_password, String user_type, String use_usbkey, String usbkey, String token_key, String super_admin, String status, String role_id, String company_id, String user_ip, String index, String comments, String digital_format, String lang_set, String guide, String doc_audit, String to_hide, String is_lock, String create_time, String update_time, String last_login_time, String add_user, String edit_user, String lock_version) {
        this.id = id;
        this.user_name = user_name;
        this.real_name = real_name;
        this.user_password = user_password;
        this.user_type = user_type;
        this.use_usbkey = use_usbkey;
        this.usbkey = usbkey;
        this.token_key = token_key;
        this.super_admin = super_admin;
        this.status = status;
        this.role_id = role_id;
        this.company_id = company_id;
        this.user_ip = user_ip;
        this.index = index;
        this.comments = comments;
        this.digital_format = digital_format;
        this.lang_set = lang_set;
        this.guide = guide;
        this.doc_audit = doc_audit;
        this.to_hide = to_hide;
        this.is_lock = is_lock;
        this.create_time = create_time;
        this.update_time = update_time;
        this.last_login_time = last_login_time;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
    }

    /**
     * Every field, id included, starts as null, so each getter returns null until its setter runs.
     */
    public User(){}
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUser_name() {
        return this.user_name;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    public String getReal_name() {
        return this.real_name;
    }
    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
    public String getUser_password() {
        return this.user_password;
    }
    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }
    public String getUser_type() {
        return this.user_type;
    }
    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
    public String getUse_usbkey() {
        return this.use_usbkey;
    }
    public void setUse_usbkey(String use_usbkey) {
        this.use_usbkey = use_usbkey;
    }
    public String getUsbkey() {
        return this.usbkey;
    }
    public void setUsbkey(String usbkey) {
        this.usbkey = usbkey;
    }
    /**
     * Returned exactly as set, possibly null; this class neither generates nor checks it.
     */
    public String getToken_key() {
        return this.token_key;
    }
    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }
    public String getSuper_admin() {
        return this.super_admin;
    }
    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }
    public String getStatus() {
        return this.status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getRole_id() {
        return this.role_id;
    }
    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }
    public String getCompany_id() {
        return this.company_id;
    }
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
    public String getUser_ip() {
        return this.user_ip;
    }
    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }
    public String getIndex() {
        return this.index;
    }
    public void setIndex(String index) {
        this.index = index;
    }
    public String getComments() {
        return this.comments;
    }
    public void setComments(String comments) {
        this.comments = comments;
    }
    public String getDigital_format() {
        return this.digital_format;
    }
    public void setDigital_format(String digital_format) {
        this.digital_format = digital_format;
    }
    public String getLang_set() {
        return this.lang_set;
    }
    public void setLang_set(String lang_set) {
        this.lang_set = lang_set;
    }
    public String getGuide() {
        return this.guide;
    }
    public void setGuide(String guide) {
        this.guide = guide;
    }
    public String getDoc_audit() {
        return this.doc_audit;
    }
    public void setDoc_audit(String doc_audit) {
        this.doc_audit = doc_audit;
    }
    public String getTo_hide() {
        return this.to_hide;
    }
    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }
    public String getIs_lock() {
        return this.is_lock;
    }
    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }
    public String getCreate_time() {
        return this.create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getUpdate_time() {
        return this.update_time;
    }
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
    public String getLast_login_time() {
        return this.last_login_time;
    }
    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }
    public String getAdd_user() {
        return this.add_user;
    }
    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }
    public String getEdit_user() {
        return this.edit_user;
    }
    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }
    /**
     * Returns the text as stored; a caller that increments it must parse it, for example "3" to 3,
     * and write the new value back with setLock_version.
     */
    public String getLock_version() {
        return this.lock_version;
    }
    public void setLock_version(String lock_version)  {
        this.lock_version = lock_version;
    }

}
