/*
 * Holds one stock entry, extending BaseSync parameterized with MaterialStorage: a material type,
 * material id, color id, quantity and insert time. Values pass unchanged through the six-argument
 * constructor, the setters and the getters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class MaterialStorage extends BaseSync<MaterialStorage> {
    /**
     * Boxed Long, null under the no-argument constructor, while material_type, material_id and
     * color_id read 0 until set.
     */
    private Long id;
    /**
     * 类型
     */
    private int material_type;
    /**
     * 物料ID
     */
    private long material_id;
    /**
     * 颜色ID
     */
    private long color_id;
    /**
     * 数量
     */
    private String quantity;
    /**
     * 录入时间
     */
    private String insert_time;

    /**
     * material_id and color_id are both long and adjacent, so swapping them compiles and stores
     * them crossed.
     */
    public MaterialStorage(Long id, int material_type, long material_id, long color_id, String quantity, String insert_time) {
        this.id = id;
        this.material_type = material_type;
        this.material_id = material_id;
        this.color_id = color_id;
        this.quantity = quantity;
        this.insert_time = insert_time;
    }

    public MaterialStorage() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMaterial_type() {
        return this.material_type;
    }

    /**
     * A bare int; nothing here limits it to a set of known types.
     */
    public void setMaterial_type(int material_type) {
        this.material_type = material_type;
    }

    public long getMaterial_id() {
        return this.material_id;
    }

    public void setMaterial_id(long material_id) {
        this.material_id = material_id;
    }

    public long getColor_id() {
        return this.color_id;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public String getQuantity() {
        return this.quantity;
    }

    /**
     * Quantity is text, not a number; no parsing, sign check or arithmetic happens here, so
     * callers that total quantities must parse the text first.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getInsert_time() {
        return this.insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }
}
