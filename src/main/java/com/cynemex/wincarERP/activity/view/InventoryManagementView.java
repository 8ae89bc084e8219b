/*
 * Supplies submenu and count request bodies, and shows counts and errors.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface InventoryManagementView extends LoadSirView {
    void showErrorMessage(String error);

    void garnerOpera(SubMenu subMenu);

    RequestBody submenuRequest();

    /**
     * Builds a body for the given status; showCount takes a status and its total back.
     */
    RequestBody countRequest(String status);

    void showCount(String status, int total);
}
