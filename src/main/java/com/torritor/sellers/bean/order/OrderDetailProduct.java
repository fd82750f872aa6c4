/*
 * Models one order detail line: the product with its color and size, several prices, many quantity
 * and amount figures held as Strings, a dml_ and edml_ field for many of those figures, plus
 * picture records and storage rows. Instances can be shallow-copied with clone and sorted by
 * product number with compareTo, which ignores letter case. A few getters turn null or empty
 * values into "0" or "" so callers can parse or compare without a null check, while the rest
 * return each field exactly as set. Picture records use the inner ProductPics type, which needs an
 * enclosing instance.
 */
package com.torritor.sellers.bean.order;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class OrderDetailProduct implements Cloneable, Comparable<OrderDetailProduct> {

    /**
     * sort plays no part in compareTo, which orders only by product_no; nothing in this class
     * reads it.
     */
    private String sort;

    /**
     * Null until set, and getStorageList has no empty-list default; a clone shares this same list
     * object with the original.
     */
    private List<Storage> storageList;

    /**
     * A primitive boolean, so it reads false until setShow_ditto runs, and clone copies its value
     * rather than sharing it.
     */
    private boolean show_ditto; //是否显示"同上"标志

    /**
     * def_price, price, sale_price, wholesale_price and retail_price are separate fields; no
     * getter here derives one from another or picks a fallback among them.
     */
    private String def_price;

    /**
     * Size and color names and numbers read null when unset, except color_name, whose getter
     * returns "" instead.
     */
    private String size_name;
    private String size_no;
    private String color_name;
    private String color_no;
    private String product_name;
    private String product_no;
    private String factory_id;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;

    private String viewstate;
    /**
     * pics_path and pics are set separately; nothing here builds one from the other.
     */
    private String pics_path;
    /**
     * Like storageList, this list is shared between an object and its clone, so adding a picture
     * through one is seen by both.
     */
    private List<ProductPics> pics;

    /**
     * id and app_sale_order_id have no defaults and are never checked here, so a new line reads
     * null for both.
     */
    private String id; //订单详情id
    private String app_sale_order_id; //订单id
    private String app_sale_order_detail_state; //订单详情状态
    private String product_id; //产品id
    /**
     * color_id and size_id start as "0" rather than null, so a line built without a color or size
     * still yields a non-null id; calling a setter with null undoes that.
     */
    private String color_id = "0"; //颜色id
    private String size_id = "0"; //尺码id
    /**
     * Prices, counts and amounts are all Strings, so any arithmetic must parse them first; only
     * quantity and sale_storage get a "0" default when read.
     */
    private String price; //单价
    private String box; //箱数
    private String item;//件数
    private String parts; //套数
    private String quantity; //数量
    private String capability; //容量
    private String dozen; //打
    private String mantissa; //尾数
    private String sale_quantity; //订货数量
    private String discount; //折扣
    private String warehouse_id; //仓库id
    private String same_line; //同上说明
    private String diff_quantity; //出货量
    /**
     * The sum_ fields are stored as given; no code here totals per-size values into them.
     */
    private String sum_sale_quantity; //尺码订货数量
    private String sum_qua; //尺码数量
    private String sum_cap; //尺码容量
    private String sum_quantity; //尺码汇总数
    /**
     * money is not derived from price and quantity here; it holds only what setMoney last stored.
     */
    private String money; //金额
    private String dd_app_sale_order_detail_state; //款式状态
    private String dd_mantissa; //款式尾数
    private String sale_storage; //销售库存

    /**
     * Only dml_price among the dml_ and edml_ fields has an initial value; all the others start
     * null, and getDml_capability and getDml_sum_quantity are the only getters among them that
     * wrap the raw value.
     */
    private String dml_price = "0"; //编辑单价
    /**
     * Each edml_ field sits beside the dml_ field with the same suffix; they are stored and set
     * independently, and nothing here copies one into the other.
     */
    private String edml_price;
    private String dml_box; //编辑箱数
    private String edml_box;
    private String dml_item;//编辑件数
    private String edml_item;
    private String dml_parts; //编辑套数
    private String edml_parts;
    private String dml_quantity; //编辑数量
    private String edml_quantity;
    private String dml_capability; //编辑容量
    private String edml_capability;
    private String dml_dozen; //编辑打
    private String edml_dozen;
    private String dml_sale_quantity; //编辑订货数量
    private String edml_sale_quantity;
    private String dml_discount; //编辑折扣
    private String edml_discount;
    private String dml_diff_quantity; //编辑出货量
    private String edml_diff_quantity;
    private String dml_sum_sale_quantity; //编辑尺码订货数量
    private String edml_sum_sale_quantity;
    private String dml_sum_qua; //编辑尺码数量
    private String edml_sum_qua;
    private String dml_sum_quantity; //编辑尺码汇总数
    private String edml_sum_quantity;
    private String dml_money; //编辑金额
    private String edml_money;

    /**
     * Makes a field-by-field copy through Object.clone: String references and the boolean are
     * copied, and since Strings are immutable, later setters on either object do not affect the
     * other; storageList and pics, however, remain the same list objects, so editing a list
     * through the copy also changes the original.
     */
    @Override
    public Object clone() {
        OrderDetailProduct o = null;
        // The class implements Cloneable, so super.clone does not throw here; the catch is
        // required because Object.clone declares the checked CloneNotSupportedException, and if it
        // ran the method would return null.
        try {
            o = (OrderDetailProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Compares upper-cased product numbers, so "ab12" and "AB12" compare equal (result 0) and "a1"
     * sorts before "B2" because "A1" is less than "B2". getProduct_no turns null into "", so a
     * line without a number sorts ahead of any line with one; a null argument throws
     * NullPointerException when pro.getProduct_no() is called.
     */
    @Override
    public int compareTo(@NonNull OrderDetailProduct pro) {
        return this.getProduct_no().toUpperCase().compareTo(pro.getProduct_no().toUpperCase());
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Returns null when no list was set, unlike the list getters in AddProduct; callers must check
     * before iterating.
     */
    public List<Storage> getStorageList() {
        return storageList;
    }

    public void setStorageList(List<Storage> storageList) {
        this.storageList = storageList;
    }

    public boolean isShow_ditto() {
        return show_ditto;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    public String getDef_price() {
        return def_price;
    }

    public void setDef_price(String def_price) {
        this.def_price = def_price;
    }

    /**
     * Returns the raw list, null until setPics runs; the same list is handed out on every call, so
     * changes a caller makes to it show up in this object.
     */
    public List<ProductPics> getPics() {
        return pics;
    }

    public void setPics(List<ProductPics> pics) {
        this.pics = pics;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getSize_no() {
        return size_no;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    /**
     * Returns "" for a null name so it can be shown or concatenated directly; the field itself
     * stays null.
     */
    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_no() {
        return color_no;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * The "" default is what lets compareTo call toUpperCase without a null check.
     */
    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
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

    /**
     * Plain accessor; id has no default here, unlike the "0" that AddProduct.getId gives.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_sale_order_id() {
        return app_sale_order_id;
    }

    public void setApp_sale_order_id(String app_sale_order_id) {
        this.app_sale_order_id = app_sale_order_id;
    }

    public String getApp_sale_order_detail_state() {
        return app_sale_order_detail_state;
    }

    public void setApp_sale_order_detail_state(String app_sale_order_detail_state) {
        this.app_sale_order_detail_state = app_sale_order_detail_state;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Returns "0" on a fresh instance through the field initializer, but null if setColor_id(null)
     * was called; getSize_id behaves the same.
     */
    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * box, item and parts are returned raw, so unlike getQuantity they may yield null or "".
     */
    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either reads as "0" and can go straight
     * to a number parser; any other text, such as " " or "abc", is returned unchanged.
     */
    public String getQuantity() {
        if (TextUtils.isEmpty(quantity)){
            return "0";
        }
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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

    public String getMantissa() {
        return mantissa;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    /**
     * sale_quantity and sum_sale_quantity are separate fields; neither getter sums or converts
     * anything.
     */
    public String getSale_quantity() {
        return sale_quantity;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * Stored text only; show_ditto is a separate boolean, and neither setter updates the other.
     */
    public String getSame_line() {
        return same_line;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public String getDiff_quantity() {
        return diff_quantity;
    }

    public void setDiff_quantity(String diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public String getSum_sale_quantity() {
        return sum_sale_quantity;
    }

    public void setSum_sale_quantity(String sum_sale_quantity) {
        this.sum_sale_quantity = sum_sale_quantity;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getSum_cap() {
        return sum_cap;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getViewstate() {
        return viewstate;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public String getDd_app_sale_order_detail_state() {
        return dd_app_sale_order_detail_state;
    }

    public void setDd_app_sale_order_detail_state(String dd_app_sale_order_detail_state) {
        this.dd_app_sale_order_detail_state = dd_app_sale_order_detail_state;
    }

    public String getDd_mantissa() {
        return dd_mantissa;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    /**
     * Reads "0" on a fresh instance because of the field initializer; this getter adds no default
     * of its own, so setDml_price(null) makes it return null.
     */
    public String getDml_price() {
        return dml_price;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public String getDml_box() {
        return dml_box;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public String getEdml_box() {
        return edml_box;
    }

    public void setEdml_box(String edml_box) {
        this.edml_box = edml_box;
    }

    public String getDml_item() {
        return dml_item;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public String getEdml_item() {
        return edml_item;
    }

    public void setEdml_item(String edml_item) {
        this.edml_item = edml_item;
    }

    public String getDml_parts() {
        return dml_parts;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public String getEdml_parts() {
        return edml_parts;
    }

    public void setEdml_parts(String edml_parts) {
        this.edml_parts = edml_parts;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    /**
     * Unlike the other dml_ getters except getDml_sum_quantity, the stored value is passed through
     * StringUtils.zeroIfEmpty before it is returned.
     */
    public String getDml_capability() {
        return StringUtils.zeroIfEmpty(dml_capability);
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public String getEdml_capability() {
        return edml_capability;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public String getEdml_dozen() {
        return edml_dozen;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public String getDml_discount() {
        return dml_discount;
    }

    public void setDml_discount(String dml_discount) {
        this.dml_discount = dml_discount;
    }

    public String getEdml_discount() {
        return edml_discount;
    }

    public void setEdml_discount(String edml_discount) {
        this.edml_discount = edml_discount;
    }

    public String getDml_diff_quantity() {
        return dml_diff_quantity;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public String getEdml_diff_quantity() {
        return edml_diff_quantity;
    }

    public void setEdml_diff_quantity(String edml_diff_quantity) {
        this.edml_diff_quantity = edml_diff_quantity;
    }

    public String getDml_sum_sale_quantity() {
        return dml_sum_sale_quantity;
    }

    public void setDml_sum_sale_quantity(String dml_sum_sale_quantity) {
        this.dml_sum_sale_quantity = dml_sum_sale_quantity;
    }

    public String getEdml_sum_sale_quantity() {
        return edml_sum_sale_quantity;
    }

    public void setEdml_sum_sale_quantity(String edml_sum_sale_quantity) {
        this.edml_sum_sale_quantity = edml_sum_sale_quantity;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    /**
     * Passed through StringUtils.zeroIfNull, a different helper from the zeroIfEmpty used by
     * getDml_capability.
     */
    public String getDml_sum_quantity() {
        return StringUtils.zeroIfNull(dml_sum_quantity);
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    /**
     * Same rule as getQuantity: null or "" reads as "0", and any other text comes back unchanged.
     */
    public String getSale_storage() {
        if (TextUtils.isEmpty(sale_storage)){
            return "0";
        }
        return sale_storage;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * OrderDetailProduct and must be created from one, as in line.new ProductPics(); its fields
     * are plain Strings with no defaults or checks.
     */
    public class ProductPics {
        private String id;//ID
        private String file_url;//路径
        private String relation_id;
        private String relation_type;//关联类型
        private String cpation_name;//图片说明
        private String md5;//md5
        private String tocken;
        private String target_id;//关联ID
        private String upload_date;//上传日期

        /**
         * Each accessor pair reads and writes one field directly; getters return null for fields
         * never set.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_url() {
            return this.file_url;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_id() {
            return this.relation_id;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getRelation_type() {
            return this.relation_type;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getCpation_name() {
            return this.cpation_name;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getMd5() {
            return this.md5;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public String getTocken() {
            return this.tocken;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getTarget_id() {
            return this.target_id;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }

        public String getUpload_date() {
            return this.upload_date;
        }
    }
}
