package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * @Project: WinCar
 * @Package: com.cynemex.wincarERP.activity.view
 * @Description: 成本调整通知审核View
 */
public interface CostAdjustmentExamineView<P> extends LoadSirView {

    void showError(String error);

    void showDialog();

    void dismissDialog();

    /**
     * 返利权限
     *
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
     *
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
     *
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
     * Same permission request and callback pairs as the detail and new views.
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

    /**
     * Body for updating the adjustment; showUpdateFinanceCost is its success callback.
     */
    RequestBody updateFinanceCostApply();

    void showUpdateFinanceCost();

    /**
     * General variant of the update, with showUpdateGeneralFinanceCost as its own success
     * callback.
     */
    RequestBody updateGeneralFinanceCostApply();

    void showUpdateGeneralFinanceCost();
}
