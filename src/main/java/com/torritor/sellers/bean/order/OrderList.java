/*
 * Carries one page of order-list results together with paging, sort, status and session values in
 * plain fields. The orders sit two levels down: getList() returns a ListData, whose own getList()
 * returns the OrderListData rows and whose getTotal() returns a SaleTotal summary. Unset int
 * fields read 0, unset booleans read false, and unset objects read null.
 */
package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.other.PageInfo;
import com.torritor.sellers.bean.sale.SaleTotal;

import java.util.List;

/**
 * Unlike OrderInfoRs it does not extend BaseRS, so status, info, request_id and similar fields are
 * declared here directly.
 */
public class OrderList {

    /**
     * Neither the page number nor the sort values are checked, and a page of 0 cannot be told
     * apart from one never set.
     */
    private int nowPage;
    private int sort;
    private String sortType;

    private String action_name;
    /**
     * Named list but holds a ListData wrapper, not a List; the rows are in ListData.list.
     */
    private ListData list;
    private PageInfo pageInfo;
    private int request_id;
    private int status;
    private String info;
    private boolean admin;
    private boolean super_admin;
    private String default_timezone;
    private String this_time;
    private String this_day;
    private String sid;
    private String file_tocken;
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
     * A non-static inner class, so creating one directly needs an enclosing OrderList instance, as
     * in order.new ListData().
     */
    public class ListData {
        private List<OrderListData> list;
        /**
         * Stored as given; nothing recalculates it when the rows in list change.
         */
        private SaleTotal total;


        public List<OrderListData> getList() {
            return list;
        }

        public void setList(List<OrderListData> list) {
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
