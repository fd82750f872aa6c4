/*
 * Holds the fund figures of a sale as nested beans. A Funds block pairs a FundsTotal with a list
 * of FundsList entry rows. Single blocks hold AdvanceHavePaid, SaleOrderPaid, SaleOrderFunds,
 * SaleOrderTaxFunds and SubscribeHavePaidBean values, beside lists of advance and subscribe items.
 * Amount fields such as money and need_paid are Strings, so any arithmetic or formatting is left
 * to the caller. Every nested class except SubscribeHavePaidBean is non-static, so its instances
 * are created through an enclosing instance. Null handling differs by block: some getters map null
 * to an empty string or list, while others return null as stored.
 */
package com.torritor.sellers.bean.sale;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Its fields all start null, and getAdvance is the only getter on this class that replaces a null
 * with a default.
 */
public class SaleFund {

    public Funds getFunds() {
        return funds;
    }

    public void setFunds(Funds funds) {
        this.funds = funds;
    }

    /**
     * Stays null until setFunds is called and is returned as is. Callers chaining
     * getFunds().getTotal() must check for null first, or they get a NullPointerException.
     */
    private Funds funds;

    private AdvanceHavePaid advance_have_paid;

    /**
     * Typed by SaleTax, which is defined outside this class. The setter keeps the reference it is
     * given, and the getter returns it with no null substitute.
     */
    private SaleTax tax;

    private SaleOrderPaid sale_order_paid;

    private SaleOrderFunds sale_order_funds;

    private SaleOrderTaxFunds sale_order_tax_funds;

    /**
     * Left null until set. getSubscribe returns null rather than an empty list, unlike getAdvance.
     */
    private List<SaleFundSubscribe> subscribe;

    /**
     * Because SubscribeHavePaidBean is static, a value for this field can be built and passed to
     * setSubscribe_have_paid without first creating a SaleFund.
     */
    private SubscribeHavePaidBean subscribe_have_paid;

    private List<SalePay> advance;

    /**
     * When advance is null, every call builds a fresh empty ArrayList that is never stored. Adding
     * items to it therefore does not change this object; call setAdvance with a list to keep them.
     * A non-null list is returned itself, so changes made through it are seen by later calls.
     */
    public List<SalePay> getAdvance() {
        if (advance == null) {
            return new ArrayList<>();
        }
        return advance;
    }

    public void setAdvance(List<SalePay> advance) {
        this.advance = advance;
    }

    /**
     * Returns the stored block or null; nothing here creates one on demand.
     */
    public AdvanceHavePaid getAdvance_have_paid() {
        return advance_have_paid;
    }

    public void setAdvance_have_paid(AdvanceHavePaid advance_have_paid) {
        this.advance_have_paid = advance_have_paid;
    }

    public SaleTax getTax() {
        return tax;
    }

    public void setTax(SaleTax tax) {
        this.tax = tax;
    }

    public SaleOrderPaid getSale_order_paid() {
        return sale_order_paid;
    }

    public void setSale_order_paid(SaleOrderPaid sale_order_paid) {
        this.sale_order_paid = sale_order_paid;
    }

    public SaleOrderFunds getSale_order_funds() {
        return sale_order_funds;
    }

    public void setSale_order_funds(SaleOrderFunds sale_order_funds) {
        this.sale_order_funds = sale_order_funds;
    }

    /**
     * Declared to return Object even though the field and setter use SaleOrderTaxFunds. Callers
     * cast before reading fields, for example ((SaleOrderTaxFunds)
     * fund.getSale_order_tax_funds()).getNeed_paid(). A null field casts to null and then fails on
     * the method call.
     */
    public Object getSale_order_tax_funds() {
        return sale_order_tax_funds;
    }

    public void setSale_order_tax_funds(SaleOrderTaxFunds sale_order_tax_funds) {
        this.sale_order_tax_funds = sale_order_tax_funds;
    }

    public List<SaleFundSubscribe> getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(List<SaleFundSubscribe> subscribe) {
        this.subscribe = subscribe;
    }

    public SubscribeHavePaidBean getSubscribe_have_paid() {
        return subscribe_have_paid;
    }

    public void setSubscribe_have_paid(SubscribeHavePaidBean subscribe_have_paid) {
        this.subscribe_have_paid = subscribe_have_paid;
    }

    /**
     * Pairs an aggregate FundsTotal with the per-entry FundsList rows. As a non-static inner
     * class, it is created through a SaleFund instance, for example saleFund.new Funds().
     */
    public class Funds {

        private FundsTotal total;

        private List<FundsList> list;

        public FundsTotal getTotal() {
            return total;
        }

        public void setTotal(FundsTotal total) {
            this.total = total;
        }

        /**
         * Returns null until setList is called, with no empty-list substitute. A for-each loop
         * over it throws NullPointerException when it is unset.
         */
        public List<FundsList> getList() {
            return list;
        }

        public void setList(List<FundsList> list) {
            this.list = list;
        }

        /**
         * Holds the Funds totals exactly as given to its setters: an overall money string, a map
         * of CurrencyIdSum values, dml_money, dml_currency_id_eur and total_product. None of its
         * getters replace null, so a value that was never set comes back as null.
         */
        public class FundsTotal {
            private String money;

            /**
             * Keyed by plain strings whose meaning is set by whoever fills the map. Each value is
             * a CurrencyIdSum, which needs a FundsTotal instance to be created.
             */
            private Map<String, CurrencyIdSum> currency_id_sum;
            private String dml_money;
            /**
             * Typed as Object, so it holds whatever value the setter receives. Callers check its
             * runtime type before using it.
             */
            private Object dml_currency_id_eur;
            /**
             * A String like the amounts beside it; nothing here ties it to the size of the Funds
             * list.
             */
            private String total_product;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public Map<String, CurrencyIdSum> getCurrency_id_sum() {
                return currency_id_sum;
            }

            public void setCurrency_id_sum(Map<String, CurrencyIdSum> currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public Object getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public void setDml_currency_id_eur(Object dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }

            /**
             * Nested two levels deep, so creating one needs a FundsTotal, which in turn needs a
             * Funds and a SaleFund. For example: saleFund.new Funds().new FundsTotal().new
             * CurrencyIdSum().
             */
            public class CurrencyIdSum {

                private String money;
                private String currency_no;
                private String dml_money;
                /**
                 * Typed as Object like dml_currency_id_eur in FundsTotal. The getter returns
                 * whatever the setter stored, including null, while the three String fields here
                 * are also returned without null replacement.
                 */
                private Object dml_currency_no;

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getCurrency_no() {
                    return currency_no;
                }

                public void setCurrency_no(String currency_no) {
                    this.currency_no = currency_no;
                }

                public String getDml_money() {
                    return dml_money;
                }

                public void setDml_money(String dml_money) {
                    this.dml_money = dml_money;
                }

                public Object getDml_currency_no() {
                    return dml_currency_no;
                }

                public void setDml_currency_no(Object dml_currency_no) {
                    this.dml_currency_no = dml_currency_no;
                }
            }
        }

        /**
         * One fund entry row with identifiers, amounts, rates, dates and display fields, all held
         * as Strings. Each getter turns a null field into an empty string, so a row with only some
         * fields set still yields non-null text for every property.
         */
        public class FundsList {
            private String id;
            private String add_user;
            private String add_real_name;
            private String insert_time;
            private String paid_no;
            private String basic_id;
            private String basic_name;
            private String money;
            private String account_money;
            private String paid_type;
            private String currency_id;
            private String paid_date;
            private String comp_id;
            private String object_type;
            private String object_id;
            private String comments;
            private String state;
            private String to_hide;
            private String currency_no;
            private String comp_name;
            private String comp_no;
            private String web_url;
            private String currency_symbol;
            private String iva;
            private String paid_income_type;
            private String pay_class_id;
            private String comp_type;
            private String reserve_id;
            /**
             * Kept as strings rather than booleans. When unset, the getter gives an empty string,
             * so a caller comparing it with a specific flag value gets false rather than a
             * NullPointerException.
             */
            private String is_cost;
            private String is_close;
            private String object_type_extend;
            /**
             * befor_currency_id and befor_rate are plain strings stored beside currency_id and
             * base_rate. No conversion between them happens here, so each must be set on its own.
             */
            private String befor_currency_id;
            private String befor_rate;
            private String edit_user;
            private String operate_id;
            private String base_state;
            private String base_rate;
            private String base_money;
            private String base_account_money;
            /**
             * Each amount has plain, base, dml and edml variants, and all are stored
             * independently. The class never converts between them, so setting money leaves
             * dml_money and edml_money as they were.
             */
            private String dml_money;
            private String edml_money;
            private String dml_account_money;
            private String edml_account_money;
            private String dml_base_money;
            private String edml_base_money;
            /**
             * Kept next to paid_date and insert_time as separate strings. Nothing here derives the
             * fmd_ values from them, so a row can carry a paid_date with an empty fmd_paid_date.
             */
            private String fmd_paid_date;
            private String fmd_insert_time;
            private String dd_object_type;
            private String dd_comp_type;
            private String dd_is_cost;

            public String getAdd_real_name() {
                return add_real_name == null ? "" : add_real_name;
            }

            public void setAdd_real_name(String add_real_name) {
                this.add_real_name = add_real_name;
            }

            public String getComp_name() {
                return comp_name == null ? "" : comp_name;
            }

            public void setComp_name(String comp_name) {
                this.comp_name = comp_name;
            }

            public String getComp_no() {
                return comp_no == null ? "" : comp_no;
            }

            public void setComp_no(String comp_no) {
                this.comp_no = comp_no;
            }

            public String getWeb_url() {
                return web_url == null ? "" : web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public String getIva() {
                return iva == null ? "" : iva;
            }

            public void setIva(String iva) {
                this.iva = iva;
            }


            public String getCurrency_no() {
                return currency_no == null ? "" : currency_no;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public String getCurrency_name() {
                return currency_name == null ? "" : currency_name;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public String getCurrency_symbol() {
                return currency_symbol == null ? "" : currency_symbol;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            /**
             * It has no initializer, so its place after its accessors changes nothing. It is set
             * and read like the other row fields, with null read back as an empty string.
             */
            private String currency_name;

            public String getBasic_name() {
                return basic_name == null ? "" : basic_name;
            }

            public void setBasic_name(String basic_name) {
                this.basic_name = basic_name;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }


            public String getBasic_id() {
                return basic_id == null ? "" : basic_id;
            }

            public void setBasic_id(String basic_id) {
                this.basic_id = basic_id;
            }

            public String getPaid_no() {
                return paid_no == null ? "" : paid_no;
            }

            public void setPaid_no(String paid_no) {
                this.paid_no = paid_no;
            }

            public String getMoney() {
                return money == null ? "" : money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getAccount_money() {
                return account_money == null ? "" : account_money;
            }

            public void setAccount_money(String account_money) {
                this.account_money = account_money;
            }

            public String getPaid_type() {
                return paid_type == null ? "" : paid_type;
            }

            public void setPaid_type(String paid_type) {
                this.paid_type = paid_type;
            }

            public String getPaid_income_type() {
                return paid_income_type == null ? "" : paid_income_type;
            }

            public void setPaid_income_type(String paid_income_type) {
                this.paid_income_type = paid_income_type;
            }

            public String getPay_class_id() {
                return pay_class_id == null ? "" : pay_class_id;
            }

            public void setPay_class_id(String pay_class_id) {
                this.pay_class_id = pay_class_id;
            }

            public String getCurrency_id() {
                return currency_id == null ? "" : currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public String getPaid_date() {
                return paid_date == null ? "" : paid_date;
            }

            public void setPaid_date(String paid_date) {
                this.paid_date = paid_date;
            }

            public String getComp_id() {
                return comp_id == null ? "" : comp_id;
            }

            public void setComp_id(String comp_id) {
                this.comp_id = comp_id;
            }

            public String getObject_type() {
                return object_type == null ? "" : object_type;
            }

            public void setObject_type(String object_type) {
                this.object_type = object_type;
            }

            public String getObject_id() {
                return object_id == null ? "" : object_id;
            }

            public void setObject_id(String object_id) {
                this.object_id = object_id;
            }

            public String getReserve_id() {
                return reserve_id == null ? "" : reserve_id;
            }

            public void setReserve_id(String reserve_id) {
                this.reserve_id = reserve_id;
            }

            public String getComments() {
                return comments == null ? "" : comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getComp_type() {
                return comp_type == null ? "" : comp_type;
            }

            public void setComp_type(String comp_type) {
                this.comp_type = comp_type;
            }

            public String getState() {
                return state == null ? "" : state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getIs_cost() {
                return is_cost == null ? "" : is_cost;
            }

            public void setIs_cost(String is_cost) {
                this.is_cost = is_cost;
            }

            public String getIs_close() {
                return is_close == null ? "" : is_close;
            }

            public void setIs_close(String is_close) {
                this.is_close = is_close;
            }

            public String getObject_type_extend() {
                return object_type_extend == null ? "" : object_type_extend;
            }

            public void setObject_type_extend(String object_type_extend) {
                this.object_type_extend = object_type_extend;
            }

            public String getTo_hide() {
                return to_hide == null ? "" : to_hide;
            }

            public void setTo_hide(String to_hide) {
                this.to_hide = to_hide;
            }

            public String getBefor_currency_id() {
                return befor_currency_id == null ? "" : befor_currency_id;
            }

            public void setBefor_currency_id(String befor_currency_id) {
                this.befor_currency_id = befor_currency_id;
            }

            public String getBefor_rate() {
                return befor_rate == null ? "" : befor_rate;
            }

            public void setBefor_rate(String befor_rate) {
                this.befor_rate = befor_rate;
            }

            public String getAdd_user() {
                return add_user == null ? "" : add_user;
            }

            public void setAdd_user(String add_user) {
                this.add_user = add_user;
            }

            public String getEdit_user() {
                return edit_user == null ? "" : edit_user;
            }

            public void setEdit_user(String edit_user) {
                this.edit_user = edit_user;
            }

            public String getInsert_time() {
                return insert_time == null ? "" : insert_time;
            }

            public void setInsert_time(String insert_time) {
                this.insert_time = insert_time;
            }

            public String getOperate_id() {
                return operate_id == null ? "" : operate_id;
            }

            public void setOperate_id(String operate_id) {
                this.operate_id = operate_id;
            }

            public String getBase_rate() {
                return base_rate == null ? "" : base_rate;
            }

            public void setBase_rate(String base_rate) {
                this.base_rate = base_rate;
            }

            public String getBase_state() {
                return base_state == null ? "" : base_state;
            }

            public void setBase_state(String base_state) {
                this.base_state = base_state;
            }

            public String getBase_money() {
                return base_money == null ? "" : base_money;
            }

            public void setBase_money(String base_money) {
                this.base_money = base_money;
            }

            public String getBase_account_money() {
                return base_account_money == null ? "" : base_account_money;
            }

            public void setBase_account_money(String base_account_money) {
                this.base_account_money = base_account_money;
            }

            public String getDml_money() {
                return dml_money == null ? "" : dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public String getEdml_money() {
                return edml_money == null ? "" : edml_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public String getDml_account_money() {
                return dml_account_money == null ? "" : dml_account_money;
            }

            public void setDml_account_money(String dml_account_money) {
                this.dml_account_money = dml_account_money;
            }

            public String getEdml_account_money() {
                return edml_account_money == null ? "" : edml_account_money;
            }

            public void setEdml_account_money(String edml_account_money) {
                this.edml_account_money = edml_account_money;
            }

            public String getDml_base_money() {
                return dml_base_money == null ? "" : dml_base_money;
            }

            public void setDml_base_money(String dml_base_money) {
                this.dml_base_money = dml_base_money;
            }

            public String getEdml_base_money() {
                return edml_base_money == null ? "" : edml_base_money;
            }

            public void setEdml_base_money(String edml_base_money) {
                this.edml_base_money = edml_base_money;
            }

            public String getFmd_paid_date() {
                return fmd_paid_date == null ? "" : fmd_paid_date;
            }

            public void setFmd_paid_date(String fmd_paid_date) {
                this.fmd_paid_date = fmd_paid_date;
            }

            public String getFmd_insert_time() {
                return fmd_insert_time == null ? "" : fmd_insert_time;
            }

            public void setFmd_insert_time(String fmd_insert_time) {
                this.fmd_insert_time = fmd_insert_time;
            }

            public String getDd_object_type() {
                return dd_object_type == null ? "" : dd_object_type;
            }

            public void setDd_object_type(String dd_object_type) {
                this.dd_object_type = dd_object_type;
            }

            public String getDd_comp_type() {
                return dd_comp_type == null ? "" : dd_comp_type;
            }

            public void setDd_comp_type(String dd_comp_type) {
                this.dd_comp_type = dd_comp_type;
            }

            public String getDd_is_cost() {
                return dd_is_cost == null ? "" : dd_is_cost;
            }

            public void setDd_is_cost(String dd_is_cost) {
                this.dd_is_cost = dd_is_cost;
            }
        }
    }

    /**
     * Holds money, dml_money and edml_money and returns them unchanged, null included. It is
     * non-static, so it is created through a SaleFund instance, for example saleFund.new
     * AdvanceHavePaid().
     */
    public class AdvanceHavePaid {
        private String money;
        private String dml_money;
        private String edml_money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }
    }

    /**
     * Carries need_paid in its plain, dml and edml forms. SaleOrderFunds also has these three
     * fields, and nothing here keeps the two blocks in step, so each must be filled separately.
     */
    public class SaleOrderPaid {
        private String need_paid;
        private String dml_need_paid;
        private String edml_need_paid;

        public String getNeed_paid() {
            return need_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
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

    /**
     * Groups should_paid, have_paid and need_paid, each in plain, dml and edml forms. The class
     * does not compute need_paid from the other two; whatever the setters receive is returned. Its
     * getters return null for unset fields.
     */
    public class SaleOrderFunds {
        private String should_paid;
        private String have_paid;
        private String need_paid;
        private String dml_should_paid;
        private String edml_should_paid;
        private String dml_have_paid;
        private String edml_have_paid;
        private String dml_need_paid;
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

    /**
     * Has the same nine fields as SaleOrderFunds, but each getter here turns null into an empty
     * string. Code that reads both blocks therefore sees null from one and an empty string from
     * the other for the same unset field.
     */
    public class SaleOrderTaxFunds {
        private String should_paid;
        private String have_paid;
        private String need_paid;
        private String dml_should_paid;
        private String edml_should_paid;
        private String dml_have_paid;
        private String edml_have_paid;
        private String dml_need_paid;
        private String edml_need_paid;

        public String getShould_paid() {
            return should_paid == null ? "" : should_paid;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
        }

        public String getHave_paid() {
            return have_paid == null ? "" : have_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public String getNeed_paid() {
            return need_paid == null ? "" : need_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public String getDml_should_paid() {
            return dml_should_paid == null ? "" : dml_should_paid;
        }

        public void setDml_should_paid(String dml_should_paid) {
            this.dml_should_paid = dml_should_paid;
        }

        public String getEdml_should_paid() {
            return edml_should_paid == null ? "" : edml_should_paid;
        }

        public void setEdml_should_paid(String edml_should_paid) {
            this.edml_should_paid = edml_should_paid;
        }

        public String getDml_have_paid() {
            return dml_have_paid == null ? "" : dml_have_paid;
        }

        public void setDml_have_paid(String dml_have_paid) {
            this.dml_have_paid = dml_have_paid;
        }

        public String getEdml_have_paid() {
            return edml_have_paid == null ? "" : edml_have_paid;
        }

        public void setEdml_have_paid(String edml_have_paid) {
            this.edml_have_paid = edml_have_paid;
        }

        public String getDml_need_paid() {
            return dml_need_paid == null ? "" : dml_need_paid;
        }

        public void setDml_need_paid(String dml_need_paid) {
            this.dml_need_paid = dml_need_paid;
        }

        public String getEdml_need_paid() {
            return edml_need_paid == null ? "" : edml_need_paid;
        }

        public void setEdml_need_paid(String edml_need_paid) {
            this.edml_need_paid = edml_need_paid;
        }
    }

    /**
     * The only static nested class here, so it can be created without a SaleFund, for example new
     * SaleFund.SubscribeHavePaidBean(). Its money, dml_money and edml_money getters return null
     * when unset.
     */
    public static class SubscribeHavePaidBean {
        private String money;
        private String dml_money;
        private String edml_money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }
    }
}
