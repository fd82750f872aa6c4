package com.torritor.sellers.bean.other;

import com.torritor.sellers.database.table.ProductSales;

import java.util.HashMap;

/**
 * One page of /AppSyncData/productStat: data maps each product id (as text) to its sales, and
 * nowPage/totalPages tell whether more pages follow.
 */
public class ProductSaleResp {
    private HashMap<String, ProductSales> data;
    private int nowPage;
    private int totalPages;

    public HashMap<String, ProductSales> getData() {
        return data;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
