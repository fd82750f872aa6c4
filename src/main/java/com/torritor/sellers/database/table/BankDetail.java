/*
 * Holds one BankDetail row, which links a bank_id to a paid_type. Both are primitive longs beside
 * a boxed id and a String update time, filled by the four-argument constructor or by setters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class BankDetail extends BaseSync<BankDetail> {
    private Long id;
    private long bank_id;
    private long paid_type;
    private String update_time;

    public BankDetail(Long id, long bank_id, long paid_type, String update_time) {
        this.id = id;
        this.bank_id = bank_id;
        this.paid_type = paid_type;
        this.update_time = update_time;
    }

    /**
     * This leaves id and update_time null, and bank_id and paid_type at 0, until the setters run.
     */
    public BankDetail() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBank_id() {
        return bank_id;
    }

    public void setBank_id(long bank_id) {
        this.bank_id = bank_id;
    }

    public long getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(long paid_type) {
        this.paid_type = paid_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
