/*
 * Pairs one accessory id with one color id plus an update time, as a mutable holder that adds only
 * storage to BaseSync. Both link ids are primitive longs, so a record built with the no-argument
 * constructor reports 0 for each until the setters run, while id stays null.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class AccessoryColor extends BaseSync<AccessoryColor> {
    private Long id;
    private long accessory_id;
    private long color_id;
    private String update_time;//"更新时间"

    public AccessoryColor(Long id, long accessory_id, long color_id, String update_time) {
        this.id = id;
        this.accessory_id = accessory_id;
        this.color_id = color_id;
        this.update_time = update_time;
    }

    public AccessoryColor() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAccessory_id() {
        return this.accessory_id;
    }

    public void setAccessory_id(long accessory_id) {
        this.accessory_id = accessory_id;
    }

    public long getColor_id() {
        return this.color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
