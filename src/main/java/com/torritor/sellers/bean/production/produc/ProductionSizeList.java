package com.torritor.sellers.bean.production.produc;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

/**
 * Wraps one size detail; ordered by numeric sort value.
 */
public class ProductionSizeList implements Cloneable, Comparable<ProductionSizeList> {
    private ProductionDetailProduct mSizes;

    public ProductionSizeList(ProductionDetailProduct sizes) {
        mSizes = sizes;
    }

    public ProductionDetailProduct getSizes() {
        return mSizes;
    }

    public void setSizes(ProductionDetailProduct sizes) {
        mSizes = sizes;
    }

    @Override
    public Object clone() {
        ProductionSizeList sizeList = null;
        try {
            sizeList = (ProductionSizeList) super.clone();
            // mSizes must be non-null, or this throws NullPointerException.
            sizeList.mSizes = (ProductionDetailProduct) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sizeList;
    }

    /**
     * Each side's sort key is its own sort field, else the sort of the Size found by size_id, else
     * "0".
     */
    @Override
    public int compareTo(@NonNull ProductionSizeList list) {
        String size1 = "0";
        String size2 = "0";
        if (StringUtils.isEmpty(getSizes().getSort())) {
            Size size = NameLookup.findSize(ParseUtils.parseLong(getSizes().getSize_id()));
            if (size != null) {
                size1 = size.getSort();
            }
        } else
            size1 = getSizes().getSort();
        if (StringUtils.isEmpty(list.getSizes().getSort())) {
            Size size = NameLookup.findSize(ParseUtils.parseLong(list.getSizes().getSize_id()));
            if (size != null)
                size2 = size.getSort();
        } else
            size2 = list.getSizes().getSort();

        // Keys are compared as integers, so "2" comes before "10" (2 - 10 = -8, reported as -1). A
        // key that is not an integer throws NumberFormatException.
        float value = Integer.parseInt(size1) - Integer.parseInt(size2);
        return value == 0 ? 0 : (value > 0 ? 3 : -1);
    }
}
