/*
 * Groups one product of a production order with its color rows, each holding its size rows; clone
 * copies the whole tree and compareTo sorts products by number.
 */
package com.torritor.sellers.bean.production.produc;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.production.ProductionDetailProduct;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 生产单产品列表集合
 *
 */

public class ProductionProductList implements Cloneable, Comparable<ProductionProductList> {
    private ProductionDetailProduct mProduct;
    private List<ProductionColorList> mColors;

    public ProductionProductList(ProductionDetailProduct product) {
        mProduct = product;
    }

    /**
     * Leaves the product null, so setProduct must come before clone or compareTo, which both
     * dereference it.
     */
    public ProductionProductList() {
    }

    public ProductionDetailProduct getProduct() {
        return mProduct;
    }

    public void setProduct(ProductionDetailProduct mProduct) {
        this.mProduct = mProduct;
    }

    /**
     * A null list yields an empty list that is not stored, so additions to it are lost.
     */
    public List<ProductionColorList> getColors() {
        if (mColors == null)
            return new ArrayList<>();
        return mColors;
    }

    public void setColors(List<ProductionColorList> colors) {
        mColors = colors;
    }

    @Override
    public Object clone() {
        ProductionProductList productList = null;
        try {
            productList = (ProductionProductList) super.clone();
            productList.mProduct = (ProductionDetailProduct) mProduct.clone();
            // Each color is cloned, which clones its sizes in turn, so the copy shares no rows
            // with the source.
            productList.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++)
                    productList.mColors.add((ProductionColorList) mColors.get(i).clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return productList;

    }

    @Override
    public int compareTo(@NonNull ProductionProductList list) {
        // Product numbers compare as upper-cased text: "a10" sorts before "B2" since 'A' < 'B',
        // and "10" sorts before "9".
        return getProduct().getProduct_no().toUpperCase().compareTo(list.getProduct().getProduct_no().toUpperCase());
    }
}
