/*
 * Holds one row of a cloth selection list for a processing purchase: cloth, color, unit, price,
 * money, quantities, dosages and stock, all kept as Strings. A row is filled either from a
 * ProcessClothList or by copying another row under a bulk dye status. The copying path also builds
 * a composite key and sets canClick to false. Most getters never return null: text fields fall
 * back to "" and dosage fields to "0", and quantity and money fields go through StringUtils
 * formatting on every read. Rows sort by color name, and clone gives a field-by-field copy.
 */
package com.torritor.sellers.bean.process.material;

import android.support.annotation.NonNull;

import com.torritor.sellers.util.StringUtils;

/**
 * 加工采购面料选择列表项
 */
public class ProcessClothListItem implements Cloneable, Comparable<ProcessClothListItem> {
    private String id;//工序项id
    private String cloth_id; // 坯布id
    private String cloth_name; // 坯布名称
    private String color_id; // 颜色id
    private String color_name; // 颜色名称
    /**
     * Written by setUnit_id and read by getUnit_id; no accessor uses the cloth_unit prefix.
     */
    private String cloth_unit_id; // 坯布单位id
    private String cloth_unit_name; // 坯布单位名称
    /**
     * Starts as "" rather than null, and getStock overwrites it with dml_material_storage_quantity
     * whenever that is non-empty.
     */
    private String stock = "";//面料库存
    private String dml_money; // 金额
    private String dml_pattern_quantity; // 采购数
    private String dml_quantity; // 面料用量
    private String dml_price; // 面料单价
    private String dml_single_dosage_now;//单耗
    private String dml_single_dosage;//单耗 初
    private String dml_plan_dosage;//计划用量
    /**
     * Also starts as ""; when non-empty it takes precedence over stock in getStock.
     */
    private String dml_material_storage_quantity = "";//材料库存
    private String imageUrl = "";
    /**
     * Set only by the copying constructor or by setKey, so rows built any other way read it as "".
     */
    private String key;
    /**
     * Defaults to true; only the copying constructor sets it to false.
     */
    private boolean canClick = true;

    /**
     * Leaves fields at their declaration defaults: stock and storage quantity "", canClick true,
     * all others null.
     */
    public ProcessClothListItem() {
    }

    /**
     * Copies each value through the ProcessClothList getters. The key is not set and canClick
     * stays true, so rows built this way read an empty key and remain clickable.
     */
    public ProcessClothListItem(ProcessClothList clothList) {
        setUnit_id(clothList.getUnit_id());
        setUnit_name(clothList.getUnit_name());
        setCloth_id(clothList.getCloth_id());
        setCloth_name(clothList.getCloth_name());
        setColor_id(clothList.getColor_id());
        setColor_name(clothList.getColor_name());
        setDml_money(clothList.getDml_money());

        setDml_quantity(clothList.getDml_quantity());
        setDml_pattern_quantity(clothList.getDml_pattern_quantity());
        setDml_price(clothList.getDml_price());
        setImageUrl(clothList.getImageUrl());
        setStock(clothList.getStock());
        setDml_single_dosage_now(clothList.getDml_single_dosage_now());
        setDml_single_dosage(clothList.getDml_single_dosage());
        setDml_plan_dosage(clothList.getDml_plan_dosage());

        setDml_material_storage_quantity(clothList.getDml_material_storage_quantity());
        setId(clothList.getId());
    }

    /**
     * Values pass through the source row's getters, so nulls arrive as "" or "0". Money, stock,
     * plan dosage and storage quantity come already formatted, and stock may already be the
     * source's storage quantity.
     */
    public ProcessClothListItem(ProcessClothListItem clothListItem, String bulk_dye_status) {
        setUnit_id(clothListItem.getUnit_id());
        setUnit_name(clothListItem.getUnit_name());
        setCloth_id(clothListItem.getCloth_id());
        setCloth_name(clothListItem.getCloth_name());
        setColor_id(clothListItem.getColor_id());
        setColor_name(clothListItem.getColor_name());
        setDml_money(clothListItem.getDml_money());

        setDml_price(clothListItem.getDml_price());
        setImageUrl(clothListItem.getImageUrl());
        setStock(clothListItem.getStock());
        // An empty color id becomes "0" so the color slot of the key is never blank; e.g. cloth
        // "12", empty color and status "1" give "12#0#1".
        String colorId = clothListItem.getColor_id();
        if (StringUtils.isEmpty(colorId)) {
            colorId = "0";
        }
        setKey(clothListItem.getCloth_id() + "#" + colorId + "#" + bulk_dye_status);

        // Quantity and pattern quantity start blank on the copy instead of inheriting the source's
        // values.
        setDml_quantity("");
        setDml_pattern_quantity("");
        setCanClick(false);
        setDml_single_dosage_now(clothListItem.getDml_single_dosage_now());
        setDml_single_dosage(clothListItem.getDml_single_dosage());
        setDml_plan_dosage(clothListItem.getDml_plan_dosage());
        setDml_material_storage_quantity(clothListItem.getDml_material_storage_quantity());
        setId(clothListItem.getId());
    }

    /**
     * Object.clone makes a shallow copy, and the String fields are shared, which is harmless
     * because Strings are immutable. Since the class implements Cloneable the catch branch is not
     * reached in practice; if it were, null would be returned.
     */
    public Object clone() {
        ProcessClothListItem o = null;
        try {
            o = (ProcessClothListItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null current single dosage reads as "0", not "", and is returned unformatted.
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

    /**
     * Null reads as ""; any other value, including "", goes through StringUtils.formatQuantity.
     */
    public String getDml_material_storage_quantity() {
        return dml_material_storage_quantity == null ? "" : StringUtils.formatQuantity(dml_material_storage_quantity);
    }

    public void setDml_material_storage_quantity(String dml_material_storage_quantity) {
        this.dml_material_storage_quantity = dml_material_storage_quantity;
    }

    /**
     * Null reads as "0"; otherwise the value is formatted, unlike the two single dosage getters.
     */
    public String getDml_plan_dosage() {
        return dml_plan_dosage == null ? "0" : StringUtils.formatQuantity(dml_plan_dosage);
    }

    public void setDml_plan_dosage(String dml_plan_dosage) {
        this.dml_plan_dosage = dml_plan_dosage;
    }

    public String getUnit_id() {
        return cloth_unit_id == null ? "" : cloth_unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.cloth_unit_id = unit_id;
    }

    public String getUnit_name() {
        return cloth_unit_name == null ? "" : cloth_unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.cloth_unit_name = unit_name;
    }

    public String getColor_name() {
        return color_name == null ? "" : color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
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

    public void setDml_quantity(String dml_cloth_quantity) {
        this.dml_quantity = dml_cloth_quantity;
    }

    public String getDml_pattern_quantity() {
        return dml_pattern_quantity == null ? "" : StringUtils.formatQuantity(dml_pattern_quantity);
    }

    public void setDml_pattern_quantity(String dml_pattern_quantity) {
        this.dml_pattern_quantity = dml_pattern_quantity;
    }

    /**
     * Price is returned as stored, without formatting, while money passes through formatMoney.
     */
    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public void setDml_price(String dml_cloth_price) {
        this.dml_price = dml_cloth_price;
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatMoney(dml_money);
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    /**
     * Reading has a side effect: a non-empty storage quantity is copied into stock first, and
     * stock keeps that value even if the storage quantity is later cleared. E.g. stock "5" and
     * storage "8" return formatted "8", and stock becomes "8".
     */
    public String getStock() {
        if (!StringUtils.isEmpty(dml_material_storage_quantity)) {
            stock = dml_material_storage_quantity;
        }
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
    public int compareTo(@NonNull ProcessClothListItem o) {
        // Orders by color name ignoring case. It reads through getColor_name, so a null name
        // sorts as "".
        return getColor_name().toUpperCase().compareTo(o.getColor_name().toUpperCase());
    }
}
