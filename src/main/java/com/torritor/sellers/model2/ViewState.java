/*
 * Mutable state for one view item, where the editable flag decides whether setEnabled may turn
 * enabled off.
 */
package com.torritor.sellers.model2;

public class ViewState {

    private String title;
    private long timestamp;
    private boolean enabled;
    /**
     * Starts true, so setEnabled stores its argument as given until setEditable(false) is called;
     * enabled itself starts false.
     */
    private boolean editable = true;
    private int index;
    private long size;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * While editable is true the argument is stored unchanged. Once editable is false the call
     * forces enabled to true, so setEnabled(false) then leaves isEnabled() returning true.
     */
    public void setEnabled(boolean enabled) {
        if (editable) {
            this.enabled = enabled;
        } else {
            this.enabled = true;
        }
    }

    /**
     * Always ends with setEnabled(true), which sets enabled to true in both branches; for example,
     * setEditable(false) leaves editable false and enabled true.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        setEnabled(true);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
