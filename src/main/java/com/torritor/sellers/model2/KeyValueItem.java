package com.torritor.sellers.model2;

import com.google.gson.annotations.SerializedName;

public class KeyValueItem {

    // Gson maps this field by its name, so the name is kept
    private long a;

    /**
     * JSON key "value" is read into and written from this field.
     */
    @SerializedName(value = "value")
    private String text;

    public long getSerial() {
        return a;
    }

    public void setSerial(long serial) {
        this.a = serial;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
