package com.torritor.sellers.bean.production;

import com.torritor.sellers.model2.ViewState;

/**
 * A locally added choice kept in PriceCache: id is the client it was added for and pList the
 * entry shown in the select list.
 */
public class ProductBrand {
    private String id;
    private ViewState pList;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ViewState getpList() {
        return pList;
    }

    public void setpList(ViewState pList) {
        this.pList = pList;
    }
}
