/*
 * Holds the editable data of one garment: identifiers, class, prices, stock warning level, size
 * and weight, flags, and the linked colors, sizes, pictures, detail entries, paper pattern and
 * barcodes. Scalar values stay as Strings in the form of the sample above, even numeric ones such
 * as "0.00000" or "12". Every accessor stores or returns its field unchanged, with no null
 * defaults, checks or copies. Nested parts use the database table types ProductColor, Gallery,
 * Barcode and the others, held as lists or single objects.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.ProductClassInfo;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductFit;
import com.torritor.sellers.database.table.ProductPrice;
import com.torritor.sellers.database.table.ProductSize;

import java.util.List;

/**
 *    "id":"729",
 *     "product_no":"筒裤",
 *     "product_name":"",
 *     "product_class_id":"150",
 *     "quarter_id":"0",
 *     "factory_id":"",
 *     "warning_quantity":"0.00000",
 *     "capability":"2",
 *     "dozen":"12",
 *     "comments":"",
 *     "attachments":"",
 *     "weight":"0",
 *     "cube_long":"0",
 *     "cube_high":"0",
 *     "cube_wide":"0",
 *     "is_pattern":"0",
 *     "to_hide":"0",
 *     "add_user":"",
 *     "edit_user":"",
 *     "lock_version":"8",
 */
public class ProductEdit {
    private String id;//服裝id
    private String product_no;//服裝編號
    private String product_name;//服裝名称
    private String factory_id;//加工厂id
    private String quarter_id;//季度id
    private String product_class_id;//分类id
    /**
     * Kept apart from product_class_id; setting one does not update the other, so both must be set
     * to keep them consistent.
     */
    private ProductClassInfo product_class_info;//分类详情
    /**
     * Text such as "0.00000" in the sample, so it must be parsed before any numeric comparison
     * with stock.
     */
    private String warning_quantity;//预警库存
    private String capability;//产能
    /**
     * Sample value "12"; held as text like the other counts.
     */
    private String dozen;//计量
    /**
     * The six price strings and product_price are independent fields, and nothing in this class
     * keeps them in step.
     */
    private String instock_price;//商品价格
    private String sale_price;//商品价格
    private String office_price;//商品价格
    private String freight_price;//商品价格
    private String wholesale_price;//商品价格
    private String retail_price;//商品价格
    private ProductPrice product_price;//价格详情
    /**
     * Weight and the three cube sizes are text, "0" in the sample, and read as null when unset.
     */
    private String weight;
    private String cube_high;
    private String cube_wide;
    private String cube_long;
    /**
     * A text flag, "0" in the sample, not a boolean, so checks must compare Strings.
     */
    private String is_pattern;//是否纸样管理
    private String comments;//备注
    private String add_user;
    private String edit_user;
    /**
     * Also a text flag, "0" in the sample.
     */
    private String to_hide;
    /**
     * Stored and returned unchanged; the sample shows "8".
     */
    private String lock_version;
    private String create_time;//创建时间
    private String update_time;//更新时间
    /**
     * The list fields stay null until set; an empty list and an unset list are different states to
     * callers.
     */
    private List<ProductColor> product_color;//服裝颜色
    private List<ProductSize> product_size;//服裝尺码
    private List<Gallery> gallery;//服裝图片
    private List<ProductDetail> product_detail;//其它信息：如款式
    private ProductFit product_fit;//纸样详情
    private List<Barcode> barcode;//条码


    /**
     * Returns null when unset, unlike getters that default to "".
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public void setQuarter_id(String quarter_id) {
        this.quarter_id = quarter_id;
    }

    public String getProduct_class_id() {
        return product_class_id;
    }

    public void setProduct_class_id(String product_class_id) {
        this.product_class_id = product_class_id;
    }

    public String getWarning_quantity() {
        return warning_quantity;
    }

    public void setWarning_quantity(String warning_quantity) {
        this.warning_quantity = warning_quantity;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getDozen() {
        return dozen;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getOffice_price() {
        return office_price;
    }

    public void setOffice_price(String office_price) {
        this.office_price = office_price;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCube_high() {
        return cube_high;
    }

    public void setCube_high(String cube_high) {
        this.cube_high = cube_high;
    }

    public String getCube_wide() {
        return cube_wide;
    }

    public void setCube_wide(String cube_wide) {
        this.cube_wide = cube_wide;
    }

    public String getCube_long() {
        return cube_long;
    }

    public void setCube_long(String cube_long) {
        this.cube_long = cube_long;
    }

    public String getIs_pattern() {
        return is_pattern;
    }

    public void setIs_pattern(String is_pattern) {
        this.is_pattern = is_pattern;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getLock_version() {
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<ProductColor> getProduct_color() {
        return product_color;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible here.
     */
    public void setProduct_color(List<ProductColor> product_color) {
        this.product_color = product_color;
    }

    public List<ProductSize> getProduct_size() {
        return product_size;
    }

    public void setProduct_size(List<ProductSize> product_size) {
        this.product_size = product_size;
    }

    public ProductClassInfo getProduct_class_info() {
        return product_class_info;
    }

    public void setProduct_class_info(ProductClassInfo product_class_info) {
        this.product_class_info = product_class_info;
    }

    public List<ProductDetail> getProduct_detail() {
        return product_detail;
    }

    public void setProduct_detail(List<ProductDetail> product_detail) {
        this.product_detail = product_detail;
    }

    public ProductFit getProduct_fit() {
        return product_fit;
    }

    public void setProduct_fit(ProductFit product_fit) {
        this.product_fit = product_fit;
    }

    public List<Barcode> getBarcode() {
        return barcode;
    }

    public void setBarcode(List<Barcode> barcode) {
        this.barcode = barcode;
    }

    /**
     * Returns the stored price object itself, unchanged.
     */
    public ProductPrice getProduct_price() {
        return product_price;
    }

    public void setProduct_price(ProductPrice product_price) {
        this.product_price = product_price;
    }

    /**
     * Returns the stored picture list itself; it may be null if never set.
     */
    public List<Gallery> getGallery() {
        return gallery;
    }

    public void setGallery(List<Gallery> gallery) {
        this.gallery = gallery;
    }
}
