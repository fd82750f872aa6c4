/*
 * Holds list settings: a fixed page size, a title, a sort type, a keyword, a date range, and
 * several free string filters. A setter stores its value exactly as given, null included. Every
 * string getter turns a stored null into an empty string, so readers always get a string back.
 */
package com.torritor.sellers.model;

public class ListConfig {
    /**
     * pageSize has no setter, so every instance reports a page size of 3.
     */
    private int pageSize = 3;
    private String title = "";
    /**
     * sortType starts as "0". After setSortType(null), though, getSortType returns "" and not "0",
     * because the null check maps to an empty string rather than to the default.
     */
    private String sortType = "0";
    private String keyword = "";
    private String startDate = "";
    private String endDate = "";
    private String code = "";
    private String type = "";
    private String state = "";
    private String owner = "";
    private String sourceId = "";
    private String reserved = "";
    private String remark = "";
    private String memo = "";
    private String tag = "";
    private String extra = "";
    private String ext = "";


    public int getPageSize() {
        return pageSize;
    }

    public String getTitle() {
        // The null check sits in the getter, not the setter. For example, setTitle(null) stores
        // null, and getTitle() then returns "". The same rule holds for every string getter below.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSortType() {
        return sortType == null ? "" : sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOwner() {
        return owner == null ? "" : owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getSourceId() {
        return sourceId == null ? "" : sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getExtra() {
        return extra == null ? "" : extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExt() {
        return ext == null ? "" : ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

}
