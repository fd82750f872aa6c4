/*
 * Holds string fields named for color and cloth data: names, number, price, ingredient, ids and an
 * update time. Each getter returns an empty string in place of null, so callers can compare or
 * concatenate without null checks. Setters store values as given, null included, so a field set to
 * null reads back the same as an empty one.
 */
package com.torritor.sellers.bean.stuff;

public class StuffColorList {
    private String color_name;
    private String color_no;
    private String cloth_name;
    private String cloth_price;
    private String cloth_ingredient;
    private String id;
    private String cloth_id;
    private String color_id;
    private String update_time;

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

    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    /**
     * The price is kept as text and read back exactly as set; callers parse it when they need a
     * number.
     */
    public String getCloth_price() {
        return cloth_price == null ? "" : cloth_price;
    }

    public void setCloth_price(String cloth_price) {
        this.cloth_price = cloth_price;
    }

    public String getCloth_ingredient() {
        return cloth_ingredient == null ? "" : cloth_ingredient;
    }

    public void setCloth_ingredient(String cloth_ingredient) {
        this.cloth_ingredient = cloth_ingredient;
    }

    /**
     * All ids here are strings, and no id is checked against any other field in this class.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCloth_id() {
        return cloth_id == null ? "" : cloth_id;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    /**
     * update_time is a raw string; no format is checked or converted here.
     */
    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
