/*
 * Pairs a paid type with a region by storing both ids as Strings, alongside its own Long id and an
 * update time, and extends BaseSync typed on itself.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PaidTypeRegion extends BaseSync<PaidTypeRegion> {
    private Long id;
    private String paid_type_id;
    private String region_id;
    private String update_time;

    public PaidTypeRegion(Long id, String paid_type_id, String region_id, String update_time) {
        this.id = id;
        this.paid_type_id = paid_type_id;
        this.region_id = region_id;
        this.update_time = update_time;
    }

    public PaidTypeRegion() {}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns "" for a null field, so a missing link reads the same as an empty one.
     * PaidType.getId returns a Long, so comparing the two needs a conversion.
     */
    public String getPaid_type_id() {
        return paid_type_id == null ? "" : paid_type_id;
    }

    public void setPaid_type_id(String paid_type_id) {
        this.paid_type_id = paid_type_id;
    }

    public String getRegion_id() {
        return region_id == null ? "" : region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
