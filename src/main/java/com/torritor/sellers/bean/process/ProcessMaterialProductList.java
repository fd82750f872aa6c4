/*
 * Groups one product's id and name with its cloth and accessory lists, and clone copies that group
 * so the copy's lists can be edited without touching the source.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;

import java.util.ArrayList;
import java.util.List;

public class ProcessMaterialProductList implements Cloneable{
    private String product_id;
    private String product_name;
    private List<ProcessClothList> clothLists;
    private List<ProcessAccessoryList> accessoryLists;

    /**
     * super.clone copies the two string fields, then each list is rebuilt as a new ArrayList
     * holding clones of the source elements; a null or empty source list becomes an empty list, so
     * a clone never has null lists. If CloneNotSupportedException is caught, the stack trace is
     * printed and stu is returned as it stands, null when super.clone itself threw.
     */
    @Override
    public Object clone() {
        ProcessMaterialProductList stu = null;
        try{
            stu = (ProcessMaterialProductList)super.clone();
            stu.clothLists = new ArrayList<>();
            if (clothLists != null && !clothLists.isEmpty()) {
                for (int i = 0; i<clothLists.size(); i++){
                    ProcessClothList clothList = clothLists.get(i);
                    stu.clothLists.add((ProcessClothList)clothList.clone());
                }
            }
            stu.accessoryLists = new ArrayList<>();

            if (accessoryLists != null && !accessoryLists.isEmpty()) {
                for (int i = 0; i<accessoryLists.size(); i++){
                    ProcessAccessoryList accessoryList = accessoryLists.get(i);
                    stu.accessoryLists.add((ProcessAccessoryList)accessoryList.clone());
                }
            }
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return stu;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * A null product_id reads as "".
     */
    public String getProduct_id() {
        if (product_id == null) return "";
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Unlike the lists of a clone, this can return null when no list was set.
     */
    public List<ProcessClothList> getClothLists() {
        return clothLists;
    }

    public void setClothLists(List<ProcessClothList> clothLists) {
        this.clothLists = clothLists;
    }

    public List<ProcessAccessoryList> getAccessoryLists() {
        return accessoryLists;
    }

    public void setAccessoryLists(List<ProcessAccessoryList> accessoryLists) {
        this.accessoryLists = accessoryLists;
    }
}
