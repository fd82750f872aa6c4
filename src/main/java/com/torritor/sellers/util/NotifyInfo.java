package com.torritor.sellers.util;

import java.io.Serializable;

/**
 * A reminder handed to AlarmService in the "KEY_NOTIFY" extra.
 */
public class NotifyInfo implements Serializable {
    private String title;
    private String content;

    public NotifyInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
