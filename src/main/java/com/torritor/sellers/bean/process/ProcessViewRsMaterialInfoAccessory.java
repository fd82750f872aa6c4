/*
 * Groups an accessory result into a totals object and a list of per-row beans. Each is returned
 * exactly as set, so either may be null.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

public class ProcessViewRsMaterialInfoAccessory {

    private TotalBean total;
    private List<ProcessViewRsMaterialInfoAccessoryBean> list;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<ProcessViewRsMaterialInfoAccessoryBean> getList() {
        return list;
    }

    public void setList(List<ProcessViewRsMaterialInfoAccessoryBean> list) {
        this.list = list;
    }

    /**
     * Carries plain and dml_ variants of the quantity, dosage and pattern figures that also appear
     * on each list row, plus total_product, all as strings.
     */
    public static class TotalBean {
        private String quantity;
        private String single_dosage;
        private String total_product;
        private String dml_quantity;
        private String plan_dosage;
        private String dml_single_dosage;
        private String dml_plan_dosage;
        private String pattern_quantity;
        private String dml_pattern_quantity;
    }
}
