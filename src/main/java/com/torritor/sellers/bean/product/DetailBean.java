/*
 * Holds one product property record as eight String fields, named like the keys in the sample
 * comment below. Its plain getters and setters neither check nor default values, so any field left
 * unset reads as null.
 */
package com.torritor.sellers.bean.product;

public class DetailBean {

    /**
     * properties_id : 9
     * properties_no : 3344555
     * properties_name : 广州货品
     * properties_name_fr : gz
     * properties_type : 1
     * product_id : 2
     * value :
     * properties_value:
     */

    private String properties_id;
    private String properties_no;
    private String properties_name;
    private String properties_name_fr;
    /**
     * Kept as text even though the sample value is a number, so callers compare it as a String or
     * parse it first.
     */
    private String properties_type;
    private String product_id;
    /**
     * value and properties_value are separate fields with no link in this class; setting one
     * leaves the other unchanged.
     */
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
