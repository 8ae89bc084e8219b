package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.cynemex.wincarERP.bean.FinanceCostApplyHistory;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * @Project: WinCar
 * @Package: com.cynemex.wincarERP.activity.view
 * @Description: 成本调整通知详情View
 */
public interface CostAdjustmentDetailView<P> extends LoadSirView {

    /**
     * Body for the detail query whose result is passed to showFinanceCost.
     */
    RequestBody getFinanceCostApply();

    void showFinanceCost(FinanceCostApplyDetails financeCostApplyDetails);

    /**
     * getFinanceCostApplyHistory is overloaded below: with no argument it builds the request, with
     * one argument it receives the history.
     */
    void showError(String error);

    /**
     * 查询该费用调整单得历史操作记录
     * @return
     */
    RequestBody getFinanceCostApplyHistory();

    /**
     * 返回历史记录
     * @param financeCostApplyHistorys
     */
    void getFinanceCostApplyHistory(FinanceCostApplyHistory financeCostApplyHistorys);

    void showDialog();

    /**
     * Closes the dialog; named dismissDialog here rather than hideDialog as in other views.
     */
    void dismissDialog();

    /**
     * 返利权限
     * @return
     */
    RequestBody retreateRequest();
    /**
     * 返回返利操作
     *
     * @param subMenu
     */
    void retreateOpera(SubMenu subMenu);

    /**
     * 调拨权限
     * @return
     */
    RequestBody transferRequest();
    /**
     * 返回调拨操作
     *
     * @param transferOpera
     */
    void transferOpera(SubMenu transferOpera);


    /**
     * 零售权限
     * @return
     */
    RequestBody retailRequest();

    /**
     * 返回零售操作
     *
     * @param subMenu
     */
    void retailOpera(SubMenu subMenu);

    /**
     * Each permission request pairs with a callback that receives a SubMenu of allowed operations.
     */
    RequestBody purchaseOperaRequest();
    /**
     * 采购操作的权限
     *
     * @param opeRation
     */
    void purchaseOpera(SubMenu opeRation);

    RequestBody inventoryRequest();
    /**
     * 库存操作权限
     *
     * @param inventoryOpera
     */
    void inventory(SubMenu inventoryOpera);
}
