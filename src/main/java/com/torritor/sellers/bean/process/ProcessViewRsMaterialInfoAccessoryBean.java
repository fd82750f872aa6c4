/*
 * Holds one accessory row of a material-info result as strings. It covers the accessory's name,
 * spec, price and ingredient, the product and color it belongs to, and its dosage and quantity
 * figures. Every getter returns its field exactly as stored, with no defaults or formatting, so
 * any of them may return null. clone gives a field-by-field copy, which
 * ProcessViewRsMaterialInfoAccessoryColor uses to give each cloned wrapper its own bean.
 */
package com.torritor.sellers.bean.process;

/**
 * Implementing Cloneable is what lets super.clone below succeed. Without it, Object.clone would
 * throw, clone would print the stack trace and return null, and a cloned wrapper would then end up
 * holding null.
 */
public class ProcessViewRsMaterialInfoAccessoryBean implements Cloneable {

    private String id;
    private String product_id;
    private String accessory_id;
    private String color_id;
    /**
     * single_dosage, quantity, plan_dosage and pattern_quantity each have dml_ and edml_ variants
     * declared below. The TotalBean in ProcessViewRsMaterialInfoAccessory carries the plain and
     * dml_ versions of these, but no edml_ ones.
     */
    private String single_dosage;
    private String quantity;
    private String cloth_id;
    private String plan_dosage;
    private String dml_single_dosage;
    private String dml_quantity;
    private String dml_plan_dosage;
    private String edml_single_dosage;
    private String edml_quantity;
    private String edml_plan_dosage;
    private String product_no;
    private String product_name;
    private String factory_id;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;
    private String color_no;
    private String color_name;
    private String accessory_name;
    private String accessory_spec;
    private String accessory_price;
    private String accessory_ingredient;
    private String pattern_quantity;
    private String dml_pattern_quantity;
    private String edml_pattern_quantity;

    /**
     * Produces a shallow copy. Because every field is an immutable String, later setter calls on
     * the copy or the original do not show up in the other. The Color wrapper's clone calls this
     * so that two wrappers never share one bean.
     */
    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoAccessoryBean stu = null;
        try{
            stu = (ProcessViewRsMaterialInfoAccessoryBean) super.clone();//浅复制
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    /**
     * Returned as stored, even when null. ProcessViewRsMaterialInfoAccessoryColor.compareTo calls
     * toUpperCase on this value, so any bean that gets sorted there needs a non-null color name.
     */
    public String getColor_name() {
        return color_name;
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

    public String getAccessory_name() {
        return accessory_name;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public String getAccessory_spec() {
        return accessory_spec;
    }

    public void setAccessory_spec(String accessory_spec) {
        this.accessory_spec = accessory_spec;
    }

    public String getAccessory_price() {
        return accessory_price;
    }

    public void setAccessory_price(String accessory_price) {
        this.accessory_price = accessory_price;
    }

    public String getAccessory_ingredient() {
        return accessory_ingredient;
    }

    public void setAccessory_ingredient(String accessory_ingredient) {
        this.accessory_ingredient = accessory_ingredient;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getAccessory_id() {
        return accessory_id;
    }

    public void setAccessory_id(String accessory_id) {
        this.accessory_id = accessory_id;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    /**
     * The dosage and quantity getters hand back raw text, so callers must parse the value and
     * handle null or "" themselves. Nothing here supplies a "0" the way several
     * ProcessViewRsDetail getters do.
     */
    public String getSingle_dosage() {
        return single_dosage;
    }

    public void setSingle_dosage(String single_dosage) {
        this.single_dosage = single_dosage;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCloth_id() {
        return cloth_id;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    public String getPlan_dosage() {
        return plan_dosage;
    }

    public void setPlan_dosage(String plan_dosage) {
        this.plan_dosage = plan_dosage;
    }

    public String getPattern_quantity() {
        return pattern_quantity;
    }

    public void setPattern_quantity(String pattern_quantity) {
        this.pattern_quantity = pattern_quantity;
    }

    /**
     * The dml_ and edml_ accessors below are independent pass-throughs. Setting one member of a
     * plain/dml_/edml_ triple never updates the other two.
     */
    public String getDml_single_dosage() {
        return dml_single_dosage;
    }

    public void setDml_single_dosage(String dml_single_dosage) {
        this.dml_single_dosage = dml_single_dosage;
    }

    public String getEdml_single_dosage() {
        return edml_single_dosage;
    }

    public void setEdml_single_dosage(String edml_single_dosage) {
        this.edml_single_dosage = edml_single_dosage;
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

    public String getDml_plan_dosage() {
        return dml_plan_dosage;
    }

    public void setDml_plan_dosage(String dml_plan_dosage) {
        this.dml_plan_dosage = dml_plan_dosage;
    }

    public String getEdml_plan_dosage() {
        return edml_plan_dosage;
    }

    public void setEdml_plan_dosage(String edml_plan_dosage) {
        this.edml_plan_dosage = edml_plan_dosage;
    }

    public String getDml_pattern_quantity() {
        return dml_pattern_quantity;
    }

    public void setDml_pattern_quantity(String dml_pattern_quantity) {
        this.dml_pattern_quantity = dml_pattern_quantity;
    }

    public String getEdml_pattern_quantity() {
        return edml_pattern_quantity;
    }

    public void setEdml_pattern_quantity(String edml_pattern_quantity) {
        this.edml_pattern_quantity = edml_pattern_quantity;
    }
}
