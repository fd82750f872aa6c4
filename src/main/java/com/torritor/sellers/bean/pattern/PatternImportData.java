/*
 * Holds the same four nested object types that PatternDetailRs carries, with plain getters and
 * setters. Here the getters return the stored reference directly, so each yields null until its
 * setter runs, unlike PatternDetailRs, which creates empty objects on first read.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.pattern.stuff.PatternAccessory;
import com.torritor.sellers.bean.pattern.stuff.PatternCloth;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClass;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSetting;

public class PatternImportData {

    private PatternCloth cloth;
    private PatternAccessory accessory;
    private PatternCostSetting cost_setting;
    private PatternCostClass cost_class;

    /**
     * A null from here may be passed to PatternDetailRs.setCloth; that bean's getCloth then builds
     * an empty PatternCloth on its next read.
     */
    public PatternCloth getCloth() {
        return cloth;
    }

    public void setCloth(PatternCloth cloth) {
        this.cloth = cloth;
    }

    public PatternAccessory getAccessory() {
        return accessory;
    }

    public void setAccessory(PatternAccessory accessory) {
        this.accessory = accessory;
    }

    public PatternCostSetting getCost_setting() {
        return cost_setting;
    }

    public void setCost_setting(PatternCostSetting cost_setting) {
        this.cost_setting = cost_setting;
    }

    public PatternCostClass getCost_class() {
        return cost_class;
    }

    public void setCost_class(PatternCostClass cost_class) {
        this.cost_class = cost_class;
    }

}
