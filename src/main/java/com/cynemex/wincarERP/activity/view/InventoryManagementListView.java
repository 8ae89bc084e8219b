/*
 * Supplies inventory list and submenu request bodies, passes the submenu to garnerOpera and shows
 * text errors.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface InventoryManagementListView extends LoadSirView {

    RequestBody selectInventory();

    void showErrorMessage(String error);

    void garnerOpera(SubMenu subMenu);

    RequestBody submenuRequest();
}
