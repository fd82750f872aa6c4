/*
 * Holds one decoded JSON response and is shaped for Gson to fill. The outer object carries
 * request, page, sort and permission fields and wraps a ListBeanX. ListBeanX holds the rows as
 * ProcessIndexDetailListBean items plus two aggregate objects, TotalBean and AllTotalBean. No
 * method parses, checks or computes anything: each getter returns what was decoded or set, so
 * every number-like total stays text for callers to parse. The only defaulting is
 * ListBeanX.getList, which turns a missing row array into an empty list.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.other.PageInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only the implicit no-argument constructor. Every field starts at null, 0 or false until Gson
 * decoding or a setter fills it.
 */
public class ProcessIndexDetailList {

    /**
     * Stays null when the JSON has no list key. So getList() on this outer class can return null,
     * even though ListBeanX.getList() never does.
     */
    private ListBeanX list;
    /**
     * request_id and status are primitive ints, so an absent or JSON-null value leaves them at 0,
     * because Gson skips null for primitive fields. A missing status therefore cannot be told
     * apart from a real 0.
     */
    private int request_id;
    private int status;
    private String info;
    /**
     * nowPage and sort are plain ints with no range check; a value such as -1 is stored exactly as
     * given.
     */
    private int nowPage;
    private int sort;
    /**
     * sortType is free text, unlike the numeric sort beside it; nothing limits it to a fixed set
     * of values.
     */
    private String sortType;
    /**
     * this_time, this_day and default_timezone stay raw strings. No date or zone parsing happens
     * here, so checking their format falls to whoever reads them.
     */
    private String this_time;
    private String this_day;
    private String action_name;
    /**
     * progress_type and process_order_type have no allowed-value set; whatever text arrives is
     * kept verbatim, and null when the key is absent.
     */
    private String progress_type;
    private String process_order_type;
    private String default_timezone;
    /**
     * Both flags fall back to false when the keys are missing or null, so an omitted flag reads
     * the same as an explicit false.
     */
    private boolean super_admin;
    private boolean admin;
    /**
     * Decoded by Gson through the imported PageInfo type. It is null when the response lacks the
     * key, so callers must check it before reading page data.
     */
    private PageInfo pageInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getProgress_type() {
        return progress_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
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

    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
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

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * Returns the stored reference, possibly null. Reaching the rows takes getList().getList(),
     * and only the first call needs a null check.
     */
    public ListBeanX getList() {
        return list;
    }

    /**
     * Stores the reference as given, so later changes made through that ListBeanX are seen through
     * this object too.
     */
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

    /**
     * Maps the JSON object under the outer list key. Being static, it needs no enclosing
     * ProcessIndexDetailList instance to be created.
     */
    public static class ListBeanX {

        /**
         * total and all_total are two separate aggregate objects with overlapping key names. This
         * class does not reconcile them, and either may be null.
         */
        private TotalBean total;
        private AllTotalBean all_total;
        /**
         * Left null when the JSON has no list key or gives null there, a case that getList() below
         * covers.
         */
        private List<ProcessIndexDetailListBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public AllTotalBean getAll_total() {
            return all_total;
        }

        public void setAll_total(AllTotalBean all_total) {
            this.all_total = all_total;
        }

        /**
         * Null-safe read. When nothing was decoded or set, it returns an empty list, so callers
         * can iterate or call size() without checking for null.
         */
        public List<ProcessIndexDetailListBean> getList() {
            if (list == null) {
                // The new list is built on every such call and never stored. Two calls give two
                // separate empty lists, and rows added to one are lost; keeping them needs
                // setList.
                return new ArrayList<>();
            }
            // A present list is returned as the same instance, not a copy. Adding, removing or
            // sorting through the result changes this bean's rows.
            return list;
        }

        /**
         * Accepts null, which getList() then reports as an empty list. It also accepts an empty
         * list, which getList() returns as that same instance.
         */
        public void setList(List<ProcessIndexDetailListBean> list) {
            this.list = list;
        }

        /**
         * Figures decoded from the total key. Every value is a String, so a figure like "12.50"
         * stays text, and a caller summing it must parse it and handle null or non-numeric input.
         */
        public static class TotalBean {

            /**
             * Each dml_ field sits beside a plain field with the same suffix, such as sum_quantity
             * and dml_sum_quantity or money and dml_money. The code stores each independently and
             * derives neither from the other.
             */
            private String sum_quantity;
            private String money;
            private String sum_retrieve_quantity;
            private String outside;
            private String retrieve;
            private String sum_adjust_quantity;
            private String retrieve_money;
            private String adjust;
            private String adjust_money;
            private String dml_sum_quantity;
            private String dml_money;
            private String dml_sum_retrieve_quantity;
            private String dml_sum_adjust_quantity;
            private String dml_retrieve_money;
            private String dml_adjust_money;
            /**
             * Among the three figure classes shown, only TotalBean has total_product. Like the
             * other figures, it is kept as text.
             */
            private String total_product;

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

            public String getSum_retrieve_quantity() {
                return sum_retrieve_quantity;
            }

            public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
                this.sum_retrieve_quantity = sum_retrieve_quantity;
            }

            public String getSum_adjust_quantity() {
                return sum_adjust_quantity;
            }

            public void setSum_adjust_quantity(String sum_adjust_quantity) {
                this.sum_adjust_quantity = sum_adjust_quantity;
            }

            public String getRetrieve_money() {
                return retrieve_money;
            }

            public void setRetrieve_money(String retrieve_money) {
                this.retrieve_money = retrieve_money;
            }

            public String getAdjust_money() {
                return adjust_money;
            }

            public void setAdjust_money(String adjust_money) {
                this.adjust_money = adjust_money;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public String getDml_sum_retrieve_quantity() {
                return dml_sum_retrieve_quantity;
            }

            public void setDml_sum_retrieve_quantity(String dml_sum_retrieve_quantity) {
                this.dml_sum_retrieve_quantity = dml_sum_retrieve_quantity;
            }

            public String getDml_sum_adjust_quantity() {
                return dml_sum_adjust_quantity;
            }

            public void setDml_sum_adjust_quantity(String dml_sum_adjust_quantity) {
                this.dml_sum_adjust_quantity = dml_sum_adjust_quantity;
            }

            public String getDml_retrieve_money() {
                return dml_retrieve_money;
            }

            public void setDml_retrieve_money(String dml_retrieve_money) {
                this.dml_retrieve_money = dml_retrieve_money;
            }

            public String getDml_adjust_money() {
                return dml_adjust_money;
            }

            public void setDml_adjust_money(String dml_adjust_money) {
                this.dml_adjust_money = dml_adjust_money;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }

            /**
             * outside, retrieve and adjust are declared among the other fields, but their
             * accessors come last. Member order has no effect on Gson, which binds by field name.
             */
            public String getOutside() {
                return outside;
            }

            public void setOutside(String outside) {
                this.outside = outside;
            }

            public String getRetrieve() {
                return retrieve;
            }

            public void setRetrieve(String retrieve) {
                this.retrieve = retrieve;
            }

            public String getAdjust() {
                return adjust;
            }

            public void setAdjust(String adjust) {
                this.adjust = adjust;
            }

            /**
             * Wraps an object found under the JSON key "1"; it is a static nested class, so it can
             * be decoded on its own.
             */
            public static class CurrencyIdSumBean {
                /**
                 * "1" is not a legal Java identifier, so this annotation binds that key to the
                 * field. Renaming the field is harmless, but changing the annotation value breaks
                 * decoding. Sibling keys such as "2" have no matching field and are skipped by
                 * Gson.
                 */
                @SerializedName("1")
                private _1Bean _$1;

                /**
                 * Returns null when the decoded object had no "1" key, or when it was never set.
                 */
                public _1Bean get_$1() {
                    return _$1;
                }

                public void set_$1(_1Bean _$1) {
                    this._$1 = _$1;
                }

                /**
                 * Has the currency_id, currency_no and currency_symbol fields plus TotalBean's
                 * figures without outside, retrieve, adjust and total_product. All of them are
                 * strings.
                 */
                public static class _1Bean {

                    private String sum_quantity;
                    /**
                     * currency_id is text, so matching it against a numeric id needs parsing or
                     * conversion first; "7" and "07" compare unequal as strings.
                     */
                    private String currency_id;
                    private String currency_no;
                    private String currency_symbol;
                    private String money;
                    private String sum_retrieve_quantity;
                    private String sum_adjust_quantity;
                    private String retrieve_money;
                    private String adjust_money;
                    private String dml_sum_quantity;
                    private String dml_money;
                    private String dml_sum_retrieve_quantity;
                    private String dml_sum_adjust_quantity;
                    private String dml_retrieve_money;
                    private String dml_adjust_money;

                    public String getSum_quantity() {
                        return sum_quantity;
                    }

                    public void setSum_quantity(String sum_quantity) {
                        this.sum_quantity = sum_quantity;
                    }

                    public String getCurrency_id() {
                        return currency_id;
                    }

                    public void setCurrency_id(String currency_id) {
                        this.currency_id = currency_id;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public String getCurrency_symbol() {
                        return currency_symbol;
                    }

                    public void setCurrency_symbol(String currency_symbol) {
                        this.currency_symbol = currency_symbol;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public String getSum_retrieve_quantity() {
                        return sum_retrieve_quantity;
                    }

                    public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
                        this.sum_retrieve_quantity = sum_retrieve_quantity;
                    }

                    public String getSum_adjust_quantity() {
                        return sum_adjust_quantity;
                    }

                    public void setSum_adjust_quantity(String sum_adjust_quantity) {
                        this.sum_adjust_quantity = sum_adjust_quantity;
                    }

                    public String getRetrieve_money() {
                        return retrieve_money;
                    }

                    public void setRetrieve_money(String retrieve_money) {
                        this.retrieve_money = retrieve_money;
                    }

                    public String getAdjust_money() {
                        return adjust_money;
                    }

                    public void setAdjust_money(String adjust_money) {
                        this.adjust_money = adjust_money;
                    }

                    public String getDml_sum_quantity() {
                        return dml_sum_quantity;
                    }

                    public void setDml_sum_quantity(String dml_sum_quantity) {
                        this.dml_sum_quantity = dml_sum_quantity;
                    }

                    public String getDml_money() {
                        return dml_money;
                    }

                    public void setDml_money(String dml_money) {
                        this.dml_money = dml_money;
                    }

                    public String getDml_sum_retrieve_quantity() {
                        return dml_sum_retrieve_quantity;
                    }

                    public void setDml_sum_retrieve_quantity(String dml_sum_retrieve_quantity) {
                        this.dml_sum_retrieve_quantity = dml_sum_retrieve_quantity;
                    }

                    public String getDml_sum_adjust_quantity() {
                        return dml_sum_adjust_quantity;
                    }

                    public void setDml_sum_adjust_quantity(String dml_sum_adjust_quantity) {
                        this.dml_sum_adjust_quantity = dml_sum_adjust_quantity;
                    }

                    public String getDml_retrieve_money() {
                        return dml_retrieve_money;
                    }

                    public void setDml_retrieve_money(String dml_retrieve_money) {
                        this.dml_retrieve_money = dml_retrieve_money;
                    }

                    public String getDml_adjust_money() {
                        return dml_adjust_money;
                    }

                    public void setDml_adjust_money(String dml_adjust_money) {
                        this.dml_adjust_money = dml_adjust_money;
                    }
                }
            }
        }

        /**
         * Figures decoded from the all_total key. Unlike TotalBean, it adds count and the edml_
         * fields and lacks total_product, and all values stay strings.
         */
        public static class AllTotalBean {

            /**
             * count is a String like the sums, so a count of 25 arrives as "25" and must be parsed
             * before any numeric use.
             */
            private String count;
            private String sum_quantity;

            /**
             * Declared above the money field it reads. Java resolves instance fields regardless of
             * where they appear in the class, so this accessor behaves like the others.
             */
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            private String money;
            private String sum_retrieve_quantity;
            private String sum_adjust_quantity;
            private String retrieve_money;
            private String adjust_money;
            private String dml_sum_quantity;
            private String dml_money;
            private String dml_sum_retrieve_quantity;
            /**
             * Each edml_ field lines up with a dml_ field of the same suffix, for example
             * edml_money beside dml_money. They are decoded and stored separately, with no link
             * between them.
             */
            private String edml_sum_quantity;
            private String edml_money;
            private String edml_sum_retrieve_quantity;
            private String edml_sum_adjust_quantity;
            private String edml_adjust_money;
            private String dml_retrieve_money;
            private String edml_retrieve_money;
            private String dml_adjust_money;
            private String dml_sum_adjust_quantity;
            private String outside;
            private String retrieve;
            private String adjust;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }

            public String getSum_retrieve_quantity() {
                return sum_retrieve_quantity;
            }

            public void setSum_retrieve_quantity(String sum_retrieve_quantity) {
                this.sum_retrieve_quantity = sum_retrieve_quantity;
            }

            public String getSum_adjust_quantity() {
                return sum_adjust_quantity;
            }

            public void setSum_adjust_quantity(String sum_adjust_quantity) {
                this.sum_adjust_quantity = sum_adjust_quantity;
            }

            public String getRetrieve_money() {
                return retrieve_money;
            }

            public void setRetrieve_money(String retrieve_money) {
                this.retrieve_money = retrieve_money;
            }

            public String getAdjust_money() {
                return adjust_money;
            }

            public void setAdjust_money(String adjust_money) {
                this.adjust_money = adjust_money;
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

            public String getDml_sum_retrieve_quantity() {
                return dml_sum_retrieve_quantity;
            }

            public void setDml_sum_retrieve_quantity(String dml_sum_retrieve_quantity) {
                this.dml_sum_retrieve_quantity = dml_sum_retrieve_quantity;
            }

            public String getEdml_sum_retrieve_quantity() {
                return edml_sum_retrieve_quantity;
            }

            public void setEdml_sum_retrieve_quantity(String edml_sum_retrieve_quantity) {
                this.edml_sum_retrieve_quantity = edml_sum_retrieve_quantity;
            }

            public String getDml_sum_adjust_quantity() {
                return dml_sum_adjust_quantity;
            }

            public void setDml_sum_adjust_quantity(String dml_sum_adjust_quantity) {
                this.dml_sum_adjust_quantity = dml_sum_adjust_quantity;
            }

            public String getEdml_sum_adjust_quantity() {
                return edml_sum_adjust_quantity;
            }

            public void setEdml_sum_adjust_quantity(String edml_sum_adjust_quantity) {
                this.edml_sum_adjust_quantity = edml_sum_adjust_quantity;
            }

            public String getDml_retrieve_money() {
                return dml_retrieve_money;
            }

            public void setDml_retrieve_money(String dml_retrieve_money) {
                this.dml_retrieve_money = dml_retrieve_money;
            }

            public String getEdml_retrieve_money() {
                return edml_retrieve_money;
            }

            public void setEdml_retrieve_money(String edml_retrieve_money) {
                this.edml_retrieve_money = edml_retrieve_money;
            }

            public String getDml_adjust_money() {
                return dml_adjust_money;
            }

            public void setDml_adjust_money(String dml_adjust_money) {
                this.dml_adjust_money = dml_adjust_money;
            }

            public String getEdml_adjust_money() {
                return edml_adjust_money;
            }

            public void setEdml_adjust_money(String edml_adjust_money) {
                this.edml_adjust_money = edml_adjust_money;
            }

            /**
             * The names outside, retrieve and adjust also exist in TotalBean, but the two objects
             * are decoded from different JSON keys. Equal names therefore do not mean equal
             * values.
             */
            public String getOutside() {
                return outside;
            }

            public void setOutside(String outside) {
                this.outside = outside;
            }

            public String getRetrieve() {
                return retrieve;
            }

            public void setRetrieve(String retrieve) {
                this.retrieve = retrieve;
            }

            public String getAdjust() {
                return adjust;
            }

            public void setAdjust(String adjust) {
                this.adjust = adjust;
            }
        }


    }
}
