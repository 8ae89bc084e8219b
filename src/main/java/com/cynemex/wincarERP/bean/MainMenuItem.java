/*
 * Menu entry pairing a numeric id with a string code, both read-only.
 */
package com.cynemex.wincarERP.bean;

public class MainMenuItem {
    private int menuId;
    private String menuCode;

    public int getMenuId() {
        return menuId;
    }

    public String getMenuCode() {
        return menuCode;
    }
}
