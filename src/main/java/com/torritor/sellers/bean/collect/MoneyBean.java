/*
 * Holds a payment summary: a TotalBean of amount strings, paid and debt maps from a string key to
 * a MoneyDetailBean, and a currency id. Only getCurrency_id substitutes a value, returning "" for
 * null. Every other getter returns the stored reference, null included.
 */
package com.torritor.sellers.bean.collect;

import java.io.Serializable;
import java.util.Map;

public class MoneyBean implements Serializable {

    private TotalBean total;
    /**
     * getPaid and getDebt return the stored map itself, so a caller's changes to it show up in
     * this bean. An absent map stays null rather than empty.
     */
    private Map<String, MoneyDetailBean> paid;
    private Map<String, MoneyDetailBean> debt;
    private String currency_id;

    public String getCurrency_id() {
        // Returns "" for null, so callers can call equals or isEmpty on the result directly. The
        // field itself still holds null.
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public Map<String, MoneyDetailBean> getPaid() {
        return paid;
    }

    public void setPaid(Map<String, MoneyDetailBean> paid) {
        this.paid = paid;
    }

    public Map<String, MoneyDetailBean> getDebt() {
        return debt;
    }

    public void setDebt(Map<String, MoneyDetailBean> debt) {
        this.debt = debt;
    }

    /**
     * Holds nine amount strings: should, have and need paid, each in a plain, dml_ and edml_ form.
     * None is derived from another, so should_paid "100" and have_paid "40" do not produce a
     * need_paid of "60" here.
     */
    public static class TotalBean implements Serializable {

        private String should_paid;
        private String have_paid;
        private String need_paid;
        private String dml_should_paid;
        private String dml_have_paid;
        private String dml_need_paid;
        private String edml_should_paid;
        private String edml_have_paid;
        private String edml_need_paid;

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
    }


}
