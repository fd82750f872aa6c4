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
     * Sizes are ordered by their numeric sort key (see sortKey), so "2" comes before "10". A key
     * that is not an integer throws NumberFormatException.
     */
    @Override
    public int compareTo(@NonNull ProductionSizeList list) {
        int value = Integer.parseInt(sortKey()) - Integer.parseInt(list.sortKey());
        return value == 0 ? 0 : (value > 0 ? 3 : -1);
    }

    /**
     * The row's own sort field, else the sort of the Size found by size_id, else "0".
     */
    private String sortKey() {
        if (!StringUtils.isEmpty(mSizes.getSort())) {
            return mSizes.getSort();
        }
        Size size = NameLookup.findSize(ParseUtils.parseLong(mSizes.getSize_id()));
        return size != null ? size.getSort() : "0";
    }
}
