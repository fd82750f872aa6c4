/*
 * Holds one ranked-product list response: request metadata, the caller's two admin flags, paging
 * numbers and ProductRankInfo rows. Unlike ProductInfo, it does not extend BaseRS and declares
 * status and request_id itself. Rows can sit in two places, directly in rs or inside the nested
 * ListBean, and nothing here copies between them. Each method only reads or writes one field.
 */
package com.torritor.sellers.bean.product;

import java.util.List;

public class ProductRank {

    private int status;
    private int request_id;
    /**
     * The time, day and timezone values are plain Strings with no parsing or timezone handling.
     */
    private String this_time;
    private String this_day;
    private String default_timezone;
    /**
     * Primitive booleans, so an unset flag reads false. Their getters use the is prefix rather
     * than get.
     */
    private boolean admin;
    private boolean super_admin;
    private PageInfoBean pageInfo;
    /**
     * rs and list.getList() hold the same element type but are independent fields, so a reader has
     * to check whichever one was filled.
     */
    private List<ProductRankInfo> rs;
    private ListBean list;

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

    public List<ProductRankInfo> getRs() {
        return rs;
    }

    public void setRs(List<ProductRankInfo> rs) {
        this.rs = rs;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }


    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * An inner (non-static) class, so creating one needs an enclosing ProductRank instance, as in
     * rank.new ListBean(), unlike the static PageInfoBean.
     */
    public class ListBean {

        private List<ProductRankInfo> list;

        public List<ProductRankInfo> getList() {
            return list;
        }

        public void setList(List<ProductRankInfo> list) {
            this.list = list;
        }

    }

    public static class PageInfoBean {

        /**
         * firstRow, nowPage and totalPages are ints that default to 0, while listRows and
         * totalRows are Strings that callers must parse before doing any paging arithmetic.
         */
        private int firstRow;
        private String listRows;
        private String totalRows;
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
}
