/*
 * Holds the value type of MoneyBean's paid and debt maps: a TotalBean of three amount strings, a
 * currency id and a list of DetailBean rows. DetailBean has many string values such as ids, types,
 * dates, currency and company details, and amounts in plain, dml_ and edml_ forms. It also has
 * state fields such as isTitle, isSelected, mapKeySet and listPosition that change only through
 * their setters. Three getters substitute defaults for null: getCurrency_id and getDetail here,
 * and DetailBean.getApp_comments. Every other getter returns the stored value as it is.
 */
package com.torritor.sellers.bean.collect;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailBean {

    private TotalBean total;
    private String currency_id;
    private List<DetailBean> detail;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public String getCurrency_id() {
        // Maps null to "", matching MoneyBean.getCurrency_id. DetailBean.getCurrency_id has no
        // such default.
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public List<DetailBean> getDetail() {
        // A null list yields a new empty ArrayList on each call, and that list is not stored, so
        // adding to it does nothing to this bean; use setDetail to attach rows. Once a list is
        // set, that same list object is returned and changes to it are visible here.
        if (detail == null) return new ArrayList<>();
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * Has only three amount strings, unlike MoneyBean.TotalBean, which also has dml_ and edml_
     * forms. The two are distinct types despite the shared simple name, so one cannot be assigned
     * to the other.
     */
    public static class TotalBean {

        private String should_paid;
        private String have_paid;
        private String need_paid;

        public String getShould_paid() {
            return should_paid;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
        }

        public String getHave_paid() {
            return have_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }
    }

    /**
     * A single detail row. Because it implements Cloneable, a row can be copied before fields such
     * as isSelected or listPosition are changed on the copy.
     */
    public static class DetailBean implements Cloneable {

        /**
         * super.clone copies every field value. All fields are Strings, ints and booleans, so
         * setters called on the copy never change the original.
         */
        @Override
        public Object clone() {
            DetailBean bean = null;
            // Because DetailBean implements Cloneable, super.clone does not throw here. The catch
            // would only print the trace and leave the result null.
            try {
                bean = (DetailBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return bean;
        }

        private String object_id;
        private String object_type;
        private String basic_id;
        private String comp_id;
        private String object_type_explain;
        private String income_type;
        private String flow_no_explain;
        private String original_money;
        /**
         * should_paid, have_paid, need_paid and original_money are strings, so arithmetic needs
         * parsing first, e.g. "100.50" to 100.5. A null value must be checked before parsing.
         */
        private String should_paid;
        private String have_paid;
        private String need_paid;
        private String operate_id;
        private String paid_date;
        private String befor_rate;
        private String comments;
        /**
         * state and is_close hold text, not booleans, and are null until set. Calling equals on a
         * returned null throws NullPointerException, so compare with the constant on the left.
         */
        private String state;
        private String is_close;
        private String dd_object_type;
        private String dd_paid_type;
        private String dd_income_type;
        private String fmd_paid_date;
        private String paid_id;
        private String object_type_extend;
        private String paid_type;
        private String account_no;

        /**
         * The field is named isTitle, but the accessors are isTitle and setTitle, so tools that
         * read bean properties from accessor names see a property called title.
         */
        public boolean isTitle() {
            return isTitle;
        }

        public void setTitle(boolean title) {
            isTitle = title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Both default to false and are copied by clone, so a clone of a selected row also starts
         * selected.
         */
        private boolean isTitle;
        private boolean isSelected;

        public String getCurrency_no() {
            return currency_no;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        private String currency_id;
        private String currency_no;
        private String currency_name;
        private String currency_symbol;
        /**
         * mapKeySet and listPosition are plain stored values that nothing in this class sets. They
         * stay null and 0 until their setters are called.
         */
        private String mapKeySet;
        private int listPosition;
        private String comp_name;
        private String comp_no;
        private String web_url;
        private String iva;
        private String basic_name;
        private String discount_money;
        /**
         * imageUrl is an int rather than a String and stays 0 until set.
         */
        private int imageUrl;
        private String comments_url;
        private String new_comments;
        private String app_comments;
        /**
         * Each amount has three independent string forms: plain, dml_ and edml_. Setting one, such
         * as should_paid, leaves dml_should_paid and edml_should_paid unchanged.
         */
        private String dml_original_money;
        private String dml_discount_money;
        private String dml_should_paid;
        private String dml_have_paid;
        private String dml_need_paid;
        private String edml_original_money;
        private String edml_discount_money;
        private String edml_should_paid;
        private String edml_have_paid;
        private String edml_need_paid;

        public String getComp_name() {
            return comp_name;
        }

        public void setComp_name(String comp_name) {
            this.comp_name = comp_name;
        }

        public String getComp_no() {
            return comp_no;
        }

        public void setComp_no(String comp_no) {
            this.comp_no = comp_no;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public String getIva() {
            return iva;
        }

        public void setIva(String iva) {
            this.iva = iva;
        }

        public String getBasic_name() {
            return basic_name;
        }

        public void setBasic_name(String basic_name) {
            this.basic_name = basic_name;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public String getObject_type() {
            return object_type;
        }

        public void setObject_type(String object_type) {
            this.object_type = object_type;
        }

        public String getBasic_id() {
            return basic_id;
        }

        public String getMapKeySet() {
            return mapKeySet;
        }

        public void setMapKeySet(String mapKeySet) {
            this.mapKeySet = mapKeySet;
        }

        public int getListPosition() {
            return listPosition;
        }

        public void setListPosition(int listPosition) {
            this.listPosition = listPosition;
        }

        public void setBasic_id(String basic_id) {
            this.basic_id = basic_id;
        }

        public String getPaid_id() {
            return paid_id;
        }

        public void setPaid_id(String paid_id) {
            this.paid_id = paid_id;
        }

        public String getPaid_date() {
            return paid_date;
        }

        public void setPaid_date(String paid_date) {
            this.paid_date = paid_date;
        }

        public String getPaid_type() {
            return paid_type;
        }

        public void setPaid_type(String paid_type) {
            this.paid_type = paid_type;
        }

        public String getComp_id() {
            return comp_id;
        }

        public void setComp_id(String comp_id) {
            this.comp_id = comp_id;
        }

        public String getIncome_type() {
            return income_type;
        }

        public void setIncome_type(String income_type) {
            this.income_type = income_type;
        }

        public String getOriginal_money() {
            return original_money;
        }

        public void setOriginal_money(String original_money) {
            this.original_money = original_money;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        /**
         * Returns the stored id as it is, null included, unlike MoneyDetailBean.getCurrency_id,
         * which maps null to "".
         */
        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getShould_paid() {
            return should_paid;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
        }

        public String getHave_paid() {
            return have_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIs_close() {
            return is_close;
        }

        public void setIs_close(String is_close) {
            this.is_close = is_close;
        }

        public String getObject_type_extend() {
            return object_type_extend;
        }

        public void setObject_type_extend(String object_type_extend) {
            this.object_type_extend = object_type_extend;
        }

        public String getOperate_id() {
            return operate_id;
        }

        public void setOperate_id(String operate_id) {
            this.operate_id = operate_id;
        }

        /**
         * befor_rate is kept as a string. Nothing in this class applies it to the amounts.
         */
        public String getBefor_rate() {
            return befor_rate;
        }

        public void setBefor_rate(String befor_rate) {
            this.befor_rate = befor_rate;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getDd_object_type() {
            return dd_object_type;
        }

        public void setDd_object_type(String dd_object_type) {
            this.dd_object_type = dd_object_type;
        }

        public String getDd_paid_type() {
            return dd_paid_type;
        }

        public void setDd_paid_type(String dd_paid_type) {
            this.dd_paid_type = dd_paid_type;
        }

        public String getDd_income_type() {
            return dd_income_type;
        }

        public void setDd_income_type(String dd_income_type) {
            this.dd_income_type = dd_income_type;
        }

        /**
         * fmd_paid_date and paid_date are separate strings, and neither is derived from the other
         * here.
         */
        public String getFmd_paid_date() {
            return fmd_paid_date;
        }

        public void setFmd_paid_date(String fmd_paid_date) {
            this.fmd_paid_date = fmd_paid_date;
        }

        public String getObject_type_explain() {
            return object_type_explain;
        }

        public void setObject_type_explain(String object_type_explain) {
            this.object_type_explain = object_type_explain;
        }

        public String getFlow_no_explain() {
            return flow_no_explain;
        }

        public void setFlow_no_explain(String flow_no_explain) {
            this.flow_no_explain = flow_no_explain;
        }

        public String getDml_original_money() {
            return dml_original_money;
        }

        public void setDml_original_money(String dml_original_money) {
            this.dml_original_money = dml_original_money;
        }

        public String getEdml_original_money() {
            return edml_original_money;
        }

        public void setEdml_original_money(String edml_original_money) {
            this.edml_original_money = edml_original_money;
        }

        public String getDml_discount_money() {
            return dml_discount_money;
        }

        public void setDml_discount_money(String dml_discount_money) {
            this.dml_discount_money = dml_discount_money;
        }

        public String getEdml_discount_money() {
            return edml_discount_money;
        }

        public void setEdml_discount_money(String edml_discount_money) {
            this.edml_discount_money = edml_discount_money;
        }

        public String getDml_should_paid() {
            return dml_should_paid;
        }

        public void setDml_should_paid(String dml_should_paid) {
            this.dml_should_paid = dml_should_paid;
        }

        public String getEdml_should_paid() {
            return edml_should_paid;
        }

        public void setEdml_should_paid(String edml_should_paid) {
            this.edml_should_paid = edml_should_paid;
        }

        public String getDml_have_paid() {
            return dml_have_paid;
        }

        public void setDml_have_paid(String dml_have_paid) {
            this.dml_have_paid = dml_have_paid;
        }

        public String getEdml_have_paid() {
            return edml_have_paid;
        }

        public void setEdml_have_paid(String edml_have_paid) {
            this.edml_have_paid = edml_have_paid;
        }

        public String getDml_need_paid() {
            return dml_need_paid;
        }

        public void setDml_need_paid(String dml_need_paid) {
            this.dml_need_paid = dml_need_paid;
        }

        public String getEdml_need_paid() {
            return edml_need_paid;
        }

        public void setEdml_need_paid(String edml_need_paid) {
            this.edml_need_paid = edml_need_paid;
        }

        public String getEdit_comments() {
            return edit_comments;
        }

        public void setEdit_comments(String edit_comments) {
            this.edit_comments = edit_comments;
        }

        /**
         * edit_comments and view are declared late in the class but behave like the other string
         * fields and are null until set.
         */
        private String edit_comments;

        private String view;

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getComments_url() {
            return comments_url;
        }

        public void setComments_url(String comments_url) {
            this.comments_url = comments_url;
        }

        public String getNew_comments() {
            return new_comments;
        }

        public void setNew_comments(String new_comments) {
            this.new_comments = new_comments;
        }

        public String getApp_comments() {
            // Maps null to "", so display code can use the result directly. getComments,
            // getNew_comments and getEdit_comments have no such default and can return null.
            return app_comments == null ? "" : app_comments;
        }

        public void setApp_comments(String app_comments) {
            this.app_comments = app_comments;
        }

        public int getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(int imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
