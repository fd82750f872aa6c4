/*
 * Holds one product record as a flat set of snake_case properties plus a few nested structures,
 * and passes its own type as the type argument of BaseRS. Callers fill it through the setters and
 * read it back through the getters. No method here computes, validates, converts or copies
 * anything, so each accessor is a plain field read or write. Nested data hangs off three points:
 * PriceData holders in fac_price and client_price, a list of Gallery entries in pics, and a
 * key-sorted map of PropertiesData in detail. Most numeric-looking values, such as prices and
 * dimensions, are kept as text, while a few counts and ids are primitives.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.database.table.Gallery;

import java.util.List;
import java.util.TreeMap;

/**
 * Extends BaseRS with ProductInfo itself as the type argument, so any member BaseRS declares in
 * terms of its type parameter is typed as ProductInfo in this class.
 */
public class ProductInfo extends BaseRS<ProductInfo> {

    private String factory_iva;
    private String add_real_name;//录入人
    /**
     * Held as a primitive int, so a record that never had setCapability called reads 0 and cannot
     * be told apart from an explicit zero; its dml_ and edml_ counterparts further down are
     * Strings instead.
     */
    private int capability;
    private String class_level;
    private String class_name;
    private String class_no;
    private String color;
    private String comments;
    private String comp_email;
    /**
     * The overall cube and its high, long and wide parts are four independent text fields. Nothing
     * here derives cube from the other three or keeps them consistent, so a caller that changes
     * one dimension must also update cube itself.
     */
    private String cube;
    private String cube_high;
    private String cube_long;
    private String cube_wide;
    /**
     * Like capability, dozen is a primitive int that defaults to 0 when unset, while dml_dozen and
     * edml_dozen are free text.
     */
    private int dozen;
    /**
     * The ids are primitive longs, so a record built without setting them reports 0 rather than
     * null; code looking for a missing id has to test for 0.
     */
    private long factory_id;
    private long id;
    /**
     * Prices are stored as the exact text that was set. Turning them into numbers, and coping with
     * null, empty or non-numeric text, is left entirely to the callers.
     */
    private String instock_price;
    private long product_class_id;
    private String product_no;
    private String product_name;
    private long quarter_id;
    private String quarter_name;
    private String retail_price;
    private String size;
    private String weight;
    private String wholesale_price;
    /**
     * Shares the PriceData shape with client_price, pairing a last PriceBean with an avg
     * PriceBean. The holder and either of its parts stay null until something sets them.
     */
    private PriceData fac_price;
    /**
     * The list given to setPics is kept by reference, so later changes the caller makes to that
     * list show up through getPics.
     */
    private List<Gallery> pics;
    /**
     * A TreeMap orders its entries by the natural order of the String keys, so iteration is
     * lexicographic: keys "2", "10" and "9" come out as "10", "2", "9", not in numeric order.
     * Because the field is declared as a TreeMap, callers must supply a TreeMap rather than any
     * Map.
     */
    private TreeMap<String, PropertiesData> detail;
    private String factory_no;
    private String factory_name;
    /**
     * Kept as text, unlike the int capability and dozen, so comparing a stock count against it
     * needs a parse first.
     */
    private String warning_quantity;
    private String sale_price;

    private String office_price;
    private String freight_price;
    /**
     * Unlike the long id fields, parent_id is a String, so comparing it with getId() or
     * getProduct_class_id() needs a conversion.
     */
    private String parent_id;
    /**
     * An int rather than a boolean. Any value is accepted, and a record that never had it set
     * reads 0.
     */
    private int to_hide;
    /**
     * add_user and edit_user are ints defaulting to 0, while the related add_real_name is text;
     * nothing here links a user number to a name.
     */
    private int add_user;
    private int edit_user;
    private String edit_comments;
    /**
     * A primitive int that defaults to 0. No method here increments it or compares it, so any
     * change is up to whoever calls setLock_version.
     */
    private int lock_version;
    /**
     * Stored as text with no parsing or format check, so its format is whatever was set.
     */
    private String update_time;
    private PriceData client_price;
    /**
     * Each counted, priced or measured quantity has a dml_ and an edml_ text field. They are set
     * and read separately from the base field and from each other, and no code here keeps a pair
     * in step with its base value.
     */
    private String dml_capability;
    private String edml_capability;
    private String dml_dozen;
    private String edml_dozen;
    private String dml_instock_price;
    private String edml_instock_price;
    private String dml_sale_price;
    private String edml_sale_price;
    private String dml_wholesale_price;
    private String edml_wholesale_price;
    private String dml_retail_price;
    private String edml_retail_price;
    private String dml_weight;
    private String edml_weight;
    private String dml_cube_high;
    private String edml_cube_high;
    private String dml_cube_wide;
    private String edml_cube_wide;
    private String dml_cube_long;
    private String edml_cube_long;
    private String dml_cube;
    private String edml_cube;
    private String product_id_name;

    public String getFactory_iva() {
        return factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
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

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getComp_email() {
        return comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public long getId() {
        return id;
    }

    /**
     * No range check: zero or negative values are stored as given.
     */
    public void setId(long id) {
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

    public long getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public long getQuarter_id() {
        return quarter_id;
    }

    public void setQuarter_id(long quarter_id) {
        this.quarter_id = quarter_id;
    }


    public long getProduct_class_id() {
        return product_class_id;
    }

    public void setProduct_class_id(long product_class_id) {
        this.product_class_id = product_class_id;
    }

    public String getWarning_quantity() {
        return warning_quantity;
    }

    public void setWarning_quantity(String warning_quantity) {
        this.warning_quantity = warning_quantity;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public int getDozen() {
        return dozen;
    }

    public void setDozen(int dozen) {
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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public String getCube() {
        return cube;
    }

    public void setCube(String cube) {
        this.cube = cube;
    }

    public PriceData getClient_price() {
        return client_price;
    }

    /**
     * Stores the reference it is given. If the same PriceData object is also passed to
     * setFac_price, changing one changes both.
     */
    public void setClient_price(PriceData client_price) {
        this.client_price = client_price;
    }

    public String getDml_capability() {
        return dml_capability;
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

    public String getDml_instock_price() {
        return dml_instock_price;
    }

    public void setDml_instock_price(String dml_instock_price) {
        this.dml_instock_price = dml_instock_price;
    }

    public String getEdml_instock_price() {
        return edml_instock_price;
    }

    public void setEdml_instock_price(String edml_instock_price) {
        this.edml_instock_price = edml_instock_price;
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

    public String getDml_weight() {
        return dml_weight;
    }

    public void setDml_weight(String dml_weight) {
        this.dml_weight = dml_weight;
    }

    public String getEdml_weight() {
        return edml_weight;
    }

    public void setEdml_weight(String edml_weight) {
        this.edml_weight = edml_weight;
    }

    public String getDml_cube_high() {
        return dml_cube_high;
    }

    public void setDml_cube_high(String dml_cube_high) {
        this.dml_cube_high = dml_cube_high;
    }

    public String getEdml_cube_high() {
        return edml_cube_high;
    }

    public void setEdml_cube_high(String edml_cube_high) {
        this.edml_cube_high = edml_cube_high;
    }

    public String getDml_cube_wide() {
        return dml_cube_wide;
    }

    public void setDml_cube_wide(String dml_cube_wide) {
        this.dml_cube_wide = dml_cube_wide;
    }

    public String getEdml_cube_wide() {
        return edml_cube_wide;
    }

    public void setEdml_cube_wide(String edml_cube_wide) {
        this.edml_cube_wide = edml_cube_wide;
    }

    public String getDml_cube_long() {
        return dml_cube_long;
    }

    public void setDml_cube_long(String dml_cube_long) {
        this.dml_cube_long = dml_cube_long;
    }

    public String getEdml_cube_long() {
        return edml_cube_long;
    }

    public void setEdml_cube_long(String edml_cube_long) {
        this.edml_cube_long = edml_cube_long;
    }

    public String getDml_cube() {
        return dml_cube;
    }

    public void setDml_cube(String dml_cube) {
        this.dml_cube = dml_cube;
    }

    public String getEdml_cube() {
        return edml_cube;
    }

    public void setEdml_cube(String edml_cube) {
        this.edml_cube = edml_cube;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * A static nested class, so it can be created without a ProductInfo instance. It only holds
     * two PriceBean references and does no averaging, so avg is whatever the caller sets.
     */
    public static class PriceData {

        private PriceBean last;
        private PriceBean avg;

        public PriceBean getLast() {
            return last;
        }

        public void setLast(PriceBean last) {
            this.last = last;
        }

        public PriceBean getAvg() {
            return avg;
        }

        public void setAvg(PriceBean avg) {
            this.avg = avg;
        }
    }

    /**
     * Every field here is a String, including product_id and properties_id, unlike the long ids of
     * the outer class. value and properties_value are separate fields with no code linking them.
     * It is static, so it can be created on its own.
     */
    public static class PropertiesData {

        private String properties_id;
        private String properties_no;
        private String properties_name;
        private String properties_name_fr;
        private String properties_type;
        private String product_id;
        private String value;
        private String properties_value;

        public String getProperties_id() {
            return properties_id;
        }

        public void setProperties_id(String properties_id) {
            this.properties_id = properties_id;
        }

        public String getProperties_no() {
            return properties_no;
        }

        public void setProperties_no(String properties_no) {
            this.properties_no = properties_no;
        }

        public String getProperties_name() {
            return properties_name;
        }

        public void setProperties_name(String properties_name) {
            this.properties_name = properties_name;
        }

        public String getProperties_name_fr() {
            return properties_name_fr;
        }

        public void setProperties_name_fr(String properties_name_fr) {
            this.properties_name_fr = properties_name_fr;
        }

        public String getProperties_type() {
            return properties_type;
        }

        public void setProperties_type(String properties_type) {
            this.properties_type = properties_type;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getProperties_value() {
            return properties_value;
        }

        public void setProperties_value(String properties_value) {
            this.properties_value = properties_value;
        }
    }

    public PriceData getFac_price() {
        return fac_price;
    }

    public void setFac_price(PriceData fac_price) {
        this.fac_price = fac_price;
    }

    /**
     * Returns the stored map itself rather than a copy, so entries added or removed through the
     * result change this object's detail. Returns null until setDetail is called.
     */
    public TreeMap<String, PropertiesData> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's TreeMap, along with its comparator if it has one. A map built with a
     * custom comparator changes the iteration order described on the field.
     */
    public void setDetail(TreeMap<String, PropertiesData> detail) {
        this.detail = detail;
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

    public String getProduct_id_name() {
        return product_id_name;
    }

    public void setProduct_id_name(String product_id_name) {
        this.product_id_name = product_id_name;
    }


    public String getQuarter_name() {
        return quarter_name;
    }

    public void setQuarter_name(String quarter_name) {
        this.quarter_name = quarter_name;
    }

    /**
     * Returns the stored list itself, or null if setPics was never called.
     */
    public List<Gallery> getPics() {
        return pics;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }
}
