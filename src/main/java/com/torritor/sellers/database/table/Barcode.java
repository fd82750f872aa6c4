/*
 * Carries one barcode record that ties a barcode string to a product, color and size id triple,
 * with creation, hide and user fields alongside. Values enter through the 10-argument constructor
 * or the setters and come back unchanged through the getters. Nothing here checks that the ids
 * exist or that the barcode is unique.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Barcode extends BaseSync<Barcode> {
    private Long id;
    /**
     * Stored as text so leading zeros survive: "0012" stays four characters, where a numeric type
     * would give 12.
     */
    private String barcode_no;//"条形码",
    private int auto_create;//"是否自动生成  0 否 1 是",
    /**
     * The three ids are primitive longs, so a record made with the no-argument constructor holds 0
     * for each, not null, until they are set.
     */
    private long p_id;
    private long color_id;
    private long size_id;
    private int to_hide;//"是否删除  0 否 1 是",
    private int add_user;//"创建人",
    private int edit_user;//"更新人",
    private String update_time;//"更新时间"

    /**
     * Takes every field positionally. p_id, color_id and size_id are adjacent longs, so passing
     * them in the wrong order compiles and silently points the barcode at another variant.
     */
    public Barcode(Long id, String barcode_no, int auto_create, long p_id, long color_id, long size_id, int to_hide, int add_user, int edit_user, String update_time) {
        this.id = id;
        this.barcode_no = barcode_no;
        this.auto_create = auto_create;
        this.p_id = p_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.update_time = update_time;
    }

    public Barcode() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBarcode_no() {
        return this.barcode_no;
    }

    public void setBarcode_no(String barcode_no) {
        this.barcode_no = barcode_no;
    }

    public int getAuto_create() {
        return this.auto_create;
    }

    public void setAuto_create(int auto_create) {
        this.auto_create = auto_create;
    }

    public long getP_id() {
        return this.p_id;
    }

    public void setP_id(long p_id) {
        this.p_id = p_id;
    }

    public long getColor_id() {
        return this.color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public long getSize_id() {
        return this.size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
