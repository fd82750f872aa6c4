/*
 * Holds one exchange-rate entry for a storage document: ids and codes for a source and a target
 * currency, and a float rate. Getters return exactly what was set, so unset ids and codes read
 * null and an unset rate reads 0.0.
 */
package com.torritor.sellers.bean.storage;

/**
 * 入库单汇率
 */

public class StorageDetailRate {

    private String from_currency_id;//源货币ID
    private String from_currency_no;//源货币NO
    private String to_currency_id;//目标货币ID
    private String to_currency_no;//目标货币NO
    /**
     * A float keeps about seven significant decimal digits, so a rate with more digits is stored
     * rounded.
     */
    private float rate;

    public void setFrom_currency_id(String from_currency_id) {
        this.from_currency_id = from_currency_id;
    }

    public String getFrom_currency_id() {
        return from_currency_id;
    }

    public void setFrom_currency_no(String from_currency_no) {
        this.from_currency_no = from_currency_no;
    }

    public String getFrom_currency_no() {
        return from_currency_no;
    }

    public void setTo_currency_id(String to_currency_id) {
        this.to_currency_id = to_currency_id;
    }

    public String getTo_currency_id() {
        return to_currency_id;
    }

    public void setTo_currency_no(String to_currency_no) {
        this.to_currency_no = to_currency_no;
    }

    public String getTo_currency_no() {
        return to_currency_no;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }
}
