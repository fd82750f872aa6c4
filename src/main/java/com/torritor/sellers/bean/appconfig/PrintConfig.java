/*
 * Holds print settings for sale and production documents: printer selection, paper size, language
 * and a set of include flags, all as Strings. The only constructor fills fourteen of the sixteen
 * fields. app_config_no_show and select_printer_index start null and can be set only through their
 * setters. Every getter routes through TextUtils.isEmpty and substitutes a default when the field
 * is null or empty, so callers never receive null from a getter.
 */
package com.torritor.sellers.bean.appconfig;

import android.text.TextUtils;

/**
 * Unlike LoginUserConfig, this class does not implement Serializable, so it cannot be written with
 * Java object serialization.
 */
public class PrintConfig {

    private String app_config_no_show; //app配置表是否显示，不需要入参
    private String printer_ip;
    private String select_printer_index;
    private String select_printer_name;
    private String sale_paper_size;
    private String sale_include_basic_name;
    private String sale_include_basic_logo;
    private String sale_include_basic_basic_address;
    private String sale_include_comments;

    private String sale_include_doc_make;

    private String sale_include_qrcode;
    private String sale_include_payment_qrcode;
    private String sale_print_lang;

    private String production_include_basic_name;
    private String production_include_basic_logo;
    private String production_include_doc_make;

    /**
     * All fourteen parameters are Strings, so passing two of them in the wrong order still
     * compiles. Arguments must follow the declared order, which puts select_printer_name right
     * after printer_ip and sale_print_lang before the three production flags.
     */
    public PrintConfig(String printer_ip, String select_printer_name, String sale_paper_size, String sale_include_basic_name, String sale_include_basic_logo, String sale_include_basic_basic_address, String sale_include_comments, String sale_include_doc_make, String sale_include_qrcode, String sale_include_payment_qrcode, String sale_print_lang, String production_include_basic_name, String production_include_basic_logo, String production_include_doc_make) {
        // Values are stored as given, including null or ""; the defaults are applied later by the
        // getters, not here.
        this.printer_ip = printer_ip;
        this.select_printer_name = select_printer_name;
        this.sale_paper_size = sale_paper_size;
        this.sale_include_basic_name = sale_include_basic_name;
        this.sale_include_basic_logo = sale_include_basic_logo;
        this.sale_include_basic_basic_address = sale_include_basic_basic_address;
        this.sale_include_comments = sale_include_comments;
        this.sale_include_doc_make = sale_include_doc_make;
        this.sale_include_qrcode = sale_include_qrcode;
        this.sale_include_payment_qrcode = sale_include_payment_qrcode;
        this.sale_print_lang = sale_print_lang;
        this.production_include_basic_name = production_include_basic_name;
        this.production_include_basic_logo = production_include_basic_logo;
        this.production_include_doc_make = production_include_doc_make;
    }


    /**
     * Returns "" for null or empty. The constructor never sets this field, so a new instance
     * yields "" until setApp_config_no_show is called.
     */
    public String getApp_config_no_show() {
        if (TextUtils.isEmpty(app_config_no_show)) {
            return "";
        }
        return app_config_no_show;
    }

    public void setApp_config_no_show(String app_config_no_show) {
        this.app_config_no_show = app_config_no_show;
    }

    /**
     * The printer and paper-size getters default to "", so an unchosen printer reads the same as
     * one set to the empty string.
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

    /**
     * Like app_config_no_show, this field is not a constructor argument, so it reads as "" on a
     * new instance even when printer_ip and select_printer_name were passed.
     */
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

    public String getSale_paper_size() {
        if (TextUtils.isEmpty(sale_paper_size)) {
            return "";
        }
        return sale_paper_size;
    }

    public void setSale_paper_size(String sale_paper_size) {
        this.sale_paper_size = sale_paper_size;
    }

    /**
     * The sale and production include getters all default to "0" rather than "". For example, a
     * constructor argument of null or "" for sale_include_basic_name reads back as "0", while "1"
     * comes back unchanged.
     */
    public String getSale_include_basic_name() {
        if (TextUtils.isEmpty(sale_include_basic_name)) {
            return "0";
        }
        return sale_include_basic_name;
    }

    public void setSale_include_basic_name(String sale_include_basic_name) {
        this.sale_include_basic_name = sale_include_basic_name;
    }

    public String getSale_include_basic_logo() {
        if (TextUtils.isEmpty(sale_include_basic_logo)) {
            return "0";
        }
        return sale_include_basic_logo;
    }

    public void setSale_include_basic_logo(String sale_include_basic_logo) {
        this.sale_include_basic_logo = sale_include_basic_logo;
    }

    public String getSale_include_basic_basic_address() {
        if (TextUtils.isEmpty(sale_include_basic_basic_address)) {
            return "0";
        }
        return sale_include_basic_basic_address;
    }

    public void setSale_include_basic_basic_address(String sale_include_basic_basic_address) {
        this.sale_include_basic_basic_address = sale_include_basic_basic_address;
    }

    public String getSale_include_comments() {
        if (TextUtils.isEmpty(sale_include_comments)) {
            return "0";
        }
        return sale_include_comments;
    }

    public void setSale_include_comments(String sale_include_comments) {
        this.sale_include_comments = sale_include_comments;
    }

    public String getSale_include_doc_make() {
        if (TextUtils.isEmpty(sale_include_doc_make)) {
            return "0";
        }
        return sale_include_doc_make;
    }

    public void setSale_include_doc_make(String sale_include_doc_make) {
        this.sale_include_doc_make = sale_include_doc_make;
    }

    public String getSale_include_qrcode() {
        if (TextUtils.isEmpty(sale_include_qrcode)) {
            return "0";
        }
        return sale_include_qrcode;
    }

    public void setSale_include_qrcode(String sale_include_qrcode) {
        this.sale_include_qrcode = sale_include_qrcode;
    }

    public String getSale_include_payment_qrcode() {
        if (TextUtils.isEmpty(sale_include_payment_qrcode)) {
            return "0";
        }
        return sale_include_payment_qrcode;
    }

    public void setSale_include_payment_qrcode(String sale_include_payment_qrcode) {
        this.sale_include_payment_qrcode = sale_include_payment_qrcode;
    }

    /**
     * Only the language getter defaults to "cn": a null or empty sale_print_lang reads as "cn",
     * and any other value, including a blank " ", is returned as stored.
     */
    public String getSale_print_lang() {
        if (TextUtils.isEmpty(sale_print_lang)) {
            return "cn";
        }
        return sale_print_lang;
    }

    /**
     * Setters store the raw value, so setSale_print_lang(null) leaves the field null and the next
     * get returns "cn".
     */
    public void setSale_print_lang(String sale_print_lang) {
        this.sale_print_lang = sale_print_lang;
    }

    /**
     * The production flags follow the sale include rule but share no state with the sale flags;
     * setting a sale flag leaves its production counterpart at its own value or "0".
     */
    public String getProduction_include_basic_name() {
        if (TextUtils.isEmpty(production_include_basic_name)) {
            return "0";
        }
        return production_include_basic_name;
    }

    public void setProduction_include_basic_name(String production_include_basic_name) {
        this.production_include_basic_name = production_include_basic_name;
    }

    public String getProduction_include_basic_logo() {
        if (TextUtils.isEmpty(production_include_basic_logo)) {
            return "0";
        }
        return production_include_basic_logo;
    }

    public void setProduction_include_basic_logo(String production_include_basic_logo) {
        this.production_include_basic_logo = production_include_basic_logo;
    }

    /**
     * This is the last of the defaulting getters; with it, each of the sixteen fields has a getter
     * that never returns null.
     */
    public String getProduction_include_doc_make() {
        if (TextUtils.isEmpty(production_include_doc_make)) {
            return "0";
        }
        return production_include_doc_make;
    }

    public void setProduction_include_doc_make(String production_include_doc_make) {
        this.production_include_doc_make = production_include_doc_make;
    }

}
