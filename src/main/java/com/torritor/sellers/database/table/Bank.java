/*
 * Holds one Bank row: a boxed id, an account name, a currency id, an int to_hide value and an
 * update time kept as a String. It is filled either by the five-argument constructor or by the
 * empty constructor followed by setters, and the setters store values as given without checks.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Bank extends BaseSync<Bank> {
    /**
     * This is a boxed Long, unlike the primitive currency_id, so it can be null.
     */
    private Long id;
    private String account_name;
    private long currency_id;
    private int to_hide;
    private String update_time;

    public Bank(Long id, String account_name, long currency_id, int to_hide, String update_time) {
        this.id = id;
        this.account_name = account_name;
        this.currency_id = currency_id;
        this.to_hide = to_hide;
        this.update_time = update_time;
    }

    /**
     * This leaves id, account_name and update_time null, and currency_id and to_hide at 0.
     */
    public Bank() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public long getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
