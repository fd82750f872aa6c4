/*
 * Wraps a single accessory bean so rows can be cloned deeply and sorted by color name. clone
 * copies the wrapper and then the bean, so edits to a clone's bean leave the original untouched.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;

public class ProcessViewRsMaterialInfoAccessoryColor implements Cloneable,
        Comparable<ProcessViewRsMaterialInfoAccessoryColor>{


    private ProcessViewRsMaterialInfoAccessoryBean mSizes;


    public ProcessViewRsMaterialInfoAccessoryColor(ProcessViewRsMaterialInfoAccessoryBean size){
        this.mSizes = size;
    }

    public ProcessViewRsMaterialInfoAccessoryBean getSizes() {
        return mSizes;
    }

    public void setSizes(ProcessViewRsMaterialInfoAccessoryBean mSizes) {
        this.mSizes = mSizes;
    }

    @Override
    public Object clone() {
        ProcessViewRsMaterialInfoAccessoryColor stu = null;
        try{
            stu = (ProcessViewRsMaterialInfoAccessoryColor) super.clone();//浅复制
            // If mSizes is null, this line throws NullPointerException, which the catch below does
            // not handle.
            stu.mSizes = (ProcessViewRsMaterialInfoAccessoryBean) this.mSizes.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    @Override
    public int compareTo(@NonNull ProcessViewRsMaterialInfoAccessoryColor order) {
        // Sorting uses only the sign, so 3 or -1 is enough. For example, "red" vs "Blue" gives 'R'
        // minus 'B' = 16, so the result is 3. Both beans and their color names must be non-null.
        float result = this.getSizes().getColor_name().toUpperCase().compareTo(order.getSizes().getColor_name().toUpperCase());
        if (result == 0) {
            return 0;
        } else {
            return result > 0 ? 3 : -1;
        }
    }
}
