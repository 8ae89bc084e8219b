/*
 * Supplies list and submenu request bodies, receives the submenu in garnerOpera, and shows errors
 * as text.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface InsideAllowAuctionView extends LoadSirView {
    RequestBody requestList();

    void showErrorMessage(String error);

    RequestBody submenuRequest();

    void garnerOpera(SubMenu subMenu);
}
