/*
 * Sell-price view contract that supplies a main request body and a submenu request body, then
 * receives the SubMenu result or error text.
 */
package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface SellPriceView extends LoadSirView {
  RequestBody getRequestBody();

    RequestBody submenuRequest();

    void garnerOpera(SubMenu subMenu);

    void showErrorMessage(String msg);
}
