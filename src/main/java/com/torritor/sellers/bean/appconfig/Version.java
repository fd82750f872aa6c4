/*
 * Carries one app version record: a version number, an update flag and a title and tips text, each
 * held as a String with a plain getter and setter and each null until set.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;

public class Version implements Serializable{
	private String version_number;
	/**
	 * Kept as text rather than an int, so callers compare against the strings "0" and "1" and must
	 * handle null for a missing value.
	 */
	private String forced_update;// 0 不强制更新,1 强制更新
	private String version_update_title;// 标题
	private String version_update_tips;// 提示语内容


	public String getVersion_number() {
		return version_number;
	}

	public void setVersion_number(String version_number) {
		this.version_number = version_number;
	}

	public String getForced_update() {
		return forced_update;
	}

	public void setForced_update(String forced_update) {
		this.forced_update = forced_update;
	}

	public String getVersion_update_title() {
		return version_update_title;
	}

	public void setVersion_update_title(String version_update_title) {
		this.version_update_title = version_update_title;
	}

	public String getVersion_update_tips() {
		return version_update_tips;
	}

	public void setVersion_update_tips(String version_update_tips) {
		this.version_update_tips = version_update_tips;
	}
}
