package com.torritor.sellers.bean.process.material;

/**
 * First picture of a cloth or accessory; only its file url is read.
 */
public class ProcessPics {
    private String file_url;

    public String getFile_url() {
        return file_url == null ? "" : file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
