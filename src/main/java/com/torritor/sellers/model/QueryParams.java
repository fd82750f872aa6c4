/*
 * Holds the filters for a list query: a keyword, a sort order, a date range, a mode, a status, and
 * ids for shop, client, employee, product, colour, size, brand, category, season, style and batch.
 * It also holds an extra SparseArray and a view type. Each getter returns its field unchanged, so
 * a null passed to a setter comes back as null. Most ids start as "", while sizeId and mode start
 * as "0" and viewType starts as "2".
 */
package com.torritor.sellers.model;

import android.util.SparseArray;

import com.torritor.sellers.config.ConfigFlags;

public class QueryParams {
    private String keyword = "";
    private String sortOrder = "";
    /**
     * startDate is filled from ConfigFlags.getFactoryCurrency() each time an instance is created.
     * It holds whatever that call returns until setStartDate is used.
     */
    private String startDate = ConfigFlags.getFactoryCurrency();
    private String mode = "0";
    private String endDate = "";
    private String status = "";
    private String shopId = "";
    private String clientId = "";
    private String employeeId = "";
    private String productId = "";
    private String colorId = "";
    /**
     * sizeId starts as "0" while the other ids start as "". On a fresh instance, a check of
     * getSizeId() for an empty string is therefore false.
     */
    private String sizeId = "0";
    private String brandId = "";
    private String categoryId = "";
    private String seasonId = "";
    private String styleId = "";
    private String batchId = "";
    /**
     * extraMap is a raw SparseArray with no initializer. getExtraMap returns null until
     * setExtraMap is called, and the compiler does not check the element type.
     */
    private SparseArray extraMap;
    private String viewType = "2"; //视图

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }


    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public SparseArray getExtraMap() {
        return extraMap;
    }

    public void setExtraMap(SparseArray extraMap) {
        this.extraMap = extraMap;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
