package com.torritor.sellers.cache;

import com.torritor.sellers.bean.production.ProductBrand;

import java.util.ArrayList;
import java.util.List;

/**
 * Brands added locally while an order is edited, kept until the edit screen resets the cache.
 */
public class PriceCache {
    private static volatile PriceCache instance;
    private List<ProductBrand> brands = new ArrayList<>();

    public static PriceCache getInstance() {
        if (instance == null) {
            synchronized (PriceCache.class) {
                if (instance == null) {
                    instance = new PriceCache();
                }
            }
        }
        return instance;
    }

    public List<ProductBrand> getBrands() {
        return brands;
    }

    /**
     * Drops the shared cache; the next getInstance starts empty.
     */
    public void reset() {
        instance = null;
    }

    public void clear() { reset(); }
}
