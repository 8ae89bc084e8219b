package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.FinanceCostApplyItems;
import com.cynemex.wincarERP.bean.SubMenu;

import okhttp3.RequestBody;

/**
 * @Project: WinCar
 * @Package: com.cynemex.wincarERP.activity.view
 * @Description: 成本调整通知新建View
 */
public interface CostAdjustmentNewView<P> extends LoadSirView {

    /**
     * Body for creating the adjustment notice.
     */
    RequestBody createFinanceCostApply();

    /**
     * Body for the item query; the results go to showFinanceCostApplyItems.
     */
    RequestBody getFinanceCostApplyItems();

    void showFinanceCostApplyItems(FinanceCostApplyItems financeCostApplyItems);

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
     * These permission pairs match those in CostAdjustmentDetailView and
     * CostAdjustmentExamineView.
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
