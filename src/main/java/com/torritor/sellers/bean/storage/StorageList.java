/*
 * Groups the values of a storage listing: session and action details, sorting and paging state, a
 * status with info and debug text, and a nested ListData that carries the StorageInfo rows with a
 * StorageTotal. Callers read getList() for the ListData, then its getList() and getTotal() for
 * rows and sums. Only the rows list and the data string are guarded against null.
 */
package com.torritor.sellers.bean.storage;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class StorageList {

    private String sid;
    private String file_tocken;
    private String action_name;
    /**
     * Primitive paging and status fields default to 0, and the admin flags to false, when never
     * set. An unset status therefore cannot be told from an explicit 0.
     */
    private int nowPage;
    private int sort;
    private String order;
    private String sortType;
    private PageInfo pageInfo;
    private long request_id;
    private int status;
    private String info;
    private String debug;
    private String this_day;
    private String this_time;
    private String default_timezone;
    private boolean admin;
    private boolean super_admin;

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }
    public boolean getSuper_admin() {
        return super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
    public boolean getAdmin() {
        return admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }
    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }
    public String getThis_time() {
        return this_time;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }
    public String getThis_day() {
        return this_day;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }
    public String getFile_tocken() {
        return file_tocken;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }
    public String getAction_name() {
        return action_name;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }
    public int getNowPage() {
        return nowPage;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
    public int getSort() {
        return sort;
    }

    public void setOrder(String order) {
        this.order = order;
    }
    public String getOrder() {
        return order;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
    public String getSortType() {
        return sortType;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }
    public long getRequest_id() {
        return request_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }
    public String getInfo() {
        return info;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }
    public String getDebug() {
        return debug;
    }

    private ListData list;
    /**
     * Returns null until setList runs, so callers must check it before asking for rows or totals.
     */
    public ListData getList() {
        return list;
    }
    public void setList(ListData list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so creating one directly needs an enclosing instance, as in
     * outer.new ListData(). It reads nothing from that outer object.
     */
    public class ListData {
        public void setList(List<StorageInfo> list) {
            this.list = list;
        }
        public List<StorageInfo> getList() {
            // A missing list yields a fresh empty ArrayList that is not stored, so items added to
            // the returned list are lost. Call setList first to attach a list that keeps them.
            if (list == null) return new ArrayList<>();
            return list;
        }
        /**
         * Package-private, so classes in this package can read the raw field and see null where
         * getList would give an empty list.
         */
        List<StorageInfo> list;

        /**
         * Unlike getList, this returns null when no total was set.
         */
        public StorageTotal getTotal() {
            return total;
        }

        public void setTotal(StorageTotal total) {
            this.total = total;
        }

        private StorageTotal total;
    }

    private String data;

    public String getData() {
        // Returns "" for null, so an unset data value and an empty one look alike to callers.
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
