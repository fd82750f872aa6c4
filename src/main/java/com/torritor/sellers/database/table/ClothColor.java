/*
 * Links one cloth id to one color id with an update time, as a mutable holder that adds only
 * storage to BaseSync. The link ids are primitive longs that read 0 until set when the no-argument
 * constructor is used, while the boxed id stays null. Nothing checks that either referenced record
 * exists.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ClothColor extends BaseSync<ClothColor> {
    private Long id;
    private long cloth_id;//"面料id",
    private long color_id;//"面料颜色id",
    private String update_time;//"更新时间"

    public ClothColor(Long id, long cloth_id, long color_id, String update_time) {
        this.id = id;
        this.cloth_id = cloth_id;
        this.color_id = color_id;
        this.update_time = update_time;
    }

    public ClothColor() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCloth_id() {
        return this.cloth_id;
    }

    public void setCloth_id(long cloth_id) {
        this.cloth_id = cloth_id;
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
