/*
 * Holds one page of a listing. It carries paging state (nowPage, sort, PageInfo), the usual
 * status, info, admin flags and time strings, and a ListBeanX with the row list and two sets of
 * totals. clone() is shallow: a copy has its own primitive fields but shares pageInfo and list
 * with the original. TotalBean and AllTotalBean keep their quantities as strings, so any sums or
 * formatting of them are up to the caller.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

public class ProcessStayIndexList implements Cloneable {

    private String default_timezone;
    private String this_time;
    private String this_day;
    private String progress_type;
    private String process_order_type;
    private boolean super_admin;
    private boolean admin;
    /**
     * nowPage and sort are ints that stay 0 when never set. No range is checked, so a caller must
     * supply a valid page number.
     */
    private int nowPage;
    private int sort;
    private PageInfo pageInfo;
    private ListBeanX list;
    private int status;
    private String info;

    @Override
    public Object clone() {
        ProcessStayIndexList processStayIndexList = null;
        try {
            // super.clone() copies fields one for one, so pageInfo and list are the same objects
            // in both copies. Changing the rows or totals through the clone also changes the
            // original; give the copy new objects through setPageInfo or setList to separate them.
            processStayIndexList = (ProcessStayIndexList) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone() does not throw here; if it did,
            // null would be returned.
            e.printStackTrace();
        }
        return processStayIndexList;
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

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns null until setList is called; no empty ListBeanX is substituted.
     */
    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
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
     * ListBeanX bundles the rows of the page with total and all_total. Each of the three can be
     * null on its own.
     */
    public static class ListBeanX {

        private TotalBean total;
        private AllTotalBean all_total;
        private List<ProcessStayIndexListBean> list;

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
         * Returns the stored list or null. Unlike the product tree getters, it substitutes no
         * empty list.
         */
        public List<ProcessStayIndexListBean> getList() {
            return list;
        }

        public void setList(List<ProcessStayIndexListBean> list) {
            this.list = list;
        }

        /**
         * TotalBean holds quantity, dml_quantity and total_product as text. None of them is parsed
         * or checked against the rows.
         */
        public static class TotalBean {

            private String quantity;
            private String dml_quantity;
            private String total_product;

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }
        }

        /**
         * AllTotalBean shares quantity and dml_quantity with TotalBean and adds tp_count and
         * edml_quantity. It is a separate class, so one cannot stand in for the other.
         */
        public static class AllTotalBean {

            private String tp_count;
            private String quantity;
            private String dml_quantity;
            private String edml_quantity;

            public String getTp_count() {
                return tp_count;
            }

            public void setTp_count(String tp_count) {
                this.tp_count = tp_count;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            /**
             * Returns the text as set, or null if it was never set.
             */
            public String getEdml_quantity() {
                return edml_quantity;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }
        }
    }
}
