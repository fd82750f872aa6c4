/*
 * Holds a totals record and a list of cloth rows, each stored and returned exactly as set with no
 * defaults. getList returns null until setList is called.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

public class ProcessViewRsMaterialInfoCloth {
    private TotalBean total;
    private List<ProcessViewRsMaterialInfoClothBean> list;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<ProcessViewRsMaterialInfoClothBean> getList() {
        return list;
    }

    public void setList(List<ProcessViewRsMaterialInfoClothBean> list) {
        this.list = list;
    }

    /**
     * Every total is kept as a string, and this class declares no accessors for them.
     */
    public static class TotalBean {
        private String dml_pattern_quantity;
        private String dml_plan_dosage;
        private String dml_quantity;
        private String dml_single_dosage;
        private String pattern_quantity;
        private String plan_dosage;
        private String quantity;
        private String single_dosage;
        private String total_product;


    }
}
