/*
 * Carries one detail row tied to a sale order by sale_order_id. It names the product, color, size
 * and warehouse, plus price, box, item, parts, quantity, capability, dozen, mantissa and discount
 * values. Nothing is derived or validated here; every figure is stored and returned exactly as
 * given.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class SaleOrderDetail extends BaseSync<SaleOrderDetail> {
    private Long id;
    /**
     * Each id here is a primitive long, so a record from the empty constructor reads 0 for every
     * link until it is set.
     */
    private long sale_order_id;
    private long product_id;
    private long color_id;
    private long size_id;
    /**
     * price, box, quantity and discount are Strings, so any total or discounted amount must be
     * computed by callers after parsing; this class does no arithmetic.
     */
    private String price;
    private String box;
    /**
     * item, parts, capability, dozen and mantissa are plain ints with no range check and no
     * enforced relation to quantity.
     */
    private int item;
    private int parts;
    private String quantity;
    private int capability;
    private int dozen;
    private int mantissa;
    private String discount;
    /**
     * The warehouse id is stored as given; no warehouse record is loaded here, unlike the lazy
     * relations in ProductColor.
     */
    private long warehouse_id;

    /**
     * Fifteen positional arguments include several adjacent ints, so a swapped pair such as dozen
     * and mantissa compiles silently; the order must follow the field order above.
     */
    public SaleOrderDetail(Long id, long sale_order_id, long product_id, long color_id, long size_id, String price, String box, int item, int parts, String quantity, int capability, int dozen, int mantissa, String discount, long warehouse_id) {
        this.id = id;
        this.sale_order_id = sale_order_id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.price = price;
        this.box = box;
        this.item = item;
        this.parts = parts;
        this.quantity = quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.mantissa = mantissa;
        this.discount = discount;
        this.warehouse_id = warehouse_id;
    }

    public SaleOrderDetail() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSale_order_id() {
        return sale_order_id;
    }

    public void setSale_order_id(long sale_order_id) {
        this.sale_order_id = sale_order_id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBox() {
        return box;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public int getParts() {
        return parts;
    }

    public void setParts(int parts) {
        this.parts = parts;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public int getDozen() {
        return dozen;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public int getMantissa() {
        return mantissa;
    }

    public void setMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public long getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(long warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
