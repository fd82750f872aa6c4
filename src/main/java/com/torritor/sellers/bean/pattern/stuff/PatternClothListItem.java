/*
 * Carries one cloth-and-color row with the same twelve data fields as PatternClothList, plus a key
 * and a clickable flag. Unlike PatternClothList, its name and unit getters return the stored text
 * unformatted, while quantity, money and stock are still formatted on read. One constructor copies
 * a PatternClothList through its getters. The other clones another item into a row that is not
 * clickable, with blank quantities and a composite key. Rows sort by upper-cased color name.
 */
package com.torritor.sellers.bean.pattern.stuff;

import android.support.annotation.NonNull;

import com.torritor.sellers.util.StringUtils;

public class PatternClothListItem implements Comparable<PatternClothListItem> {
    private String unit_name;//面料单位
    private String cloth_name;//面料名称
    private String cloth_id;//面料id
    private String color_id;//此面料的颜色id
    private String color_name;//此面料的颜色名称
    private String unit_id;//此面料的单位id
    private String dml_quantity;
    private String dml_pattern_quantity;
    private String dml_price;
    private String dml_money;
    private String stock = "";//库存
    private String imageUrl = "";

    /**
     * New rows start clickable; only the (item, dml) constructor or setCanClick turns this off.
     */
    private boolean canClick = true;
    /**
     * Stays null, and is read back as empty, unless the (item, dml) constructor or setKey fills
     * it.
     */
    private String key;

    public PatternClothListItem() {
    }

    /**
     * Takes the list's getter output, so names arrive already formatted by PatternClothList and
     * nulls arrive as empty strings; the list's getImageUrl may first copy its pics url into the
     * list.
     */
    public PatternClothListItem(PatternClothList patternClothListItem) {
        setUnit_id(patternClothListItem.getUnit_id());
        setUnit_name(patternClothListItem.getUnit_name());
        setCloth_id(patternClothListItem.getCloth_id());
        setCloth_name(patternClothListItem.getCloth_name());
        setColor_id(patternClothListItem.getColor_id());
        setColor_name(patternClothListItem.getColor_name());
        setDml_money(patternClothListItem.getDml_money());
        setDml_quantity(patternClothListItem.getDml_quantity());
        setDml_pattern_quantity(patternClothListItem.getDml_pattern_quantity());
        setDml_price(patternClothListItem.getDml_price());
        setImageUrl(patternClothListItem.getImageUrl());
        setStock(patternClothListItem.getStock());
    }

    /**
     * Clones ten fields, leaving out both quantities, which are blanked further down.
     */
    public PatternClothListItem(PatternClothListItem item, String dml) {
        setUnit_id(item.getUnit_id());
        setUnit_name(item.getUnit_name());
        setCloth_id(item.getCloth_id());
        setCloth_name(item.getCloth_name());
        setColor_id(item.getColor_id());
        setColor_name(item.getColor_name());
        setDml_money(item.getDml_money());
        setDml_price(item.getDml_price());
        setImageUrl(item.getImageUrl());
        setStock(item.getStock());

        // key: cloth id # color id ("0" when none) # given suffix
        String color_id = item.getColor_id();
        // getColor_id already maps null to empty, and when StringUtils.isEmpty reports the id
        // empty, "0" takes its place; with cloth id "12", color id "5" and dml "A" the key is
        // "12#5#A".
        if (StringUtils.isEmpty(color_id)) {
            color_id = "0";
        }
        setKey(item.getCloth_id() + "#" + color_id + "#" + dml);

        // These are empty strings, not null, so getDml_quantity still passes the empty value to
        // StringUtils.formatQuantity.
        setDml_quantity("");
        setDml_pattern_quantity("");
        setCanClick(false);

    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name == null ? "" : unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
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
    public int compareTo(@NonNull PatternClothListItem patternClothListItem) {
        // Compares upper-cased color names with the default locale; a row without a color name
        // compares as empty and sorts first, and two rows with equal color names give 0 whatever
        // their cloth.
        return getColor_name().toUpperCase().compareTo(patternClothListItem.getColor_name().toUpperCase());
    }
}
