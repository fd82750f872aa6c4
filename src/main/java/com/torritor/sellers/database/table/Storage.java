/*
 * Holds one stock record keyed by product, colour and size ids that also carries a warehouse id,
 * storing a float total beside int capability, dozen and mantissa values; nothing here relates the
 * parts to the total. Constructors and setters copy values unchanged and getters return them. It
 * extends BaseSync typed with itself.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Storage extends BaseSync<Storage>{
    private Long id;
    /**
     * Text, while the product, colour and size ids are longs; no conversion happens here.
     */
    private String warehouse_id;//仓库Id
    private long product_id;//货品Id
    private long color_id;//颜色Id
    private long size_id;//尺码Id
    private float quantity;// 总库存数
    /**
     * Ints here, whereas SaleStorage stores the same three fields as floats, so a caller holding a
     * float must cast it explicitly, dropping any fraction, before setting it.
     */
    private int capability;//打底转换
    private int dozen;//整数
    private int mantissa;//尾数
    private String insert_time;//用于添加时间



    /**
     * Assigns ten arguments in this order; the adjacent long ids and the three adjacent ints can
     * be swapped at a call site without a compile error.
     */
    public Storage(Long id, String warehouse_id, long product_id, long color_id, long size_id, float quantity, int capability, int dozen, int mantissa, String insert_time) {
        this.id = id;
        this.warehouse_id = warehouse_id;
        this.product_id = product_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.quantity = quantity;
        this.capability = capability;
        this.dozen = dozen;
        this.mantissa = mantissa;
        this.insert_time = insert_time;
    }
    public Storage(){}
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
    public String getInsert_time() {
        return this.insert_time;
    }
    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
