package com.torritor.sellers.bean.sale;

import java.util.List;

/**
 * Reply of AppSyncData/uploadAttachment and deleteAttachment: list holds the gallery ids the
 * server touched, as strings. A non-null list means the call succeeded.
 */
public class SalePic {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
