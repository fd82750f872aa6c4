package com.torritor.sellers.bean.sync;

import java.io.Serializable;
import java.util.List;

/**
 * Base of the local table entities. A sync page ({data:[rows]}) parses into the table class, and
 * its rows are read back through getData.
 */
public class BaseSync<T> implements Serializable {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
