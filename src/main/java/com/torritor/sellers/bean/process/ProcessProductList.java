/*
 * Top level of the product → colors → sizes tree. It wraps one product's ProcessViewRsDetail and
 * the colors listed for that product. clone() copies the product record and each color, and each
 * color in turn clones its sizes, so the copy has its own lists at every level. compareTo orders
 * products by product number after upper-casing both sides.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 加工项信息列表集合
 *
 * 产品列表集合
 *
 */

public class ProcessProductList implements Cloneable, Comparable<ProcessProductList> {
    private ProcessViewRsDetail mProduct;
    private List<ProcessProductColorList> mColors;

    public ProcessProductList(ProcessViewRsDetail product) {
        mProduct = product;
    }

    public ProcessProductList() {
    }

    public ProcessViewRsDetail getProduct() {
        return mProduct;
    }

    public void setProduct(ProcessViewRsDetail mProduct) {
        this.mProduct = mProduct;
    }

    /**
     * Returns a new empty list when colors were never set. That list is not stored, so adding to
     * it has no effect on this product.
     */
    public List<ProcessProductColorList> getColors() {
        if (mColors == null)
            return new ArrayList<>();
        return mColors;
    }

    public void setColors(List<ProcessProductColorList> colors) {
        mColors = colors;
    }

    @Override
    public Object clone() {
        ProcessProductList productList = null;
        try {
            productList = (ProcessProductList) super.clone();
            // mProduct must be set before cloning, because it is cloned without a null check.
            productList.mProduct = (ProcessViewRsDetail) mProduct.clone();
            productList.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++)
                    productList.mColors.add((ProcessProductColorList) mColors.get(i).clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return productList;

    }

    @Override
    public int compareTo(@NonNull ProcessProductList list) {
        // Text order, not numeric: "ab-10" and "AB-2" compare as "AB-10" and "AB-2". At index 3,
        // '1' is less than '2', so the result is negative and AB-10 sorts first. Unlike the color
        // and size comparisons, the raw String.compareTo value is returned.
        return getProduct().getProduct_no().toUpperCase().compareTo(list.getProduct().getProduct_no().toUpperCase());
    }
}
