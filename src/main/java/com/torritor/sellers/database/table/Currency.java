/*
 * Holds one currency record, extending BaseSync parameterized with Currency: its number, name and
 * symbol, hide and delete flags, and last update time. Values are set through the seven-argument
 * constructor or the setters and read back through getters, with no checks or conversion.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Currency extends BaseSync<Currency> {
    private Long id;
    /**
     * NO
     */
    private String currency_no;
    /**
     * 货币名称
     */
    private String currency_name;
    /**
     * 是否隐藏
     */
    private int to_hide;
    /**
     * 是否删除
     */
    private int is_delete;
    /**
     * 更新时间
     */
    private String update_time;

    /**
     * Declared after update_time but passed fourth to the constructor, right after currency_name;
     * positional callers must follow the constructor order, not the field order.
     */
    private String currency_symbol;

    public Currency(Long id, String currency_no, String currency_name,String currency_symbol, int to_hide, int is_delete, String update_time) {
        this.id = id;
        this.currency_no = currency_no;
        this.currency_name = currency_name;
        this.currency_symbol = currency_symbol;
        this.to_hide = to_hide;
        this.is_delete = is_delete;
        this.update_time = update_time;
    }

    public Currency() {
    }


    /**
     * Returns null for an object built with the no-argument constructor until setId is called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCurrency_no() {
        return this.currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getCurrency_name() {
        return this.currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public int getIs_delete() {
        return this.is_delete;
    }

    /**
     * is_delete and to_hide are stored independently as ints, so a record can carry any
     * combination of the two values.
     */
    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }
}
