/*
 * Groups one color of a product with the sizes listed under it, as the middle level of a product →
 * colors → sizes tree whose nodes each wrap a ProcessViewRsDetail. clone() copies this level and
 * gives the copy its own size list filled with each size's own clone(). compareTo orders colors by
 * name after upper-casing both names, so a list of colors can be sorted alphabetically.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 加工单的颜色列表
 *
 */
public class ProcessProductColorList implements Cloneable, Comparable<ProcessProductColorList> {
    private ProcessViewRsDetail mColor;     // 颜色
    private List<ProcessProductSizeList> mSizes; // 尺码列表

    public ProcessProductColorList() {
    }

    public ProcessProductColorList(ProcessViewRsDetail color) {
        mColor = color;
    }

    public ProcessViewRsDetail getColor() {
        return mColor;
    }

    public void setColor(ProcessViewRsDetail color) {
        mColor = color;
    }

    /**
     * Returns a fresh empty list when no sizes were set. That list is not stored, so adding to it
     * leaves this object unchanged; call setSizes to attach sizes.
     */
    public List<ProcessProductSizeList> getSizes() {
        if (mSizes == null)
            return new ArrayList<>();
        return mSizes;
    }

    public void setSizes(List<ProcessProductSizeList> sizes) {
        mSizes = sizes;
    }

    @Override
    public Object clone() {
        ProcessProductColorList colorList = null;
        try {
            colorList = (ProcessProductColorList) super.clone();
            // mColor must be non-null here, because clone() is called on it without a check.
            colorList.mColor = (ProcessViewRsDetail) mColor.clone();
            // The copy always gets a new list, which is empty when the source list is null or
            // empty, so it never shares mSizes with the original.
            colorList.mSizes = new ArrayList<>();
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++)
                    colorList.mSizes.add((ProcessProductSizeList) mSizes.get(i).clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return colorList;
    }

    @Override
    public int compareTo(@NonNull ProcessProductColorList list) {
        // Example: "red" and "Blue" become "RED" and "BLUE"; 'R' minus 'B' is 16, so value is
        // positive and 3 is returned. Only the sign of the result matters to sorting.
        float value = getColor().getColor_name().toUpperCase().compareTo(list.getColor().getColor_name().toUpperCase());
        return value == 0 ? 0 : (value > 0 ? 3 : -1);
    }
}
