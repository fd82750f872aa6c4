/*
 * Holds the data for a sales-analysis page, setting every figure for the current period beside the
 * same figure for the previous period of equal length. The labels list gives the time axis, and
 * currentAmounts and previousAmounts hold the two series drawn against it. The two sale lists hold
 * per-product sale entries for each period. It has no logic of its own: callers fill it through
 * the setters and read it through the getters.
 */
package com.torritor.sellers.analysis;

import com.torritor.sellers.bean.product.ProductAnalysis;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售分析页面数据
 */
public class SaleAnalysis {
    /**
     * Both values are plain strings, so whoever sets them does any formatting. They stay null
     * until they are set.
     */
    private String currentValue;
    private String previousValue;
    /**
     * The axis labels and the two amount series have no initial value. Their getters return null
     * until the matching setter is called, unlike the two sale lists below.
     */
    private List<String> labels;                              //时间横坐标列表
    private List<Float> currentAmounts;                       //当前时间段数据
    private List<Float> previousAmounts;                      //上个同等时间段数据

    /**
     * The sale lists start as empty lists, so a caller can iterate them without setting them
     * first. A setter can still replace a list with any value, null included.
     */
    private List<ProductAnalysis.SaleListBean> currentSales = new ArrayList<>();
    private List<ProductAnalysis.SaleListBean> previousSales = new ArrayList<>();

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public void setPreviousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<Float> getCurrentAmounts() {
        return currentAmounts;
    }

    public void setCurrentAmounts(List<Float> currentAmounts) {
        this.currentAmounts = currentAmounts;
    }

    public List<Float> getPreviousAmounts() {
        return previousAmounts;
    }

    public void setPreviousAmounts(List<Float> previousAmounts) {
        this.previousAmounts = previousAmounts;
    }

    public List<ProductAnalysis.SaleListBean> getCurrentSales() {
        return currentSales;
    }

    public void setCurrentSales(List<ProductAnalysis.SaleListBean> currentSales) {
        this.currentSales = currentSales;
    }

    public List<ProductAnalysis.SaleListBean> getPreviousSales() {
        return previousSales;
    }

    public void setPreviousSales(List<ProductAnalysis.SaleListBean> previousSales) {
        this.previousSales = previousSales;
    }
}
