/*
 * Holds the reply for one receipt detail as a three-level bean tree. The outer object carries the
 * request envelope, RsBeanX pairs one record with lists grouped by a string key, and RsBean
 * carries that record's flat fields. Every member is a plain field with a getter and setter:
 * nothing here computes, converts or validates, so the tree is filled through setters and read
 * back through getters. The only logic is that some RsBean getters turn a null field into an empty
 * string, while the others return null unchanged.
 */
package com.torritor.sellers.bean.collect;

import java.util.HashMap;
import java.util.List;

/**
 * 收款详情
 */
public class CollectedDetailResp {

	/**
	 * Stays null until set. The nested RsBean has its own basic_id field, and no code keeps the
	 * two values in step.
	 */
	private String basic_id;
	/**
	 * Primitive booleans start as false, so an instance whose flags were never set reads false
	 * from both isSuper_admin and isAdmin.
	 */
	private boolean super_admin;
	private boolean admin;
	/**
	 * The timezone and the two time values are kept as raw text. Nothing here parses them, so
	 * their format is whatever the filler supplied.
	 */
	private String default_timezone;
	private String this_time;
	private String this_day;
	/**
	 * This is the only link to the record data. It is null until set, so getRs().getRs() on an
	 * unfilled response throws NullPointerException.
	 */
	private RsBeanX rs;
	/**
	 * Primitive ints start at 0, so a request_id or status that was never set cannot be told apart
	 * from one set to 0.
	 */
	private int request_id;
	private int status;
	/**
	 * info and debug are free text and are null until set.
	 */
	private String info;
	private String debug;

	public String getBasic_id() {
		return basic_id;
	}

	public void setBasic_id(String basic_id) {
		this.basic_id = basic_id;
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

	/**
	 * Returns the held RsBeanX instance itself, so changes made through it show up in this
	 * response.
	 */
	public RsBeanX getRs() {
		return rs;
	}

	public void setRs(RsBeanX rs) {
		this.rs = rs;
	}

	public int getRequest_id() {
		return request_id;
	}

	public void setRequest_id(int request_id) {
		this.request_id = request_id;
	}

	/**
	 * Returns 0 if setStatus was never called.
	 */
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

	/**
	 * A static nested class, so it can be created without an outer CollectedDetailResp. It groups
	 * the single record with the keyed lists that belong to the same reply.
	 */
	public static class RsBeanX {

		private RsBean rs;
		/**
		 * Each string key maps to a list of CollectedDetailBean. The declared type is HashMap
		 * rather than Map, so the setter accepts only a HashMap or a subclass, and iteration order
		 * over the keys is not defined.
		 */
		private HashMap<String,List<CollectedDetailBean>> for_list;

		public RsBean getRs() {
			return rs;
		}

		public void setRs(RsBean rs) {
			this.rs = rs;
		}

		/**
		 * Hands back the held map itself rather than a copy, so putting entries into it or editing
		 * its lists changes this bean. Returns null if the setter was never called.
		 */
		public HashMap<String, List<CollectedDetailBean>> getFor_list() {
			return for_list;
		}

		/**
		 * Stores the caller's map reference directly, so later changes the caller makes to that
		 * map are visible here.
		 */
		public void setFor_list(HashMap<String, List<CollectedDetailBean>>  for_list) {
			this.for_list = for_list;
		}

		/**
		 * Every field is a String except other_comments. Amounts and rates therefore need parsing
		 * by the caller, for example new BigDecimal(getMoney()) for a value of "12.50", and that
		 * parse throws on null or non-numeric text.
		 */
		public static class RsBean {

			private String id;
			private String basic_id;
			private String paid_no;
			/**
			 * Amounts are kept as text exactly as set, with no rounding or currency conversion in
			 * this class.
			 */
			private String money;
			private String account_money;
			private String paid_type;
			private String paid_income_type;
			private String pay_class_id;
			private String currency_id;
			private String paid_date;
			private String comp_id;
			private String object_type;
			private String object_id;
			private String reserve_id;
			private String comments;
			/**
			 * Declared as Object so it can hold any value type. A caller must check its runtime
			 * type before casting.
			 */
			private Object other_comments;
			private String comp_type;
			private String state;
			private String is_cost;
			private String is_close;
			private String object_type_extend;
			private String to_hide;
			/**
			 * Both the befor_ and before_ prefixes occur among these fields. Each accessor follows
			 * its own field's spelling, so searching for one spelling misses the other.
			 */
			private String befor_currency_id;
			private String befor_rate;
			private String add_user;
			private String edit_user;
			private String insert_time;
			private String operate_id;
			private String base_rate;
			private String base_state;
			private String base_money;
			private String base_account_money;
			private String client_id;
			private String befor_money;
			private String before_currency_no;
			private String currency_symbol;
			/**
			 * The dml_ and edml_ fields come in pairs for money, account_money, base_money and
			 * befor_money. No code in this class derives one field of a pair from the other.
			 */
			private String dml_money;
			private String edml_money;
			private String dml_account_money;
			private String edml_account_money;
			private String dml_base_money;
			private String edml_base_money;
			private String dml_befor_money;
			private String edml_befor_money;
			/**
			 * The dd_ fields are stored next to the raw paid_type, object_type, comp_type and
			 * is_cost values. Nothing here derives one from the other, so they can disagree if set
			 * that way.
			 */
			private String dd_paid_type;
			private String dd_object_type;
			private String dd_comp_type;
			private String dd_is_cost;
			/**
			 * The fmd_ values are held separately from paid_date and insert_time and are not
			 * computed from them.
			 */
			private String fmd_paid_date;
			private String fmd_insert_time;
			private String edit_comments;
			private String factory_name;
			private String factory_no;
			private String factory_iva;
			private String paid_type_name;
			private String multiple_accounts;
			private String serial_number;
			private String serial_number_lang;
			private String serial_number_require;
			private String arrival_date;
			private String arrival_date_lang;
			private String arrival_date_require;
			private String factory_id;
			private String before_currency_symbol;
			private String client_name;
			private String client_no;
			private String client_iva;
			private String add_real_name;
			private String comp_email;
			private String comp_name;
			private String comp_no;
			private String web_url;
			private String iva;
			private String currency_no;
			private String currency_name;
			private String basic_name;

			/**
			 * From here the accessors return each field unchanged, so an unset field reads as
			 * null.
			 */
			public String getClient_name() {
				return client_name;
			}

			public void setClient_name(String client_name) {
				this.client_name = client_name;
			}

			public String getClient_no() {
				return client_no;
			}

			public void setClient_no(String client_no) {
				this.client_no = client_no;
			}

			public String getClient_iva() {
				return client_iva;
			}

			public void setClient_iva(String client_iva) {
				this.client_iva = client_iva;
			}

			public String getComp_email() {
				return comp_email;
			}

			public void setComp_email(String comp_email) {
				this.comp_email = comp_email;
			}

			public String getAdd_real_name() {
				return add_real_name;
			}

			public void setAdd_real_name(String add_real_name) {
				this.add_real_name = add_real_name;
			}

			public String getComp_name() {
				return comp_name;
			}

			public void setComp_name(String comp_name) {
				this.comp_name = comp_name;
			}

			public String getComp_no() {
				return comp_no;
			}

			public void setComp_no(String comp_no) {
				this.comp_no = comp_no;
			}

			public String getWeb_url() {
				return web_url;
			}

			public void setWeb_url(String web_url) {
				this.web_url = web_url;
			}

			public String getIva() {
				return iva;
			}

			public void setIva(String iva) {
				this.iva = iva;
			}

			public String getCurrency_no() {
				return currency_no;
			}

			public void setCurrency_no(String currency_no) {
				this.currency_no = currency_no;
			}

			/**
			 * Returns null when unset, unlike getCurrency_symbol below, which substitutes an empty
			 * string.
			 */
			public String getCurrency_name() {
				return currency_name;
			}

			public void setCurrency_name(String currency_name) {
				this.currency_name = currency_name;
			}

			/**
			 * Turns null into "". Because Java concatenation renders null as the text "null",
			 * getCurrency_symbol() + "12.50" gives "12.50" for an unset symbol rather than
			 * "null12.50".
			 */
			public String getCurrency_symbol() {
				return currency_symbol == null ? "" : currency_symbol;
			}

			/**
			 * The setter stores null as given. Only the getter substitutes "", so the field itself
			 * can still hold null.
			 */
			public void setCurrency_symbol(String currency_symbol) {
				this.currency_symbol = currency_symbol;
			}

			public String getBasic_name() {
				return basic_name;
			}

			public void setBasic_name(String basic_name) {
				this.basic_name = basic_name;
			}

			/**
			 * Like most getters in this class, returns the raw field, so an unset id comes back as
			 * null.
			 */
			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getBasic_id() {
				return basic_id;
			}

			public void setBasic_id(String basic_id) {
				this.basic_id = basic_id;
			}

			public String getPaid_no() {
				return paid_no;
			}

			public void setPaid_no(String paid_no) {
				this.paid_no = paid_no;
			}

			public String getMoney() {
				return money;
			}

			public void setMoney(String money) {
				this.money = money;
			}

			public String getAccount_money() {
				return account_money;
			}

			public void setAccount_money(String account_money) {
				this.account_money = account_money;
			}

			public String getPaid_type() {
				return paid_type;
			}

			public void setPaid_type(String paid_type) {
				this.paid_type = paid_type;
			}

			public String getPaid_income_type() {
				return paid_income_type;
			}

			public void setPaid_income_type(String paid_income_type) {
				this.paid_income_type = paid_income_type;
			}

			public String getPay_class_id() {
				return pay_class_id;
			}

			public void setPay_class_id(String pay_class_id) {
				this.pay_class_id = pay_class_id;
			}

			public String getCurrency_id() {
				return currency_id;
			}

			public void setCurrency_id(String currency_id) {
				this.currency_id = currency_id;
			}

			public String getPaid_date() {
				return paid_date;
			}

			public void setPaid_date(String paid_date) {
				this.paid_date = paid_date;
			}

			public String getComp_id() {
				return comp_id;
			}

			public void setComp_id(String comp_id) {
				this.comp_id = comp_id;
			}

			public String getObject_type() {
				return object_type;
			}

			public void setObject_type(String object_type) {
				this.object_type = object_type;
			}

			public String getObject_id() {
				return object_id;
			}

			public void setObject_id(String object_id) {
				this.object_id = object_id;
			}

			public String getReserve_id() {
				return reserve_id;
			}

			public void setReserve_id(String reserve_id) {
				this.reserve_id = reserve_id;
			}

			public String getComments() {
				return comments;
			}

			public void setComments(String comments) {
				this.comments = comments;
			}

			/**
			 * Returns the stored object untyped; its actual class is whatever the setter received.
			 */
			public Object getOther_comments() {
				return other_comments;
			}

			public void setOther_comments(Object other_comments) {
				this.other_comments = other_comments;
			}

			public String getComp_type() {
				return comp_type;
			}

			public void setComp_type(String comp_type) {
				this.comp_type = comp_type;
			}

			public String getState() {
				return state;
			}

			public void setState(String state) {
				this.state = state;
			}

			public String getIs_cost() {
				return is_cost;
			}

			public void setIs_cost(String is_cost) {
				this.is_cost = is_cost;
			}

			public String getIs_close() {
				return is_close;
			}

			public void setIs_close(String is_close) {
				this.is_close = is_close;
			}

			public String getObject_type_extend() {
				return object_type_extend;
			}

			public void setObject_type_extend(String object_type_extend) {
				this.object_type_extend = object_type_extend;
			}

			public String getTo_hide() {
				return to_hide;
			}

			public void setTo_hide(String to_hide) {
				this.to_hide = to_hide;
			}

			public String getBefor_currency_id() {
				return befor_currency_id;
			}

			public void setBefor_currency_id(String befor_currency_id) {
				this.befor_currency_id = befor_currency_id;
			}

			public String getBefor_rate() {
				return befor_rate;
			}

			public void setBefor_rate(String befor_rate) {
				this.befor_rate = befor_rate;
			}

			public String getAdd_user() {
				return add_user;
			}

			public void setAdd_user(String add_user) {
				this.add_user = add_user;
			}

			public String getEdit_user() {
				return edit_user;
			}

			public void setEdit_user(String edit_user) {
				this.edit_user = edit_user;
			}

			public String getInsert_time() {
				return insert_time;
			}

			public void setInsert_time(String insert_time) {
				this.insert_time = insert_time;
			}

			public String getOperate_id() {
				return operate_id;
			}

			public void setOperate_id(String operate_id) {
				this.operate_id = operate_id;
			}

			/**
			 * Rates are text as well, so a value such as "1.1" must be parsed before any
			 * multiplication.
			 */
			public String getBase_rate() {
				return base_rate;
			}

			public void setBase_rate(String base_rate) {
				this.base_rate = base_rate;
			}

			public String getBase_state() {
				return base_state;
			}

			public void setBase_state(String base_state) {
				this.base_state = base_state;
			}

			public String getBase_money() {
				return base_money;
			}

			public void setBase_money(String base_money) {
				this.base_money = base_money;
			}

			public String getBase_account_money() {
				return base_account_money;
			}

			public void setBase_account_money(String base_account_money) {
				this.base_account_money = base_account_money;
			}

			/**
			 * Returns null when unset, whereas getFactory_id further down returns "" in that case.
			 */
			public String getClient_id() {
				return client_id;
			}

			public void setClient_id(String client_id) {
				this.client_id = client_id;
			}

			public String getBefor_money() {
				return befor_money;
			}

			public void setBefor_money(String befor_money) {
				this.befor_money = befor_money;
			}

			/**
			 * Plain getter that can return null, while getBefore_currency_symbol below returns ""
			 * for null.
			 */
			public String getBefore_currency_no() {
				return before_currency_no;
			}

			public void setBefore_currency_no(String before_currency_no) {
				this.before_currency_no = before_currency_no;
			}

			public String getDml_money() {
				return dml_money;
			}

			public void setDml_money(String dml_money) {
				this.dml_money = dml_money;
			}

			public String getEdml_money() {
				return edml_money;
			}

			public void setEdml_money(String edml_money) {
				this.edml_money = edml_money;
			}

			public String getDml_account_money() {
				return dml_account_money;
			}

			public void setDml_account_money(String dml_account_money) {
				this.dml_account_money = dml_account_money;
			}

			public String getEdml_account_money() {
				return edml_account_money;
			}

			public void setEdml_account_money(String edml_account_money) {
				this.edml_account_money = edml_account_money;
			}

			public String getDml_base_money() {
				return dml_base_money;
			}

			public void setDml_base_money(String dml_base_money) {
				this.dml_base_money = dml_base_money;
			}

			public String getEdml_base_money() {
				return edml_base_money;
			}

			public void setEdml_base_money(String edml_base_money) {
				this.edml_base_money = edml_base_money;
			}

			public String getDml_befor_money() {
				return dml_befor_money;
			}

			public void setDml_befor_money(String dml_befor_money) {
				this.dml_befor_money = dml_befor_money;
			}

			public String getEdml_befor_money() {
				return edml_befor_money;
			}

			public void setEdml_befor_money(String edml_befor_money) {
				this.edml_befor_money = edml_befor_money;
			}

			public String getDd_paid_type() {
				return dd_paid_type;
			}

			public void setDd_paid_type(String dd_paid_type) {
				this.dd_paid_type = dd_paid_type;
			}

			public String getDd_object_type() {
				return dd_object_type;
			}

			public void setDd_object_type(String dd_object_type) {
				this.dd_object_type = dd_object_type;
			}

			public String getDd_comp_type() {
				return dd_comp_type;
			}

			public void setDd_comp_type(String dd_comp_type) {
				this.dd_comp_type = dd_comp_type;
			}

			public String getDd_is_cost() {
				return dd_is_cost;
			}

			public void setDd_is_cost(String dd_is_cost) {
				this.dd_is_cost = dd_is_cost;
			}

			public String getFmd_paid_date() {
				return fmd_paid_date;
			}

			public void setFmd_paid_date(String fmd_paid_date) {
				this.fmd_paid_date = fmd_paid_date;
			}

			public String getFmd_insert_time() {
				return fmd_insert_time;
			}

			public void setFmd_insert_time(String fmd_insert_time) {
				this.fmd_insert_time = fmd_insert_time;
			}

			public String getEdit_comments() {
				return edit_comments;
			}

			public void setEdit_comments(String edit_comments) {
				this.edit_comments = edit_comments;
			}

			/**
			 * Every getter from here to the end substitutes "" for a null field. Through these
			 * getters a caller cannot tell an unset field from one set to an empty string.
			 */
			public String getFactory_name() {
				return factory_name == null?"":factory_name;
			}

			public void setFactory_name(String factory_name) {
				this.factory_name = factory_name;
			}

			public String getFactory_no() {
				return factory_no == null?"":factory_no;
			}

			public void setFactory_no(String factory_no) {
				this.factory_no = factory_no;
			}

			public String getFactory_iva() {
				return factory_iva == null?"":factory_iva;
			}

			public void setFactory_iva(String factory_iva) {
				this.factory_iva = factory_iva;
			}

			public String getPaid_type_name() {
				return paid_type_name == null?"":paid_type_name;
			}

			public void setPaid_type_name(String paid_type_name) {
				this.paid_type_name = paid_type_name;
			}

			/**
			 * Kept as text, not boolean, so any test on it must compare strings. An unset value
			 * reads as "".
			 */
			public String getMultiple_accounts() {
				return multiple_accounts == null?"":multiple_accounts;
			}

			public void setMultiple_accounts(String multiple_accounts) {
				this.multiple_accounts = multiple_accounts;
			}

			/**
			 * serial_number, serial_number_lang and serial_number_require are each coalesced to ""
			 * on their own, so one may read empty while the others hold text.
			 */
			public String getSerial_number() {
				return serial_number == null?"":serial_number;
			}

			public void setSerial_number(String serial_number) {
				this.serial_number = serial_number;
			}

			public String getSerial_number_lang() {
				return serial_number_lang == null?"":serial_number_lang;
			}

			public void setSerial_number_lang(String serial_number_lang) {
				this.serial_number_lang = serial_number_lang;
			}

			public String getSerial_number_require() {
				return serial_number_require == null?"":serial_number_require;
			}

			public void setSerial_number_require(String serial_number_require) {
				this.serial_number_require = serial_number_require;
			}

			/**
			 * The arrival date is kept as unparsed text, and an unset value reads as "".
			 */
			public String getArrival_date() {
				return arrival_date == null?"":arrival_date;
			}

			public void setArrival_date(String arrival_date) {
				this.arrival_date = arrival_date;
			}

			/**
			 * Coalesced independently of arrival_date and arrival_date_require.
			 */
			public String getArrival_date_lang() {
				return arrival_date_lang == null?"":arrival_date_lang;
			}

			public void setArrival_date_lang(String arrival_date_lang) {
				this.arrival_date_lang = arrival_date_lang;
			}

			public String getArrival_date_require() {
				return arrival_date_require == null?"":arrival_date_require;
			}

			public void setArrival_date_require(String arrival_date_require) {
				this.arrival_date_require = arrival_date_require;
			}

			/**
			 * Because of the coalescing, getFactory_id() == null is never true. Use isEmpty() to
			 * detect a missing factory id, unlike getClient_id, which does return null.
			 */
			public String getFactory_id() {
				return factory_id == null?"":factory_id;
			}

			public void setFactory_id(String factory_id) {
				this.factory_id = factory_id;
			}

			/**
			 * Coalesced like getCurrency_symbol, so both symbol getters can be concatenated with
			 * an amount without producing the text "null".
			 */
			public String getBefore_currency_symbol() {
				return before_currency_symbol == null?"":before_currency_symbol;
			}

			/**
			 * Stores the value unchanged, including null. The substitution happens only when the
			 * value is read.
			 */
			public void setBefore_currency_symbol(String before_currency_symbol) {
				this.before_currency_symbol = before_currency_symbol;
			}
		}
	}

}
