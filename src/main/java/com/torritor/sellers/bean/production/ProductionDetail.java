/*
 * Holds one product row keyed by product, color and size, with its prices, counts and flags, and
 * nested lists of other rows, pictures and stock. Callers fill the row through setters and read it
 * back through getters. The color and size id getters write "0" into an empty id, and compareTo
 * reads through those same getters, so sorting can change a row's stored ids. clone gives a
 * shallow copy: the copy takes new scalar values independently but shares its lists with the
 * source. Rows sort by product number, then color id, size id, mantissa and capability.
 */
package com.torritor.sellers.bean.production;

import android.support.annotation.NonNull;

import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ParseUtils;

import java.util.List;

/**
 * Cloneable backs the clone override below, and Comparable backs the five-key ordering in
 * compareTo.
 */
public class ProductionDetail implements Cloneable, Comparable<ProductionDetail> {
    private boolean autoAddOne;
    //供货商ID
    private String factory_id;
    //销售订单ID
    private String sale_order_id;
    //仓库
    private String warehouse_id;
    private String id;
    private String product_id;
    private String color_id;
    private String size_id;
    private String price;
    private String item;
    /**
     * quantity and sum_qua are floats, while most other amounts in this class are kept as strings
     * and are never parsed here.
     */
    private float quantity;
    private float sum_qua;
    private String money;

    private String product_name;
    private String product_no;
    private String size_name;
    private String size_no;
    private String color_name;
    private String color_no;
    /**
     * sale_price is a float, while wholesale_price and retail_price are strings returned exactly
     * as set.
     */
    private float sale_price;
    private String wholesale_price;
    private String retail_price;
    //盒数
    private String box;
    // 容量
    private int capability = 1;
    //打数
    private int dozen = 1;
    //尾数
    private int mantissa = 1;
    //是否是集合的分尺码显示类型
    private boolean show_ditto;
    //折扣
    private float discount;
    //图片地址
    private String file_url;
    //图片地址是否为空
    private boolean isUrlEmpty;
    //销售底单是否已经销售
    private boolean isSaled;
    //是否采购订单
    private boolean isOrder;

    /**
     * The getters in this class return these dml_ strings unchanged, with no default for null or
     * empty.
     */
    private String dml_capability;
    private String dml_dozen;
    private String dml_quantity;
    private String dml_money;
    private String dml_discount;
    private String dml_discount_money;
    private String edml_money;
    //多打
    private String dml_pack;
    //多配
    private String dml_parts;
    //套装配比的总数量
    private String dml_sum_qua;
    private String dml_price;
    private String dml_sum_quantity;
    //打的小数位数
    private String dd_mantissa;

    /**
     * colorList and sizeList hold further instances of this same class, so one row can nest
     * others; clone shares these list objects with the source.
     */
    private List<ProductionDetail> colorList;
    private List<ProductionDetail> sizeList;
    private List<Gallery> pics;
    private List<Storage> storageList;

    private String real_dis;
    //购买上限、订货上限
    private float max;
    //购买价、订货价
    private String max_price;
    private String org_pr;
    //包装
    private String pack;
    private String parts;
    private boolean isClose;
    /**
     * resetStorage starts as true, so a new row reports isResetStorage true until
     * setResetStorage(false) is called.
     */
    private boolean resetStorage=true;

    public boolean isUrlEmpty() {
        return isUrlEmpty;
    }

    public void setUrlEmpty(boolean urlEmpty) {
        isUrlEmpty = urlEmpty;
    }


    public List<ProductionDetail> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<ProductionDetail> sizeList) {
        this.sizeList = sizeList;
    }

    public List<ProductionDetail> getColorList() {
        return colorList;
    }

    public void setColorList(List<ProductionDetail> colorList) {
        this.colorList = colorList;
    }

    public boolean isAutoAddOne() {
        return autoAddOne;
    }

    public void setAutoAddOne(boolean autoAddOne) {
        this.autoAddOne = autoAddOne;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public float getSale_price() {
        return sale_price;
    }

    public void setSale_price(float sale_price) {
        this.sale_price = sale_price;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * When StringUtils.isEmpty reports the id empty, the getter stores "0" into the field before
     * returning it. Later reads, compareTo calls and clones therefore all see "0", and a row whose
     * color was never set returns "0".
     */
    public String getColor_id() {
        if (StringUtils.isEmpty(color_id)) {
            color_id = "0";
        }
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    /**
     * Same rule as getColor_id: an empty size id is replaced in the field by "0" and returned.
     */
    public String getSize_id() {
        if (StringUtils.isEmpty(size_id)) {
            size_id = "0";
        }
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    /**
     * capability, dozen and mantissa all start at 1, so a row that is never set still has nonzero
     * counts; compareTo orders capability descending and mantissa ascending.
     */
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

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(float sum_qua) {
        this.sum_qua = sum_qua;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDml_price() {
        return dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public String getDml_money() {
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getDd_mantissa() {
        return dd_mantissa;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    public List<Gallery> getPics() {
        return pics;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public boolean isShow_ditto() {
        return show_ditto;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    public List<Storage> getStorageList() {
        return storageList;
    }

    public void setStorageList(List<Storage> storageList) {
        this.storageList = storageList;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    /**
     * Object.clone copies every field by value, so numbers and string references on the copy
     * change independently. colorList, sizeList, pics and storageList still point to the same list
     * objects as the source. The class implements Cloneable, so the catch branch is not reached
     * and the copy is returned.
     */
    @Override
    public Object clone() {
        ProductionDetail pd = null;
        try {
            pd = (ProductionDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return pd;
    }


    public String getMax_price() {
        return max_price;
    }


    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public String getSize_no() {
        return size_no;
    }

    public String getColor_no() {
        return color_no;
    }


    public boolean isClose() {
        return isClose;
    }


    public void setClose(boolean close) {
        isClose = close;
    }

    public boolean isResetStorage() {
        return resetStorage;
    }

    public void setResetStorage(boolean resetStorage) {
        this.resetStorage = resetStorage;
    }

    public boolean isSaled() {
        return isSaled;
    }

    public void setSaled(boolean saled) {
        isSaled = saled;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    @Override
    public int compareTo(@NonNull ProductionDetail o) {
        // Both product numbers are upper-cased before comparing, so "ab-1" and "AB-1" tie and the
        // color test decides.
        int product_no_sort = getProduct_no().toUpperCase().compareTo(o.getProduct_no().toUpperCase());
        if ((product_no_sort) != 0) {
            return product_no_sort;
        }
        // Ids compare as parsed numbers, not as text, so color 9 sorts before color 10, where a
        // string comparison would put "10" first. Going through getColor_id also replaces an empty
        // id with "0" on both rows.
        int color_id_sort = ParseUtils.parseInt(getColor_id()) - ParseUtils.parseInt(o.getColor_id());
        if ((color_id_sort) != 0) {
            return color_id_sort;
        }
        int size_id_sort = ParseUtils.parseInt(getSize_id()) - ParseUtils.parseInt(o.getSize_id());
        if ((size_id_sort) != 0) {
            return size_id_sort;
        }
        // Mantissa sorts ascending: 1 against 2 gives -1, so the row with mantissa 1 comes first.
        int mantissa = getMantissa() - o.getMantissa();
        if ((mantissa) != 0) {
            return mantissa;
        }
        // The difference is negated, so capability sorts descending: 6 against 3 gives 3, returned
        // as -3, so the row with capability 6 comes first.
        int capability = getCapability() - o.getCapability();
        if ((capability) != 0) {
            return -capability;
        }
        // Rows that match on all five keys compare as 0 even when their prices, quantities or
        // other fields differ.
        return 0;
    }
}
