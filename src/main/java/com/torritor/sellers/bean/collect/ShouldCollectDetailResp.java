/*
 * Holds one should-collect detail response as a tree of plain data objects. The top level carries
 * request metadata, client and factory names, links, admin flags and paging, and ListBeanX carries
 * the money data. ListBeanX holds a main list of ShouldCollectDetailBean rows, debt and paid
 * sub-lists, a TotalBean and an AllTotalBean, and TotalBean nests a CurrencyIdSumBean. Most
 * amounts appear twice: once as a number or raw string, and once as a String field with a dml_
 * prefix, plus an edml_ variant in AllTotalBean. Nothing is computed. A few getters replace null
 * with "" or an empty list, and every other getter returns exactly what was set.
 */
package com.torritor.sellers.bean.collect;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is private and exposed only through getter and setter pairs, so no value is
 * validated or derived on the way in. Reference fields stay null and primitive fields stay 0 or
 * false until a setter or a deserializer assigns them.
 */
public class ShouldCollectDetailResp {

    /**
     * Root of all the money data. It stays null unless set, and getList does not default it, so
     * callers must null-check it before reaching total, debt, paid or all_total.
     */
    private ListBeanX list;
    /**
     * client_name has no null default, unlike factory_name, so getClient_name can return null.
     */
    private String client_name;
    private String factory_name;
    /**
     * client_id is kept as text, not a number, so any numeric use needs parsing by the caller.
     */
    private String client_id;
    private String uri;
    /**
     * request_id and status are primitives, so when they are absent they read as 0, the same as a
     * real 0.
     */
    private int request_id;
    private int status;
    private String info;
    private String debug;
    /**
     * These three values are stored as raw strings with no time parsing or timezone conversion, so
     * any date arithmetic is the caller's job.
     */
    private String default_timezone;
    private String this_time;
    private String this_day;
    /**
     * None of the three link fields gets a default, so each getter can return null.
     */
    private String link1;
    private String link2;
    private String link3;

    /**
     * Paging details for the list. The field is null unless set, and getPageInfo passes that null
     * through.
     */
    private PageInfoBean pageInfo;

    /**
     * Read through getShare_url, which turns null into an empty string.
     */
    private String share_url;

    /**
     * The two flags are independent booleans that default to false. Nothing forces admin to be
     * true when super_admin is true.
     */
    private boolean super_admin;
    private boolean admin;
    /**
     * Uses the boolean "is" accessor form, so the JavaBeans property name derived from these
     * methods is super_admin.
     */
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

    public String getLink1() {
        return link1;
    }

    public void setLink1(String link1) {
        this.link1 = link1;
    }

    public String getLink2() {
        return link2;
    }

    public void setLink2(String link2) {
        this.link2 = link2;
    }

    public String getLink3() {
        return link3;
    }

    public void setLink3(String link3) {
        this.link3 = link3;
    }

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    /**
     * Returns null when no name was set. Only factory_name and share_url get an empty-string
     * fallback.
     */
    public String getClient_name() {

        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    /**
     * Replaces null with "" so callers can call length() or concatenate without a null check. This
     * means an unset value and an explicit setFactory_name(null) both read back as "", so the two
     * cases cannot be told apart.
     */
    public String getFactory_name() {
        if (factory_name == null) {
            return "";
        } else {
            return factory_name;
        }
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Plain int accessor. Values outside the int range cannot be held here.
     */
    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    /**
     * status is returned as stored, and the class gives no meaning to any value.
     */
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
     * May return null if no paging block was set, so callers must check it before reading page
     * numbers.
     */
    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Same fallback as getFactory_name, in one-line form. For example, after setShare_url(null)
     * this returns "" and not null.
     */
    public String getShare_url() {
        if (share_url == null) return "";
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Static nested class, so it can be created with new PageInfoBean() without an outer instance,
     * unlike the non-static inner classes under ListBeanX.
     */
    public static class PageInfoBean {

        /**
         * firstRow is an int while listRows and totalRows are Strings. Arithmetic with the row
         * counts needs parsing, and Integer.parseInt throws NumberFormatException on null or
         * non-numeric text.
         */
        private int firstRow;
        private String listRows;
        private String totalRows;
        /**
         * Both default to 0, and nothing checks that nowPage stays between 1 and totalPages.
         */
        private int nowPage;
        private int totalPages;

        public int getFirstRow() {
            return firstRow;
        }

        public void setFirstRow(int firstRow) {
            this.firstRow = firstRow;
        }

        public String getListRows() {
            return listRows;
        }

        public void setListRows(String listRows) {
            this.listRows = listRows;
        }

        public String getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }

        public int getNowPage() {
            return nowPage;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * Static nested container for the money data. Its own inner classes are non-static, so
     * creating them in code needs a ListBeanX instance, as in bean.new TotalBean().
     */
    public static class ListBeanX {

        /**
         * Summary figures for the rows in list. The field is null unless set.
         */
        private TotalBean total;
        /**
         * Main rows. getList returns null when unset, unlike the lists inside debt and paid, which
         * fall back to an empty list.
         */
        private List<ShouldCollectDetailBean> list;
        /**
         * Only the list inside ListDebt and ListpPaid is defaulted, and the debt and paid objects
         * themselves can be null. A call such as getDebt().getList() still needs getDebt() to be
         * non-null first.
         */
        private ListDebt debt;
        private ListpPaid paid;

        public ListDebt getDebt() {
            return debt;
        }

        public void setDebt(ListDebt debt) {
            this.debt = debt;
        }

        public ListpPaid getPaid() {
            return paid;
        }

        public void setPaid(ListpPaid paid) {
            this.paid = paid;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * The all_total field is declared further down, after its accessors. Java allows this
         * because field order within a class does not affect access.
         */
        public AllTotalBean getAll_total() {
            return all_total;
        }

        public void setAll_total(AllTotalBean all_total) {
            this.all_total = all_total;
        }

        private AllTotalBean all_total;

        public List<ShouldCollectDetailBean> getList() {
            return list;
        }

        public void setList(List<ShouldCollectDetailBean> list) {
            this.list = list;
        }

        /**
         * Inner (non-static) class, so each instance is tied to an enclosing ListBeanX. It holds
         * numeric amounts next to String dml_ counterparts, and nothing keeps the two forms of a
         * pair in agreement.
         */
        public class TotalBean {

            /**
             * should_paid reads as 0.0 when unset, while dml_should_paid reads as null. Treat a
             * 0.0 next to a null string as possibly unset rather than as a real zero.
             */
            private double should_paid;
            private String dml_should_paid;

            public double getOriginal_money() {
                return original_money;
            }

            public void setOriginal_money(double original_money) {
                this.original_money = original_money;
            }

            /**
             * Declared after its accessors. It is paired with dml_original_money in the same way
             * as the other amounts.
             */
            private double original_money;
            private String dml_original_money;

            private String dml_sum_have_paid;

            public CurrencyIdSumBean getCurrency_id_sum() {
                return currency_id_sum;
            }

            public void setCurrency_id_sum(CurrencyIdSumBean currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            /**
             * Amount block keyed by the JSON name "2". It is null unless set.
             */
            private CurrencyIdSumBean currency_id_sum;

            public double getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(double discount_money) {
                this.discount_money = discount_money;
            }

            private double discount_money;
            private String dml_discount_money;

            /**
             * The class computes nothing, so need_paid is stored as given and is not derived from
             * should_paid minus have_paid. Any such relation holds only if the supplier of the
             * data keeps it.
             */
            private double have_paid;
            private double need_paid;
            private double use_paid;
            /**
             * title and total_product are Strings, so total_product has to be parsed before it can
             * be used as a number.
             */
            private String title;
            private String total_product;
            private String dml_have_paid;
            private String dml_money;
            private String dml_need_paid;
            private String dml_use_paid;

            private String dml_currency_id_eur;
            /**
             * total_sum_need_paid is text, unlike the double need_paid, so the two cannot be
             * compared without parsing.
             */
            private String total_sum_need_paid;

            public double getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(double should_paid) {
                this.should_paid = should_paid;
            }

            public double getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(double have_paid) {
                this.have_paid = have_paid;
            }

            public double getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }

            public double getUse_paid() {
                return use_paid;
            }

            public void setUse_paid(double use_paid) {
                this.use_paid = use_paid;
            }

            public String getDml_original_money() {
                return dml_original_money;
            }

            public void setDml_original_money(String dml_original_money) {
                this.dml_original_money = dml_original_money;
            }

            public String getDml_discount_money() {
                return dml_discount_money;
            }

            public void setDml_discount_money(String dml_discount_money) {
                this.dml_discount_money = dml_discount_money;
            }

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public String getDml_use_paid() {
                return dml_use_paid;
            }

            public void setDml_use_paid(String dml_use_paid) {
                this.dml_use_paid = dml_use_paid;
            }

            public String getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public void setDml_currency_id_eur(String dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal_sum_need_paid() {
                return total_sum_need_paid;
            }

            public void setTotal_sum_need_paid(String total_sum_need_paid) {
                this.total_sum_need_paid = total_sum_need_paid;
            }

            public String getDml_sum_have_paid() {
                return dml_sum_have_paid;
            }

            public void setDml_sum_have_paid(String dml_sum_have_paid) {
                this.dml_sum_have_paid = dml_sum_have_paid;
            }
            /**
             * Accessor placed above its field, which is declared just below. It returns null when
             * unset.
             */
            public String getSum_un_delivery_money() {
                return sum_un_delivery_money;
            }

            public void setSum_un_delivery_money(String sum_un_delivery_money) {
                this.sum_un_delivery_money = sum_un_delivery_money;
            }

            private String sum_un_delivery_money;

            /**
             * Inner class of TotalBean, which is itself inner to ListBeanX, so creating one
             * directly needs a chain such as listBean.new TotalBean().new CurrencyIdSumBean().
             */
            public class CurrencyIdSumBean {

                /**
                 * Maps the JSON key "2" onto _$2, because "2" is not a legal Java identifier. Gson
                 * skips JSON keys that have no matching field, so only the "2" entry of this
                 * object is read.
                 */
                @SerializedName("2")
                private _2Bean _$2;


                /**
                 * Returns null when the "2" key was absent, so callers must check it before
                 * reading amounts.
                 */
                public _2Bean get_$2() {
                    return _$2;
                }

                public void set_$2(_2Bean _2) {
                    this._$2 = _2;
                }

                /**
                 * Has the same amount fields as TotalBean plus currency_no and dml_currency_no.
                 * Like the others, its doubles default to 0.0 and its Strings to null.
                 */
                public class _2Bean {

                    /**
                     * currency_no is text, paired further down with dml_currency_no.
                     */
                    private String currency_no;
                    private double should_paid;
                    private double have_paid;

                    public double getOriginal_money() {
                        return original_money;
                    }

                    public void setOriginal_money(double original_money) {
                        this.original_money = original_money;
                    }

                    private double original_money;

                    public double getDiscount_money() {
                        return discount_money;
                    }

                    public void setDiscount_money(double discount_money) {
                        this.discount_money = discount_money;
                    }

                    private double discount_money;

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public double getShould_paid() {
                        return should_paid;
                    }

                    public void setShould_paid(double should_paid) {
                        this.should_paid = should_paid;
                    }

                    public double getHave_paid() {
                        return have_paid;
                    }

                    public void setHave_paid(double have_paid) {
                        this.have_paid = have_paid;
                    }

                    public double getNeed_paid() {
                        return need_paid;
                    }

                    public void setNeed_paid(double need_paid) {
                        this.need_paid = need_paid;
                    }

                    public double getUse_paid() {
                        return use_paid;
                    }

                    public void setUse_paid(double use_paid) {
                        this.use_paid = use_paid;
                    }

                    /**
                     * These fields are declared after the accessors that use them, which Java
                     * permits.
                     */
                    private double need_paid;
                    private double use_paid;
                    private String dml_original_money;
                    private String dml_currency_no;
                    private String dml_discount_money;
                    private String dml_should_paid;
                    private String dml_have_paid;
                    private String dml_need_paid;
                    private String dml_use_paid;

                    public String getDml_original_money() {
                        return dml_original_money;
                    }

                    public void setDml_original_money(String dml_original_money) {
                        this.dml_original_money = dml_original_money;
                    }

                    public String getDml_currency_no() {
                        return dml_currency_no;
                    }

                    public void setDml_currency_no(String dml_currency_no) {
                        this.dml_currency_no = dml_currency_no;
                    }

                    public String getDml_discount_money() {
                        return dml_discount_money;
                    }

                    public void setDml_discount_money(String dml_discount_money) {
                        this.dml_discount_money = dml_discount_money;
                    }

                    public String getDml_should_paid() {
                        return dml_should_paid;
                    }

                    public void setDml_should_paid(String dml_should_paid) {
                        this.dml_should_paid = dml_should_paid;
                    }

                    public String getDml_have_paid() {
                        return dml_have_paid;
                    }

                    public void setDml_have_paid(String dml_have_paid) {
                        this.dml_have_paid = dml_have_paid;
                    }

                    public String getDml_need_paid() {
                        return dml_need_paid;
                    }

                    public void setDml_need_paid(String dml_need_paid) {
                        this.dml_need_paid = dml_need_paid;
                    }

                    public String getDml_use_paid() {
                        return dml_use_paid;
                    }

                    public void setDml_use_paid(String dml_use_paid) {
                        this.dml_use_paid = dml_use_paid;
                    }
                }
            }


        }

        /**
         * Field types differ from TotalBean's: should_paid, original_money, need_paid, use_paid
         * and money are Strings here, while have_paid and discount_money are doubles. Each amount
         * also has dml_ and edml_ String variants, so code moving values between TotalBean and
         * AllTotalBean must convert types.
         */
        public class AllTotalBean {
            private String should_paid;
            private String original_money;

            /**
             * Returns a double, unlike getShould_paid and getNeed_paid in this class, which return
             * Strings.
             */
            public double getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(double have_paid) {
                this.have_paid = have_paid;
            }

            private double have_paid;

            public double getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(double discount_money) {
                this.discount_money = discount_money;
            }

            private double discount_money;

            /**
             * Returns text, so comparing it with TotalBean's double need_paid needs
             * Double.parseDouble, which throws on null or non-numeric input.
             */
            public String getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(String need_paid) {
                this.need_paid = need_paid;
            }

            private String need_paid;

            /**
             * Eight String variants for four amounts, with a dml_ and an edml_ form of each. No
             * accessor converts between them.
             */
            private String dml_should_paid;
            private String edml_should_paid;
            private String dml_original_money;
            private String edml_original_money;
            private String dml_have_paid;
            private String edml_have_paid;
            private String dml_discount_money;
            private String edml_discount_money;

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
            public String getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(String should_paid) {
                this.should_paid = should_paid;
            }

            public String getOriginal_money() {
                return original_money;
            }

            public void setOriginal_money(String original_money) {
                this.original_money = original_money;
            }





            /**
             * The need_paid variants are declared here, below their accessors.
             */
            private String dml_need_paid;
            private String edml_need_paid;

            /**
             * use_paid and money are Strings with their own dml_ and edml_ variants declared
             * further down.
             */
            private String use_paid;
            private String money;
            private String dml_use_paid;
            private String edml_use_paid;

            public String getUse_paid() {
                return use_paid;
            }

            public void setUse_paid(String use_paid) {
                this.use_paid = use_paid;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDml_use_paid() {
                return dml_use_paid;
            }

            public void setDml_use_paid(String dml_use_paid) {
                this.dml_use_paid = dml_use_paid;
            }

            public String getEdml_use_paid() {
                return edml_use_paid;
            }

            public void setEdml_use_paid(String edml_use_paid) {
                this.edml_use_paid = edml_use_paid;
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

            /**
             * Declared after their accessors, and both are null until set.
             */
            private String dml_money;
            private String edml_money;

        }

        /**
         * Inner class wrapping the debt rows, tied to an enclosing ListBeanX like the other inner
         * classes.
         */
        public class ListDebt {
            private List<ShouldCollectDetailBean> list;

            public List<ShouldCollectDetailBean> getList() {
                // When list is null, this returns a new empty ArrayList without storing it, so
                // each call gives a different instance and additions are lost. For example,
                // getList().add(row) followed by getList().size() still gives 0 while the field is
                // null. Call setList first to keep added items.
                if (null == list) {
                    return new ArrayList<>();
                }
                return list;
            }

            public void setList(List<ShouldCollectDetailBean> list) {
                this.list = list;
            }
        }

        /**
         * Same shape and null handling as ListDebt, but for the paid rows.
         */
        public class ListpPaid {
            private List<ShouldCollectDetailBean> list;

            public List<ShouldCollectDetailBean> getList() {
                // Same rule as in ListDebt: the fallback list is fresh on each call and never
                // stored, so mutating it does not change this object.
                if (null == list) {
                    return new ArrayList<>();
                }
                return list;
            }

            public void setList(List<ShouldCollectDetailBean> list) {
                this.list = list;
            }
        }

    }

}
