/*
 * Carries a next_process value and its dd_ counterpart, and its getters turn a null field into an
 * empty string, so callers never receive null even after a setter is given null.
 */
package com.torritor.sellers.bean.production;

import com.torritor.sellers.bean.BaseRS;

public class ProductionNextProcess extends BaseRS<ProductionNextProcess> {
    private String next_process;
    private String dd_next_process;

    public String getNext_process() {
        return next_process == null ? "" : next_process;
    }

    public void setNext_process(String next_process) {
        this.next_process = next_process;
    }

    public String getDd_next_process() {
        return dd_next_process == null ? "" : dd_next_process;
    }

    public void setDd_next_process(String dd_next_process) {
        this.dd_next_process = dd_next_process;
    }
}
