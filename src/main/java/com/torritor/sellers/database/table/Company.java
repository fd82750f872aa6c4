/*
 * Holds one company record as a wide mutable bean over BaseSync: identification and naming, tax
 * and invoicing codes, contact and address details, credit and reminder settings, several rates,
 * and the usual user, hide, lock and time fields. It is filled either all at once by the
 * 42-argument constructor, or by the no-argument constructor followed by setters. Getters return
 * the stored values unchanged. Nothing in the class checks formats, ranges or referenced ids. The
 * accessors follow a different order from the fields, but each pair works on exactly one field.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Company  extends BaseSync<Company> {
    /**
     * Boxed so an unsaved company can have no id. It is null after the no-argument constructor,
     * and unboxing getId() into a long then throws NullPointerException.
     */
    private Long id;
    /**
     * Stored as text, so a code like "00042" keeps its leading zeros and compares by characters.
     */
    private String comp_no;//"客户编号",
    private String comp_name;//"公司名称",
    private String corporate_name;//"公司法人",
    /**
     * The two flags are typed differently: is_default is an int that defaults to 0, while
     * has_payables below is a String that defaults to null. Callers must test them differently,
     * e.g. getIs_default() == 1 versus "1".equals(getHas_payables()).
     */
    private int is_default;//"是否是默认客户，0 否，1 是默认",
    private String has_payables;//"是否有应付款 0 没有，1 有",
    /**
     * The credit value is text. It must be parsed before it is compared with any amount, and it
     * stays null when never set rather than reading as zero.
     */
    private String credit;//"授信"
    /**
     * Currency is a primitive long id, but the country value two lines below is a String, so
     * shared id handling has to convert one of them, e.g. with Long.parseLong on the country
     * value.
     */
    private long currency_id;//"币种id",
    private String post_code;//"邮编",
    private String country_id;//"国籍",
    private String phone;//"电话",
    private String email;//"邮箱",
    private String web_url;//"网站",
    /**
     * comp_type and detail_type are plain ints with no range enforced here. An unset record
     * reports 0 for both.
     */
    private int comp_type;
    private int detail_type;//"详细客户类型",
    private String contact;//"负责人",
    private String mobile;//"负责人手机号",
    private String tax_no;//"税号",
    private String personal_tax_no;//"个人税号",
    /**
     * pec, sdi and iva are opaque strings passed through unchanged, and no format is checked for
     * any of them.
     */
    private String pec;//"pec"
    private String sdi;//"sdi"
    private String iva;
    private int to_hide;//"是否删除 0 否 1 是",
    /**
     * The order date is kept as an unparsed string, so sorting or comparing dates depends on the
     * format its producer used.
     */
    private String order_date;
    /**
     * The reminder pair mixes types: remind_day is an int defaulting to 0, while remind_money is
     * text defaulting to null. An unset record therefore shows 0 days and no amount.
     */
    private int remind_day;//"提前几天到期提醒",
    private String remind_money;
    private String comments;//"备注",
    private int add_user;
    private int edit_user;
    private String create_time;//"创建日期",
    /**
     * lock_version starts at 0 when unset. This class only stores it and never increments or
     * compares it.
     */
    private int lock_version;
    private String update_time;//"更新时间"

    /**
     * The address and rate fields form a second group after the timestamps. They also come last in
     * the constructor's parameter list, at positions 33 to 42.
     */
    private String address_provinces;//"省份",
    private String address_city;//"城市",
    private String address_street1;//"街道1",
    private String address_street2;//"街道2",
    private String department;//"部门",
    /**
     * Rates are text rather than numbers, so a value like "12.5" must be parsed, e.g. new
     * BigDecimal("12.5"), before use. A percent sign or comma in the string would make that parse
     * throw.
     */
    private String profit_rate;//"利润率",
    private String deposit_rate;//"存款率",
    private String acceptable_quantity_diff_rate;//"可接受数量差异百分比",
    private String bank_info;//"银行信息",
    /**
     * basic_id is a String, unlike the numeric currency_id, so it is passed through as is and
     * never converted here.
     */
    private String basic_id;//"基本id",

    /**
     * Assigns all 42 arguments to same-named fields in order, with no checks. Long runs of String
     * parameters sit side by side, for instance post_code, country_id, phone, email and web_url,
     * so swapping two arguments compiles and stores data in the wrong field.
     */
    public Company(Long id, String comp_no, String comp_name, String corporate_name, int is_default, String has_payables, String credit, long currency_id, String post_code, String country_id, String phone, String email, String web_url, int comp_type, int detail_type, String contact, String mobile, String tax_no, String personal_tax_no, String pec, String sdi, String iva, int to_hide, String order_date, int remind_day, String remind_money, String comments, int add_user, int edit_user, String create_time, int lock_version, String update_time, String address_provinces, String address_city, String address_street1, String address_street2, String department, String profit_rate, String deposit_rate, String acceptable_quantity_diff_rate, String bank_info, String basic_id) {
        this.id = id;
        this.comp_no = comp_no;
        this.comp_name = comp_name;
        this.corporate_name = corporate_name;
        this.is_default = is_default;
        this.has_payables = has_payables;
        this.credit = credit;
        this.currency_id = currency_id;
        this.post_code = post_code;
        this.country_id = country_id;
        this.phone = phone;
        this.email = email;
        this.web_url = web_url;
        this.comp_type = comp_type;
        this.detail_type = detail_type;
        this.contact = contact;
        this.mobile = mobile;
        this.tax_no = tax_no;
        this.personal_tax_no = personal_tax_no;
        this.pec = pec;
        this.sdi = sdi;
        this.iva = iva;
        this.to_hide = to_hide;
        this.order_date = order_date;
        this.remind_day = remind_day;
        this.remind_money = remind_money;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.create_time = create_time;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.address_provinces = address_provinces;
        this.address_city = address_city;
        this.address_street1 = address_street1;
        this.address_street2 = address_street2;
        this.department = department;
        this.profit_rate = profit_rate;
        this.deposit_rate = deposit_rate;
        this.acceptable_quantity_diff_rate = acceptable_quantity_diff_rate;
        this.bank_info = bank_info;
        this.basic_id = basic_id;
    }

    /**
     * Leaves every reference field null and every int or long at 0, so setters must supply
     * whatever the caller needs before the record is used.
     */
    public Company() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getComp_no() {
        return this.comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getComp_name() {
        return this.comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getCredit() {
        return this.credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public long getCurrency_id() {
        return this.currency_id;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }

    public String getPost_code() {
        return this.post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getCountry_id() {
        return this.country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeb_url() {
        return this.web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public int getComp_type() {
        return this.comp_type;
    }

    public void setComp_type(int comp_type) {
        this.comp_type = comp_type;
    }

    public int getDetail_type() {
        return this.detail_type;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTax_no() {
        return this.tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public String getIva() {
        return this.iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public String getOrder_date() {
        return this.order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public int getRemind_day() {
        return this.remind_day;
    }

    public void setRemind_day(int remind_day) {
        this.remind_day = remind_day;
    }

    public String getRemind_money() {
        return this.remind_money;
    }

    public void setRemind_money(String remind_money) {
        this.remind_money = remind_money;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getAddress_provinces() {
        return this.address_provinces;
    }

    public void setAddress_provinces(String address_provinces) {
        this.address_provinces = address_provinces;
    }

    public String getAddress_city() {
        return this.address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_street1() {
        return this.address_street1;
    }

    public void setAddress_street1(String address_street1) {
        this.address_street1 = address_street1;
    }

    public String getAddress_street2() {
        return this.address_street2;
    }

    public void setAddress_street2(String address_street2) {
        this.address_street2 = address_street2;
    }

    /**
     * The has_payables accessors appear late, after the address ones, but they read and write the
     * String field declared near the top.
     */
    public String getHas_payables() {
        return this.has_payables;
    }

    public void setHas_payables(String has_payables) {
        this.has_payables = has_payables;
    }

    public String getPersonal_tax_no() {
        return this.personal_tax_no;
    }

    public void setPersonal_tax_no(String personal_tax_no) {
        this.personal_tax_no = personal_tax_no;
    }

    public String getCorporate_name() {
        return this.corporate_name;
    }

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    public String getPec() {
        return this.pec;
    }

    public void setPec(String pec) {
        this.pec = pec;
    }

    public String getSdi() {
        return this.sdi;
    }

    public void setSdi(String sdi) {
        this.sdi = sdi;
    }

    public String getDepartment() {
        return this.department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getProfit_rate() {
        return this.profit_rate;
    }

    public void setProfit_rate(String profit_rate) {
        this.profit_rate = profit_rate;
    }

    /**
     * From here the getters read fields without the this prefix. That behaves the same, because no
     * local name shadows the fields.
     */
    public String getDeposit_rate() {
        return deposit_rate;
    }

    public void setDeposit_rate(String deposit_rate) {
        this.deposit_rate = deposit_rate;
    }

    public String getAcceptable_quantity_diff_rate() {
        return acceptable_quantity_diff_rate;
    }

    public void setAcceptable_quantity_diff_rate(String acceptable_quantity_diff_rate) {
        this.acceptable_quantity_diff_rate = acceptable_quantity_diff_rate;
    }

    public String getBank_info() {
        return bank_info;
    }

    public void setBank_info(String bank_info) {
        this.bank_info = bank_info;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }
}
