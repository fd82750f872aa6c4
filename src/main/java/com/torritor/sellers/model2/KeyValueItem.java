/*
 * Gson-mapped pair of a numeric serial and a text string.
 */
package com.torritor.sellers.model2;

import com.google.gson.annotations.SerializedName;

public class KeyValueItem {

    private long serial;

    /**
     * Gson reads and writes this field under the JSON key "value", not "text", while serial keeps
     * its field name as its key.
     */
    @SerializedName(value = "value")
    private String text;

    public long getSerial() {
        return serial;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
