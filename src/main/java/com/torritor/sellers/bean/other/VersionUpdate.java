package com.torritor.sellers.bean.other;

/**
 * Progress of the APK download, posted by UpdateService on the EventBus. progress runs from 0 to
 * 10000; size is the text shown beside the bar.
 */
public class VersionUpdate {

    private int progress;
    private String size;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
