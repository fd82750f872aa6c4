/*
 * Holds the parsed reply of a paged listing request as plain data carriers, which Gson fills from
 * JSON by matching field names to keys. The root carries request and status fields, a paging block
 * and a nested list object. That list object holds an overall total, a page total (its own total
 * plus row objects) and a list of ShouldCollectBean items. Amounts appear in parallel numeric and
 * text forms, and nothing here converts between them or checks that they agree. There is no logic
 * beyond field reads and writes, so no call order is needed.
 */
package com.torritor.sellers.bean.collect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShouldCollectResp {

    /**
     * Kept as text even if the JSON sends a number, because Gson's string handling returns a bare
     * JSON number's literal text, so 42 arrives as "42". ListBean declares its own basic_id; the
     * two are filled from different JSON objects and nothing links them.
     */
    private String basic_id;
    /**
     * Both flags default to false when the key is missing, so a reply that omits them reads the
     * same as one that sends false. Code that gates features on these values cannot tell those two
     * cases apart from this object alone.
     */
    private boolean super_admin;
    private boolean admin;
    /**
     * These three values stay as raw text; nothing in this class parses or validates them. Any
     * date or time arithmetic must parse them elsewhere, using whatever format the server sends,
     * and must handle null when a key is absent.
     */
    private String default_timezone;
    private String this_time;
    private String this_day;
    /**
     * This nowPage is separate from PageInfoBean.nowPage. Each is filled from its own JSON object,
     * and nothing keeps them equal, so code that pages forward should choose one source and use it
     * consistently.
     */
    private int nowPage;
    private int sort;
    /**
     * Declared as Object, so Gson's generic handling picks the Java type from the JSON token: an
     * object becomes a map, an array a list, a string a String, a boolean a Boolean and any number
     * a Double. For example, an order of 2 comes back as the Double 2.0, not an Integer.
     */
    private Object order;
    private String sortType;
    /**
     * Null when the reply has no pageInfo key or sends null for it, so readers of getPageInfo must
     * check before dereferencing.
     */
    private PageInfoBean pageInfo;
    /**
     * Despite its name, this field is a single object, not an array. If the JSON sent an array
     * under "list", Gson would fail the whole parse with a syntax error instead of leaving this
     * field null.
     */
    private ListBeanXX list;
    /**
     * Both are primitive ints, so a missing key yields 0, which is indistinguishable here from a
     * reply that actually sent 0. A value that cannot be read as a whole number, such as 1.5,
     * makes the parse fail.
     */
    private int request_id;
    private int status;
    /**
     * Free text kept exactly as received; null when absent.
     */
    private String info;
    private String debug;

    /**
     * Every accessor in this class and its nested classes is a bare field read or write with no
     * checks, copying or conversion. Because Gson bypasses them, values seen after parsing are
     * exactly what reflection stored.
     */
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

    /**
     * Returns whatever runtime type Gson chose, so callers must test with instanceof before
     * casting; casting straight to Integer fails for a JSON number, which arrives as a Double.
     */
    public Object getOrder() {
        return order;
    }

    /**
     * Accepts any object without checks, so a value set here may have a different runtime type
     * from one produced by parsing.
     */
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
     * May return null (see the pageInfo field), and the returned object is the stored instance
     * itself, so changes made through it show up in this reply.
     */
    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the stored ListBeanXX instance, or null when the reply had no usable "list" object.
     */
    public ListBeanXX getList() {
        return list;
    }

    /**
     * Stores the given reference as is, with no copy, so the caller and this object share one
     * ListBeanXX afterwards.
     */
    public void setList(ListBeanXX list) {
        this.list = list;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    /**
     * Reads 0 both when the server sent 0 and when the status key was missing.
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
     * Paging block with mixed types: firstRow, nowPage and totalPages are ints, while listRows and
     * totalRows are Strings. Each field must agree with the kind of JSON value sent, because an
     * int field that receives a fractional or non-numeric value fails the whole parse.
     */
    public static class PageInfoBean {

        private int firstRow;
        /**
         * Kept as text, so a caller that needs the page size must parse it; for example, "20"
         * becomes 20 only through Integer.parseInt, which throws on null or non-digit text.
         */
        private String listRows;
        /**
         * Text like listRows; a JSON number 45 arrives as "45". Nothing here compares it with the
         * row count actually delivered.
         */
        private String totalRows;
        private int nowPage;
        /**
         * Read from the reply, not computed. With totalRows "45" and listRows "20" a caller might
         * expect 3, but this class never checks that the three values agree.
         */
        private int totalPages;

        /**
         * Primitive int, so a missing firstRow reads as 0, the same as an explicit 0.
         */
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
     * Container behind the root "list" key. It groups an overall total, a page total and the item
     * list, each filled from its own JSON key. Any of the three is null when its key is absent.
     */
    public static class ListBeanXX {

        /**
         * total and page_total are independent objects with different classes and field types;
         * nothing derives one from the other or checks that the page figures fit within the
         * overall ones.
         */
        private TotalBean total;
        private PageTotalBean page_total;
        /**
         * Gson reads the element type ShouldCollectBean from this field's generic declaration. An
         * absent key leaves the field null, not an empty list, so loops over getList need a null
         * check.
         */
        private List<ShouldCollectBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public PageTotalBean getPage_total() {
            return page_total;
        }

        public void setPage_total(PageTotalBean page_total) {
            this.page_total = page_total;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this object's contents.
         */
        public List<ShouldCollectBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list are
         * visible here.
         */
        public void setList(List<ShouldCollectBean> list) {
            this.list = list;
        }

        /**
         * Overall totals. Some amounts are doubles (original_money, should_paid, need_paid) and
         * the rest are Strings, so equal-sounding figures need different handling: the doubles are
         * ready for arithmetic, while the Strings must be parsed first.
         */
        public static class TotalBean {

            /**
             * Double fields default to 0.0 when absent. Binary floating point cannot hold most
             * decimal fractions exactly, so summing values such as 0.1 and 0.2 gives
             * 0.30000000000000004; format or round before display.
             */
            private double original_money;
            /**
             * Text amount. Gson keeps a bare JSON number's literal text, so 12.50 arrives as
             * "12.50" with its trailing zero, which a double field would drop.
             */
            private String discount_money;
            private double should_paid;
            private String have_paid;
            private double need_paid;
            /**
             * The dml_ fields hold a second, text form of the same-named amounts. Nothing ties
             * dml_should_paid to should_paid, so code that updates one of them must update the
             * other itself.
             */
            private String dml_original_money;
            /**
             * Plain text fields, filled only when the reply carries keys with these exact names;
             * otherwise null.
             */
            private String dml_currency_id_rmb;
            private String dml_currency_id_eur;
            private String dml_discount_money;
            private String dml_should_paid;
            private String dml_have_paid;
            private String dml_need_paid;
            private String total_currency_info_0;
            private String total_product;

            /**
             * Returns the double as parsed; 0.0 may mean either a real zero or a missing key.
             */
            public double getOriginal_money() {
                return original_money;
            }

            /**
             * Takes a double directly, while the paired text field dml_original_money is left
             * unchanged by this call.
             */
            public void setOriginal_money(double original_money) {
                this.original_money = original_money;
            }

            /**
             * Returns the text form, which may be null; parse it, for example with BigDecimal,
             * before doing arithmetic.
             */
            public String getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(String discount_money) {
                this.discount_money = discount_money;
            }

            public double getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(double should_paid) {
                this.should_paid = should_paid;
            }

            public String getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(String have_paid) {
                this.have_paid = have_paid;
            }

            public double getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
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

            public String getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public void setDml_currency_id_eur(String dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            public String getDml_currency_id_rmb() {
                return dml_currency_id_rmb;
            }

            public void setDml_currency_id_rmb(String dml_currency_id_rmb) {
                this.dml_currency_id_rmb = dml_currency_id_rmb;
            }

            public String getTotal_currency_info_0() {
                return total_currency_info_0;
            }

            public void setTotal_currency_info_0(String total_currency_info_0) {
                this.total_currency_info_0 = total_currency_info_0;
            }
            /**
             * Declared without static, so each instance is tied to an enclosing TotalBean, and
             * creating one in code needs that outer object, as in total.new CurrencyIdSumBean().
             * Its fields repeat TotalBean's amounts and add currency_no and dml_currency_no, with
             * the same double and String split.
             */
            public class CurrencyIdSumBean {

                /**
                 * Same mix as TotalBean: original_money, should_paid and need_paid are doubles,
                 * and the rest are text, so the same parsing and rounding rules apply.
                 */
                private double original_money;
                /**
                 * Currency identifier kept as text; nothing here checks it against the currency
                 * fields of ListBean.
                 */
                private String currency_no;
                private String discount_money;
                private double should_paid;
                private String have_paid;
                private double need_paid;
                private String dml_original_money;
                private String dml_currency_no;
                private String dml_discount_money;
                private String dml_should_paid;
                private String dml_have_paid;
                private String dml_need_paid;

                public double getOriginal_money() {
                    return original_money;
                }

                public void setOriginal_money(double original_money) {
                    this.original_money = original_money;
                }

                public String getCurrency_no() {
                    return currency_no;
                }

                public void setCurrency_no(String currency_no) {
                    this.currency_no = currency_no;
                }

                public String getDiscount_money() {
                    return discount_money;
                }

                public void setDiscount_money(String discount_money) {
                    this.discount_money = discount_money;
                }

                public double getShould_paid() {
                    return should_paid;
                }

                public void setShould_paid(double should_paid) {
                    this.should_paid = should_paid;
                }

                public String getHave_paid() {
                    return have_paid;
                }

                public void setHave_paid(String have_paid) {
                    this.have_paid = have_paid;
                }

                public double getNeed_paid() {
                    return need_paid;
                }

                public void setNeed_paid(double need_paid) {
                    this.need_paid = need_paid;
                }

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
            }
        }

        /**
         * Totals for the current page: total holds the aggregate figures, and list holds one
         * ListBean per row. The two lists in this response differ in element type: this list uses
         * ListBean, while ListBeanXX.list uses ShouldCollectBean.
         */
        public static class PageTotalBean {

            /**
             * Null when the page_total object has no total key.
             */
            private TotalBeanX total;
            /**
             * Null, not empty, when absent. Rows are whatever the server sent for this page, and
             * nothing here checks that their count matches listRows.
             */
            private List<ListBean> list;

            public TotalBeanX getTotal() {
                return total;
            }

            public void setTotal(TotalBeanX total) {
                this.total = total;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Page-level totals. Unlike TotalBean, every amount here is a String, and there is an
             * extra dml_currency_id_usd field, so code that handles both total classes cannot
             * share one numeric path without first parsing these Strings.
             */
            public static class TotalBeanX {

                /**
                 * Text amount; a JSON number 100.00 arrives as "100.00". Parsing with new
                 * BigDecimal keeps the exact decimal value, which Double.parseDouble would not.
                 */
                private String original_money;
                private String discount_money;
                private String should_paid;
                private String have_paid;
                private String need_paid;
                private String dml_original_money;
                private String dml_currency_id_rmb;
                private String dml_currency_id_eur;
                /**
                 * Present only in this total class, not in TotalBean, so a lookup of this figure
                 * on the overall total has no matching getter.
                 */
                private String dml_currency_id_usd;
                private String dml_discount_money;
                private String dml_should_paid;
                private String dml_have_paid;
                private String dml_need_paid;
                private String total_currency_info_0;
                /**
                 * Declared with two spaces before the name; whitespace has no effect on the field
                 * or on Gson's mapping by name.
                 */
                private String  total_product;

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

                /**
                 * The dml_ getters return text independent of the plain-named amounts; for
                 * example, an updated should_paid does not change what getDml_should_paid returns.
                 */
                public String getDml_original_money() {
                    return dml_original_money;
                }

                public void setDml_original_money(String dml_original_money) {
                    this.dml_original_money = dml_original_money;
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
                public void setTotal_product(String total_product) {
                    this.total_product = total_product;
                }

                public String getTotal_currency_info_0() {
                    return total_currency_info_0;
                }

                public void setTotal_currency_info_0(String total_currency_info_0) {
                    this.total_currency_info_0 = total_currency_info_0;
                }

                /**
                 * Maps a JSON object whose keys are the digits 1, 2 and 3 onto three typed fields,
                 * one per key. Keys other than these three are ignored by Gson, and any of the
                 * three missing leaves its field null.
                 */
                public static class CurrencyIdSumBeanX {

                    /**
                     * Java identifiers cannot start with a digit, so the annotation binds JSON key
                     * "1" to this field. Without it, Gson would look for a key named "_$1" and
                     * never fill the field.
                     */
                    @SerializedName("1")
                    private _1BeanX _$1;
                    /**
                     * Same digit-key binding as above, for JSON key "2".
                     */
                    @SerializedName("2")
                    private _2BeanX _$2;
                    /**
                     * Same binding for key "3". Its type is _3Bean, not a third X-suffixed class,
                     * though the layout matches the other two.
                     */
                    @SerializedName("3")
                    private _3Bean _$3;

                    /**
                     * Accessor names include the dollar sign because they mirror the field names;
                     * renaming the fields does not require renaming these, since Gson ignores
                     * methods.
                     */
                    public _1BeanX get_$1() {
                        return _$1;
                    }

                    public void set_$1(_1BeanX _$1) {
                        this._$1 = _$1;
                    }

                    public _2BeanX get_$2() {
                        return _$2;
                    }

                    public void set_$2(_2BeanX _$2) {
                        this._$2 = _$2;
                    }

                    public _3Bean get_$3() {
                        return _$3;
                    }

                    public void set_$3(_3Bean _$3) {
                        this._$3 = _$3;
                    }

                    /**
                     * Per-key amount block with int money fields and text dml_ fields. Whole JSON
                     * numbers such as 12 parse fine, but a fractional amount such as 12.5 makes
                     * the whole parse fail, because an int field cannot take it.
                     */
                    public static class _1BeanX {

                        /**
                         * Primitive int, so 0 when absent; the value range is that of int, and
                         * anything beyond about 2.1 billion cannot be read into it.
                         */
                        private int original_money;
                        private String currency_no;
                        private int discount_money;
                        private int should_paid;
                        private int have_paid;
                        private int need_paid;
                        /**
                         * Text companions to the int amounts above; they can carry fractional
                         * digits that the int fields cannot.
                         */
                        private String dml_original_money;
                        private String dml_currency_no;
                        private String dml_discount_money;
                        private String dml_should_paid;
                        private String dml_have_paid;
                        private String dml_need_paid;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public String getCurrency_no() {
                            return currency_no;
                        }

                        public void setCurrency_no(String currency_no) {
                            this.currency_no = currency_no;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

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
                    }
                    /**
                     * Field-for-field the same as _1BeanX, but a separate class, so a helper
                     * written for one needs an overload or a copy of its logic to accept the
                     * other.
                     */
                    public static class _2BeanX {

                        /**
                         * Same int constraint as in _1BeanX: whole numbers only, 0 when absent.
                         */
                        private int original_money;
                        private String currency_no;
                        private int discount_money;
                        private int should_paid;
                        private int have_paid;
                        private int need_paid;
                        private String dml_original_money;
                        private String dml_currency_no;
                        private String dml_discount_money;
                        private String dml_should_paid;
                        private String dml_have_paid;
                        private String dml_need_paid;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public String getCurrency_no() {
                            return currency_no;
                        }

                        public void setCurrency_no(String currency_no) {
                            this.currency_no = currency_no;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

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
                    }
                    /**
                     * Third block with the same layout and the same int and String split as the
                     * two classes above.
                     */
                    public static class _3Bean {

                        /**
                         * Whole-number amounts only; see _1BeanX for what happens with fractional
                         * input.
                         */
                        private int original_money;
                        private String currency_no;
                        private int discount_money;
                        private int should_paid;
                        private int have_paid;
                        private int need_paid;
                        private String dml_original_money;
                        private String dml_currency_no;
                        private String dml_discount_money;
                        private String dml_should_paid;
                        private String dml_have_paid;
                        private String dml_need_paid;

                        public int getOriginal_money() {
                            return original_money;
                        }

                        public void setOriginal_money(int original_money) {
                            this.original_money = original_money;
                        }

                        public String getCurrency_no() {
                            return currency_no;
                        }

                        public void setCurrency_no(String currency_no) {
                            this.currency_no = currency_no;
                        }

                        public int getDiscount_money() {
                            return discount_money;
                        }

                        public void setDiscount_money(int discount_money) {
                            this.discount_money = discount_money;
                        }

                        public int getShould_paid() {
                            return should_paid;
                        }

                        public void setShould_paid(int should_paid) {
                            this.should_paid = should_paid;
                        }

                        public int getHave_paid() {
                            return have_paid;
                        }

                        public void setHave_paid(int have_paid) {
                            this.have_paid = have_paid;
                        }

                        public int getNeed_paid() {
                            return need_paid;
                        }

                        public void setNeed_paid(int need_paid) {
                            this.need_paid = need_paid;
                        }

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
                    }
                }
            }
            /**
             * One row of the page_total list. Every field is a String except edit_comments, so
             * numbers, flags and dates alike arrive as text and must be parsed by the reader.
             * Field order does not matter to Gson, which matches by name.
             */
            public static class ListBean {

                /**
                 * Identifiers kept as text; a JSON number id such as 305 becomes "305", so
                 * comparisons must use equals, not ==.
                 */
                private String paid_id;
                private String paid_date;
                private String paid_type;
                private String object_id;
                private String object_type;
                private String comp_id;
                private String basic_id;
                private String income_type;
                /**
                 * Row amounts as text. Each amount exists in up to five forms in this row: plain,
                 * dml_, edml_, and for need_paid a total_ variant too. Nothing here keeps them
                 * consistent.
                 */
                private String original_money;
                private String discount_money;
                private String currency_id;
                private String should_paid;
                private String have_paid;
                private String need_paid;
                /**
                 * Status-like values kept as text; checking them means comparing strings, for
                 * example "1".equals(state), which also avoids a NullPointerException when the key
                 * was absent.
                 */
                private String state;
                private String is_close;
                private String object_type_extend;
                private String operate_id;
                /**
                 * Text value; any rate arithmetic must parse it first and handle null.
                 */
                private String befor_rate;
                private String comments;
                private String total_need_paid;
                private String client_id;
                private String email;
                private String mobile;
                private String contact;
                /**
                 * Text companions to object_type and income_type, filled independently from their
                 * own keys.
                 */
                private String dd_object_type;
                private String dd_income_type;
                /**
                 * Second text form of the payment date beside paid_date; the two are never
                 * compared or converted here.
                 */
                private String fmd_paid_date;
                private String dml_original_money;
                /**
                 * Each edml_ field sits beside a dml_ field of the same amount. Both are stored as
                 * received, and updating one has no effect on the other.
                 */
                private String edml_original_money;
                private String dml_discount_money;
                private String edml_discount_money;
                private String dml_should_paid;
                private String edml_should_paid;
                private String dml_have_paid;
                private String edml_have_paid;
                private String dml_need_paid;
                private String edml_need_paid;
                private String dml_total_need_paid;
                private String edml_total_need_paid;
                /**
                 * Object-typed like ShouldCollectResp.order: a JSON string comes back as String,
                 * an object as a map and a number as a Double, so readers must check the runtime
                 * type.
                 */
                private Object edit_comments;
                /**
                 * Name and contact fields for the client and company, all plain text and null when
                 * their keys are absent.
                 */
                private String client_name;
                private String client_no;
                private String client_iva;
                private String comp_email;
                private String currency_no;
                private String currency_name;
                private String comp_name;
                private String comp_no;
                private String web_url;
                private String iva;
                private String basic_name;
                private String account_no;

                /**
                 * Accessors follow a different order from the field list; this has no effect,
                 * since each one touches only its own field.
                 */
                public String getClient_name() {
                    return client_name;
                }

                public void setClient_name(String client_name) {
                    this.client_name = client_name;
                }

                public String getClient_no() {
                    return client_no;
                }

                public void setClient_no(String client_no) {
                    this.client_no = client_no;
                }

                public String getClient_iva() {
                    return client_iva;
                }

                public void setClient_iva(String client_iva) {
                    this.client_iva = client_iva;
                }

                public String getComp_email() {
                    return comp_email;
                }

                public void setComp_email(String comp_email) {
                    this.comp_email = comp_email;
                }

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

                /**
                 * Returns the text amount unchanged; parse it before arithmetic, for example
                 * "10.50" with new BigDecimal.
                 */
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

                /**
                 * Text value from its own key, independent of need_paid in the same row.
                 */
                public String getTotal_need_paid() {
                    return total_need_paid;
                }

                public void setTotal_need_paid(String total_need_paid) {
                    this.total_need_paid = total_need_paid;
                }

                public String getClient_id() {
                    return client_id;
                }

                public void setClient_id(String client_id) {
                    this.client_id = client_id;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getContact() {
                    return contact;
                }

                public void setContact(String contact) {
                    this.contact = contact;
                }

                public String getDd_object_type() {
                    return dd_object_type;
                }

                public void setDd_object_type(String dd_object_type) {
                    this.dd_object_type = dd_object_type;
                }

                public String getDd_income_type() {
                    return dd_income_type;
                }

                public void setDd_income_type(String dd_income_type) {
                    this.dd_income_type = dd_income_type;
                }

                public String getFmd_paid_date() {
                    return fmd_paid_date;
                }

                public void setFmd_paid_date(String fmd_paid_date) {
                    this.fmd_paid_date = fmd_paid_date;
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

                public String getDml_total_need_paid() {
                    return dml_total_need_paid;
                }

                public void setDml_total_need_paid(String dml_total_need_paid) {
                    this.dml_total_need_paid = dml_total_need_paid;
                }

                public String getEdml_total_need_paid() {
                    return edml_total_need_paid;
                }

                public void setEdml_total_need_paid(String edml_total_need_paid) {
                    this.edml_total_need_paid = edml_total_need_paid;
                }

                /**
                 * Returns whatever runtime type parsing or setEdit_comments stored, with no
                 * conversion.
                 */
                public Object getEdit_comments() {
                    return edit_comments;
                }

                public void setEdit_comments(Object edit_comments) {
                    this.edit_comments = edit_comments;
                }
            }
        }
    }
}
