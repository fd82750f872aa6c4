/*
 * Holds one line of a storage document (入库单) as text fields that setters fill, plus a nested
 * holder for one picture record. The getters read their fields in different ways. Most turn a null
 * field into "". The color and size id getters replace an empty value with "0" and keep it.
 * Several getters pass the raw text through StringUtils formatting, and the rest return the field
 * exactly as stored, null included. Lines can be copied with clone and sorted by product number
 * through compareTo.
 */
package com.torritor.sellers.bean.storage;

import android.support.annotation.NonNull;

import com.torritor.sellers.util.StringUtils;

/**
 * 入库单明细
 */

public class StorageDetailProduct implements Cloneable, Comparable<StorageDetailProduct> {

    /**
     * Non-static inner class, so each instance belongs to an enclosing StorageDetailProduct and
     * must be created as outer.new ProductPics(). Its getters return the fields exactly as set,
     * null included, unlike most getters of the outer class.
     */
    public class ProductPics {
        /**
         * Every picture field, ids and the upload date included, is kept as a plain string;
         * nothing here parses or checks it.
         */
        private String id;
        private String file_url;
        private String relation_id;
        private String relation_type;
        private String cpation_name;
        private String md5;
        private String tocken;
        private String target_id;
        private String upload_date;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getCpation_name() {
            return cpation_name;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getMd5() {
            return md5;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public String getTocken() {
            return tocken;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }

        public String getUpload_date() {
            return upload_date;
        }
    }

    /**
     * Each getter for the fields from size_name down to order_details_id maps null to "", so
     * callers can show or join these values without a null check.
     */
    private String size_name;
    private String size_no;
    private String color_name;
    private String color_no;//商品原颜色NO
    private String product_name;
    private String product_no;//商品原NO
    private String sale_price;//销售价
    private String wholesale_price;//批发价
    private String retail_price;//零售价
    private String currency_no;//货币NO
    private String currency_name;
    private String currency_symbol;//货币符号
    private String factory_name;//工厂名
    private String factory_no;//工厂NO
    private String factory_iva;
    private String comp_email;
    private String w_name;
    private String w_no;
    private String instock_id;
    private String orders_id;
    private String warehouse_id;
    private String order_details_id;

    /**
     * The ids of the line itself, factory, currency and product read back as "" when null, but the
     * color and size ids below read back as "0" when empty.
     */
    private String id;//明细id
    private String factory_id;//工厂ID
    private String currency_id;//币种ID
    private String product_id;//商品ID
    private String color_id;//颜色ID
    private String size_id;//尺寸ID
    /**
     * Quantities, prices and money are held as text; no numeric parsing happens in this class.
     */
    private String quantity;
    private String price;
    private String capability;//匹数
    private String dozen;//打数
    private String mantissa;
    private String money;
    /**
     * The only primitive field besides show_ditto, so it reads 0 when the data never set it, where
     * the text fields would read "" or null.
     */
    private int fund_state;//资金状态
    /**
     * Its getter returns formatted text, not the stored value.
     */
    private String delivery_fee_detail;//运费
    private String per_size;
    private String per_capability;
    private String invoice_state;//是否开过票
    private String same_line;
    private String order_no;
    private String real_per_szie;
    private String real_per_capability;
    private String sum_quantity;
    private String pics_path;
    /**
     * The dml and edml fields come in pairs. The dml getters for quantity, capability, dozen,
     * price, delivery fee, sum quantity and money return formatted text. The dml getters for the
     * per and real per fields return the stored value as is. Each edml getter except
     * getEdml_quantity also returns the raw field, which may be null.
     */
    private String dml_quantity;//互加件数
    private String edml_quantity;//互减件数
    private String dml_capability;//互加匹数
    private String edml_capability;
    private String dml_dozen;//互加打数
    private String edml_dozen;
    private String dml_price;//互加单价
    private String edml_price;
    private String dml_delivery_fee_detail;//互加运费
    private String edml_delivery_fee_detail;
    private String dml_per_size;//互加散件
    private String edml_per_size;
    private String dml_per_capability;//互加散尺
    private String edml_per_capability;
    private String dml_real_per_szie;//互加实付散件
    private String edml_real_per_szie;
    private String dml_real_per_capability;//互加实付散尺
    private String edml_real_per_capability;
    private String dml_sum_quantity;//互加件数
    private String edml_sum_quantity;
    private String dml_money;//互加金额
    private String edml_money;
    /**
     * Unlike mantissa, this field has a getter that does not map null to "".
     */
    private String dd_mantissa;//尾数显示
    private String def_price;//默认成本
    /**
     * Stays null until setPics is called; a clone shares the same object.
     */
    private ProductPics pics;

    /**
     * 是否显示 ditto
     */
    private boolean show_ditto;

    /**
     * Returns "" for a null name, the pattern most getters here follow. The setter stores whatever
     * it receives, null included, so the field itself can still be null.
     */
    public String getSize_name() {
        return size_name == null ? "" : size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getSize_no() {
        return size_no == null ? "" : size_no;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_no() {
        return color_no == null ? "" : color_no;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getSale_price() {
        return sale_price == null ? "" : sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getWholesale_price() {
        return wholesale_price == null ? "" : wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price == null ? "" : retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }


    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no == null ? "" : factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getFactory_iva() {
        return factory_iva == null ? "" : factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public String getComp_email() {
        return comp_email == null ? "" : comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getW_name() {
        return w_name == null ? "" : w_name;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public String getW_no() {
        return w_no == null ? "" : w_no;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    public String getInstock_id() {
        return instock_id == null ? "" : instock_id;
    }

    public void setInstock_id(String instock_id) {
        this.instock_id = instock_id;
    }

    public String getOrders_id() {
        return orders_id == null ? "" : orders_id;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public String getOrder_details_id() {
        return order_details_id == null ? "" : order_details_id;
    }

    public void setOrder_details_id(String order_details_id) {
        this.order_details_id = order_details_id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    /**
     * Reading has a side effect: when StringUtils.isEmpty reports the stored value empty, "0" is
     * written into color_id itself. Later reads, and any clone made after this call, see "0"
     * rather than the empty value. A clone made before the first read still carries the empty
     * value.
     */
    public String getColor_id() {
        if (StringUtils.isEmpty(color_id)) {
            color_id = "0";
        }
        return color_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    /**
     * Same rule as getColor_id: an empty size id is replaced by "0" in the field, so this getter
     * can change the object it reads.
     */
    public String getSize_id() {
        if (StringUtils.isEmpty(size_id)) {
            size_id = "0";
        }
        return size_id;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCapability() {
        return capability == null ? "" : capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getDozen() {
        return dozen == null ? "" : dozen;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public String getMantissa() {
        return mantissa == null ? "" : mantissa;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }


    public void setDelivery_fee_detail(String delivery_fee_detail) {
        this.delivery_fee_detail = delivery_fee_detail;
    }

    /**
     * Returns the fee after StringUtils.formatMoney rather than the stored text. Passing the read
     * value back to setDelivery_fee_detail stores the formatted form, and no getter exposes the
     * raw value.
     */
    public String getDelivery_fee_detail() {
        return StringUtils.formatMoney(delivery_fee_detail);
    }

    public String getPer_size() {
        return per_size == null ? "" : per_size;
    }

    public void setPer_size(String per_size) {
        this.per_size = per_size;
    }

    public void setPer_capability(String per_capability) {
        this.per_capability = per_capability;
    }

    /**
     * Uses formatQuantity, while getDml_capability formats its capability with formatCapability.
     */
    public String getPer_capability() {
        return StringUtils.formatQuantity(per_capability);
    }

    public String getInvoice_state() {
        return invoice_state == null ? "" : invoice_state;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    public String getSame_line() {
        return same_line == null ? "" : same_line;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public String getOrder_no() {
        return order_no == null ? "" : order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getReal_per_szie() {
        return real_per_szie == null ? "" : real_per_szie;
    }

    public void setReal_per_szie(String real_per_szie) {
        this.real_per_szie = real_per_szie;
    }

    public String getReal_per_capability() {
        return real_per_capability == null ? "" : real_per_capability;
    }

    public void setReal_per_capability(String real_per_capability) {
        this.real_per_capability = real_per_capability;
    }

    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * An int, so there is no null case; an unset state is 0.
     */
    public int getFund_state() {
        return fund_state;
    }

    public void setFund_state(int fund_state) {
        this.fund_state = fund_state;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    /**
     * Returns formatQuantity of the stored text, so the raw value set through setDml_quantity
     * cannot be read back unchanged.
     */
    public String getDml_quantity() {
        return StringUtils.formatQuantity(dml_quantity);
    }

    /**
     * The only edml getter that maps null to ""; the other edml getters can return null.
     */
    public String getEdml_quantity() {
        return edml_quantity == null ? "" : edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    /**
     * Formatted through formatCapability, unlike getEdml_capability below, which returns the raw
     * field.
     */
    public String getDml_capability() {
        return StringUtils.formatCapability(dml_capability);
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    /**
     * Raw field, null when never set.
     */
    public String getEdml_capability() {
        return edml_capability;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    /**
     * Dozen counts go through formatQuantity, the same formatter as quantities.
     */
    public String getDml_dozen() {
        return StringUtils.formatQuantity(dml_dozen);
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public String getEdml_dozen() {
        return edml_dozen;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    /**
     * Formatted with formatPrice; the paired getEdml_price returns the stored text untouched.
     */
    public String getDml_price() {
        return StringUtils.formatPrice(dml_price);
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public void setDml_delivery_fee_detail(String dml_delivery_fee_detail) {
        this.dml_delivery_fee_detail = dml_delivery_fee_detail;
    }

    /**
     * Formatted with formatMoney, like getDelivery_fee_detail.
     */
    public String getDml_delivery_fee_detail() {
        return StringUtils.formatMoney(dml_delivery_fee_detail);
    }

    public void setEdml_delivery_fee_detail(String edml_delivery_fee_detail) {
        this.edml_delivery_fee_detail = edml_delivery_fee_detail;
    }

    public String getEdml_delivery_fee_detail() {
        return edml_delivery_fee_detail;
    }

    public void setDml_per_size(String dml_per_size) {
        this.dml_per_size = dml_per_size;
    }

    /**
     * Raw field with no null mapping; the per size and per capability pairs below behave the same.
     */
    public String getDml_per_size() {
        return dml_per_size;
    }

    public void setEdml_per_size(String edml_per_size) {
        this.edml_per_size = edml_per_size;
    }

    public String getEdml_per_size() {
        return edml_per_size;
    }

    public void setDml_per_capability(String dml_per_capability) {
        this.dml_per_capability = dml_per_capability;
    }

    public String getDml_per_capability() {
        return dml_per_capability;
    }

    public void setEdml_per_capability(String edml_per_capability) {
        this.edml_per_capability = edml_per_capability;
    }

    public String getEdml_per_capability() {
        return edml_per_capability;
    }

    public void setDml_real_per_szie(String dml_real_per_szie) {
        this.dml_real_per_szie = dml_real_per_szie;
    }

    public String getDml_real_per_szie() {
        return dml_real_per_szie;
    }

    public void setEdml_real_per_szie(String edml_real_per_szie) {
        this.edml_real_per_szie = edml_real_per_szie;
    }

    public String getEdml_real_per_szie() {
        return edml_real_per_szie;
    }

    public void setDml_real_per_capability(String dml_real_per_capability) {
        this.dml_real_per_capability = dml_real_per_capability;
    }

    public String getDml_real_per_capability() {
        return dml_real_per_capability;
    }

    public void setEdml_real_per_capability(String edml_real_per_capability) {
        this.edml_real_per_capability = edml_real_per_capability;
    }

    public String getEdml_real_per_capability() {
        return edml_real_per_capability;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    /**
     * Formatted with formatQuantity, while getSum_quantity returns its field only mapped from null
     * to "".
     */
    public String getDml_sum_quantity() {
        return StringUtils.formatQuantity(dml_sum_quantity);
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    /**
     * Formatted with formatMoney, while getMoney returns the stored text with null mapped to "".
     */
    public String getDml_money() {
        return StringUtils.formatMoney(dml_money);
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    /**
     * May return null, unlike getMantissa.
     */
    public String getDd_mantissa() {
        return dd_mantissa;
    }

    /**
     * Returns the stored reference, so changes made through it show in this line and in any clone
     * of it.
     */
    public ProductPics getPics() {
        return pics;
    }

    public void setPics(ProductPics pics) {
        this.pics = pics;
    }

    /**
     * false unless setShow_ditto(true) was called, since the boolean field defaults to false.
     */
    public boolean isShow_ditto() {
        return show_ditto;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    /**
     * null reads back as "", like the other base getters.
     */
    public String getDef_price() {
        return def_price == null ? "" : def_price;
    }

    public void setDef_price(String def_price) {
        this.def_price = def_price;
    }

    @Override
    public Object clone() {
        // Shallow copy through Object.clone: each field value is copied as is. The String fields
        // act independently because strings are immutable, but pics points to the same ProductPics
        // in both copies. Since the class implements Cloneable, super.clone does not throw here,
        // so the catch branch and its null result are not reached. Callers cast the Object result
        // back to StorageDetailProduct.
        StorageDetailProduct stu = null;
        try {
            stu = (StorageDetailProduct) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    @Override
    public int compareTo(@NonNull StorageDetailProduct detailProduct) {
        // Orders lines by product number alone, ignoring case by upper-casing both sides. A null
        // number reads as "", so such lines sort before any line with a number. Example: "ab12"
        // against "AB03" compares "AB12" with "AB03"; the first differing characters are '1' and
        // '0', giving a positive result, so the AB03 line comes first. Lines with equal numbers
        // but other colors or sizes return 0, so a stable sort such as Collections.sort keeps
        // their input order. A null argument throws NullPointerException; @NonNull only documents
        // this.
        return getProduct_no().toUpperCase().compareTo(detailProduct.getProduct_no().toUpperCase());
    }

}
