/*
 * Mutable holder for one filter entry: a label, a class level and class id, and two flags, each
 * read and written through plain getters and setters.
 */
package com.torritor.sellers.model2;

/**
 * Plain holder with no checks. classLevel and classId take any value, including negative numbers.
 */
public class FilterState {

    private String label;
    private int classLevel;
    private long classId;
    /**
     * selected and active are independent fields that both start false; setting one never changes
     * the other.
     */
    private boolean selected;
    private boolean active;

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getClassLevel() {
        return classLevel;
    }

    public void setClassLevel(int classLevel) {
        this.classLevel = classLevel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
