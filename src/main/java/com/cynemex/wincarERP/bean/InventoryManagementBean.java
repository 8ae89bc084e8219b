/*
 * Immutable title and int number pair, both set once in the constructor and exposed only through
 * getters afterward.
 */
package com.cynemex.wincarERP.bean;

public class InventoryManagementBean {
    private String title;
    private int number;

    public InventoryManagementBean(String title, int number) {
        this.title = title;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }
}
