/*
 * Holds the decoded form of a paged process-list response. The outer class carries paging, role
 * flags, sort settings, request status and a ListBeanX. ListBeanX holds the row list plus two
 * blocks of totals. Every nested type only stores values. Nothing here computes, validates or
 * links fields, so each total stays as text, just as it came in. The one Gson annotation maps the
 * JSON key "1" onto a Java field. The other fields bind by their own names under Gson's default
 * naming. All state is plain mutable fields, and setters store references without copying.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.other.PageInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A fresh instance starts with null references, false flags and zero numbers. Gson leaves any of
 * these untouched when its key is missing. So status 0 or admin false can mean either a value that
 * was sent or a key that was absent.
 */
public class ProcessIndexList {

    /**
     * Paging data sits in a separate PageInfo object, which may be null. nowPage below is an
     * independent number that this class never reconciles with it.
     */
    private PageInfo pageInfo;
    /**
     * Kept as raw text, and nothing here restricts it to known values. Any comparison against
     * expected strings must happen in calling code.
     */
    private String progress_type;
    private String process_order_type;
    /**
     * super_admin and admin are independent flags. Both can be true at once, because no setter
     * clears the other.
     */
    private boolean super_admin;
    private boolean admin;
    /**
     * Timezone, time and day arrive as unparsed strings with no link between them. Check that the
     * timezone is non-null before using it to interpret the other two.
     */
    private String default_timezone;
    private String this_time;
    private String this_day;
    private String action_name;
    /**
     * Primitive, so an absent key reads as 0 rather than null. Callers cannot tell page 0 from a
     * missing page through this field.
     */
    private int nowPage;
    /**
     * sort is numeric while sortType is text. They are set independently, so a pair such as sort 2
     * with a null sortType is possible.
     */
    private int sort;
    private String sortType;
    /**
     * Despite its name this is not a java.util.List but the ListBeanX wrapper. The rows are
     * reached as getList().getList(), and either step can return null.
     */
    private ListBeanX list;
    /**
     * request_id and status are primitives that default to 0, while info stays null when absent.
     * status is stored as given and never checked here.
     */
    private int request_id;
    private int status;
    private String info;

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

    /**
     * Boolean getters use the is prefix. Gson binds by field, so accessor names have no effect on
     * decoding.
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
     * Returns the held wrapper itself, not a copy, so changes made through it are visible to every
     * holder of this object.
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

    /**
     * total and all_total share the six base figures and a dml_ twin for each. Only all_total has
     * count and edml_ twins, and only total has total_product.
     */
    public static class ListBeanX {

        private TotalBean total;
        /**
         * Named with an underscore so that, under Gson's default naming, it binds the key
         * all_total. Renaming the field changes which key it reads.
         */
        private AllTotalBean all_total;

        /**
         * Null when the key is absent. When the payload sends an empty array, Gson fills this with
         * an empty list instead.
         */
        private List<ProcessIndexListBean> list;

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
         * Hands back the live list, so adding or removing rows through it alters this bean.
         */
        public List<ProcessIndexListBean> getList() {
            return list;
        }

        public void setList(List<ProcessIndexListBean> list) {
            this.list = list;
        }

        /**
         * Sixteen text fields: six base figures, a dml_ twin for each, then total_product,
         * outside, retrieve and adjust. None are summed or cross-checked here, so no relation
         * between money, retrieve_money and adjust_money is enforced.
         */
        public static class TotalBean {

            /**
             * Quantities and amounts are Strings, so Gson keeps a JSON number such as 12.50 as the
             * text "12.50", trailing zero included. Arithmetic needs parsing, for example new
             * BigDecimal(getMoney()), which throws on null or non-numeric text.
             */
            private String sum_quantity;
            private String money;
            private String sum_retrieve_quantity;
            private String sum_adjust_quantity;
            private String retrieve_money;
            private String adjust_money;
            /**
             * Each dml_ field mirrors the base field with the same suffix, as dml_money mirrors
             * money. The two are stored independently, and neither is derived from the other.
             */
            private String dml_sum_quantity;
            private String dml_money;
            private String dml_sum_retrieve_quantity;
            private String dml_sum_adjust_quantity;
            private String dml_retrieve_money;
            private String dml_adjust_money;
            /**
             * total_product appears only in this totals block, not in AllTotalBean or _1Bean.
             */
            private String total_product;
            /**
             * outside, retrieve and adjust are plain text values, separate from the sum_ and
             * _money fields that share their words.
             */
            private String outside;
            private String retrieve;
            private String adjust;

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
             * Wraps a single entry under the JSON key "1". Gson skips keys that have no matching
             * field, so entries under any other key in the same object are dropped during
             * decoding.
             */
            public static class CurrencyIdSumBean {

                // Totals keyed under the JSON property "1"
                @SerializedName("1")
                private _1Bean _$1;

                /**
                 * Returns null when the key "1" was absent. A Java field cannot be named 1, so the
                 * key comes from the annotation. Renaming _$1 or these accessors leaves binding
                 * intact, but removing the annotation makes Gson look for the key _$1.
                 */
                public _1Bean get_$1() {
                    return _$1;
                }

                public void set_$1(_1Bean _$1) {
                    this._$1 = _$1;
                }

                /**
                 * Fifteen text fields: currency_id, currency_no and currency_symbol, then the same
                 * twelve figures that open TotalBean. It has no total_product, outside, retrieve
                 * or adjust.
                 */
                public static class _1Bean {

                    /**
                     * The three currency fields are separate strings, and none is looked up from
                     * another. A symbol can therefore be present while the id is null.
                     */
                    private String currency_id;
                    private String currency_no;
                    private String currency_symbol;
                    private String sum_quantity;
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

                    /**
                     * Accessor order here differs from field order. That has no effect on
                     * decoding, which goes by field.
                     */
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
         * Twenty-two text fields: count, six base figures, a dml_ and an edml_ twin for each base
         * figure, then outside, retrieve and adjust. It has no total_product and no currency
         * fields.
         */
        public static class AllTotalBean {

            /**
             * count is text like the rest. Parse it, for example with
             * Integer.parseInt(getCount()), before using it as a size; that call throws
             * NumberFormatException on null or non-numeric input.
             */
            private String count;
            private String sum_quantity;
            private String money;
            private String sum_retrieve_quantity;
            private String sum_adjust_quantity;
            private String retrieve_money;
            private String adjust_money;
            private String dml_sum_quantity;
            private String dml_money;
            /**
             * Each edml_ field sits beside the dml_ field with the same suffix, as edml_money
             * follows dml_money. Both are read straight from their own keys.
             */
            private String edml_sum_quantity;
            private String edml_money;
            private String dml_sum_retrieve_quantity;
            private String edml_sum_retrieve_quantity;
            private String dml_sum_adjust_quantity;
            private String edml_sum_adjust_quantity;
            private String dml_retrieve_money;
            private String edml_retrieve_money;
            private String dml_adjust_money;
            private String edml_adjust_money;
            /**
             * Same three text fields as at the end of TotalBean. The two blocks are filled from
             * separate JSON objects, so their values can differ.
             */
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

            /**
             * Getter names keep the edml_ spelling so that accessor and key stay aligned. The key
             * itself is taken from the field name, not from this method.
             */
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
