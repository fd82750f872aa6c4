/*
 * Holds an int status, a pattern_state string whose getter returns "" for null, and a nested
 * PatternImportData that getData returns as stored, so it is null until setData runs.
 */
package com.torritor.sellers.bean.pattern;

public class PatternImport {
    private int status;
    private String pattern_state;
    private PatternImportData data;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPattern_state() {
        return pattern_state == null ? "" : pattern_state;
    }

    public void setPattern_state(String pattern_state) {
        this.pattern_state = pattern_state;
    }


    public PatternImportData getData() {
        return data;
    }

    public void setData(PatternImportData data) {
        this.data = data;
    }

}
