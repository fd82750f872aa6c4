/*
 * Holds one row of client sales data: client and company identifiers and names, currency, iva
 * values and sale money and quantity figures. Every field, ids and amounts included, is a String
 * with a plain getter and setter, so no parsing, rounding or null handling happens here. The sale
 * figures appear both as raw values and as dml_/edml_ variants, which are filled and read
 * independently; nothing here derives one from another. ClientRankResp carries these rows in its
 * list.
 */
package com.torritor.sellers.bean.client;

/**
 * Not Serializable, unlike the appconfig beans, and has no constructor beyond the default one.
 */
public class ClientRankInfo {

	/**
	 * These six Strings pair with sale_money, sale_quantity and sale_quan below; setting a base
	 * field never changes its variants.
	 */
	private String dml_sale_money;
	private String edml_sale_money;
	private String dml_sale_quantity;
	private String edml_sale_quantity;
	private String dml_sale_quan;
	private String edml_sale_quan;

	/**
	 * Ids are text here, while ClientEdit keeps id and currency_id as long, so values passed
	 * between the two need converting.
	 */
	private String client_id;
	private String client_no;
	private String client_name;
	private String currency_id;
	/**
	 * Text rather than a number, so sorting or summing rows needs parsing first; a text sort would
	 * put "100" before "20".
	 */
	private String sale_money;
	private String sale_quantity;
	private String sale_quan;
	private String currency_name;
	private String currency_no;
	/**
	 * Two separate iva fields, client_iva and iva, each set on its own.
	 */
	private String client_iva;
	private String iva;
	/**
	 * basic_ and comp_ fields are a second set of ids and names, distinct from the client_ fields
	 * above.
	 */
	private String basic_id;
	private String comp_id;
	private String comp_no;
	private String comp_name;
	private String web_url;
	private String basic_name;
	private String comp_email;

	public String getCurrency_no() {
		return currency_no;
	}

	public void setCurrency_no(String currency_no) {
		this.currency_no = currency_no;
	}


	public String getCurrency_name() {
		return currency_name;
	}

	public void setCurrency_name(String currency_name) {
		this.currency_name = currency_name;
	}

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

	public String getBasic_name() {
		return basic_name;
	}

	public void setBasic_name(String basic_name) {
		this.basic_name = basic_name;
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

	public String getComp_id() {
		return comp_id;
	}

	public void setComp_id(String comp_id) {
		this.comp_id = comp_id;
	}

	public String getBasic_id() {
		return basic_id;
	}

	public void setBasic_id(String basic_id) {
		this.basic_id = basic_id;
	}

	public String getSale_money() {
		return sale_money;
	}

	public void setSale_money(String sale_money) {
		this.sale_money = sale_money;
	}

	public String getClient_id() {
		return client_id;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public String getSale_quantity() {
		return sale_quantity;
	}

	public void setSale_quantity(String sale_quantity) {
		this.sale_quantity = sale_quantity;
	}

	public String getSale_quan() {
		return sale_quan;
	}

	public void setSale_quan(String sale_quan) {
		this.sale_quan = sale_quan;
	}

	public String getCurrency_id() {
		return currency_id;
	}

	public void setCurrency_id(String currency_id) {
		this.currency_id = currency_id;
	}

	public String getDml_sale_money() {
		return dml_sale_money;
	}

	public void setDml_sale_money(String dml_sale_money) {
		this.dml_sale_money = dml_sale_money;
	}

	public String getEdml_sale_money() {
		return edml_sale_money;
	}

	public void setEdml_sale_money(String edml_sale_money) {
		this.edml_sale_money = edml_sale_money;
	}

	public String getDml_sale_quantity() {
		return dml_sale_quantity;
	}

	public void setDml_sale_quantity(String dml_sale_quantity) {
		this.dml_sale_quantity = dml_sale_quantity;
	}

	public String getEdml_sale_quantity() {
		return edml_sale_quantity;
	}

	public void setEdml_sale_quantity(String edml_sale_quantity) {
		this.edml_sale_quantity = edml_sale_quantity;
	}

	public String getDml_sale_quan() {
		return dml_sale_quan;
	}

	public void setDml_sale_quan(String dml_sale_quan) {
		this.dml_sale_quan = dml_sale_quan;
	}

	public String getEdml_sale_quan() {
		return edml_sale_quan;
	}

	public void setEdml_sale_quan(String edml_sale_quan) {
		this.edml_sale_quan = edml_sale_quan;
	}
}
