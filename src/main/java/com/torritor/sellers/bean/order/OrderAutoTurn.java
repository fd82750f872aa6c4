/*
 * Holds two independent boolean flags on a BaseRS<OrderAutoTurn> subtype; both are false until
 * their setters run, and setting one never changes the other.
 */
package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.BaseRS;

public class OrderAutoTurn extends BaseRS<OrderAutoTurn>{
    private boolean appSaleToProductionOrder; //自动转生产单
    private boolean appSaleToSale;           //自动转销售单

    public boolean isAppSaleToProductionOrder() {
        return appSaleToProductionOrder;
    }

    public void setAppSaleToProductionOrder(boolean appSaleToProductionOrder) {
        this.appSaleToProductionOrder = appSaleToProductionOrder;
    }

    public boolean isAppSaleToSale() {
        return appSaleToSale;
    }

    public void setAppSaleToSale(boolean appSaleToSale) {
        this.appSaleToSale = appSaleToSale;
    }
}
