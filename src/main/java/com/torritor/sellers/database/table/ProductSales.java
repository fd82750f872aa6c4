/*
 * Mutable bean extending BaseSync typed with itself that holds a product_id plus two String
 * values, last_instock_date and last_month_sales. They are filled through the four-argument
 * constructor, or through the setters after the empty constructor.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ProductSales extends BaseSync<ProductSales> {
    /**
     * A boxed Long, so it is null after the no-argument constructor, while product_id defaults to
     * 0.
     */
    private Long id;

    private long product_id;
    private String last_instock_date;   //   最后入库时间
    /**
     * Stored as text like the date above, so no numeric check applies, and null is accepted from
     * both the constructor and the setter.
     */
    private String last_month_sales;

    public ProductSales(Long id, long product_id, String last_instock_date,
            String last_month_sales) {
        this.id = id;
        this.product_id = product_id;
        this.last_instock_date = last_instock_date;
        this.last_month_sales = last_month_sales;
    }

    public ProductSales() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public String getLast_instock_date() {
        return this.last_instock_date;
    }

    public void setLast_instock_date(String last_instock_date) {
        this.last_instock_date = last_instock_date;
    }

    public String getLast_month_sales() {
        return this.last_month_sales;
    }

    public void setLast_month_sales(String last_month_sales) {
        this.last_month_sales = last_month_sales;
    }
}
