package com.torritor.sellers.cache;

import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.model.OrderForm;

public class OrderInfoCache {
    private static volatile OrderInfoCache instance;
    private OrderInfoRs orderInfo;
    private OrderForm model;

    public static OrderInfoCache getInstance() {
        if (instance == null) {
            synchronized (OrderInfoCache.class) {
                if (instance == null) {
                    instance = new OrderInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the model's currency id, null while no model exists. It builds none, so that a
     * pre-order opened from the list later gets its model from that order.
     */
    public String getCurrencyId(){return model == null ? null : model.getCurrencyId();}

    public OrderInfoRs getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoRs orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Always replaces the model, built from orderInfo if set, else empty. Edits held in the
     * previous model are discarded.
     */
    public OrderForm createModel() {
        if (orderInfo == null) {
            model = new OrderForm();
        } else {
            model = new OrderForm(orderInfo);
        }
        return model;
    }
    /**
     * Builds the model only on first access. Later calls return the same object even if orderInfo
     * has changed since.
     */
    public  OrderForm getModel() {
        if (model == null) {
            return createModel();
        }
        return model;
    }

    /**
     * 清空缓存
     * 重置单例
     */
    public void reset(){
        instance = null;
    }



}
