package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;

/**
 * Cost classes of a pattern, one row per class in list.
 */
public class PatternCostClass {
    private List<PatternCostClassList> list;

    /**
     * A null list yields a fresh empty list on each call, and items added to it are not kept.
     */
    public List<PatternCostClassList> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<PatternCostClassList> list) {
        this.list = list;
    }
}
