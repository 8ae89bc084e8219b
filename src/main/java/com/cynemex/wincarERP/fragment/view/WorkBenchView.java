package com.cynemex.wincarERP.fragment.view;

import com.cynemex.wincarERP.activity.view.LoadSirView;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * Four submenuRequest and garnerOpera pairs, one per menu, of identical shape; errors go to showError,
 * not showErrorMessage.
 */
public interface WorkBenchView extends LoadSirView {
    void showError(String msg);

    RequestBody submenuRequestPurchaseLeads();

    void garnerOperaPurchaseLeads(SubMenu subMenu);


    RequestBody submenuRequestAppraisal();

    void garnerOperaAppraisal(SubMenu subMenu);

    RequestBody submenuRequestSalesLeads();

    void garnerOperaSalesLeads(SubMenu subMenu);

    RequestBody submenuRequestSalesWork();

    void garnerOperaSalesWork(SubMenu subMenu);

    void showDialog();

    void hideDialog();


}
