/*
 * Holds one client record for an edit response: identity and contact fields, address parts,
 * account and reminder values, audit fields and a nested object with one timestamp. Each field has
 * a plain getter and setter with no checks or conversion. Many values appear twice, once as a
 * number and once as a String (the dd_ fields beside is_default, comp_type and detail_type), or as
 * dml_/edml_ and fmd_ String fields beside credit, iva, remind_money, order_date and create_time;
 * nothing here keeps a pair in step, so whoever fills the bean must set both.
 */
package com.torritor.sellers.bean.client;

import com.torritor.sellers.bean.BaseRS;

/**
 * Passes its own type as BaseRS's type argument.
 */
public class ClientEdit extends BaseRS<ClientEdit> {
	private String add_real_name;

	public String getAdd_real_name() {
		return add_real_name;
	}

	public void setAdd_real_name(String add_real_name) {
		this.add_real_name = add_real_name;
	}

	private String country_name;
	private String country_code;
	/**
	 * A primitive long, so an unset id reads as 0 rather than null; callers cannot tell a missing
	 * id from a zero one.
	 */
	private long id;
	private String comp_no;
	private String comp_name;
	/**
	 * Primitive int, defaulting to 0 when never set.
	 */
	private int is_default;
	/**
	 * Credit is a String rather than a number, so any arithmetic needs parsing by the caller.
	 */
	private String credit;
	/**
	 * Defaults to 0 like id, while country_id below is a String that defaults to null.
	 */
	private long currency_id;
	private String post_code;
	private String country_id;
	private String phone;
	private String email;
	private String web_url;
	/**
	 * An unset value reads as 0, which lies outside the 1 and 2 named in this comment.
	 */
	private int comp_type;//客户类型 1 个人 2 公司
	/**
	 * Like comp_type, an unset value reads as 0, not one of 1 to 3.
	 */
	private int detail_type; //业务类型 1 销售对象 2 购货对象 3 销售对象，购货对象
	private String contact;
	private String mobile;
	private String tax_no;
	private String iva;
	/**
	 * Primitive int flag with a default of 0 when absent.
	 */
	private int to_hide;
	/**
	 * A String, so no date parsing or format check happens here.
	 */
	private String order_date; //开始账期
	private int remind_day;
	private String remind_money;
	private String comments;
	/**
	 * The add_user and edit_user ints both default to 0 when absent.
	 */
	private int add_user;
	private int edit_user;
	private String create_time;
	/**
	 * Stored and returned unchanged; this bean never increments it.
	 */
	private int lock_version;
	private String update_time;
	private String address_provinces;
	private String address_city;
	private String address_street1;
	private String address_street2;
	/**
	 * Null until set; callers must check it before calling getAccredit_password_time.
	 */
	private CommandInfoBean command_info;
	/**
	 * String companions to the is_default, comp_type and detail_type ints; setting one side never
	 * updates the other.
	 */
	private String dd_is_default;
	private String dd_comp_type;
	private String dd_detail_type;

	/**
	 * Each dml_/edml_ pair sits beside credit, iva and remind_money; all six are independent
	 * Strings with no link to their base field.
	 */
	private String dml_credit; //账户金额单位
	private String edml_credit; //账户金额单位
	private String dml_iva; //sl单位
	private String edml_iva; //sl单位
	private String dml_remind_money; //提前提醒单位
	private String edml_remind_money; //提前提醒单位

	/**
	 * String companions to order_date and create_time, also set and read independently.
	 */
	private String fmd_order_date; //财务账期单位
	private String fmd_create_time; //财务添加时间

	/**
	 * Separate from comments; the setters for one never touch the other.
	 */
	private String edit_comments;

	public String getDml_credit() {
		return dml_credit;
	}

	public void setDml_credit(String dml_credit) {
		this.dml_credit = dml_credit;
	}

	public String getEdml_credit() {
		return edml_credit;
	}

	public void setEdml_credit(String edml_credit) {
		this.edml_credit = edml_credit;
	}

	public String getDml_iva() {
		return dml_iva;
	}

	public void setDml_iva(String dml_iva) {
		this.dml_iva = dml_iva;
	}

	public String getEdml_iva() {
		return edml_iva;
	}

	public void setEdml_iva(String edml_iva) {
		this.edml_iva = edml_iva;
	}

	public String getDml_remind_money() {
		return dml_remind_money;
	}

	public void setDml_remind_money(String dml_remind_money) {
		this.dml_remind_money = dml_remind_money;
	}

	public String getEdml_remind_money() {
		return edml_remind_money;
	}

	public void setEdml_remind_money(String edml_remind_money) {
		this.edml_remind_money = edml_remind_money;
	}

	public String getFmd_order_date() {
		return fmd_order_date;
	}

	public void setFmd_order_date(String fmd_order_date) {
		this.fmd_order_date = fmd_order_date;
	}

	public String getFmd_create_time() {
		return fmd_create_time;
	}

	public void setFmd_create_time(String fmd_create_time) {
		this.fmd_create_time = fmd_create_time;
	}

	public String getEdit_comments() {
		return edit_comments;
	}

	public void setEdit_comments(String edit_comments) {
		this.edit_comments = edit_comments;
	}

	public String getCountry_name() {
		return country_name;
	}

	public void setCountry_name(String country_name) {
		this.country_name = country_name;
	}

	public String getCountry_code() {
		return country_code;
	}

	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getComp_no() {
		return comp_no;
	}

	public void setComp_no(String comp_no) {
		this.comp_no = comp_no;
	}

	public String getComp_name() {
		return comp_name;
	}

	public void setComp_name(String comp_name) {
		this.comp_name = comp_name;
	}

	public int getIs_default() {
		return is_default;
	}

	public void setIs_default(int is_default) {
		this.is_default = is_default;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public long getCurrency_id() {
		return currency_id;
	}

	public void setCurrency_id(long currency_id) {
		this.currency_id = currency_id;
	}

	public String getPost_code() {
		return post_code;
	}

	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}

	public String getCountry_id() {
		return country_id;
	}

	public void setCountry_id(String country_id) {
		this.country_id = country_id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getWeb_url() {
		return web_url;
	}

	public void setWeb_url(String web_url) {
		this.web_url = web_url;
	}

	public int getComp_type() {
		return comp_type;
	}

	public void setComp_type(int comp_type) {
		this.comp_type = comp_type;
	}

	public int getDetail_type() {
		return detail_type;
	}

	public void setDetail_type(int detail_type) {
		this.detail_type = detail_type;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getTax_no() {
		return tax_no;
	}

	public void setTax_no(String tax_no) {
		this.tax_no = tax_no;
	}

	public String getIva() {
		return iva;
	}

	public void setIva(String iva) {
		this.iva = iva;
	}

	public int getTo_hide() {
		return to_hide;
	}

	public void setTo_hide(int to_hide) {
		this.to_hide = to_hide;
	}

	public String getOrder_date() {
		return order_date;
	}

	public void setOrder_date(String order_date) {
		this.order_date = order_date;
	}

	public int getRemind_day() {
		return remind_day;
	}

	public void setRemind_day(int remind_day) {
		this.remind_day = remind_day;
	}

	public String getRemind_money() {
		return remind_money;
	}

	public void setRemind_money(String remind_money) {
		this.remind_money = remind_money;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public int getAdd_user() {
		return add_user;
	}

	public void setAdd_user(int add_user) {
		this.add_user = add_user;
	}

	public int getEdit_user() {
		return edit_user;
	}

	public void setEdit_user(int edit_user) {
		this.edit_user = edit_user;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getLock_version() {
		return lock_version;
	}

	public void setLock_version(int lock_version) {
		this.lock_version = lock_version;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getAddress_provinces() {
		return address_provinces;
	}

	public void setAddress_provinces(String address_provinces) {
		this.address_provinces = address_provinces;
	}

	public String getAddress_city() {
		return address_city;
	}

	public void setAddress_city(String address_city) {
		this.address_city = address_city;
	}

	public String getAddress_street1() {
		return address_street1;
	}

	public void setAddress_street1(String address_street1) {
		this.address_street1 = address_street1;
	}

	public String getAddress_street2() {
		return address_street2;
	}

	public void setAddress_street2(String address_street2) {
		this.address_street2 = address_street2;
	}

	public CommandInfoBean getCommand_info() {
		return command_info;
	}

	public void setCommand_info(CommandInfoBean command_info) {
		this.command_info = command_info;
	}

	/**
	 * Static nested class, so it can be created without an enclosing ClientEdit; its single String
	 * stays null until set.
	 */
	public static class CommandInfoBean {
		private String accredit_password_time;

		public String getAccredit_password_time() {
			return accredit_password_time;
		}

		public void setAccredit_password_time(String accredit_password_time) {
			this.accredit_password_time = accredit_password_time;
		}
	}

	public String getDd_is_default() {
		return dd_is_default;
	}

	public void setDd_is_default(String dd_is_default) {
		this.dd_is_default = dd_is_default;
	}

	public String getDd_comp_type() {
		return dd_comp_type;
	}

	public void setDd_comp_type(String dd_comp_type) {
		this.dd_comp_type = dd_comp_type;
	}

	public String getDd_detail_type() {
		return dd_detail_type;
	}

	public void setDd_detail_type(String dd_detail_type) {
		this.dd_detail_type = dd_detail_type;
	}
}
