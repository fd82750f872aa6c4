/*
 * Carries one product's figures as plain strings: identifiers, prices, summed quantities and
 * money, stock, dates, category fields and image data, each behind a getter and setter that touch
 * only their own field. Many base values come with dml_ and edml_ counterparts held in separate,
 * independent fields, so writing one never updates the others. No method parses, converts or
 * checks anything, so callers must parse numbers and dates themselves and handle null for any
 * value never set. The Gson annotation on the nested image bean shows these classes are filled
 * from JSON by field name, and no call order is required.
 */
package com.torritor.sellers.bean.product;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * All state lives in plain, unsynchronized per-instance fields; a fresh instance has every field
 * null until a setter or a deserializer fills it.
 */
public class ProductRankInfo {

    /**
     * With Gson's default field naming, each field name is the exact JSON key bound to it, so
     * renaming a field silently stops that key from being read; Gson's string handling also keeps
     * a JSON number here as its text, for example 12.5 is stored as "12.5".
     */
    private String wholesale_price;
    private String product_no;
    private String factory_id;
    private String retail_price;
    private String product_id;
    /**
     * sum_quantity and sum_quan are two unrelated fields with separate accessors; nothing copies
     * one into the other, so a value that arrived under one key reads as null through the other
     * getter.
     */
    private String sum_quantity;
    private String sum_quan;
    private String money;
    private String price;
    private String file_url;
    /**
     * Each dml_ and edml_ field is a separate string beside its base field; for instance
     * setMoney("100") leaves getDml_money() and getEdml_money() unchanged.
     */
    private String dml_sum_quantity;
    private String edml_sum_quantity;
    private String dml_sum_quan;
    private String edml_sum_quan;
    private String dml_money;
    private String edml_money;
    private String dml_price;
    private String edml_price;
    /**
     * Image entries are kept as string-to-string pairs rather than typed objects, so any structure
     * inside each value stays unparsed text.
     */
    private HashMap<String, String > pics;
    private String class_name;
    private String class_no;
    private String parent_id;
    private String class_level;
    private String to_hide;
    private String id;

    /**
     * product_name is declared further down the class; Java lets methods use fields declared
     * anywhere in the class body, so moving the declarations does not affect these accessors.
     */
    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return product_no;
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

    /**
     * Returns sale_price from the later declaration block; it is distinct from price,
     * wholesale_price and retail_price, which are each stored separately and never derived from
     * one another.
     */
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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getSum_quan() {
        return sum_quan;
    }

    public void setSum_quan(String sum_quan) {
        this.sum_quan = sum_quan;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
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

    public String getDml_sum_quan() {
        return dml_sum_quan;
    }

    public void setDml_sum_quan(String dml_sum_quan) {
        this.dml_sum_quan = dml_sum_quan;
    }

    public String getEdml_sum_quan() {
        return edml_sum_quan;
    }

    public void setEdml_sum_quan(String edml_sum_quan) {
        this.edml_sum_quan = edml_sum_quan;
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

    /**
     * Returns the stored map itself, so entries a caller adds or removes change this bean's
     * contents too.
     */
    public HashMap<String, String> getPics() {
        return pics;
    }

    /**
     * Keeps the caller's map reference as given; passing null clears the images and later
     * getPics() returns null.
     */
    public void setPics(HashMap<String, String> pics) {
        this.pics = pics;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_no() {
        return class_no;
    }

    public void setClass_no(String class_no) {
        this.class_no = class_no;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getClass_level() {
        return class_level;
    }

    public void setClass_level(String class_level) {
        this.class_level = class_level;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * id and product_id are separate fields; neither accessor falls back to the other when its own
     * value is null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_class_id() {
        return product_class_id;
    }

    public void setProduct_class_id(String product_class_id) {
        this.product_class_id = product_class_id;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getStorage_quantity() {
        return storage_quantity;
    }

    public void setStorage_quantity(String storage_quantity) {
        this.storage_quantity = storage_quantity;
    }

    /**
     * diff_date, in_date and out_date come back as the raw strings stored, with no date parsing or
     * format check here.
     */
    public String getDiff_date() {
        return diff_date;
    }

    public void setDiff_date(String diff_date) {
        this.diff_date = diff_date;
    }

    public String getIn_date() {
        return in_date;
    }

    public void setIn_date(String in_date) {
        this.in_date = in_date;
    }

    public String getOut_date() {
        return out_date;
    }

    public void setOut_date(String out_date) {
        this.out_date = out_date;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    /**
     * Second block of fields backing the accessors above and below; where a field is declared
     * matters neither to Java nor to Gson's field binding.
     */
    private String product_name;
    private String sale_price;
    private String product_class_id;
    private String avg_price;
    private String storage_quantity;
    private String diff_date;
    private String in_date;
    private String out_date;
    private String pics_path;
    /**
     * From here most fields come in dml_/edml_ pairs matching a base field, e.g. dml_sale_price
     * and edml_sale_price beside sale_price, each pair member with its own getter and setter.
     */
    private String dml_wholesale_price;
    private String edml_wholesale_price;
    private String dml_retail_price;
    private String edml_retail_price;
    private String dml_sale_price;
    private String edml_sale_price;
    private String dml_avg_price;
    private String edml_avg_price;
    private String dml_storage_quantity;
    private String edml_storage_quantity;
    /**
     * fmd_in_date and fmd_out_date are stored independently of in_date and out_date; setting one
     * date form does not derive the other.
     */
    private String fmd_in_date;
    private String fmd_out_date;
    /**
     * The pre_ fields sit beside sale_money, sale_quantity and quantity as separate values; no
     * difference or rate is computed from them in this class.
     */
    private String sale_money;
    private String pre_sale_money;
    private String sale_quantity;
    private String pre_sale_quantity;
    private String quantity;
    private String pre_quantity;
    private String sale_storage;
    /**
     * These two fields hold whatever text was assigned, markup included, and their getters hand it
     * back unchanged with no escaping.
     */
    private String sale_money_growth_rate_html;
    private String sale_quantity_growth_rate_html;
    /**
     * gross_margin is only stored; nothing here computes it from sale_money or the price fields,
     * so it can disagree with them.
     */
    private String gross_margin;
    private String dml_sale_money;
    private String edml_sale_money;
    private String dml_pre_sale_money;
    private String edml_pre_sale_money;
    private String dml_sale_quantity;
    private String edml_sale_quantity;
    private String dml_pre_sale_quantity;
    private String edml_pre_sale_quantity;
    private String dml_quantity;
    private String edml_quantity;
    private String dml_pre_quantity;
    private String edml_pre_quantity;
    private String dml_sale_storage;
    private String edml_sale_storage;
    /**
     * There is no plain sale_money_growth_rate or sale_quantity_growth_rate field; the only other
     * growth-rate values are the separate _html strings above.
     */
    private String dml_sale_money_growth_rate;
    private String edml_sale_money_growth_rate;
    private String dml_sale_quantity_growth_rate;
    private String edml_sale_quantity_growth_rate;
    private String dml_gross_margin;
    private String edml_gross_margin;

    public String getDml_wholesale_price() {
        return dml_wholesale_price;
    }

    public void setDml_wholesale_price(String dml_wholesale_price) {
        this.dml_wholesale_price = dml_wholesale_price;
    }

    public String getEdml_wholesale_price() {
        return edml_wholesale_price;
    }

    public void setEdml_wholesale_price(String edml_wholesale_price) {
        this.edml_wholesale_price = edml_wholesale_price;
    }

    public String getDml_retail_price() {
        return dml_retail_price;
    }

    public void setDml_retail_price(String dml_retail_price) {
        this.dml_retail_price = dml_retail_price;
    }

    public String getEdml_retail_price() {
        return edml_retail_price;
    }

    public void setEdml_retail_price(String edml_retail_price) {
        this.edml_retail_price = edml_retail_price;
    }

    public String getDml_sale_price() {
        return dml_sale_price;
    }

    public void setDml_sale_price(String dml_sale_price) {
        this.dml_sale_price = dml_sale_price;
    }

    public String getEdml_sale_price() {
        return edml_sale_price;
    }

    public void setEdml_sale_price(String edml_sale_price) {
        this.edml_sale_price = edml_sale_price;
    }

    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public String getEdml_avg_price() {
        return edml_avg_price;
    }

    public void setEdml_avg_price(String edml_avg_price) {
        this.edml_avg_price = edml_avg_price;
    }

    public String getDml_storage_quantity() {
        return dml_storage_quantity;
    }

    public void setDml_storage_quantity(String dml_storage_quantity) {
        this.dml_storage_quantity = dml_storage_quantity;
    }

    public String getEdml_storage_quantity() {
        return edml_storage_quantity;
    }

    public void setEdml_storage_quantity(String edml_storage_quantity) {
        this.edml_storage_quantity = edml_storage_quantity;
    }

    public String getFmd_in_date() {
        return fmd_in_date;
    }

    public void setFmd_in_date(String fmd_in_date) {
        this.fmd_in_date = fmd_in_date;
    }

    public String getFmd_out_date() {
        return fmd_out_date;
    }

    public void setFmd_out_date(String fmd_out_date) {
        this.fmd_out_date = fmd_out_date;
    }

    public String getSale_money() {
        return sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public String getPre_sale_money() {
        return pre_sale_money;
    }

    public void setPre_sale_money(String pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public String getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public void setPre_sale_quantity(String pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPre_quantity() {
        return pre_quantity;
    }

    public void setPre_quantity(String pre_quantity) {
        this.pre_quantity = pre_quantity;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public String getSale_money_growth_rate_html() {
        return sale_money_growth_rate_html;
    }

    public void setSale_money_growth_rate_html(String sale_money_growth_rate_html) {
        this.sale_money_growth_rate_html = sale_money_growth_rate_html;
    }

    public String getSale_quantity_growth_rate_html() {
        return sale_quantity_growth_rate_html;
    }

    public void setSale_quantity_growth_rate_html(String sale_quantity_growth_rate_html) {
        this.sale_quantity_growth_rate_html = sale_quantity_growth_rate_html;
    }

    public String getGross_margin() {
        return gross_margin;
    }

    public void setGross_margin(String gross_margin) {
        this.gross_margin = gross_margin;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public String getDml_pre_sale_money() {
        return dml_pre_sale_money;
    }

    public void setDml_pre_sale_money(String dml_pre_sale_money) {
        this.dml_pre_sale_money = dml_pre_sale_money;
    }

    public String getEdml_pre_sale_money() {
        return edml_pre_sale_money;
    }

    public void setEdml_pre_sale_money(String edml_pre_sale_money) {
        this.edml_pre_sale_money = edml_pre_sale_money;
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

    public String getDml_pre_sale_quantity() {
        return dml_pre_sale_quantity;
    }

    public void setDml_pre_sale_quantity(String dml_pre_sale_quantity) {
        this.dml_pre_sale_quantity = dml_pre_sale_quantity;
    }

    public String getEdml_pre_sale_quantity() {
        return edml_pre_sale_quantity;
    }

    public void setEdml_pre_sale_quantity(String edml_pre_sale_quantity) {
        this.edml_pre_sale_quantity = edml_pre_sale_quantity;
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

    public String getDml_pre_quantity() {
        return dml_pre_quantity;
    }

    public void setDml_pre_quantity(String dml_pre_quantity) {
        this.dml_pre_quantity = dml_pre_quantity;
    }

    public String getEdml_pre_quantity() {
        return edml_pre_quantity;
    }

    public void setEdml_pre_quantity(String edml_pre_quantity) {
        this.edml_pre_quantity = edml_pre_quantity;
    }

    public String getDml_sale_storage() {
        return dml_sale_storage;
    }

    public void setDml_sale_storage(String dml_sale_storage) {
        this.dml_sale_storage = dml_sale_storage;
    }

    public String getEdml_sale_storage() {
        return edml_sale_storage;
    }

    public void setEdml_sale_storage(String edml_sale_storage) {
        this.edml_sale_storage = edml_sale_storage;
    }

    public String getDml_sale_money_growth_rate() {
        return dml_sale_money_growth_rate;
    }

    public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
        this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
    }

    public String getEdml_sale_money_growth_rate() {
        return edml_sale_money_growth_rate;
    }

    public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
        this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
    }

    public String getDml_sale_quantity_growth_rate() {
        return dml_sale_quantity_growth_rate;
    }

    public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
        this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
    }

    public String getEdml_sale_quantity_growth_rate() {
        return edml_sale_quantity_growth_rate;
    }

    public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
        this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
    }

    public String getDml_gross_margin() {
        return dml_gross_margin;
    }

    public void setDml_gross_margin(String dml_gross_margin) {
        this.dml_gross_margin = dml_gross_margin;
    }

    public String getEdml_gross_margin() {
        return edml_gross_margin;
    }

    public void setEdml_gross_margin(String edml_gross_margin) {
        this.edml_gross_margin = edml_gross_margin;
    }

    /**
     * Static nested, so it needs no outer instance and can be created or deserialized on its own;
     * its id and file_urlX are independent of the outer class's id and file_url.
     */
    public static class PicsBean {

        private String id;
        /**
         * Binds the JSON key file_url to file_urlX, so JSON still uses file_url while Java code
         * calls getFile_urlX(); without the annotation Gson would expect the key file_urlX.
         */
        @SerializedName("file_url")
        private String file_urlX;
        private String relation_id;
        private String relation_type;
        /**
         * The field names cpation_name and tocken are themselves the JSON keys under default Gson
         * naming, so respelling them here would stop those keys from binding.
         */
        private String cpation_name;
        /**
         * md5 is only stored as received; nothing in this bean computes it or checks it against
         * file content.
         */
        private String md5;
        private String tocken;
        private String target_id;
        /**
         * upload_date is kept as raw text, like the outer class's dates.
         */
        private String upload_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFile_urlX() {
            return file_urlX;
        }

        public void setFile_urlX(String file_urlX) {
            this.file_urlX = file_urlX;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getCpation_name() {
            return cpation_name;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getTocken() {
            return tocken;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }
}
