/*
 * Pairs one StorageDetailProduct, held as the color, with a list of StorageSizeList entries, and
 * gives the pair a copy and a sort order. clone copies the color through its own clone method and
 * clones each size entry into a new list, so changes to the copy's list do not reach the source
 * list. compareTo orders by color name, ignoring case. When
 * InstockRules.isInstockStorageFormatMultiple() is true, it then orders by dml_capability and
 * mantissa, parsed as numbers.
 */
package com.torritor.sellers.bean.storage.product;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.config.InstockRules;

import java.util.ArrayList;
import java.util.List;

public class StorageColorList implements Cloneable, Comparable<StorageColorList> {
    private StorageDetailProduct mColor;
    private List<StorageSizeList> mSizes;


    public StorageColorList() {
    }

    public StorageColorList(StorageDetailProduct color) {
        this.mColor = color;
    }

    public StorageDetailProduct getColor() {
        return mColor;
    }

    public void setColor(StorageDetailProduct color) {
        this.mColor = color;
    }

    /**
     * When no list was set, this returns a fresh empty list that is not stored, so entries added
     * to it are lost; callers must pass a list to setSizes to keep them.
     */
    public List<StorageSizeList> getSizes() {
        if (null == mSizes) {
            return new ArrayList<>();
        }
        return mSizes;
    }

    public void setSizes(List<StorageSizeList> sizes) {
        this.mSizes = sizes;
    }

    @Override
    public Object clone() {
        StorageColorList color = null;
        try {
            color = (StorageColorList) super.clone();
            // mColor must be set before cloning, because a null color throws NullPointerException
            // here and the catch below takes only CloneNotSupportedException.
            color.mColor = (StorageDetailProduct) mColor.clone();
            // A null or empty source list still gives the copy an empty list rather than null.
            color.mSizes = new ArrayList<>();
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    color.mSizes.add((StorageSizeList) mSizes.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return color;
    }

    @Override
    public int compareTo(@NonNull StorageColorList another) {
        // Only the sign of the result matters when sorting. Example: "red" against "Blue" compares
        // "RED" with "BLUE"; 'R' minus 'B' is 16, so this returns 3 and Blue sorts first.
        float diff = getColor().getColor_name().toUpperCase().compareTo(another.getColor().getColor_name().toUpperCase());
        if (diff != 0) {
            return diff > 0 ? 3 : -1;
        } else {
            // Equal names fall through to the numeric keys only under this rule; otherwise they
            // compare equal. Example: dml_capability "1.5" against "2" gives -0.5, so this returns
            // -2. Text that is not a number throws NumberFormatException.
            if (InstockRules.isInstockStorageFormatMultiple()) {
                diff = Float.parseFloat(getColor().getDml_capability()) - Float.parseFloat(another.getColor().getDml_capability());
                if (diff != 0) {
                    return diff > 0 ? 2 : -2;
                } else {
                    diff = Integer.parseInt(getColor().getMantissa()) - Integer.parseInt(another.getColor().getMantissa());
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
