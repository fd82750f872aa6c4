/*
 * Wraps one cloth row as an entry that can be deep-copied and sorted by its color name, ignoring
 * case.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;

public class ProcessViewRsMaterialInfoClothColor implements Cloneable, Comparable<ProcessViewRsMaterialInfoClothColor> {
    private ProcessViewRsMaterialInfoClothBean sizes;

    public ProcessViewRsMaterialInfoClothColor(ProcessViewRsMaterialInfoClothBean sizes){
        this.sizes=sizes;
    }
    public ProcessViewRsMaterialInfoClothBean getSizes() {
        return sizes;
    }

    public void setSizes(ProcessViewRsMaterialInfoClothBean sizes) {
        this.sizes = sizes;
    }

    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoClothColor ss = null;
        try {
            ss = (ProcessViewRsMaterialInfoClothColor) super.clone();
            // The wrapped row is cloned too, so the copy's row can change without touching the
            // original; sizes must be non-null here or a NullPointerException escapes.
            ss.setSizes((ProcessViewRsMaterialInfoClothBean) sizes.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return ss;
    }
    @Override
    public int compareTo(@NonNull ProcessViewRsMaterialInfoClothColor o) {
        // getColor_name turns null into "", so only a null wrapped row fails here. For example, ""
        // against "RED" compares to -3 from the length gap, so -1 is returned.
        float diff = this.getSizes().getColor_name().toUpperCase().compareTo(o.getSizes().getColor_name().toUpperCase());
        if (diff != 0) {
            return diff > 0 ? 3 : -1;
        }
        return 0;
    }
}
