/*
 * Represents one item beneath an accessory row, with the same identity, quantity, price, money,
 * stock and image fields plus a key and a canClick flag. It can be built from a
 * PatternAccessoryList row, or from another item tagged with a pattern id; the second form gives a
 * non-clickable copy with cleared quantities and a composite key. Unlike the row class, name
 * getters return stored text unchanged, while quantity, money and stock are still formatted on
 * read. Items sort by colour name.
 */
package com.torritor.sellers.bean.pattern.stuff;

import android.support.annotation.NonNull;

import com.torritor.sellers.util.StringUtils;

public class PatternAccessoryListItem implements Comparable<PatternAccessoryListItem> {
    private String unit_id;
    private String unit_name;
    private String color_name;
    private String accessory_name;
    private String accessory_id;
    private String color_id;
    private String dml_quantity = "";
    private String dml_pattern_quantity;
    private String dml_price;
    private String dml_money;
    private String stock = "";
    private String imageUrl = "";
    private String key;
    /**
     * Starts true; only the pattern-id constructor or setCanClick turns it off.
     */
    private boolean canClick = true;

    public PatternAccessoryListItem() {
    }

    /**
     * Copies through the row's getters, so names arrive already decoded, quantity, money and stock
     * already formatted, and the image URL may come from the row's pics. The key stays null, read
     * as "", and canClick stays true.
     */
    public PatternAccessoryListItem(PatternAccessoryList patternAccessoryList) {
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
        setImageUrl(patternAccessoryList.getImageUrl());
        setStock(patternAccessoryList.getStock());
    }

    /**
     * Copies the source item, then tags it with patternID. The key joins accessory id, colour id
     * and patternID with '#', so "A1", "C2" and "P3" give "A1#C2#P3", and an empty id leaves its
     * slot empty, as in "#C2#P3". The source's getters replace null with "", so only a null
     * patternID can put the text "null" into the key.
     */
    public PatternAccessoryListItem(PatternAccessoryListItem patternAccessoryList, String patternID) {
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
        setImageUrl(patternAccessoryList.getImageUrl());
        setStock(patternAccessoryList.getStock());
        setKey(patternAccessoryList.getAccessory_id() + "#" + patternAccessoryList.getColor_id() + "#" + patternID);

        // Runs after the copy and overwrites the quantities just copied, so the new item carries
        // none and cannot be clicked; moving these lines above the copy would let the source's
        // quantities through.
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

    /**
     * Formatted on read; the default "" means a fresh item passes "" to formatQuantity.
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
     * Returns the stored URL only, with no pics fallback as in PatternAccessoryList.
     */
    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Empty unless set, either directly or by the pattern-id constructor.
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

    /**
     * Orders by colour name upper-cased with the default locale, whereas PatternAccessoryList
     * orders by accessory name; items with the same colour compare equal whatever their accessory.
     */
    @Override
    public int compareTo(@NonNull PatternAccessoryListItem patternAccessoryList) {
        // Uses the null-safe getter, so a missing colour name sorts as empty.
        return this.getColor_name().toUpperCase().compareTo(patternAccessoryList.getColor_name().toUpperCase());
    }
}
