package com.torritor.sellers.bean;

/**
 * Reply of /App/getBasicForceVal: the company ("basic") that new documents are filed under.
 */
public class BasicRs {

    private String basic_id;

    public String getBasic_id() {
        return basic_id;
    }
}
