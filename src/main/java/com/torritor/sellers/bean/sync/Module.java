/*
 * Mutable holder for a set of module-keyed String values plus one list, sync_del. It is a plain
 * JavaBean: every field is private and is reached only through a getX/setX pair. There is no
 * constructor logic, validation or synchronization. Most getters return the stored value as is,
 * null included, while the getters for paid_type, paid_type_region and bank_detail turn null into
 * an empty string.
 */
package com.torritor.sellers.bean.sync;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor, so a fresh instance has every String field and
 * sync_del set to null until a setter runs.
 */
public class Module {
    /**
     * Fields use snake_case names, and the accessors keep them after the get/set prefix
     * (getAccessory_color, getCost_setting). JavaBeans introspection therefore reports properties
     * such as accessory_color rather than camelCase names. Renaming a field without its accessors,
     * or the reverse, breaks that match.
     */
    private String accessory;
    private String accessory_color;
    private String bank;
    private String barcode;
    private String basic;
    private String cloth;
    private String cloth_color;
    private String color;
    private String company;
    private String config;
    private String cost_setting;
    private String currency;
    private String district;
    private String employee;
    private String factory_class;
    private String factory_class_info;
    private String gallery;
    private String log;
    private String material_storage;
    private String notification;
    private String pay_class;
    private String product;
    private String product_class;
    private String product_class_info;
    private String product_color;
    private String product_detail;
    private String product_fit;
    private String production_progress;
    private String product_price;
    private String product_sales;
    private String product_size;
    private String properties;
    private String properties_info;
    private String properties_value;
    private String quarter;
    private String sale_order;
    private String sale_order_detail;
    private String sale_storage;
    private String size;
    private String storage;
    private String user;
    private String unit;
    private String warehouse;
    /**
     * paid_type, paid_type_region and bank_detail differ from their neighbours only in their
     * getters, which never return null; their setters still store null as given.
     */
    private String paid_type;
    private String paid_type_region;
    /**
     * The only non-String field. The list is stored and returned by reference, so changes made
     * through the list returned by getSync_del are seen by this object too.
     */
    private List<String> sync_del;
    private String lang_app_seller;
    private String product_guest_number;
    private String bank_detail;
    private String department;
    private String cost_class;

    /**
     * Like most getters here, this returns the raw field, so callers must handle null for any
     * value that was never set.
     */
    public String getAccessory() {
        return accessory;
    }

    /**
     * Setters overwrite without checks; passing null clears the value, and for most fields the
     * matching getter then returns null.
     */
    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory_color() {
        return accessory_color;
    }

    public void setAccessory_color(String accessory_color) {
        this.accessory_color = accessory_color;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBasic() {
        return basic;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }

    public String getCloth() {
        return cloth;
    }

    public void setCloth(String cloth) {
        this.cloth = cloth;
    }

    public String getCloth_color() {
        return cloth_color;
    }

    public void setCloth_color(String cloth_color) {
        this.cloth_color = cloth_color;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getCost_setting() {
        return cost_setting;
    }

    public void setCost_setting(String cost_setting) {
        this.cost_setting = cost_setting;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public String getFactory_class() {
        return factory_class;
    }

    public void setFactory_class(String factory_class) {
        this.factory_class = factory_class;
    }

    public String getFactory_class_info() {
        return factory_class_info;
    }

    public void setFactory_class_info(String factory_class_info) {
        this.factory_class_info = factory_class_info;
    }

    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getMaterial_storage() {
        return material_storage;
    }

    public void setMaterial_storage(String material_storage) {
        this.material_storage = material_storage;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getPay_class() {
        return pay_class;
    }

    public void setPay_class(String pay_class) {
        this.pay_class = pay_class;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProduct_class() {
        return product_class;
    }

    public void setProduct_class(String product_class) {
        this.product_class = product_class;
    }

    public String getProduct_class_info() {
        return product_class_info;
    }

    public void setProduct_class_info(String product_class_info) {
        this.product_class_info = product_class_info;
    }

    public String getProduct_color() {
        return product_color;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

    public String getProduct_detail() {
        return product_detail;
    }

    public void setProduct_detail(String product_detail) {
        this.product_detail = product_detail;
    }

    public String getProduct_fit() {
        return product_fit;
    }

    public void setProduct_fit(String product_fit) {
        this.product_fit = product_fit;
    }

    /**
     * The spelling here is production_progress, unlike the product_* fields around it, so a lookup
     * by property name must use exactly that form.
     */
    public String getProduction_progress() {
        return production_progress;
    }

    public void setProduction_progress(String production_progress) {
        this.production_progress = production_progress;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_sales() {
        return product_sales;
    }

    public void setProduct_sales(String product_sales) {
        this.product_sales = product_sales;
    }

    public String getProduct_size() {
        return product_size;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getProperties_info() {
        return properties_info;
    }

    public void setProperties_info(String properties_info) {
        this.properties_info = properties_info;
    }

    public String getProperties_value() {
        return properties_value;
    }

    public void setProperties_value(String properties_value) {
        this.properties_value = properties_value;
    }

    public String getQuarter() {
        return quarter;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public String getSale_order() {
        return sale_order;
    }

    public void setSale_order(String sale_order) {
        this.sale_order = sale_order;
    }

    public String getSale_order_detail() {
        return sale_order_detail;
    }

    public void setSale_order_detail(String sale_order_detail) {
        this.sale_order_detail = sale_order_detail;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * A paid_type that was never set, or was set to null, comes back as an empty string, so
     * callers can call equals or length on the result without a null check.
     */
    public String getPaid_type() {
        // Only null is replaced; an empty or blank string passed to setPaid_type is returned
        // unchanged.
        if(paid_type == null){
            return "";
        }
        return paid_type;
    }

    /**
     * Stores the value as given, null included; the empty-string substitution happens only on
     * read, so the field itself can still be null.
     */
    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    /**
     * Same null-to-empty rule as getPaid_type: for example, after setPaid_type_region(null) this
     * returns "".
     */
    public String getPaid_type_region() {
        if(paid_type_region == null){
            return "";
        }
        return paid_type_region;
    }

    public void setPaid_type_region(String paid_type_region) {
        this.paid_type_region = paid_type_region;
    }

    /**
     * Returns the stored list itself, or null if setSync_del was never called. Unlike the three
     * null-safe String getters there is no empty default, so check for null before iterating.
     */
    public List<String> getSync_del() {
        return sync_del;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits made through the
     * caller's reference also change what getSync_del returns.
     */
    public void setSync_del(List<String> sync_del) {
        this.sync_del = sync_del;
    }

    public String getLang_app_seller() {
        return lang_app_seller;
    }

    public void setLang_app_seller(String lang_app_seller) {
        this.lang_app_seller = lang_app_seller;
    }

    public String getProduct_guest_number() {
        return product_guest_number;
    }

    public void setProduct_guest_number(String product_guest_number) {
        this.product_guest_number = product_guest_number;
    }

    /**
     * Same null-to-empty rule as the paid_type getters, written as a conditional expression; the
     * stored field is left null.
     */
    public String getBank_detail() {
        return bank_detail==null? "" : bank_detail;
    }

    public void setBank_detail(String bank_detail) {
        this.bank_detail = bank_detail;
    }

    /**
     * From department onward the getters return the raw field again, null included.
     */
    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getCost_class() {
        return cost_class;
    }

    public void setCost_class(String cost_class) {
        this.cost_class = cost_class;
    }
}
