/*
 * Carries a product id with lists of size and color ids; the getters never return null.
 */
package com.torritor.sellers.bean.order;

import java.util.ArrayList;

public class AddProduct {
    private String       id;//产品id
    private ArrayList<Long> addSizeList;
    private ArrayList<Long> addColorList;

    public ArrayList<Long> getAddSizeList() {
        // The empty list is created anew on each call and never stored, so
        // getAddSizeList().add(3L) on an unset object is lost; the color list getter works the
        // same way, and getId reads "0" when id is unset.
        if (null == addSizeList) {
            return new ArrayList<>();
        }
        return addSizeList;
    }

    public void setAddSizeList(ArrayList<Long> addSizeList) {
        this.addSizeList = addSizeList;
    }

    public ArrayList<Long> getAddColorList() {
        if (null == addColorList) {
            return new ArrayList<>();
        }
        return addColorList;
    }

    public void setAddColorList(ArrayList<Long> addColorList) {
        this.addColorList = addColorList;
    }

    public String getId() {
        return null == id ? "0" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
