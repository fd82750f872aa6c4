/*
 * Holds one entry under a ProcessAccessoryList, with the same string fields plus a key and a
 * canClick flag. Getters default null to "", or to "0" for the dosage fields, and format
 * quantities and money through StringUtils, but unlike the row class they return names
 * unformatted. An entry is made blank, from another entry with a derived key, or from a row. It
 * clones shallowly, and entries sort by color name ignoring case.
 */
package com.torritor.sellers.bean.process.material;

import android.support.annotation.NonNull;

import com.torritor.sellers.util.StringUtils;

public class ProcessAccessoryListItem implements Cloneable, Comparable<ProcessAccessoryListItem> {
    private String dml_quantity = "";
    private String accessory_unit_id;
    private String accessory_unit_name;
    private String color_name;
    private String accessory_name;
    private String accessory_id;
    private String color_id;
    private String dml_pattern_quantity;
    private String dml_price;
    private String dml_money;
    private String stock = "";
    private String imageUrl = "";
    private String key;
    private String id;
    private String dml_single_dosage_now;
    private String dml_plan_dosage;
    private String dml_material_storage_quantity = "";//库存
    private String dml_single_dosage;//单个用量
    /**
     * Starts true; the key-taking constructor is the only shown code that sets it to false.
     */
    private boolean canClick = true;

    public ProcessAccessoryListItem() {
    }

    /**
     * Creates a new entry from an existing one under a derived key. It copies the source's values,
     * then blanks the amounts and disables clicking, and it also copies the storage quantity,
     * which the row-from-entry constructor leaves out.
     */
    public ProcessAccessoryListItem(ProcessAccessoryListItem item, String key) {
        setUnit_id(item.getUnit_id());
        setUnit_name(item.getUnit_name());
        setColor_id(item.getColor_id());
        setColor_name(item.getColor_name());
        setAccessory_id(item.getAccessory_id());
        setAccessory_name(item.getAccessory_name());
        setDml_quantity(item.getDml_quantity());
        setDml_pattern_quantity(item.getDml_pattern_quantity());
        setDml_price(item.getDml_price());
        setDml_money(item.getDml_money());
        setImageUrl(item.getImageUrl());
        setStock(item.getStock());
        // Joins accessory id, color id and the given key with "#": ids "12" and "3" with key "A"
        // give "12#3#A".
        setKey(item.getAccessory_id() + "#" + item.getColor_id() + "#" + key);
        // These resets run after the copies above and replace them, so the new entry always starts
        // with empty quantity and pattern quantity whatever the source held.
        setDml_quantity("");
        setDml_pattern_quantity("");
        setCanClick(false);
        setDml_single_dosage_now(item.getDml_single_dosage_now());
        setDml_single_dosage(item.getDml_single_dosage());
        setDml_plan_dosage(item.getDml_plan_dosage());
        setId(item.getId());
        setDml_material_storage_quantity(item.getDml_material_storage_quantity());
    }

    /**
     * Copies a row into an entry through the row's getters, so names and money arrive already
     * formatted by the row; key stays null and reads as "", and canClick keeps its default of
     * true.
     */
    public ProcessAccessoryListItem(ProcessAccessoryList item) {
        setUnit_id(item.getUnit_id());
        setUnit_name(item.getUnit_name());
        setColor_id(item.getColor_id());
        setColor_name(item.getColor_name());
        setAccessory_id(item.getAccessory_id() + "");
        setAccessory_name(item.getAccessory_name());
        setDml_quantity(item.getDml_quantity());
        setDml_pattern_quantity(item.getDml_pattern_quantity());
        setDml_price(item.getDml_price());
        setDml_money(item.getDml_money());
        setImageUrl(item.getImageUrl());
        setStock(item.getStock());
        setDml_single_dosage_now(item.getDml_single_dosage_now());
        setDml_single_dosage(item.getDml_single_dosage());
        setDml_plan_dosage(item.getDml_plan_dosage());
        setId(item.getId());
        setDml_material_storage_quantity(item.getDml_material_storage_quantity());
    }

    @Override
    public Object clone() {
        ProcessAccessoryListItem stu = null;
        try {
            // A shallow copy leaves nothing shared that can change in place, since every field is
            // a String or a boolean; the catch is not reached because the class implements
            // Cloneable.
            stu = (ProcessAccessoryListItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Dosage getters return "0" rather than "" when unset, matching the row class.
     */
    public String getDml_single_dosage_now() {
        return dml_single_dosage_now == null ? "0" : dml_single_dosage_now;
    }

    public void setDml_single_dosage_now(String dml_single_dosage_now) {
        this.dml_single_dosage_now = dml_single_dosage_now;
    }

    public String getDml_single_dosage() {
        return dml_single_dosage == null ? "0" : dml_single_dosage;
    }

    public void setDml_single_dosage(String dml_single_dosage) {
        this.dml_single_dosage = dml_single_dosage;
    }

    public String getDml_material_storage_quantity() {
        return dml_material_storage_quantity == null ? "" : StringUtils.formatQuantity(dml_material_storage_quantity);
    }

    public void setDml_material_storage_quantity(String dml_material_storage_quantity) {
        this.dml_material_storage_quantity = dml_material_storage_quantity;
    }

    public String getDml_plan_dosage() {
        return dml_plan_dosage == null ? "0" : dml_plan_dosage;
    }

    public void setDml_plan_dosage(String dml_plan_dosage) {
        this.dml_plan_dosage = dml_plan_dosage;
    }

    public String getUnit_id() {
        return accessory_unit_id == null ? "" : accessory_unit_id;
    }

    public void setUnit_id(String accessory_unit_id) {
        this.accessory_unit_id = accessory_unit_id;
    }

    /**
     * Unit, color and accessory names are returned as stored here, whereas ProcessAccessoryList
     * formats them in its getters.
     */
    public String getUnit_name() {
        return accessory_unit_name == null ? "" : accessory_unit_name;
    }

    public void setUnit_name(String accessory_unit_name) {
        this.accessory_unit_name = accessory_unit_name;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getAccessory_name() {
        return accessory_name == null ? "" : accessory_name;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public String getAccessory_id() {
        return accessory_id == null ? "" : accessory_id;
    }

    public void setAccessory_id(String accessory_id) {
        this.accessory_id = accessory_id;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getDml_quantity() {
        return dml_quantity == null ? "" : StringUtils.formatQuantity(dml_quantity);
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    /**
     * Unlike ProcessAccessoryList, pattern quantity is formatted here with
     * StringUtils.formatQuantity.
     */
    public String getDml_pattern_quantity() {
        return dml_pattern_quantity == null ? "" : StringUtils.formatQuantity(dml_pattern_quantity);
    }

    public void setDml_pattern_quantity(String dml_pattern_quantity) {
        this.dml_pattern_quantity = dml_pattern_quantity;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatMoney(dml_money);
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    /**
     * Reading overwrites stock with dml_material_storage_quantity whenever that is non-empty, so
     * the storage value wins over setStock: with stock "5" and storage "8", the call returns
     * formatQuantity of "8", and stock holds "8" from then on.
     */
    public String getStock() {
        if (!StringUtils.isEmpty(dml_material_storage_quantity)) stock = dml_material_storage_quantity;
        return stock == null ? "" : StringUtils.formatQuantity(stock);
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * An unset key reads as "", which is the case for blank entries and for entries built from a
     * row.
     */
    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public int compareTo(@NonNull ProcessAccessoryListItem o) {

        // Sorts entries by unformatted color name in upper case, so "red" and "Red" compare equal.
        return this.getColor_name().toUpperCase().compareTo(o.getColor_name().toUpperCase());
    }
}
