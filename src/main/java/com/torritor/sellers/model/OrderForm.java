/*
 * Holds an order while it is shown or edited. The default constructor gives a blank new order:
 * client and employee "0", currency from SalesRules.getCurrency(), and the order and expected
 * shipping dates taken from DateUtils.getCurrentDateShort(). The OrderInfoRs constructor fills the
 * form from a loaded order and groups its detail lines into productList through
 * OrderProductHelper.groupProducts. A null order leaves the defaults in place. Money and ratio
 * values are kept as unformatted strings, and only some of them have getters or setters.
 */
package com.torritor.sellers.model;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderForm {
    private String lockVersion = "0";
    private String orderId = "";//订单id
    private String orderNo = "";
    private String clientId = "0";//客户id
    /**
     * Field initializers run on every construction, the OrderInfoRs one included, before the
     * constructor body. So the currency and the current date are read each time and then
     * overwritten when an order is given.
     */
    private String currencyId = SalesRules.getCurrency();//货币id
    private String orderDate = DateUtils.getCurrentDateShort();
    private String expectShippingDate = DateUtils.getCurrentDateShort();//预计交货日期
    private String employeeId = "0";//业务员id
    private List<OrderDetailProduct> orderDetailProducts = new ArrayList<>();//产品列表
    private Address address = new Address();
    private String comments = "";//订单备注
    private String createTime = "";
    private String realName = "";
    private String brandName = "";
    private String brandId = "";
    private String prMoney = "";
    private String depositRatio = "";
    private String depositPayable = "";
    private String realMoney = "";
    private String tailRatio = "";
    private String needPaid = "";
    private String basicId = "";

    public OrderForm() {
    }

    public OrderForm(OrderInfoRs orderInfo) {
        if (orderInfo != null) {
            // productList is filled from the order's detail lines as they are grouped by
            // OrderProductHelper.groupProducts.
            productList = OrderProductHelper.groupProducts(orderInfo.getDetail());

            lockVersion = orderInfo.getLock_version();
            orderId = orderInfo.getId();
            orderNo = orderInfo.getApp_sale_order_no();
            clientId = orderInfo.getClient_id();
            currencyId = orderInfo.getCurrency_id();
            // A null formatted order date falls back to today's date. expectShippingDate and
            // createTime are copied as given, so for a loaded order they may be null.
            orderDate = orderInfo.getFmd_order_date() == null ? DateUtils.getCurrentDateShort() : orderInfo.getFmd_order_date();
            expectShippingDate = orderInfo.getFmd_expect_shipping_date();
            employeeId = orderInfo.getEmployee_id();
            comments = StringUtils.safeString(orderInfo.getComments());
            // A null addition is replaced by a new Address, so right after construction getAddress
            // returns an Address object.
            address = orderInfo.getAddition() == null ? new Address() : orderInfo.getAddition();
            createTime = orderInfo.getFmd_create_time();
            realName = orderInfo.getAdd_real_name();
            brandName = orderInfo.getBrand_name();
            brandId = orderInfo.getBrand_id();

            // These amounts and ratios are copied as the server strings, with no parsing or
            // formatting. prMoney, depositPayable, realMoney and needPaid can be read but not set.
            prMoney = orderInfo.getDml_pr_money();
            depositRatio = orderInfo.getDml_deposit_ratio();
            depositPayable = orderInfo.getDml_deposit_payable();
            realMoney = orderInfo.getDml_real_money();
            tailRatio = orderInfo.getDml_tail_ratio();
            needPaid = orderInfo.getDml_need_paid();
            basicId = orderInfo.getBasic_id();
        }
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * productList has no initializer. It stays null after the no-argument constructor or after a
     * null order.
     */
    private List<OrderProductList> productList;

    public List<OrderProductList> getProductList() {
        // A null list gives a new empty ArrayList on each call, and that list is never stored.
        // Items added to it are lost, so use setProductList to keep a list.
        if (productList == null) {
            return new ArrayList<>();
        }
        return productList;
    }

    public void setProductList(List<OrderProductList> productList) {
        this.productList = productList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getExpectShippingDate() {
        return expectShippingDate;
    }

    public void setExpectShippingDate(String expectShippingDate) {
        this.expectShippingDate = expectShippingDate;
    }

    public String getEmployeeId() {
        // A stored null employee id reads as "0", the same value as the field default.
        if (employeeId == null) {
            return "0";
        }
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getPrMoney() {
        return prMoney;
    }

    public String getDepositRatio() {
        return depositRatio;
    }

    public void setDepositRatio(String depositRatio) {
        this.depositRatio = depositRatio;
    }

    public String getDepositPayable() {
        return depositPayable;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public String getNeedPaid() {
        return needPaid;
    }

    public String getBasicId() {
        return basicId;
    }

    public void setBasicId(String basicId) {
        this.basicId = basicId;
    }

}
