/*
 * Wraps a list of menu items; the getter returns the stored list itself, possibly null.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class MainMenu {
    private List<MainMenuItem> menus;

    public List<MainMenuItem> getMenus() {
        return this.menus;
    }

    public void setMenus(List<MainMenuItem> menus) {
        this.menus = menus;
    }
}
