/*
 * Carries one cloth entry with its unit, color, quantities, money, stock and picture, plus a list
 * of PatternClothListItem rows under it. Every String getter turns a null field into an empty
 * string, and the name, quantity, money and stock getters also pass the stored value through
 * StringUtils formatting on read. The two copy constructors here, and one in PatternClothListItem,
 * move the same twelve fields between the two types through these getters. Entries sort by
 * upper-cased cloth name.
 */
package com.torritor.sellers.bean.pattern.stuff;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.pattern.PatternPics;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PatternClothList implements Comparable<PatternClothList> {

    private String unit_name;//面料单位
    private String cloth_name;//面料名称
    private String cloth_id;//面料id
    private String cloth_price;//面料价格
    private String color_id;//此面料的颜色id
    private String color_name;//此面料的颜色名称
    private String unit_id;//此面料的单位id
    private String dml_quantity;
    private String dml_pattern_quantity;
    private String dml_price;
    private String dml_money;
    /**
     * Starts as an empty string, but setStock may still store null, which the getter covers.
     */
    private String stock = "";//库存
    /**
     * Also starts empty, and getImageUrl may overwrite it from pics.
     */
    private String imageUrl = "";
    private String pics_path;
    /**
     * When it has a non-empty file url, getImageUrl copies that url into imageUrl on every read.
     */
    private PatternPics pics;

    /**
     * Starts as an empty list, but setItemList accepts null, which getItemList handles.
     */
    private List<PatternClothListItem> itemList = new ArrayList<>();

    public PatternClothList() {
    }

    /**
     * Copies twelve fields through the source's getters, so nulls arrive as empty strings and
     * names, quantities, money and stock are stored already formatted. cloth_price, pics_path,
     * pics and itemList keep their defaults, and the source's getImageUrl may first write its pics
     * url into the source.
     */
    public PatternClothList(PatternClothList patternClothList) {
        setUnit_id(patternClothList.getUnit_id());
        setUnit_name(patternClothList.getUnit_name());
        setCloth_id(patternClothList.getCloth_id());
        setCloth_name(patternClothList.getCloth_name());
        setColor_id(patternClothList.getColor_id());
        setColor_name(patternClothList.getColor_name());
        setDml_money(patternClothList.getDml_money());
        setDml_quantity(patternClothList.getDml_quantity());
        setDml_pattern_quantity(patternClothList.getDml_pattern_quantity());
        setDml_price(patternClothList.getDml_price());
        setImageUrl(patternClothList.getImageUrl());
        setStock(patternClothList.getStock());
    }

    /**
     * Takes the same twelve fields from a single item; the item's getters format quantity, money
     * and stock but not its names, which this class formats on read.
     */
    public PatternClothList(PatternClothListItem item) {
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
    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    /**
     * The name getters here format on read while the id getters return the raw value; a null field
     * yields an empty string without calling StringUtils.
     */
    public String getUnit_name() {
        return unit_name == null ? "" : StringUtils.formatName(unit_name);
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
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

    public String getImageUrl() {
        // the picture's url, when present, takes precedence over the stored one
        if (pics != null && !StringUtils.isEmpty(pics.getFile_url())) {
            // The url is written into the field, so it stays even after a later setPics(null),
            // until setImageUrl replaces it.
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

    public List<PatternClothListItem> getItemList() {
        // A null list yields a fresh empty list that is not stored, so rows added to that returned
        // list are lost; otherwise the stored list itself is returned and changes to it show here.
        if (itemList == null) {
            return new ArrayList<>();
        }
        return itemList;
    }

    public void setItemList(List<PatternClothListItem> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int compareTo(@NonNull PatternClothList patternClothListItem) {
        // Orders by the upper-cased, formatted cloth name using the default locale: "abc" against
        // "ABD" compares "ABC" with "ABD" and gives a negative result. A null name counts as empty
        // and sorts first.
        return getCloth_name().toUpperCase().compareTo(patternClothListItem.getCloth_name().toUpperCase());
    }
}
