/*
 * Represents one accessory row, identified by accessory, colour and unit, with its quantities,
 * price, money, stock and image, plus the PatternAccessoryListItem entries beneath it. Two
 * constructors build a row from another row or from an item, and PatternAccessoryListItem has a
 * matching constructor going the other way, so rows and items convert back and forth through their
 * getters. Getters turn null into an empty string and pass names, quantities, money and stock
 * through StringUtils helpers, so values read out can differ from values stored. Rows sort by
 * accessory name via compareTo.
 */
package com.torritor.sellers.bean.pattern.stuff;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.pattern.PatternPics;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PatternAccessoryList implements Comparable<PatternAccessoryList> {

    private List<PatternAccessoryListItem> itemList;
    private String unit_id;
    private String accessory_name;
    private String unit_name;
    private String color_name;
    private String accessory_id;
    private PatternPics pics;
    private String dml_price;
    private String color_id;
    private String pics_path;
    private String accessory_price;
    private String dml_money;
    private String dml_pattern_quantity;
    /**
     * dml_quantity, stock and imageUrl start as empty strings, so on a fresh object their getters
     * take the non-null branch: getDml_quantity and getStock pass "" to StringUtils.formatQuantity
     * instead of returning "" directly.
     */
    private String dml_quantity = "";
    private String stock = "";
    private String imageUrl = "";

    public PatternAccessoryList() {
    }

    /**
     * Copies identity, quantities, money, stock and image, but not itemList, pics, pics_path or
     * accessory_price. Names are copied as stored; other values pass through the getters, so
     * quantity, money and stock arrive already formatted.
     */
    public PatternAccessoryList(PatternAccessoryList patternAccessoryList) {
        setUnit_id(patternAccessoryList.getUnit_id());
        setUnit_name(patternAccessoryList.unit_name);

        setColor_id(patternAccessoryList.getColor_id());
        setColor_name(patternAccessoryList.color_name);

        setAccessory_id(patternAccessoryList.getAccessory_id());
        setAccessory_name(patternAccessoryList.accessory_name);

        setDml_quantity(patternAccessoryList.getDml_quantity());
        setDml_pattern_quantity(patternAccessoryList.getDml_pattern_quantity());
        setDml_price(patternAccessoryList.getDml_price());
        setDml_money(patternAccessoryList.getDml_money());
        setStock(patternAccessoryList.getStock());
        setImageUrl(patternAccessoryList.getImageUrl());

    }

    /**
     * Builds a row from an item through the item's getters, so quantity, money and stock arrive
     * already formatted and are formatted again when read here. The item's key and canClick are
     * not carried over, and itemList, pics, pics_path and accessory_price stay null.
     */
    public PatternAccessoryList(PatternAccessoryListItem patternAccessoryList) {
        setUnit_id(patternAccessoryList.getUnit_id());
        setUnit_name(patternAccessoryList.getUnit_name());

        setColor_id(patternAccessoryList.getColor_id());
        setColor_name(patternAccessoryList.getColor_name());

        setAccessory_id(patternAccessoryList.getAccessory_id());
        setAccessory_name(patternAccessoryList.getAccessory_name());

        setDml_quantity(patternAccessoryList.getDml_quantity());
        setDml_pattern_quantity(patternAccessoryList.getDml_pattern_quantity());
        setDml_price(patternAccessoryList.getDml_price());
        setDml_money(patternAccessoryList.getDml_money());
        setStock(patternAccessoryList.getStock());
        setImageUrl(patternAccessoryList.getImageUrl());
    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    /**
     * The stored value is kept as given and StringUtils.decodeText runs on every read; the copy
     * constructor copies the raw field, so a copied row applies decodeText once on read instead of
     * storing an already decoded value.
     */
    public String getUnit_name() {
        return unit_name == null ? "" : StringUtils.decodeText(unit_name);
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getColor_name() {
        return color_name == null ? "" : StringUtils.decodeText(color_name);
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getAccessory_name() {
        return accessory_name == null ? "" : StringUtils.decodeText(accessory_name);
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
     * Formats on each read, so a value that was read, stored back and read again, as the item
     * constructor does, goes through formatQuantity twice.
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

    /**
     * Money is passed through StringUtils.formatMoney on read, while dml_price and
     * dml_pattern_quantity come back exactly as stored.
     */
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

    // The picture's file URL, when present, replaces the stored image URL.
    public String getImageUrl() {
        // The assignment writes into the field, so after one read with a non-empty file URL the
        // stored imageUrl keeps that URL even if pics is later set to null.
        if (pics != null && !StringUtils.isEmpty(pics.getFile_url())) {
            imageUrl = pics.getFile_url();
        }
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

    public PatternPics getPics() {
        return pics;
    }

    public void setPics(PatternPics pics) {
        this.pics = pics;
    }


    /**
     * Returns a new, unstored empty list when none was set, so attach items through setItemList.
     */
    public List<PatternAccessoryListItem> getItemList() {
        if (itemList == null) return new ArrayList<>();
        return itemList;
    }

    public void setItemList(List<PatternAccessoryListItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * Orders rows by decoded accessory name upper-cased with the default locale, so "bolt" and
     * "Bolt" compare equal and a missing name, read as "", sorts before any named row. Rows with
     * the same name but different colours also compare equal, so a sorted set would keep only one
     * of them.
     */
    @Override
    public int compareTo(@NonNull PatternAccessoryList patternAccessoryList) {
        return this.getAccessory_name().toUpperCase().compareTo(patternAccessoryList.getAccessory_name().toUpperCase());
    }
}
