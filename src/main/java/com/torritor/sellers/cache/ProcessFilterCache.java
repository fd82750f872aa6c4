/*
 * Holds its own set of query filters with the same fields as FilterCache, but in a separate lazily
 * created shared instance, so values set here never affect FilterCache. Its status starts as the
 * "unfinished" label with type 1 rather than "all" and -2. Getters and setters do no checks. reset
 * drops the instance, so the next getInstance builds one with the defaults again.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.i18n.NameLookup;

public class ProcessFilterCache {
    /**
     * volatile makes a fully built instance visible to every thread once getInstance publishes it.
     */
    private static volatile ProcessFilterCache instance;

    private String keyword;

    /**
     * The date range is kept twice, as text and as a timestamp, and setting one form never updates
     * the other.
     */
    private String startDate;//查询开始日期
    private String endDate;//查询结束日期
    private long startTime = 0;//查询开始日期时间戳
    private long endTime = 0;//查询结束日期时间戳
    private long minAmount = 0;//查询开始金额
    private long maxAmount = 0;//查询结束金额
    private String supplierId;
    /**
     * Numeric ids default to 0 and string ids to null until something is set.
     */
    private long productId;
    private String warehouseId;
    private long orderId;
    private String orderNo;
    private String clientName;
    private long clientId;
    private String productNo;
    private String date;
    private String expectedDate;
    private long productionId;
    private String productionNo;
    /**
     * The label is fetched from NameLookup once per instance and pairs with statusType 1; each
     * status setter changes only its own field, so nothing here keeps the two matched.
     */
    private String statusText = NameLookup.getLangValue("unfinished");
    private int statusType = 1;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Only the timestamp is replaced; endDate keeps its earlier text.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getMinAmount() {
        return minAmount;
    }

    /**
     * Stored as given; nothing checks it against maxAmount.
     */
    public void setMinAmount(long minAmount) {
        this.minAmount = minAmount;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public long getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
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

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }

    public long getProductionId() {
        return productionId;
    }

    public void setProductionId(long productionId) {
        this.productionId = productionId;
    }

    public String getProductionNo() {
        return productionNo;
    }

    public void setProductionNo(String productionNo) {
        this.productionNo = productionNo;
    }

    public static ProcessFilterCache getInstance() {
        // The first null check skips locking once the instance exists; the second, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (ProcessFilterCache.class) {
                if (instance == null) {
                    instance = new ProcessFilterCache();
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
        // Only the static reference is cleared: holders of the old instance keep its values, and
        // the next getInstance builds a new one with defaults.
        instance = null;
    }
}
