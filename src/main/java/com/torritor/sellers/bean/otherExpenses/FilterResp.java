package com.torritor.sellers.bean.otherExpenses;

import com.torritor.sellers.bean.other.SingleValue2;

import java.util.ArrayList;

/**
 * Reply of /AutoComplete/IncomeLay and /AutoComplete/OutLay: a bare array of {id, value}. The tag
 * is set by the sender of the EventBus post and is not part of the JSON.
 */
public class FilterResp extends ArrayList<SingleValue2> {

    private transient String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
