/*
 * Bundles an int status, two time Strings and a list of DaySale entries behind plain get/set
 * pairs, with no defaults beyond Java's and no null handling.
 */
package com.torritor.sellers.bean.other;

import java.util.List;

public class WeekSale {
    /**
     * Primitive, so it reads 0 before setStatus is called, while the other fields read null.
     */
    private int status;
    private String this_time;
    private String time_zone;
    /**
     * The list reference is stored and returned without copying, so changes made through it by any
     * holder are seen by every other holder.
     */
    private List<DaySale> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    public List<DaySale> getList() {
        return list;
    }

    public void setList(List<DaySale> list) {
        this.list = list;
    }
}
