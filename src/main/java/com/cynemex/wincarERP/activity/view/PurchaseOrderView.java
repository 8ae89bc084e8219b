/*
 * Supplies order list and submenu request bodies, receives the order list and submenu, and shows
 * text errors.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface PurchaseOrderView extends LoadSirView {

    RequestBody requestOrderListBody() ;




    RequestBody submenuRequest();
    void showList(ProcureOrderList procureOrderList);

    /**
     * Overloads the inherited no-argument showError with a message.
     */
    void showError(String error);

    void garnerOpera(SubMenu subMenu);
}
