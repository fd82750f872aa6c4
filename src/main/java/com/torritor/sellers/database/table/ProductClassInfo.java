/*
 * Ties one product id to four class ids, class_1 through class_4, plus an update time. All five
 * links are primitive longs, so a record built with the empty constructor holds 0 in each until it
 * is set, while the id alone can remain null.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ProductClassInfo extends BaseSync<ProductClassInfo> {
    private Long id;
    private long product_id;
    /**
     * The four class fields have independent setters and nothing here checks them against each
     * other, so class_3 can be set while class_1 stays 0.
     */
    private long class_1;
    private long class_2;
    private long class_3;
    private long class_4;
    private String update_time;

    /**
     * The arguments are positional and all four class ids share the long type, so swapping two of
     * them compiles without complaint.
     */
    public ProductClassInfo(Long id, long product_id, long class_1, long class_2, long class_3, long class_4, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.class_1 = class_1;
        this.class_2 = class_2;
        this.class_3 = class_3;
        this.class_4 = class_4;
        this.update_time = update_time;
    }

    public ProductClassInfo() {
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

    public long getClass_1() {
        return class_1;
    }

    public void setClass_1(long class_1) {
        this.class_1 = class_1;
    }

    public long getClass_2() {
        return class_2;
    }

    public void setClass_2(long class_2) {
        this.class_2 = class_2;
    }

    public long getClass_3() {
        return class_3;
    }

    public void setClass_3(long class_3) {
        this.class_3 = class_3;
    }

    public long getClass_4() {
        return class_4;
    }

    public void setClass_4(long class_4) {
        this.class_4 = class_4;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
