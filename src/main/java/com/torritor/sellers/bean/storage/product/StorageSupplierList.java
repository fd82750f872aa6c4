/*
 * Holds a supplier StorageDetailProduct and its list of StorageProductList entries; unlike the
 * other storage lists, it has no copy or ordering of its own.
 */
package com.torritor.sellers.bean.storage.product;

import com.torritor.sellers.bean.storage.StorageDetailProduct;

import java.util.ArrayList;
import java.util.List;

public class StorageSupplierList {
    private StorageDetailProduct mSupplier;
    private List<StorageProductList> mProducts;

    public StorageSupplierList(StorageDetailProduct supplier) {
        this.mSupplier = supplier;
    }

    public StorageDetailProduct getSupplier() {
        return mSupplier;
    }

    public void setSupplier(StorageDetailProduct supplier) {
        this.mSupplier = supplier;
    }

    /**
     * When no list was set, this returns a fresh empty list that is not stored, so additions to it
     * are lost until setProducts is called.
     */
    public List<StorageProductList> getProducts() {
        if (null == mProducts) {
            return new ArrayList<>();
        }
        return mProducts;
    }

    public void setProducts(List<StorageProductList> products) {
        this.mProducts = products;
    }
}
