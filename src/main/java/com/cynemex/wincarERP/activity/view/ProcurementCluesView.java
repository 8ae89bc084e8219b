/*
 * Supplies bodies for the leads list, source networks, submenu and lead conditions, and receives
 * the list, the submenu and the condition result.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.ProcurementLeadsList;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface ProcurementCluesView<P> extends LoadSirView<String> {

    RequestBody selectBody();
    RequestBody getRequestSourceNetwork();
    RequestBody submenuRequest();
    void showList(ProcurementLeadsList procurementLeadsList);
    void showError(String error);

    void garnerOpera(SubMenu subMenu);

    RequestBody leadsCondition();

    /**
     * The result is a plain Object, so typed use needs a cast.
     */
    void showLeadsCondition(Object result);
}
