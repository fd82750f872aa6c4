/*
 * Holds one row of a processing-order detail as string fields, read and written through getters
 * and setters. Several getters fill in gaps or reformat on the way out. Quantities, ids, prices
 * and states come back as "0", "1" or "" when the stored value is null (and, for some, when it is
 * empty), and a few pass the stored text through StringUtils helpers. So a getter can return
 * something other than what its setter received. Four string flags record whether a row's size and
 * color parts are shown or open. Rows can be shallow-copied with clone and sorted by product
 * number through compareTo, and a nested PicsBean carries picture details as plain strings.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.torritor.sellers.util.StringUtils;

/**
 * Every field is a String, including quantities, prices and money, so any arithmetic has to parse
 * what a getter returns. The getters that default to "0" keep that parsing from receiving null for
 * their fields.
 */
public class ProcessViewRsDetail implements Cloneable, Comparable<ProcessViewRsDetail> {
    private String id;
    private String order_id;
    private String factory_id;
    private String process_order_id;
    private String product_id;
    private String color_id;
    private String size_id;
    private String process_order_detail_state;
    private String quantity;
    private String price;
    private String next_process;
    private String per_layer;
    private String plan_amount;
    private String same_line;
    private String sum_quantity;
    private String money;
    private String pics_path;
    private String dd_process_order_detail_state;
    private String dd_next_process;
    private String dml_quantity; //待裁
    private String dml_price;
    private String edml_price;
    private String dml_kilogram;
    private String dml_dozen; //剩余多少打
    private String dml_capability; //裁剪工艺的产能
    private String mantissa;
    private String dml_diff_quantity; //相差数量
    private String edml_diff_quantity;
    private String add_real_name;
    private String create_time;
    private String comment;

    /**
     * The fields from here through edml_money come in dml_/edml_ pairs. Where one side of a pair
     * has a defaulting getter it is the dml_ side: quantity, retrieve quantity, price and money.
     * The edml_ getters return their field as stored, except getEdml_diff_quantity, which shares
     * the null-to-"0" rule of its dml_ partner.
     */
    private String dml_retrieve_quantity;
    private String edml_quantity;
    private String dml_plan_amount;
    private String edml_plan_amount;
    private String dml_sum_quantity;
    private String edml_sum_quantity;
    private String dml_money;
    private String edml_money;

    /**
     * The four retrieve fields below have plain pass-through accessors, so they read back null
     * until set.
     */
    private String expect_retrieve_date;
    private String process_retrieve_state;
    private String process_order_retrieve_date;
    private String process_order_retrieve_num;

    private String sort;
    private String size_name;
    private String size_no;
    private String color_name;
    private String color_no;
    private String product_name;
    private String product_no;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;
    /**
     * Starts at "0" so a freshly built row reports zero stock before any setter runs. Setting null
     * or "" later still reads back as "0" through getStorageQuantity.
     */
    private String storageQuantity = "0";

    /**
     * The four display flags are Strings rather than booleans and start at "0". Their setters
     * accept any text and do not check that it is one of the expected values.
     */
    private String isSizeShow = "0";

    /**
     * The open flags are separate from the matching show flags. Nothing in this class updates one
     * when the other changes, so callers must set each of the two themselves.
     */
    private String isSizeOpen = "0";

    private String isColorShow = "0";

    private String isColorOpen = "0";

    /**
     * Copies the object field by field. Every field is an immutable String, so the copy can be
     * changed through its setters without affecting the original. The class implements Cloneable,
     * so super.clone does not throw here, and the catch branch that would leave null in place is
     * not reached.
     */
    @Override
    public Object clone() {
        ProcessViewRsDetail stu = null;
        try{
            stu = (ProcessViewRsDetail) super.clone();//浅复制
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    /**
     * Orders rows by product_no, ignoring case, by upper-casing both values and comparing them
     * character by character. For example, "ab10" vs "AB9" becomes "AB10" vs "AB9", and since '1'
     * < '9' the first sorts ahead, so digits in product codes are ordered as text, not by numeric
     * value. Both rows need a non-null product_no, because the field is read directly and there is
     * no defaulting getter for it.
     */
    @Override
    public int compareTo(@NonNull ProcessViewRsDetail order) {
        return product_no.toUpperCase().compareTo(order.product_no.toUpperCase());
    }

    /**
     * 尺码展开状态
     */
    public String getIsSizeShow() {
        return isSizeShow;
    }

    /**
     * 尺码展开状态
     */
    public void setIsSizeShow(String isSizeShow) {
        this.isSizeShow = isSizeShow;
    }

    /**
     * 颜色展开状态
     */
    public String getIsColorShow() {
        return isColorShow;
    }

    /**
     * 颜色展开状态
     */
    public void setIsColorShow(String isColorShow) {
        this.isColorShow = isColorShow;
    }

    /**
     * The open flags have no Javadoc. Like the show flags, they are returned exactly as stored,
     * starting at "0".
     */
    public String getIsColorOpen() {
        return isColorOpen;
    }

    public void setIsColorOpen(String isColorOpen) {
        this.isColorOpen = isColorOpen;
    }

    public String getIsSizeOpen() {
        return isSizeOpen;
    }

    public void setIsSizeOpen(String isSizeOpen) {
        this.isSizeOpen = isSizeOpen;
    }

    /**
     * Returns "" rather than "0" when the weight is null or empty, so a blank weight stays blank.
     * Any other text goes through StringUtils.formatWeight, so the value read back can differ from
     * the one that was set.
     */
    public String getDml_kilogram() {
        if(TextUtils.isEmpty(dml_kilogram)){
            return "";
        }
        return StringUtils.formatWeight(dml_kilogram);
    }

    public void setDml_kilogram(String dml_kilogram) {
        this.dml_kilogram = dml_kilogram;
    }

    public String getExpect_retrieve_date() {
        return expect_retrieve_date;
    }

    public void setExpect_retrieve_date(String expect_retrieve_date) {
        this.expect_retrieve_date = expect_retrieve_date;
    }

    public String getProcess_retrieve_state() {
        return process_retrieve_state;
    }

    public void setProcess_retrieve_state(String process_retrieve_state) {
        this.process_retrieve_state = process_retrieve_state;
    }

    public String getProcess_order_retrieve_date() {
        return process_order_retrieve_date;
    }

    public void setProcess_order_retrieve_date(String process_order_retrieve_date) {
        this.process_order_retrieve_date = process_order_retrieve_date;
    }

    public String getProcess_order_retrieve_num() {
        return process_order_retrieve_num;
    }

    public void setProcess_order_retrieve_num(String process_order_retrieve_num) {
        this.process_order_retrieve_num = process_order_retrieve_num;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public String getDml_dozen() {
        return dml_dozen;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    /**
     * A null mantissa reads as "1", not "0". An empty string passes this null check and is
     * returned as is.
     */
    public String getMantissa() {
        if(mantissa==null){
            return "1";
        }
        return mantissa;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    /**
     * Only null becomes "0"; an empty string set here comes back empty, so callers parsing the
     * result still have to handle "".
     */
    public String getDml_diff_quantity() {
        if(dml_diff_quantity==null){
            return "0";
        }
        return dml_diff_quantity;
    }

    public void setDml_diff_quantity(String dml_diff_quantity) {
        this.dml_diff_quantity = dml_diff_quantity;
    }

    public String getEdml_diff_quantity() {
        if(edml_diff_quantity==null){
            return "0";
        }
        return edml_diff_quantity;
    }

    public void setEdml_diff_quantity(String edml_diff_quantity) {
        this.edml_diff_quantity = edml_diff_quantity;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getSize_no() {
        return size_no;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    /**
     * A null color name reads as "", so callers can concatenate it or call methods on it without a
     * null check. color_no below has no such default.
     */
    public String getColor_name() {
        return color_name==null?"":color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_no() {
        return color_no;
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

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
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

    public String getProcess_order_id() {
        return process_order_id;
    }

    public void setProcess_order_id(String process_order_id) {
        this.process_order_id = process_order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * A null id reads as "0", and getSize_id below follows the same rule, so a row without a color
     * still yields a parseable id. An empty string is returned unchanged.
     */
    public String getColor_id() {
        if(color_id==null){
            return "0";
        }
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_id() {
        if(size_id==null){
            return "0";
        }
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    /**
     * A null state reads as "", so calling methods such as equals on the result does not throw.
     */
    public String getProcess_order_detail_state() {
        if(process_order_detail_state==null){
            return "";
        }
        return process_order_detail_state;
    }

    public void setProcess_order_detail_state(String process_order_detail_state) {
        this.process_order_detail_state = process_order_detail_state;
    }

    /**
     * The two paths differ here. Null gives the literal "0" without formatting, while any other
     * value, including "", goes through StringUtils.formatNumber, so what "" turns into depends on
     * that helper.
     */
    public String getQuantity() {
        if (quantity==null){
            return "0";
        }
        return StringUtils.formatNumber(quantity);
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Unlike getQuantity, both null and "" become "0" here before formatNumber could be called.
     */
    public String getStorageQuantity() {
        if(TextUtils.isEmpty(storageQuantity)){
            return "0";
        }
        return StringUtils.formatNumber(storageQuantity);
    }

    public void setStorageQuantity(String storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A null next_process reads as "". The dd_next_process getter further down also reformats
     * non-null values through StringUtils.formatProcessName.
     */
    public String getNext_process() {
        return next_process==null?"":next_process;
    }

    public void setNext_process(String next_process) {
        this.next_process = next_process;
    }

    public String getPer_layer() {
        return per_layer;
    }

    public void setPer_layer(String per_layer) {
        this.per_layer = per_layer;
    }

    public String getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(String plan_amount) {
        this.plan_amount = plan_amount;
    }

    public String getSame_line() {
        return same_line;
    }

    public void setSame_line(String same_line) {
        this.same_line = same_line;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public String getDd_process_order_detail_state() {
        return dd_process_order_detail_state;
    }

    public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
        this.dd_process_order_detail_state = dd_process_order_detail_state;
    }

    /**
     * Null becomes "". Any other value, empty included, is passed to
     * StringUtils.formatProcessName, so the getter does not return the raw stored name.
     */
    public String getDd_next_process() {
        return dd_next_process==null?"":StringUtils.formatProcessName(dd_next_process);
    }

    public void setDd_next_process(String dd_next_process) {
        this.dd_next_process = dd_next_process;
    }

    /**
     * Null or empty becomes "0". Otherwise the stored text is returned with no number formatting,
     * unlike getQuantity, so two quantity getters can present the same input differently. For
     * example, "5.0" comes back here exactly as "5.0".
     */
    public String getDml_quantity() {
        if(TextUtils.isEmpty(dml_quantity)){
            return "0";
        }
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_retrieve_quantity() {
        if(TextUtils.isEmpty(dml_retrieve_quantity)){
            return "0";
        }
        return dml_retrieve_quantity;
    }

    public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
        this.dml_retrieve_quantity = dml_retrieve_quantity;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    /**
     * Falls back to "0" for null or empty, while getEdml_price just below can return null for the
     * same state.
     */
    public String getDml_price() {
        if(TextUtils.isEmpty(dml_price)){
            return "0";
        }
        return dml_price;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public String getDml_plan_amount() {
        return dml_plan_amount;
    }

    public void setDml_plan_amount(String dml_plan_amount) {
        this.dml_plan_amount = dml_plan_amount;
    }

    public String getEdml_plan_amount() {
        return edml_plan_amount;
    }

    public void setEdml_plan_amount(String edml_plan_amount) {
        this.edml_plan_amount = edml_plan_amount;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    /**
     * Same null-or-empty to "0" rule as getDml_quantity. getEdml_money below has no default.
     */
    public String getDml_money() {
        if(TextUtils.isEmpty(dml_money)){
            return "0";
        }
        return dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }


    /**
     * As a static nested class, PicsBean can be created without an outer ProcessViewRsDetail. Its
     * nine fields are plain strings with pass-through accessors and no defaults.
     */
    public static class PicsBean {
        private String id;
        private String file_url;
        private String relation_id;
        private String relation_type;
        private String cpation_name;
        private String md5;
        private String tocken;
        private String target_id;
        private String upload_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getCpation_name() {
            return cpation_name;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getTocken() {
            return tocken;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }

}
