/*
 * Holds one cost-setting row: its id, name, base price, unit, and price, quantity and money
 * figures. The name, unit name, price, quantity and money getters pass the stored string through
 * StringUtils formatting on read, while the ids and cost_setting_price come back raw. Every getter
 * maps null to an empty string. Rows sort by upper-cased formatted name.
 */
package com.torritor.sellers.bean.pattern.stuff;

import android.support.annotation.NonNull;

import com.torritor.sellers.util.StringUtils;

public class PatternCostSettingList implements Comparable<PatternCostSettingList> {
    private String cost_setting_id;
    private String cost_setting_name;
    private String cost_setting_price;
    private String unit_id;
    private String unit_name;
    private String dml_price;
    private String dml_pattern_quantity;
    private String dml_money;

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name == null ? "" : StringUtils.formatName(unit_name);
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getCost_setting_id() {
        return cost_setting_id == null ? "" : cost_setting_id;
    }

    public void setCost_setting_id(String cost_setting_id) {
        this.cost_setting_id = cost_setting_id;
    }

    public String getCost_setting_name() {
        return cost_setting_name == null ? "" : StringUtils.formatName(cost_setting_name);
    }

    public void setCost_setting_name(String cost_setting_name) {
        this.cost_setting_name = cost_setting_name;
    }

    /**
     * Unlike getDml_price, this price is returned without formatting.
     */
    public String getCost_setting_price() {
        return cost_setting_price == null ? "" : cost_setting_price;
    }

    public void setCost_setting_price(String cost_setting_price) {
        this.cost_setting_price = cost_setting_price;
    }

    public String getDml_price() {
        return dml_price == null ? "" : StringUtils.formatPrice(dml_price);
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getDml_pattern_quantity() {
        return dml_pattern_quantity == null ? "" : StringUtils.formatQuantity(dml_pattern_quantity);
    }

    public void setDml_pattern_quantity(String dml_pattern_quantity) {
        this.dml_pattern_quantity = dml_pattern_quantity;
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatMoney(dml_money);
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    @Override
    public int compareTo(@NonNull PatternCostSettingList costSettingList) {
        // Uses the formatted name, so the sort order follows what formatName returns. With the
        // default locale, "beta" against "Alpha" compares "BETA" with "ALPHA" and gives a positive
        // result, so Alpha sorts first.
        return getCost_setting_name().toUpperCase().compareTo(costSettingList.getCost_setting_name().toUpperCase());
    }
}
