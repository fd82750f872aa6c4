/*
 * Groups one accessory record, used as the head, with a list of entries. A group can be
 * deep-copied and sorted against others by the head's product name, ignoring case. The head comes
 * from the constructor or setColor, and the list from setSizes. getSizes falls back to an empty
 * list, so callers can iterate without a null check.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ProcessViewRsMaterialInfoAccessoryProductList implements Cloneable, Comparable<ProcessViewRsMaterialInfoAccessoryProductList> {
    private ProcessViewRsMaterialInfoAccessoryBean mColor;
    private List<ProcessViewRsMaterialInfoAccessoryColor> mSizes;

    public ProcessViewRsMaterialInfoAccessoryProductList() {
    }

    public ProcessViewRsMaterialInfoAccessoryProductList(ProcessViewRsMaterialInfoAccessoryBean color) {
        mColor = color;
    }

    public ProcessViewRsMaterialInfoAccessoryBean getColor() {
        return mColor;
    }

    public void setColor(ProcessViewRsMaterialInfoAccessoryBean color) {
        mColor = color;
    }

    /**
     * While no list is set, each call returns a new empty list, so anything added to it is not
     * kept until setSizes stores a list.
     */
    public List<ProcessViewRsMaterialInfoAccessoryColor> getSizes() {
        if (mSizes == null) {
            return new ArrayList<>();
        }
        return mSizes;
    }

    public void setSizes(List<ProcessViewRsMaterialInfoAccessoryColor> sizes) {
        mSizes = sizes;
    }

    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoAccessoryProductList ss = null;
        try {
            ss = (ProcessViewRsMaterialInfoAccessoryProductList) super.clone();
            // mColor must be non-null here, or a NullPointerException escapes, since only
            // CloneNotSupportedException is caught.
            ss.setColor((ProcessViewRsMaterialInfoAccessoryBean) mColor.clone());

            // The new list is stored before the loop so getSizes returns this stored list and the
            // copied entries stay in it; super.clone alone would leave both objects sharing one
            // list.
            ss.setSizes(new ArrayList<ProcessViewRsMaterialInfoAccessoryColor>());
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    ss.getSizes().add((ProcessViewRsMaterialInfoAccessoryColor) mSizes.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return ss;
    }

    @Override
    public int compareTo(@NonNull ProcessViewRsMaterialInfoAccessoryProductList o) {
        // Both heads and their product names must be non-null. For example, "pear" against "Apple"
        // compares 'P' minus 'A' = 15, so 3 is returned; "apple" against "Banana" gives -1.
        float diff = this.getColor().getProduct_name().toUpperCase().compareTo(o.getColor().getProduct_name().toUpperCase());
        if (diff != 0) {
            return diff > 0 ? 3 : -1;
        }
        return 0;
    }
}
