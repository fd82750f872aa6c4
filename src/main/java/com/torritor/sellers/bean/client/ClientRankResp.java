/*
 * Wraps a list of ClientRankInfo rows with status, info, debug, request id, admin flags and time
 * strings. It declares these envelope fields itself instead of extending BaseRS, and every
 * accessor stores or returns its value unchanged.
 */
package com.torritor.sellers.bean.client;

import java.util.List;

public class ClientRankResp {
	/**
	 * Primitive booleans, so both read as false when absent.
	 */
	private boolean super_admin;
	private boolean admin;
	private String default_timezone;
	private String this_time;
	private String this_day;
	/**
	 * request_id and status default to 0 when unset.
	 */
	private int request_id;
	private int status;
	private String info;
	private String debug;
	/**
	 * Null until set; getList returns the stored reference, so callers must null-check before
	 * iterating and any edits change this response's list.
	 */
	private List<ClientRankInfo> list;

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

	public List<ClientRankInfo> getList() {
		return list;
	}

	public void setList(List<ClientRankInfo> list) {
		this.list = list;
	}
}
