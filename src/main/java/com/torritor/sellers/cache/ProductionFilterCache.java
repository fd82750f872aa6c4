/*
 * Holds the filter values for one list query in a lazily created shared instance, separate from
 * the other filter caches. The values are keyword, supplier, customer, warehouse and currency ids,
 * client, date range, order and product numbers, and a status that starts as the "unfinished"
 * label with type 1. Setters store values without checks. reset drops the instance, so the next
 * getInstance gives a fresh one with those defaults.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.i18n.NameLookup;

/**
 * 加工单筛选条件缓存
 */
public class ProductionFilterCache {
    /**
     * volatile makes a fully built instance visible to every thread once getInstance publishes it.
     */
    private static volatile ProductionFilterCache instance;

    private String keyword;//关键字

    private String supplierId;//供应商Id
    private String customerId;//客户Id
    private String warehouseId;//仓库ID
    private String currencyId;//币种ID
    private String clientName;
    /**
     * clientId is numeric and defaults to 0, while the other ids here are strings that stay null
     * until set.
     */
    private long clientId;
    private String startDate;
    private String endDate;
    private String orderNo;
    private String productNo;
    private long productId;
    /**
     * The label is fetched once per instance; setStatusText and setStatusType change only their
     * own field and are not tied together.
     */
    private String statusText = NameLookup.getLangValue("unfinished");
    private int statusType = 1;
    /**
     * Dates are kept both as text and as timestamps, each with its own setter, and neither updates
     * the other.
     */
    private long startTime = 0;//查询开始日期时间戳
    private long endTime = 0;//查询结束日期时间戳


    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public static ProductionFilterCache getInstance() {
        // The outer check avoids locking once built; the inner one, under the lock, stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ProductionFilterCache.class) {
                if (instance == null) {
                    instance = new ProductionFilterCache();
                }
            }
        }
        return instance;
    }


    /**
     * 清空缓存
     * 重置单例
     */
    public void reset() {
        // Holders of the old instance keep its values; the next getInstance has the defaults.
        instance = null;
    }
}
