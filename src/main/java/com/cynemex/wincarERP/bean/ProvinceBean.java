/*
 * Province id and name pair, read-only; the id reads 0 if never filled.
 */
package com.cynemex.wincarERP.bean;

public class ProvinceBean {
    private int prov_id;
    private String prov_name;

    public int getProv_id() {
        return prov_id;
    }

    public String getProv_name() {
        return prov_name;
    }
}
