package com.torritor.sellers.bean.process.material;

import java.util.List;

/**
 * Accessory block of a process product's material: {list:[...]}.
 */
public class ProcessAccessory {
    private List<ProcessAccessoryList> list;

    /**
     * May return null when the block had no list.
     */
    public List<ProcessAccessoryList> getList() {
        return list;
    }

    public void setList(List<ProcessAccessoryList> list) {
        this.list = list;
    }
}
