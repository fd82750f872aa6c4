/*
 * Holds one product's price record as a mutable bean that extends BaseSync typed with itself. It
 * has a product_id, nine numbered slots in each of four price families (last_price, avg_price,
 * sale_last_price, sale_avg_price), a storage_price and an update_time, all kept as unparsed
 * Strings. Values go in through the 40-argument constructor, or through the no-argument
 * constructor followed by setters, and are read back unchanged through the matching getters. No
 * method here computes, validates or converts anything, so any numeric or date format is whatever
 * the caller stored.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class ProductPrice extends BaseSync<ProductPrice> {
    /**
     * A boxed Long, so unlike product_id it stays null until a value is supplied.
     */
    private Long id;

    /**
     * A primitive long, so a bean made by the no-argument constructor reports product_id 0, and
     * this class cannot tell that apart from a real 0.
     */
    private long product_id;
    /**
     * Slots 1 to 8 of each price family are declared together here, but slot 9 of every family is
     * declared after update_time below, and the constructor follows the same split.
     */
    private String last_price_1;  //        采购大类1
    private String last_price_2;  //        采购大类2
    private String last_price_3;  //        采购大类3
    private String last_price_4;  //        采购大类4
    private String last_price_5;  //        采购大类5
    private String last_price_6;  //        采购大类6
    private String last_price_7;  //        采购大类7
    private String last_price_8;  //        采购大类8
    /**
     * The average-price slots mirror the last-price slots one for one, but nothing here links
     * avg_price_n to last_price_n; each is set and read on its own.
     */
    private String avg_price_1;   //        采购大类1
    private String avg_price_2;   //        采购大类2
    private String avg_price_3;   //        采购大类3
    private String avg_price_4;   //        采购大类4
    private String avg_price_5;   //        采购大类5
    private String avg_price_6;   //        采购大类6
    private String avg_price_7;   //        采购大类7
    private String avg_price_8;   //        采购大类8
    /**
     * The sale_ families repeat the same eight-slot layout, and like every price here they are
     * Strings, so a blank, null or non-numeric value is stored without complaint.
     */
    private String sale_last_price_1; //    销售大类1
    private String sale_last_price_2; //    销售大类2
    private String sale_last_price_3; //    销售大类3
    private String sale_last_price_4; //    销售大类4
    private String sale_last_price_5; //    销售大类5
    private String sale_last_price_6; // ： 销售大类6
    private String sale_last_price_7; // ： 销售大类7
    private String sale_last_price_8; // ： 销售大类8
    private String sale_avg_price_1;  // ： 销售大类1
    private String sale_avg_price_2;  // ： 销售大类2
    private String sale_avg_price_3;  // ： 销售大类3
    private String sale_avg_price_4;  // ： 销售大类4
    private String sale_avg_price_5;  // ： 销售大类5
    private String sale_avg_price_6;  // ： 销售大类6
    private String sale_avg_price_7;  // ： 销售大类7
    private String sale_avg_price_8;  // ： 销售大类8
    /**
     * A single value outside the numbered families, with no slot index.
     */
    private String storage_price; // ：    成本价
    /**
     * A plain String, so no date format is enforced. If two values are compared as Strings, the
     * order is by text, which matches time order only for a fixed-width format.
     */
    private String update_time; // ： 更新时间
    /**
     * The ninth slot of each of the four families, declared after all the other fields.
     */
    private String last_price_9;
    private String avg_price_9;
    private String sale_last_price_9;
    private String sale_avg_price_9;

    /**
     * Copies all 40 arguments straight into fields with no checks. The order is id, product_id,
     * last_price_1 to 8, avg_price_1 to 8, sale_last_price_1 to 8, sale_avg_price_1 to 8,
     * storage_price, update_time, then last_price_9, avg_price_9, sale_last_price_9 and
     * sale_avg_price_9, which gives 2 + 32 + 2 + 4 = 40. Because 38 of them are Strings, swapping
     * two neighbouring arguments still compiles and silently stores each value in the wrong field.
     */
    public ProductPrice(Long id, long product_id, String last_price_1,
            String last_price_2, String last_price_3, String last_price_4,
            String last_price_5, String last_price_6, String last_price_7,
            String last_price_8, String avg_price_1, String avg_price_2,
            String avg_price_3, String avg_price_4, String avg_price_5,
            String avg_price_6, String avg_price_7, String avg_price_8,
            String sale_last_price_1, String sale_last_price_2,
            String sale_last_price_3, String sale_last_price_4,
            String sale_last_price_5, String sale_last_price_6,
            String sale_last_price_7, String sale_last_price_8,
            String sale_avg_price_1, String sale_avg_price_2,
            String sale_avg_price_3, String sale_avg_price_4,
            String sale_avg_price_5, String sale_avg_price_6,
            String sale_avg_price_7, String sale_avg_price_8,
            String storage_price, String update_time, String last_price_9,
            String avg_price_9, String sale_last_price_9, String sale_avg_price_9) {
        // id may be passed as null and is stored as given.
        this.id = id;
        this.product_id = product_id;
        this.last_price_1 = last_price_1;
        this.last_price_2 = last_price_2;
        this.last_price_3 = last_price_3;
        this.last_price_4 = last_price_4;
        this.last_price_5 = last_price_5;
        this.last_price_6 = last_price_6;
        this.last_price_7 = last_price_7;
        this.last_price_8 = last_price_8;
        this.avg_price_1 = avg_price_1;
        this.avg_price_2 = avg_price_2;
        this.avg_price_3 = avg_price_3;
        this.avg_price_4 = avg_price_4;
        this.avg_price_5 = avg_price_5;
        this.avg_price_6 = avg_price_6;
        this.avg_price_7 = avg_price_7;
        this.avg_price_8 = avg_price_8;
        this.sale_last_price_1 = sale_last_price_1;
        this.sale_last_price_2 = sale_last_price_2;
        this.sale_last_price_3 = sale_last_price_3;
        this.sale_last_price_4 = sale_last_price_4;
        this.sale_last_price_5 = sale_last_price_5;
        this.sale_last_price_6 = sale_last_price_6;
        this.sale_last_price_7 = sale_last_price_7;
        this.sale_last_price_8 = sale_last_price_8;
        this.sale_avg_price_1 = sale_avg_price_1;
        this.sale_avg_price_2 = sale_avg_price_2;
        this.sale_avg_price_3 = sale_avg_price_3;
        this.sale_avg_price_4 = sale_avg_price_4;
        this.sale_avg_price_5 = sale_avg_price_5;
        this.sale_avg_price_6 = sale_avg_price_6;
        this.sale_avg_price_7 = sale_avg_price_7;
        this.sale_avg_price_8 = sale_avg_price_8;
        this.storage_price = storage_price;
        this.update_time = update_time;
        // The slot-9 values arrive as the last four arguments, after update_time, not beside slots
        // 1 to 8.
        this.last_price_9 = last_price_9;
        this.avg_price_9 = avg_price_9;
        this.sale_last_price_9 = sale_last_price_9;
        this.sale_avg_price_9 = sale_avg_price_9;
    }

    /**
     * Leaves every String and id null and product_id 0; the setters are then the way to fill the
     * record.
     */
    public ProductPrice() {
    }

    /**
     * May return null when no id was supplied, so assigning the result to a long throws a
     * NullPointerException on unboxing.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Never null; returns 0 when unset.
     */
    public long getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    /**
     * Each numbered slot has a getter and a setter that read or replace one field directly. The
     * setters accept null and any text, and since Strings are immutable, a returned value cannot
     * alter this record.
     */
    public String getLast_price_1() {
        return this.last_price_1;
    }

    public void setLast_price_1(String last_price_1) {
        this.last_price_1 = last_price_1;
    }

    public String getLast_price_2() {
        return this.last_price_2;
    }

    public void setLast_price_2(String last_price_2) {
        this.last_price_2 = last_price_2;
    }

    public String getLast_price_3() {
        return this.last_price_3;
    }

    public void setLast_price_3(String last_price_3) {
        this.last_price_3 = last_price_3;
    }

    public String getLast_price_4() {
        return this.last_price_4;
    }

    public void setLast_price_4(String last_price_4) {
        this.last_price_4 = last_price_4;
    }

    public String getLast_price_5() {
        return this.last_price_5;
    }

    public void setLast_price_5(String last_price_5) {
        this.last_price_5 = last_price_5;
    }

    public String getLast_price_6() {
        return this.last_price_6;
    }

    public void setLast_price_6(String last_price_6) {
        this.last_price_6 = last_price_6;
    }

    public String getLast_price_7() {
        return this.last_price_7;
    }

    public void setLast_price_7(String last_price_7) {
        this.last_price_7 = last_price_7;
    }

    public String getLast_price_8() {
        return this.last_price_8;
    }

    public void setLast_price_8(String last_price_8) {
        this.last_price_8 = last_price_8;
    }

    /**
     * The avg_price accessors behave the same way, with one getter and one setter for each of
     * slots 1 to 8.
     */
    public String getAvg_price_1() {
        return this.avg_price_1;
    }

    public void setAvg_price_1(String avg_price_1) {
        this.avg_price_1 = avg_price_1;
    }

    public String getAvg_price_2() {
        return this.avg_price_2;
    }

    public void setAvg_price_2(String avg_price_2) {
        this.avg_price_2 = avg_price_2;
    }

    public String getAvg_price_3() {
        return this.avg_price_3;
    }

    public void setAvg_price_3(String avg_price_3) {
        this.avg_price_3 = avg_price_3;
    }

    public String getAvg_price_4() {
        return this.avg_price_4;
    }

    public void setAvg_price_4(String avg_price_4) {
        this.avg_price_4 = avg_price_4;
    }

    public String getAvg_price_5() {
        return this.avg_price_5;
    }

    public void setAvg_price_5(String avg_price_5) {
        this.avg_price_5 = avg_price_5;
    }

    public String getAvg_price_6() {
        return this.avg_price_6;
    }

    public void setAvg_price_6(String avg_price_6) {
        this.avg_price_6 = avg_price_6;
    }

    public String getAvg_price_7() {
        return this.avg_price_7;
    }

    public void setAvg_price_7(String avg_price_7) {
        this.avg_price_7 = avg_price_7;
    }

    public String getAvg_price_8() {
        return this.avg_price_8;
    }

    public void setAvg_price_8(String avg_price_8) {
        this.avg_price_8 = avg_price_8;
    }

    /**
     * These are the sale last-price accessors for slots 1 to 8; slot 9 has its own pair near the
     * end of the class.
     */
    public String getSale_last_price_1() {
        return this.sale_last_price_1;
    }

    public void setSale_last_price_1(String sale_last_price_1) {
        this.sale_last_price_1 = sale_last_price_1;
    }

    public String getSale_last_price_2() {
        return this.sale_last_price_2;
    }

    public void setSale_last_price_2(String sale_last_price_2) {
        this.sale_last_price_2 = sale_last_price_2;
    }

    public String getSale_last_price_3() {
        return this.sale_last_price_3;
    }

    public void setSale_last_price_3(String sale_last_price_3) {
        this.sale_last_price_3 = sale_last_price_3;
    }

    public String getSale_last_price_4() {
        return this.sale_last_price_4;
    }

    public void setSale_last_price_4(String sale_last_price_4) {
        this.sale_last_price_4 = sale_last_price_4;
    }

    public String getSale_last_price_5() {
        return this.sale_last_price_5;
    }

    public void setSale_last_price_5(String sale_last_price_5) {
        this.sale_last_price_5 = sale_last_price_5;
    }

    public String getSale_last_price_6() {
        return this.sale_last_price_6;
    }

    public void setSale_last_price_6(String sale_last_price_6) {
        this.sale_last_price_6 = sale_last_price_6;
    }

    public String getSale_last_price_7() {
        return this.sale_last_price_7;
    }

    public void setSale_last_price_7(String sale_last_price_7) {
        this.sale_last_price_7 = sale_last_price_7;
    }

    public String getSale_last_price_8() {
        return this.sale_last_price_8;
    }

    public void setSale_last_price_8(String sale_last_price_8) {
        this.sale_last_price_8 = sale_last_price_8;
    }

    /**
     * These are the sale average-price accessors for slots 1 to 8, again with no conversion or
     * range checks.
     */
    public String getSale_avg_price_1() {
        return this.sale_avg_price_1;
    }

    public void setSale_avg_price_1(String sale_avg_price_1) {
        this.sale_avg_price_1 = sale_avg_price_1;
    }

    public String getSale_avg_price_2() {
        return this.sale_avg_price_2;
    }

    public void setSale_avg_price_2(String sale_avg_price_2) {
        this.sale_avg_price_2 = sale_avg_price_2;
    }

    public String getSale_avg_price_3() {
        return this.sale_avg_price_3;
    }

    public void setSale_avg_price_3(String sale_avg_price_3) {
        this.sale_avg_price_3 = sale_avg_price_3;
    }

    public String getSale_avg_price_4() {
        return this.sale_avg_price_4;
    }

    public void setSale_avg_price_4(String sale_avg_price_4) {
        this.sale_avg_price_4 = sale_avg_price_4;
    }

    public String getSale_avg_price_5() {
        return this.sale_avg_price_5;
    }

    public void setSale_avg_price_5(String sale_avg_price_5) {
        this.sale_avg_price_5 = sale_avg_price_5;
    }

    public String getSale_avg_price_6() {
        return this.sale_avg_price_6;
    }

    public void setSale_avg_price_6(String sale_avg_price_6) {
        this.sale_avg_price_6 = sale_avg_price_6;
    }

    public String getSale_avg_price_7() {
        return this.sale_avg_price_7;
    }

    public void setSale_avg_price_7(String sale_avg_price_7) {
        this.sale_avg_price_7 = sale_avg_price_7;
    }

    public String getSale_avg_price_8() {
        return this.sale_avg_price_8;
    }

    public void setSale_avg_price_8(String sale_avg_price_8) {
        this.sale_avg_price_8 = sale_avg_price_8;
    }

    /**
     * Returns the stored text unchanged, so callers doing arithmetic must parse it themselves and
     * decide what null or blank means.
     */
    public String getStorage_price() {
        return this.storage_price;
    }

    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }

    /**
     * Returns the same text that was passed to the constructor or to setUpdate_time; no setter
     * here refreshes it when other fields change.
     */
    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * These are the slot-9 accessors for the four families; they differ from slots 1 to 8 only in
     * position and behave identically.
     */
    public String getLast_price_9() {
        return this.last_price_9;
    }

    public void setLast_price_9(String last_price_9) {
        this.last_price_9 = last_price_9;
    }

    public String getAvg_price_9() {
        return this.avg_price_9;
    }

    public void setAvg_price_9(String avg_price_9) {
        this.avg_price_9 = avg_price_9;
    }

    public String getSale_last_price_9() {
        return this.sale_last_price_9;
    }

    public void setSale_last_price_9(String sale_last_price_9) {
        this.sale_last_price_9 = sale_last_price_9;
    }

    public String getSale_avg_price_9() {
        return this.sale_avg_price_9;
    }

    public void setSale_avg_price_9(String sale_avg_price_9) {
        this.sale_avg_price_9 = sale_avg_price_9;
    }
}
