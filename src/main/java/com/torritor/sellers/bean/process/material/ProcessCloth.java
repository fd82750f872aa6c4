package com.torritor.sellers.bean.process.material;

import java.util.List;

/**
 * Cloth block of a process product's material: {list:[...]}.
 */
public class ProcessCloth {
    private List<ProcessClothList> list;

    /**
     * May return null when the block had no list.
     */
    public List<ProcessClothList> getList() {
        return list;
    }

    public void setList(List<ProcessClothList> list) {
        this.list = list;
    }
}
