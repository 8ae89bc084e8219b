/*
 * Supplies list and submenu request bodies, hands the submenu to garnerOpera, and shows text
 * errors.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface InsideSendAuctionView extends LoadSirView {
    RequestBody requestList();

    RequestBody submenuRequest();

    void showErrorMessage(String error);

    void garnerOpera(SubMenu subMenu);
}
