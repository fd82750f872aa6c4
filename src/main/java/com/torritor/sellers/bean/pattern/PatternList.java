package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of patterns or quotes from /Pattern/index or /PatternOffer/index:
 * {status, info, data, pageInfo, list:{list:[...]}}.
 */
public class PatternList {
    private int status;
    private String info;
    private String data;
    private PageInfo pageInfo;
    private ListData list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * The message shown when the response holds no list. Returns "" for null.
     */
    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * May be null; only ListData.getList guards against null.
     */
    public ListData getList() {
        return list;
    }

    public void setList(ListData list) {
        this.list = list;
    }

    public static class ListData {
        private List<PatternInfo> list;

        public List<PatternInfo> getList() {
            if (list == null) return new ArrayList<>();
            return list;
        }

        public void setList(List<PatternInfo> list) {
            this.list = list;
        }
    }
}
