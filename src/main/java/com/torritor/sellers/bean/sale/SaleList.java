/*
 * Holds a paged list response: request metadata such as page number, sorting, request id, status,
 * admin flags, timezone and current time, along with a PageInfo and a ListData that pairs the rows
 * with a SaleTotal. Every accessor only reads or writes its own field, and neither this class nor
 * ListData derives any value from another. Callers reach the rows in two steps, getList() and then
 * getList() again on the returned ListData, and must check each step for null.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

/**
 * Unlike SaleInfo, it does not extend BaseRS and declares its own status and info fields.
 */
public class SaleList {
    private String info;
    private String action_name;//操作名
    /**
     * Primitive fields start at 0, and the booleans below start at false, so an unset page number,
     * sort or status cannot be told apart from a real zero.
     */
    private int nowPage;
    private int sort;
    private String sortType;
    private int request_id;//请求id标识
    private int status;
    /**
     * Two independent flags; nothing here makes super_admin imply admin.
     */
    private boolean admin;
    private boolean super_admin;
    private String default_timezone;
    private String this_time;
    private String this_day;
    private String basic_id;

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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    /**
     * Declared after their accessors, which Java permits; placement changes nothing.
     */
    private String sid;
    private String file_tocken;//文件tocken

    /**
     * Both are null until set, and getList returns the wrapper, not the rows.
     */
    private PageInfo pageInfo;
    private ListData list;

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

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the ListData wrapper; the actual rows come from its own getList, so a full read is
     * getList().getList(), with a null check at each level.
     */
    public ListData getList() {
        return list;
    }

    public void setList(ListData list) {
        this.list = list;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing SaleList, and
     * creating one in Java code needs an outer instance, as in saleList.new ListData().
     */
    public class ListData {

        /**
         * The rows and their total are set separately; the total is never recalculated from the
         * list.
         */
        private List<SaleListData> list;
        private SaleTotal total;

        public List<SaleListData> getList() {
            return list;
        }

        public void setList(List<SaleListData> list) {
            this.list = list;
        }

        public SaleTotal getTotal() {
            return total;
        }

        public void setTotal(SaleTotal total) {
            this.total = total;
        }

    }
}
