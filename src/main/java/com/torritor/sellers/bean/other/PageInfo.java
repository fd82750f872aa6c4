package com.torritor.sellers.bean.other;

/**
 * Paging block of the list replies: {firstRow, listRows, totalRows, nowPage, totalPages}.
 */
public class PageInfo {

    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }
}
