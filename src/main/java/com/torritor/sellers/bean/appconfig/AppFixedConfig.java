/*
 * Groups six configuration sections, each stored as a pair of a String key field and the section
 * value: a String map for version, and objects of Constant, Config, FormatMoney, Purview and
 * LoginUserConfig. The accessors only store and return references, so nothing ties a key to its
 * value. A caller setting one half of a pair must set the other itself.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Java serialization of an instance also serializes every non-null section, so each of them must
 * be Serializable at runtime; Constant and LoginUserConfig declare it.
 */
public class AppFixedConfig implements Serializable {

    private String version_key;
    /**
     * Declared as HashMap rather than Map, so setVersion accepts only a HashMap or a subclass of
     * it.
     */
    private HashMap<String,String> version;

    private String constant_key;
    private Constant constant;

    private String config_key;
    private Config config;

    private String format_money_key;
    private FormatMoney format_money;

    private String purview_key;
    private Purview purview;

    private String login_user_key;
    private LoginUserConfig login_user;

    public Constant getConstant() {
        return constant;
    }

    public void setConstant(Constant constant) {
        this.constant = constant;
    }

    public String getConstant_key() {
        return constant_key;
    }

    public void setConstant_key(String constant_key) {
        this.constant_key = constant_key;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getConfig_key() {
        return config_key;
    }

    public void setConfig_key(String config_key) {
        this.config_key = config_key;
    }

    public FormatMoney getFormat_money() {
        return format_money;
    }

    public void setFormat_money(FormatMoney format_money) {
        this.format_money = format_money;
    }

    public String getFormat_money_key() {
        return format_money_key;
    }

    public void setFormat_money_key(String format_money_key) {
        this.format_money_key = format_money_key;
    }

    public Purview getPurview() {
        return purview;
    }

    public void setPurview(Purview purview) {
        this.purview = purview;
    }

    public String getPurview_key() {
        return purview_key;
    }

    public void setPurview_key(String purview_key) {
        this.purview_key = purview_key;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that puts or removes entries changes
     * this config's version data directly.
     */
    public HashMap<String, String> getVersion() {
        return version;
    }

    public void setVersion(HashMap<String, String> version) {
        this.version = version;
    }

    public String getVersion_key() {
        return version_key;
    }

    public void setVersion_key(String version_key) {
        this.version_key = version_key;
    }

    public LoginUserConfig getLogin_user() {
        return login_user;
    }

    public void setLogin_user(LoginUserConfig login_user) {
        this.login_user = login_user;
    }

    public String getLogin_user_key() {
        return login_user_key;
    }

    public void setLogin_user_key(String login_user_key) {
        this.login_user_key = login_user_key;
    }
}
