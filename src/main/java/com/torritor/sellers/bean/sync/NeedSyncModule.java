package com.torritor.sellers.bean.sync;

/**
 * Reply of /AppSyncData/needSyncDataModule: list names each module that changed since the date
 * the app sent.
 */
public class NeedSyncModule {
    private Module list;

    public Module getList() {
        return list;
    }

    public void setList(Module list) {
        this.list = list;
    }
}
