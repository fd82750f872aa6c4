/*
 * Holds one page of a production order listing: request echo fields, a status code and info text,
 * paging data, user flags and time values, and a nested ListData that pairs the row list with a
 * SaleTotal. Unlike the other beans here, it does not extend BaseRS, so it declares its own status
 * and info. Reaching the rows takes two calls, getList() and then ListData.getList(), and either
 * step returns null when unset. Every setter stores its value unchanged.
 */
package com.torritor.sellers.bean.production;

import com.torritor.sellers.bean.other.PageInfo;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.sale.SaleTotal;

import java.util.List;

/**
 * A plain class with no superclass; its int fields default to 0 and its booleans to false when
 * never set.
 */
public class ProductionOrderList {
    private String sid;
    private String file_tocken;
    private String action_name;
    private int nowPage;
    private int sort;
    private String sortType;
    private int request_id;
    private int status;
    private String info;
    private PageInfo pageInfo;
    /**
     * Named list but typed ListData, so it holds the wrapper object, not the rows themselves.
     */
    private ListData list;
    private boolean super_admin;
    private boolean admin;
    private String default_timezone;
    private String this_time;
    private String this_day;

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

    public ListData getList() {
        return list;
    }

    public void setList(ListData list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing ProductionOrderList
     * instance, as in order.new ListData(). Reflective creation must supply the outer instance as
     * the constructor's first argument.
     */
    public class ListData {
        /**
         * The rows are ProductionListData, the type nested in ProductionList, not a type declared
         * in this file.
         */
        private List<ProductionListData> list;
        /**
         * The totals use SaleTotal from the sale package, and nothing here sums the rows into it.
         */
        private SaleTotal total;

        public List<ProductionListData> getList() {
            return list;
        }

        public void setList(List<ProductionListData> list) {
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
