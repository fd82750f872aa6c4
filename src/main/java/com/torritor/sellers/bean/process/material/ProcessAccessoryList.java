/*
 * Holds one accessory row of a process material list, with every value kept as a string and an
 * optional list of ProcessAccessoryListItem entries under it. Getters turn null into a default, ""
 * for most fields and "0" for the three dosage fields, and pass names, quantities and money
 * through StringUtils formatters, while setters store the raw value. A row can be built blank,
 * from another row or from a single entry. It can be cloned with its own copy of the entry list,
 * and rows sort by accessory name ignoring case.
 */
package com.torritor.sellers.bean.process.material;

import android.support.annotation.NonNull;

import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessAccessoryList implements Cloneable, Comparable<ProcessAccessoryList> {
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
    private String accessory_price;
    private String pics_path;
    /**
     * When pics holds a non-empty file URL, getImageUrl copies that URL into imageUrl, so pics
     * takes precedence over a value given to setImageUrl.
     */
    private ProcessPics pics;
    /**
     * Stays null until setItemList is called; getItemList hides the null, and clone always gives
     * the copy a non-null list.
     */
    private List<ProcessAccessoryListItem> itemList;
    private String dml_single_dosage_now;
    private String id;
    private String dml_plan_dosage;
    private String dml_material_storage_quantity = "";//库存
    private String dml_single_dosage;//单个用量


    /**
     * Copies through the source's getters, so the new row receives defaulted and formatted values
     * rather than raw fields, and an imageUrl already resolved from the source's pics. The item
     * list, pics, pics_path, accessory_price and dml_material_storage_quantity are not carried
     * over.
     */
    public ProcessAccessoryList(ProcessAccessoryList item) {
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
        setStock(item.getStock());
        setImageUrl(item.getImageUrl());
        setDml_single_dosage_now(item.getDml_single_dosage_now());
        setDml_single_dosage(item.getDml_single_dosage());
        setDml_plan_dosage(item.getDml_plan_dosage());
        setId(item.getId());
    }

    /**
     * Builds a row from one entry with the same getter-based copy; the entry's key, canClick flag
     * and storage quantity are not carried over, and the new row starts with a null item list.
     */
    public ProcessAccessoryList(ProcessAccessoryListItem item) {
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
        setStock(item.getStock());
        setImageUrl(item.getImageUrl());
        setDml_single_dosage_now(item.getDml_single_dosage_now());
        setDml_single_dosage(item.getDml_single_dosage());
        setDml_plan_dosage(item.getDml_plan_dosage());
        setId(item.getId());
    }

    public ProcessAccessoryList() {
    }

    @Override
    public Object clone() {
        // super.clone copies each field by reference, so the item list is replaced and every entry
        // cloned; otherwise the copy and the original would share one list and edits to one would
        // show in the other. pics is still shared. Because the class implements Cloneable, the
        // catch branch is not reached and the result is not null.
        ProcessAccessoryList stu = null;
        try {
            stu = (ProcessAccessoryList) super.clone();
            // Assigned before the null check, so cloning a row whose list is null still yields an
            // empty, non-null list.
            stu.itemList = new ArrayList<>();
            if (itemList != null && !itemList.isEmpty()) {
                for (int i = 0; i < itemList.size(); i++) {
                    stu.itemList.add((ProcessAccessoryListItem) ((ProcessAccessoryListItem) itemList.get(i)).clone());
                }
            }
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
     * Unlike the other string fields, the dosage values read as "0" when unset; dml_single_dosage
     * and dml_plan_dosage behave the same way.
     */
    public String getDml_single_dosage_now() {
        return dml_single_dosage_now == null ? "0" : dml_single_dosage_now;
    }

    public void setDml_single_dosage_now(String dml_single_dosage_now) {
        this.dml_single_dosage_now = dml_single_dosage_now;
    }

    public String getDml_material_storage_quantity() {
        return dml_material_storage_quantity == null ? "" : StringUtils.formatQuantity(dml_material_storage_quantity);
    }

    public void setDml_material_storage_quantity(String dml_material_storage_quantity) {
        this.dml_material_storage_quantity = dml_material_storage_quantity;
    }

    public String getDml_single_dosage() {
        return dml_single_dosage == null ? "0" : dml_single_dosage;
    }

    public void setDml_single_dosage(String dml_single_dosage) {
        this.dml_single_dosage = dml_single_dosage;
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
     * Name getters return the stored text passed through StringUtils.formatName, so any copy made
     * through these getters holds the formatted form.
     */
    public String getUnit_name() {
        return accessory_unit_name == null ? "" : StringUtils.formatName(accessory_unit_name);
    }

    public void setUnit_name(String accessory_unit_name) {
        this.accessory_unit_name = accessory_unit_name;
    }

    public String getColor_name() {
        return color_name == null ? "" : StringUtils.formatName(color_name);
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getAccessory_name() {
        return accessory_name == null ? "" : StringUtils.formatName(accessory_name);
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

    public String getAccessory_price() {
        return accessory_price == null ? "" : accessory_price;
    }

    public void setAccessory_price(String accessory_price) {
        this.accessory_price = accessory_price;
    }

    public String getColor_id() {
        return color_id == null ? "" : color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    /**
     * Quantity, stock and storage quantity are formatted with StringUtils.formatQuantity, while
     * dml_pattern_quantity and dml_price in this class come back as stored.
     */
    public String getDml_quantity() {
        return dml_quantity == null ? "" : StringUtils.formatQuantity(dml_quantity);
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_pattern_quantity() {
        return dml_pattern_quantity == null ? "" : dml_pattern_quantity;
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

    public String getStock() {
        return stock == null ? "" : StringUtils.formatQuantity(stock);
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Reading has a side effect: a non-empty pics file URL overwrites imageUrl, and that URL stays
     * in the field even if pics is cleared later or setImageUrl was called before.
     */
    public String getImageUrl() {
        if (pics != null && !StringUtils.isEmpty(pics.getFile_url()))
            this.imageUrl = pics.getFile_url();
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public ProcessPics getPics() {
        return pics;
    }

    public void setPics(ProcessPics pics) {
        this.pics = pics;
    }

    /**
     * Returns a fresh empty list without storing it when none is set, so entries added to that
     * list are lost; call setItemList before adding.
     */
    public List<ProcessAccessoryListItem> getItemList() {
        if (itemList == null) return new ArrayList<>();
        return itemList;
    }

    public void setItemList(List<ProcessAccessoryListItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * Orders rows by formatted accessory name in upper case, for example "button" before "Zipper"
     * because "BUTTON" sorts before "ZIPPER".
     */
    @Override
    public int compareTo(@NonNull ProcessAccessoryList o) {
        return getAccessory_name().toUpperCase().compareTo(o.getAccessory_name().toUpperCase());
    }
}
