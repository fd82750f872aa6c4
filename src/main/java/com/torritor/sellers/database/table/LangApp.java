/*
 * Holds one translation entry, extending BaseSync parameterized with LangApp: a lang_key, one text
 * value per language suffix (cn, en, it, de), a module name, a public flag and an update time.
 * LangAppLocal in the same package has the same fields, constructor order and accessors, but the
 * two are separate types with no conversion between them. Values pass unchanged through the
 * constructor, setters and getters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class LangApp extends BaseSync<LangApp> {
    private Long id;
    /**
     * Key and language values are independent strings; a missing translation is simply null, and
     * no fallback to another language happens here.
     */
    private String lang_key;
    private String lang_value_cn;
    private String lang_value_en;

    private String lang_value_it;

    private String lang_value_de;

    /**
     * Module is free text with no fixed set of values checked.
     */
    private String module;
    /**
     * 是否公开
     */
    private String is_public;
    /**
     * 最后更新时间
     */
    private String update_time;

    /**
     * Order after id is key, cn, en, it, de, module, is_public, update_time; all eight are
     * Strings, so a misordered call still compiles and stores the texts in the wrong fields.
     */
    public LangApp(Long id, String lang_key, String lang_value_cn, String lang_value_en,String lang_value_it,String lang_value_de, String module, String is_public, String update_time) {
        this.id = id;
        this.lang_key = lang_key;
        this.lang_value_cn = lang_value_cn;
        this.lang_value_en = lang_value_en;
        this.lang_value_it = lang_value_it;
        this.lang_value_de = lang_value_de;
        this.module = module;
        this.is_public = is_public;
        this.update_time = update_time;
    }

    public LangApp() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLang_key() {
        return this.lang_key;
    }

    public void setLang_key(String lang_key) {
        this.lang_key = lang_key;
    }

    public String getLang_value_cn() {
        return this.lang_value_cn;
    }

    public void setLang_value_cn(String lang_value_cn) {
        this.lang_value_cn = lang_value_cn;
    }

    public String getLang_value_en() {
        return this.lang_value_en;
    }

    public void setLang_value_en(String lang_value_en) {
        this.lang_value_en = lang_value_en;
    }

    public String getLang_value_it() {
        return this.lang_value_it;
    }

    public void setLang_value_it(String lang_value_it) {
        this.lang_value_it = lang_value_it;
    }

    public String getLang_value_de() {
        return this.lang_value_de;
    }

    public void setLang_value_de(String lang_value_de) {
        this.lang_value_de = lang_value_de;
    }

    public String getModule() {
        return this.module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * is_public is text, not a boolean; callers must interpret the string themselves.
     */
    public String getIs_public() {
        return this.is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
