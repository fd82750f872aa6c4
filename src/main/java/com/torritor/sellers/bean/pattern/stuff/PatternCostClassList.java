/*
 * Holds one selectable cost class: a name and id given at construction, further ids and a view
 * state filled by setters, and flags for selection and for whether it may change. Each String
 * getter turns null into an empty string.
 */
package com.torritor.sellers.bean.pattern.stuff;

public class PatternCostClassList {
    private String cost_class_name;
    private String id;
    private String pattern_id;
    private String cost_class_id;
    private String viewstate;
    private boolean isSelect;
    /**
     * Defaults to true; the only constructor leaves it untouched.
     */
    private boolean canChange = true;

    public PatternCostClassList(String cost_class_name, String cost_class_id, boolean isSelect) {
        this.cost_class_name = cost_class_name;
        this.cost_class_id = cost_class_id;
        this.isSelect = isSelect;
    }

    public String getCost_class_name() {
        return cost_class_name == null ? "" : cost_class_name;
    }

    public void setCost_class_name(String cost_class_name) {
        this.cost_class_name = cost_class_name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPattern_id() {
        return pattern_id == null ? "" : pattern_id;
    }

    public void setPattern_id(String pattern_id) {
        this.pattern_id = pattern_id;
    }

    public String getCost_class_id() {
        return cost_class_id == null ? "" : cost_class_id;
    }

    public void setCost_class_id(String cost_class_id) {
        this.cost_class_id = cost_class_id;
    }

    public String getViewstate() {
        return viewstate == null ? "" : viewstate;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public void setCanChange(boolean canChange) {
        // Every call also marks the entry selected, whether canChange becomes true or false, so a
        // caller that wants it unselected must call setSelect(false) afterwards.
        this.canChange = canChange;
        setSelect(true);
    }
}
