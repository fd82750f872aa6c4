package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Holds one Basic row, the widest record here, with 38 fields. It has a boxed id, five int fields
 * (to_hide, add_user, edit_user, lock_version, is_basic) and 32 Strings covering names, two sets
 * of address parts plus a single address string, contact and tax details, bank details and
 * registration data. Values enter either positionally through the full constructor or one by one
 * through setters. No method validates, converts or links fields, so every consistency rule
 * between them is left to callers.
 */
public class Basic extends BaseSync<Basic> {
    /**
     * This is a boxed Long, so it can be null; every other numeric field is a primitive int that
     * defaults to 0.
     */
    private Long id;
    private String basic_name;
    /**
     * The country id is stored as a String here, unlike the long ids in Bank and BankDetail.
     */
    private String country_id;
    /**
     * provinces, city, post_code, street1 and street2 make up the first set of address parts.
     */
    private String provinces;
    private String city;
    private String post_code;
    private String street1;
    private String street2;
    /**
     * This is a single free-form address string, held apart from both sets of split address parts.
     */
    private String address;
    private String contact;
    private String phone;
    private String fax;
    private String notify;
    private String email;
    private String tax_no;
    private String personal_tax_no;
    private String pec;
    private String sdi;
    private String comments;
    private String bank_name;
    private String iban;
    private int to_hide;
    /**
     * add_user and edit_user are ints, narrower than the long ids used in Bank and BankDetail.
     */
    private int add_user;
    private int edit_user;
    /**
     * This is a plain int with no increment logic in this class; it changes only through the
     * constructor or setLock_version.
     */
    private int lock_version;
    /**
     * The update time is kept as a String, so no date parsing or format check happens here.
     */
    private String update_time;
    private String bank_account;
    private String register_fund;
    private String register_no;
    private String comp_no;
    /**
     * This is an int, not a boolean, so any int value is accepted and stored.
     */
    private int is_basic;
    /**
     * This starts a second address set that parallels provinces, city, street1 and street2; each
     * set is written on its own, and nothing copies one into the other.
     */
    private String address_provinces;
    private String address_city;
    private String address_street1;
    private String address_street2;
    private String swift;
    private String abi;
    private String cab;

    /**
     * The constructor takes all 38 arguments by position in field order. Many neighbouring
     * parameters are Strings, so swapping two of them, such as city and post_code, still compiles
     * but stores each value in the other's field.
     */
    public Basic(Long id, String basic_name, String country_id, String provinces, String city, String post_code, String street1, String street2, String address, String contact, String phone, String fax, String notify, String email, String tax_no, String personal_tax_no, String pec, String sdi, String comments, String bank_name, String iban, int to_hide, int add_user, int edit_user, int lock_version, String update_time, String bank_account, String register_fund, String register_no, String comp_no, int is_basic, String address_provinces, String address_city, String address_street1, String address_street2, String swift, String abi, String cab) {
        this.id = id;
        this.basic_name = basic_name;
        this.country_id = country_id;
        this.provinces = provinces;
        this.city = city;
        this.post_code = post_code;
        this.street1 = street1;
        this.street2 = street2;
        this.address = address;
        this.contact = contact;
        this.phone = phone;
        this.fax = fax;
        this.notify = notify;
        this.email = email;
        this.tax_no = tax_no;
        this.personal_tax_no = personal_tax_no;
        this.pec = pec;
        this.sdi = sdi;
        this.comments = comments;
        this.bank_name = bank_name;
        this.iban = iban;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.bank_account = bank_account;
        this.register_fund = register_fund;
        this.register_no = register_no;
        this.comp_no = comp_no;
        this.is_basic = is_basic;
        this.address_provinces = address_provinces;
        this.address_city = address_city;
        this.address_street1 = address_street1;
        this.address_street2 = address_street2;
        this.swift = swift;
        this.abi = abi;
        this.cab = cab;
    }

    /**
     * Leaves id and all 32 String fields null and the five int fields at 0 until setters fill
     * them.
     */
    public Basic() {
    }

    /**
     * This returns null for a Basic built with the empty constructor until setId is called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    /**
     * This returns only the single address string; the split parts must be read through their own
     * getters.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTax_no() {
        return tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public String getPersonal_tax_no() {
        return personal_tax_no;
    }

    public void setPersonal_tax_no(String personal_tax_no) {
        this.personal_tax_no = personal_tax_no;
    }

    public String getPec() {
        return pec;
    }

    public void setPec(String pec) {
        this.pec = pec;
    }

    public String getSdi() {
        return sdi;
    }

    public void setSdi(String sdi) {
        this.sdi = sdi;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIban() {
        return iban;
    }

    /**
     * Like every setter here, this stores the given reference as is, with no trimming, format
     * check or null guard.
     */
    public void setIban(String iban) {
        this.iban = iban;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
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

    /**
     * This returns whatever int was last stored; the class never changes it on its own.
     */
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

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getRegister_fund() {
        return register_fund;
    }

    public void setRegister_fund(String register_fund) {
        this.register_fund = register_fund;
    }

    public String getRegister_no() {
        return register_no;
    }

    public void setRegister_no(String register_no) {
        this.register_no = register_no;
    }

    public String getComp_no() {
        return comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    /**
     * This returns 0 when the object came from the empty constructor and setIs_basic was never
     * called.
     */
    public int getIs_basic() {
        return is_basic;
    }

    public void setIs_basic(int is_basic) {
        this.is_basic = is_basic;
    }

    /**
     * This reads from the second address set, not from provinces.
     */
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

    public String getSwift() {
        return swift;
    }

    public void setSwift(String swift) {
        this.swift = swift;
    }

    public String getAbi() {
        return abi;
    }

    public void setAbi(String abi) {
        this.abi = abi;
    }

    public String getCab() {
        return cab;
    }

    /**
     * This is the last of the setters; like the rest, it writes only its own field and leaves
     * update_time and lock_version untouched.
     */
    public void setCab(String cab) {
        this.cab = cab;
    }
}
