/*
 * Records a quantity for one product, color and size under an int process_type, plus an update
 * time. Unlike ProductColor and ProductSize, it keeps only the raw ids and loads no related
 * objects.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ProductionProgress extends BaseSync<ProductionProgress> {
    private Long id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * The int is stored as given; no allowed range is checked here.
     */
    private int process_type;
    /**
     * The quantity is kept as a String, so any arithmetic on it needs parsing by the caller, and
     * non-numeric text is not rejected here.
     */
    private String quantity;
    private String update_time;

    /**
     * The three id arguments are all long and positional, so their order must be product, color,
     * then size.
     */
    public ProductionProgress(Long id, long product_id, long color_id, long size_id, int process_type, String quantity, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.process_type = process_type;
        this.quantity = quantity;
        this.update_time = update_time;
    }

    public ProductionProgress() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getColor_id() {
        return color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public long getSize_id() {
        return size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public int getProcess_type() {
        return process_type;
    }

    public void setProcess_type(int process_type) {
        this.process_type = process_type;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
