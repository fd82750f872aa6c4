package com.torritor.sellers.bean.sync;

import java.util.List;

/**
 * Reply of /AppSyncData/syncDataByFile: the zip of the first sync (file_url, relative to the host
 * root), its files (one per name in list, each name + ext) and the time they were made; the
 * modules in extra_module are then fetched through syncDataByModule.
 */
public class SyncFile {
    private String server_time;
    private String file_url;
    private List<String> list;
    private String ext;
    private Module extra_module;

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Module getExtra_module() {
        return extra_module;
    }

    public void setExtra_module(Module extra_module) {
        this.extra_module = extra_module;
    }
}
