/*
 * Holds one product's analysis data as a plain mutable bean. Values go in through setters and come
 * back through getters, with no computation, validation or formatting in between. Many metrics
 * appear in several independent forms, such as a float field beside String fields with dml_ or
 * edml_ prefixes. Nothing here keeps those forms consistent, so whoever fills an instance must set
 * each form it needs. Nested static types group related values: FieldsBean, two tooltip types with
 * the same four String members, and SaleListBean, which backs four separate lists. No call order
 * is required, and a field never set keeps its default, null for references and 0.0f for floats.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.database.table.Gallery;

import java.util.List;

/**
 * Passes itself as BaseRS's type argument. With no constructor declared, the implicit no-arg
 * constructor runs BaseRS's no-arg constructor and leaves every field below at its Java default.
 */
public class ProductAnalysis extends BaseRS<ProductAnalysis> {
    /**
     * A float growth rate reads as 0.0f until set, so an unset value cannot be told apart from a
     * real zero growth. Unlike the edml_ fields from edml_sun_quantity onward, this one is a
     * float, not a String.
     */
    private float edml_quantity_growth_rate;
    private float edml_avg_client_price_growth_rate;
    /**
     * Stored as text; nothing here parses or formats it, so the exact string given to the setter
     * is returned, including null or an empty string.
     */
    private String dml_total;
    private String dml_period_total;
    private float edml_period_total_growth_rate;
    /**
     * The String dml_order_total_growth_rate and the float edml_order_total_growth_rate on the
     * field after next are separate slots. Setting one leaves the other at its own value.
     */
    private String dml_order_total_growth_rate;
    private String dml_pre_order_total;
    private float edml_order_total_growth_rate;
    private String dml_order_total;
    /**
     * Kept as a String with no date parsing, so any text, in any format, is accepted and returned
     * as given.
     */
    private String fmd_last_buy_date;
    private float edml_avg_buy_days_growth_rate;
    private String dml_avg_buy_days;
    private String dml_sum_need_paid;
    private float edml_have_paid_growth_rate;
    private String dml_have_paid;
    private String dml_avg_client_price;
    /**
     * Holds whatever list reference the setter received; the list is not copied, so later changes
     * made through the caller's reference show up here.
     */
    private List<ProductRankInfo> product_sale_list;
    /**
     * The dml_ and edml_ fields from here through edml_quantity come in pairs of independent
     * Strings. No code derives one member of a pair from the other.
     */
    private String dml_sun_quantity;
    private String edml_sun_quantity;
    private String dml_load_quantity;
    private String edml_load_quantity;
    private String dml_sale_quan;
    private String edml_sale_quan;
    private String dml_real_quan;
    private String edml_real_quan;
    private String dml_quantity;
    private String edml_quantity;
    /**
     * The identifiers are Strings, so leading zeros survive. For example, "007" stays "007",
     * whereas parsing it as an int would give 7.
     */
    private String id;
    private String product_no;
    private String product_name;
    /**
     * Holds the given list reference, or null if never set; elements are Gallery objects stored as
     * received.
     */
    private List<Gallery> pics;
    /**
     * A float count holds whole numbers exactly only up to 16777216 (2^24). Past that, for
     * example, 16777217 is stored as 16777216.
     */
    private float ranking_count;
    /**
     * Null until setFields is called. Its String members are unrelated in storage to the
     * same-named float fields of this class.
     */
    private FieldsBean fields;
    /**
     * Money and quantities are held as float, with about seven significant digits. A sale_money of
     * 16777217 is kept as 16777216.0, so very large totals lose their lowest digits.
     */
    private float pre_sale_money;
    private float pre_sale_quantity;
    private float sale_money;
    private float sale_quantity;
    /**
     * The two interval fields are free text; no start or end dates are parsed out or checked
     * against each other.
     */
    private String pre_period_date_interval;
    private String period_date_interval;
    private float pre_avg_sale_money;
    private float pre_avg_price;
    /**
     * pre_tooltip_fields and tooltip_fields use two distinct nested types with identical members.
     * An instance of one cannot be assigned to the other, even though their contents line up.
     */
    private PreTooltipFieldsBean pre_tooltip_fields;
    private String pre_client_total;
    private String pre_client_quantity;
    /**
     * The float pre_reorder_rate and the String dml_pre_reorder_rate on the next line name the
     * same metric in two forms. Neither setter updates the other field.
     */
    private float pre_reorder_rate;
    private String dml_pre_reorder_rate;
    private float avg_sale_money;
    private float avg_price;
    private TooltipFieldsBean tooltip_fields;
    private String client_total;
    private String client_quantity;
    private float reorder_rate;
    private String dml_reorder_rate;
    /**
     * The growth rates are plain floats with no range limits. Negative values, NaN and infinities
     * are all stored as given.
     */
    private float sale_money_growth_rate;
    private float sale_quantity_growth_rate;
    private float avg_price_growth_rate;
    private float client_total_growth_rate;
    private float reorder_rate_growth_rate;
    /**
     * inventory_amount is a String while gross_margin just below is a float, so any numeric use of
     * inventory_amount needs parsing first.
     */
    private String inventory_amount;
    private float gross_margin;
    private String last_instock_date;
    private String real_quantity;
    /**
     * The dml_/edml_ String pairs from here to edml_inventory_amount sit beside float fields of
     * similar names. Setting a float does not refresh its String forms, or the reverse.
     */
    private String dml_pre_sale_money;
    private String edml_pre_sale_money;
    private String dml_pre_sale_quantity;
    private String edml_pre_sale_quantity;
    private String dml_sale_money;
    private String edml_sale_money;
    private String dml_sale_quantity;
    private String edml_sale_quantity;
    private String dml_pre_avg_sale_money;
    private String edml_pre_avg_sale_money;
    private String dml_pre_avg_price;
    private String edml_pre_avg_price;
    private String dml_pre_client_total;
    private String edml_pre_client_total;
    private String dml_pre_client_quantity;
    private String edml_pre_client_quantity;
    private String dml_avg_sale_money;
    private String edml_avg_sale_money;
    private String dml_avg_price;
    private String edml_avg_price;
    private String dml_client_total;
    private String edml_client_total;
    private String dml_client_quantity;
    private String edml_client_quantity;
    private String dml_sale_money_growth_rate;
    private String edml_sale_money_growth_rate;
    private String dml_sale_quantity_growth_rate;
    private String edml_sale_quantity_growth_rate;
    private String dml_client_total_growth_rate;
    /**
     * This edml_ field is a float, while its dml_ neighbour and most surrounding edml_ fields are
     * Strings. Its getter and setter follow the float type.
     */
    private float edml_client_total_growth_rate;
    private String dml_gross_margin;
    private String edml_gross_margin;
    private String dml_real_quantity;
    private String edml_real_quantity;
    private String dml_inventory_amount;
    private String edml_inventory_amount;
    /**
     * Separate from last_instock_date; both are Strings, and nothing keeps the two in agreement.
     */
    private String fmd_last_instock_date;
    /**
     * Elements are typed only as Object, so a reader must check each element's runtime type before
     * casting. A wrong cast throws ClassCastException.
     */
    private List<Object> client_sale_list;
    /**
     * The four SaleListBean lists are independent; nothing here ties their sizes, ordering or
     * element dates to one another.
     */
    private List<SaleListBean> pre_sale_list;
    private List<SaleListBean> sale_list;
    private List<SaleListBean> pre_sale_money_list;
    private List<SaleListBean> sale_money_list;

    /**
     * Returns a primitive float, so it never yields null; 0.0f comes back when the setter was
     * never called.
     */
    public float getEdml_quantity_growth_rate() {
        return edml_quantity_growth_rate;
    }

    /**
     * Accepts any float, including negative values or NaN, and overwrites the previous value
     * without checks.
     */
    public void setEdml_quantity_growth_rate(float edml_quantity_growth_rate) {
        this.edml_quantity_growth_rate = edml_quantity_growth_rate;
    }

    public float getEdml_avg_client_price_growth_rate() {
        return edml_avg_client_price_growth_rate;
    }

    public void setEdml_avg_client_price_growth_rate(float edml_avg_client_price_growth_rate) {
        this.edml_avg_client_price_growth_rate = edml_avg_client_price_growth_rate;
    }

    /**
     * Returns null when setDml_total was never called, so callers that format or parse the result
     * must handle null.
     */
    public String getDml_total() {
        return dml_total;
    }

    /**
     * Stores the reference as given; null and empty strings are accepted.
     */
    public void setDml_total(String dml_total) {
        this.dml_total = dml_total;
    }

    public String getDml_period_total() {
        return dml_period_total;
    }

    public void setDml_period_total(String dml_period_total) {
        this.dml_period_total = dml_period_total;
    }

    public float getEdml_period_total_growth_rate() {
        return edml_period_total_growth_rate;
    }

    public void setEdml_period_total_growth_rate(float edml_period_total_growth_rate) {
        this.edml_period_total_growth_rate = edml_period_total_growth_rate;
    }

    /**
     * This is the String form of the order-total growth rate; the float form is read through
     * getEdml_order_total_growth_rate.
     */
    public String getDml_order_total_growth_rate() {
        return dml_order_total_growth_rate;
    }

    public void setDml_order_total_growth_rate(String dml_order_total_growth_rate) {
        this.dml_order_total_growth_rate = dml_order_total_growth_rate;
    }

    public String getDml_pre_order_total() {
        return dml_pre_order_total;
    }

    public void setDml_pre_order_total(String dml_pre_order_total) {
        this.dml_pre_order_total = dml_pre_order_total;
    }

    public float getEdml_order_total_growth_rate() {
        return edml_order_total_growth_rate;
    }

    public void setEdml_order_total_growth_rate(float edml_order_total_growth_rate) {
        this.edml_order_total_growth_rate = edml_order_total_growth_rate;
    }

    public String getDml_order_total() {
        return dml_order_total;
    }

    public void setDml_order_total(String dml_order_total) {
        this.dml_order_total = dml_order_total;
    }

    /**
     * Returns the stored date text unparsed, so comparing two dates here means comparing strings,
     * not calendar values.
     */
    public String getFmd_last_buy_date() {
        return fmd_last_buy_date;
    }

    public void setFmd_last_buy_date(String fmd_last_buy_date) {
        this.fmd_last_buy_date = fmd_last_buy_date;
    }

    public float getEdml_avg_buy_days_growth_rate() {
        return edml_avg_buy_days_growth_rate;
    }

    public void setEdml_avg_buy_days_growth_rate(float edml_avg_buy_days_growth_rate) {
        this.edml_avg_buy_days_growth_rate = edml_avg_buy_days_growth_rate;
    }

    /**
     * Average buy days are held as text; converting to a number is left to the caller.
     */
    public String getDml_avg_buy_days() {
        return dml_avg_buy_days;
    }

    public void setDml_avg_buy_days(String dml_avg_buy_days) {
        this.dml_avg_buy_days = dml_avg_buy_days;
    }

    public String getDml_sum_need_paid() {
        return dml_sum_need_paid;
    }

    public void setDml_sum_need_paid(String dml_sum_need_paid) {
        this.dml_sum_need_paid = dml_sum_need_paid;
    }

    public float getEdml_have_paid_growth_rate() {
        return edml_have_paid_growth_rate;
    }

    public void setEdml_have_paid_growth_rate(float edml_have_paid_growth_rate) {
        this.edml_have_paid_growth_rate = edml_have_paid_growth_rate;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public String getDml_avg_client_price() {
        return dml_avg_client_price;
    }

    public void setDml_avg_client_price(String dml_avg_client_price) {
        this.dml_avg_client_price = dml_avg_client_price;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's list.
     */
    public List<ProductRankInfo> getProduct_sale_list() {
        return product_sale_list;
    }

    /**
     * Assigns the reference directly. Passing null clears the list, and later changes to the
     * caller's list are visible through the getter.
     */
    public void setProduct_sale_list(List<ProductRankInfo> product_sale_list) {
        this.product_sale_list = product_sale_list;
    }

    /**
     * Returns the dml_ member of the sun_quantity pair. The edml_ member comes from
     * getEdml_sun_quantity and may differ.
     */
    public String getDml_sun_quantity() {
        return dml_sun_quantity;
    }

    public void setDml_sun_quantity(String dml_sun_quantity) {
        this.dml_sun_quantity = dml_sun_quantity;
    }

    public String getEdml_sun_quantity() {
        return edml_sun_quantity;
    }

    public void setEdml_sun_quantity(String edml_sun_quantity) {
        this.edml_sun_quantity = edml_sun_quantity;
    }

    public String getDml_load_quantity() {
        return dml_load_quantity;
    }

    public void setDml_load_quantity(String dml_load_quantity) {
        this.dml_load_quantity = dml_load_quantity;
    }

    public String getEdml_load_quantity() {
        return edml_load_quantity;
    }

    public void setEdml_load_quantity(String edml_load_quantity) {
        this.edml_load_quantity = edml_load_quantity;
    }

    /**
     * The sale_quan pair is separate from the sale_quantity fields further down, and nothing links
     * their values.
     */
    public String getDml_sale_quan() {
        return dml_sale_quan;
    }

    public void setDml_sale_quan(String dml_sale_quan) {
        this.dml_sale_quan = dml_sale_quan;
    }

    public String getEdml_sale_quan() {
        return edml_sale_quan;
    }

    public void setEdml_sale_quan(String edml_sale_quan) {
        this.edml_sale_quan = edml_sale_quan;
    }

    public String getDml_real_quan() {
        return dml_real_quan;
    }

    public void setDml_real_quan(String dml_real_quan) {
        this.dml_real_quan = dml_real_quan;
    }

    public String getEdml_real_quan() {
        return edml_real_quan;
    }

    public void setEdml_real_quan(String edml_real_quan) {
        this.edml_real_quan = edml_real_quan;
    }

    /**
     * dml_quantity is a String independent of every float quantity field in this class.
     */
    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    /**
     * Returns the String id, or null if never set; no format is enforced.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Returns the stored Gallery list reference, which is null until setPics runs.
     */
    public List<Gallery> getPics() {
        return pics;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    /**
     * Returns a float, so callers wanting an integer must convert it themselves. A cast with (int)
     * truncates toward zero, turning 3.9f into 3.
     */
    public float getRanking_count() {
        return ranking_count;
    }

    public void setRanking_count(float ranking_count) {
        this.ranking_count = ranking_count;
    }

    /**
     * May return null; callers reading its members should check first.
     */
    public FieldsBean getFields() {
        return fields;
    }

    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    /**
     * Value for the earlier period; the matching current value is read through getSale_money. No
     * growth rate is computed from the pair here.
     */
    public float getPre_sale_money() {
        return pre_sale_money;
    }

    public void setPre_sale_money(float pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public float getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public void setPre_sale_quantity(float pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    /**
     * Float money loses precision on large totals, as shown at the field declarations, so exact
     * arithmetic should not rely on this value.
     */
    public float getSale_money() {
        return sale_money;
    }

    public void setSale_money(float sale_money) {
        this.sale_money = sale_money;
    }

    /**
     * Returns the quantity as a float, so fractional values are possible in the stored field.
     */
    public float getSale_quantity() {
        return sale_quantity;
    }

    public void setSale_quantity(int sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    /**
     * Interval text for the earlier period, returned exactly as set.
     */
    public String getPre_period_date_interval() {
        return pre_period_date_interval;
    }

    public void setPre_period_date_interval(String pre_period_date_interval) {
        this.pre_period_date_interval = pre_period_date_interval;
    }

    public String getPeriod_date_interval() {
        return period_date_interval;
    }

    public void setPeriod_date_interval(String period_date_interval) {
        this.period_date_interval = period_date_interval;
    }

    /**
     * Average sale money for the earlier period as a float; no division happens here, so it never
     * reflects later changes to pre_sale_money.
     */
    public float getPre_avg_sale_money() {
        return pre_avg_sale_money;
    }

    public void setPre_avg_sale_money(float pre_avg_sale_money) {
        this.pre_avg_sale_money = pre_avg_sale_money;
    }

    public float getPre_avg_price() {
        return pre_avg_price;
    }

    public void setPre_avg_price(float pre_avg_price) {
        this.pre_avg_price = pre_avg_price;
    }

    /**
     * Returns the earlier-period tooltip holder, or null if never set.
     */
    public PreTooltipFieldsBean getPre_tooltip_fields() {
        return pre_tooltip_fields;
    }

    public void setPre_tooltip_fields(PreTooltipFieldsBean pre_tooltip_fields) {
        this.pre_tooltip_fields = pre_tooltip_fields;
    }

    public String getPre_client_total() {
        return pre_client_total;
    }

    public void setPre_client_total(String pre_client_total) {
        this.pre_client_total = pre_client_total;
    }

    public String getPre_client_quantity() {
        return pre_client_quantity;
    }

    public void setPre_client_quantity(String pre_client_quantity) {
        this.pre_client_quantity = pre_client_quantity;
    }

    /**
     * Returns 0.0f when unset, which reads the same as a genuine zero reorder rate.
     */
    public float getPre_reorder_rate() {
        return pre_reorder_rate;
    }

    public void setPre_reorder_rate(float pre_reorder_rate) {
        this.pre_reorder_rate = pre_reorder_rate;
    }

    public String getDml_pre_reorder_rate() {
        return dml_pre_reorder_rate;
    }

    public void setDml_pre_reorder_rate(String dml_pre_reorder_rate) {
        this.dml_pre_reorder_rate = dml_pre_reorder_rate;
    }

    /**
     * Holds a stored average; it is not recomputed from sale_money and sale_quantity when those
     * change.
     */
    public float getAvg_sale_money() {
        return avg_sale_money;
    }

    public void setAvg_sale_money(float avg_sale_money) {
        this.avg_sale_money = avg_sale_money;
    }

    public float getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(float avg_price) {
        this.avg_price = avg_price;
    }

    /**
     * Returns the current-period tooltip holder, a different type from the one returned by
     * getPre_tooltip_fields.
     */
    public TooltipFieldsBean getTooltip_fields() {
        return tooltip_fields;
    }

    public void setTooltip_fields(TooltipFieldsBean tooltip_fields) {
        this.tooltip_fields = tooltip_fields;
    }

    public String getClient_total() {
        return client_total;
    }

    public void setClient_total(String client_total) {
        this.client_total = client_total;
    }

    public String getClient_quantity() {
        return client_quantity;
    }

    public void setClient_quantity(String client_quantity) {
        this.client_quantity = client_quantity;
    }

    /**
     * Float reorder rate; its text form is kept separately and returned by getDml_reorder_rate.
     */
    public float getReorder_rate() {
        return reorder_rate;
    }

    public void setReorder_rate(float reorder_rate) {
        this.reorder_rate = reorder_rate;
    }

    public String getDml_reorder_rate() {
        return dml_reorder_rate;
    }

    public void setDml_reorder_rate(String dml_reorder_rate) {
        this.dml_reorder_rate = dml_reorder_rate;
    }

    /**
     * Stored as given, with no clamping. For example, a rate of -0.25f stays -0.25f.
     */
    public float getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public void setSale_money_growth_rate(float sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public float getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public void setSale_quantity_growth_rate(float sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public float getAvg_price_growth_rate() {
        return avg_price_growth_rate;
    }

    public void setAvg_price_growth_rate(float avg_price_growth_rate) {
        this.avg_price_growth_rate = avg_price_growth_rate;
    }

    public float getClient_total_growth_rate() {
        return client_total_growth_rate;
    }

    public void setClient_total_growth_rate(float client_total_growth_rate) {
        this.client_total_growth_rate = client_total_growth_rate;
    }

    public float getReorder_rate_growth_rate() {
        return reorder_rate_growth_rate;
    }

    public void setReorder_rate_growth_rate(float reorder_rate_growth_rate) {
        this.reorder_rate_growth_rate = reorder_rate_growth_rate;
    }

    /**
     * gross_margin has the float form here and String forms in dml_gross_margin and
     * edml_gross_margin; all three are set separately.
     */
    public float getGross_margin() {
        return gross_margin;
    }

    public void setGross_margin(float gross_margin) {
        this.gross_margin = gross_margin;
    }

    /**
     * Returns the String real_quantity, which is independent of the dml_real_quantity and
     * edml_real_quantity Strings.
     */
    public String getReal_quantity() {
        return real_quantity;
    }

    public void setReal_quantity(String real_quantity) {
        this.real_quantity = real_quantity;
    }

    /**
     * Inventory amount is text here, so numeric comparisons need parsing first, and that parsing
     * fails on null or non-numeric content.
     */
    public String getInventory_amount() {
        return inventory_amount;
    }

    public void setInventory_amount(String inventory_amount) {
        this.inventory_amount = inventory_amount;
    }

    public String getLast_instock_date() {
        return last_instock_date;
    }

    public void setLast_instock_date(String last_instock_date) {
        this.last_instock_date = last_instock_date;
    }

    /**
     * String form of the earlier-period sale money. Calling setPre_sale_money does not change what
     * this returns.
     */
    public String getDml_pre_sale_money() {
        return dml_pre_sale_money;
    }

    public void setDml_pre_sale_money(String dml_pre_sale_money) {
        this.dml_pre_sale_money = dml_pre_sale_money;
    }

    public String getEdml_pre_sale_money() {
        return edml_pre_sale_money;
    }

    public void setEdml_pre_sale_money(String edml_pre_sale_money) {
        this.edml_pre_sale_money = edml_pre_sale_money;
    }

    public String getDml_pre_sale_quantity() {
        return dml_pre_sale_quantity;
    }

    public void setDml_pre_sale_quantity(String dml_pre_sale_quantity) {
        this.dml_pre_sale_quantity = dml_pre_sale_quantity;
    }

    public String getEdml_pre_sale_quantity() {
        return edml_pre_sale_quantity;
    }

    public void setEdml_pre_sale_quantity(String edml_pre_sale_quantity) {
        this.edml_pre_sale_quantity = edml_pre_sale_quantity;
    }

    /**
     * Returns whatever text was last set, independent of the float returned by getSale_money.
     */
    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public String getDml_pre_avg_sale_money() {
        return dml_pre_avg_sale_money;
    }

    public void setDml_pre_avg_sale_money(String dml_pre_avg_sale_money) {
        this.dml_pre_avg_sale_money = dml_pre_avg_sale_money;
    }

    public String getEdml_pre_avg_sale_money() {
        return edml_pre_avg_sale_money;
    }

    public void setEdml_pre_avg_sale_money(String edml_pre_avg_sale_money) {
        this.edml_pre_avg_sale_money = edml_pre_avg_sale_money;
    }

    public String getDml_pre_avg_price() {
        return dml_pre_avg_price;
    }

    public void setDml_pre_avg_price(String dml_pre_avg_price) {
        this.dml_pre_avg_price = dml_pre_avg_price;
    }

    public String getEdml_pre_avg_price() {
        return edml_pre_avg_price;
    }

    public void setEdml_pre_avg_price(String edml_pre_avg_price) {
        this.edml_pre_avg_price = edml_pre_avg_price;
    }

    /**
     * The pre_client_total forms are three separate Strings, this one, its edml_ partner and
     * pre_client_total itself, each set on its own.
     */
    public String getDml_pre_client_total() {
        return dml_pre_client_total;
    }

    public void setDml_pre_client_total(String dml_pre_client_total) {
        this.dml_pre_client_total = dml_pre_client_total;
    }

    public String getEdml_pre_client_total() {
        return edml_pre_client_total;
    }

    public void setEdml_pre_client_total(String edml_pre_client_total) {
        this.edml_pre_client_total = edml_pre_client_total;
    }

    public String getDml_pre_client_quantity() {
        return dml_pre_client_quantity;
    }

    public void setDml_pre_client_quantity(String dml_pre_client_quantity) {
        this.dml_pre_client_quantity = dml_pre_client_quantity;
    }

    public String getEdml_pre_client_quantity() {
        return edml_pre_client_quantity;
    }

    public void setEdml_pre_client_quantity(String edml_pre_client_quantity) {
        this.edml_pre_client_quantity = edml_pre_client_quantity;
    }

    public String getDml_avg_sale_money() {
        return dml_avg_sale_money;
    }

    public void setDml_avg_sale_money(String dml_avg_sale_money) {
        this.dml_avg_sale_money = dml_avg_sale_money;
    }

    public String getEdml_avg_sale_money() {
        return edml_avg_sale_money;
    }

    public void setEdml_avg_sale_money(String edml_avg_sale_money) {
        this.edml_avg_sale_money = edml_avg_sale_money;
    }

    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public String getEdml_avg_price() {
        return edml_avg_price;
    }

    public void setEdml_avg_price(String edml_avg_price) {
        this.edml_avg_price = edml_avg_price;
    }

    public String getDml_client_total() {
        return dml_client_total;
    }

    public void setDml_client_total(String dml_client_total) {
        this.dml_client_total = dml_client_total;
    }

    public String getEdml_client_total() {
        return edml_client_total;
    }

    public void setEdml_client_total(String edml_client_total) {
        this.edml_client_total = edml_client_total;
    }

    public String getDml_client_quantity() {
        return dml_client_quantity;
    }

    public void setDml_client_quantity(String dml_client_quantity) {
        this.dml_client_quantity = dml_client_quantity;
    }

    public String getEdml_client_quantity() {
        return edml_client_quantity;
    }

    public void setEdml_client_quantity(String edml_client_quantity) {
        this.edml_client_quantity = edml_client_quantity;
    }

    /**
     * The sale-money growth rate exists as a float and as two Strings; this getter returns only
     * the dml_ String.
     */
    public String getDml_sale_money_growth_rate() {
        return dml_sale_money_growth_rate;
    }

    public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
        this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
    }

    public String getEdml_sale_money_growth_rate() {
        return edml_sale_money_growth_rate;
    }

    public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
        this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
    }

    public String getDml_sale_quantity_growth_rate() {
        return dml_sale_quantity_growth_rate;
    }

    public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
        this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
    }

    public String getEdml_sale_quantity_growth_rate() {
        return edml_sale_quantity_growth_rate;
    }

    public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
        this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
    }

    public String getDml_client_total_growth_rate() {
        return dml_client_total_growth_rate;
    }

    public void setDml_client_total_growth_rate(String dml_client_total_growth_rate) {
        this.dml_client_total_growth_rate = dml_client_total_growth_rate;
    }

    /**
     * Returns a primitive float, 0.0f if unset, unlike the String getter for the dml_ form just
     * above.
     */
    public float getEdml_client_total_growth_rate() {
        return edml_client_total_growth_rate;
    }

    /**
     * Takes a float. Callers holding text for this metric must parse it before calling.
     */
    public void setEdml_client_total_growth_rate(float edml_client_total_growth_rate) {
        this.edml_client_total_growth_rate = edml_client_total_growth_rate;
    }

    public String getDml_gross_margin() {
        return dml_gross_margin;
    }

    public void setDml_gross_margin(String dml_gross_margin) {
        this.dml_gross_margin = dml_gross_margin;
    }

    public String getEdml_gross_margin() {
        return edml_gross_margin;
    }

    public void setEdml_gross_margin(String edml_gross_margin) {
        this.edml_gross_margin = edml_gross_margin;
    }

    public String getDml_real_quantity() {
        return dml_real_quantity;
    }

    public void setDml_real_quantity(String dml_real_quantity) {
        this.dml_real_quantity = dml_real_quantity;
    }

    public String getEdml_real_quantity() {
        return edml_real_quantity;
    }

    public void setEdml_real_quantity(String edml_real_quantity) {
        this.edml_real_quantity = edml_real_quantity;
    }

    /**
     * Returns the dml_ text of the inventory amount; the plain inventory_amount String may hold
     * different text.
     */
    public String getDml_inventory_amount() {
        return dml_inventory_amount;
    }

    public void setDml_inventory_amount(String dml_inventory_amount) {
        this.dml_inventory_amount = dml_inventory_amount;
    }

    public String getEdml_inventory_amount() {
        return edml_inventory_amount;
    }

    public void setEdml_inventory_amount(String edml_inventory_amount) {
        this.edml_inventory_amount = edml_inventory_amount;
    }

    /**
     * Returns the fmd_ date text, which may differ from getLast_instock_date because the two are
     * stored apart.
     */
    public String getFmd_last_instock_date() {
        return fmd_last_instock_date;
    }

    public void setFmd_last_instock_date(String fmd_last_instock_date) {
        this.fmd_last_instock_date = fmd_last_instock_date;
    }

    /**
     * Returns a list typed as List<Object>, so its elements need checked casts before use.
     */
    public List<Object> getClient_sale_list() {
        return client_sale_list;
    }

    /**
     * Accepts any list of objects; no element type is enforced when storing.
     */
    public void setClient_sale_list(List<Object> client_sale_list) {
        this.client_sale_list = client_sale_list;
    }

    /**
     * Returns the earlier-period sale list reference; changes through it affect this object.
     */
    public List<SaleListBean> getPre_sale_list() {
        return pre_sale_list;
    }

    public void setPre_sale_list(List<SaleListBean> pre_sale_list) {
        this.pre_sale_list = pre_sale_list;
    }

    /**
     * Current-period counterpart of getPre_sale_list. Nothing checks that the two lists have
     * matching lengths.
     */
    public List<SaleListBean> getSale_list() {
        return sale_list;
    }

    public void setSale_list(List<SaleListBean> sale_list) {
        this.sale_list = sale_list;
    }

    /**
     * Money-series list for the earlier period, held separately from pre_sale_list even though
     * both hold SaleListBean elements.
     */
    public List<SaleListBean> getPre_sale_money_list() {
        return pre_sale_money_list;
    }

    public void setPre_sale_money_list(List<SaleListBean> pre_sale_money_list) {
        this.pre_sale_money_list = pre_sale_money_list;
    }

    public List<SaleListBean> getSale_money_list() {
        return sale_money_list;
    }

    /**
     * Replaces the reference without copying. Setting null makes getSale_money_list return null.
     */
    public void setSale_money_list(List<SaleListBean> sale_money_list) {
        this.sale_money_list = sale_money_list;
    }

    /**
     * Static, so it can be created without a ProductAnalysis instance. Its seven String members
     * share names with outer fields, several of which are floats there, and no code copies values
     * between them.
     */
    public static class FieldsBean {
        private String sale_money;
        private String sale_quantity;
        private String avg_price;
        private String client_total;
        private String reorder_rate;
        private String real_quantity;
        private String inventory_amount;

        /**
         * Returns text; compare the float getSale_money on the outer class, which is a separate
         * value.
         */
        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getClient_total() {
            return client_total;
        }

        public void setClient_total(String client_total) {
            this.client_total = client_total;
        }

        /**
         * The reorder rate is text here, while the outer class holds it as a float.
         */
        public String getReorder_rate() {
            return reorder_rate;
        }

        public void setReorder_rate(String reorder_rate) {
            this.reorder_rate = reorder_rate;
        }

        public String getReal_quantity() {
            return real_quantity;
        }

        public void setReal_quantity(String real_quantity) {
            this.real_quantity = real_quantity;
        }

        /**
         * Returns the inventory amount text, or null if it was never set on this holder.
         */
        public String getInventory_amount() {
            return inventory_amount;
        }

        public void setInventory_amount(String inventory_amount) {
            this.inventory_amount = inventory_amount;
        }
    }

    /**
     * Four String members with no parsing; the date is text and the numbers are text.
     */
    public static class PreTooltipFieldsBean {
        private String fmd_sale_date;
        private String dml_sale_quantity;
        private String dml_avg_price;
        private String dml_sale_money;

        /**
         * Returns the date string as stored; no ordering or format check is applied.
         */
        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        /**
         * Returns the sale-money text for the earlier-period tooltip, independent of the outer
         * dml_pre_sale_money.
         */
        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }
    }

    /**
     * Has the same member names as PreTooltipFieldsBean but is a distinct type, so the two are not
     * interchangeable in assignments.
     */
    public static class TooltipFieldsBean {
        private String fmd_sale_date;
        private String dml_sale_quantity;
        private String dml_avg_price;
        private String dml_sale_money;

        /**
         * Returns the current tooltip's date text as stored.
         */
        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        /**
         * Returns this tooltip's sale-money text, which is unrelated in storage to the outer
         * dml_sale_money.
         */
        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }
    }

    /**
     * Fifteen String members, used as the element type of four outer lists. All of its numbers are
     * text, unlike the outer class's float money and quantity fields.
     */
    public static class SaleListBean {
        /**
         * sale_date and fmd_sale_date are separate Strings; setting one leaves the other
         * unchanged.
         */
        private String sale_date;
        /**
         * Money as text: summing entries means parsing each one. For example,
         * Float.parseFloat("12.50") gives 12.5, a null argument throws NullPointerException, and
         * non-numeric text throws NumberFormatException.
         */
        private String sale_money;
        private String sale_quantity;
        /**
         * quantity is stored separately from sale_quantity; nothing here relates the two.
         */
        private String quantity;
        private String avg_price;
        private String fmd_sale_date;
        private String dml_sale_money;
        private String edml_sale_money;
        private String dml_sale_quantity;
        private String edml_sale_quantity;
        private String dml_quantity;
        private String edml_quantity;
        private String dml_avg_price;
        private String edml_avg_price;
        /**
         * The order total is text like the other members; it is not derived from the money or
         * quantity fields.
         */
        private String order_total;

        public String getSale_date() {
            return sale_date;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        /**
         * Returns the quantity text, or null if it was never set.
         */
        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        /**
         * Returns the edml_ form, which may differ from the dml_ form returned just above.
         */
        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public String getEdml_avg_price() {
            return edml_avg_price;
        }

        public void setEdml_avg_price(String edml_avg_price) {
            this.edml_avg_price = edml_avg_price;
        }

        /**
         * Returns the stored order-total text unchanged.
         */
        public String getOrder_total() {
            return order_total;
        }

        /**
         * Stores the given text, null included, with no numeric check.
         */
        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }
    }
}
