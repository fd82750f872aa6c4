/*
 * Holds one notification snapshot, extending BaseSync parameterized with Notification. It has five
 * metrics, each paired with a growth-rate field: sale money, quantity, sale quantity, order total
 * and average client price. It also holds a paid amount, a client total, a storage reminder, a
 * notification text, a type, a hide flag and a time. Every metric and rate is a String, so figures
 * pass through as text with no parsing, rounding or computation; no growth rate is derived from
 * its base value. Values come through the eighteen-argument constructor or the setters and are
 * returned unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Notification extends BaseSync<Notification> {
    /**
     * Boxed Long, null under the no-argument constructor, while notification_type and to_hide
     * start at 0 and every String at null.
     */
    private Long id;
    private String sale_money;
    /**
     * Stored beside its base figure but independently; setting sale_money leaves
     * sale_money_growth_rate untouched, so callers keep each pair consistent themselves.
     */
    private String sale_money_growth_rate;
    private String quantity;
    private String quantity_growth_rate;
    private String sale_quantity;
    private String sale_quantity_growth_rate;
    private String order_total;
    private String order_total_growth_rate;
    private String avg_client_price;
    private String avg_client_price_growth_rate;
    private String have_paid;
    private String client_total;
    /**
     * Text like the other figures; nothing here compares it with any stock level.
     */
    private String remind_storage;
    private String notification;
    /**
     * An int with no range check; the meaning of each value is not defined in this class.
     */
    private int notification_type;
    private int to_hide;
    /**
     * Free text with no format enforced and no automatic filling.
     */
    private String this_time;

    /**
     * Eighteen positional arguments, fifteen of them Strings, ordered as each metric followed by
     * its rate; swapping a value with its rate, for example sale_money with
     * sale_money_growth_rate, compiles and is stored silently.
     */
    public Notification(Long id, String sale_money, String sale_money_growth_rate, String quantity, String quantity_growth_rate, String sale_quantity, String sale_quantity_growth_rate, String order_total, String order_total_growth_rate, String avg_client_price, String avg_client_price_growth_rate, String have_paid, String client_total, String remind_storage, String notification, int notification_type, int to_hide, String this_time) {
        this.id = id;
        this.sale_money = sale_money;
        this.sale_money_growth_rate = sale_money_growth_rate;
        this.quantity = quantity;
        this.quantity_growth_rate = quantity_growth_rate;
        this.sale_quantity = sale_quantity;
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
        this.order_total = order_total;
        this.order_total_growth_rate = order_total_growth_rate;
        this.avg_client_price = avg_client_price;
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
        this.have_paid = have_paid;
        this.client_total = client_total;
        this.remind_storage = remind_storage;
        this.notification = notification;
        this.notification_type = notification_type;
        this.to_hide = to_hide;
        this.this_time = this_time;
    }

    /**
     * Leaves all fields at their defaults; values then arrive only through the setters.
     */
    public Notification() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSale_money() {
        return this.sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public String getSale_money_growth_rate() {
        return this.sale_money_growth_rate;
    }

    public void setSale_money_growth_rate(String sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity_growth_rate() {
        return this.quantity_growth_rate;
    }

    public void setQuantity_growth_rate(String quantity_growth_rate) {
        this.quantity_growth_rate = quantity_growth_rate;
    }

    /**
     * sale_quantity is kept apart from quantity; neither is computed from the other here.
     */
    public String getSale_quantity() {
        return this.sale_quantity;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public String getSale_quantity_growth_rate() {
        return this.sale_quantity_growth_rate;
    }

    public void setSale_quantity_growth_rate(String sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public String getOrder_total() {
        return this.order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getOrder_total_growth_rate() {
        return this.order_total_growth_rate;
    }

    public void setOrder_total_growth_rate(String order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public String getAvg_client_price() {
        return this.avg_client_price;
    }

    public void setAvg_client_price(String avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public String getAvg_client_price_growth_rate() {
        return this.avg_client_price_growth_rate;
    }

    public void setAvg_client_price_growth_rate(String avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    public String getHave_paid() {
        return this.have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public String getClient_total() {
        return this.client_total;
    }

    public void setClient_total(String client_total) {
        this.client_total = client_total;
    }

    public String getRemind_storage() {
        return this.remind_storage;
    }

    public void setRemind_storage(String remind_storage) {
        this.remind_storage = remind_storage;
    }

    /**
     * Returns the notification text held in the field, not a Notification object.
     */
    public String getNotification() {
        return this.notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public int getNotification_type() {
        return this.notification_type;
    }

    public void setNotification_type(int notification_type) {
        this.notification_type = notification_type;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    /**
     * Accepts any int as the hide flag; nothing restricts it to 0 or 1.
     */
    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public String getThis_time() {
        return this.this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }
}
