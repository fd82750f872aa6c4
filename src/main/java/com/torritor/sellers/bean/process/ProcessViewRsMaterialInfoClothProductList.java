/*
 * Groups one cloth row, used as the head, with a list of color entries. Groups can be deep-copied
 * and ordered without regard to case by the head's product name. The head and the list are
 * supplied separately, through the constructor or the setters.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ProcessViewRsMaterialInfoClothProductList implements Cloneable, Comparable<ProcessViewRsMaterialInfoClothProductList> {
    private ProcessViewRsMaterialInfoClothBean mColor;
    private List<ProcessViewRsMaterialInfoClothColor> mSizes;

    public ProcessViewRsMaterialInfoClothProductList() {
    }

    public ProcessViewRsMaterialInfoClothProductList(ProcessViewRsMaterialInfoClothBean color) {
        mColor = color;
    }

    public ProcessViewRsMaterialInfoClothBean getColor() {
        return mColor;
    }

    public void setColor(ProcessViewRsMaterialInfoClothBean color) {
        mColor = color;
    }

    /**
     * While no list is set, each call returns a new empty list, so adds made through it are lost
     * until setSizes stores a list.
     */
    public List<ProcessViewRsMaterialInfoClothColor> getSizes() {
        if (mSizes == null) {
            return new ArrayList<>();
        }
        return mSizes;
    }

    public void setSizes(List<ProcessViewRsMaterialInfoClothColor> sizes) {
        mSizes = sizes;
    }

    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoClothProductList ss = null;
        try {
            ss = (ProcessViewRsMaterialInfoClothProductList) super.clone();
            ss.setColor((ProcessViewRsMaterialInfoClothBean) mColor.clone());

            // Storing the new list first makes getSizes return it, so the loop's copies are kept
            // and the copy shares no list with the original. Each entry's clone also clones its
            // wrapped row.
            ss.setSizes(new ArrayList<ProcessViewRsMaterialInfoClothColor>());
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    ss.getSizes().add((ProcessViewRsMaterialInfoClothColor) mSizes.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return ss;
    }

    @Override
    public int compareTo(@NonNull ProcessViewRsMaterialInfoClothProductList o) {
        // The result is 3, -1 or 0, not the raw difference. For example, "Coat" and "coat"
        // upper-case to equal strings and give 0.
        float diff = this.getColor().getProduct_name().toUpperCase().compareTo(o.getColor().getProduct_name().toUpperCase());
        if (diff != 0) {
            return diff > 0 ? 3 : -1;
        }
        return 0;
    }
}
