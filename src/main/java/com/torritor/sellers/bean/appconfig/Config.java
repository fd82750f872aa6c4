/*
 * Holds one snapshot of application settings as strings, ints, booleans, lists and string-keyed
 * maps, with grouped settings split into static nested bean classes. Values arrive through the
 * setters or through Gson, whose @SerializedName on InvoiceBean shows these classes are bound from
 * keyed data; under Gson's default naming each field name is its key. Most getters return the
 * stored value unchanged, so an absent key reads as null, 0 or false. A few getters substitute "",
 * "0" or "cn" for empty strings, or create an empty HashMap on first read. Apart from those maps,
 * reading changes no state and no call order is needed.
 */
package com.torritor.sellers.bean.appconfig;

import android.text.TextUtils;

import com.torritor.sellers.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing Serializable lets a whole Config be written with Java object serialization, but
 * that only succeeds when every non-null field value is serializable too. Each nested bean below
 * implements the interface as well, meeting that rule, and any map or list passed to a setter must
 * likewise be a serializable implementation, as the HashMap built by the lazy getters is. There is
 * no explicit constructor, so a fresh instance has every reference field null, every int 0 and
 * every boolean false. Fields are spread through the class, some at the top and some beside their
 * accessors.
 */
public class Config implements Serializable {

    /**
     * 此系统版本能正常使用的系统用户权限集合
     */
    private String product_rights;
    /**
     * 销售员下单默认部门
     */
    private String cfg_sale_department_id;
    /**
     * 预约采购配置，选中未选中
     */
    private String book_auto_procure_checked;
    /**
     * 预约生产配置，选中未选中
     */
    private String book_auto_production_checked;
    /**
     * 预约销售配置，选中未选中
     */
    private String book_auto_sale_checked;
    /**
     * Kept as a raw string with no fallback, so getSet_rate_type returns null when no value was
     * ever set. Its accessors sit far below, next to the currency fields.
     */
    private String set_rate_type;

    /**
     * Read back unchanged by getHow_assign_info, whose accessors are declared near the invoice
     * beans. Absent input leaves it null, so a caller comparing it should put the literal on the
     * left or check for null first.
     */
    private String how_assign_info;

    /**
     * A single string, distinct from the sync_del_module_app and sync_del_module_app_seller lists
     * declared elsewhere. Each of the three is bound and read on its own, so setting one leaves
     * the others untouched.
     */
    private String sync_del_app;

    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     * Its accessors appear just before getSync_del_app.
     */
    private int user_type_app;

    /**
     * Returned as stored by getProduct_name_config and null when unset; nothing in this class
     * parses or checks its contents.
     */
    private String product_name_config;
    /**
     * 是否需要跟新用户权限相关，默认为false不需要更新
     */
    private boolean reset_project_config_value;

    /**
     * Printer settings. Each of these three has a getter that maps null or an empty string to "",
     * so callers can compare or concatenate the result without a null check. The setters still
     * store whatever they receive, null included.
     */
    private String printer_ip;
    private String select_printer_index;
    private String select_printer_name;
    /**
     * Paper sizes, one field each for app sale orders, sale orders, deliveries, production orders
     * and everything else. Their getters follow the printer rule: TextUtils.isEmpty catches both
     * null and "", and either comes back as "".
     */
    private String paper_size_appsaleorder;
    private String paper_size_saleorder;
    private String paper_size_delivery;
    private String paper_size_productionorder;
    private String paper_size_others;

    /**
     * Production print toggles. Their getters fall back to the string "0" rather than "" when the
     * value is null or empty, the same rule as the sale_include_* group, so an unset toggle reads
     * as "0".
     */
    private String production_include_basic_name;
    private String production_include_basic_logo;
    private String production_include_doc_make;

    /**
     * Two module-name lists whose getters have no fallback, so either may be null. They are
     * separate from sync_module_app and sync_del_module_app further down, which are bound from
     * their own keys.
     */
    private List<String> sync_del_module_app_seller;
    private List<String> sync_module_app_seller;

    /**
     * Sale print toggles, each returned as "0" when null or empty. sale_print_lang at the end of
     * the group is the exception: its getter falls back to "cn" instead.
     */
    private String sale_include_basic_name;
    private String sale_include_basic_logo;
    private String sale_include_basic_basic_address;
    private String sale_include_comments;
    private String sale_include_doc_make;
    private String sale_include_qrcode;
    private String sale_include_payment_qrcode;
    private String sale_print_lang;

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string. So a stored null yields
     * "", a stored "" yields "", and any other value is returned as is. That includes " " with one
     * space, whose length is one.
     */
    public String getProduct_rights() {
        if (TextUtils.isEmpty(product_rights)) {
            return "";
        } else {
            return product_rights;
        }
    }

    public void setProduct_rights(String product_rights) {
        this.product_rights = product_rights;
    }

    /**
     * No fallback here, unlike getProduct_rights above: a department id that was never set comes
     * back as null.
     */
    public String getCfg_sale_department_id() {
        return cfg_sale_department_id;
    }

    public void setCfg_sale_department_id(String cfg_sale_department_id) {
        this.cfg_sale_department_id = cfg_sale_department_id;
    }

    /**
     * Returns the procure booking flag unchanged. The sale and production counterparts,
     * getBook_auto_sale_checked and getBook_auto_production_checked, sit further down and likewise
     * have no default.
     */
    public String getBook_auto_procure_checked() {
        return book_auto_procure_checked;
    }

    public void setBook_auto_procure_checked(String book_auto_procure_checked) {
        this.book_auto_procure_checked = book_auto_procure_checked;
    }

    /**
     * Never returns null: both null and "" become "", so an unset printer address reads the same
     * as a cleared one. A whitespace-only address is not treated as empty and comes back
     * unchanged.
     */
    public String getPrinter_ip() {
        if (TextUtils.isEmpty(printer_ip)) {
            return "";
        }
        return printer_ip;
    }

    /**
     * Stores the argument as is, null included. The empty-string handling happens only on read, so
     * the field itself may still hold null after this call.
     */
    public void setPrinter_ip(String printerIp) {
        printer_ip = printerIp;
    }

    /**
     * Same fallback as getPrinter_ip. The index is kept as a string, so a caller needing a number
     * must parse it, and an unset index reaches that parse as "", which Integer.parseInt rejects
     * with NumberFormatException.
     */
    public String getSelect_printer_index() {
        if (TextUtils.isEmpty(select_printer_index)) {
            return "";
        }
        return select_printer_index;
    }

    public void setSelect_printer_index(String selectPrinterIndex) {
        select_printer_index = selectPrinterIndex;
    }

    /**
     * Returns "" for null or empty, so an unset printer name and an explicitly blank one look
     * identical to callers.
     */
    public String getSelect_printer_name() {
        if (TextUtils.isEmpty(select_printer_name)) {
            return "";
        }
        return select_printer_name;
    }

    public void setSelect_printer_name(String selectPrinterName) {
        select_printer_name = selectPrinterName;
    }

    /**
     * All five paper-size getters share one pattern: TextUtils.isEmpty on the field, "" when true,
     * otherwise the field. With paper_size_appsaleorder null this returns "". After
     * setPaper_size_appsaleorder(x) it returns x for any non-empty x.
     */
    public String getPaper_size_appsaleorder() {
        if (TextUtils.isEmpty(paper_size_appsaleorder)) {
            return "";
        }
        return paper_size_appsaleorder;
    }

    public void setPaper_size_appsaleorder(String paperSizeApp) {
        paper_size_appsaleorder = paperSizeApp;
    }

    public String getPaper_size_saleorder() {
        if (TextUtils.isEmpty(paper_size_saleorder)) {
            return "";
        }
        return paper_size_saleorder;
    }

    public void setPaper_size_saleorder(String paperSizeSale) {
        paper_size_saleorder = paperSizeSale;
    }

    public String getPaper_size_delivery() {
        if (TextUtils.isEmpty(paper_size_delivery)) {
            return "";
        }
        return paper_size_delivery;
    }

    public void setPaper_size_delivery(String paperSizeDelivery) {
        paper_size_delivery = paperSizeDelivery;
    }

    public String getPaper_size_productionorder() {
        if (TextUtils.isEmpty(paper_size_productionorder)) {
            return "";
        }
        return paper_size_productionorder;
    }

    public void setPaper_size_productionorder(String paperSizeProuction) {
        paper_size_productionorder = paperSizeProuction;
    }

    /**
     * paper_size_others is the catch-all size. Like the other paper-size getters it never returns
     * null.
     */
    public String getPaper_size_others() {
        if (TextUtils.isEmpty(paper_size_others)) {
            return "";
        }
        return paper_size_others;
    }

    public void setPaper_size_others(String paperSizeOther) {
        paper_size_others = paperSizeOther;
    }

    /**
     * Falls back to "0" rather than "". A null field returns "0", "" returns "0", and "1" returns
     * "1". Every sale_include_* and production_include_* getter uses this same rule.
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

    /**
     * The field name is used as its binding key under Gson's default naming, so renaming it, or
     * its accessor pair, changes which key fills it.
     */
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

    /**
     * Two separate QR toggles, this one and sale_include_payment_qrcode below; each has its own
     * "0" fallback and neither reads the other.
     */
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
     * The only getter whose fallback is "cn": a null or empty sale_print_lang returns "cn", and
     * any other stored value is returned unchanged. default_lang further down is a separate field
     * with no fallback at all.
     */
    public String getSale_print_lang() {
        if (TextUtils.isEmpty(sale_print_lang)) {
            return "cn";
        }
        return sale_print_lang;
    }

    public void setSale_print_lang(String sale_print_lang) {
        this.sale_print_lang = sale_print_lang;
    }

    /**
     * Production toggles mirror the sale ones: null or "" becomes "0", anything else is returned
     * as stored.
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

    public String getProduction_include_doc_make() {
        if (TextUtils.isEmpty(production_include_doc_make)) {
            return "0";
        }
        return production_include_doc_make;
    }

    public void setProduction_include_doc_make(String production_include_doc_make) {
        this.production_include_doc_make = production_include_doc_make;
    }

    /**
     * No fallback: unlike the print toggles, the booking flags return null when unset, so a string
     * comparison on them must guard against null.
     */
    public String getBook_auto_sale_checked() {
        return book_auto_sale_checked;
    }

    public void setBook_auto_sale_checked(String book_auto_sale_checked) {
        this.book_auto_sale_checked = book_auto_sale_checked;
    }

    public String getBook_auto_production_checked() {
        return book_auto_production_checked;
    }

    public void setBook_auto_production_checked(String book_auto_production_checked) {
        this.book_auto_production_checked = book_auto_production_checked;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null. Adding to or clearing the
     * returned list changes this Config directly.
     */
    public List<String> getSync_del_module_app_seller() {
        return sync_del_module_app_seller;
    }

    public void setSync_del_module_app_seller(List<String> sync_del_module_app_seller) {
        this.sync_del_module_app_seller = sync_del_module_app_seller;
    }

    /**
     * Same as the list getter above: the live list, or null when it was never set.
     */
    public List<String> getSync_module_app_seller() {
        return sync_module_app_seller;
    }

    public void setSync_module_app_seller(List<String> sync_module_app_seller) {
        this.sync_module_app_seller = sync_module_app_seller;
    }

    /**
     * These two maps are declared here, but their accessors sit next to getCfg_user_type. Both may
     * be null when unset and are returned without copying.
     */
    private Map<String, String> finish_state;
    private Map<String, String> detail_finish_state;
    private String salesman_config_default_salesman;

    /**
     * Returned as stored, null when unset. The related salesman_config and
     * salesman_config_required strings are declared near the end of the class and are set
     * independently.
     */
    public String getSalesman_config_default_salesman() {
        return salesman_config_default_salesman;
    }

    public void setSalesman_config_default_salesman(String salesman_config_default_salesman) {
        this.salesman_config_default_salesman = salesman_config_default_salesman;
    }

    /**
     * default_lang has no fallback, unlike getSale_print_lang, which substitutes "cn". The two are
     * independent fields, and setting one does not affect the other.
     */
    private String default_lang;

    public String getDefault_lang() {
        return default_lang;
    }

    public void setDefault_lang(String default_lang) {
        this.default_lang = default_lang;
    }

    /**
     * Stored and returned as a plain string. Nothing in this class turns it into a Charset, so any
     * lookup by this name happens in the caller.
     */
    private String default_charset;

    public String getDefault_charset() {
        return default_charset;
    }

    public void setDefault_charset(String default_charset) {
        this.default_charset = default_charset;
    }

    private String default_client_type;

    public String getDefault_client_type() {
        return default_client_type;
    }

    public void setDefault_client_type(String default_client_type) {
        this.default_client_type = default_client_type;
    }

    /**
     * One of three timezone strings, with orders_timezone and sale_timezone below. The latter two
     * have companion module lists, orders_timezone_module and sale_timezone_module, declared near
     * the end of the class.
     */
    private String default_timezone;

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    private String orders_timezone;

    public String getOrders_timezone() {
        return orders_timezone;
    }

    public void setOrders_timezone(String orders_timezone) {
        this.orders_timezone = orders_timezone;
    }

    private String sale_timezone;

    public String getSale_timezone() {
        return sale_timezone;
    }

    public void setSale_timezone(String sale_timezone) {
        this.sale_timezone = sale_timezone;
    }

    /**
     * A primitive int, so absent input reads as 0.
     */
    private int data_path_level;

    public int getData_path_level() {
        return data_path_level;
    }

    public void setData_path_level(int data_path_level) {
        this.data_path_level = data_path_level;
    }

    private String error_page;

    public String getError_page() {
        return error_page;
    }

    public void setError_page(String error_page) {
        this.error_page = error_page;
    }

    /**
     * A primitive boolean: absent input leaves it false. Its getter uses the is-prefix form that
     * the JavaBeans convention gives boolean properties.
     */
    private boolean show_error_msg;

    public boolean isShow_error_msg() {
        return show_error_msg;
    }

    public void setShow_error_msg(boolean show_error_msg) {
        this.show_error_msg = show_error_msg;
    }

    /**
     * The var_* strings that follow are plain values with no fallback: session id, page, group,
     * module, action, ajax submit, pathinfo, template and, further down, language. Each getter
     * returns null until its setter runs or a value is bound.
     */
    private String var_session_id;

    public String getVar_session_id() {
        return var_session_id;
    }

    public void setVar_session_id(String var_session_id) {
        this.var_session_id = var_session_id;
    }

    private String var_page;

    public String getVar_page() {
        return var_page;
    }

    public void setVar_page(String var_page) {
        this.var_page = var_page;
    }

    private String var_group;

    public String getVar_group() {
        return var_group;
    }

    public void setVar_group(String var_group) {
        this.var_group = var_group;
    }

    private String var_module;

    public String getVar_module() {
        return var_module;
    }

    public void setVar_module(String var_module) {
        this.var_module = var_module;
    }

    private String var_action;

    public String getVar_action() {
        return var_action;
    }

    public void setVar_action(String var_action) {
        this.var_action = var_action;
    }


    private String var_ajax_submit;

    public String getVar_ajax_submit() {
        return var_ajax_submit;
    }

    public void setVar_ajax_submit(String var_ajax_submit) {
        this.var_ajax_submit = var_ajax_submit;
    }

    private String var_pathinfo;

    public String getVar_pathinfo() {
        return var_pathinfo;
    }

    public void setVar_pathinfo(String var_pathinfo) {
        this.var_pathinfo = var_pathinfo;
    }

    private String var_template;

    public String getVar_template() {
        return var_template;
    }

    public void setVar_template(String var_template) {
        this.var_template = var_template;
    }

    /**
     * A primitive boolean that defaults to false; isOutput_encode returns it directly.
     */
    private boolean output_encode;

    public boolean isOutput_encode() {
        return output_encode;
    }

    public void setOutput_encode(boolean output_encode) {
        this.output_encode = output_encode;
    }

    private String http_cache_control;

    public String getHttp_cache_control() {
        return http_cache_control;
    }

    public void setHttp_cache_control(String http_cache_control) {
        this.http_cache_control = http_cache_control;
    }

    /**
     * show_analytics is a primitive boolean that defaults to false.
     */
    private boolean show_analytics;

    public boolean isShow_analytics() {
        return show_analytics;
    }

    public void setShow_analytics(boolean show_analytics) {
        this.show_analytics = show_analytics;
    }

    /**
     * The default ids are primitive ints, so an absent id reads as 0. A caller cannot tell that
     * apart from a real id of 0.
     */
    private int default_basic_id;

    public int getDefault_basic_id() {
        return default_basic_id;
    }

    public void setDefault_basic_id(int default_basic_id) {
        this.default_basic_id = default_basic_id;
    }

    private int default_warehouse_id;

    public int getDefault_warehouse_id() {
        return default_warehouse_id;
    }

    public void setDefault_warehouse_id(int default_warehouse_id) {
        this.default_warehouse_id = default_warehouse_id;
    }

    private int default_next_process;

    public int getDefault_next_process() {
        return default_next_process;
    }

    public void setDefault_next_process(int default_next_process) {
        this.default_next_process = default_next_process;
    }

    /**
     * lang_list is a single string, not a List; any splitting into entries is left to callers.
     */
    private String lang_list;

    public String getLang_list() {
        return lang_list;
    }

    public void setLang_list(String lang_list) {
        this.lang_list = lang_list;
    }

    /**
     * lang_switch_on and lang_auto_detect are independent booleans, and both default to false.
     */
    private boolean lang_switch_on;

    public boolean isLang_switch_on() {
        return lang_switch_on;
    }

    public void setLang_switch_on(boolean lang_switch_on) {
        this.lang_switch_on = lang_switch_on;
    }

    private boolean lang_auto_detect;

    public boolean isLang_auto_detect() {
        return lang_auto_detect;
    }

    public void setLang_auto_detect(boolean lang_auto_detect) {
        this.lang_auto_detect = lang_auto_detect;
    }

    private String var_language;

    public String getVar_language() {
        return var_language;
    }

    public void setVar_language(String var_language) {
        this.var_language = var_language;
    }

    /**
     * The only field whose name starts and ends with an underscore, and its accessors keep the
     * underscores: get_dd_config_ and set_dd_config_. It holds a DdConfigBean carrying one list of
     * date formats, and it may be null.
     */
    private DdConfigBean _dd_config_;

    public DdConfigBean get_dd_config_() {
        return _dd_config_;
    }

    public void set_dd_config_(DdConfigBean _dd_config_) {
        this._dd_config_ = _dd_config_;
    }

    /**
     * A string-to-string map returned without copying; null when unset.
     */
    private Map<String, String> cfg_user_type;

    public Map<String, String> getCfg_user_type() {
        return cfg_user_type;
    }

    public void setCfg_user_type(Map<String, String> cfg_user_type) {
        this.cfg_user_type = cfg_user_type;
    }

    public Map<String, String> getFinish_state() {
        return finish_state;
    }

    public void setFinish_state(Map<String, String> finish_state) {
        this.finish_state = finish_state;
    }

    public Map<String, String> getDetail_finish_state() {
        return detail_finish_state;
    }

    public void setDetail_finish_state(Map<String, String> detail_finish_state) {
        this.detail_finish_state = detail_finish_state;
    }

    /**
     * Like the other string-keyed maps, sale_order_type has no lazy creation, so its getter may
     * return null.
     */
    private Map<String, String> sale_order_type;

    public Map<String, String> getSale_order_type() {
        return sale_order_type;
    }

    public void setSale_order_type(Map<String, String> sale_order_type) {
        this.sale_order_type = sale_order_type;
    }

    /**
     * main_basic_id is separate from default_basic_id declared above. Both are ints defaulting to
     * 0, and they are set independently.
     */
    private int main_basic_id;

    public int getMain_basic_id() {
        return main_basic_id;
    }

    public void setMain_basic_id(int main_basic_id) {
        this.main_basic_id = main_basic_id;
    }

    /**
     * One of two maps, with next_process, whose getter never returns null.
     */
    private Map<String, String> upload_dir;

    /**
     * Creates and stores an empty HashMap when the field is null, then returns the field. Because
     * the new map is kept, entries a caller puts into it stay in this Config, and a second call
     * returns that same map rather than another new one.
     */
    public Map<String, String> getUpload_dir() {
        if (upload_dir == null) {
            upload_dir = new HashMap<>();
        }
        return upload_dir;
    }

    /**
     * Accepts null. After setUpload_dir(null), the next getUpload_dir call builds a fresh empty
     * map, so earlier entries are gone.
     */
    public void setUpload_dir(Map<String, String> upload_dir) {
        this.upload_dir = upload_dir;
    }

    /**
     * A pay class id stored as a primitive int; unset reads as 0, the same as
     * bank_log_pay_class_id further down.
     */
    private int paid_detail_pay_class_id;

    public int getPaid_detail_pay_class_id() {
        return paid_detail_pay_class_id;
    }

    public void setPaid_detail_pay_class_id(int paid_detail_pay_class_id) {
        this.paid_detail_pay_class_id = paid_detail_pay_class_id;
    }

    /**
     * process_type, process_type_field and process_order_type_module are three separate
     * string-keyed maps with no lazy creation, so each getter may return null.
     */
    private Map<String, String> process_type;


    public Map<String, String> getProcess_type() {
        return process_type;
    }

    public void setProcess_type(Map<String, String> process_type) {
        this.process_type = process_type;
    }


    private Map<String, String> process_type_field;

    public Map<String, String> getProcess_type_field() {
        return process_type_field;
    }

    public void setProcess_type_field(Map<String, String> process_type_field) {
        this.process_type_field = process_type_field;
    }

    private Map<String, String> process_order_type_module;

    public Map<String, String> getProcess_order_type_module() {
        return process_order_type_module;
    }

    public void setProcess_order_type_module(Map<String, String> process_order_type_module) {
        this.process_order_type_module = process_order_type_module;
    }


    /**
     * A primitive int defaulting to 0, held apart from paid_detail_pay_class_id above.
     */
    private int bank_log_pay_class_id;

    public int getBank_log_pay_class_id() {
        return bank_log_pay_class_id;
    }

    public void setBank_log_pay_class_id(int bank_log_pay_class_id) {
        this.bank_log_pay_class_id = bank_log_pay_class_id;
    }

    /**
     * The *_object_type_in values for bank money, advance and paid are single strings, not lists.
     * This class does not split or parse them.
     */
    private String bank_money_object_type_in;

    public String getBank_money_object_type_in() {
        return bank_money_object_type_in;
    }

    public void setBank_money_object_type_in(String bank_money_object_type_in) {
        this.bank_money_object_type_in = bank_money_object_type_in;
    }

    private String advance_object_type_in;

    public String getAdvance_object_type_in() {
        return advance_object_type_in;
    }

    public void setAdvance_object_type_in(String advance_object_type_in) {
        this.advance_object_type_in = advance_object_type_in;
    }

    private String paid_object_type_in;

    public String getPaid_object_type_in() {
        return paid_object_type_in;
    }

    public void setPaid_object_type_in(String paid_object_type_in) {
        this.paid_object_type_in = paid_object_type_in;
    }

    /**
     * Shares the ImportModuleNameBean type with import_module_name below. Both are bound into the
     * same sixteen string properties, Product through ProductClass, and properties a given block
     * lacks stay null.
     */
    private ImportModuleNameBean barcode_no_module_field;

    public ImportModuleNameBean getBarcode_no_module_field() {
        return barcode_no_module_field;
    }

    public void setBarcode_no_module_field(ImportModuleNameBean barcode_no_module_field) {
        this.barcode_no_module_field = barcode_no_module_field;
    }

    /**
     * A string-keyed map returned as stored; null when unset.
     */
    private Map<String, String> dml_config;

    public Map<String, String> getDml_config() {
        return dml_config;
    }

    public void setDml_config(Map<String, String> dml_config) {
        this.dml_config = dml_config;
    }

    /**
     * A primitive int, so absent input reads as 0.
     */
    private int analysis_cycle_one_week;

    public int getAnalysis_cycle_one_week() {
        return analysis_cycle_one_week;
    }

    public void setAnalysis_cycle_one_week(int analysis_cycle_one_week) {
        this.analysis_cycle_one_week = analysis_cycle_one_week;
    }

    /**
     * promotion_product_rule is a map, while promotion_rule_straight_down and
     * promotion_rule_discount below are ints defaulting to 0. Nothing here links the ints to keys
     * of the map.
     */
    private Map<String, String> promotion_product_rule;

    public Map<String, String> getPromotion_product_rule() {
        return promotion_product_rule;
    }

    public void setPromotion_product_rule(Map<String, String> promotion_product_rule) {
        this.promotion_product_rule = promotion_product_rule;
    }

    private int promotion_rule_straight_down;

    public int getPromotion_rule_straight_down() {
        return promotion_rule_straight_down;
    }

    public void setPromotion_rule_straight_down(int promotion_rule_straight_down) {
        this.promotion_rule_straight_down = promotion_rule_straight_down;
    }

    private int promotion_rule_discount;

    public int getPromotion_rule_discount() {
        return promotion_rule_discount;
    }

    public void setPromotion_rule_discount(int promotion_rule_discount) {
        this.promotion_rule_discount = promotion_rule_discount;
    }

    /**
     * mobile_type and flow_rate_object_type are plain string maps, returned without copying and
     * possibly null.
     */
    private Map<String, String> mobile_type;

    public Map<String, String> getMobile_type() {
        return mobile_type;
    }

    public void setMobile_type(Map<String, String> mobile_type) {
        this.mobile_type = mobile_type;
    }

    private Map<String, String> flow_rate_object_type;

    public Map<String, String> getFlow_rate_object_type() {
        return flow_rate_object_type;
    }

    public void setFlow_rate_object_type(Map<String, String> flow_rate_object_type) {
        this.flow_rate_object_type = flow_rate_object_type;
    }

    /**
     * An int with no unit recorded here. An absent value reads as 0, and the setter accepts any
     * int, negatives included.
     */
    private int verify_code_expiration_time;

    public int getVerify_code_expiration_time() {
        return verify_code_expiration_time;
    }

    public void setVerify_code_expiration_time(int verify_code_expiration_time) {
        this.verify_code_expiration_time = verify_code_expiration_time;
    }

    private ImportModuleNameBean import_module_name;

    public ImportModuleNameBean getImport_module_name() {
        return import_module_name;
    }

    public void setImport_module_name(ImportModuleNameBean import_module_name) {
        this.import_module_name = import_module_name;
    }

    /**
     * payment_type, payment_state and pattern_state are independent maps, each null until set.
     */
    private Map<String, String> payment_type;

    public Map<String, String> getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(Map<String, String> payment_type) {
        this.payment_type = payment_type;
    }

    private Map<String, String> payment_state;

    public Map<String, String> getPayment_state() {
        return payment_state;
    }

    public void setPayment_state(Map<String, String> payment_state) {
        this.payment_state = payment_state;
    }

    private Map<String, String> pattern_state;

    public Map<String, String> getPattern_state() {
        return pattern_state;
    }

    public void setPattern_state(Map<String, String> pattern_state) {
        this.pattern_state = pattern_state;
    }

    /**
     * Eight factory-class ids follow: garment, cloth, accessory, cut, machining, dyed, hot and
     * stamp. All are primitive ints defaulting to 0.
     */
    private int garment_factory_class_id;

    public int getGarment_factory_class_id() {
        return garment_factory_class_id;
    }

    public void setGarment_factory_class_id(int garment_factory_class_id) {
        this.garment_factory_class_id = garment_factory_class_id;
    }

    private int cloth_factory_class_id;

    public int getCloth_factory_class_id() {
        return cloth_factory_class_id;
    }

    public void setCloth_factory_class_id(int cloth_factory_class_id) {
        this.cloth_factory_class_id = cloth_factory_class_id;
    }

    private int accessory_factory_class_id;

    public int getAccessory_factory_class_id() {
        return accessory_factory_class_id;
    }

    public void setAccessory_factory_class_id(int accessory_factory_class_id) {
        this.accessory_factory_class_id = accessory_factory_class_id;
    }

    private int cut_factory_class_id;

    public int getCut_factory_class_id() {
        return cut_factory_class_id;
    }

    public void setCut_factory_class_id(int cut_factory_class_id) {
        this.cut_factory_class_id = cut_factory_class_id;
    }

    private int machining_factory_class_id;

    public int getMachining_factory_class_id() {
        return machining_factory_class_id;
    }

    public void setMachining_factory_class_id(int machining_factory_class_id) {
        this.machining_factory_class_id = machining_factory_class_id;
    }

    private int dyed_factory_class_id;

    public int getDyed_factory_class_id() {
        return dyed_factory_class_id;
    }

    public void setDyed_factory_class_id(int dyed_factory_class_id) {
        this.dyed_factory_class_id = dyed_factory_class_id;
    }

    private int hot_factory_class_id;

    public int getHot_factory_class_id() {
        return hot_factory_class_id;
    }

    public void setHot_factory_class_id(int hot_factory_class_id) {
        this.hot_factory_class_id = hot_factory_class_id;
    }

    private int stamp_factory_class_id;

    public int getStamp_factory_class_id() {
        return stamp_factory_class_id;
    }

    public void setStamp_factory_class_id(int stamp_factory_class_id) {
        this.stamp_factory_class_id = stamp_factory_class_id;
    }

    /**
     * Like upload_dir, this map is created on first read.
     */
    private Map<String, String> next_process;

    /**
     * Builds and keeps an empty HashMap when next_process is null, so repeated calls share one
     * map. The int default_next_process declared earlier is a separate value, and nothing here
     * keeps it in step with this map.
     */
    public Map<String, String> getNext_process() {
        if (next_process == null) {
            next_process = new HashMap<>();
        }
        return next_process;
    }

    public void setNext_process(Map<String, String> next_process) {
        this.next_process = next_process;
    }

    /**
     * Holds two strings, production_order and process_order; the reference itself may be null.
     */
    private ContrastQuantityFieldBean contrast_quantity_field;

    public ContrastQuantityFieldBean getContrast_quantity_field() {
        return contrast_quantity_field;
    }

    public void setContrast_quantity_field(ContrastQuantityFieldBean contrast_quantity_field) {
        this.contrast_quantity_field = contrast_quantity_field;
    }

    /**
     * module_material_type and material_relation_type below use different bean types that have the
     * same six cloth and accessory int fields. They differ only in productionProcess, which is a
     * nested bean here and a single int there.
     */
    private ModuleMaterialTypeBean module_material_type;

    public ModuleMaterialTypeBean getModule_material_type() {
        return module_material_type;
    }

    public void setModule_material_type(ModuleMaterialTypeBean module_material_type) {
        this.module_material_type = module_material_type;
    }

    private MaterialRelationTypeBean material_relation_type;

    public MaterialRelationTypeBean getMaterial_relation_type() {
        return material_relation_type;
    }

    public void setMaterial_relation_type(MaterialRelationTypeBean material_relation_type) {
        this.material_relation_type = material_relation_type;
    }

    /**
     * A primitive int defaulting to 0, like the other default_*_id fields.
     */
    private int default_client_id;

    public int getDefault_client_id() {
        return default_client_id;
    }

    public void setDefault_client_id(int default_client_id) {
        this.default_client_id = default_client_id;
    }

    /**
     * Holds ClientStat and FactoryStat strings; null when unset.
     */
    private IndexAddModuleBean index_add_module;

    public IndexAddModuleBean getIndex_add_module() {
        return index_add_module;
    }

    public void setIndex_add_module(IndexAddModuleBean index_add_module) {
        this.index_add_module = index_add_module;
    }

    /**
     * 生产订单相对单据
     */
    private Map<String, String> production_relation_type;

    /**
     * Returned as stored and may be null.
     */
    public Map<String, String> getProduction_relation_type() {
        return production_relation_type;
    }

    public void setProduction_relation_type(Map<String, String> production_relation_type) {
        this.production_relation_type = production_relation_type;
    }

    /**
     * 生产订单状态配置文件
     */
    private Map<String, PorductionOrderStateConfigBean> porduction_order_state_config;

    /**
     * Each map value is a PorductionOrderStateConfigBean holding qty_field, main_field and
     * detail_field. The map and its values are returned without copying. The field name is its
     * binding key, so its spelling must stay exactly as written.
     */
    public Map<String, PorductionOrderStateConfigBean> getPorduction_order_state_config() {
        return porduction_order_state_config;
    }

    public void setPorduction_order_state_config(Map<String, PorductionOrderStateConfigBean> porduction_order_state_config) {
        this.porduction_order_state_config = porduction_order_state_config;
    }

    /**
     * Accessors for user_type_app, declared at the top; the value is 0 when never set.
     */
    public int getUser_type_app() {
        return user_type_app;
    }

    public void setUser_type_app(int user_type_app) {
        this.user_type_app = user_type_app;
    }

    public String getSync_del_app() {
        return sync_del_app;
    }

    public void setSync_del_app(String sync_del_app) {
        this.sync_del_app = sync_del_app;
    }

    /**
     * Returns false when unset because the field is a primitive boolean, which matches the default
     * stated on the field.
     */
    public boolean isReset_project_config_value() {
        return reset_project_config_value;
    }

    public void setReset_project_config_value(boolean reset_project_config_value) {
        this.reset_project_config_value = reset_project_config_value;
    }

    /**
     * BarcodeRulesBean groups two BarcodeBean layouts with length, comma and source strings. It is
     * separate from the plain barcode string declared further down.
     */
    private BarcodeRulesBean barcode_rules;

    public BarcodeRulesBean getBarcode_rules() {
        return barcode_rules;
    }

    public void setBarcode_rules(BarcodeRulesBean barcode_rules) {
        this.barcode_rules = barcode_rules;
    }

    /**
     * invoice_in, invoice_out and invoice_return use InvoiceReturnBean, which has no delimiter.
     * invoicein, invoiceout and invoicereturn further down use InvoiceIOBean, which does. The
     * names with and without underscores are distinct keys and distinct fields.
     */
    private InvoiceReturnBean invoice_in;
    private InvoiceReturnBean invoice_out;
    private InvoiceReturnBean invoice_return;

    public InvoiceReturnBean getInvoice_in() {
        return invoice_in;
    }

    public void setInvoice_in(InvoiceReturnBean invoice_in) {
        this.invoice_in = invoice_in;
    }

    public InvoiceReturnBean getInvoice_out() {
        return invoice_out;
    }

    public void setInvoice_out(InvoiceReturnBean invoice_out) {
        this.invoice_out = invoice_out;
    }

    public InvoiceReturnBean getInvoice_return() {
        return invoice_return;
    }

    public void setInvoice_return(InvoiceReturnBean invoice_return) {
        this.invoice_return = invoice_return;
    }

    /**
     * Accessors for how_assign_info, declared at the top; no default is applied.
     */
    public String getHow_assign_info() {
        return how_assign_info;
    }

    public void setHow_assign_info(String how_assign_info) {
        this.how_assign_info = how_assign_info;
    }


    /**
     * client_stat_sent_email and the arrearage strings after it are returned as stored, with no
     * defaults.
     */
    private String client_stat_sent_email;

    public String getClient_stat_sent_email() {
        return client_stat_sent_email;
    }

    public void setClient_stat_sent_email(String client_stat_sent_email) {
        this.client_stat_sent_email = client_stat_sent_email;
    }

    private String unpaid_arrearage_details;

    public String getUnpaid_arrearage_details() {
        return unpaid_arrearage_details;
    }

    public void setUnpaid_arrearage_details(String unpaid_arrearage_details) {
        this.unpaid_arrearage_details = unpaid_arrearage_details;
    }

    private String all_arrearage_detail;

    public String getAll_arrearage_detail() {
        return all_arrearage_detail;
    }

    public void setAll_arrearage_detail(String all_arrearage_detail) {
        this.all_arrearage_detail = all_arrearage_detail;
    }

    private String arrearage_details_afcloseout;

    public String getArrearage_details_afcloseout() {
        return arrearage_details_afcloseout;
    }

    public void setArrearage_details_afcloseout(String arrearage_details_afcloseout) {
        this.arrearage_details_afcloseout = arrearage_details_afcloseout;
    }

    /**
     * Fourteen setauto_*_no strings follow, one per kind of record from warehouse through product.
     * Each getter returns only its own field, and null when unset.
     */
    private String setauto_warehouse_no;

    public String getSetauto_warehouse_no() {
        return setauto_warehouse_no;
    }

    public void setSetauto_warehouse_no(String setauto_warehouse_no) {
        this.setauto_warehouse_no = setauto_warehouse_no;
    }

    private String setauto_department_no;

    public String getSetauto_department_no() {
        return setauto_department_no;
    }

    public void setSetauto_department_no(String setauto_department_no) {
        this.setauto_department_no = setauto_department_no;
    }

    private String setauto_position_no;

    public String getSetauto_position_no() {
        return setauto_position_no;
    }

    public void setSetauto_position_no(String setauto_position_no) {
        this.setauto_position_no = setauto_position_no;
    }

    private String setauto_employee_no;

    public String getSetauto_employee_no() {
        return setauto_employee_no;
    }

    public void setSetauto_employee_no(String setauto_employee_no) {
        this.setauto_employee_no = setauto_employee_no;
    }

    private String setauto_logistics_no;

    public String getSetauto_logistics_no() {
        return setauto_logistics_no;
    }

    public void setSetauto_logistics_no(String setauto_logistics_no) {
        this.setauto_logistics_no = setauto_logistics_no;
    }

    private String setauto_othercompany_no;

    public String getSetauto_othercompany_no() {
        return setauto_othercompany_no;
    }

    public void setSetauto_othercompany_no(String setauto_othercompany_no) {
        this.setauto_othercompany_no = setauto_othercompany_no;
    }

    private String setauto_client_no;

    public String getSetauto_client_no() {
        return setauto_client_no;
    }

    public void setSetauto_client_no(String setauto_client_no) {
        this.setauto_client_no = setauto_client_no;
    }

    private String setauto_factory_no;

    public String getSetauto_factory_no() {
        return setauto_factory_no;
    }

    public void setSetauto_factory_no(String setauto_factory_no) {
        this.setauto_factory_no = setauto_factory_no;
    }

    private String setauto_productclass_no;

    public String getSetauto_productclass_no() {
        return setauto_productclass_no;
    }

    public void setSetauto_productclass_no(String setauto_productclass_no) {
        this.setauto_productclass_no = setauto_productclass_no;
    }

    private String setauto_color_no;

    public String getSetauto_color_no() {
        return setauto_color_no;
    }

    public void setSetauto_color_no(String setauto_color_no) {
        this.setauto_color_no = setauto_color_no;
    }

    private String setauto_size_no;

    public String getSetauto_size_no() {
        return setauto_size_no;
    }

    public void setSetauto_size_no(String setauto_size_no) {
        this.setauto_size_no = setauto_size_no;
    }

    private String setauto_properties_no;

    public String getSetauto_properties_no() {
        return setauto_properties_no;
    }

    public void setSetauto_properties_no(String setauto_properties_no) {
        this.setauto_properties_no = setauto_properties_no;
    }

    private String setauto_propertiesvalue_no;

    public String getSetauto_propertiesvalue_no() {
        return setauto_propertiesvalue_no;
    }

    public void setSetauto_propertiesvalue_no(String setauto_propertiesvalue_no) {
        this.setauto_propertiesvalue_no = setauto_propertiesvalue_no;
    }

    private String setauto_product_no;

    public String getSetauto_product_no() {
        return setauto_product_no;
    }

    public void setSetauto_product_no(String setauto_product_no) {
        this.setauto_product_no = setauto_product_no;
    }

    /**
     * The remind_* strings. Order, instock, predelivery, delivery, client, factory, invoice and
     * logistics each also have a remind_value_* string further down. remind_today_stat has no
     * partner, and remind_value_storage has no remind_storage.
     */
    private String remind_today_stat;

    public String getRemind_today_stat() {
        return remind_today_stat;
    }

    public void setRemind_today_stat(String remind_today_stat) {
        this.remind_today_stat = remind_today_stat;
    }

    private String remind_order;

    public String getRemind_order() {
        return remind_order;
    }

    public void setRemind_order(String remind_order) {
        this.remind_order = remind_order;
    }

    private String remind_instock;

    public String getRemind_instock() {
        return remind_instock;
    }

    public void setRemind_instock(String remind_instock) {
        this.remind_instock = remind_instock;
    }

    private String remind_predelivery;

    public String getRemind_predelivery() {
        return remind_predelivery;
    }

    public void setRemind_predelivery(String remind_predelivery) {
        this.remind_predelivery = remind_predelivery;
    }

    private String remind_delivery;

    public String getRemind_delivery() {
        return remind_delivery;
    }

    public void setRemind_delivery(String remind_delivery) {
        this.remind_delivery = remind_delivery;
    }

    private String remind_client;

    public String getRemind_client() {
        return remind_client;
    }

    public void setRemind_client(String remind_client) {
        this.remind_client = remind_client;
    }

    private String remind_factory;

    public String getRemind_factory() {
        return remind_factory;
    }

    public void setRemind_factory(String remind_factory) {
        this.remind_factory = remind_factory;
    }

    private String remind_invoice;

    public String getRemind_invoice() {
        return remind_invoice;
    }

    public void setRemind_invoice(String remind_invoice) {
        this.remind_invoice = remind_invoice;
    }

    private String remind_logistics;

    public String getRemind_logistics() {
        return remind_logistics;
    }

    public void setRemind_logistics(String remind_logistics) {
        this.remind_logistics = remind_logistics;
    }

    /**
     * rights_level, show_data_right and access_type are plain strings; this class does no checking
     * against permissions.
     */
    private String rights_level;

    public String getRights_level() {
        return rights_level;
    }

    public void setRights_level(String rights_level) {
        this.rights_level = rights_level;
    }

    private String show_data_right;

    public String getShow_data_right() {
        return show_data_right;
    }

    public void setShow_data_right(String show_data_right) {
        this.show_data_right = show_data_right;
    }

    private String access_type;

    public String getAccess_type() {
        return access_type;
    }

    public void setAccess_type(String access_type) {
        this.access_type = access_type;
    }

    /**
     * Thirteen fields share the ParamsBean type: order, stocktake, predelivery, transfer,
     * initstorage, moveware, delivery, sale, appsale, adjust, loadcontainer, instock and
     * productionorder. Each is a separate instance, and properties absent from a given block stay
     * null in that instance.
     */
    private ParamsBean order;

    public ParamsBean getOrder() {
        return order;
    }

    public void setOrder(ParamsBean order) {
        this.order = order;
    }

    private ParamsBean stocktake;

    public ParamsBean getStocktake() {
        return stocktake;
    }

    public void setStocktake(ParamsBean stocktake) {
        this.stocktake = stocktake;
    }

    private ParamsBean predelivery;

    public ParamsBean getPredelivery() {
        return predelivery;
    }

    public void setPredelivery(ParamsBean predelivery) {
        this.predelivery = predelivery;
    }

    private ParamsBean transfer;

    public ParamsBean getTransfer() {
        return transfer;
    }

    public void setTransfer(ParamsBean transfer) {
        this.transfer = transfer;
    }

    private ParamsBean initstorage;

    public ParamsBean getInitstorage() {
        return initstorage;
    }

    public void setInitstorage(ParamsBean initstorage) {
        this.initstorage = initstorage;
    }

    private ParamsBean moveware;

    public ParamsBean getMoveware() {
        return moveware;
    }

    public void setMoveware(ParamsBean moveware) {
        this.moveware = moveware;
    }

    /**
     * This field holds a ParamsBean. ParamsBean itself has a String property also named delivery,
     * and the two are unrelated.
     */
    private ParamsBean delivery;

    public ParamsBean getDelivery() {
        return delivery;
    }

    public void setDelivery(ParamsBean delivery) {
        this.delivery = delivery;
    }

    private ParamsBean sale;

    public ParamsBean getSale() {
        return sale;
    }

    public void setSale(ParamsBean sale) {
        this.sale = sale;
    }

    private ParamsBean appsale;

    public ParamsBean getAppsale() {
        return appsale;
    }

    public void setAppsale(ParamsBean appsale) {
        this.appsale = appsale;
    }

    private ParamsBean adjust;

    public ParamsBean getAdjust() {
        return adjust;
    }

    public void setAdjust(ParamsBean adjust) {
        this.adjust = adjust;
    }

    /**
     * storage_zero and show_guide are flag-like strings, returned as stored.
     */
    private String storage_zero;

    public String getStorage_zero() {
        return storage_zero;
    }

    public void setStorage_zero(String storage_zero) {
        this.storage_zero = storage_zero;
    }

    private String show_guide;

    public String getShow_guide() {
        return show_guide;
    }

    public void setShow_guide(String show_guide) {
        this.show_guide = show_guide;
    }

    /**
     * Numeric-looking limits such as add_max_row and line_number are kept as strings, so callers
     * must parse them. An unset value arrives as null, and Integer.parseInt throws
     * NumberFormatException on null.
     */
    private String add_max_row;

    public String getAdd_max_row() {
        return add_max_row;
    }

    public void setAdd_max_row(String add_max_row) {
        this.add_max_row = add_max_row;
    }

    private String line_number;

    public String getLine_number() {
        return line_number;
    }

    public void setLine_number(String line_number) {
        this.line_number = line_number;
    }

    /**
     * customer_default_payment and supplier_default_payment are independent strings, both null
     * until set.
     */
    private String customer_default_payment;

    public String getCustomer_default_payment() {
        return customer_default_payment;
    }

    public void setCustomer_default_payment(String customer_default_payment) {
        this.customer_default_payment = customer_default_payment;
    }

    private String supplier_default_payment;

    public String getSupplier_default_payment() {
        return supplier_default_payment;
    }

    public void setSupplier_default_payment(String supplier_default_payment) {
        this.supplier_default_payment = supplier_default_payment;
    }

    /**
     * fit_max_row and fit_max_cols are separate strings; nothing here enforces a relation between
     * them.
     */
    private String fit_max_row;

    public String getFit_max_row() {
        return fit_max_row;
    }

    public void setFit_max_row(String fit_max_row) {
        this.fit_max_row = fit_max_row;
    }

    private String fit_max_cols;

    public String getFit_max_cols() {
        return fit_max_cols;
    }

    public void setFit_max_cols(String fit_max_cols) {
        this.fit_max_cols = fit_max_cols;
    }

    /**
     * price_default and retail_price_default are stored as strings with no default value.
     */
    private String price_default;

    public String getPrice_default() {
        return price_default;
    }

    public void setPrice_default(String price_default) {
        this.price_default = price_default;
    }

    private String retail_price_default;

    public String getRetail_price_default() {
        return retail_price_default;
    }

    public void setRetail_price_default(String retail_price_default) {
        this.retail_price_default = retail_price_default;
    }

    /**
     * A plain string returned as stored.
     */
    private String show_max_app_storage;

    public String getShow_max_app_storage() {
        return show_max_app_storage;
    }

    public void setShow_max_app_storage(String show_max_app_storage) {
        this.show_max_app_storage = show_max_app_storage;
    }

    /**
     * system_timeout is a string with no unit recorded, so callers that need a duration must parse
     * it.
     */
    private String system_timeout;

    public String getSystem_timeout() {
        return system_timeout;
    }

    public void setSystem_timeout(String system_timeout) {
        this.system_timeout = system_timeout;
    }


    /**
     * The value partner of remind_order. Neither field refers to the other in this class.
     */
    private String remind_value_order;

    public String getRemind_value_order() {
        return remind_value_order;
    }

    public void setRemind_value_order(String remind_value_order) {
        this.remind_value_order = remind_value_order;
    }

    private String remind_value_instock;

    public String getRemind_value_instock() {
        return remind_value_instock;
    }

    public void setRemind_value_instock(String remind_value_instock) {
        this.remind_value_instock = remind_value_instock;
    }

    private String remind_value_predelivery;

    public String getRemind_value_predelivery() {
        return remind_value_predelivery;
    }

    public void setRemind_value_predelivery(String remind_value_predelivery) {
        this.remind_value_predelivery = remind_value_predelivery;
    }

    private String remind_value_delivery;

    public String getRemind_value_delivery() {
        return remind_value_delivery;
    }

    public void setRemind_value_delivery(String remind_value_delivery) {
        this.remind_value_delivery = remind_value_delivery;
    }

    private String remind_value_client;

    public String getRemind_value_client() {
        return remind_value_client;
    }

    public void setRemind_value_client(String remind_value_client) {
        this.remind_value_client = remind_value_client;
    }

    private String remind_value_factory;

    public String getRemind_value_factory() {
        return remind_value_factory;
    }

    public void setRemind_value_factory(String remind_value_factory) {
        this.remind_value_factory = remind_value_factory;
    }

    private String remind_value_logistics;

    public String getRemind_value_logistics() {
        return remind_value_logistics;
    }

    public void setRemind_value_logistics(String remind_value_logistics) {
        this.remind_value_logistics = remind_value_logistics;
    }

    private String remind_value_invoice;

    public String getRemind_value_invoice() {
        return remind_value_invoice;
    }

    public void setRemind_value_invoice(String remind_value_invoice) {
        this.remind_value_invoice = remind_value_invoice;
    }

    /**
     * remind_value_storage has no remind_storage counterpart in this class.
     */
    private String remind_value_storage;

    public String getRemind_value_storage() {
        return remind_value_storage;
    }

    public void setRemind_value_storage(String remind_value_storage) {
        this.remind_value_storage = remind_value_storage;
    }

    /**
     * InvoiceBean holds invoice options, including the importX property bound from the key
     * "import".
     */
    private InvoiceBean invoice;

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    /**
     * invoiceout, invoicereturn and invoicein hold InvoiceIOBean numbering settings, which include
     * a delimiter.
     */
    private InvoiceIOBean invoiceout;

    public InvoiceIOBean getInvoiceout() {
        return invoiceout;
    }

    public void setInvoiceout(InvoiceIOBean invoiceout) {
        this.invoiceout = invoiceout;
    }

    private InvoiceIOBean invoicereturn;

    public InvoiceIOBean getInvoicereturn() {
        return invoicereturn;
    }

    public void setInvoicereturn(InvoiceIOBean invoicereturn) {
        this.invoicereturn = invoicereturn;
    }

    private InvoiceIOBean invoicein;

    public InvoiceIOBean getInvoicein() {
        return invoicein;
    }

    public void setInvoicein(InvoiceIOBean invoicein) {
        this.invoicein = invoicein;
    }

    /**
     * loadcontainer, instock and productionorder complete the thirteen ParamsBean fields declared
     * earlier from order to adjust.
     */
    private ParamsBean loadcontainer;

    public ParamsBean getLoadcontainer() {
        return loadcontainer;
    }

    public void setLoadcontainer(ParamsBean loadcontainer) {
        this.loadcontainer = loadcontainer;
    }

    private ParamsBean instock;

    public ParamsBean getInstock() {
        return instock;
    }

    public void setInstock(ParamsBean instock) {
        this.instock = instock;
    }

    private ParamsBean productionorder;

    public ParamsBean getProductionorder() {
        return productionorder;
    }

    public void setProductionorder(ParamsBean productionorder) {
        this.productionorder = productionorder;
    }

    /**
     * remove_update_cache is a plain string; this class does not act on it.
     */
    private String remove_update_cache;

    public String getRemove_update_cache() {
        return remove_update_cache;
    }

    public void setRemove_update_cache(String remove_update_cache) {
        this.remove_update_cache = remove_update_cache;
    }

    /**
     * show_many_basic and multi_client are strings, each null until set.
     */
    private String show_many_basic;

    public String getShow_many_basic() {
        return show_many_basic;
    }

    public void setShow_many_basic(String show_many_basic) {
        this.show_many_basic = show_many_basic;
    }

    private String multi_client;

    public String getMulti_client() {
        return multi_client;
    }

    public void setMulti_client(String multi_client) {
        this.multi_client = multi_client;
    }

    /**
     * A plain string; nothing in this class links it to barcode_rules.
     */
    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * The precision settings int_length, price_length, money_length, cube_length and
     * quantity_length are all strings. Only money_length and quantity_length have fallbacks, and
     * the two fallbacks differ.
     */
    private String int_length;

    public String getInt_length() {
        return int_length;
    }

    public void setInt_length(String int_length) {
        this.int_length = int_length;
    }

    private String price_length;

    public String getPrice_length() {
        return price_length;
    }

    public void setPrice_length(String price_length) {
        this.price_length = price_length;
    }

    private String money_length;

    /**
     * Returns "0" whenever the project's StringUtils.isEmpty reports the stored value empty. Which
     * inputs count as empty is decided by that helper, not by TextUtils as in the print getters.
     */
    public String getMoney_length() {
        if (StringUtils.isEmpty(money_length)) {
            return "0";
        }
        return money_length;
    }

    public void setMoney_length(String money_length) {
        this.money_length = money_length;
    }

    private String cube_length;

    public String getCube_length() {
        return cube_length;
    }

    public void setCube_length(String cube_length) {
        this.cube_length = cube_length;
    }

    private String quantity_length;

    /**
     * Checks only for null: null becomes "", a stored "" is returned as "", and " " is returned
     * unchanged. Unlike getMoney_length there is no "0" fallback, so a caller parsing this as a
     * number must handle "".
     */
    public String getQuantity_length() {

        return quantity_length == null ? "" : quantity_length;
    }

    public void setQuantity_length(String quantity_length) {
        this.quantity_length = quantity_length;
    }

    public String getProduct_name_config() {
        return product_name_config;
    }

    public void setProduct_name_config(String product_name_config) {
        this.product_name_config = product_name_config;
    }

    /**
     * product_cube and product_weight are strings returned as stored.
     */
    private String product_cube;

    public String getProduct_cube() {
        return product_cube;
    }

    public void setProduct_cube(String product_cube) {
        this.product_cube = product_cube;
    }

    private String product_weight;

    public String getProduct_weight() {
        return product_weight;
    }

    public void setProduct_weight(String product_weight) {
        this.product_weight = product_weight;
    }

    /**
     * Currency strings follow for init storage, adjust, product instock, client, factory,
     * logistics and company. Each is returned as stored with no default.
     */
    private String init_storage_currency;

    public String getInit_storage_currency() {
        return init_storage_currency;
    }

    public void setInit_storage_currency(String init_storage_currency) {
        this.init_storage_currency = init_storage_currency;
    }

    private String adjust_currency;

    public String getAdjust_currency() {
        return adjust_currency;
    }

    public void setAdjust_currency(String adjust_currency) {
        this.adjust_currency = adjust_currency;
    }

    private String product_instock_currency;

    public String getProduct_instock_currency() {
        return product_instock_currency;
    }

    public void setProduct_instock_currency(String product_instock_currency) {
        this.product_instock_currency = product_instock_currency;
    }

    private String client_currency;

    public String getClient_currency() {
        return client_currency;
    }

    public void setClient_currency(String client_currency) {
        this.client_currency = client_currency;
    }

    private String factory_currency;

    public String getFactory_currency() {
        return factory_currency;
    }

    public void setFactory_currency(String factory_currency) {
        this.factory_currency = factory_currency;
    }

    private String logistics_currency;

    public String getLogistics_currency() {
        return logistics_currency;
    }

    public void setLogistics_currency(String logistics_currency) {
        this.logistics_currency = logistics_currency;
    }

    private String company_currency;

    public String getCompany_currency() {

        return company_currency;
    }

    public void setCompany_currency(String company_currency) {

        this.company_currency = company_currency;
    }

    /**
     * 单独配置的客户币种小数位数
     */
    private String client_currency_count;

    public String getClient_currency_count() {
        return client_currency_count;
    }

    public void setClient_currency_count(String client_currency_count) {
        this.client_currency_count = client_currency_count;
    }

    /**
     * The factory, logistics and company *_count strings follow the client one above and are
     * returned as stored.
     */
    private String factory_currency_count;

    public String getFactory_currency_count() {
        return factory_currency_count;
    }

    public void setFactory_currency_count(String factory_currency_count) {
        this.factory_currency_count = factory_currency_count;
    }

    private String logistics_currency_count;

    public String getLogistics_currency_count() {
        return logistics_currency_count;
    }

    public void setLogistics_currency_count(String logistics_currency_count) {
        this.logistics_currency_count = logistics_currency_count;
    }

    private String company_currency_count;

    public String getCompany_currency_count() {
        return company_currency_count;
    }

    public void setCompany_currency_count(String company_currency_count) {
        this.company_currency_count = company_currency_count;
    }

    /**
     * product_class_level is a string, so any comparison as a number needs parsing by the caller.
     */
    private String product_class_level;

    public String getProduct_class_level() {
        return product_class_level;
    }

    public void setProduct_class_level(String product_class_level) {
        this.product_class_level = product_class_level;
    }

    private String product_color;

    public String getProduct_color() {
        return product_color;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

    private String product_size;

    public String getProduct_size() {
        return product_size;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    private String product_fit;

    public String getProduct_fit() {
        return product_fit;
    }

    public void setProduct_fit(String product_fit) {
        this.product_fit = product_fit;
    }

    /**
     * product_fit_valid sits beside product_fit as a separate string; setting one leaves the other
     * as it was.
     */
    private String product_fit_valid;

    public String getProduct_fit_valid() {
        return product_fit_valid;
    }

    public void setProduct_fit_valid(String product_fit_valid) {
        this.product_fit_valid = product_fit_valid;
    }

    private String product_factory;

    public String getProduct_factory() {
        return product_factory;
    }

    public void setProduct_factory(String product_factory) {
        this.product_factory = product_factory;
    }

    /**
     * multi_storage and the storage_* strings after it are returned unchanged, with no defaults.
     */
    private String multi_storage;

    public String getMulti_storage() {
        return multi_storage;
    }

    public void setMulti_storage(String multi_storage) {
        this.multi_storage = multi_storage;
    }

    /**
     * storage_format also exists inside ParamsBean and InvoiceBean. Each of the three is its own
     * field.
     */
    private String storage_format;

    public String getStorage_format() {
        return storage_format;
    }

    public void setStorage_format(String storage_format) {
        this.storage_format = storage_format;
    }

    private String storage_color;

    public String getStorage_color() {
        return storage_color;
    }

    public void setStorage_color(String storage_color) {
        this.storage_color = storage_color;
    }

    private String storage_size;

    public String getStorage_size() {
        return storage_size;
    }

    public void setStorage_size(String storage_size) {
        this.storage_size = storage_size;
    }

    /**
     * quantity_format is separate from quantity_length, and getQuantity_format applies no
     * fallback.
     */
    private String quantity_format;

    public String getQuantity_format() {
        return quantity_format;
    }

    public void setQuantity_format(String quantity_format) {
        this.quantity_format = quantity_format;
    }

    public String getSet_rate_type() {
        return set_rate_type;
    }

    public void setSet_rate_type(String set_rate_type) {
        this.set_rate_type = set_rate_type;
    }

    /**
     * currency is a single string, separate from the party-specific *_currency fields above.
     */
    private String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * bank_cash is a plain string, null until set.
     */
    private String bank_cash;

    public String getBank_cash() {
        return bank_cash;
    }

    public void setBank_cash(String bank_cash) {
        this.bank_cash = bank_cash;
    }

    /**
     * sale_storage_show_type, real_storage_show_type and real_storage_show_price are independent
     * strings.
     */
    private String sale_storage_show_type;

    public String getSale_storage_show_type() {
        return sale_storage_show_type;
    }

    public void setSale_storage_show_type(String sale_storage_show_type) {
        this.sale_storage_show_type = sale_storage_show_type;
    }

    private String real_storage_show_type;

    public String getReal_storage_show_type() {
        return real_storage_show_type;
    }

    public void setReal_storage_show_type(String real_storage_show_type) {
        this.real_storage_show_type = real_storage_show_type;
    }

    private String real_storage_show_price;

    public String getReal_storage_show_price() {
        return real_storage_show_price;
    }

    public void setReal_storage_show_price(String real_storage_show_price) {
        this.real_storage_show_price = real_storage_show_price;
    }

    /**
     * salesman_config and salesman_config_required are set independently of
     * salesman_config_default_salesman declared earlier.
     */
    private String salesman_config;

    public String getSalesman_config() {
        return salesman_config;
    }

    public void setSalesman_config(String salesman_config) {
        this.salesman_config = salesman_config;
    }

    private String salesman_config_required;

    public String getSalesman_config_required() {
        return salesman_config_required;
    }

    public void setSalesman_config_required(String salesman_config_required) {
        this.salesman_config_required = salesman_config_required;
    }

    /**
     * material_negative is stored as a string, not a boolean, so callers compare it as text.
     */
    private String material_negative;

    public String getMaterial_negative() {
        return material_negative;
    }

    public void setMaterial_negative(String material_negative) {
        this.material_negative = material_negative;
    }

    /**
     * A primitive int, so absent input reads as 0.
     */
    private int product_show_price_title;

    public int getProduct_show_price_title() {
        return product_show_price_title;
    }

    public void setProduct_show_price_title(int product_show_price_title) {
        this.product_show_price_title = product_show_price_title;
    }

    /**
     * ProductShowFieldBean holds nine int properties. A null here means the whole group was never
     * set, while a set group with a missing property reads 0 for it.
     */
    private ProductShowFieldBean product_show_field;

    public ProductShowFieldBean getProduct_show_field() {
        return product_show_field;
    }

    public void setProduct_show_field(ProductShowFieldBean product_show_field) {
        this.product_show_field = product_show_field;
    }

    /**
     * ProductCurBean holds the in and out strings.
     */
    private ProductCurBean product_cur;

    public ProductCurBean getProduct_cur() {
        return product_cur;
    }

    public void setProduct_cur(ProductCurBean product_cur) {
        this.product_cur = product_cur;
    }

    /**
     * orders_timezone_module and sale_timezone_module are lists returned without copying, and
     * either may be null.
     */
    private List<String> orders_timezone_module;

    public List<String> getOrders_timezone_module() {
        return orders_timezone_module;
    }

    public void setOrders_timezone_module(List<String> orders_timezone_module) {
        this.orders_timezone_module = orders_timezone_module;
    }

    private List<String> sale_timezone_module;

    public List<String> getSale_timezone_module() {
        return sale_timezone_module;
    }

    public void setSale_timezone_module(List<String> sale_timezone_module) {
        this.sale_timezone_module = sale_timezone_module;
    }

    /**
     * credited_into_status is a List<String> returned as stored.
     */
    private List<String> credited_into_status;

    public List<String> getCredited_into_status() {
        return credited_into_status;
    }

    public void setCredited_into_status(List<String> credited_into_status) {
        this.credited_into_status = credited_into_status;
    }

    /**
     * The element type is Integer, so elements are boxed objects. Unboxing a null element into an
     * int throws NullPointerException.
     */
    private List<Integer> process_type_semifinished;

    public List<Integer> getProcess_type_semifinished() {
        return process_type_semifinished;
    }

    public void setProcess_type_semifinished(List<Integer> process_type_semifinished) {
        this.process_type_semifinished = process_type_semifinished;
    }

    private List<String> status_log_object_type;

    public List<String> getStatus_log_object_type() {
        return status_log_object_type;
    }

    public void setStatus_log_object_type(List<String> status_log_object_type) {
        this.status_log_object_type = status_log_object_type;
    }

    /**
     * Also a List<Integer>, with the same unboxing rule as process_type_semifinished.
     */
    private List<Integer> default_cost_class;

    public List<Integer> getDefault_cost_class() {
        return default_cost_class;
    }

    public void setDefault_cost_class(List<Integer> default_cost_class) {
        this.default_cost_class = default_cost_class;
    }

    /**
     * sync_module_app and sync_del_module_app are separate from their *_seller counterparts near
     * the top. Each list may be null.
     */
    private List<String> sync_module_app;

    public List<String> getSync_module_app() {
        return sync_module_app;
    }

    public void setSync_module_app(List<String> sync_module_app) {
        this.sync_module_app = sync_module_app;
    }

    private List<String> sync_del_module_app;

    public List<String> getSync_del_module_app() {
        return sync_del_module_app;
    }

    public void setSync_del_module_app(List<String> sync_del_module_app) {
        this.sync_del_module_app = sync_del_module_app;
    }

    /**
     * allow_oversell is a string returned as stored, with no default.
     */
    private String allow_oversell;

    public String getAllow_oversell() {
        return allow_oversell;
    }

    public void setAllow_oversell(String allow_oversell) {
        this.allow_oversell = allow_oversell;
    }

    /**
     * One flat property set reused by thirteen Config fields for different document kinds. It
     * carries the union of their options as strings: email, color and size, delivery, sale,
     * instock and production modes. Any instance can leave any of them null, and every getter
     * returns its field unchanged. It is static, so it holds no reference to a Config.
     */
    public static class ParamsBean implements Serializable {
        private String email_order;
        private String color;
        private String size;
        private String storage_format;
        private String mantissa;
        private String lock;
        /**
         * The only camelCase property in this class. Under Gson's default naming its key is
         * showSpec, unlike the snake_case keys around it.
         */
        private String showSpec;
        private String relation_predelivery;
        private String multi_delivery;
        private String delivery_price_show;
        private String show_delivery_status;
        private String email_delivery;
        private String relation_sale_follow_up;
        private String show_sale_advance;
        private String show_sale_tax;
        private String need_pay;
        private String sale_client_count_money;
        private String after_preferential_money;
        private String show_invoice;
        private String email_sale;
        private String match_entry;
        private String sale_storage;
        private String email_loadcontainer;
        private String multi_instock;
        private String instock_logistics_funds;
        private String instock_price_show;
        /**
         * delivery here is a string, unrelated to Config's ParamsBean field of the same name.
         */
        private String add;
        private String delivery;
        private String edit_instock_rate;
        private String email_instock;
        /**
         * The mode strings for order, cut, cut deducting, machining and state are stored as given.
         * Nothing here checks them against a fixed set.
         */
        private String order_mode;
        private String cut_mode;
        private String cut_deducting_mode;
        private String machining_mode;
        /**
         * The *_retrieve strings for cut, machining, dyed, hot and stamp are independent of
         * Config's factory-class ids; no code here links them.
         */
        private String cut_retrieve;
        private String machining_retrieve;
        private String dyed_retrieve;
        private String hot_retrieve;
        private String stamp_retrieve;
        private String state_mode;

        public String getEmail_order() {
            return email_order;
        }

        public void setEmail_order(String email_order) {
            this.email_order = email_order;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getStorage_format() {
            return storage_format;
        }

        public void setStorage_format(String storage_format) {
            this.storage_format = storage_format;
        }

        public String getMantissa() {
            return mantissa;
        }

        public void setMantissa(String mantissa) {
            this.mantissa = mantissa;
        }

        public String getLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }

        public String getShowSpec() {
            return showSpec;
        }

        public void setShowSpec(String showSpec) {
            this.showSpec = showSpec;
        }

        public String getRelation_predelivery() {
            return relation_predelivery;
        }

        public void setRelation_predelivery(String relation_predelivery) {
            this.relation_predelivery = relation_predelivery;
        }

        public String getMulti_delivery() {
            return multi_delivery;
        }

        public void setMulti_delivery(String multi_delivery) {
            this.multi_delivery = multi_delivery;
        }

        public String getDelivery_price_show() {
            return delivery_price_show;
        }

        public void setDelivery_price_show(String delivery_price_show) {
            this.delivery_price_show = delivery_price_show;
        }

        public String getShow_delivery_status() {
            return show_delivery_status;
        }

        public void setShow_delivery_status(String show_delivery_status) {
            this.show_delivery_status = show_delivery_status;
        }

        public String getEmail_delivery() {
            return email_delivery;
        }

        public void setEmail_delivery(String email_delivery) {
            this.email_delivery = email_delivery;
        }

        public String getRelation_sale_follow_up() {
            return relation_sale_follow_up;
        }

        public void setRelation_sale_follow_up(String relation_sale_follow_up) {
            this.relation_sale_follow_up = relation_sale_follow_up;
        }

        public String getShow_sale_advance() {
            return show_sale_advance;
        }

        public void setShow_sale_advance(String show_sale_advance) {
            this.show_sale_advance = show_sale_advance;
        }

        public String getShow_sale_tax() {
            return show_sale_tax;
        }

        public void setShow_sale_tax(String show_sale_tax) {
            this.show_sale_tax = show_sale_tax;
        }

        public String getNeed_pay() {
            return need_pay;
        }

        public void setNeed_pay(String need_pay) {
            this.need_pay = need_pay;
        }

        public String getSale_client_count_money() {
            return sale_client_count_money;
        }

        public void setSale_client_count_money(String sale_client_count_money) {
            this.sale_client_count_money = sale_client_count_money;
        }

        public String getAfter_preferential_money() {
            return after_preferential_money;
        }

        public void setAfter_preferential_money(String after_preferential_money) {
            this.after_preferential_money = after_preferential_money;
        }

        public String getShow_invoice() {
            return show_invoice;
        }

        public void setShow_invoice(String show_invoice) {
            this.show_invoice = show_invoice;
        }

        public String getEmail_sale() {
            return email_sale;
        }

        public void setEmail_sale(String email_sale) {
            this.email_sale = email_sale;
        }

        public String getMatch_entry() {
            return match_entry;
        }

        public void setMatch_entry(String match_entry) {
            this.match_entry = match_entry;
        }

        public String getSale_storage() {
            return sale_storage;
        }

        public void setSale_storage(String sale_storage) {
            this.sale_storage = sale_storage;
        }

        public String getEmail_loadcontainer() {
            return email_loadcontainer;
        }

        public void setEmail_loadcontainer(String email_loadcontainer) {
            this.email_loadcontainer = email_loadcontainer;
        }

        public String getMulti_instock() {
            return multi_instock;
        }

        public void setMulti_instock(String multi_instock) {
            this.multi_instock = multi_instock;
        }

        public String getInstock_logistics_funds() {
            return instock_logistics_funds;
        }

        public void setInstock_logistics_funds(String instock_logistics_funds) {
            this.instock_logistics_funds = instock_logistics_funds;
        }

        public String getInstock_price_show() {
            return instock_price_show;
        }

        public void setInstock_price_show(String instock_price_show) {
            this.instock_price_show = instock_price_show;
        }

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getEdit_instock_rate() {
            return edit_instock_rate;
        }

        public void setEdit_instock_rate(String edit_instock_rate) {
            this.edit_instock_rate = edit_instock_rate;
        }

        public String getEmail_instock() {
            return email_instock;
        }

        public void setEmail_instock(String email_instock) {
            this.email_instock = email_instock;
        }

        public String getOrder_mode() {
            return order_mode;
        }

        public void setOrder_mode(String order_mode) {
            this.order_mode = order_mode;
        }

        public String getCut_mode() {
            return cut_mode;
        }

        public void setCut_mode(String cut_mode) {
            this.cut_mode = cut_mode;
        }

        public String getCut_deducting_mode() {
            return cut_deducting_mode;
        }

        public void setCut_deducting_mode(String cut_deducting_mode) {
            this.cut_deducting_mode = cut_deducting_mode;
        }

        public String getMachining_mode() {
            return machining_mode;
        }

        public void setMachining_mode(String machining_mode) {
            this.machining_mode = machining_mode;
        }

        public String getCut_retrieve() {
            return cut_retrieve;
        }

        public void setCut_retrieve(String cut_retrieve) {
            this.cut_retrieve = cut_retrieve;
        }

        public String getMachining_retrieve() {
            return machining_retrieve;
        }

        public void setMachining_retrieve(String machining_retrieve) {
            this.machining_retrieve = machining_retrieve;
        }

        public String getDyed_retrieve() {
            return dyed_retrieve;
        }

        public void setDyed_retrieve(String dyed_retrieve) {
            this.dyed_retrieve = dyed_retrieve;
        }

        public String getHot_retrieve() {
            return hot_retrieve;
        }

        public void setHot_retrieve(String hot_retrieve) {
            this.hot_retrieve = hot_retrieve;
        }

        public String getStamp_retrieve() {
            return stamp_retrieve;
        }

        public void setStamp_retrieve(String stamp_retrieve) {
            this.stamp_retrieve = stamp_retrieve;
        }

        public String getState_mode() {
            return state_mode;
        }

        public void setState_mode(String state_mode) {
            this.state_mode = state_mode;
        }
    }

    /**
     * A flat set of invoice options held by Config.invoice. All of its properties are strings that
     * default to null.
     */
    public static class InvoiceBean implements Serializable {
        private String product;
        private String print_type;
        private String product_unique;
        private String ingredient;
        private String storage_check;
        private String weekend;
        private String discount_money;
        /**
         * import is a Java keyword and cannot be a field name, so the field is named importX and
         * this annotation makes Gson use the key "import" for it. Without the annotation Gson
         * would look for importX instead.
         */
        @SerializedName("import")
        private String importX;

        private String invoice_return_show;
        private String product_from;
        private String client_from;
        private String factory_from;
        private String company_from;
        /**
         * Independent of the storage_format fields in Config and ParamsBean.
         */
        private String storage_format;
        private String set_relateproduct;
        private String set_relateclient;
        private String set_clientcountry;
        private String email_invoice;
        private String in_comments;
        private String out_comments;

        public String getPrint_type() {
            return print_type;
        }

        public void setPrint_type(String print_type) {
            this.print_type = print_type;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getProduct_unique() {
            return product_unique;
        }

        public void setProduct_unique(String product_unique) {
            this.product_unique = product_unique;
        }

        public String getIngredient() {
            return ingredient;
        }

        public void setIngredient(String ingredient) {
            this.ingredient = ingredient;
        }

        public String getStorage_check() {
            return storage_check;
        }

        public void setStorage_check(String storage_check) {
            this.storage_check = storage_check;
        }

        public String getWeekend() {
            return weekend;
        }

        public void setWeekend(String weekend) {
            this.weekend = weekend;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        /**
         * The accessor keeps the importX name; only the serialized key differs.
         */
        public String getImportX() {
            return importX;
        }

        public void setImportX(String importX) {
            this.importX = importX;
        }

        public String getInvoice_return_show() {
            return invoice_return_show;
        }

        public void setInvoice_return_show(String invoice_return_show) {
            this.invoice_return_show = invoice_return_show;
        }

        public String getProduct_from() {
            return product_from;
        }

        public void setProduct_from(String product_from) {
            this.product_from = product_from;
        }

        public String getClient_from() {
            return client_from;
        }

        public void setClient_from(String client_from) {
            this.client_from = client_from;
        }

        public String getFactory_from() {
            return factory_from;
        }

        public void setFactory_from(String factory_from) {
            this.factory_from = factory_from;
        }

        public String getCompany_from() {
            return company_from;
        }

        public void setCompany_from(String company_from) {
            this.company_from = company_from;
        }

        public String getStorage_format() {
            return storage_format;
        }

        public void setStorage_format(String storage_format) {
            this.storage_format = storage_format;
        }

        public String getSet_relateproduct() {
            return set_relateproduct;
        }

        public void setSet_relateproduct(String set_relateproduct) {
            this.set_relateproduct = set_relateproduct;
        }

        public String getSet_relateclient() {
            return set_relateclient;
        }

        public void setSet_relateclient(String set_relateclient) {
            this.set_relateclient = set_relateclient;
        }

        public String getSet_clientcountry() {
            return set_clientcountry;
        }

        public void setSet_clientcountry(String set_clientcountry) {
            this.set_clientcountry = set_clientcountry;
        }

        public String getEmail_invoice() {
            return email_invoice;
        }

        public void setEmail_invoice(String email_invoice) {
            this.email_invoice = email_invoice;
        }

        public String getIn_comments() {
            return in_comments;
        }

        public void setIn_comments(String in_comments) {
            this.in_comments = in_comments;
        }

        public String getOut_comments() {
            return out_comments;
        }

        public void setOut_comments(String out_comments) {
            this.out_comments = out_comments;
        }
    }

    /**
     * Numbering settings as strings: invoice number, prefix, creation method, delimiter and
     * serial. It differs from InvoiceReturnBean only by the delimiter property, so the two types
     * are not interchangeable where a delimiter is read.
     */
    public static class InvoiceIOBean implements Serializable {
        private String invoice_no;
        private String prefix;
        private String create_method;
        /**
         * Present here but absent from InvoiceReturnBean.
         */
        private String delimiter;
        private String serial;

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getCreate_method() {
            return create_method;
        }

        public void setCreate_method(String create_method) {
            this.create_method = create_method;
        }

        public String getDelimiter() {
            return delimiter;
        }

        public void setDelimiter(String delimiter) {
            this.delimiter = delimiter;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }
    }

    /**
     * Holds a single list of date-format strings. The list is returned without copying and may be
     * null.
     */
    public static class DdConfigBean implements Serializable {
        private List<String> format_date;

        public List<String> getFormat_date() {
            return format_date;
        }

        public void setFormat_date(List<String> format_date) {
            this.format_date = format_date;
        }
    }

    /**
     * Property names start with a capital letter, so under Gson's default naming the keys are
     * capitalized too. The setters assign without this. because their lowercase parameter names
     * differ from the fields.
     */
    public static class ImportModuleNameBean implements Serializable {
        private String Product;
        private String Color;
        private String Size;
        private String Employee;
        private String Cloth;
        private String Accessory;
        /**
         * ClientIni, FactoryIni and LogisticsIni sit beside Client, Factory and Logistics as
         * separate properties.
         */
        private String ClientIni;
        private String FactoryIni;
        private String LogisticsIni;
        private String Client;
        private String Factory;
        private String Logistics;
        private String InitStorage;
        private String ClothInstock;
        private String AccessoryInstock;
        private String ProductClass;

        public String getProduct() {
            return Product;
        }

        public void setProduct(String product) {
            Product = product;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String color) {
            Color = color;
        }

        public String getSize() {
            return Size;
        }

        public void setSize(String size) {
            Size = size;
        }

        public String getEmployee() {
            return Employee;
        }

        public void setEmployee(String employee) {
            Employee = employee;
        }

        public String getCloth() {
            return Cloth;
        }

        public void setCloth(String cloth) {
            Cloth = cloth;
        }

        public String getAccessory() {
            return Accessory;
        }

        public void setAccessory(String accessory) {
            Accessory = accessory;
        }

        public String getClientIni() {
            return ClientIni;
        }

        public void setClientIni(String clientIni) {
            ClientIni = clientIni;
        }

        public String getFactoryIni() {
            return FactoryIni;
        }

        public void setFactoryIni(String factoryIni) {
            FactoryIni = factoryIni;
        }

        public String getLogisticsIni() {
            return LogisticsIni;
        }

        public void setLogisticsIni(String logisticsIni) {
            LogisticsIni = logisticsIni;
        }

        public String getClient() {
            return Client;
        }

        public void setClient(String client) {
            Client = client;
        }

        public String getFactory() {
            return Factory;
        }

        public void setFactory(String factory) {
            Factory = factory;
        }

        public String getLogistics() {
            return Logistics;
        }

        public void setLogistics(String logistics) {
            Logistics = logistics;
        }

        public String getInitStorage() {
            return InitStorage;
        }

        public void setInitStorage(String initStorage) {
            InitStorage = initStorage;
        }

        public String getClothInstock() {
            return ClothInstock;
        }

        public void setClothInstock(String clothInstock) {
            ClothInstock = clothInstock;
        }

        public String getAccessoryInstock() {
            return AccessoryInstock;
        }

        public void setAccessoryInstock(String accessoryInstock) {
            AccessoryInstock = accessoryInstock;
        }

        public String getProductClass() {
            return ProductClass;
        }

        public void setProductClass(String productClass) {
            ProductClass = productClass;
        }
    }

    /**
     * The value type of Config.porduction_order_state_config. Each instance holds three strings,
     * qty_field, main_field and detail_field, and the class name's spelling is kept as written.
     */
    public static class PorductionOrderStateConfigBean implements Serializable{
        private String qty_field;
        private String main_field;
        private String detail_field;

        public String getQty_field() {
            return qty_field;
        }

        public void setQty_field(String qty_field) {
            this.qty_field = qty_field;
        }

        public String getMain_field() {
            return main_field;
        }

        public void setMain_field(String main_field) {
            this.main_field = main_field;
        }

        public String getDetail_field() {
            return detail_field;
        }

        public void setDetail_field(String detail_field) {
            this.detail_field = detail_field;
        }
    }

    /**
     * Holds ClientStat and FactoryStat strings, both null until set.
     */
    public static class IndexAddModuleBean implements Serializable{
        private String ClientStat;
        private String FactoryStat;

        public String getClientStat() {
            return ClientStat;
        }

        /**
         * The parameter shares the field's name, so this. is required. Without it the assignment
         * would write the parameter to itself and leave the field null.
         */
        public void setClientStat(String ClientStat) {
            this.ClientStat = ClientStat;
        }

        public String getFactoryStat() {
            return FactoryStat;
        }

        public void setFactoryStat(String FactoryStat) {
            this.FactoryStat = FactoryStat;
        }
    }

    /**
     * Seven int properties, all defaulting to 0. The first six match ModuleMaterialTypeBean by
     * name and type, and productionProcess here is a single int.
     */
    public static class MaterialRelationTypeBean implements Serializable{
        private int clothInstock;
        private int clothOutstock;
        private int clothAdjust;
        private int accessoryInstock;
        private int accessoryOutstock;
        private int accessoryAdjust;
        private int productionProcess;

        public int getClothInstock() {
            return clothInstock;
        }

        public void setClothInstock(int clothInstock) {
            this.clothInstock = clothInstock;
        }

        public int getClothOutstock() {
            return clothOutstock;
        }

        public void setClothOutstock(int clothOutstock) {
            this.clothOutstock = clothOutstock;
        }

        public int getClothAdjust() {
            return clothAdjust;
        }

        public void setClothAdjust(int clothAdjust) {
            this.clothAdjust = clothAdjust;
        }

        public int getAccessoryInstock() {
            return accessoryInstock;
        }

        public void setAccessoryInstock(int accessoryInstock) {
            this.accessoryInstock = accessoryInstock;
        }

        public int getAccessoryOutstock() {
            return accessoryOutstock;
        }

        public void setAccessoryOutstock(int accessoryOutstock) {
            this.accessoryOutstock = accessoryOutstock;
        }

        public int getAccessoryAdjust() {
            return accessoryAdjust;
        }

        public void setAccessoryAdjust(int accessoryAdjust) {
            this.accessoryAdjust = accessoryAdjust;
        }

        public int getProductionProcess() {
            return productionProcess;
        }

        public void setProductionProcess(int productionProcess) {
            this.productionProcess = productionProcess;
        }
    }

    /**
     * The same six cloth and accessory ints as MaterialRelationTypeBean, plus productionProcess as
     * a ProductionProcessBean. That bean can be null even while the ints read 0.
     */
    public static class ModuleMaterialTypeBean implements Serializable{
        private int clothInstock;
        private int clothOutstock;
        private int clothAdjust;
        private int accessoryInstock;
        private int accessoryOutstock;
        private int accessoryAdjust;
        /**
         * A nested bean rather than an int, so reading its cloth or accessory needs a null check
         * on this reference first.
         */
        private ProductionProcessBean productionProcess;

        public int getClothInstock() {
            return clothInstock;
        }

        public void setClothInstock(int clothInstock) {
            this.clothInstock = clothInstock;
        }

        public int getClothOutstock() {
            return clothOutstock;
        }

        public void setClothOutstock(int clothOutstock) {
            this.clothOutstock = clothOutstock;
        }

        public int getClothAdjust() {
            return clothAdjust;
        }

        public void setClothAdjust(int clothAdjust) {
            this.clothAdjust = clothAdjust;
        }

        public int getAccessoryInstock() {
            return accessoryInstock;
        }

        public void setAccessoryInstock(int accessoryInstock) {
            this.accessoryInstock = accessoryInstock;
        }

        public int getAccessoryOutstock() {
            return accessoryOutstock;
        }

        public void setAccessoryOutstock(int accessoryOutstock) {
            this.accessoryOutstock = accessoryOutstock;
        }

        public int getAccessoryAdjust() {
            return accessoryAdjust;
        }

        public void setAccessoryAdjust(int accessoryAdjust) {
            this.accessoryAdjust = accessoryAdjust;
        }

        public ProductionProcessBean getProductionProcess() {
            return productionProcess;
        }

        public void setProductionProcess(ProductionProcessBean productionProcess) {
            this.productionProcess = productionProcess;
        }

        /**
         * Nested two levels deep, with cloth and accessory ints that default to 0. Being static,
         * an instance holds no reference to a ModuleMaterialTypeBean and serializes on its own.
         */
        public static class ProductionProcessBean implements Serializable {
            private int cloth;
            private int accessory;

            public int getCloth() {
                return cloth;
            }

            public void setCloth(int cloth) {
                this.cloth = cloth;
            }

            public int getAccessory() {
                return accessory;
            }

            public void setAccessory(int accessory) {
                this.accessory = accessory;
            }
        }
    }

    /**
     * Two strings, production_order and process_order, returned as stored and null when unset.
     */
    public static class ContrastQuantityFieldBean implements Serializable{
        private String production_order;
        private String process_order;

        public String getProduction_order() {
            return production_order;
        }

        public void setProduction_order(String production_order) {
            this.production_order = production_order;
        }

        public String getProcess_order() {
            return process_order;
        }

        public void setProcess_order(String process_order) {
            this.process_order = process_order;
        }
    }

    /**
     * Groups two BarcodeBean layouts, barcode and barcode_exchange, with the strings
     * barcode_length, is_comma and barcode_source. barcode_length is a string, so a caller needing
     * a number must parse it.
     */
    public static class BarcodeRulesBean implements Serializable{
        private BarcodeBean barcode;
        private BarcodeBean barcode_exchange;
        private String barcode_length;
        private String is_comma;
        private String barcode_source;

        public BarcodeBean getBarcode() {
            return barcode;
        }

        public void setBarcode(BarcodeBean barcode) {
            this.barcode = barcode;
        }

        public BarcodeBean getBarcode_exchange() {
            return barcode_exchange;
        }

        public void setBarcode_exchange(BarcodeBean barcode_exchange) {
            this.barcode_exchange = barcode_exchange;
        }

        public String getBarcode_length() {
            return barcode_length;
        }

        public void setBarcode_length(String barcode_length) {
            this.barcode_length = barcode_length;
        }

        public String getIs_comma() {
            return is_comma;
        }

        public void setIs_comma(String is_comma) {
            this.is_comma = is_comma;
        }

        public String getBarcode_source() {
            return barcode_source;
        }

        public void setBarcode_source(String barcode_source) {
            this.barcode_source = barcode_source;
        }

        /**
         * Each layout holds the strings product_no, color_no and size_no. The two layouts in
         * BarcodeRulesBean are separate instances and can differ.
         */
        public static class BarcodeBean implements Serializable {
            private String product_no;
            private String color_no;
            private String size_no;

            public String getProduct_no() {
                return product_no;
            }

            public void setProduct_no(String product_no) {
                this.product_no = product_no;
            }

            public String getColor_no() {
                return color_no;
            }

            public void setColor_no(String color_no) {
                this.color_no = color_no;
            }

            public String getSize_no() {
                return size_no;
            }

            public void setSize_no(String size_no) {
                this.size_no = size_no;
            }
        }
    }

    /**
     * Two strings, in and out, returned unchanged and null when unset.
     */
    public static class ProductCurBean implements Serializable {

        private String in;
        private String out;

        public String getIn() {
            return in;
        }

        public void setIn(String in) {
            this.in = in;
        }

        public String getOut() {
            return out;
        }

        public void setOut(String out) {
            this.out = out;
        }
    }

    /**
     * Nine int properties: new_class, factory_name, new_factory, new_color and new_size, plus the
     * instock, wholesale, retail and sale prices. Each defaults to 0, so an absent key and an
     * explicit 0 read the same.
     */
    public static class ProductShowFieldBean implements Serializable {

        private int new_class;
        private int factory_name;
        private int new_factory;
        private int new_color;
        private int new_size;
        private int instock_price;
        private int wholesale_price;
        private int retail_price;
        private int sale_price;

        public int getNew_class() {
            return new_class;
        }

        public void setNew_class(int new_class) {
            this.new_class = new_class;
        }

        public int getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(int factory_name) {
            this.factory_name = factory_name;
        }

        public int getNew_factory() {
            return new_factory;
        }

        public void setNew_factory(int new_factory) {
            this.new_factory = new_factory;
        }

        public int getNew_color() {
            return new_color;
        }

        public void setNew_color(int new_color) {
            this.new_color = new_color;
        }

        public int getNew_size() {
            return new_size;
        }

        public void setNew_size(int new_size) {
            this.new_size = new_size;
        }

        public int getInstock_price() {
            return instock_price;
        }

        public void setInstock_price(int instock_price) {
            this.instock_price = instock_price;
        }

        public int getWholesale_price() {
            return wholesale_price;
        }

        public void setWholesale_price(int wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        public int getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(int retail_price) {
            this.retail_price = retail_price;
        }

        public int getSale_price() {
            return sale_price;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }
    }

    /**
     * The same numbering properties as InvoiceIOBean without delimiter. It is used by
     * Config.invoice_in, invoice_out and invoice_return.
     */
    public static class InvoiceReturnBean implements Serializable {

        private String invoice_no;
        private String prefix;
        private String create_method;
        private String serial;

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getCreate_method() {
            return create_method;
        }

        public void setCreate_method(String create_method) {
            this.create_method = create_method;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }
    }
}
