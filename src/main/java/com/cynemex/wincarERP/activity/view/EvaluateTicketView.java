/*
 * Supplies bodies for the ticket list, submenu and lead conditions, and receives each result
 * through a matching method.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.EvaluateTicketList;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

public interface EvaluateTicketView extends LoadSirView {

    RequestBody getEvaluateTicketRequest();

    void showEvaluateTicketList(EvaluateTicketList evaluateTicketList);

    void showErrorMessage(String error);

    RequestBody submenuRequest();

    void garnerOpera(SubMenu subMenu);

    RequestBody leadsCondition();

    /**
     * The result arrives as a plain Object, so any typed use needs a cast.
     */
    void showLeadsCondition(Object result);
}
