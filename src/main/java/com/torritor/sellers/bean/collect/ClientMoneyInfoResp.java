/*
 * Carries a client money overview response: request metadata (status, info, request_id, step,
 * debug), the caller's admin flags and clock values, company currency data, an RsBean with
 * company, client and currency identifiers, an AccountBean with account amounts, and a FundBean
 * that groups ClientMoneyBean records into four lists. Every member is a plain field with a getter
 * and setter, so nothing is computed or validated here. Int and boolean fields read 0 or false
 * when never set, and object fields read null. The nested classes are static, so they can be
 * created without an outer instance.
 */
package com.torritor.sellers.bean.collect;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, unlike its nested FundBean; writing a whole response with Java
 * serialization throws NotSerializableException, while a FundBean on its own can be written.
 */
public class ClientMoneyInfoResp {

    private FundBean fund;
    private AccountBean account;
    /**
     * Typed Object, while the paid dates inside ClientMoneyBean are Strings; readers must check
     * the runtime type before treating it as a date.
     */
    private Object min_paid_date;
    private String comp_currency;
    /**
     * A primitive int that reads 0 when never set, so an absent count and an explicit zero look
     * the same to callers.
     */
    private int comp_currency_count;
    private int comp_type;
    private int request_id;
    /**
     * Stored as a raw int with no codes interpreted in this class; 0 is also the value when
     * nothing was set, so callers testing for success cannot tell the two apart from this field
     * alone.
     */
    private int status;
    private String info;
    private String basic_name;
    private int step;
    private RsBean rs;



    private String currency_id;
    private String module_name;
    /**
     * The accessors isSuper_admin() and isAdmin() use the boolean is-prefix, so bean tooling sees
     * properties named super_admin and admin.
     */
    private boolean super_admin;
    private boolean admin;
    private String default_timezone;
    private String this_time;
    private String this_day;
    private String debug;

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }


    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }


    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public FundBean getFund() {
        return fund;
    }

    public void setFund(FundBean fund) {
        this.fund = fund;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public Object getMin_paid_date() {
        return min_paid_date;
    }

    public void setMin_paid_date(Object min_paid_date) {
        this.min_paid_date = min_paid_date;
    }

    public String getComp_currency() {
        return comp_currency;
    }

    public void setComp_currency(String comp_currency) {
        this.comp_currency = comp_currency;
    }

    public int getComp_currency_count() {
        return comp_currency_count;
    }

    public void setComp_currency_count(int comp_currency_count) {
        this.comp_currency_count = comp_currency_count;
    }

    public int getComp_type() {
        return comp_type;
    }

    public void setComp_type(int comp_type) {
        this.comp_type = comp_type;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }



    /**
     * Static nested holder for account amounts: an int flag is_account_money beside money and
     * account_money, each amount with dml_ and edml_ string companions as in ClientMoneyBean.
     * Nothing links the flag to the amounts, so whoever reads it decides how the flag affects
     * their use.
     */
    public static class AccountBean {

        public int getIs_account_money() {
            return is_account_money;
        }

        public void setIs_account_money(int is_account_money) {
            this.is_account_money = is_account_money;
        }

        private int is_account_money;
        private String money;
        /**
         * Typed Object while money is a String, so the two amounts cannot be compared or combined
         * without first checking and converting account_money.
         */
        private Object account_money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public Object getAccount_money() {
            return account_money;
        }

        public void setAccount_money(Object account_money) {
            this.account_money = account_money;
        }

        private String dml_money;
        private String edml_money;
        private String dml_account_money;

        public String getDml_money() {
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

        public String getDml_account_money() {
            return dml_account_money;
        }

        public void setDml_account_money(String dml_account_money) {
            this.dml_account_money = dml_account_money;
        }

        public String getEdml_account_money() {
            return edml_account_money;
        }

        public void setEdml_account_money(String edml_account_money) {
            this.edml_account_money = edml_account_money;
        }

        private String edml_account_money;
    }

    /**
     * Implements Serializable and holds lists of ClientMoneyBean, which is Serializable too, so
     * writing a FundBean succeeds only if the list implementations and every record's
     * edit_comments value are serializable as well.
     */
    public static class FundBean implements Serializable{


        public List<ClientMoneyBean> getOther() {
            return other;
        }

        public void setOther(List<ClientMoneyBean> other) {
            this.other = other;
        }

        /**
         * None of the four lists is created here; each stays null until its setter runs, so
         * callers must check for null before iterating.
         */
        private List<ClientMoneyBean> other;
        /**
         * The field name starts with a capital letter, but its accessors getIni and setIni expose
         * the JavaBeans property ini, so the field name and the property name differ in case.
         */
        private List<ClientMoneyBean> Ini;
        private List<ClientMoneyBean> funds;
        private List<ClientMoneyBean> sale;

        public List<ClientMoneyBean> getIni() {
            return Ini;
        }

        public void setIni(List<ClientMoneyBean> Ini) {
            this.Ini = Ini;
        }

        public List<ClientMoneyBean> getFunds() {
            return funds;
        }

        public void setFunds(List<ClientMoneyBean> funds) {
            this.funds = funds;
        }

        public List<ClientMoneyBean> getSale() {
            return sale;
        }

        public void setSale(List<ClientMoneyBean> sale) {
            this.sale = sale;
        }


    }

    /**
     * Static nested holder for company, client and currency identifiers; basic_id is an int here
     * while the other ids are Strings.
     */
    public static class RsBean {

        public String getComp_id() {
            return comp_id;
        }

        public void setComp_id(String comp_id) {
            this.comp_id = comp_id;
        }

        public int getComp_type() {
            return comp_type;
        }

        public void setComp_type(int comp_type) {
            this.comp_type = comp_type;
        }

        private String comp_id;
        private int comp_type;

        public String getFrom_type() {
            return from_type;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        private String from_type;

        public int getBasic_id() {
            return basic_id;
        }

        public void setBasic_id(int basic_id) {
            this.basic_id = basic_id;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        /**
         * An int in this class, while ClientMoneyBean.basic_id and CollectFilter.basic_id are
         * Strings; matching them needs a conversion such as String.valueOf(rs.getBasic_id()), and
         * an unset value reads 0, not null.
         */
        private int basic_id;
        private String currency_id;
        private String client_name;
        private String currency_name;
    }
}
