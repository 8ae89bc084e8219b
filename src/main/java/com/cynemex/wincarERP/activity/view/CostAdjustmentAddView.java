package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * @Project: WinCar
 * @Package: com.cynemex.wincarERP.activity.view
 * @Description: 成本调整通知添加View
 */
public interface CostAdjustmentAddView extends LoadSirView {

    /**
     * Body for the car list query; failures arrive through showError.
     */
    RequestBody getFinanceCostApplyCarList();

    void showError(String error);
}
