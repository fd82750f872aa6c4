/*
 * Holds a paged response read with Gson. It carries top-level request metadata and status, a
 * PageInfoBean with row and page counters, and a ListBeanX that wraps a list of CollectedBean
 * rows. Gson binds each JSON key to the field of the same name, so the snake_case field names are
 * also the wire names, and renaming a field stops it from being filled. Only CurrencyIdSumBean
 * overrides this, using @SerializedName for its numeric keys. Absent keys leave object fields null
 * and primitive fields at 0 or false, so a missing int cannot be told from a real zero. The
 * getters and setters add no logic.
 */
package com.torritor.sellers.bean.collect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectedResp {

    /**
     * basic_id is a String while request_id is an int. Gson also accepts a bare JSON number for a
     * String field, so 42 arrives as "42".
     */
    private String basic_id;
    /**
     * super_admin and admin are primitives, so a response without these keys reads as false for
     * both rather than failing.
     */
    private boolean super_admin;
    private boolean admin;
    /**
     * default_timezone, this_time and this_day are kept as plain strings. Nothing in this class
     * parses or checks them, so any date handling happens in the caller.
     */
    private String default_timezone;
    private String this_time;
    private String this_day;
    /**
     * This nowPage is separate from PageInfoBean.nowPage. Each is filled from its own JSON key,
     * and nothing keeps the two equal.
     */
    private int nowPage;
    private int sort;
    /**
     * order is typed Object, so Gson picks the runtime type from the JSON: an object becomes a
     * map, an array a list, a number a Double and text a String. Callers must check the type
     * before casting.
     */
    private Object order;
    private String sortType;
    private PageInfoBean pageInfo;
    /**
     * The rows sit one level deeper than this field: getList().getList() yields the
     * List<CollectedBean>, and either step is null when its key is absent.
     */
    private ListBeanX list;
    /**
     * request_id, status and the other int fields accept a JSON integer or a quoted integer such
     * as "7". A fractional value like 7.5 makes Gson throw a JsonSyntaxException, and the whole
     * response fails to parse.
     */
    private int request_id;
    private int status;
    /**
     * info and debug are free text passed through unchanged. A response without them leaves both
     * null, so guard before calling string methods.
     */
    private String info;
    private String debug;

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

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

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * Returns null when the response had no pageInfo object, so guard before reading the counters.
     */
    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the wrapper, not the rows. It is null when the JSON had no outer list key.
     */
    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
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
     * Pagination counters are stored exactly as sent, and none is computed here. For example,
     * totalRows 45 with 20 rows per page would need 3 pages, but this class keeps whatever
     * totalPages the JSON holds, even if it differs.
     */
    public static class PageInfoBean {

        private int firstRow;
        /**
         * listRows is a String while the other counters are ints, so callers must parse the page
         * size, e.g. Integer.parseInt("20") gives 20. A bare JSON number 20 still fills it as
         * "20".
         */
        private String listRows;
        private int totalRows;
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

        public int getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(int totalRows) {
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
     * Matches a nested JSON shape such as {"list":{"list":[...]}}, where the outer key fills
     * CollectedResp.list and the inner key fills this field.
     */
    public static class ListBeanX {
        private List<CollectedBean> list;

        /**
         * Returns null, not an empty list, when the inner key is absent, so check it before
         * iterating.
         */
        public List<CollectedBean> getList() {
            return list;
        }

        public void setList(List<CollectedBean> list) {
            this.list = list;
        }

        /**
         * A totals block with money amounts mostly as strings, befor_money as a double, a
         * per-currency breakdown in CurrencyIdSumBean and an int product count.
         */
        public static class TotalBean {

            /**
             * money is a String while befor_money is a double, so comparing them needs money
             * parsed first, e.g. "12.50" to 12.5.
             */
            private String money;
            private CurrencyIdSumBean currency_id_sum;
            private double befor_money;
            private String dml_money;
            private String dml_befor_money;
            private String dml_currency_id_rmb;
            private String dml_currency_id_eur;
            private String dml_currency_id_usd;
            /**
             * A missing total_product key reads as 0, the same as a real count of zero.
             */
            private int total_product;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public CurrencyIdSumBean getCurrency_id_sum() {
                return currency_id_sum;
            }

            public void setCurrency_id_sum(CurrencyIdSumBean currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public double getBefor_money() {
                return befor_money;
            }

            public void setBefor_money(double befor_money) {
                this.befor_money = befor_money;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public String getDml_befor_money() {
                return dml_befor_money;
            }

            public void setDml_befor_money(String dml_befor_money) {
                this.dml_befor_money = dml_befor_money;
            }

            public String getDml_currency_id_rmb() {
                return dml_currency_id_rmb;
            }

            public void setDml_currency_id_rmb(String dml_currency_id_rmb) {
                this.dml_currency_id_rmb = dml_currency_id_rmb;
            }

            public String getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public void setDml_currency_id_eur(String dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            public String getDml_currency_id_usd() {
                return dml_currency_id_usd;
            }

            public void setDml_currency_id_usd(String dml_currency_id_usd) {
                this.dml_currency_id_usd = dml_currency_id_usd;
            }

            public int getTotal_product() {
                return total_product;
            }

            public void setTotal_product(int total_product) {
                this.total_product = total_product;
            }

            public static class CurrencyIdSumBean {

                @SerializedName("3")
                private _3Bean _$3;
                @SerializedName("2")
                private _2Bean _$2;
                @SerializedName("1")
                private _1Bean _$1;

                /**
                 * The getters keep the field names, so get_$3 returns the entry read from key "3",
                 * or null when that key was absent.
                 */
                public _3Bean get_$3() {
                    return _$3;
                }

                public void set_$3(_3Bean _$3) {
                    this._$3 = _$3;
                }

                public _2Bean get_$2() {
                    return _$2;
                }

                public void set_$2(_2Bean _$2) {
                    this._$2 = _$2;
                }

                public _1Bean get_$1() {
                    return _$1;
                }

                public void set_$1(_1Bean _$1) {
                    this._$1 = _$1;
                }

                /**
                 * money and befor_money are doubles, like in _2Bean, so fractional amounts such as
                 * 12.5 under key "3" parse.
                 */
                public static class _3Bean {

                    /**
                     * A quoted JSON string like "12.5" still fills these double fields, because
                     * Gson parses quoted numbers. Non-numeric text makes parsing throw.
                     */
                    private double money;
                    /**
                     * currency_no is stored as text and is not checked against the "3" key this
                     * bean was read from.
                     */
                    private String currency_no;
                    private double befor_money;
                    private String dml_money;
                    private String dml_currency_no;
                    private String dml_befor_money;

                    public double getMoney() {
                        return money;
                    }

                    public void setMoney(double money) {
                        this.money = money;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public double getBefor_money() {
                        return befor_money;
                    }

                    public void setBefor_money(double befor_money) {
                        this.befor_money = befor_money;
                    }

                    public String getDml_money() {
                        return dml_money;
                    }

                    public void setDml_money(String dml_money) {
                        this.dml_money = dml_money;
                    }

                    public String getDml_currency_no() {
                        return dml_currency_no;
                    }

                    public void setDml_currency_no(String dml_currency_no) {
                        this.dml_currency_no = dml_currency_no;
                    }

                    public String getDml_befor_money() {
                        return dml_befor_money;
                    }

                    public void setDml_befor_money(String dml_befor_money) {
                        this.dml_befor_money = dml_befor_money;
                    }
                }

                /**
                 * Same layout as _3Bean: money and befor_money are doubles, so fractional
                 * amounts under key "2" parse.
                 */
                public static class _2Bean {

                    /**
                     * Absent money or befor_money keys leave 0.0, which cannot be told from a real
                     * zero amount.
                     */
                    private double money;
                    private String currency_no;
                    private double befor_money;
                    private String dml_money;
                    private String dml_currency_no;
                    private String dml_befor_money;

                    public double getMoney() {
                        return money;
                    }

                    public void setMoney(double money) {
                        this.money = money;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public double getBefor_money() {
                        return befor_money;
                    }

                    public void setBefor_money(double befor_money) {
                        this.befor_money = befor_money;
                    }

                    public String getDml_money() {
                        return dml_money;
                    }

                    public void setDml_money(String dml_money) {
                        this.dml_money = dml_money;
                    }

                    public String getDml_currency_no() {
                        return dml_currency_no;
                    }

                    public void setDml_currency_no(String dml_currency_no) {
                        this.dml_currency_no = dml_currency_no;
                    }

                    public String getDml_befor_money() {
                        return dml_befor_money;
                    }

                    public void setDml_befor_money(String dml_befor_money) {
                        this.dml_befor_money = dml_befor_money;
                    }
                }

                /**
                 * Same double typing as _3Bean, so fractional amounts under key "1" parse too.
                 */
                public static class _1Bean {

                    /**
                     * The dml_ fields are strings with no link to the double fields, so setting
                     * money does not update dml_money.
                     */
                    private double money;
                    private String currency_no;
                    private double befor_money;
                    private String dml_money;
                    private String dml_currency_no;
                    private String dml_befor_money;

                    public double getMoney() {
                        return money;
                    }

                    public void setMoney(double money) {
                        this.money = money;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public double getBefor_money() {
                        return befor_money;
                    }

                    public void setBefor_money(double befor_money) {
                        this.befor_money = befor_money;
                    }

                    public String getDml_money() {
                        return dml_money;
                    }

                    public void setDml_money(String dml_money) {
                        this.dml_money = dml_money;
                    }

                    public String getDml_currency_no() {
                        return dml_currency_no;
                    }

                    public void setDml_currency_no(String dml_currency_no) {
                        this.dml_currency_no = dml_currency_no;
                    }

                    public String getDml_befor_money() {
                        return dml_befor_money;
                    }

                    public void setDml_befor_money(String dml_befor_money) {
                        this.dml_befor_money = dml_befor_money;
                    }
                }
            }
        }
    }
}
