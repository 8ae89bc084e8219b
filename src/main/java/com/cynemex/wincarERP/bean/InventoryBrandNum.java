/*
 * Pairs a brand name with an int count; the count reads 0 and the name null until set.
 */
package com.cynemex.wincarERP.bean;

public class InventoryBrandNum {
    private String brandName;
    private int num;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
