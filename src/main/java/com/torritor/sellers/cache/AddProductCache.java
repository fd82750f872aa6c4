/*
 * Keeps one shared, lazily created list of AddProduct entries; reset drops the instance, so the
 * next getInstance starts with an empty list.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.bean.order.AddProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增商品缓存
 */

public class AddProductCache {
    private static volatile AddProductCache instance;
    private List<AddProduct> addProducts = new ArrayList<>();


    public List<AddProduct> getAddProducts() {
        // Returns the stored list itself, so changes made by one caller show up for all callers.
        return addProducts;
    }


    public static AddProductCache getInstance() {
        if (instance == null) {
            synchronized (AddProductCache.class) {
                if (instance == null) {
                    instance = new AddProductCache();
                }
            }
        }
        return instance;
    }

    /**
     * 清空缓存
     * 重置单例
     */
    public void reset(){
        instance = null;
    }
}
