/*
 * Holds one cloth row of a process material list, with values kept as strings and a list of
 * ProcessClothListItem entries under it. Getters replace null with "", or with "0" for the three
 * dosage fields, and run names, quantities and money through StringUtils formatters; setters store
 * the raw value. Rows are built blank, from another row or from an entry. A row clones with its
 * own copy of the entry list, and rows sort by cloth name ignoring case.
 */
package com.torritor.sellers.bean.process.material;

import android.support.annotation.NonNull;

import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessClothList implements Cloneable, Comparable<ProcessClothList> {
    private String dml_quantity;
    private String cloth_unit_id;
    private String cloth_unit_name;
    private String color_name;
    private String cloth_name;
    private String cloth_id;
    private String color_id;
    private String dml_pattern_quantity;
    private String dml_price;
    private String dml_money;
    private String stock = "";
    private String imageUrl = "";
    private String cloth_price;
    private String pics_path;
    /**
     * When this holds a non-empty file URL, getImageUrl copies it into imageUrl, overriding any
     * value set directly.
     */
    private ProcessPics pics;
    /**
     * Starts as an empty list, unlike the accessory row, so getItemList returns the stored list
     * and additions persist unless setItemList is given null.
     */
    private List<ProcessClothListItem> itemList = new ArrayList<>();
    private String dml_single_dosage_now;
    private String id;
    private String dml_plan_dosage;
    private String dml_material_storage_quantity = "";//库存
    private String dml_single_dosage;//单个用量


    /**
     * Copies an entry into a row through the entry's getters; the item list starts empty, and
     * pics, pics_path, cloth_price and dml_material_storage_quantity stay unset.
     */
    public ProcessClothList(ProcessClothListItem item) {
        setUnit_id(item.getUnit_id());
        setUnit_name(item.getUnit_name());
        setCloth_id(item.getCloth_id());
        setCloth_name(item.getCloth_name());
        setColor_id(item.getColor_id());
        setColor_name(item.getColor_name());
        setDml_money(item.getDml_money());
        setDml_quantity(item.getDml_quantity());
        setDml_pattern_quantity(item.getDml_pattern_quantity());
        setDml_price(item.getDml_price());
        setImageUrl(item.getImageUrl());
        setStock(item.getStock());
        setDml_single_dosage_now(item.getDml_single_dosage_now());
        setDml_single_dosage(item.getDml_single_dosage());
        setDml_plan_dosage(item.getDml_plan_dosage());
        setId(item.getId());


    }

    /**
     * Copies through the source's getters, so the copy holds formatted names, quantities and money
     * and an imageUrl already taken from the source's pics; it gets its own empty item list from
     * the field initializer rather than the source's entries.
     */
    public ProcessClothList(ProcessClothList item) {
        setUnit_id(item.getUnit_id());
        setUnit_name(item.getUnit_name());
        setCloth_id(item.getCloth_id());
        setCloth_name(item.getCloth_name());
        setColor_id(item.getColor_id());
        setColor_name(item.getColor_name());
        setDml_money(item.getDml_money());
        setDml_quantity(item.getDml_quantity());
        setDml_pattern_quantity(item.getDml_pattern_quantity());
        setDml_price(item.getDml_price());
        setImageUrl(item.getImageUrl());
        setStock(item.getStock());
        setDml_single_dosage_now(item.getDml_single_dosage_now());
        setDml_single_dosage(item.getDml_single_dosage());
        setDml_plan_dosage(item.getDml_plan_dosage());
        setId(item.getId());

    }

    public ProcessClothList() {
    }

    @Override
    public Object clone() {
        // super.clone shares the item list by reference, so the list is rebuilt with a clone of
        // each entry to keep edits on the copy from reaching the original; pics stays shared. The
        // catch is not reached, as the class implements Cloneable.
        ProcessClothList pcl = null;
        try {
            pcl = (ProcessClothList) super.clone();
            // Assigned before the null check, so even a row whose list was set to null clones into
            // a row with an empty, non-null list.
            pcl.itemList = new ArrayList<>();
            if (itemList != null && !itemList.isEmpty()) {
                for (int i = 0; i < itemList.size(); i++) {
                    pcl.itemList.add((ProcessClothListItem) ((ProcessClothListItem) itemList.get(i)).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return pcl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Dosage values read as "0" when unset; the other two dosage getters do the same.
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

    public String getDml_plan_dosage() {
        return dml_plan_dosage == null ? "0" : dml_plan_dosage;
    }

    public void setDml_plan_dosage(String dml_plan_dosage) {
        this.dml_plan_dosage = dml_plan_dosage;
    }

    public String getUnit_id() {
        return cloth_unit_id == null ? "" : cloth_unit_id;
    }

    public void setUnit_id(String cloth_unit_id) {
        this.cloth_unit_id = cloth_unit_id;
    }

    /**
     * Names are returned through StringUtils.formatName, so rows copied through these getters
     * carry the formatted text.
     */
    public String getUnit_name() {
        return cloth_unit_name == null ? "" : StringUtils.formatName(cloth_unit_name);
    }

    public void setUnit_name(String cloth_unit_name) {
        this.cloth_unit_name = cloth_unit_name;
    }

    public String getColor_name() {
        return color_name == null ? "" : StringUtils.formatName(color_name);
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : StringUtils.formatName(cloth_name);
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public String getCloth_price() {
        return cloth_price == null ? "" : cloth_price;
    }

    public void setCloth_price(String cloth_price) {
        this.cloth_price = cloth_price;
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

    public String getDml_quantity() {
        return dml_quantity == null ? "" : StringUtils.formatQuantity(dml_quantity);
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    /**
     * Pattern quantity is formatted here, whereas the accessory row returns it as stored.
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

    public String getStock() {
        return stock == null ? "" : StringUtils.formatQuantity(stock);
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Stored apart from stock, and no constructor here copies it; unlike ProcessAccessoryListItem,
     * getStock never reads this field.
     */
    public String getDml_material_storage_quantity() {
        return dml_material_storage_quantity == null ? "" : StringUtils.formatQuantity(dml_material_storage_quantity);
    }

    public void setDml_material_storage_quantity(String dml_material_storage_quantity) {
        this.dml_material_storage_quantity = dml_material_storage_quantity;
    }

    /**
     * Reading has a side effect: a non-empty pics file URL overwrites imageUrl, and the field
     * keeps that URL even if pics is cleared later.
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
     * A null list appears only after setItemList(null); the empty list returned then is not
     * stored, so additions to it are lost.
     */
    public List<ProcessClothListItem> getItemList() {
        if (itemList == null) return new ArrayList<>();
        return itemList;
    }

    public void setItemList(List<ProcessClothListItem> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int compareTo(@NonNull ProcessClothList o) {
        // Orders rows by formatted cloth name in upper case, for example "cotton" before "Denim"
        // because "COTTON" sorts before "DENIM".
        return getCloth_name().toUpperCase().compareTo(o.getCloth_name().toUpperCase());
    }
}
