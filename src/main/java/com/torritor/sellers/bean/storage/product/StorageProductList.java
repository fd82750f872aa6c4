/*
 * Groups a product StorageDetailProduct and an optional supplier StorageDetailProduct over a list
 * of StorageColorList entries, and supports copying and sorting. clone copies the supplier and the
 * product through their clone methods and clones each color entry, which in turn clones its sizes.
 * compareTo orders entries by product_no, ignoring case.
 */
package com.torritor.sellers.bean.storage.product;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.storage.StorageDetailProduct;

import java.util.ArrayList;
import java.util.List;

public class StorageProductList implements Cloneable, Comparable<StorageProductList>{
    private StorageDetailProduct mSupplier;
    private StorageDetailProduct mProduct;
    private List<StorageColorList> mColors;

    public StorageProductList(StorageDetailProduct supplier, StorageDetailProduct product) {
        this.mSupplier = supplier;
        this.mProduct = product;
    }

    public StorageProductList(StorageDetailProduct product) {
        this.mProduct = product;
    }

    public StorageProductList() {
    }

    public StorageDetailProduct getSupplier() {
        return mSupplier;
    }

    public void setSupplier(StorageDetailProduct supplier) {
        this.mSupplier = supplier;
    }

    public StorageDetailProduct getProduct() {
        return mProduct;
    }

    public void setProduct(StorageDetailProduct product) {
        this.mProduct = product;
    }

    /**
     * When no list was set, this returns a new empty list that is not stored, so additions to it
     * are lost unless setColors is called first.
     */
    public List<StorageColorList> getColors() {
        if (null == mColors) {
            return new ArrayList<>();
        }
        return mColors;
    }

    public void setColors(List<StorageColorList> colors) {
        this.mColors = colors;
    }

    @Override
    public Object clone() {
        StorageProductList product = null;
        try {
            product = (StorageProductList) super.clone();
            // Both mSupplier and mProduct must be non-null before cloning; a null one throws
            // NullPointerException here, which the catch does not take.
            product.mSupplier = (StorageDetailProduct) mSupplier.clone();
            product.mProduct = (StorageDetailProduct) mProduct.clone();
            // A null or empty source list gives the copy an empty list.
            product.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    product.mColors.add((StorageColorList) mColors.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return product;
    }

    @Override
    public int compareTo(@NonNull StorageProductList another) {
        // Both numbers are upper-cased first, so "ab12" equals "AB12". The comparison goes by
        // characters, so "A2" sorts after "A10" because '2' is greater than '1'.
        return getProduct().getProduct_no().toUpperCase().compareTo(another.getProduct().getProduct_no().toUpperCase());
    }
}
