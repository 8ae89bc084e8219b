/*
 * Purchase-price view contract: supplies request bodies for the price query and its submenu, then
 * receives the resulting SubMenu or error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface PurchasePriceView extends LoadSirView {

    RequestBody selectPurchasePrice();

    RequestBody purchasePriceSubmenuRequest();

    void purchasePriceOpera(SubMenu subMenu);

    void showErrorMessage(String msg);
}
