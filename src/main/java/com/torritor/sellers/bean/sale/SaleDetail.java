/*
 * Represents one line of a sale as a mutable bean that can be cloned and sorted. Most members just
 * store and return a value, but a few getters apply defaults. getColor_id and getSize_id write "0"
 * into the field when StringUtils reports it empty. getRelation_ids and getDml_sum_quantity return
 * a default without storing it. compareTo orders lines by product number, then color name, numeric
 * size id and mantissa, then capability from largest to smallest. clone makes a shallow copy, so
 * the pics and storageList lists are shared between a line and its copy.
 */
package com.torritor.sellers.bean.sale;

import android.text.TextUtils;

import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class SaleDetail implements Cloneable, Comparable<SaleDetail> {
    /**
     * Starts false; it is only stored and returned here.
     */
    private boolean autoAddOne;

    public boolean isAutoAddOne() {
        return autoAddOne;
    }

    public void setAutoAddOne(boolean autoAddOne) {
        this.autoAddOne = autoAddOne;
    }

    private String id; //sale_detail 的 id

    private String product_id;//产品id
    private String color_id;//颜色id
    private String size_id;//尺码id
    private String warehouse_id; //仓库id
    private String factory_id;
    
    /**
     * A float, while price, wholesale_price and retail_price are strings, and this class never
     * converts between the float and string price fields.
     */
    private float sale_price;//销售时产品单价
    private String wholesale_price;//批发价格
    private String retail_price;//表格显示时的零售价
    private String org_pr;

    private String price;//表格显示时的单价
    /**
     * Stored as given; this class does not compute item from box and parts.
     */
    private String item; //box+parts
    private String box;
    private String parts;
    
    private float quantity;//表格输入的销售数量
    /**
     * capability, dozen and mantissa start at 1 rather than 0. A line that never sets them
     * therefore takes part in compareTo with mantissa 1 and capability 1.
     */
    private int capability = 1; //打包中表格输入的销售数量
    private int dozen = 1;
    private int mantissa = 1;
    private boolean show_ditto;
    /**
     * A float defaulting to 0, so an unset discount reads as 0 rather than null.
     */
    private float discount;//包含的折扣
    private float sum_qua;//表格显示的总数量
    private String money;//表格显示的小计金额
    private String real_dis;
    private String dml_quantity;
    private String dml_parts;
    private String dml_capability;
    private String dml_dozen;
    private String dml_sum_qua;
    private String dml_sum_quantity;
    private String dml_money;
    private String dml_discount;
    private String dml_discount_money;
    private String dml_price;
    private String dml_pack;

    private String pack;    //包装
    private String max_price; //批发均价
    private String file_url;
    private String color_no;
    private String color_name;
    private String size_no;
    private float max;
    private String sale_order_id;
    private String relation_ids;
    /**
     * A shared reference: a clone points to this same list, not a copy of it.
     */
    private List<Gallery> pics; //图集
    private String size_name;  //尺码名称
    private String product_name;//产品名称

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the caller always gets a non-null
     * string, and the field itself is left as it was.
     */
    public String getRelation_ids() {
        if(TextUtils.isEmpty(relation_ids)){
            return "";
        }else{
            return relation_ids;
        }
    }

    public void setRelation_ids(String relation_ids) {
        this.relation_ids = relation_ids;
    }


    private String product_no;//货号
    private String edml_money;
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

    public String getColor_id() {
        // When StringUtils.isEmpty reports the id empty, the getter writes "0" into the field
        // itself. Later reads, clones and compareTo then all see "0" instead of the original
        // value.
        if(StringUtils.isEmpty(color_id)){
            color_id="0";
        }
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_id() {
        // Follows the same rule as getColor_id. It matters to compareTo, which parses this id as
        // an integer, so an empty size id is parsed from "0" instead of the empty value.
        if(StringUtils.isEmpty(size_id)){
            size_id="0";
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

    private String dd_mantissa;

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

    /**
     * Also copied by reference on clone, so both lines see the same storage list.
     */
    private List<Storage> storageList;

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

    @Override
    public Object clone() {
        SaleDetail saleDetail = null;
        try {
            saleDetail = (SaleDetail)super.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return saleDetail;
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

    private boolean isClose;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
    /**
     * Starts true, unlike the other boolean flags in this class, which start false.
     */
    private boolean resetStorage = true;  //控制新添加带库存商品显示的库存

    public boolean isResetStorage() {
        return resetStorage;
    }

    public void setResetStorage(boolean resetStorage) {
        this.resetStorage = resetStorage;
    }

    private boolean isSaled;
    public boolean isSaled(){
        return isSaled;
    }
    public void setSaled(boolean bool){
        isSaled=bool;
    }
    public String getFile_url(){
        return file_url;
    }
    public void setFile_url(String file_url){
        this.file_url=file_url;
    }
    private boolean isOrder;  //订制商品

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    @Override
    public int compareTo(SaleDetail saleDetailBean) {
        int no = getProduct_no().toUpperCase()
                .compareTo(saleDetailBean.getProduct_no().toUpperCase());
        if (no == 0) {
            int c = ParseUtils.toUpperCase(getColor_name()).compareTo(ParseUtils.toUpperCase(saleDetailBean.getColor_name()));
            if (c == 0) {
                int s = ParseUtils.parseInt(getSize_id()) - ParseUtils.parseInt(saleDetailBean.getSize_id());
                if (s == 0) {
                    // Ascending order: mantissas 1 and 2 give m = -1, so the line with mantissa 1
                    // sorts first.
                    int m = getMantissa() - saleDetailBean.getMantissa(); //无尾数在后
                    if (m == 0) {
                        // Negated to reverse the order. Capabilities 12 and 6 give q = 6, and
                        // returning -6 places the capability-12 line before the capability-6 line.
                        int q = getCapability() - saleDetailBean.getCapability();
                        return -q;//大的在前
                    }else{
                        return m;
                    }
                } else {
                    return s;
                }
            } else {
                return c;
            }
        } else {
            return no;
        }
    }

    /**
     * Unlike the other dml_ getters, this passes the value through StringUtils.defaultZero before
     * returning it. The field is not changed, so a stored null still reads back through that
     * default every time.
     */
    public String getDml_sum_quantity() {
        return StringUtils.defaultZero(dml_sum_quantity);
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;


    }
}
