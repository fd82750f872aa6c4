/*
 * Pairs two ProductAnalysis.SaleListBean values, yNowSale and yPreSale, for a sales comparison
 * between time periods. Both come in through the constructor, can be replaced by setters, and are
 * stored and returned without checks or copies.
 */
package com.torritor.sellers.bean.product;

/**
 * 比较时间段销售情况入口类
 */
public class AnalysisEntry {
    private ProductAnalysis.SaleListBean yNowSale;
    private ProductAnalysis.SaleListBean yPreSale;

    public AnalysisEntry(ProductAnalysis.SaleListBean yNowSale, ProductAnalysis.SaleListBean yPreSale) {
        this.yNowSale = yNowSale;
        this.yPreSale = yPreSale;
    }

    public ProductAnalysis.SaleListBean getyNowSale() {
        return yNowSale;
    }

    public void setyNowSale(ProductAnalysis.SaleListBean yNowSale) {
        this.yNowSale = yNowSale;
    }

    public ProductAnalysis.SaleListBean getyPreSale() {
        return yPreSale;
    }

    public void setyPreSale(ProductAnalysis.SaleListBean yPreSale) {
        this.yPreSale = yPreSale;
    }
}
