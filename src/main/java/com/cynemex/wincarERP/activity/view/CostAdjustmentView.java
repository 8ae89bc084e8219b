/*
 * Cost adjustment list contract: submenuRequest asks for the module's permitted operations,
 * delivered to garnerOpera, while selectBody and getRequestSourceNetwork supply further query
 * bodies, showList displays a FinanceCostApply result, and failures go to showError.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.FinanceCostApply;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * @Project: WinCar
 * @Package: com.cynemex.wincarERP.activity.view
 * @Description: 成本调整通知(返利已开待审核)View
 */
public interface CostAdjustmentView<P> extends LoadSirView {

    void showList(FinanceCostApply financeCost);

    RequestBody submenuRequest();

    void showError(String error);

    /**
     * 成本调整模块的操作权限
     * @param response
     */
    void garnerOpera(SubMenu response);

    /**
     * 成本调整列表操作
     * @return
     */
    RequestBody selectBody();

    RequestBody getRequestSourceNetwork();
}
