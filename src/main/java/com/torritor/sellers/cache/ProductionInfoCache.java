/*
 * Caches a ProductionInfoRs and the ProductionOrderInfo built from it in a lazily created shared
 * instance. getModel builds the model on first use, from the info if set and empty otherwise.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.model.ProductionOrderInfo;

/**
 * 查看生产单
 */
public class ProductionInfoCache {
    private static volatile ProductionInfoCache instance;
    private ProductionInfoRs productionInfo;
    private ProductionOrderInfo productionModel;

    public static ProductionInfoCache getInstance() {
        if (instance == null) {
            synchronized (ProductionInfoCache.class) {
                if (instance == null) {
                    instance = new ProductionInfoCache();
                }
            }
        }
        return instance;
    }

    public ProductionInfoRs getProductionInfo() {
        return productionInfo;
    }

    /**
     * Does not touch an existing model; only createModel rebuilds it from the new info.
     */
    public void setProductionInfo(ProductionInfoRs productionInfo) {
        this.productionInfo = productionInfo;
    }

    /**
     * Each call discards the current model and any changes made to it.
     */
    public ProductionOrderInfo createModel() {
        if (productionInfo == null) {
            productionModel = new ProductionOrderInfo();
        } else {
            productionModel = new ProductionOrderInfo(productionInfo);
        }
        return productionModel;
    }

    public ProductionOrderInfo getModel() {
        if (productionModel == null) {
            return createModel();
        }
        return productionModel;
    }

    /**
     * 清空缓存
     * 重置单例
     */
    public void reset() {
        // The next getInstance starts with no info and no model.
        instance = null;
    }
}
