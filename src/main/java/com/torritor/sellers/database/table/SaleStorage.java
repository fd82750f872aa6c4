/*
 * Holds one stock record keyed by product, colour and size ids, with the quantity kept in several
 * float fields. Constructors and setters store values as given and getters return them unchanged,
 * with no check that the parts agree with the total. It extends BaseSync typed with itself, which
 * this file does not call.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

//预存库存表
public class SaleStorage extends BaseSync<SaleStorage>{
    /**
     * Null under the no-argument constructor, unlike the primitive ids below, which start at 0.
     */
    private Long id;
    private long product_id;//货品Id
    private long color_id;//颜色Id
    private long size_id;//尺码Id
    /**
     * These are floats here, so a value such as 0.1 is held only approximately in binary; Storage
     * holds capability, dozen and mantissa as ints instead.
     */
    private float quantity;// 总库存数
    private float capability;//打底转换
    private float dozen;//整数
    private float mantissa;//尾数
    private String insert_time;//用于添加时间
    /**
     * Copies its nine arguments into the fields in this order; the three long ids and the four
     * floats sit side by side, so swapped arguments compile unnoticed.
     */
    public SaleStorage(Long id, long product_id, long color_id, long size_id, float quantity,float capability,float dozen,float mantissa, String insert_time) {
        this.id = id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.quantity = quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.mantissa = mantissa;
        this.insert_time = insert_time;
    }
    public SaleStorage(){}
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
    public float getQuantity() {
        return this.quantity;
    }
    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }
    public float getCapability() {
        return capability;
    }
    public void setCapability(float capability) {
        this.capability = capability;
    }
    public float getDozen() {
        return dozen;
    }
    public void setDozen(float dozen) {
        this.dozen = dozen;
    }
    public float getMantissa() {
        return mantissa;
    }
    public void setMantissa(float mantissa) {
        this.mantissa = mantissa;
    }
    public String getInsert_time() {
        return this.insert_time;
    }
    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }
}
