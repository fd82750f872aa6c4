/*
 * Wraps a single StorageDetailProduct as a size entry and gives it a copy and a sort order. clone
 * copies the wrapped entry through its own clone method. compareTo orders by size_id as an
 * integer. When InstockRules.isInstockStorageFormatMultiple() is true, it then orders by
 * dml_capability and mantissa, the same tie-breaking StorageColorList uses.
 */
package com.torritor.sellers.bean.storage.product;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.config.InstockRules;

public class StorageSizeList implements Cloneable, Comparable<StorageSizeList>{
    private StorageDetailProduct mSizes;

    public StorageSizeList(StorageDetailProduct sizes) {
        this.mSizes = sizes;
    }

    public StorageDetailProduct getSizes() {
        return mSizes;
    }

    public void setSizes(StorageDetailProduct sizes) {
        this.mSizes = sizes;
    }

    @Override
    public Object clone() {
        StorageSizeList size = null;
        try {
            size = (StorageSizeList) super.clone();
            // mSizes must be non-null before cloning; only CloneNotSupportedException is caught.
            size.mSizes = (StorageDetailProduct) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public int compareTo(@NonNull StorageSizeList another) {
        // size_id is compared as a number: "10" against "9" gives 1, so this returns 3 and 9 sorts
        // first, unlike a text comparison. The int difference is kept in a float, and only its
        // sign is used.
        float diff = Integer.parseInt(getSizes().getSize_id()) - Integer.parseInt(another.getSizes().getSize_id());
        if (diff != 0) {
            return diff > 0 ? 3 : -1;
        } else {
            // With the rule off, equal size_id values compare equal whatever the other fields
            // hold.
            if (InstockRules.isInstockStorageFormatMultiple()) {
                diff = Float.parseFloat(getSizes().getDml_capability()) - Float.parseFloat(another.getSizes().getDml_capability());
                if (diff != 0) {
                    return diff > 0 ? 2 : -2;
                } else {
                    diff = Integer.parseInt(getSizes().getMantissa()) - Integer.parseInt(another.getSizes().getMantissa());
                    if (diff != 0) {
                        return diff > 0 ? 1 : -3;
                    } else {
                        return 0;
                    }
                }
            } else {
                return 0;
            }
        }
    }
}
