/*
 * Stores a fit text for a product id, with its own Long id and an update time, and extends
 * BaseSync typed on itself. Getters return stored values, so getFit can return null.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ProductFit extends BaseSync<ProductFit> {
    private Long id;
    /**
     * Primitive long, so it reads 0 when never set, unlike the boxed id.
     */
    private long product_id;
    private String fit;
    private String update_time;

    public ProductFit(Long id, long product_id, String fit, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.fit = fit;
        this.update_time = update_time;
    }

    public ProductFit() {}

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

    public String getFit() {
        return fit;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
