/*
 * Holds the detail record nested in PatternDetail: a flat set of string values, four nested
 * objects and a list of Gallery items, with one getter and setter per field. Every string getter
 * returns "" in place of null, so callers never see a null string. The four nested getters create
 * and keep an empty object on first read, so they never return null, and edits made through the
 * returned object stay in this bean. getPics instead returns a new empty list without storing it
 * when the field is null.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.pattern.stuff.PatternAccessory;
import com.torritor.sellers.bean.pattern.stuff.PatternCloth;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClass;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSetting;
import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;

public class PatternDetailRs {
    /**
     * The class declares no constructor, so every field starts null, and each string reads as ""
     * until it is set.
     */
    private String add_real_name;

    private String product_name;
    private String product_no;
    private String factory_id;
    /**
     * The three price fields are stored independently of the cost and quotation fields further
     * down. Nothing here derives one price from another or from total_cost.
     */
    private String sale_price;
    private String wholesale_price;
    private String retail_price;

    /**
     * This id is separate from PatternDetail's own id field. Both getters return "" when null, but
     * neither copies its value from the other.
     */
    private String id;
    private String pattern_no;
    private String pattern_date;
    private String quotation_date;
    private String pattern_state;
    /**
     * Rates, costs and money amounts are held as strings and never parsed in this class. A value
     * such as "12.50" is returned exactly as stored, with no rounding or validation.
     */
    private String pattern_rate;
    private String product_id;
    private String currency_id;
    private String total_cost;
    private String actual_quotation;
    private String comments;
    private String add_user;
    private String edit_user;
    private String create_time;
    private String update_time;
    /**
     * This is stored and returned as a string, and this class does not compare or increment it
     * when other fields change.
     */
    private String lock_version;
    private PatternCloth cloth;
    private PatternAccessory accessory;
    private PatternCostSetting cost_setting;
    private PatternCostClass cost_class;
    private List<Gallery> pics;
    private String consult_offer_money;
    private String actual_profit;

    /**
     * The fmd_ fields are independent of pattern_date, quotation_date and create_time. Setting a
     * base date leaves its fmd_ counterpart unchanged, and the reverse holds too.
     */
    private String fmd_pattern_date;
    private String fmd_quotation_date;
    private String fmd_create_time;

    /**
     * This is set separately from pattern_state, and this class has no mapping between the two.
     */
    private String dd_pattern_state;


    /**
     * Each of the five dml_/edml_ pairs below sits beside a base field declared earlier
     * (pattern_rate, total_cost, actual_quotation, consult_offer_money, actual_profit) but is set
     * and read on its own, so updating one never updates another.
     */
    private String dml_pattern_rate;
    private String edml_pattern_rate;
    private String dml_total_cost;
    private String edml_total_cost;
    private String dml_actual_quotation;
    private String edml_actual_quotation;
    private String dml_consult_offer_money;
    private String edml_consult_offer_money;
    private String dml_actual_profit;
    private String edml_actual_profit;

    private String edit_comments;

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getSale_price() {
        return sale_price == null ? "" : sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getWholesale_price() {
        return wholesale_price == null ? "" : wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price == null ? "" : retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPattern_no() {
        return pattern_no == null ? "" : pattern_no;
    }

    public void setPattern_no(String pattern_no) {
        this.pattern_no = pattern_no;
    }

    public String getPattern_date() {
        return pattern_date == null ? "" : pattern_date;
    }

    public void setPattern_date(String pattern_date) {
        this.pattern_date = pattern_date;
    }

    public String getQuotation_date() {
        return quotation_date == null ? "" : quotation_date;
    }

    public void setQuotation_date(String quotation_date) {
        this.quotation_date = quotation_date;
    }

    public String getPattern_state() {
        return pattern_state == null ? "" : pattern_state;
    }

    public void setPattern_state(String pattern_state) {
        this.pattern_state = pattern_state;
    }

    public String getPattern_rate() {
        return pattern_rate == null ? "" : pattern_rate;
    }

    public void setPattern_rate(String pattern_rate) {
        this.pattern_rate = pattern_rate;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getTotal_cost() {
        return total_cost == null ? "" : total_cost;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public String getActual_quotation() {
        return actual_quotation == null ? "" : actual_quotation;
    }

    public void setActual_quotation(String actual_quotation) {
        this.actual_quotation = actual_quotation;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    /**
     * On a fresh instance the first call stores a new PatternCloth and returns it, and later calls
     * return that same object, so a caller can fill it in place without calling setCloth. Passing
     * null to setCloth resets the field, and the next read creates a new empty object again.
     */
    public PatternCloth getCloth() {
        if (null == cloth) {
            cloth = new PatternCloth();
        }
        return cloth;
    }

    public void setCloth(PatternCloth cloth) {
        this.cloth = cloth;
    }

    /**
     * This uses the same lazy creation as getCloth: it never returns null, and the created
     * PatternAccessory is kept in the field.
     */
    public PatternAccessory getAccessory() {
        if (null == accessory) {
            accessory = new PatternAccessory();
        }
        return accessory;
    }

    public void setAccessory(PatternAccessory accessory) {
        this.accessory = accessory;
    }

    /**
     * This uses the same lazy rule, which differs from PatternAddRs and PatternImportData, whose
     * getters for this type return null when unset.
     */
    public PatternCostSetting getCost_setting() {
        if (null == cost_setting) {
            cost_setting = new PatternCostSetting();
        }
        return cost_setting;
    }

    public void setCost_setting(PatternCostSetting cost_setting) {
        this.cost_setting = cost_setting;
    }

    /**
     * This uses the same lazy rule: the first read stores an empty PatternCostClass, and every
     * later read returns that instance until setCost_class replaces it.
     */
    public PatternCostClass getCost_class() {
        if (null == cost_class) {
            cost_class = new PatternCostClass();
        }
        return cost_class;
    }

    public void setCost_class(PatternCostClass cost_class) {
        this.cost_class = cost_class;
    }


    /**
     * Unlike the nested getters above, a null field yields a new empty ArrayList that is not
     * stored. The field stays null, each call returns a different list, and items added to that
     * list are not kept in this bean. Once a list has been set, that same list object is returned,
     * so changes to it are visible here.
     */
    public List<Gallery> getPics() {
        if (null == pics) {
            return new ArrayList<>();
        }
        return pics;
    }

    /**
     * This stores the caller's list reference, so later changes the caller makes to that list show
     * through getPics.
     */
    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public String getConsult_offer_money() {
        return consult_offer_money == null ? "" : consult_offer_money;
    }

    public void setConsult_offer_money(String consult_offer_money) {
        this.consult_offer_money = consult_offer_money;
    }

    public String getActual_profit() {
        return actual_profit == null ? "" : actual_profit;
    }

    public void setActual_profit(String actual_profit) {
        this.actual_profit = actual_profit;
    }

    /**
     * This returns "" when unset even if pattern_date has a value, since the two fields are never
     * linked.
     */
    public String getFmd_pattern_date() {
        return fmd_pattern_date == null ? "" : fmd_pattern_date;
    }

    public void setFmd_pattern_date(String fmd_pattern_date) {
        this.fmd_pattern_date = fmd_pattern_date;
    }

    public String getFmd_quotation_date() {
        return fmd_quotation_date == null ? "" : fmd_quotation_date;
    }

    public void setFmd_quotation_date(String fmd_quotation_date) {
        this.fmd_quotation_date = fmd_quotation_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getDd_pattern_state() {
        return dd_pattern_state == null ? "" : dd_pattern_state;
    }

    public void setDd_pattern_state(String dd_pattern_state) {
        this.dd_pattern_state = dd_pattern_state;
    }

    public String getDml_pattern_rate() {
        return dml_pattern_rate == null ? "" : dml_pattern_rate;
    }

    public void setDml_pattern_rate(String dml_pattern_rate) {
        this.dml_pattern_rate = dml_pattern_rate;
    }

    public String getEdml_pattern_rate() {
        return edml_pattern_rate == null ? "" : edml_pattern_rate;
    }

    public void setEdml_pattern_rate(String edml_pattern_rate) {
        this.edml_pattern_rate = edml_pattern_rate;
    }

    public String getDml_total_cost() {
        return dml_total_cost == null ? "" : dml_total_cost;
    }

    public void setDml_total_cost(String dml_total_cost) {
        this.dml_total_cost = dml_total_cost;
    }

    public String getEdml_total_cost() {
        return edml_total_cost == null ? "" : edml_total_cost;
    }

    public void setEdml_total_cost(String edml_total_cost) {
        this.edml_total_cost = edml_total_cost;
    }

    public String getDml_actual_quotation() {
        return dml_actual_quotation == null ? "" : dml_actual_quotation;
    }

    public void setDml_actual_quotation(String dml_actual_quotation) {
        this.dml_actual_quotation = dml_actual_quotation;
    }

    public String getEdml_actual_quotation() {
        return edml_actual_quotation == null ? "" : edml_actual_quotation;
    }

    public void setEdml_actual_quotation(String edml_actual_quotation) {
        this.edml_actual_quotation = edml_actual_quotation;
    }

    public String getDml_consult_offer_money() {
        return dml_consult_offer_money == null ? "" : dml_consult_offer_money;
    }

    public void setDml_consult_offer_money(String dml_consult_offer_money) {
        this.dml_consult_offer_money = dml_consult_offer_money;
    }

    public String getEdml_consult_offer_money() {
        return edml_consult_offer_money == null ? "" : edml_consult_offer_money;
    }

    public void setEdml_consult_offer_money(String edml_consult_offer_money) {
        this.edml_consult_offer_money = edml_consult_offer_money;
    }

    public String getDml_actual_profit() {
        return dml_actual_profit == null ? "" : dml_actual_profit;
    }

    public void setDml_actual_profit(String dml_actual_profit) {
        this.dml_actual_profit = dml_actual_profit;
    }

    public String getEdml_actual_profit() {
        return edml_actual_profit == null ? "" : edml_actual_profit;
    }

    public void setEdml_actual_profit(String edml_actual_profit) {
        this.edml_actual_profit = edml_actual_profit;
    }

    /**
     * This is held apart from comments: setting one leaves the other as it was, and both read as
     * "" when null.
     */
    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }
}
