/*
 * Caches a StorageDetailRs and the StorageDetailModel built from it in a lazily created shared
 * instance. getModel builds the model on first use and then keeps returning it.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.bean.storage.StorageDetailRs;
import com.torritor.sellers.model.StorageDetailModel;

/**
 * 出入库缓存
 */

public class StorageDetailCache {
    private static volatile StorageDetailCache instance;
    private StorageDetailRs storageDetail;
    private StorageDetailModel storageModel;

    public static StorageDetailCache getInstance() {
        if (instance == null) {
            synchronized (StorageDetailCache.class) {
                if (instance == null) {
                    instance = new StorageDetailCache();
                }
            }
        }
        return instance;
    }

    public StorageDetailRs getStorageDetail() {
        return storageDetail;
    }

    public void setStorageDetail(StorageDetailRs storageDetail) {
        // Leaves an existing model as it is; createModel must run to rebuild it from the new
        // detail.
        this.storageDetail = storageDetail;
    }

    /**
     * With no detail set, the model starts empty, with the arrival date set to the current date.
     */
    public StorageDetailModel createModel() {
        if (storageDetail == null) {
            storageModel = new StorageDetailModel();
        } else {
            storageModel = new StorageDetailModel(storageDetail);
        }
        return storageModel;
    }

    public StorageDetailModel getModel() {
        if (storageModel == null) {
            return createModel();
        }
        return storageModel;
    }

    /**
     * 清空缓存
     * 重置单例
     */
    public void reset() {
        instance = null;
    }
}
