/*
 * Holds the header and product rows of a production order, either new with defaults or filled from
 * a ProductionInfoRs server response. The response constructor applies the defaults first, then
 * replaces the id, number, client, brand, date, comments and author fields, and builds the product
 * rows through ProductionHelper.
 */
package com.torritor.sellers.model;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产刻单
 *
 */
public class ProductionOrderInfo {
    private String orderRecordId;//订单id
    private String productionOrderNo; // 生产单号
    private String brandName;//品牌名称
    private String clientId;//客户
    private String defaultCurrencyId;//货币
    private String productionOrderDate;//单据日期
    /**
     * The no-arg constructor sets this to an empty list, and the response constructor does not
     * fill it.
     */
    private List<OrderDetailProduct> orderDetailProducts;//产品及尺码列表
    private List<ProductionProductList> productionProducts;//产品及尺码列表
    private Address address;//地址
    private String comments;//生产单备注
    private String createTime;
    private String addRealName;

    /**
     * New order: no client ("0"), the configured currency, today's date, and an empty
     * address.
     */
    public ProductionOrderInfo() {
        orderRecordId = "";
        productionOrderNo = "";
        brandName = "";
        clientId = "0";
        defaultCurrencyId = SalesRules.getCurrency();
        productionOrderDate = DateUtils.getCurrentDateShort();
        orderDetailProducts = new ArrayList<>();
        address = new Address();
        comments = "";
        createTime = "";
        addRealName = "";
    }

    /**
     * A null response yields the same state as the no-arg constructor. defaultCurrencyId and
     * address keep their defaults in every case, because the response is never read for them.
     */
    public ProductionOrderInfo(ProductionInfoRs productionViewRs) {
        this();
        if (productionViewRs != null) {
            // productionProducts is null until this line; getProductionProducts returns an empty
            // list in that case.
            productionProducts = ProductionHelper.buildProductList(productionViewRs.getDetail());
            orderRecordId = productionViewRs.getId();
            productionOrderNo = productionViewRs.getProduction_order_no();
            clientId = productionViewRs.getClient_id();
            brandName = productionViewRs.getBrand_name();
            // Only a null date falls back to today. clientId, brandName, createTime and
            // addRealName are taken as given, null included.
            productionOrderDate = productionViewRs.getFmd_production_order_date() == null ? DateUtils.getCurrentDateShort() : productionViewRs.getFmd_production_order_date();
            comments = StringUtils.nullToEmpty(productionViewRs.getComments());
            createTime = productionViewRs.getFmd_create_time();
            addRealName = productionViewRs.getAdd_real_name();
        }
    }

    public String getProductionOrderNo() {
        return productionOrderNo;
    }

    public void setProductionOrderNo(String productionOrderNo) {
        this.productionOrderNo = productionOrderNo;
    }

    public List<ProductionProductList> getProductionProducts() {
        // The fallback list is new on each call and is not stored.
        if (productionProducts == null) {
            return new ArrayList<>();
        }
        return productionProducts;
    }

    public void setProductionProducts(List<ProductionProductList> productionProducts) {
        this.productionProducts = productionProducts;
    }

    public String getOrderRecordId() {
        return orderRecordId;
    }

    public void setOrderRecordId(String orderRecordId) {
        this.orderRecordId = orderRecordId;
    }

    public String getBrandName() {
        // Null brand and null comments both read as empty strings, whatever the setters were
        // given.
        return brandName == null ? "" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getProductionOrderDate() {
        return productionOrderDate;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddRealName() {
        return addRealName;
    }
}
